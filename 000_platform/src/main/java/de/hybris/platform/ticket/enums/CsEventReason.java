/*
 * Models the event-reason enumeration as one instance per code: valueOf keeps each instance in a
 * concurrent cache, creating it on first request. Because equals isn't overridden, values compare
 * by identity.
 */
package de.hybris.platform.ticket.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CsEventReason.
 */
public class CsEventReason implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsEventReason";

	/**
	 * Must stay above the constants, whose initializers call valueOf; static fields initialize in
	 * textual order.
	 */
	private static final ConcurrentMap<String, CsEventReason> CACHE = new ConcurrentHashMap<>();

	public static final CsEventReason COMPLAINT = valueOf("Complaint");
	public static final CsEventReason UPDATE = valueOf("Update");
	public static final CsEventReason FIRSTCONTACT = valueOf("FirstContact");

	private final String code;

	private CsEventReason(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CsEventReason valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, CsEventReason::new);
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
