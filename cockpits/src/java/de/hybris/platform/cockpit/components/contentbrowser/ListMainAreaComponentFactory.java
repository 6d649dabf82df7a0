package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * The list view mode of a browser ({@value #VIEW_MODE_ID}): its main area shows the browser's items as a list
 * ({@link MainAreaListviewBrowserComponent}).
 */
public class ListMainAreaComponentFactory extends AbstractMainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "LIST";

	public ListMainAreaComponentFactory()
	{
		super(VIEW_MODE_ID, "listview", "list");
	}

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new MainAreaListviewBrowserComponent(model, contentBrowser);
	}
}
