package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;

import org.zkoss.util.resource.Labels;


/**
 * The list view mode of a browser ({@value #VIEW_MODE_ID}): its main area shows the browser's items as a list
 * ({@link MainAreaListviewBrowserComponent}).
 */
public class ListMainAreaComponentFactory implements MainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "LIST";

	private static final String ACTIVE_IMAGE = "/cockpit/images/button_view_list_available_a.png";
	private static final String INACTIVE_IMAGE = "/cockpit/images/button_view_list_available_i.png";

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new MainAreaListviewBrowserComponent(model, contentBrowser);
	}

	@Override
	public String getViewModeID()
	{
		return VIEW_MODE_ID;
	}

	@Override
	public String getButtonLabel()
	{
		return Labels.getLabel("browserarea.listview.button.label");
	}

	@Override
	public String getButtonTooltip()
	{
		return Labels.getLabel("browserarea.listview.button.tooltip");
	}

	@Override
	public String getActiveButtonImage()
	{
		return ACTIVE_IMAGE;
	}

	@Override
	public String getInactiveButtonImage()
	{
		return INACTIVE_IMAGE;
	}
}
