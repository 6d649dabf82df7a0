/*
 * Gives the service layer a geographic area's code and name, both read-only here through the
 * persistence context under their qualifiers.
 */
package de.hybris.platform.financialservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type DisableRuleGeoArea.
 */
public class DisableRuleGeoAreaModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DisableRuleGeoArea";
	/**
	 * Qualifier under which the persistence context holds the area's code.
	 */
	public static final String AREACODE = "areaCode";
	public static final String AREANAME = "areaName";

	public DisableRuleGeoAreaModel()
	{
		super();
	}

	public DisableRuleGeoAreaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getAreaCode()
	{
		return getPersistenceContext().getPropertyValue(AREACODE);
	}

	public String getAreaName()
	{
		return getPersistenceContext().getPropertyValue(AREANAME);
	}
}
