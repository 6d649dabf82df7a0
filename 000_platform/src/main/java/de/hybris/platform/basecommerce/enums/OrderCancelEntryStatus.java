/*
 * Statuses of an order cancel entry, DENIED, PARTIAL or FULL, kept as one instance per code in a
 * static concurrent cache that valueOf fills on first use.
 */
package de.hybris.platform.basecommerce.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type OrderCancelEntryStatus.
 */
public class OrderCancelEntryStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderCancelEntryStatus";

	/**
	 * Has to be declared above the constants, whose initializers call valueOf.
	 */
	private static final ConcurrentMap<String, OrderCancelEntryStatus> CACHE = new ConcurrentHashMap<>();

	public static final OrderCancelEntryStatus DENIED = valueOf("DENIED");
	public static final OrderCancelEntryStatus PARTIAL = valueOf("PARTIAL");
	public static final OrderCancelEntryStatus FULL = valueOf("FULL");

	private final String code;

	private OrderCancelEntryStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static OrderCancelEntryStatus valueOf(final String code)
	{
		// Returns the cached instance for a known code, so valueOf("FULL") == FULL; other codes
		// are created and cached for later calls.
		return CACHE.computeIfAbsent(code, OrderCancelEntryStatus::new);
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
