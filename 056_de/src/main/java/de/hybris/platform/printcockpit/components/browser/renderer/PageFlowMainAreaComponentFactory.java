package de.hybris.platform.printcockpit.components.browser.renderer;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.printcockpit.components.contentbrowser.MainAreaPageFlowViewBrowserComponent;

/**
 * Supplies the page flow view mode under the id PAGEFLOW, with its button images and tooltip.
 */
public class PageFlowMainAreaComponentFactory implements MainAreaComponentFactory
{

	/**
	 * Mode
	 */
	public final static String PAGE_FLOW = "PAGEFLOW";

	/**
	 * A button image.
	 */
	protected static final String BTN_IMG = "/cockpit/images/button_listview_available_i.png";

	/**
	 * A button image.
	 */
	protected static final String BTN_IMG_INACTIVE = "/cockpit/images/button_view_list_available_i.png";



	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		// Builds the component from the contentbrowser package, which shows the publication flow;
		// the same-named class in the browser package shows only an empty div. Each call returns a
		// new instance.
		return new MainAreaPageFlowViewBrowserComponent(model, contentBrowser);
	}

	@Override
	public String getActiveButtonImage()
	{
		return BTN_IMG;
	}

	@Override
	public String getButtonLabel()
	{
		return null;
	}

	@Override
	public String getButtonTooltip()
	{
		return "flow tooltip";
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

}
