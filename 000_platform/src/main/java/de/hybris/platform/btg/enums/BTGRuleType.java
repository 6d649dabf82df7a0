/*
 * Extensible enumeration of rule types with five predefined codes; valueOf caches one instance per
 * code, and getCode and toString both give that code back.
 */
package de.hybris.platform.btg.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type BTGRuleType.
 */
public class BTGRuleType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGRuleType";

	private static final ConcurrentMap<String, BTGRuleType> CACHE = new ConcurrentHashMap<>();

	/**
	 * Each constant is created through valueOf during class initialisation, so a later
	 * valueOf("ORDER") returns this same object. An unknown code, for example one read from data,
	 * gets a new cached instance instead of an error.
	 */
	public static final BTGRuleType ORDER = valueOf("ORDER");
	public static final BTGRuleType CART = valueOf("CART");
	public static final BTGRuleType USER = valueOf("USER");
	public static final BTGRuleType SCRIPT = valueOf("SCRIPT");
	public static final BTGRuleType WCMS = valueOf("WCMS");

	private final String code;

	private BTGRuleType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static BTGRuleType valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, BTGRuleType::new);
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
