/*
 * Lists the states a mobile message passes through, using the same cached-instance pattern. The
 * constants are created in CACHE during class initialization, one shared instance per code. Lookup
 * is by exact string, so a value is found only by the code exactly as written in its constant.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type MobileMessageStatus.
 */
public class MobileMessageStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileMessageStatus";

	private static final ConcurrentMap<String, MobileMessageStatus> CACHE = new ConcurrentHashMap<>();

	public static final MobileMessageStatus RECEIVED = valueOf("RECEIVED");
	public static final MobileMessageStatus PROCESSING = valueOf("PROCESSING");
	public static final MobileMessageStatus PROCCESED = valueOf("PROCCESED");
	public static final MobileMessageStatus VERIFYING = valueOf("VERIFYING");
	public static final MobileMessageStatus SENT = valueOf("SENT");
	public static final MobileMessageStatus DONE = valueOf("DONE");
	public static final MobileMessageStatus DISCARDED = valueOf("DISCARDED");
	public static final MobileMessageStatus SCHEDULED = valueOf("SCHEDULED");
	public static final MobileMessageStatus ERROR = valueOf("ERROR");

	private final String code;

	private MobileMessageStatus(final String code)
	{
		// The interned code is what getCode and toString return.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static MobileMessageStatus valueOf(final String code)
	{
		// Returns the shared instance for the code; for "SENT" that is the SENT constant, and a
		// code not yet known is added.
		return CACHE.computeIfAbsent(code, MobileMessageStatus::new);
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

	/**
	 * Returns the bare code, so a logged status shows for example DONE.
	 */
	@Override
	public String toString()
	{
		return code;
	}
}
