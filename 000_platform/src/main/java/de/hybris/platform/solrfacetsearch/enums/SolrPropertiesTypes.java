/*
 * Values of the SolrPropertiesTypes enumeration: valueOf keeps one instance per code in a
 * concurrent cache, so == compares values, and the nine constants are created through it.
 */
package de.hybris.platform.solrfacetsearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type SolrPropertiesTypes.
 */
public class SolrPropertiesTypes implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrPropertiesTypes";

	/**
	 * Must come before the constants, whose initializers call valueOf in declaration order.
	 */
	private static final ConcurrentMap<String, SolrPropertiesTypes> CACHE = new ConcurrentHashMap<>();

	/**
	 * Codes are lower case; the constant name is the upper-case code, for example INT for "int".
	 */
	public static final SolrPropertiesTypes BOOLEAN = valueOf("boolean");
	public static final SolrPropertiesTypes INT = valueOf("int");
	public static final SolrPropertiesTypes STRING = valueOf("string");
	public static final SolrPropertiesTypes SORTABLETEXT = valueOf("sortabletext");
	public static final SolrPropertiesTypes TEXT = valueOf("text");
	public static final SolrPropertiesTypes FLOAT = valueOf("float");
	public static final SolrPropertiesTypes DOUBLE = valueOf("double");
	public static final SolrPropertiesTypes DATE = valueOf("date");
	public static final SolrPropertiesTypes LONG = valueOf("long");

	private final String code;

	private SolrPropertiesTypes(final String code)
	{
		// Interning makes getCode return the same String object as any equal literal.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static SolrPropertiesTypes valueOf(final String code)
	{
		// computeIfAbsent gives one instance per code; "Int" differs from "int" and creates a
		// separate value. Null throws NullPointerException.
		return CACHE.computeIfAbsent(code, SolrPropertiesTypes::new);
	}

	@Override
	public String getType()
	{
		return _TYPECODE;
	}

	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public String toString()
	{
		// The code doubles as the string form, so printing a value gives, for example,
		// "sortabletext".
		return code;
	}
}
