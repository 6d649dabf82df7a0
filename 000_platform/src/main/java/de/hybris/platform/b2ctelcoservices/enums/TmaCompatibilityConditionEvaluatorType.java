/*
 * Keeps one shared instance per code in a concurrent cache, so values can be compared by reference
 * or by equals, and further codes can be created at runtime through valueOf.
 */
package de.hybris.platform.b2ctelcoservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type TmaCompatibilityConditionEvaluatorType.
 */
public class TmaCompatibilityConditionEvaluatorType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaCompatibilityConditionEvaluatorType";

	/**
	 * Declared before the constants because static fields are initialised in textual order; the
	 * constants' valueOf calls need the cache to exist already.
	 */
	private static final ConcurrentMap<String, TmaCompatibilityConditionEvaluatorType> CACHE = new ConcurrentHashMap<>();

	public static final TmaCompatibilityConditionEvaluatorType AND = valueOf("AND");
	public static final TmaCompatibilityConditionEvaluatorType OR = valueOf("OR");

	private final String code;

	private TmaCompatibilityConditionEvaluatorType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static TmaCompatibilityConditionEvaluatorType valueOf(final String code)
	{
		// computeIfAbsent creates at most one instance per code, even under concurrent calls; a
		// null code throws.
		return CACHE.computeIfAbsent(code, TmaCompatibilityConditionEvaluatorType::new);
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
