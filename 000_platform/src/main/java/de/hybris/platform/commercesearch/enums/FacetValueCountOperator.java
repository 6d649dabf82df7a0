/*
 * Operators for comparing a count of facet values, as FacetValueCountSolrFacetVisibilityRuleModel
 * holds them: GREATER_THAN and LESS_THAN, each resolved through valueOf to one cached instance per
 * code.
 */
package de.hybris.platform.commercesearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type FacetValueCountOperator.
 */
public class FacetValueCountOperator implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "FacetValueCountOperator";

	private static final ConcurrentMap<String, FacetValueCountOperator> CACHE = new ConcurrentHashMap<>();

	public static final FacetValueCountOperator GREATER_THAN = valueOf("GREATER_THAN");
	public static final FacetValueCountOperator LESS_THAN = valueOf("LESS_THAN");

	private final String code;

	private FacetValueCountOperator(final String code)
	{
		// Interning makes equal codes share one String, so codes from different sources are equal
		// by reference as well as by value.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static FacetValueCountOperator valueOf(final String code)
	{
		// Any code is accepted: an unknown one adds a new value to the cache, and a null code
		// makes the map throw NullPointerException.
		return CACHE.computeIfAbsent(code, FacetValueCountOperator::new);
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
