/*
 * Gives typed read access to a classification attribute unit: its system version, code, localized
 * name and the set of units it can be converted to. Each getter reads its value from the
 * persistence context by its constant key.
 */
package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;
import java.util.Set;


/**
 * The model of the type ClassificationAttributeUnit.
 */
public class ClassificationAttributeUnitModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationAttributeUnit";
	public static final String SYSTEMVERSION = "systemVersion";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String CONVERTIBLEUNITS = "convertibleUnits";

	public ClassificationAttributeUnitModel()
	{
		super();
	}

	public ClassificationAttributeUnitModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ClassificationSystemVersionModel getSystemVersion()
	{
		return getPersistenceContext().getPropertyValue(SYSTEMVERSION);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	/**
	 * Passes a null locale, so the persistence context's localized lookup decides which language
	 * is read.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	/**
	 * Returned as a Set, so a unit appears at most once among its convertible units.
	 */
	public Set<ClassificationAttributeUnitModel> getConvertibleUnits()
	{
		return getPersistenceContext().getPropertyValue(CONVERTIBLEUNITS);
	}
}
