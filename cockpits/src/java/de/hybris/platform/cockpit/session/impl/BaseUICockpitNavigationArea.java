package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;


/**
 * A navigation area whose section model is given to it (or made by a subclass on first use).
 */
public class BaseUICockpitNavigationArea extends AbstractUINavigationArea
{
	private SectionPanelModel sectionModel;

	@Override
	public SectionPanelModel getSectionModel()
	{
		return sectionModel;
	}

	public void setSectionModel(final SectionPanelModel sectionModel)
	{
		this.sectionModel = sectionModel;
	}
}
