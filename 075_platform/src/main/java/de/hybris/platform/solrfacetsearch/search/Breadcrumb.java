package de.hybris.platform.solrfacetsearch.search;

import java.io.Serializable;


/**
 * A facet value that a search query is narrowed to, as the result shows it so that it can be taken back.
 */
public class Breadcrumb implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String fieldName;

	private final String value;

	public Breadcrumb(final String fieldName, final String value)
	{
		this.fieldName = fieldName;
		this.value = value;
	}

	/**
	 * @return the name of the indexed property whose facet the value belongs to
	 */
	public String getFieldName()
	{
		return fieldName;
	}

	public String getValue()
	{
		return value;
	}
}
