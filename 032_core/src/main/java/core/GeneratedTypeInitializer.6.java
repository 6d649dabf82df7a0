package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates attributes on a set of types by calling the inherited attribute
 * helpers, with optional per-database column definitions.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {

    /**
     * Each method creates exactly one attribute. Any JaloBusinessException from the helper
     * propagates to the caller, and nothing here catches or retries it.
     */
    public void single_createattr_AbstractContactInfo_code() throws JaloBusinessException {
        // A null map means no per-database column types are given, so the attribute gets no column
        // overrides.
        Map tmp = null;
        // Modifier 2071 is shared by the code attributes of AbstractContactInfo, Title and
        // PaymentInfo.
        createPropertyAttribute("AbstractContactInfo", "code", null, "java.lang.String", 2071, null, tmp);
    }

    public void single_createattr_PhoneContactInfo_phoneNumber() throws JaloBusinessException {
        Map tmp = null;
        // The type is a plain String with modifier 23 and no column map.
        createPropertyAttribute("PhoneContactInfo", "phoneNumber", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_PhoneContactInfo_type() throws JaloBusinessException {
        Map tmp = null;
        // PhoneContactInfoType is used as the attribute type as given.
        createPropertyAttribute("PhoneContactInfo", "type", null, "PhoneContactInfoType", 23, null, tmp);
    }

    public void single_createattr_Title_code() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("Title", "code", null, "java.lang.String", 2071, null, tmp);
    }

    public void single_createattr_Title_name() throws JaloBusinessException {
        Map tmp = null;
        // The "localized:" prefix makes name a localized String rather than a plain one.
        createPropertyAttribute("Title", "name", null, "localized:java.lang.String", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_calculated() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "calculated", null, "java.lang.Boolean", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_code() throws JaloBusinessException {
        Map tmp = null;
        // AbstractOrder.code passes 31, unlike the code attributes that use 2071.
        createPropertyAttribute("AbstractOrder", "code", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_currency() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "currency", null, "Currency", 23, null, tmp);
    }

    public void single_createattr_AbstractOrder_date() throws JaloBusinessException {
        Map tmp = null;
        // This is the only call in this class that fills the third argument. Here it is
        // "createdTS", where every other attribute passes null, so changing it affects how date is
        // declared and nothing else.
        createPropertyAttribute("AbstractOrder", "date", "createdTS", "java.util.Date", 23, null, tmp);
    }

    public void single_createattr_AbstractOrder_deliveryAddress() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "deliveryAddress", null, "Address", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_deliveryCost() throws JaloBusinessException {
        Map tmp = new HashMap();
        // The attribute's Java type stays java.lang.Double, while the "_no_db_" entry stores the
        // column as java.math.BigDecimal. Every Double amount on AbstractOrder and
        // AbstractOrderEntry repeats this pairing, so a new amount should copy it.
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "deliveryCost", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_deliveryMode() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "deliveryMode", null, "DeliveryMode", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_deliveryStatus() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "deliveryStatus", null, "DeliveryStatus", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_globalDiscountValuesInternal() throws JaloBusinessException {
        Map tmp = new HashMap();
        // Each key names a database, and its value is the column type used there. The "_no_db_"
        // entry applies to any database without a key of its own, so dropping it leaves unlisted
        // databases with no column type for this attribute.
        tmp.put("oracle", "CLOB");
        tmp.put("sap", "NCLOB");
        tmp.put("mysql", "TEXT");
        tmp.put("sqlserver", "TEXT");
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        createPropertyAttribute("AbstractOrder", "globalDiscountValuesInternal", null, "java.lang.String", 15, null, tmp);
    }

    public void single_createattr_AbstractOrder_globalDiscountValues() throws JaloBusinessException {
        // createDynamicAttribute takes a type and modifier but no column map, unlike
        // createPropertyAttribute. Storage column types therefore come only from the property
        // attributes.
        createDynamicAttribute("AbstractOrder", "globalDiscountValues", "DiscountValueCollection", null, 15);
    }

    public void single_createattr_AbstractOrder_net() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "net", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentAddress() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "paymentAddress", null, "Address", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentCost() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "paymentCost", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentInfo() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "paymentInfo", null, "PaymentInfo", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentMode() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "paymentMode", null, "PaymentMode", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentStatus() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "paymentStatus", null, "PaymentStatus", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_status() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "status", null, "OrderStatus", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_exportStatus() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "exportStatus", null, "ExportStatus", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_statusInfo() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "statusInfo", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalPrice() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "totalPrice", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalDiscounts() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "totalDiscounts", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalTax() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        // totalTax passes modifier 15, while most other AbstractOrder amounts pass 31.
        createPropertyAttribute("AbstractOrder", "totalTax", null, "java.lang.Double", 15, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalTaxValuesInternal() throws JaloBusinessException {
        Map tmp = new HashMap();
        // Column types are chosen per database key, with "_no_db_" covering databases not listed.
        tmp.put("oracle", "CLOB");
        tmp.put("sap", "NCLOB");
        tmp.put("mysql", "TEXT");
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        createPropertyAttribute("AbstractOrder", "totalTaxValuesInternal", null, "java.lang.String", 15, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalTaxValues() throws JaloBusinessException {
        // Created as a dynamic attribute, so no per-database column types are passed.
        createDynamicAttribute("AbstractOrder", "totalTaxValues", "TaxValueCollection", null, 15);
    }

    public void single_createattr_AbstractOrder_user() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "user", null, "User", 23, null, tmp);
    }

    public void single_createattr_AbstractOrder_subtotal() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "subtotal", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_discountsIncludeDeliveryCost() throws JaloBusinessException {
        Map tmp = null;
        // Uses modifier 65559, the same value as discountsIncludePaymentCost below.
        createPropertyAttribute("AbstractOrder", "discountsIncludeDeliveryCost", null, "java.lang.Boolean", 65559, null, tmp);
    }

    public void single_createattr_AbstractOrder_discountsIncludePaymentCost() throws JaloBusinessException {
        Map tmp = null;
        // Uses modifier 65559, the same value as discountsIncludeDeliveryCost above.
        createPropertyAttribute("AbstractOrder", "discountsIncludePaymentCost", null, "java.lang.Boolean", 65559, null, tmp);
    }

    public void single_createattr_Cart_entries() throws JaloBusinessException {
        // Narrows the inherited entries attribute to CartEntryCollection for Cart.
        // redeclareAttribute takes no column map, so column types stay as inherited.
        redeclareAttribute("Cart", "entries", "CartEntryCollection", 31);
    }

    public void single_createattr_Cart_sessionId() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("Cart", "sessionId", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_Cart_user() throws JaloBusinessException {
        // Redeclares user on Cart with modifier 23, the same value AbstractOrder.user is created
        // with.
        redeclareAttribute("Cart", "user", "User", 23);
    }

    public void single_createattr_Order_entries() throws JaloBusinessException {
        redeclareAttribute("Order", "entries", "OrderEntryCollection", 31);
    }

    public void single_createattr_Order_user() throws JaloBusinessException {
        // Redeclares user on Order with modifier 23, the same value AbstractOrder.user is created
        // with.
        redeclareAttribute("Order", "user", "User", 23);
    }

    public void single_createattr_PaymentInfo_original() throws JaloBusinessException {
        Map tmp = null;
        // Typed as the generic "Item" rather than a specific type, with modifier 2077.
        createPropertyAttribute("PaymentInfo", "original", null, "Item", 2077, null, tmp);
    }

    public void single_createattr_PaymentInfo_code() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("PaymentInfo", "code", null, "java.lang.String", 2071, null, tmp);
    }

    public void single_createattr_PaymentInfo_duplicate() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("PaymentInfo", "duplicate", null, "java.lang.Boolean", 15, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_ccOwner() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "ccOwner", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_number() throws JaloBusinessException {
        Map tmp = null;
        // Uses modifier 16391, unlike the other CreditCardPaymentInfo attributes, which pass 23 or
        // 31.
        createPropertyAttribute("CreditCardPaymentInfo", "number", null, "java.lang.String", 16391, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_type() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "type", null, "CreditCardType", 23, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_validToMonth() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "validToMonth", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_validToYear() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "validToYear", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_validFromMonth() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "validFromMonth", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_validFromYear() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "validFromYear", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_DebitPaymentInfo_bankIDNumber() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DebitPaymentInfo", "bankIDNumber", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_DebitPaymentInfo_bank() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DebitPaymentInfo", "bank", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_DebitPaymentInfo_accountNumber() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DebitPaymentInfo", "accountNumber", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_DebitPaymentInfo_baOwner() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DebitPaymentInfo", "baOwner", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_basePrice() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        // basePrice pairs a Double type with a BigDecimal column like the order amounts, with
        // modifier 15.
        createPropertyAttribute("AbstractOrderEntry", "basePrice", null, "java.lang.Double", 15, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_calculated() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "calculated", null, "java.lang.Boolean", 31, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_discountValuesInternal() throws JaloBusinessException {
        Map tmp = new HashMap();
        // Column types are chosen per database key, with "_no_db_" covering databases not listed.
        tmp.put("oracle", "CLOB");
        tmp.put("sap", "NCLOB");
        tmp.put("mysql", "TEXT");
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        createPropertyAttribute("AbstractOrderEntry", "discountValuesInternal", null, "java.lang.String", 15, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_discountValues() throws JaloBusinessException {
        // Created as a dynamic attribute, so no per-database column types are passed.
        createDynamicAttribute("AbstractOrderEntry", "discountValues", "DiscountValueCollection", null, 15);
    }

    public void single_createattr_AbstractOrderEntry_entryNumber() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "entryNumber", null, "java.lang.Integer", 31, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_info() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        // Only the "_no_db_" long-string type is given here, so every database gets that one
        // column type.
        createPropertyAttribute("AbstractOrderEntry", "info", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_product() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "product", null, "Product", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_quantity() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        // quantity is a java.lang.Long but gets the same BigDecimal column entry as the Double
        // amounts.
        createPropertyAttribute("AbstractOrderEntry", "quantity", null, "java.lang.Long", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_taxValues() throws JaloBusinessException {
        createDynamicAttribute("AbstractOrderEntry", "taxValues", "TaxValueCollection", null, 15);
    }

    public void single_createattr_AbstractOrderEntry_taxValuesInternal() throws JaloBusinessException {
        Map tmp = null;
        // Unlike discountValuesInternal, this passes no column map, so it gets no long-text column
        // types.
        createPropertyAttribute("AbstractOrderEntry", "taxValuesInternal", null, "java.lang.String", 15, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_totalPrice() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        // The entry total uses the Double-to-BigDecimal pairing with modifier 15.
        createPropertyAttribute("AbstractOrderEntry", "totalPrice", null, "java.lang.Double", 15, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_unit() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "unit", null, "Unit", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_giveAway() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "giveAway", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_rejected() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "rejected", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_OrderEntry_order() throws JaloBusinessException {
        // The order reference is redeclared to Order here and to Cart for CartEntry, matching
        // Order.entries and Cart.entries. If the type on one side of a pair changes, change the
        // other side with it.
        redeclareAttribute("OrderEntry", "order", "Order", 2069);
    }

    public void single_createattr_CartEntry_order() throws JaloBusinessException {
        // CartEntry's order narrows to Cart, mirroring OrderEntry above. Both use modifier 2069,
        // so keep the two in step.
        redeclareAttribute("CartEntry", "order", "Cart", 2069);
    }

    public void single_createattr_DeliveryMode_active() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DeliveryMode", "active", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_DeliveryMode_code() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DeliveryMode", "code", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_DeliveryMode_description() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("oracle", "CLOB");
        tmp.put("sap", "NCLOB");
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        // Localized text that also carries long-text column types for some databases. That
        // combination appears only here.
        createPropertyAttribute("DeliveryMode", "description", null, "localized:java.lang.String", 31, null, tmp);
    }

    public void single_createattr_DeliveryMode_name() throws JaloBusinessException {
        Map tmp = null;
        // Localized like description, but with no column map.
        createPropertyAttribute("DeliveryMode", "name", null, "localized:java.lang.String", 31, null, tmp);
    }

    public void single_createattr_DeliveryMode_supportedPaymentModes() throws JaloBusinessException {
        // Created through createJaloAttribute rather than createDynamicAttribute, and with no
        // column map.
        createJaloAttribute("DeliveryMode", "supportedPaymentModes", "PaymentModeCollection", null, 15);
    }

    public void single_createattr_DeliveryMode_supportedPaymentModesInternal() throws JaloBusinessException {
        Map tmp = null;
        // Uses modifier 143, a value no other attribute in this class passes.
        createPropertyAttribute("DeliveryMode", "supportedPaymentModesInternal", null, "java.lang.String", 143, null, tmp);
    }

    public void single_createattr_PaymentMode_active() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("PaymentMode", "active", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_PaymentMode_code() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("PaymentMode", "code", null, "java.lang.String", 23, null, tmp);
    }
}
