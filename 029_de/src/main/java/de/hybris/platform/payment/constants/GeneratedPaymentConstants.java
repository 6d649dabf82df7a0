/*
 * Holds the string constants of the payment extension: its name, its type codes, the attribute
 * qualifiers per owning type, enumeration value codes and relation names. They are grouped into
 * nested static classes by kind. Every value is a literal passed through intern(), so each equals,
 * by reference too, any other interned string with the same text.
 */
package de.hybris.platform.payment.constants;

@Deprecated
@SuppressWarnings("unused,cast")
public class GeneratedPaymentConstants
{
	public static final String EXTENSIONNAME = "payment";

	/**
	 * Type code names for the transaction, its entry and the transaction type enumeration.
	 */
	public static class TC
	{
		public static final String PAYMENTTRANSACTION = "PaymentTransaction".intern();
		public static final String PAYMENTTRANSACTIONENTRY = "PaymentTransactionEntry".intern();
		public static final String PAYMENTTRANSACTIONTYPE = "PaymentTransactionType".intern();
	}

	/**
	 * One nested class per owning type, each listing attribute qualifiers declared for it.
	 */
	public static class Attributes
	{
		public static class AbstractOrder
		{
			public static final String PAYMENTTRANSACTIONS = "paymentTransactions".intern();
		}

		public static class CreditCardPaymentInfo
		{
			public static final String SUBSCRIPTIONID = "subscriptionId".intern();
		}

		public static class PaymentInfo
		{
			public static final String BILLINGADDRESS = "billingAddress".intern();
		}
	}

	public static class Enumerations
	{
		public static class CreditCardType
		{
			/**
			 * Credit card codes are lowercase, while transaction type codes below are uppercase,
			 * so lookups must match case exactly.
			 */
			public static final String SWITCH = "switch".intern();
			public static final String MAESTRO = "maestro".intern();
			public static final String MASTERCARD_EUROCARD = "mastercard_eurocard".intern();
		}

		public static class PaymentTransactionType
		{
			public static final String GET_SUBSCRIPTION_DATA = "GET_SUBSCRIPTION_DATA".intern();
			public static final String CANCEL = "CANCEL".intern();
			public static final String REFUND_FOLLOW_ON = "REFUND_FOLLOW_ON".intern();
			public static final String PARTIAL_CAPTURE = "PARTIAL_CAPTURE".intern();
			public static final String CAPTURE = "CAPTURE".intern();
			public static final String AUTHORIZATION = "AUTHORIZATION".intern();
			public static final String UPDATE_SUBSCRIPTION = "UPDATE_SUBSCRIPTION".intern();
			public static final String CREATE_SUBSCRIPTION = "CREATE_SUBSCRIPTION".intern();
			public static final String DELETE_SUBSCRIPTION = "DELETE_SUBSCRIPTION".intern();
			public static final String REFUND_STANDALONE = "REFUND_STANDALONE".intern();
		}
	}

	public static class Relations
	{
		public static final String ORDER2PAYMENTTRANSACTION = "Order2PaymentTransaction".intern();
		public static final String PAYMENTTRANSACTION2PAYMENTTRANSACTIONENTRY = "PaymentTransaction2PaymentTransactionEntry"
				.intern();
	}

	/**
	 * Protected, so only subclasses or same-package code can create an instance.
	 */
	protected GeneratedPaymentConstants()
	{
	}
}
