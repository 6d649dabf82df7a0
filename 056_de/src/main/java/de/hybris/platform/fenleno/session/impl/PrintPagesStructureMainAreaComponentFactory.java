/*
 * Supplies the page-structure view mode, with ID PRINT_PAGE_STRUCT: it creates a
 * PrintPagesStructureViewBrowserComponent for a browser model and provides the mode's button
 * images and tooltip.
 */
package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.printcockpit.session.impl.PrintPagesStructureViewBrowserComponent;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;

public class PrintPagesStructureMainAreaComponentFactory implements MainAreaComponentFactory
{
	private static final Logger LOG = Logger.getLogger(PrintPagesStructureMainAreaComponentFactory.class);
	/**
	 * Same literal that getViewModeID returns and that
	 * PrintPageBrowserModel.openRelatedQueryBrowser passes to setViewMode.
	 */
	public static final String PAGE_STRUCT = "PRINT_PAGE_STRUCT";
	protected static final String BTN_IMG = "/fenleno/images/button_view_page_available_a.png";
	protected static final String BTN_IMG_INACTIVE = "/fenleno/images/button_view_page_available_i.png";

	public AbstractMainAreaBrowserComponent createInstance(AdvancedBrowserModel model, AbstractContentBrowser contentBrowser)
	{
		// Returns a new component on each call, tied to the given model and content browser.
		return new PrintPagesStructureViewBrowserComponent(model, contentBrowser);
	}

	public String getActiveButtonImage()
	{
		return "/fenleno/images/button_view_page_available_a.png";
	}

	public String getButtonTooltip()
	{
		// The tooltip is looked up from the ZK labels on every call.
		return Labels.getLabel("browserarea.printpagestructview.button.tooltip");
	}

	public String getInactiveButtonImage()
	{
		return "/fenleno/images/button_view_page_available_i.png";
	}

	public String getButtonLabel()
	{
		return null;
	}

	@Override
	public String getViewModeID()
	{
		return "PRINT_PAGE_STRUCT";
	}
}
