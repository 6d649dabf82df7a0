/*
 * Values of the SolrIndexedPropertyFacetType enumeration: one instance per code, kept in a
 * concurrent cache that valueOf fills, with the three constants created through it.
 */
package de.hybris.platform.solrfacetsearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type SolrIndexedPropertyFacetType.
 */
public class SolrIndexedPropertyFacetType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexedPropertyFacetType";

	private static final ConcurrentMap<String, SolrIndexedPropertyFacetType> CACHE = new ConcurrentHashMap<>();

	/**
	 * The constant names differ from the codes, which use mixed case; valueOf needs the code, for
	 * example "MultiSelectOr" for MULTISELECTOR.
	 */
	public static final SolrIndexedPropertyFacetType REFINE = valueOf("Refine");
	public static final SolrIndexedPropertyFacetType MULTISELECTAND = valueOf("MultiSelectAnd");
	public static final SolrIndexedPropertyFacetType MULTISELECTOR = valueOf("MultiSelectOr");

	private final String code;

	private SolrIndexedPropertyFacetType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static SolrIndexedPropertyFacetType valueOf(final String code)
	{
		// An unknown code gives a new cached value rather than an error; equal codes always give
		// the same instance.
		return CACHE.computeIfAbsent(code, SolrIndexedPropertyFacetType::new);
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
		return code;
	}
}
