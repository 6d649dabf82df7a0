/*
 * Supplies the main area view mode "MAIN_VIEW": it builds a section main area component for
 * section browser models and provides the grid button images. The mode has no button label or
 * tooltip. For any model that is not a SectionBrowserModel, createInstance returns null.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;

import org.zkoss.zul.Borderlayout;

public class PrintMainAreaComponentFactory implements MainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "MAIN_VIEW";

	protected static final String BTN_IMG = "/cockpit/images/button_view_grid_available_a.png";
	protected static final String BTN_IMG_INACTIVE = "/cockpit/images/button_view_grid_available_i.png";

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		// Stays null unless the model is a SectionBrowserModel, in which case an anonymous
		// subclass is created.
		DefaultSectionMainAreaBrowserComponent o = null;
		if (model instanceof SectionBrowserModel)
		{
			o = new DefaultSectionMainAreaBrowserComponent((SectionBrowserModel) model, contentBrowser)
			{
				@Override
				protected Borderlayout createMainBorderLayout()
				{
					final Borderlayout borderlayout = super.createMainBorderLayout();
					// The default border layout is kept, and only its style class is replaced.
					borderlayout.setSclass("yourClassOrEmpty");

					return borderlayout;
				}
			};
		}

		// The cast hands the section component back through the factory's declared return type; a
		// null stays null.
		return (AbstractMainAreaBrowserComponent) o;
	}

	@Override
	public String getActiveButtonImage()
	{
		return BTN_IMG;
	}

	@Override
	public String getButtonLabel()
	{
		// The view mode button has no text label and no tooltip; only its images are supplied.
		return null;
	}

	@Override
	public String getButtonTooltip()
	{
		return null;
	}

	@Override
	public String getInactiveButtonImage()
	{
		return BTN_IMG_INACTIVE;
	}

	@Override
	public String getViewModeID()
	{
		return VIEW_MODE_ID;
	}

}
