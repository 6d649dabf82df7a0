package de.hybris.platform.solrfacetsearch.config;

import java.io.Serializable;


/**
 * A named range of values of a ranged indexed property; an open upper bound is null.
 */
public class ValueRange implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private Object from;
	private Object to;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public Object getFrom()
	{
		return from;
	}

	public void setFrom(final Object from)
	{
		this.from = from;
	}

	public Object getTo()
	{
		return to;
	}

	public void setTo(final Object to)
	{
		this.to = to;
	}
}
