/*
 * Holds the value ranges of one indexed property for one qualifier, together with the type of
 * their values; DefaultIndexedPropertyPopulator builds it and files it in the property's map under
 * its qualifier.
 */
package de.hybris.platform.solrfacetsearch.config;

import java.io.Serializable;
import java.util.List;


/**
 * The value ranges of an indexed property for one qualifier (a currency, or "default").
 */
public class ValueRangeSet implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Never null when built by DefaultIndexedPropertyPopulator, which puts "default" where the
	 * item has no qualifier.
	 */
	private String qualifier;
	private String type;
	private List<ValueRange> valueRanges;

	public String getQualifier()
	{
		return qualifier;
	}

	public void setQualifier(final String qualifier)
	{
		this.qualifier = qualifier;
	}

	public String getType()
	{
		return type;
	}

	public void setType(final String type)
	{
		this.type = type;
	}

	public List<ValueRange> getValueRanges()
	{
		return valueRanges;
	}

	public void setValueRanges(final List<ValueRange> valueRanges)
	{
		this.valueRanges = valueRanges;
	}
}
