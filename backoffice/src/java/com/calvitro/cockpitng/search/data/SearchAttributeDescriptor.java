package com.calvitro.cockpitng.search.data;

/**
 * The attribute that a search condition is on, by its qualifier.
 */
public class SearchAttributeDescriptor
{
	private final String attributeName;

	public SearchAttributeDescriptor(final String attributeName)
	{
		this.attributeName = attributeName;
	}

	public String getAttributeName()
	{
		return attributeName;
	}
}
