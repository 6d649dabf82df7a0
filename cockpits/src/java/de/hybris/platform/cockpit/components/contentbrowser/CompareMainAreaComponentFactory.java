package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * The compare view mode of a browser ({@value #VIEW_MODE_ID}): its main area shows the items side by side, a row per
 * property ({@link MainAreaCompareBrowserComponent}).
 */
public class CompareMainAreaComponentFactory extends AbstractMainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "COMPARE";

	public CompareMainAreaComponentFactory()
	{
		super(VIEW_MODE_ID, "compareview", "list");
	}

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new MainAreaCompareBrowserComponent(model, contentBrowser);
	}
}
