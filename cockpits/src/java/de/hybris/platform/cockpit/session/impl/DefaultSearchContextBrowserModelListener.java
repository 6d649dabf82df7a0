package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.List;


/**
 * The listener of a search browser area on its browsers: the first item selected in the search browser in front of the
 * area opens in the editor area of the session's current perspective.
 */
public class DefaultSearchContextBrowserModelListener implements BrowserModelListener
{
	private final AbstractBrowserArea browserArea;

	public DefaultSearchContextBrowserModelListener(final AbstractBrowserArea browserArea)
	{
		this.browserArea = browserArea;
	}

	@Override
	public void itemsChanged(final BrowserModel browserModel)
	{
		// the editor area keeps its item when the browser reads its items anew
	}

	@Override
	public void viewModeChanged(final AdvancedBrowserModel browserModel)
	{
		// the editor area keeps its item in any view mode
	}

	@Override
	public void selectionChanged(final BrowserModel browserModel)
	{
		if (browserModel instanceof DefaultSearchBrowserModel && browserArea.getFocusedBrowser() == browserModel)
		{
			final List<TypedObject> selected = ((DefaultSearchBrowserModel) browserModel).getSelectedItems();
			final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
			if (!selected.isEmpty() && perspective instanceof BaseUICockpitPerspective)
			{
				((BaseUICockpitPerspective) perspective).activateItemInEditor(selected.get(0));
			}
		}
	}
}
