/*
 * A Dimension that also carries a comparison type, a match type and an ordered list of range
 * entries.
 */
package de.hybris.platform.oblarix.items;

import de.hybris.platform.oblarix.resolvers.PropertyResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RangeDimension extends Dimension
{
	/**
	 * Both stay null until their setters are called.
	 */
	private String comparisonType;
	private String matchType;
	/**
	 * Keeps entries in insertion order and allows duplicates, unlike the sets in IndexElement.
	 */
	private final List<RangeEntry> entries = new ArrayList<>();

	public RangeDimension(final String attribute, final PropertyResolver propertyResolver, final Object parameter)
	{
		super(attribute, propertyResolver, parameter);
	}

	public void addEntry(final RangeEntry entry)
	{
		entries.add(entry);
	}

	/**
	 * Returns a read-only live view, so entries added later show up in it.
	 */
	public Collection<RangeEntry> getEntries()
	{
		return Collections.unmodifiableCollection(entries);
	}

	public String getComparisonType()
	{
		return comparisonType;
	}

	public void setComparisonType(final String comparisonType)
	{
		this.comparisonType = comparisonType;
	}

	public String getMatchType()
	{
		return matchType;
	}

	public void setMatchType(final String matchType)
	{
		this.matchType = matchType;
	}


}
