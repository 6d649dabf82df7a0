/*
 * Registers a page image-structure view mode whose factory creates a
 * MainAreaPageImageStructureViewBrowserComponent for each browser. Unlike the page-flow and
 * page-structure factories, it supplies a localized label as well as a tooltip, and its button
 * images come from the fenleno image folder.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;

import org.zkoss.util.resource.Labels;

public class PageImgeStructureMainAreaComponentFactory implements MainAreaComponentFactory
{
	/**
	 * View mode ID returned by getViewModeID.
	 */
	public static final String PAGE_IMAGE_STRUCT = "PRINT_PAGE_IMAGE_STRUCT";

	protected static final String BTN_IMG = "/fenleno/images/button_view_preview_available_a.png";

	protected static final String BTN_IMG_INACTIVE = "/fenleno/images/button_view_preview_available_i.png";


	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new MainAreaPageImageStructureViewBrowserComponent(model, contentBrowser);
	}

	@Override
	public String getActiveButtonImage()
	{
		return BTN_IMG;
	}

	@Override
	public String getButtonTooltip()
	{
		return Labels.getLabel("browserarea.printpageimagestructview.button.tooltip");
	}

	@Override
	public String getInactiveButtonImage()
	{
		return BTN_IMG_INACTIVE;
	}



	@Override
	public String getViewModeID()
	{
		return PAGE_IMAGE_STRUCT;
	}

	@Override
	public String getButtonLabel()
	{
		// Looked up on each call from ZK Labels, like the tooltip, so both follow the current
		// locale.
		return Labels.getLabel("browserarea.printpageimagestructview.button.label");
	}
}
