/*
 * Models the resolution-type enumeration as one instance per code, kept in a concurrent cache that
 * valueOf fills on first request.
 */
package de.hybris.platform.ticket.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type CsResolutionType.
 */
public class CsResolutionType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsResolutionType";

	private static final ConcurrentMap<String, CsResolutionType> CACHE = new ConcurrentHashMap<>();

	public static final CsResolutionType CLOSED = valueOf("Closed");
	public static final CsResolutionType CLOSEDDUPLICATE = valueOf("ClosedDuplicate");

	private final String code;

	private CsResolutionType(final String code)
	{
		// Interned, so getCode and toString return the canonical string; a null code never reaches
		// here because the cache rejects null keys first.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static CsResolutionType valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, CsResolutionType::new);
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
