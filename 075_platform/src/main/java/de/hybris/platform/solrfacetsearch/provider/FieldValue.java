package de.hybris.platform.solrfacetsearch.provider;

/**
 * One value of one field of an index document.
 */
public class FieldValue
{
	private final String fieldName;

	private final Object value;

	public FieldValue(final String fieldName, final Object value)
	{
		this.fieldName = fieldName;
		this.value = value;
	}

	public String getFieldName()
	{
		return fieldName;
	}

	public Object getValue()
	{
		return value;
	}
}
