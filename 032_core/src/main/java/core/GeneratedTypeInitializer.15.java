package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/*
 * Single-step initializers, each of which configures one attribute or relation end on a named type
 * by calling setAttributeProperties.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Each method is one self-contained step: it fills its own custom properties and makes exactly
	 * one setAttributeProperties call. A JaloBusinessException from that call propagates unchanged
	 * to whoever runs the step.
	 */
	public void single_setAttributeProperties_MediaFormat_qualifier() throws JaloBusinessException
	{
		// Each call builds a new map, so entries put for one attribute never leak into another. An
		// empty map is still passed rather than null.
		final Map customPropsMap = new HashMap();
		// The third argument is true here. It is also true on MediaContext.qualifier,
		// MediaFolder.qualifier, BruteForceLoginAttempts.uid and SystemSetupAudit.hash. It is
		// false on name and externalID of the same type.
		setAttributeProperties("MediaFormat", "qualifier", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormat_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaFormat", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormat_externalID() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaFormat", "externalID", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaContext_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaContext", "qualifier", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaContext_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaContext", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormatMapping_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Both source and target of MediaFormatMapping pass true as the third argument, the same
		// as the qualifier attributes.
		setAttributeProperties("MediaFormatMapping", "source", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormatMapping_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaFormatMapping", "target", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFolder_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The key hmcIndexField with value "thefield" is set here and on MediaFolder.path. They
		// are the only two attributes in the class that carry it.
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("MediaFolder", "qualifier", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFolder_path() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("MediaFolder", "path", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_InMemoryCart_entries() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("InMemoryCart", "entries", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_InMemoryCartEntry_order() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// InMemoryCartEntry.order passes true as the third argument, while InMemoryCart.entries
		// passes false.
		setAttributeProperties("InMemoryCartEntry", "order", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_modifiedItemType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "modifiedItemType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_modifiedItemDisplayString() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "modifiedItemDisplayString", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_timestamp() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "timestamp", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_user() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_changedAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "changedAttributes", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_numberOfChangedAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "numberOfChangedAttributes", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_modificationType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "modificationType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValueEntry_modifiedAttribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValueEntry", "modifiedAttribute", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValueEntry_OldValueAttributeDescriptor() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The attribute name OldValueAttributeDescriptor is passed with its leading capital
		// exactly as written.
		setAttributeProperties("SavedValueEntry", "OldValueAttributeDescriptor", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValueEntry_oldValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValueEntry", "oldValue", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValueEntry_newValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValueEntry", "newValue", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_readableLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The sixth argument names another UserProfile attribute, allReadableLanguages, which has
		// its own initializer below. In this class, only readableLanguages and writableLanguages
		// pass a non-null value there.
		setAttributeProperties("UserProfile", "readableLanguages", false, null, null, "allReadableLanguages", true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_writableLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This pairs writableLanguages with allWritableLanguages in the same way readableLanguages
		// is paired with allReadableLanguages. Renaming either attribute leaves this string stale.
		setAttributeProperties("UserProfile", "writableLanguages", false, null, null, "allWritableLanguages", true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_allReadableLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserProfile", "allReadableLanguages", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_allWritableLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserProfile", "allWritableLanguages", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_expandInitial() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default is passed twice, once as the value itself and once as its source text. Keep
		// the two in step, as with Boolean.FALSE and "Boolean.FALSE" here.
		setAttributeProperties("UserProfile", "expandInitial", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_owner() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserProfile", "owner", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column1() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column1", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column2() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column2", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column3() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column3", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column4() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column4", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column5() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column5", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDynamicContent", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default text here is the fully qualified "java.lang.Boolean.TRUE", while
		// expandInitial uses the short "Boolean.FALSE". Each string is passed exactly as written.
		setAttributeProperties("AbstractDynamicContent", "active", false, Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_checksum() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDynamicContent", "checksum", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_content() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDynamicContent", "content", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_version() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The literal 0L autoboxes to a Long, so the default object is a Long and not an Integer.
		// Its text "0L" has to change along with it if either one changes.
		setAttributeProperties("AbstractDynamicContent", "version", false, 0L, "0L", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_BruteForceLoginAttempts_uid() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("BruteForceLoginAttempts", "uid", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_BruteForceLoginAttempts_attempts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("BruteForceLoginAttempts", "attempts", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_BruteForceLoginDisabledAudit_failedLogins() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("BruteForceLoginDisabledAudit", "failedLogins", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_hash() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "hash", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_extensionName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "extensionName", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_required() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "required", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_patch() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "patch", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_user() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_className() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "className", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_methodName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "methodName", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "description", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_AbstractOrder2AbstractOrderEntry_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The value "entryNumber" is an attribute name stored under the key "ordering.attribute".
		// Renaming that attribute leaves this string stale, because nothing here checks it.
		customPropsMap.put("ordering.attribute", "entryNumber");
		// Despite the method name ending in AbstractOrder2AbstractOrderEntry_source, this call
		// configures the order attribute on AbstractOrderEntry. In the relation initializers, the
		// type string is the type that holds the attribute, not the relation name. The
		// source/target suffix does not tell you which type is touched.
		setAttributeProperties("AbstractOrderEntry", "order", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_AbstractOrder2AbstractOrderEntry_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The filter text "{original} is null" is passed as a plain string under query.filter. The
		// same text appears under condition.query on User.addresses and User.paymentInfos, so a
		// change to one should be checked against the others.
		customPropsMap.put("query.filter", "{original} is null");
		setAttributeProperties("AbstractOrder", "entries", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_PrincipalGroupRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The eighth argument is false only on the two ends of PrincipalGroupRelation and
		// OrderDiscountRelation. Every other call in the class passes true there.
		setAttributeProperties("PrincipalGroup", "members", false, null, null, null, true, false, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_PrincipalGroupRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Principal", "groups", false, null, null, null, true, false, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_OrderDiscountRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This is the same true/false pattern as PrincipalGroupRelation. Both ends of
		// OrderDiscountRelation pass false as the eighth argument.
		setAttributeProperties("Discount", "orders", false, null, null, null, true, false, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_OrderDiscountRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrder", "discounts", false, null, null, null, true, false, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_MediaContainer2MediaRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Media", "mediaContainer", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_MediaContainer2MediaRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaContainer", "medias", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_MediaContext2MediaFormatMappingRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// MediaFormatMapping.mediaContext passes true as the third argument, as do source and
		// target on the same type. The opposite end, MediaContext.mappings, passes false.
		setAttributeProperties("MediaFormatMapping", "mediaContext", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_MediaContext2MediaFormatMappingRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaContext", "mappings", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Media2DerivedMediaRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DerivedMedia", "media", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Media2DerivedMediaRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Media", "derivedMedias", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Country2RegionRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Region.country passes true as the third argument, while the opposite end,
		// Country.regions, passes false.
		setAttributeProperties("Region", "country", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Country2RegionRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Country", "regions", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Principal2SearchRestrictionRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// SearchRestriction.principal passes true as the third argument, while the opposite end,
		// Principal.searchRestrictions, passes false.
		setAttributeProperties("SearchRestriction", "principal", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Principal2SearchRestrictionRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Principal", "searchRestrictions", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2ContactInfos_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractContactInfo", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2ContactInfos_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "contactInfos", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Carts_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Cart", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Carts_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "carts", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Orders_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Order", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Orders_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "orders", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Addresses_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Address", "owner", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Addresses_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This uses the key condition.query, not the query.filter used on AbstractOrder.entries,
		// even though the text is identical. Each key is passed exactly as written.
		customPropsMap.put("condition.query", "{original} is null");
		setAttributeProperties("User", "addresses", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2PaymentInfos_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentInfo", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2PaymentInfos_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This has the same key and text as User.addresses. The two user relations stay aligned
		// only as long as both strings match.
		customPropsMap.put("condition.query", "{original} is null");
		setAttributeProperties("User", "paymentInfos", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_SavedValueEntriesRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The source end of SavedValueEntriesRelation configures parent on SavedValueEntry. The
		// matching target end configures savedValuesEntries on SavedValues.
		setAttributeProperties("SavedValueEntry", "parent", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_SavedValueEntriesRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "savedValuesEntries", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_ItemSavedValuesRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The source end of ItemSavedValuesRelation sets modifiedItem on SavedValues, and the
		// target end sets savedValues on Item. As with the other relations, the type string is the
		// one that holds the attribute.
		setAttributeProperties("SavedValues", "modifiedItem", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_ItemSavedValuesRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Item", "savedValues", false, null, null, null, true, true, null, customPropsMap, null);
	}
}
