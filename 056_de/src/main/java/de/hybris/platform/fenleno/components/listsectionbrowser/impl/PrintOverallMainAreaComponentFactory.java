/*
 * Supplies the "OVERALL_VIEW" main-area view mode: the button label, the active and inactive
 * images, and the factory that builds the main-area component. A model that is a
 * SectionBrowserModel gets a DefaultSectionMainAreaBrowserComponent whose main border layout
 * carries an extra style class. Any other model gets null, so callers must handle a missing
 * component.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;

import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Borderlayout;

public class PrintOverallMainAreaComponentFactory implements MainAreaComponentFactory
{
	/**
	 * This id ties the button to this factory, so any view-mode configuration that refers to it
	 * must use the same string.
	 */
	public static final String VIEW_MODE_ID = "OVERALL_VIEW";
	protected static final String BTN_IMG = "/cockpit/images/button_view_list_available_a.png";
	protected static final String BTN_IMG_INACTIVE = "/cockpit/images/button_view_list_available_i.png";

	@Override
	public String getActiveButtonImage()
	{
		return BTN_IMG;
	}

	@Override
	public String getButtonLabel()
	{
		// The label is resolved from the ZK label resources at call time, so it follows the
		// current locale.
		return Labels.getLabel("browserarea.printsearchview.button.label");
	}

	@Override
	public String getButtonTooltip()
	{
		// Returning null means the button shows no tooltip.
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

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model, final AbstractContentBrowser browser)
	{
		// Stays null unless the model is a SectionBrowserModel, and that null is what the method
		// returns.
		DefaultSectionMainAreaBrowserComponent component = null;
		if (model instanceof SectionBrowserModel)
		{
			component = new DefaultSectionMainAreaBrowserComponent((SectionBrowserModel) model, browser)
			{
				@Override
				protected Borderlayout createMainBorderLayout()
				{
					// The superclass still builds the layout; the override only adds a style class
					// to its result.
					final Borderlayout borderlayout = super.createMainBorderLayout();

					borderlayout.setSclass("yourClassOrEmpty");
					return borderlayout;
				}
			};
		}


		return component;
	}
}
