package core;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers attribute properties one attribute per method, keyed by a type code and an attribute
 * qualifier passed as plain strings. Nothing here checks those strings against a type, so a
 * misspelt or renamed name still compiles. Every method follows the same shape: build a fresh map
 * of custom properties, optionally add entries, then make one setAttributeProperties call.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {
	/**
	 * Pattern used throughout: the map is created inside the method and handed straight to the
	 * call. No entries are added here, so this attribute gets an empty custom-property map rather
	 * than null.
	 */
	public void single_setAttributeProperties_AbstractUserAudit_uid() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.uid ----------
		Map customPropsMap = new HashMap();
		
		// The arguments are positional and mostly null or literal, so the order must match the
		// superclass signature exactly. Across this class the seventh and eighth arguments are
		// always true,true. The third is false except for Title.code and AbstractOrder.code. A
		// JaloBusinessException from the call is not caught and propagates to the caller.
		setAttributeProperties( "AbstractUserAudit", "uid", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractUserAudit_userPK() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.userPK ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractUserAudit", "userPK", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractUserAudit_changingUser() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.changingUser ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractUserAudit", "changingUser", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractUserAudit_changingApplication() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.changingApplication ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractUserAudit", "changingApplication", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractUserAudit_ipAddress() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.ipAddress ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractUserAudit", "ipAddress", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserPasswordChangeAudit_encodedPassword() throws JaloBusinessException
	{
		// ---------- attribute UserPasswordChangeAudit.encodedPassword ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserPasswordChangeAudit", "encodedPassword", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserPasswordChangeAudit_passwordEncoding() throws JaloBusinessException
	{
		// ---------- attribute UserPasswordChangeAudit.passwordEncoding ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserPasswordChangeAudit", "passwordEncoding", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Customer_customerID() throws JaloBusinessException
	{
		// ---------- attribute Customer.customerID ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Customer", "customerID", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserGroup_writeableLanguages() throws JaloBusinessException
	{
		// ---------- attribute UserGroup.writeableLanguages ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserGroup", "writeableLanguages", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserGroup_readableLanguages() throws JaloBusinessException
	{
		// ---------- attribute UserGroup.readableLanguages ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserGroup", "readableLanguages", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserGroup_hmcXML() throws JaloBusinessException
	{
		// ---------- attribute UserGroup.hmcXML ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserGroup", "hmcXML", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_original() throws JaloBusinessException
	{
		// ---------- attribute Address.original ----------
		Map customPropsMap = new HashMap();
		
		// Address.original and PaymentInfo.original share a qualifier. Only the first argument
		// tells them apart, so copying one method to make the other requires changing the type
		// code as well.
		setAttributeProperties( "Address", "original", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_duplicate() throws JaloBusinessException
	{
		// ---------- attribute Address.duplicate ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "duplicate", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_owner() throws JaloBusinessException
	{
		// ---------- attribute Address.owner ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "owner", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_appartment() throws JaloBusinessException
	{
		// ---------- attribute Address.appartment ----------
		Map customPropsMap = new HashMap();
		// The qualifier "appartment" is passed verbatim, so it has to stay spelt exactly as the
		// attribute is named. Correcting it here alone would make this call name a different
		// attribute from the one the other code uses.
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "appartment", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_building() throws JaloBusinessException
	{
		// ---------- attribute Address.building ----------
		Map customPropsMap = new HashMap();
		// Most text-like Address fields carry the same entry, hmcIndexField mapped to "thefield".
		// Both the key and the value are plain strings and are not checked here.
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "building", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_cellphone() throws JaloBusinessException
	{
		// ---------- attribute Address.cellphone ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "cellphone", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_company() throws JaloBusinessException
	{
		// ---------- attribute Address.company ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "company", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_country() throws JaloBusinessException
	{
		// ---------- attribute Address.country ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "country", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_department() throws JaloBusinessException
	{
		// ---------- attribute Address.department ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "department", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_district() throws JaloBusinessException
	{
		// ---------- attribute Address.district ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "district", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_email() throws JaloBusinessException
	{
		// ---------- attribute Address.email ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "email", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_fax() throws JaloBusinessException
	{
		// ---------- attribute Address.fax ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "fax", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_firstname() throws JaloBusinessException
	{
		// ---------- attribute Address.firstname ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "firstname", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_lastname() throws JaloBusinessException
	{
		// ---------- attribute Address.lastname ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "lastname", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_middlename() throws JaloBusinessException
	{
		// ---------- attribute Address.middlename ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "middlename", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_middlename2() throws JaloBusinessException
	{
		// ---------- attribute Address.middlename2 ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "middlename2", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_phone1() throws JaloBusinessException
	{
		// ---------- attribute Address.phone1 ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "phone1", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_phone2() throws JaloBusinessException
	{
		// ---------- attribute Address.phone2 ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "phone2", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_pobox() throws JaloBusinessException
	{
		// ---------- attribute Address.pobox ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "pobox", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_postalcode() throws JaloBusinessException
	{
		// ---------- attribute Address.postalcode ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "postalcode", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_region() throws JaloBusinessException
	{
		// ---------- attribute Address.region ----------
		Map customPropsMap = new HashMap();
		
		// Unlike most Address fields, region gets no hmcIndexField entry. The same holds for
		// original, duplicate, owner, country, title, gender and dateOfBirth; their maps stay
		// empty.
		setAttributeProperties( "Address", "region", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_streetname() throws JaloBusinessException
	{
		// ---------- attribute Address.streetname ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "streetname", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_streetnumber() throws JaloBusinessException
	{
		// ---------- attribute Address.streetnumber ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "streetnumber", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_title() throws JaloBusinessException
	{
		// ---------- attribute Address.title ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "title", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_town() throws JaloBusinessException
	{
		// ---------- attribute Address.town ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "town", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_gender() throws JaloBusinessException
	{
		// ---------- attribute Address.gender ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "gender", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_dateOfBirth() throws JaloBusinessException
	{
		// ---------- attribute Address.dateOfBirth ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "dateOfBirth", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractContactInfo_code() throws JaloBusinessException
	{
		// ---------- attribute AbstractContactInfo.code ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractContactInfo", "code", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_PhoneContactInfo_phoneNumber() throws JaloBusinessException
	{
		// ---------- attribute PhoneContactInfo.phoneNumber ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "PhoneContactInfo", "phoneNumber", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_PhoneContactInfo_type() throws JaloBusinessException
	{
		// ---------- attribute PhoneContactInfo.type ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "PhoneContactInfo", "type", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Title_code() throws JaloBusinessException
	{
		// ---------- attribute Title.code ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		// The third argument is true here, one of only two calls in this class where it is. The
		// other is AbstractOrder.code; every other attribute passes false.
		setAttributeProperties( "Title", "code", true, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Title_name() throws JaloBusinessException
	{
		// ---------- attribute Title.name ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Title", "name", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_calculated() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.calculated ----------
		Map customPropsMap = new HashMap();
		// This is the only attribute in this class given a modelPrefetchMode entry. Removing it
		// leaves calculated with the same empty-map treatment as the other AbstractOrder flags.
		customPropsMap.put("modelPrefetchMode", Boolean.TRUE);
		
		// The default is given twice: as the object Boolean.FALSE and as the source text
		// "java.lang.Boolean.FALSE". The two must describe the same value, so a change to one
		// needs the same change to the other.
		setAttributeProperties( "AbstractOrder", "calculated", false,  Boolean.FALSE , "java.lang.Boolean.FALSE", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_code() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.code ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		// Like Title.code, this passes true as the third argument, unlike every other
		// AbstractOrder attribute. It also carries the same hmcIndexField entry as the Address
		// text fields.
		setAttributeProperties( "AbstractOrder", "code", true, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_currency() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.currency ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "currency", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_date() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.date ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "date", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_deliveryAddress() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.deliveryAddress ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "deliveryAddress", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_deliveryCost() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.deliveryCost ----------
		Map customPropsMap = new HashMap();
		
		// Same paired-default rule with a double: the object Double.valueOf(0.0d) and the string
		// "Double.valueOf(0.0d)". paymentCost, totalPrice, totalDiscounts, totalTax and subtotal
		// repeat this exact pair, so all cost and total attributes start at 0.0.
		setAttributeProperties( "AbstractOrder", "deliveryCost", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_deliveryMode() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.deliveryMode ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "deliveryMode", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_deliveryStatus() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.deliveryStatus ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "deliveryStatus", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_globalDiscountValuesInternal() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.globalDiscountValuesInternal ----------
		Map customPropsMap = new HashMap();
		// This attribute alone among the discount pair gets hiddenForUI set to Boolean.TRUE. Its
		// companion globalDiscountValues, registered next, has an empty map and a handler name
		// instead.
		customPropsMap.put("hiddenForUI", Boolean.TRUE);
		
		setAttributeProperties( "AbstractOrder", "globalDiscountValuesInternal", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_globalDiscountValues() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.globalDiscountValues ----------
		Map customPropsMap = new HashMap();
		
		// This is one of only two calls whose last argument is a non-null string: a handler name
		// built as type code, attribute name and "AttributeHandler". The other is totalTaxValues.
		// Renaming the attribute does not update this string, so the two must be kept in step by
		// hand.
		setAttributeProperties( "AbstractOrder", "globalDiscountValues", false, null, null, null, true,true, null, customPropsMap , "AbstractOrder_globalDiscountValuesAttributeHandler" );
	}
	public void single_setAttributeProperties_AbstractOrder_net() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.net ----------
		Map customPropsMap = new HashMap();
		
		// This is the same false-default pair as calculated, but without the modelPrefetchMode
		// entry. discountsIncludeDeliveryCost and discountsIncludePaymentCost use this same form.
		setAttributeProperties( "AbstractOrder", "net", false,  Boolean.FALSE , "java.lang.Boolean.FALSE", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentAddress() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentAddress ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentAddress", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentCost() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentCost ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentCost", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentInfo() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentInfo ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentInfo", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentMode() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentMode ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentMode", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentStatus() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentStatus ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentStatus", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_status() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.status ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "status", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_exportStatus() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.exportStatus ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "exportStatus", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_statusInfo() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.statusInfo ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		// statusInfo is the only AbstractOrder attribute besides code that gets the hmcIndexField
		// entry.
		setAttributeProperties( "AbstractOrder", "statusInfo", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalPrice() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalPrice ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "totalPrice", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalDiscounts() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalDiscounts ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "totalDiscounts", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalTax() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalTax ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "totalTax", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalTaxValuesInternal() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalTaxValuesInternal ----------
		Map customPropsMap = new HashMap();
		// This mirrors globalDiscountValuesInternal: the Internal attribute is hidden for the UI,
		// while the public one below takes the handler name.
		customPropsMap.put("hiddenForUI", Boolean.TRUE);
		
		setAttributeProperties( "AbstractOrder", "totalTaxValuesInternal", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalTaxValues() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalTaxValues ----------
		Map customPropsMap = new HashMap();
		
		// The handler name follows the same type-plus-attribute-plus-"AttributeHandler" form as
		// globalDiscountValues. It must be edited together with the qualifier.
		setAttributeProperties( "AbstractOrder", "totalTaxValues", false, null, null, null, true,true, null, customPropsMap , "AbstractOrder_totalTaxValuesAttributeHandler" );
	}
	public void single_setAttributeProperties_AbstractOrder_user() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.user ----------
		Map customPropsMap = new HashMap();
		
		// The qualifier "user" is also registered under Cart and Order further down. Each call
		// sets properties only for the type named in its first argument, so changing one leaves
		// the others as they are.
		setAttributeProperties( "AbstractOrder", "user", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_subtotal() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.subtotal ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "subtotal", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_discountsIncludeDeliveryCost() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.discountsIncludeDeliveryCost ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "discountsIncludeDeliveryCost", false,  Boolean.FALSE , "java.lang.Boolean.FALSE", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_discountsIncludePaymentCost() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.discountsIncludePaymentCost ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "discountsIncludePaymentCost", false,  Boolean.FALSE , "java.lang.Boolean.FALSE", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Cart_entries() throws JaloBusinessException
	{
		// ---------- attribute Cart.entries ----------
		Map customPropsMap = new HashMap();
		
		// Cart and Order each register their own "entries". Properties set here apply to the Cart
		// type code only.
		setAttributeProperties( "Cart", "entries", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Cart_sessionId() throws JaloBusinessException
	{
		// ---------- attribute Cart.sessionId ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Cart", "sessionId", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Cart_user() throws JaloBusinessException
	{
		// ---------- attribute Cart.user ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Cart", "user", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Order_entries() throws JaloBusinessException
	{
		// ---------- attribute Order.entries ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Order", "entries", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Order_user() throws JaloBusinessException
	{
		// ---------- attribute Order.user ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Order", "user", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_PaymentInfo_original() throws JaloBusinessException
	{
		// ---------- attribute PaymentInfo.original ----------
		Map customPropsMap = new HashMap();
		
		// This is the last registration in this class. It shares the "original" qualifier with
		// Address and differs only in its type code.
		setAttributeProperties( "PaymentInfo", "original", false, null, null, null, true,true, null, customPropsMap , null );
	}
}
