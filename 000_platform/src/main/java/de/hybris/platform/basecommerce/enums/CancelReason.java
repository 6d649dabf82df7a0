/*
 * Cancel reason values keyed by code: the shared cache hands out one instance per code, so values
 * compare by identity, and unknown codes create and keep a new value.
 */
package de.hybris.platform.basecommerce.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CancelReason.
 */
public class CancelReason implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CancelReason";

	/**
	 * Declared before the constants, whose valueOf calls need it during class initialization.
	 */
	private static final ConcurrentMap<String, CancelReason> CACHE = new ConcurrentHashMap<>();

	public static final CancelReason CUSTOMERREQUEST = valueOf("CustomerRequest");
	public static final CancelReason OTHER = valueOf("Other");

	private final String code;

	private CancelReason(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CancelReason valueOf(final String code)
	{
		// Case-sensitive: valueOf("CUSTOMERREQUEST") is a new value, not CUSTOMERREQUEST; a null
		// code throws, as ConcurrentHashMap takes no null keys.
		return CACHE.computeIfAbsent(code, CancelReason::new);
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
