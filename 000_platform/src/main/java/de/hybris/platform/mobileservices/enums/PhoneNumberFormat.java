/*
 * Provides an open-ended enumeration value: valueOf returns one shared instance per code from a
 * concurrent cache, and LOCAL and INTERNATIONAL are simply the first two entries placed in it.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type PhoneNumberFormat.
 */
public class PhoneNumberFormat implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PhoneNumberFormat";

	/**
	 * This map must be declared above the constants. Static fields initialise top to bottom, so if
	 * it came later, valueOf would find a null map.
	 */
	private static final ConcurrentMap<String, PhoneNumberFormat> CACHE = new ConcurrentHashMap<>();

	public static final PhoneNumberFormat LOCAL = valueOf("LOCAL");
	public static final PhoneNumberFormat INTERNATIONAL = valueOf("INTERNATIONAL");

	private final String code;

	private PhoneNumberFormat(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static PhoneNumberFormat valueOf(final String code)
	{
		// Lookup is case-sensitive and accepts any code. valueOf("LOCAL") returns LOCAL itself,
		// but "local" creates and caches a separate new value. A null code throws from the
		// concurrent map.
		return CACHE.computeIfAbsent(code, PhoneNumberFormat::new);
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
