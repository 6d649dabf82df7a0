/*
 * Registers the page-structure view mode, whose factory creates a
 * MainAreaPageStructureViewBrowserComponent for each browser, with fixed button images, a
 * localized tooltip and no label.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;

import org.zkoss.util.resource.Labels;

public class PageStructureMainAreaComponentFactory implements MainAreaComponentFactory
{
	/**
	 * View mode ID returned by getViewModeID.
	 */
	public static final String PAGE_STRUCT = "PRINT_PAGE_STRUCT";

	protected static final String BTN_IMG = "/fenleno/images/button_view_page_available_a.png";

	protected static final String BTN_IMG_INACTIVE = "/fenleno/images/button_view_page_available_i.png";



	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		// A new component for each call; its constructor requires the content browser to be a
		// PrintPageContentBrowser.
		return new MainAreaPageStructureViewBrowserComponent(model, contentBrowser);
	}

	@Override
	public String getActiveButtonImage()
	{
		return BTN_IMG;
	}

	@Override
	public String getButtonTooltip()
	{
		return Labels.getLabel("browserarea.printpagestructview.button.tooltip");
	}

	@Override
	public String getInactiveButtonImage()
	{
		return BTN_IMG_INACTIVE;
	}



	@Override
	public String getViewModeID()
	{
		return PAGE_STRUCT;
	}

	@Override
	public String getButtonLabel()
	{
		// Returns null, so this view mode supplies no label text.
		return null;
	}
}
