/*
 * Holds order statuses as cached values. valueOf returns the one instance kept for a code in a
 * concurrent map, creating and caching it on the first request. The constants are the values
 * created when the class loads. Unknown codes are accepted too and stay in the map. Because equals
 * isn't overridden, identity comparison works only because of this one-instance-per-code rule.
 */
package de.hybris.platform.core.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type OrderStatus.
 */
public class OrderStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderStatus";

	/**
	 * Must be declared before the constants, since static initializers run in textual order and
	 * valueOf would otherwise meet a null CACHE.
	 */
	private static final ConcurrentMap<String, OrderStatus> CACHE = new ConcurrentHashMap<>();

	/**
	 * Codes are uppercase, so valueOf("ready") creates a new value distinct from READY.
	 */
	public static final OrderStatus CANCELLING = valueOf("CANCELLING");
	public static final OrderStatus SUSPENDED = valueOf("SUSPENDED");
	public static final OrderStatus CREATED = valueOf("CREATED");
	public static final OrderStatus ON_VALIDATION = valueOf("ON_VALIDATION");
	public static final OrderStatus COMPLETED = valueOf("COMPLETED");
	public static final OrderStatus CANCELLED = valueOf("CANCELLED");
	public static final OrderStatus CHECKED_VALID = valueOf("CHECKED_VALID");
	public static final OrderStatus CHECKED_INVALID = valueOf("CHECKED_INVALID");
	public static final OrderStatus PAYMENT_AUTHORIZED = valueOf("PAYMENT_AUTHORIZED");
	public static final OrderStatus PAYMENT_NOT_AUTHORIZED = valueOf("PAYMENT_NOT_AUTHORIZED");
	public static final OrderStatus PAYMENT_AMOUNT_RESERVED = valueOf("PAYMENT_AMOUNT_RESERVED");
	public static final OrderStatus PAYMENT_AMOUNT_NOT_RESERVED = valueOf("PAYMENT_AMOUNT_NOT_RESERVED");
	public static final OrderStatus PAYMENT_CAPTURED = valueOf("PAYMENT_CAPTURED");
	public static final OrderStatus PAYMENT_NOT_CAPTURED = valueOf("PAYMENT_NOT_CAPTURED");
	public static final OrderStatus FRAUD_CHECKED = valueOf("FRAUD_CHECKED");
	public static final OrderStatus ORDER_SPLIT = valueOf("ORDER_SPLIT");
	public static final OrderStatus PROCESSING_ERROR = valueOf("PROCESSING_ERROR");
	public static final OrderStatus WAIT_FRAUD_MANUAL_CHECK = valueOf("WAIT_FRAUD_MANUAL_CHECK");
	public static final OrderStatus READY = valueOf("READY");

	private final String code;

	private OrderStatus(final String code)
	{
		// Interning makes every value's code the canonical String for its text, shared with any
		// other interned copy.
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static OrderStatus valueOf(final String code)
	{
		// computeIfAbsent runs the constructor at most once per key, so two threads asking for a
		// new code get the same instance. valueOf("READY") returns READY itself, and a null code
		// throws NullPointerException.
		return CACHE.computeIfAbsent(code, OrderStatus::new);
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
