/*
 * Looks up the range set for the qualifier, or the "default" set, and tests the value against
 * every range in it, collecting the names of the ranges it falls in. Ranges may overlap, so a
 * value can get several names or none. A String value is compared as text; any other value is read
 * as a Number, with the range ends parsed as doubles.
 */
package de.hybris.platform.solrfacetsearch.provider.impl;

import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.ValueRange;
import de.hybris.platform.solrfacetsearch.config.ValueRangeSet;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.provider.RangeNameProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * Names the value ranges of an indexed property that a value falls in. A property's range sets are kept by qualifier
 * (a currency ISO code), the one without qualifier under "default". Both ends of a range are inclusive, an open upper
 * end takes every greater value; text is compared by its lower-case beginning, as long as the range's start.
 */
public class DefaultRangeNameProvider implements RangeNameProvider
{
	private static final String DEFAULT_QUALIFIER = "default";

	@Override
	public boolean isRanged(final IndexedProperty property)
	{
		final Map<String, ValueRangeSet> sets = property.getValueRangeSets();
		return sets != null && !sets.isEmpty();
	}

	@Override
	public List<ValueRange> getValueRanges(final IndexedProperty property, final String qualifier)
	{
		final Map<String, ValueRangeSet> sets = property.getValueRangeSets();
		if (sets == null)
		{
			return Collections.emptyList();
		}
		// A null qualifier, or one with no set of its own, falls back to the default set. If that
		// set is absent too, the result is an empty list rather than null.
		ValueRangeSet set = qualifier == null ? null : sets.get(qualifier);
		if (set == null)
		{
			set = sets.get(DEFAULT_QUALIFIER);
		}
		return set == null ? Collections.<ValueRange> emptyList() : set.getValueRanges();
	}

	@Override
	public List<String> getRangeNameList(final IndexedProperty property, final Object value)
			throws FieldValueProviderException
	{
		return getRangeNameList(property, value, null);
	}

	@Override
	public List<String> getRangeNameList(final IndexedProperty property, final Object value, final String qualifier)
			throws FieldValueProviderException
	{
		final List<String> names = new ArrayList<String>();
		// A null value falls in no range and yields an empty, mutable list.
		if (value == null)
		{
			return names;
		}
		for (final ValueRange range : getValueRanges(property, qualifier))
		{
			if (isInRange(property, range, value))
			{
				names.add(range.getName());
			}
		}
		return names;
	}

	protected boolean isInRange(final IndexedProperty property, final ValueRange range, final Object value)
			throws FieldValueProviderException
	{
		try
		{
			if (value instanceof String)
			{
				final String from = String.valueOf(range.getFrom()).toLowerCase();
				final String text = ((String) value).toLowerCase();
				// The value is cut to the length of the range start before both comparisons. For
				// example, with from "a" and to "c", "Banana" becomes "b", which lies between them
				// and matches; "dog" becomes "d" and does not.
				final String start = text.length() > from.length() ? text.substring(0, from.length()) : text;
				return from.compareTo(start) <= 0 && (range.getTo() == null || String.valueOf(range.getTo()).toLowerCase()
						.compareTo(start) >= 0);
			}
			final double number = ((Number) value).doubleValue();
			// Range ends are read through String.valueOf, so from 10 and to 20 include both 10.0
			// and 20.0. An end that does not parse as a number, or a value that is neither a
			// String nor a Number, ends in a FieldValueProviderException.
			final double from = Double.parseDouble(String.valueOf(range.getFrom()));
			return from <= number && (range.getTo() == null || Double.parseDouble(String.valueOf(range.getTo())) >= number);
		}
		catch (final ClassCastException | NumberFormatException e)
		{
			throw new FieldValueProviderException("Cannot get range for property [" + property.getName() + "] with value ["
					+ value + "]", e);
		}
	}
}
