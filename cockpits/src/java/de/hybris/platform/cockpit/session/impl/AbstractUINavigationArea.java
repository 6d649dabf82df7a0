package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UINavigationArea;


/**
 * The navigation area of a perspective: the panel of sections beside its browsers (sites, catalogs, queries) that the
 * user navigates by.
 */
public abstract class AbstractUINavigationArea implements UINavigationArea
{
	private UICockpitPerspective perspective;

	/**
	 * @return the model of the area's panel of sections
	 */
	public abstract SectionPanelModel getSectionModel();

	@Override
	public UICockpitPerspective getPerspective()
	{
		return perspective;
	}

	public void setPerspective(final UICockpitPerspective perspective)
	{
		this.perspective = perspective;
	}

	/**
	 * Has the area's sections drawn anew.
	 */
	@Override
	public void update()
	{
		final SectionPanelModel sectionModel = getSectionModel();
		if (sectionModel != null)
		{
			sectionModel.update();
		}
	}

	/**
	 * @return a new panel that shows the sections of the area's section model (and follows its changes)
	 */
	public SectionPanel createViewComponent()
	{
		final SectionPanel panel = new SectionPanel();
		panel.setSclass("navigationArea");
		panel.setModel(getSectionModel());
		return panel;
	}
}
