/*
 * Models the ticket-priority enumeration as one instance per code, created lazily by valueOf and
 * kept in a concurrent cache for the life of the class.
 */
package de.hybris.platform.ticket.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CsTicketPriority.
 */
public class CsTicketPriority implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsTicketPriority";

	private static final ConcurrentMap<String, CsTicketPriority> CACHE = new ConcurrentHashMap<>();

	public static final CsTicketPriority LOW = valueOf("Low");
	public static final CsTicketPriority MEDIUM = valueOf("Medium");
	public static final CsTicketPriority HIGH = valueOf("High");

	private final String code;

	private CsTicketPriority(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CsTicketPriority valueOf(final String code)
	{
		// Atomic per code, so concurrent first calls for the same code still yield one instance; a
		// null code throws NullPointerException.
		return CACHE.computeIfAbsent(code, CsTicketPriority::new);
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
