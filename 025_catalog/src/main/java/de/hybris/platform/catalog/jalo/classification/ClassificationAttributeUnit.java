/*
 * Reads a classification unit's symbol, unit type, code, session-language name and convertible
 * units as jalo attributes, each through one helper that turns any failure to read into an
 * unchecked JaloSystemException naming the attribute and the item's PK.
 */
package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The jalo item of the type ClassificationAttributeUnit.
 */
public class ClassificationAttributeUnit extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public String getSymbol()
	{
		return (String) read("symbol");
	}

	public String getUnitType()
	{
		return (String) read("unitType");
	}
	public String getCode()
	{
		return (String) read("code");
	}

	/**
	 * @return the name in the session's language
	 */
	public String getName()
	{
		return (String) read("name");
	}

	private Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			// Any exception is wrapped here, so callers of the getters need not handle checked
			// exceptions.
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}

	/**
	 * @return the units that values of this unit convert to
	 */
	@SuppressWarnings("unchecked")
	public Collection<ClassificationAttributeUnit> getConvertibleUnits()
	{
		final Collection<ClassificationAttributeUnit> units = (Collection<ClassificationAttributeUnit>) read("convertibleUnits");
		// A missing collection gives an empty list; otherwise the result is a new ArrayList, so
		// callers may change it without affecting the stored attribute.
		return units == null ? new ArrayList<ClassificationAttributeUnit>() : new ArrayList<>(units);
	}
}
