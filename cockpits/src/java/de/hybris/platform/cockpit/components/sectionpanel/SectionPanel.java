package de.hybris.platform.cockpit.components.sectionpanel;

import org.zkoss.zul.Div;


/**
 * The component that shows the sections of a {@link SectionPanelModel}; its section renderers draw into it.
 */
public class SectionPanel extends Div
{
	private SectionPanelModel model;

	public SectionPanelModel getModel()
	{
		return model;
	}

	public void setModel(final SectionPanelModel model)
	{
		this.model = model;
	}
}
