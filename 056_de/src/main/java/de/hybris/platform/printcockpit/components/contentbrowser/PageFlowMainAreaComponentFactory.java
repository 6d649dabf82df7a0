/*
 * Registers a page-flow view mode whose factory creates a MainAreaPageFlowViewBrowserComponent for
 * each browser, with fixed button images, a localized tooltip and no label.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;

import org.zkoss.util.resource.Labels;

public class PageFlowMainAreaComponentFactory implements MainAreaComponentFactory
{
	/**
	 * Returned by getViewModeID to identify this view mode.
	 */
	public static final String PAGE_FLOW = "PAGEFLOW";

	protected static final String BTN_IMG = "/cockpit/images/button_view_list_available_a.png";

	protected static final String BTN_IMG_INACTIVE = "/cockpit/images/button_view_list_available_i.png";


	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new MainAreaPageFlowViewBrowserComponent(model, contentBrowser);
	}

	@Override
	public String getActiveButtonImage()
	{
		return BTN_IMG;
	}

	@Override
	public String getButtonTooltip()
	{
		// Resolved through ZK Labels on each call, so it follows the current locale; returns null
		// if the key has no label.
		return Labels.getLabel("browserarea.printpageflowview.button.tooltip");
	}

	@Override
	public String getInactiveButtonImage()
	{
		return BTN_IMG_INACTIVE;
	}



	@Override
	public String getViewModeID()
	{
		return PAGE_FLOW;
	}

	@Override
	public String getButtonLabel()
	{
		return null;
	}
}
