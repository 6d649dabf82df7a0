package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;

import org.zkoss.util.resource.Labels;


/**
 * The base of the view modes of a segment modeling browser: the browser it draws, the mode's id, its button's label
 * and tooltip (labels <code>btgcockpit.viewmode.&lt;id&gt;.label</code>/<code>.tooltip</code>) and images
 * (<code>/btgcockpit/images/viewmode_&lt;id&gt;_a.png</code>/<code>_i.png</code>).
 */
public abstract class AbstractBtgViewModeFactory implements MainAreaComponentFactory
{
	private final CustomerSegmentModelingBrowserModel browserModel;
	private final String viewModeID;

	protected AbstractBtgViewModeFactory(final CustomerSegmentModelingBrowserModel browserModel, final String viewModeID)
	{
		this.browserModel = browserModel;
		this.viewModeID = viewModeID;
	}

	public CustomerSegmentModelingBrowserModel getBrowserModel()
	{
		return browserModel;
	}

	@Override
	public String getViewModeID()
	{
		return viewModeID;
	}

	@Override
	public String getButtonLabel()
	{
		return Labels.getLabel("btgcockpit.viewmode." + viewModeID + ".label");
	}

	@Override
	public String getButtonTooltip()
	{
		return Labels.getLabel("btgcockpit.viewmode." + viewModeID + ".tooltip");
	}

	@Override
	public String getActiveButtonImage()
	{
		return "/btgcockpit/images/viewmode_" + viewModeID + "_a.png";
	}

	@Override
	public String getInactiveButtonImage()
	{
		return "/btgcockpit/images/viewmode_" + viewModeID + "_i.png";
	}
}
