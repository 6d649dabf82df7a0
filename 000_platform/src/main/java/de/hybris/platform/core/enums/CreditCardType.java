/*
 * Holds credit card types as an open set of values: valueOf hands out one shared instance per code
 * from a concurrent cache. The constants are simply the values created when the class loads. Since
 * equals isn't overridden, == between values amounts to comparing codes.
 */
package de.hybris.platform.core.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CreditCardType.
 */
public class CreditCardType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CreditCardType";

	/**
	 * Must stay above the constants: static fields initialize in textual order, so moving CACHE
	 * below them would make each valueOf call hit a null map.
	 */
	private static final ConcurrentMap<String, CreditCardType> CACHE = new ConcurrentHashMap<>();

	public static final CreditCardType MAESTRO = valueOf("maestro");
	public static final CreditCardType SWITCH = valueOf("switch");
	public static final CreditCardType MASTERCARD_EUROCARD = valueOf("mastercard_eurocard");
	public static final CreditCardType AMEX = valueOf("amex");
	public static final CreditCardType VISA = valueOf("visa");
	public static final CreditCardType MASTER = valueOf("master");
	public static final CreditCardType DINERS = valueOf("diners");

	private final String code;

	private CreditCardType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CreditCardType valueOf(final String code)
	{
		// Keys match by exact text, so valueOf("visa") returns VISA while valueOf("VISA") creates
		// a separate value that stays cached. A null code throws NullPointerException.
		return CACHE.computeIfAbsent(code, CreditCardType::new);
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
