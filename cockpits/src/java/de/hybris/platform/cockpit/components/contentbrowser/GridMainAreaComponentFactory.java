package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * The grid view mode of a browser ({@value #VIEW_MODE_ID}): its main area shows the browser's items as cells of a grid
 * ({@link MainAreaGridviewBrowserComponent}).
 */
public class GridMainAreaComponentFactory extends AbstractMainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "GRID";

	public GridMainAreaComponentFactory()
	{
		super(VIEW_MODE_ID, "gridview", "grid");
	}

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new MainAreaGridviewBrowserComponent(model, contentBrowser);
	}
}
