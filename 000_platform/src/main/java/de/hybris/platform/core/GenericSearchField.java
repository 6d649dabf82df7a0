package de.hybris.platform.core;

import de.hybris.platform.jalo.c2l.Language;


/**
 * An attribute of the type of a {@link GenericQuery} (or of a type it joins), named by the type's code and the
 * attribute's qualifier.
 */
public class GenericSearchField
{
	private final String typeCode;
	private final String qualifier;
	private Language language;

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
	 *         (a field of the query that encloses a sub query), else its qualifier alone; a localized field with its
	 *         language's PK in brackets if it has one (else it is read in the session's language)
	 */
	String toFlexibleSearch(final String queryTypeCode, final boolean joined)
	{
		final String field = qualifier + (language == null ? "" : "[" + language.getPK() + "]") + "}";
		if (!joined && (typeCode == null || typeCode.equalsIgnoreCase(queryTypeCode)))
		{
			return "{" + field;
		}
		return "{" + (typeCode == null ? queryTypeCode : typeCode) + ":" + field;
	}

	/**
	 * Makes the field, a localized attribute, stand for its value in the language.
	 */
	public void setLanguage(final Language language)
	{
		this.language = language;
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
