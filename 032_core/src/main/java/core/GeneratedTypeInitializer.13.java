package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each public method configures exactly one attribute of one type through the inherited
 * setAttributeProperties, and lets any JaloBusinessException propagate. No method here calls
 * another, so the order in which attributes are set is left to the caller. Each method name,
 * single_setAttributeProperties_<Type>_<attribute>, repeats the two strings it passes; a renamed
 * attribute needs both changed.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	// single  -  PaymentInfo.code
	public void single_setAttributeProperties_PaymentInfo_code() throws JaloBusinessException
	{
		// A fresh map is built on every call, so custom properties of one attribute never reach
		// another. When an attribute has no custom properties, an empty map is passed rather than
		// null.
		final Map customPropsMap = new HashMap();
		// Every index-field entry in this class uses the same key, hmcIndexField, and the same
		// value, "thefield". Attributes without the entry simply omit the put.
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PaymentInfo", "code",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentInfo.duplicate
	public void single_setAttributeProperties_PaymentInfo_duplicate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PaymentInfo", "duplicate",
				false, Boolean.FALSE, "java.lang.Boolean.FALSE",
				null, true, true, null, customPropsMap,
				null );
	}

	// single  -  CreditCardPaymentInfo.ccOwner
	public void single_setAttributeProperties_CreditCardPaymentInfo_ccOwner() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// The card-owner, number, bank-ID, account and owner attributes carry the index-field
		// entry, while the validity month and year attributes do not.
		setAttributeProperties( "CreditCardPaymentInfo", "ccOwner",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.number
	public void single_setAttributeProperties_CreditCardPaymentInfo_number() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "CreditCardPaymentInfo", "number",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.type
	public void single_setAttributeProperties_CreditCardPaymentInfo_type() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "type",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.validToMonth
	public void single_setAttributeProperties_CreditCardPaymentInfo_validToMonth() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "validToMonth",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.validToYear
	public void single_setAttributeProperties_CreditCardPaymentInfo_validToYear() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "validToYear",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.validFromMonth
	public void single_setAttributeProperties_CreditCardPaymentInfo_validFromMonth() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "validFromMonth",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.validFromYear
	public void single_setAttributeProperties_CreditCardPaymentInfo_validFromYear() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "validFromYear",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DebitPaymentInfo.bankIDNumber
	public void single_setAttributeProperties_DebitPaymentInfo_bankIDNumber() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DebitPaymentInfo", "bankIDNumber",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DebitPaymentInfo.bank
	public void single_setAttributeProperties_DebitPaymentInfo_bank() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "DebitPaymentInfo", "bank",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DebitPaymentInfo.accountNumber
	public void single_setAttributeProperties_DebitPaymentInfo_accountNumber() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DebitPaymentInfo", "accountNumber",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DebitPaymentInfo.baOwner
	public void single_setAttributeProperties_DebitPaymentInfo_baOwner() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DebitPaymentInfo", "baOwner",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.basePrice
	public void single_setAttributeProperties_AbstractOrderEntry_basePrice() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "basePrice",
				false, 0.0d, "Double.valueOf(0.0d)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.calculated
	public void single_setAttributeProperties_AbstractOrderEntry_calculated() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// calculated is the only attribute here given modelPrefetchMode; its Boolean.TRUE value is
		// stored as an object in the raw map.
		customPropsMap.put( "modelPrefetchMode", Boolean.TRUE );
		setAttributeProperties( "AbstractOrderEntry", "calculated",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.discountValuesInternal
	public void single_setAttributeProperties_AbstractOrderEntry_discountValuesInternal() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The Internal counterparts of discountValues, taxValues and supportedPaymentModes are the
		// only attributes given hiddenForUI; their non-Internal twins pass an empty map.
		customPropsMap.put( "hiddenForUI", Boolean.TRUE );
		setAttributeProperties( "AbstractOrderEntry", "discountValuesInternal",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.discountValues
	public void single_setAttributeProperties_AbstractOrderEntry_discountValues() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// discountValues and taxValues are the only attributes given a non-null last argument.
		// That argument is a name built as Type_attributeAttributeHandler; every other call passes
		// null there. The companion discountValuesInternal is set up separately with hiddenForUI.
		setAttributeProperties( "AbstractOrderEntry", "discountValues",
				false, null, null, null, true,
				true, null, customPropsMap, "AbstractOrderEntry_discountValuesAttributeHandler" );
	}

	// single  -  AbstractOrderEntry.entryNumber
	public void single_setAttributeProperties_AbstractOrderEntry_entryNumber() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default object is Integer.valueOf(-1), while its source-text twin names
		// AbstractOrder.APPEND_AS_LAST instead of the literal. The two describe one default, so
		// editing either one alone leaves the stored default and its written form out of step.
		// This attribute also sets the first flag to true, which otherwise happens only for codes,
		// isocodes, Region.country and the order links.
		setAttributeProperties( "AbstractOrderEntry", "entryNumber",
				true, Integer.valueOf( -1 ),
				"Integer.valueOf(de.hybris.platform.jalo.order.AbstractOrder.APPEND_AS_LAST)",
				null, true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.info
	public void single_setAttributeProperties_AbstractOrderEntry_info() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "info",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.product
	public void single_setAttributeProperties_AbstractOrderEntry_product() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "product",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.quantity
	public void single_setAttributeProperties_AbstractOrderEntry_quantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "quantity",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.taxValues
	public void single_setAttributeProperties_AbstractOrderEntry_taxValues() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The handler name must keep the Type_attribute prefix of the attribute it belongs to,
		// matching the discountValues entry above.
		setAttributeProperties( "AbstractOrderEntry", "taxValues",
				false, null, null, null, true,
				true, null, customPropsMap, "AbstractOrderEntry_taxValuesAttributeHandler" );
	}

	// single  -  AbstractOrderEntry.taxValuesInternal
	public void single_setAttributeProperties_AbstractOrderEntry_taxValuesInternal() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hiddenForUI", Boolean.TRUE );
		setAttributeProperties( "AbstractOrderEntry", "taxValuesInternal",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.totalPrice
	public void single_setAttributeProperties_AbstractOrderEntry_totalPrice() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "totalPrice",
				false, 0.0d, "Double.valueOf(0.0d)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.unit
	public void single_setAttributeProperties_AbstractOrderEntry_unit() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "unit",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.giveAway
	public void single_setAttributeProperties_AbstractOrderEntry_giveAway() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "giveAway",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.rejected
	public void single_setAttributeProperties_AbstractOrderEntry_rejected() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "rejected",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  OrderEntry.order
	public void single_setAttributeProperties_OrderEntry_order() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The owning-order link sets the first flag to true, as CartEntry.order does below. Keep
		// the two entry types aligned when changing either one.
		setAttributeProperties( "OrderEntry", "order",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CartEntry.order
	public void single_setAttributeProperties_CartEntry_order() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CartEntry", "order",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.active
	public void single_setAttributeProperties_DeliveryMode_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "DeliveryMode", "active",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.code
	public void single_setAttributeProperties_DeliveryMode_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// Codes of DeliveryMode, PaymentMode, Discount and Tax set the first flag to true, while
		// PaymentInfo.code keeps it false.
		setAttributeProperties( "DeliveryMode", "code",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.description
	public void single_setAttributeProperties_DeliveryMode_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DeliveryMode", "description",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.name
	public void single_setAttributeProperties_DeliveryMode_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DeliveryMode", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.supportedPaymentModes
	public void single_setAttributeProperties_DeliveryMode_supportedPaymentModes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "DeliveryMode", "supportedPaymentModes",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.supportedPaymentModesInternal
	public void single_setAttributeProperties_DeliveryMode_supportedPaymentModesInternal() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hiddenForUI", Boolean.TRUE );
		setAttributeProperties( "DeliveryMode", "supportedPaymentModesInternal",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.active
	public void single_setAttributeProperties_PaymentMode_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Unlike DeliveryMode.active, no default value or default text is passed for
		// PaymentMode.active.
		setAttributeProperties( "PaymentMode", "active",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.code
	public void single_setAttributeProperties_PaymentMode_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PaymentMode", "code",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.description
	public void single_setAttributeProperties_PaymentMode_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PaymentMode", "description",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.name
	public void single_setAttributeProperties_PaymentMode_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PaymentMode", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.paymentInfoType
	public void single_setAttributeProperties_PaymentMode_paymentInfoType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PaymentMode", "paymentInfoType",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.supportedDeliveryModes
	public void single_setAttributeProperties_PaymentMode_supportedDeliveryModes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PaymentMode", "supportedDeliveryModes",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.absolute
	public void single_setAttributeProperties_Discount_absolute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "absolute",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.code
	public void single_setAttributeProperties_Discount_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Discount", "code",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.currency
	public void single_setAttributeProperties_Discount_currency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "currency",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.global
	public void single_setAttributeProperties_Discount_global() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "global",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Discount.name
	public void single_setAttributeProperties_Discount_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Discount", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.priority
	public void single_setAttributeProperties_Discount_priority() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Discount.priority defaults to 1, given both as an object and as its source text.
		setAttributeProperties( "Discount", "priority",
				false, Integer.valueOf( 1 ), "Integer.valueOf(1)",
				null, true, true, null, customPropsMap, null );
	}

	// single  -  Discount.value
	public void single_setAttributeProperties_Discount_value() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "value",
				false, 0.0d, "Double.valueOf(0.0d)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Discount.discountString
	public void single_setAttributeProperties_Discount_discountString() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "discountString",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Tax.code
	public void single_setAttributeProperties_Tax_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Tax", "code",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Tax.name
	public void single_setAttributeProperties_Tax_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Tax", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Tax.value
	public void single_setAttributeProperties_Tax_value() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Tax", "value",
				false, 0.0d, "Double.valueOf(0.0d)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Tax.currency
	public void single_setAttributeProperties_Tax_currency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Tax", "currency",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Tax.absolute
	public void single_setAttributeProperties_Tax_absolute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Tax", "absolute",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  C2LItem.active
	public void single_setAttributeProperties_C2LItem_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The primitive false is autoboxed to a Boolean, and "Boolean.valueOf(false)" describes
		// the same value. Other boolean defaults in this class pass Boolean.FALSE with
		// "Boolean.FALSE"; both spellings give false.
		setAttributeProperties( "C2LItem", "active",
				false, false, "Boolean.valueOf(false)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  C2LItem.isocode
	public void single_setAttributeProperties_C2LItem_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "C2LItem", "isocode",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  C2LItem.name
	public void single_setAttributeProperties_C2LItem_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "C2LItem", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Region.country
	public void single_setAttributeProperties_Region_country() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Region.country also sets the first flag to true, next to Region.isocode below.
		setAttributeProperties( "Region", "country",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Region.isocode
	public void single_setAttributeProperties_Region_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Region.isocode passes true as the first flag and false as the sixth argument. Only the
		// isocode attributes of Region, Language, Country and Currency pass false in that sixth
		// slot. C2LItem.isocode keeps the common false/true pair, so changing one isocode entry
		// does not follow from the others.
		setAttributeProperties( "Region", "isocode",
				true, null, null, null, true,
				false, null, customPropsMap, null );
	}

	// single  -  Language.fallbackLanguages
	public void single_setAttributeProperties_Language_fallbackLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "fallbackLanguages",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Language.isocode
	public void single_setAttributeProperties_Language_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "isocode",
				true, null, null, null, true,
				false, null, customPropsMap, null );
	}

	// single  -  Country.isocode
	public void single_setAttributeProperties_Country_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Country", "isocode",
				true, null, null, null, true,
				false, null, customPropsMap, null );
	}

	// single  -  Currency.base
	public void single_setAttributeProperties_Currency_base() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Currency.base uses the same primitive-false and Boolean.valueOf(false) pair as
		// C2LItem.active.
		setAttributeProperties( "Currency", "base",
				false, false, "Boolean.valueOf(false)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Currency.conversion
	public void single_setAttributeProperties_Currency_conversion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This is the only double default here that is not 0.0. The object 1.0d and the text
		// "Double.valueOf(1.0)" must stay equal: for example, changing one to 2.0 means changing
		// both.
		setAttributeProperties( "Currency", "conversion",
				false, 1.0d, "Double.valueOf(1.0)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Currency.digits
	public void single_setAttributeProperties_Currency_digits() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default is 2 in both forms, Integer.valueOf(2) and "Integer.valueOf(2)"; a change to
		// one must be copied to the other.
		setAttributeProperties( "Currency", "digits",
				false, Integer.valueOf( 2 ), "Integer.valueOf(2)",
				null, true, true, null, customPropsMap, null );
	}

	// single  -  Currency.symbol
	public void single_setAttributeProperties_Currency_symbol() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Currency", "symbol",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Currency.isocode
	public void single_setAttributeProperties_Currency_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Currency", "isocode",
				true, null, null, null, true,
				false, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.mime
	public void single_setAttributeProperties_AbstractMedia_mime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractMedia", "mime",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.size
	public void single_setAttributeProperties_AbstractMedia_size() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractMedia", "size",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.dataPK
	public void single_setAttributeProperties_AbstractMedia_dataPK() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractMedia", "dataPK",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.location
	public void single_setAttributeProperties_AbstractMedia_location() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// location is the only attribute given readOnlyForUI. locationHash, set up just below,
		// passes an empty map.
		customPropsMap.put( "readOnlyForUI", Boolean.TRUE );
		setAttributeProperties( "AbstractMedia", "location",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.locationHash
	public void single_setAttributeProperties_AbstractMedia_locationHash() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractMedia", "locationHash",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.realFileName
	public void single_setAttributeProperties_AbstractMedia_realFileName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "AbstractMedia", "realFileName",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DerivedMedia.version
	public void single_setAttributeProperties_DerivedMedia_version() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "DerivedMedia", "version",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DerivedMedia.size
	public void single_setAttributeProperties_DerivedMedia_size() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// DerivedMedia.size is configured separately from AbstractMedia.size; each call names its
		// own type, so changing one does not affect the other.
		setAttributeProperties( "DerivedMedia", "size",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

}
