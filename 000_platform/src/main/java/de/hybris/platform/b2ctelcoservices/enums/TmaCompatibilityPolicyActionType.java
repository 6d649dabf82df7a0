/*
 * Keeps one shared instance per action code in a concurrent cache, with four predefined codes. The
 * policy engine filters policies by whether their actions contain one of these values, and the
 * eligibility engine asks only for ELIGIBLE.
 */
package de.hybris.platform.b2ctelcoservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type TmaCompatibilityPolicyActionType.
 */
public class TmaCompatibilityPolicyActionType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaCompatibilityPolicyActionType";

	/**
	 * Must come before the constants: static fields are initialised in textual order, and each
	 * constant's valueOf call reads this cache.
	 */
	private static final ConcurrentMap<String, TmaCompatibilityPolicyActionType> CACHE = new ConcurrentHashMap<>();

	public static final TmaCompatibilityPolicyActionType SELECT = valueOf("SELECT");
	public static final TmaCompatibilityPolicyActionType AUTOPICK = valueOf("AUTOPICK");
	public static final TmaCompatibilityPolicyActionType CHECKLIST = valueOf("CHECKLIST");
	public static final TmaCompatibilityPolicyActionType ELIGIBLE = valueOf("ELIGIBLE");

	private final String code;

	private TmaCompatibilityPolicyActionType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static TmaCompatibilityPolicyActionType valueOf(final String code)
	{
		// computeIfAbsent creates at most one instance per code, even under concurrent calls; a
		// null code throws.
		return CACHE.computeIfAbsent(code, TmaCompatibilityPolicyActionType::new);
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
