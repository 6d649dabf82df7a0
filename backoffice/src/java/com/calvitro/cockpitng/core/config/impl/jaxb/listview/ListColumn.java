package com.calvitro.cockpitng.core.config.impl.jaxb.listview;

/**
 * A column of a list view: the attribute it shows.
 */
public class ListColumn
{
	private String qualifier;

	public String getQualifier()
	{
		return qualifier;
	}

	public void setQualifier(final String qualifier)
	{
		this.qualifier = qualifier;
	}
}
