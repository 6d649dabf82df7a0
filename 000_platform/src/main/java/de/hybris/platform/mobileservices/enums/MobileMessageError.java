/*
 * Lists the reasons a mobile message can fail, in the cached-instance pattern shared by the other
 * enumeration classes. The nine constants are registered in CACHE as the class initializes, so
 * CACHE must be declared first. Any code passed to valueOf maps to one shared instance, whether or
 * not it is among the constants, so identity comparison holds for every value.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type MobileMessageError.
 */
public class MobileMessageError implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileMessageError";

	private static final ConcurrentMap<String, MobileMessageError> CACHE = new ConcurrentHashMap<>();

	public static final MobileMessageError INVALID_PHONE_NUMBER = valueOf("INVALID_PHONE_NUMBER");
	public static final MobileMessageError MAX_SIZE_EXCEEDED = valueOf("MAX_SIZE_EXCEEDED");
	public static final MobileMessageError UNSUBSCRIBED = valueOf("UNSUBSCRIBED");
	public static final MobileMessageError NOROUTE = valueOf("NOROUTE");
	public static final MobileMessageError ACTIONMISSING = valueOf("ACTIONMISSING");
	public static final MobileMessageError LINKNOTSUPPORTED = valueOf("LINKNOTSUPPORTED");
	public static final MobileMessageError FILTERED = valueOf("FILTERED");
	public static final MobileMessageError WRONGCONFIG = valueOf("WRONGCONFIG");
	public static final MobileMessageError UNKNOWN = valueOf("UNKNOWN");

	private final String code;

	private MobileMessageError(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static MobileMessageError valueOf(final String code)
	{
		// For example, valueOf("FILTERED") returns the FILTERED constant, and a second call with
		// an unknown code returns the instance made by the first.
		return CACHE.computeIfAbsent(code, MobileMessageError::new);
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
