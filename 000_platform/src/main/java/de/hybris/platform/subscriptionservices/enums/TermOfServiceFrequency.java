/*
 * Values of the TermOfServiceFrequency type. The facade copies a term's frequency into a
 * subscription as its code, e.g. 'monthly' for MONTHLY.
 */
package de.hybris.platform.subscriptionservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type TermOfServiceFrequency.
 */
public class TermOfServiceFrequency implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TermOfServiceFrequency";

	/**
	 * Must come before MONTHLY and ANNUALLY, whose initializers call valueOf and so need the map.
	 */
	private static final ConcurrentMap<String, TermOfServiceFrequency> CACHE = new ConcurrentHashMap<>();

	public static final TermOfServiceFrequency MONTHLY = valueOf("monthly");
	public static final TermOfServiceFrequency ANNUALLY = valueOf("annually");

	private final String code;

	private TermOfServiceFrequency(final String code)
	{
		// Interning makes equal codes share one string; a null code fails earlier, in the map's
		// computeIfAbsent.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static TermOfServiceFrequency valueOf(final String code)
	{
		// The code 'MONTHLY' here yields a new value rather than MONTHLY, since lookups match the
		// exact case.
		return CACHE.computeIfAbsent(code, TermOfServiceFrequency::new);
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
