/*
 * Describes one entry of a range: a localized display name and a lower and an upper bound, each
 * kept as a string with a Boolean flag telling whether that bound is included. Because the bounds
 * are strings, any numeric comparison is up to the code that reads them. The display name goes
 * through the localized value methods of the persistence context, while the other attributes use
 * plain property values.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type Hyend2RangeEntry.
 */
public class Hyend2RangeEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2RangeEntry";
	public static final String DISPLAYNAME = "displayName";
	public static final String LOWERBOUND = "lowerBound";
	public static final String INCLUDELOWERBOUND = "includeLowerBound";
	public static final String UPPERBOUND = "upperBound";
	public static final String INCLUDEUPPERBOUND = "includeUpperBound";

	public Hyend2RangeEntryModel()
	{
		super();
	}

	public Hyend2RangeEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Delegates to the locale overload with null, so one code path reads the value; which language
	 * a null locale yields is decided by the persistence context.
	 */
	public String getDisplayName()
	{
		return getDisplayName(null);
	}

	public String getDisplayName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DISPLAYNAME, loc);
	}

	/**
	 * Passes a null locale just as the getter does, so a value written here is read back by
	 * getDisplayName() without a locale.
	 */
	public void setDisplayName(final String value)
	{
		setDisplayName(value, null);
	}

	public void setDisplayName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DISPLAYNAME, loc, value);
	}

	public String getLowerBound()
	{
		return getPersistenceContext().getPropertyValue(LOWERBOUND);
	}

	public void setLowerBound(final String value)
	{
		getPersistenceContext().setPropertyValue(LOWERBOUND, value);
	}

	/**
	 * Returns the stored Boolean, so null is possible and the caller must decide whether an unset
	 * flag counts as inclusive or exclusive.
	 */
	public Boolean getIncludeLowerBound()
	{
		return getPersistenceContext().getPropertyValue(INCLUDELOWERBOUND);
	}

	public void setIncludeLowerBound(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INCLUDELOWERBOUND, value);
	}

	public String getUpperBound()
	{
		return getPersistenceContext().getPropertyValue(UPPERBOUND);
	}

	public void setUpperBound(final String value)
	{
		getPersistenceContext().setPropertyValue(UPPERBOUND, value);
	}

	public Boolean getIncludeUpperBound()
	{
		return getPersistenceContext().getPropertyValue(INCLUDEUPPERBOUND);
	}

	public void setIncludeUpperBound(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INCLUDEUPPERBOUND, value);
	}
}
