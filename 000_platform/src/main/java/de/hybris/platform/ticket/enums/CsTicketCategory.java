/*
 * Models the ticket-category enumeration as one instance per code, handed out by valueOf from a
 * concurrent cache. Since equals is inherited from Object, comparing categories compares identity.
 */
package de.hybris.platform.ticket.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CsTicketCategory.
 */
public class CsTicketCategory implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsTicketCategory";

	/**
	 * Initialized before the six constants below because their initializers already go through
	 * valueOf; placed after them, it would still be null during class initialization.
	 */
	private static final ConcurrentMap<String, CsTicketCategory> CACHE = new ConcurrentHashMap<>();

	public static final CsTicketCategory PROBLEM = valueOf("Problem");
	public static final CsTicketCategory INCIDENT = valueOf("Incident");
	public static final CsTicketCategory COMPLAINT = valueOf("Complaint");
	public static final CsTicketCategory FRAUD = valueOf("Fraud");
	public static final CsTicketCategory NOTE = valueOf("Note");
	public static final CsTicketCategory ENQUIRY = valueOf("Enquiry");

	private final String code;

	private CsTicketCategory(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CsTicketCategory valueOf(final String code)
	{
		// Repeated calls with Fraud all return FRAUD.
		return CACHE.computeIfAbsent(code, CsTicketCategory::new);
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
