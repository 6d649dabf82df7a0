package core;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers attributes of core types, one public method per attribute, so each attribute can be
 * created on its own. Each method makes a single call to an inherited create or redeclare helper
 * and passes any JaloBusinessException on. The integer argument is a modifier value that is passed
 * through as written; nothing here derives or checks it.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * RelationMetaType attributes come in source/target pairs: attribute, type, role and
	 * cardinality. Within each pair the helper, value type and modifier value are identical, so a
	 * change to one side should be mirrored on the other.
	 */
	public void single_createattr_RelationMetaType_localized() throws JaloBusinessException
	{
		// A null map passes no column type mapping to the helper. Only the three User password
		// fields and the audit's encodedPassword pass a populated map.
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "localized", null, "java.lang.Boolean", 2069, null, qualifierToTypeMap);
	}

	/**
	 * Both attribute ends use 2077, while sourceType and targetType below use 2061.
	 */
	public void single_createattr_RelationMetaType_sourceAttribute() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "sourceAttribute", null, "RelationDescriptor", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_RelationMetaType_targetAttribute() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "targetAttribute", null, "RelationDescriptor", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_RelationMetaType_sourceType() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "sourceType", null, "ComposedType", 2061, null, qualifierToTypeMap);
	}

	public void single_createattr_RelationMetaType_targetType() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "targetType", null, "ComposedType", 2061, null, qualifierToTypeMap);
	}

	/**
	 * createJaloAttribute takes the value type third and null fourth. createPropertyAttribute
	 * takes null (or a persistence name) third and the value type fourth. Copying a call between
	 * the two helpers without reordering puts the type in the wrong slot.
	 */
	public void single_createattr_RelationMetaType_sourceTypeRole() throws JaloBusinessException
	{
		createJaloAttribute("RelationMetaType", "sourceTypeRole", "java.lang.String", null, 2061);
	}

	public void single_createattr_RelationMetaType_targetTypeRole() throws JaloBusinessException
	{
		createJaloAttribute("RelationMetaType", "targetTypeRole", "java.lang.String", null, 2061);
	}

	public void single_createattr_RelationMetaType_sourceTypeCardinality() throws JaloBusinessException
	{
		createJaloAttribute("RelationMetaType", "sourceTypeCardinality", "RelationEndCardinalityEnum", null, 2061);
	}

	public void single_createattr_RelationMetaType_targetTypeCardinality() throws JaloBusinessException
	{
		createJaloAttribute("RelationMetaType", "targetTypeCardinality", "RelationEndCardinalityEnum", null, 2061);
	}

	/**
	 * orderingAttribute and localizationAttribute share the value type and modifier value of
	 * sourceAttribute and targetAttribute, but their value type is AttributeDescriptor rather than
	 * RelationDescriptor.
	 */
	public void single_createattr_RelationMetaType_orderingAttribute() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "orderingAttribute", null, "AttributeDescriptor", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_RelationMetaType_localizationAttribute() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "localizationAttribute", null, "AttributeDescriptor", 2077, null,
				qualifierToTypeMap);
	}

	public void single_createattr_EnumerationValue_code() throws JaloBusinessException
	{
		// The fourth argument of createCMPAttribute is the backing name. Here it differs from the
		// qualifier ("code" against "codeInternal"), while codeLowerCase and sequenceNumber use
		// matching names.
		createCMPAttribute("EnumerationValue", "code", "java.lang.String", "codeInternal", null, 2069);
	}

	public void single_createattr_EnumerationValue_codeLowerCase() throws JaloBusinessException
	{
		createCMPAttribute("EnumerationValue", "codeLowerCase", "java.lang.String", "codeLowerCase", null, 2077);
	}

	public void single_createattr_EnumerationValue_itemtype() throws JaloBusinessException
	{
		// itemtype is redeclared, not created, so the call takes only the value type and modifier
		// value.
		redeclareAttribute("EnumerationValue", "itemtype", "ComposedType", 31);
	}

	public void single_createattr_EnumerationValue_name() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// The "localized:" prefix is part of the value type string. The same string appears for
		// UserRight.name, PrincipalGroup.locName and every displayName declaration.
		createPropertyAttribute("EnumerationValue", "name", null, "localized:java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_EnumerationValue_sequenceNumber() throws JaloBusinessException
	{
		createCMPAttribute("EnumerationValue", "sequenceNumber", "java.lang.Integer", "sequenceNumber", null, 31);
	}

	public void single_createattr_EnumerationValue_deprecated() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("EnumerationValue", "deprecated", null, "java.lang.Boolean", 8217, null, qualifierToTypeMap);
	}

	public void single_createattr_EnumerationValue_extensionName() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("EnumerationValue", "extensionName", null, "java.lang.String", 27, null, qualifierToTypeMap);
	}

	public void single_createattr_EnumerationValue_icon() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("EnumerationValue", "icon", null, "Media", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Link_language() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// Only this call and the two encodedPassword calls pass a non-null third argument, here
		// "LanguagePK".
		createPropertyAttribute("Link", "language", "LanguagePK", "Language", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Link_qualifier() throws JaloBusinessException
	{
		// Every Link field maps to a backing name ending in "Internal", unlike the
		// EnumerationValue fields other than code.
		createCMPAttribute("Link", "qualifier", "java.lang.String", "qualifierInternal", null, 31);
	}

	public void single_createattr_Link_source() throws JaloBusinessException
	{
		// source and target carry 23, while the other Link attributes carry 31. ProductMediaLink
		// redeclares both qualifiers below.
		createCMPAttribute("Link", "source", "Item", "sourcePKInternal", null, 23);
	}

	public void single_createattr_Link_target() throws JaloBusinessException
	{
		createCMPAttribute("Link", "target", "Item", "targetPKInternal", null, 23);
	}

	public void single_createattr_Link_sequenceNumber() throws JaloBusinessException
	{
		createCMPAttribute("Link", "sequenceNumber", "java.lang.Integer", "sequenceNumberInternal", null, 31);
	}

	public void single_createattr_Link_reverseSequenceNumber() throws JaloBusinessException
	{
		createCMPAttribute("Link", "reverseSequenceNumber", "java.lang.Integer", "reverseSequenceNumberInternal", null, 31);
	}

	public void single_createattr_ProductMediaLink_source() throws JaloBusinessException
	{
		// Link declares source as Item with 23. Here the same qualifier is redeclared as Product
		// with 19, while target below keeps 23 and becomes Media.
		redeclareAttribute("ProductMediaLink", "source", "Product", 19);
	}

	public void single_createattr_ProductMediaLink_target() throws JaloBusinessException
	{
		redeclareAttribute("ProductMediaLink", "target", "Media", 23);
	}

	public void single_createattr_UserRight_code() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserRight", "code", null, "java.lang.String", 2071, null, qualifierToTypeMap);
	}

	public void single_createattr_UserRight_name() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserRight", "name", null, "localized:java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Principal_description() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Principal", "description", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Principal_name() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Principal", "name", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Principal_displayName() throws JaloBusinessException
	{
		// displayName is created here as a dynamic attribute with 13. PrincipalGroup and User
		// redeclare it with the same value type and modifier value, so all three should change
		// together.
		createDynamicAttribute("Principal", "displayName", "localized:java.lang.String", null, 13);
	}

	public void single_createattr_Principal_uid() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// uid carries 23 here, while AbstractUserAudit.uid below is a separate attribute with
		// 2069.
		createPropertyAttribute("Principal", "uid", null, "java.lang.String", 23, null, qualifierToTypeMap);
	}

	public void single_createattr_Principal_allSearchRestrictions() throws JaloBusinessException
	{
		createDynamicAttribute("Principal", "allSearchRestrictions", "RestrictionList", null, 13);
	}

	public void single_createattr_Principal_allGroups() throws JaloBusinessException
	{
		createDynamicAttribute("Principal", "allGroups", "PrincipalGroupSet", null, 13);
	}

	public void single_createattr_PrincipalGroup_locName() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("PrincipalGroup", "locName", null, "localized:java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_PrincipalGroup_displayName() throws JaloBusinessException
	{
		// Redeclares Principal's displayName without changing its type or modifier value.
		redeclareAttribute("PrincipalGroup", "displayName", "localized:java.lang.String", 13);
	}

	public void single_createattr_PrincipalGroup_maxBruteForceLoginAttempts() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("PrincipalGroup", "maxBruteForceLoginAttempts", null, "java.lang.Integer", 31, null,
				qualifierToTypeMap);
	}

	public void single_createattr_User_currentTime() throws JaloBusinessException
	{
		// currentTime and currentDate are dynamic Date attributes with 5; no backing name or
		// column mapping is given.
		createDynamicAttribute("User", "currentTime", "java.util.Date", null, 5);
	}

	public void single_createattr_User_currentDate() throws JaloBusinessException
	{
		createDynamicAttribute("User", "currentDate", "java.util.Date", null, 5);
	}

	public void single_createattr_User_defaultPaymentAddress() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "defaultPaymentAddress", null, "Address", 15, null, qualifierToTypeMap);
	}

	public void single_createattr_User_defaultShipmentAddress() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "defaultShipmentAddress", null, "Address", 15, null, qualifierToTypeMap);
	}

	public void single_createattr_User_displayName() throws JaloBusinessException
	{
		redeclareAttribute("User", "displayName", "localized:java.lang.String", 13);
	}

	public void single_createattr_User_password() throws JaloBusinessException
	{
		// password is dynamic, while passwordEncoding and encodedPassword below are property
		// attributes, so the three are declared through different helpers.
		createDynamicAttribute("User", "password", "java.lang.String", null, 30);
	}

	public void single_createattr_User_passwordEncoding() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "passwordEncoding", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_encodedPassword() throws JaloBusinessException
	{
		// A new map is built on every call, so no mapping is shared between attributes. Its single
		// "_no_db_" entry requests the HYBRIS.LONG_STRING column type, so the stored value is not
		// bound to the default string column size.
		Map qualifierToTypeMap = new HashMap();
		qualifierToTypeMap.put("_no_db_", "HYBRIS.LONG_STRING");
		// encodedPassword, passwordAnswer and passwordQuestion share 16415 and the same column
		// mapping; only encodedPassword also passes "Passwd" as the third argument.
		createPropertyAttribute("User", "encodedPassword", "Passwd", "java.lang.String", 16415, null, qualifierToTypeMap);
	}

	public void single_createattr_User_passwordAnswer() throws JaloBusinessException
	{
		Map qualifierToTypeMap = new HashMap();
		qualifierToTypeMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("User", "passwordAnswer", null, "java.lang.String", 16415, null, qualifierToTypeMap);
	}

	public void single_createattr_User_passwordQuestion() throws JaloBusinessException
	{
		Map qualifierToTypeMap = new HashMap();
		qualifierToTypeMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("User", "passwordQuestion", null, "java.lang.String", 16415, null, qualifierToTypeMap);
	}

	public void single_createattr_User_sessionLanguage() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "sessionLanguage", null, "Language", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_sessionCurrency() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "sessionCurrency", null, "Currency", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_loginDisabled() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// loginDisabled is the only attribute here declared with 65559; hmcLoginDisabled below
		// uses 31.
		createPropertyAttribute("User", "loginDisabled", null, "java.lang.Boolean", 65559, null, qualifierToTypeMap);
	}

	public void single_createattr_User_lastLogin() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "lastLogin", null, "java.util.Date", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_hmcLoginDisabled() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "hmcLoginDisabled", null, "java.lang.Boolean", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_userprofile() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// userprofile is the only attribute here declared with 63.
		createPropertyAttribute("User", "userprofile", null, "UserProfile", 63, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_uid() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// uid and userPK both carry 2069 and ipAddress carries 2077, while changingUser and
		// changingApplication carry 31.
		createPropertyAttribute("AbstractUserAudit", "uid", null, "java.lang.String", 2069, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_userPK() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("AbstractUserAudit", "userPK", null, "java.lang.Long", 2069, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_changingUser() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("AbstractUserAudit", "changingUser", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_changingApplication() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("AbstractUserAudit", "changingApplication", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_ipAddress() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("AbstractUserAudit", "ipAddress", null, "java.lang.String", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_UserPasswordChangeAudit_encodedPassword() throws JaloBusinessException
	{
		// Uses the same column mapping and "Passwd" argument as User.encodedPassword, but with
		// 18453 rather than 16415.
		Map qualifierToTypeMap = new HashMap();
		qualifierToTypeMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("UserPasswordChangeAudit", "encodedPassword", "Passwd", "java.lang.String", 18453, null,
				qualifierToTypeMap);
	}

	public void single_createattr_UserPasswordChangeAudit_passwordEncoding() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// passwordEncoding carries 23 here, against 31 for User.passwordEncoding.
		createPropertyAttribute("UserPasswordChangeAudit", "passwordEncoding", null, "java.lang.String", 23, null, qualifierToTypeMap);
	}

	public void single_createattr_Customer_customerID() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Customer", "customerID", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_UserGroup_writeableLanguages() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserGroup", "writeableLanguages", null, "LanguageCollection", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_UserGroup_readableLanguages() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserGroup", "readableLanguages", null, "LanguageCollection", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_UserGroup_hmcXML() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserGroup", "hmcXML", null, "java.lang.String", 8207, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_original() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// The value type is Address itself, so an address can reference another address.
		createPropertyAttribute("Address", "original", null, "Address", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_duplicate() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// duplicate carries 15, the same value as User's default payment and shipment addresses.
		createPropertyAttribute("Address", "duplicate", null, "java.lang.Boolean", 15, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_owner() throws JaloBusinessException
	{
		// owner is redeclared with the generic Item type and 2065 rather than a narrower type.
		redeclareAttribute("Address", "owner", "Item", 2065);
	}

	public void single_createattr_Address_appartment() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// The remaining Address fields all use createPropertyAttribute with 31 and a null map,
		// differing only in qualifier and value type; a new field of the same kind follows this
		// pattern.
		createPropertyAttribute("Address", "appartment", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_building() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "building", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_cellphone() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "cellphone", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_company() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "company", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_country() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// country, region, title and gender reference item or enum types instead of
		// java.lang.String.
		createPropertyAttribute("Address", "country", null, "Country", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_department() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "department", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_district() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "district", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_email() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "email", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_fax() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "fax", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_firstname() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "firstname", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_lastname() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "lastname", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_middlename() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "middlename", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_middlename2() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "middlename2", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_phone1() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "phone1", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_phone2() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "phone2", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_pobox() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "pobox", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_postalcode() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "postalcode", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_region() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "region", null, "Region", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_streetname() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "streetname", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_streetnumber() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "streetnumber", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_title() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "title", null, "Title", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_town() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "town", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_gender() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "gender", null, "Gender", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_dateOfBirth() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "dateOfBirth", null, "java.util.Date", 31, null, qualifierToTypeMap);
	}
}
