/*
 * Models the ticket-state enumeration as one instance per code, cached by valueOf. The ticket
 * service compares states with equals against these constants, which for this class is an identity
 * check.
 */
package de.hybris.platform.ticket.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CsTicketState.
 */
public class CsTicketState implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsTicketState";

	private static final ConcurrentMap<String, CsTicketState> CACHE = new ConcurrentHashMap<>();

	public static final CsTicketState NEW = valueOf("New");
	public static final CsTicketState OPEN = valueOf("Open");
	public static final CsTicketState CLOSED = valueOf("Closed");

	private final String code;

	private CsTicketState(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CsTicketState valueOf(final String code)
	{
		// Returns the cached constant for New, Open or Closed, and for any other code creates a
		// new instance and keeps it.
		return CACHE.computeIfAbsent(code, CsTicketState::new);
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
