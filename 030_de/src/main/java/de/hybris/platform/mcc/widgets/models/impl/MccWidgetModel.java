package de.hybris.platform.mcc.widgets.models.impl;

import de.hybris.platform.cockpit.widgets.models.impl.DefaultListWidgetModel;
import de.hybris.platform.mcc.model.AbstractLinkEntryModel;


/**
 * The model of a link area's widget on the start page: the code of its area (a value of CockpitLinkArea) and the
 * entries shown.
 */
public class MccWidgetModel extends DefaultListWidgetModel<AbstractLinkEntryModel>
{
	private String areaCode;

	public String getAreaCode()
	{
		return areaCode;
	}

	public void setAreaCode(final String areaCode)
	{
		this.areaCode = areaCode;
	}
}
