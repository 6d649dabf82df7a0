/*
 * Models the intervention-type enumeration as one instance per code, kept in a concurrent cache
 * that valueOf fills on first request.
 */
package de.hybris.platform.ticket.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CsInterventionType.
 */
public class CsInterventionType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsInterventionType";

	private static final ConcurrentMap<String, CsInterventionType> CACHE = new ConcurrentHashMap<>();

	public static final CsInterventionType EMAIL = valueOf("Email");
	public static final CsInterventionType CALL = valueOf("Call");
	public static final CsInterventionType IM = valueOf("IM");
	public static final CsInterventionType TICKETMESSAGE = valueOf("TicketMessage");
	public static final CsInterventionType PRIVATE = valueOf("Private");

	private final String code;

	private CsInterventionType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CsInterventionType valueOf(final String code)
	{
		// For example, valueOf("Call") returns CALL, while an unlisted code gets a new instance
		// that later calls return again; computeIfAbsent keeps this atomic across threads, and a
		// null code throws NullPointerException because the map takes no null keys.
		return CACHE.computeIfAbsent(code, CsInterventionType::new);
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
