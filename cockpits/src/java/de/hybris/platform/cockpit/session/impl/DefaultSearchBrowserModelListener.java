package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.List;


/**
 * The listener of a browser area on a search browser (also one shown inside another browser's view): the first item
 * selected in the browser opens in the editor area of the session's current perspective. The browser's content browser
 * draws itself anew when its items or view mode change; a subclass may draw more.
 */
public class DefaultSearchBrowserModelListener implements BrowserModelListener
{
	private final AbstractBrowserArea area;

	public DefaultSearchBrowserModelListener(final AbstractBrowserArea area)
	{
		this.area = area;
	}

	protected AbstractBrowserArea getArea()
	{
		return area;
	}

	@Override
	public void itemsChanged(final BrowserModel browserModel)
	{
		// the content browser of the browser listens to it and draws its items anew
	}

	@Override
	public void viewModeChanged(final AdvancedBrowserModel browserModel)
	{
		// the content browser of the browser listens to it and draws its new view mode
	}

	@Override
	public void selectionChanged(final BrowserModel browserModel)
	{
		if (browserModel instanceof DefaultSearchBrowserModel)
		{
			final List<TypedObject> selected = ((DefaultSearchBrowserModel) browserModel).getSelectedItems();
			final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
			if (!selected.isEmpty() && perspective != null)
			{
				perspective.activateItemInEditor(selected.get(0));
			}
		}
	}
}
