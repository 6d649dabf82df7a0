/*
 * Extensible enumeration of payment transaction types. Each value is an instance keyed by its code
 * in a concurrent cache, so valueOf returns one shared instance per code and == can compare
 * values. The constants are built through valueOf while the class initializes. The cache field is
 * declared above them, and it must stay there or valueOf would find it null. getCode and toString
 * both return the code.
 */
package de.hybris.platform.payment.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type PaymentTransactionType.
 */
public class PaymentTransactionType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PaymentTransactionType";

	private static final ConcurrentMap<String, PaymentTransactionType> CACHE = new ConcurrentHashMap<>();

	public static final PaymentTransactionType AUTHORIZATION = valueOf("AUTHORIZATION");
	public static final PaymentTransactionType CAPTURE = valueOf("CAPTURE");
	public static final PaymentTransactionType PARTIAL_CAPTURE = valueOf("PARTIAL_CAPTURE");
	public static final PaymentTransactionType REFUND_FOLLOW_ON = valueOf("REFUND_FOLLOW_ON");
	public static final PaymentTransactionType REFUND_STANDALONE = valueOf("REFUND_STANDALONE");
	public static final PaymentTransactionType CANCEL = valueOf("CANCEL");
	public static final PaymentTransactionType CREATE_SUBSCRIPTION = valueOf("CREATE_SUBSCRIPTION");
	public static final PaymentTransactionType UPDATE_SUBSCRIPTION = valueOf("UPDATE_SUBSCRIPTION");
	public static final PaymentTransactionType GET_SUBSCRIPTION_DATA = valueOf("GET_SUBSCRIPTION_DATA");
	public static final PaymentTransactionType DELETE_SUBSCRIPTION = valueOf("DELETE_SUBSCRIPTION");
	public static final PaymentTransactionType REVIEW_DECISION = valueOf("REVIEW_DECISION");

	private final String code;

	private PaymentTransactionType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static PaymentTransactionType valueOf(final String code)
	{
		// computeIfAbsent creates the type at most once per code, even under concurrent calls. A
		// null code throws NullPointerException from the map. An unlisted code such as "X" makes a
		// new value and keeps it.
		return CACHE.computeIfAbsent(code, PaymentTransactionType::new);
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
