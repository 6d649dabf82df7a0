package de.hybris.platform.core;

/**
 * An attribute of the type of a {@link GenericQuery} (or of a type it joins), named by the type's code and the
 * attribute's qualifier.
 */
public class GenericSearchField
{
	private final String typeCode;
	private final String qualifier;

	/**
	 * A field of the query's own type.
	 */
	public GenericSearchField(final String qualifier)
	{
		this(null, qualifier);
	}

	public GenericSearchField(final String typeCode, final String qualifier)
	{
		this.typeCode = typeCode;
		this.qualifier = qualifier;
	}

	/**
	 * @return the field in flexible search syntax: with its type code as the alias in a query that joins types (the
	 *         query's type code for a field of the query's own type) and for a field of another type than the query's
	 *         (a field of the query that encloses a sub query), else its qualifier alone
	 */
	String toFlexibleSearch(final String queryTypeCode, final boolean joined)
	{
		if (!joined && (typeCode == null || typeCode.equalsIgnoreCase(queryTypeCode)))
		{
			return "{" + qualifier + "}";
		}
		return "{" + (typeCode == null ? queryTypeCode : typeCode) + ":" + qualifier + "}";
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	public String getQualifier()
	{
		return qualifier;
	}
}
