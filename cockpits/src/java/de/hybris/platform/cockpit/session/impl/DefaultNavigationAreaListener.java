package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.NavigationAreaListener;


/**
 * The listener of a perspective's navigation area: a collection added or changed there has the area drawn anew, and
 * the focused browser reads its items anew (it may show the collection).
 */
public class DefaultNavigationAreaListener implements NavigationAreaListener
{
	private final BaseUICockpitPerspective perspective;

	public DefaultNavigationAreaListener(final BaseUICockpitPerspective perspective)
	{
		this.perspective = perspective;
	}

	protected BaseUICockpitPerspective getPerspective()
	{
		return perspective;
	}

	/**
	 * The focused browser reads its items anew.
	 */
	@Override
	public void collectionSelected()
	{
		updateFocusedBrowser();
	}

	@Override
	public void collectionAdded(final ObjectCollection collection)
	{
		if (perspective.getNavigationArea() != null)
		{
			perspective.getNavigationArea().update();
		}
	}

	@Override
	public void collectionChanged(final ObjectCollection collection)
	{
		collectionAdded(collection);
		updateFocusedBrowser();
	}

	private void updateFocusedBrowser()
	{
		final BrowserModel focused = perspective.getBrowserArea() == null ? null : perspective.getBrowserArea()
				.getFocusedBrowser();
		if (focused != null)
		{
			focused.updateItems();
		}
	}
}
