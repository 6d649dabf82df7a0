/*
 * Conditions OR, AND and NOT held by a facet visibility rule model's condition property; values
 * are looked up by code through a concurrent map, so a later valueOf("AND") returns the constant
 * AND itself.
 */
package de.hybris.platform.commercesearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type FacetVisibilityRuleCondition.
 */
public class FacetVisibilityRuleCondition implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "FacetVisibilityRuleCondition";

	private static final ConcurrentMap<String, FacetVisibilityRuleCondition> CACHE = new ConcurrentHashMap<>();

	public static final FacetVisibilityRuleCondition OR = valueOf("OR");
	public static final FacetVisibilityRuleCondition AND = valueOf("AND");
	public static final FacetVisibilityRuleCondition NOT = valueOf("NOT");

	private final String code;

	private FacetVisibilityRuleCondition(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static FacetVisibilityRuleCondition valueOf(final String code)
	{
		// computeIfAbsent creates the value at most once per code even when threads race, so
		// comparing with == against OR, AND and NOT holds.
		return CACHE.computeIfAbsent(code, FacetVisibilityRuleCondition::new);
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
