/*
 * Two keyword matching modes, IGNORECASE and REGEX, in the same cached-instance pattern: one
 * instance per code, kept in a static concurrent map built before the constants that use it.
 * Values compare by identity, and valueOf accepts further codes, adding each to the map.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type MobileKeywordType.
 */
public class MobileKeywordType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileKeywordType";

	private static final ConcurrentMap<String, MobileKeywordType> CACHE = new ConcurrentHashMap<>();

	public static final MobileKeywordType IGNORECASE = valueOf("IGNORECASE");
	public static final MobileKeywordType REGEX = valueOf("REGEX");

	private final String code;

	private MobileKeywordType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static MobileKeywordType valueOf(final String code)
	{
		// The map holds each code once; a repeated call with "REGEX" returns the REGEX constant
		// rather than a new object.
		return CACHE.computeIfAbsent(code, MobileKeywordType::new);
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
