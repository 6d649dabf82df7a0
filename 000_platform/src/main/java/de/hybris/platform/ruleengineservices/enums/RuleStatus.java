/*
 * Holds the rule status values as cached instances, one per code: each constant and each call to
 * valueOf goes through the same map, so code that compares statuses with == sees the constant for
 * a known code.
 */
package de.hybris.platform.ruleengineservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type RuleStatus.
 */
public class RuleStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "RuleStatus";

	/**
	 * The cache must be declared above the constants, since static fields initialise in order and
	 * valueOf would otherwise meet a null map.
	 */
	private static final ConcurrentMap<String, RuleStatus> CACHE = new ConcurrentHashMap<>();

	public static final RuleStatus UNPUBLISHED = valueOf("UNPUBLISHED");
	public static final RuleStatus PUBLISHED = valueOf("PUBLISHED");
	public static final RuleStatus MODIFIED = valueOf("MODIFIED");
	public static final RuleStatus ARCHIVED = valueOf("ARCHIVED");

	private final String code;

	private RuleStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static RuleStatus valueOf(final String code)
	{
		// Gives back the cached instance or creates it, so valueOf("PUBLISHED") is the very
		// PUBLISHED constant; a null code throws, as ConcurrentHashMap takes no null keys.
		return CACHE.computeIfAbsent(code, RuleStatus::new);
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
