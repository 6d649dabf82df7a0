package com.calvitro.cockpitng.config.summaryview.jaxb;

/**
 * An attribute that a summary view shows.
 */
public class Attribute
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
