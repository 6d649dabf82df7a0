/*
 * Registers a payment data model with the platform's type system. It adds two item types for
 * transactions and their entries, two one-to-many relations, a transaction type enumeration, and
 * extra attributes on existing payment info and order types. The base initializer drives the work
 * through four hooks: this class fills three of them and leaves removal empty. Types are declared
 * first and then given attributes and relation ends; after that come enumeration values, relation
 * wiring, and properties for each type and attribute. The class keeps no state, so every step
 * works only from the string names and flags written into its calls.
 */
package payment;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.payment.jalo.PaymentTransaction;
import de.hybris.platform.payment.jalo.PaymentTransactionEntry;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Each type and attribute is addressed only by its string name. A name used in a later attribute
 * or property call must match the name given when that type or attribute was created.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Holds no fields of its own. The manager and parameter map go straight to the base class, and
	 * the hooks below receive them again as arguments without reading them.
	 */
	public GeneratedTypeInitializer( final ManagerEJB manager, final Map params ) 
	{
		super( manager, params );
	}

	/**
	 * The body is empty, so nothing is removed through this hook. Unlike the other three hooks it
	 * is not final, so a subclass may override it.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException 
	{
		//NOOP
	}
			
	/**
	 * Both item types extend GenericItem and are bound to a Jalo class and a persistence name. The
	 * relation and enumeration types are declared here by name only; their ends, values and
	 * properties are supplied by the later hooks.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params)  throws JaloBusinessException 
	{
		createItemType("PaymentTransaction", "GenericItem", PaymentTransaction.class, "de.hybris.platform.persistence.payment_PaymentTransaction", false, null, false);
		createItemType("PaymentTransactionEntry", "GenericItem", PaymentTransactionEntry.class, "de.hybris.platform.persistence.payment_PaymentTransactionEntry", false, null, false);
		// Declaring both relation types here is what lets createRelationAttributes in
		// performModifyTypes refer to them by name.
		createRelationType("PaymentTransaction2PaymentTransactionEntry", null, true);
		createRelationType("Order2PaymentTransaction", null, true);
		// The entry attribute named type is created with this enumeration's name as its value
		// type, so the enumeration has to be declared before that attribute. Its ten values are
		// added only in performCreateObjects.
		createEnumerationType("PaymentTransactionType", null);
	}
			
	/**
	 * Adds the plain attributes through the single_createattr methods and then the two relation
	 * ends. Each of the last two calls creates both ends of one relation at once.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params)  throws JaloBusinessException 
	{
		single_createattr_PaymentTransaction_code();
		single_createattr_PaymentTransaction_requestId();
		single_createattr_PaymentTransaction_requestToken();
		single_createattr_PaymentTransaction_paymentProvider();
		single_createattr_PaymentTransaction_plannedAmount();
		single_createattr_PaymentTransaction_currency();
		single_createattr_PaymentTransaction_info();
		// The versionID attributes of both item types use modifier value 2077 and the code
		// attributes use 23, while the other plain String, amount, date and reference attributes
		// here use 31.
		single_createattr_PaymentTransaction_versionID();
		single_createattr_PaymentTransactionEntry_type();
		single_createattr_PaymentTransactionEntry_amount();
		single_createattr_PaymentTransactionEntry_currency();
		single_createattr_PaymentTransactionEntry_time();
		single_createattr_PaymentTransactionEntry_transactionStatus();
		single_createattr_PaymentTransactionEntry_transactionStatusDetails();
		single_createattr_PaymentTransactionEntry_requestToken();
		single_createattr_PaymentTransactionEntry_requestId();
		single_createattr_PaymentTransactionEntry_subscriptionID();
		single_createattr_PaymentTransactionEntry_code();
		single_createattr_PaymentTransactionEntry_versionID();
		// The last two attributes go onto PaymentInfo and CreditCardPaymentInfo, which this class
		// never creates, so those types must already be registered under these names when this
		// runs.
		single_createattr_PaymentInfo_billingAddress();
		single_createattr_CreditCardPaymentInfo_subscriptionId();
		// The arguments are grouped as source then target. Here the source end is named
		// paymentTransaction and typed PaymentTransaction, and the target end is named entries and
		// typed PaymentTransactionEntry. The setter methods below place paymentTransaction on
		// PaymentTransactionEntry and entries on PaymentTransaction, so each end lives on the
		// opposite type.
		createRelationAttributes("PaymentTransaction2PaymentTransactionEntry", false, "paymentTransaction", "PaymentTransaction", true, 31, false, false, 0, "entries", "PaymentTransactionEntry", true, 63, true, false, 2);
		// Same layout as the previous line, with the same flags and modifiers. Each
		// PaymentTransaction gets an order end typed AbstractOrder, and AbstractOrder gets a
		// paymentTransactions end holding PaymentTransaction items.
		createRelationAttributes("Order2PaymentTransaction", false, "order", "AbstractOrder", true, 31, false, false, 0, "paymentTransactions", "PaymentTransaction", true, 63, true, false, 2);
	}

	/**
	 * Each single_createattr method wraps one createPropertyAttribute call with an owning type
	 * name, attribute name, value type name and modifier number. Because they are public, one
	 * attribute can be created alone without running the whole hook.
	 */
	public void single_createattr_PaymentTransaction_code() throws JaloBusinessException 
	{
		// This map is null in every attribute method, so no SQL column definitions are passed for
		// any attribute in this class.
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransaction", "code", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransaction_requestId() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransaction", "requestId", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransaction_requestToken() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransaction", "requestToken", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransaction_paymentProvider() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransaction", "paymentProvider", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransaction_plannedAmount() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransaction", "plannedAmount", null, "java.math.BigDecimal", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransaction_currency() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		// Currency, PaymentInfo, Address and PaymentTransactionType are given as type names, while
		// the other value types are written as fully qualified Java class names such as
		// java.lang.String, java.math.BigDecimal and java.util.Date.
		createPropertyAttribute("PaymentTransaction", "currency", null, "Currency", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransaction_info() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransaction", "info", null, "PaymentInfo", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransaction_versionID() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransaction", "versionID", null, "java.lang.String", 2077, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_type() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "type", null, "PaymentTransactionType", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_amount() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "amount", null, "java.math.BigDecimal", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_currency() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "currency", null, "Currency", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_time() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "time", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_transactionStatus() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "transactionStatus", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_transactionStatusDetails() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "transactionStatusDetails", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_requestToken() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "requestToken", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_requestId() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "requestId", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_subscriptionID() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "subscriptionID", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_code() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		// Uses modifier 23, the same value as the code attribute on PaymentTransaction, and unlike
		// the other entry attributes.
		createPropertyAttribute("PaymentTransactionEntry", "code", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentTransactionEntry_versionID() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentTransactionEntry", "versionID", null, "java.lang.String", 2077, null, sqlColumnDefinitions);
	}

	public void single_createattr_PaymentInfo_billingAddress() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		// Unlike the other plain attributes, billingAddress is created with modifier 63, the same
		// value both relations use for their target ends.
		createPropertyAttribute("PaymentInfo", "billingAddress", null, "Address", 63, null, sqlColumnDefinitions);
	}

	public void single_createattr_CreditCardPaymentInfo_subscriptionId() throws JaloBusinessException 
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CreditCardPaymentInfo", "subscriptionId", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
			
	/**
	 * Relies on every type and attribute above already existing by name. It first fills
	 * enumeration values, then relation end properties and connections, then item type and
	 * attribute properties for one type at a time.
	 */
	@Override
	protected final void performCreateObjects( final ManagerEJB manager, final Map params)  throws  JaloBusinessException 
	{
		// CreditCardType is not declared by this class; these three values are added to it with
		// the same false flag used for PaymentTransactionType below.
		createEnumerationValues("CreditCardType", false , Arrays.asList("maestro", "switch", "mastercard_eurocard"));
		// These ten values are the only ones this initializer gives the enumeration declared in
		// performCreateTypes.
		createEnumerationValues("PaymentTransactionType", false , Arrays.asList("AUTHORIZATION", "CAPTURE", "PARTIAL_CAPTURE", "REFUND_FOLLOW_ON", "REFUND_STANDALONE", "CANCEL", "CREATE_SUBSCRIPTION", "UPDATE_SUBSCRIPTION", "GET_SUBSCRIPTION_DATA", "DELETE_SUBSCRIPTION"));
		// Relation end properties are set before connectRelation runs. The source and target calls
		// of the two relations are interleaved, and each one addresses a different owner and
		// attribute pair.
		single_setRelAttributeProperties_PaymentTransaction2PaymentTransactionEntry_source();
		single_setRelAttributeProperties_Order2PaymentTransaction_source();
		single_setRelAttributeProperties_PaymentTransaction2PaymentTransactionEntry_target();
		single_setRelAttributeProperties_Order2PaymentTransaction_target();
		// Repeats the end names, types and modifiers given to createRelationAttributes, so
		// changing one side means changing both. For example, entries must stay typed
		// PaymentTransactionEntry with 63 in both places.
		connectRelation("PaymentTransaction2PaymentTransactionEntry", false, "paymentTransaction", "PaymentTransaction", true, 31, "entries", "PaymentTransactionEntry", true, 63, true, true);
		connectRelation("Order2PaymentTransaction", false, "order", "AbstractOrder", true, 31, "paymentTransactions", "PaymentTransaction", true, 63, true, true);
		// Each type gets a newly created empty map, so the maps passed for different types are
		// separate objects.
		final Map customPropsMap = new HashMap();
		// Both item types get the same flags and a null fourth argument. Each type's call is
		// followed by property calls for its attributes, in the order they were created.
		setItemTypeProperties("PaymentTransaction", false, true, true, null, customPropsMap);
		single_setAttributeProperties_PaymentTransaction_code();
		single_setAttributeProperties_PaymentTransaction_requestId();
		single_setAttributeProperties_PaymentTransaction_requestToken();
		single_setAttributeProperties_PaymentTransaction_paymentProvider();
		single_setAttributeProperties_PaymentTransaction_plannedAmount();
		single_setAttributeProperties_PaymentTransaction_currency();
		single_setAttributeProperties_PaymentTransaction_info();
		single_setAttributeProperties_PaymentTransaction_versionID();
		final Map customPropsMap1 = new HashMap();
		setItemTypeProperties("PaymentTransactionEntry", false, true, true, null, customPropsMap1);
		single_setAttributeProperties_PaymentTransactionEntry_type();
		single_setAttributeProperties_PaymentTransactionEntry_amount();
		single_setAttributeProperties_PaymentTransactionEntry_currency();
		single_setAttributeProperties_PaymentTransactionEntry_time();
		single_setAttributeProperties_PaymentTransactionEntry_transactionStatus();
		single_setAttributeProperties_PaymentTransactionEntry_transactionStatusDetails();
		single_setAttributeProperties_PaymentTransactionEntry_requestToken();
		single_setAttributeProperties_PaymentTransactionEntry_requestId();
		single_setAttributeProperties_PaymentTransactionEntry_subscriptionID();
		single_setAttributeProperties_PaymentTransactionEntry_code();
		single_setAttributeProperties_PaymentTransactionEntry_versionID();
		final Map customPropsMap2 = new HashMap();
		// PaymentInfo and CreditCardPaymentInfo each get only a meta type change, with a null
		// second argument and an empty map, followed by properties for the one attribute added to
		// each.
		changeMetaType("PaymentInfo", null, customPropsMap2);
		single_setAttributeProperties_PaymentInfo_billingAddress();
		final Map customPropsMap3 = new HashMap();
		changeMetaType("CreditCardPaymentInfo", null, customPropsMap3);
		single_setAttributeProperties_CreditCardPaymentInfo_subscriptionId();
		// CreditCardType gets null for both remaining arguments. The enumeration this class
		// declares goes through setDefaultProperties instead.
		changeMetaType("CreditCardType", null, null);
		setDefaultProperties("PaymentTransactionType", true, true, null);
	}

	/**
	 * Every single_setAttributeProperties method passes the same flags, nulls and a new empty map,
	 * and differs only in owner type and attribute name. Those names must match the pair used in
	 * the matching single_createattr method.
	 */
	public void single_setAttributeProperties_PaymentTransaction_code() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransaction_requestId() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "requestId", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransaction_requestToken() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "requestToken", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransaction_paymentProvider() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "paymentProvider", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransaction_plannedAmount() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "plannedAmount", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransaction_currency() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "currency", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransaction_info() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "info", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransaction_versionID() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "versionID", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_type() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "type", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_amount() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "amount", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_currency() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "currency", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_time() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "time", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_transactionStatus() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "transactionStatus", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_transactionStatusDetails() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "transactionStatusDetails", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_requestToken() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "requestToken", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_requestId() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "requestId", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_subscriptionID() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "subscriptionID", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_code() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentTransactionEntry_versionID() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "versionID", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PaymentInfo_billingAddress() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentInfo", "billingAddress", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CreditCardPaymentInfo_subscriptionId() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CreditCardPaymentInfo", "subscriptionId", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Source end of the entry relation: the attribute named paymentTransaction is addressed on
	 * PaymentTransactionEntry, matching the source group passed to createRelationAttributes and
	 * connectRelation.
	 */
	public void single_setRelAttributeProperties_PaymentTransaction2PaymentTransactionEntry_source() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransactionEntry", "paymentTransaction", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Target end: entries is addressed on PaymentTransaction, the source type of the relation,
	 * because each end sits on the type opposite its own value type.
	 */
	public void single_setRelAttributeProperties_PaymentTransaction2PaymentTransactionEntry_target() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "entries", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * The order end is addressed on PaymentTransaction, in the same opposite-type layout as the
	 * entry relation.
	 */
	public void single_setRelAttributeProperties_Order2PaymentTransaction_source() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentTransaction", "order", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * paymentTransactions is addressed on AbstractOrder. This owner and name must agree with the
	 * target group in both the createRelationAttributes and connectRelation calls for
	 * Order2PaymentTransaction.
	 */
	public void single_setRelAttributeProperties_Order2PaymentTransaction_target() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrder", "paymentTransactions", false, null, null, null, true, true, null, customPropsMap, null);
	}

	
}
