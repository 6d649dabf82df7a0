/*
 * Uses the same cached-value pattern as the phone number format enum, with MOBILE, OFFICE and HOME
 * as the first codes placed in the cache.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type PhoneType.
 */
public class PhoneType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PhoneType";

	/**
	 * This map must come before MOBILE, OFFICE and HOME, because their initialisers call valueOf
	 * and static fields initialise in textual order.
	 */
	private static final ConcurrentMap<String, PhoneType> CACHE = new ConcurrentHashMap<>();

	public static final PhoneType MOBILE = valueOf("MOBILE");
	public static final PhoneType OFFICE = valueOf("OFFICE");
	public static final PhoneType HOME = valueOf("HOME");

	private final String code;

	private PhoneType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static PhoneType valueOf(final String code)
	{
		// computeIfAbsent makes creation atomic, so two threads asking for "HOME" get the same
		// instance and an identity comparison against HOME holds.
		return CACHE.computeIfAbsent(code, PhoneType::new);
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
