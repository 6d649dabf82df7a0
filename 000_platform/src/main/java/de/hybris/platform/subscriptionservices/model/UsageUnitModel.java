/*
 * Reads a usage unit's id and its localized singular and plural names, and writes the singular
 * name. Localized values go through getLocalizedValue and setLocalizedValue with a locale; each
 * form without a locale passes null, which leaves the choice of language to the persistence
 * context.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type UsageUnit.
 */
public class UsageUnitModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "UsageUnit";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String NAMEPLURAL = "namePlural";

	public UsageUnitModel()
	{
		super();
	}

	public UsageUnitModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public String getNamePlural()
	{
		return getNamePlural(null);
	}

	public String getNamePlural(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAMEPLURAL, loc);
	}
}
