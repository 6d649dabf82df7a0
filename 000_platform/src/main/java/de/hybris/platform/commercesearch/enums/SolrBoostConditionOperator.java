/*
 * Comparison operators of a boost rule (greater, less, with or without equality, equal, contains),
 * stored in SolrBoostRuleModel and carried as operatorType in BoostRuleData; each code resolves
 * through valueOf to a single cached instance.
 */
package de.hybris.platform.commercesearch.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type SolrBoostConditionOperator.
 */
public class SolrBoostConditionOperator implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrBoostConditionOperator";

	/**
	 * Must stay above the six constants: they call valueOf during class initialization, when a map
	 * declared after them would still be null.
	 */
	private static final ConcurrentMap<String, SolrBoostConditionOperator> CACHE = new ConcurrentHashMap<>();

	public static final SolrBoostConditionOperator GREATER_THAN = valueOf("GREATER_THAN");
	public static final SolrBoostConditionOperator GREATER_THAN_OR_EQUAL_TO = valueOf("GREATER_THAN_OR_EQUAL_TO");
	public static final SolrBoostConditionOperator LESS_THAN = valueOf("LESS_THAN");
	public static final SolrBoostConditionOperator LESS_THAN_OR_EQUAL_TO = valueOf("LESS_THAN_OR_EQUAL_TO");
	public static final SolrBoostConditionOperator EQUAL_TO = valueOf("EQUAL_TO");
	public static final SolrBoostConditionOperator CONTAINS = valueOf("CONTAINS");

	private final String code;

	private SolrBoostConditionOperator(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static SolrBoostConditionOperator valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, SolrBoostConditionOperator::new);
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
		// Returns the bare code, e.g. "EQUAL_TO", so string concatenation and logs show the same
		// text as getCode.
		return code;
	}
}
