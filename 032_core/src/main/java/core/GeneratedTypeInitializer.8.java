package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each public method registers exactly one attribute of one type through a single inherited
 * AbstractTypeInitializer helper. None of them reads or writes a field, so calling one has no
 * effect on what another passes. Any JaloBusinessException from a helper reaches the caller
 * unchanged, since nothing here catches it.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {


	/**
	 * This and prop3 differ only in the "localized:" prefix on the type string, which is how a
	 * localized String is requested here. Both pass the same modifier value, 8207.
	 */
	public void single_createattr_TestItemType3_prop2() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// A null properties map means no per-database column types are given for this attribute.
		createPropertyAttribute("TestItemType3","prop2",null,"localized:java.lang.String",8207,null, attributeProperties0);
	}

	public void single_createattr_TestItemType3_prop3() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("TestItemType3","prop3",null,"java.lang.String",8207,null, attributeProperties0);
	}

	public void single_createattr_TestItemType3_itemTypeTwo() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// This is the single-valued reference. itemsTypeTwo below is its collection counterpart,
		// with the same modifier value 23.
		createPropertyAttribute("TestItemType3","itemTypeTwo",null,"TestItemType2",23,null, attributeProperties0);
	}

	public void single_createattr_TestItemType3_itemsTypeTwo() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("TestItemType3","itemsTypeTwo",null,"TestItemsTypeTwoCollection",23,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_code() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","code",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","name",null,"localized:java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_description() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","description",null,"localized:java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_paramtypes() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","paramtypes",null,"TypeCollection",139,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_params() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","params",null,"ParamTypeMap",11,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_query() throws JaloBusinessException
	{
		// Each call builds its own map, so entries added for one attribute never carry over into
		// another.
		final Map<String,String> attributeProperties0 = new HashMap<String,String>();
		// Keys select a database and values give the column type. Only the "_no_db_" key is set
		// here.
		attributeProperties0.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("SavedQuery","query",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_resultType() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","resultType",null,"ComposedType",23,null, attributeProperties0);
	}

	public void single_createattr_SearchRestriction_code() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SearchRestriction","code",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_SearchRestriction_active() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SearchRestriction","active",null,"java.lang.Boolean",23,null, attributeProperties0);
	}

	public void single_createattr_SearchRestriction_principal() throws JaloBusinessException
	{
		// Unlike createPropertyAttribute, this helper takes a separate name as its fourth
		// argument. It is "principalPK" here and "restrictedTypePK" for restrictedType, while for
		// query it equals the qualifier.
		createCMPAttribute("SearchRestriction","principal","Principal","principalPK",null,2071);
	}

	public void single_createattr_SearchRestriction_query() throws JaloBusinessException
	{
		createCMPAttribute("SearchRestriction","query","java.lang.String","query",null,23);
	}

	public void single_createattr_SearchRestriction_restrictedType() throws JaloBusinessException
	{
		createCMPAttribute("SearchRestriction","restrictedType","ComposedType","restrictedTypePK",null,2071);
	}

	public void single_createattr_ConfigProxyItem_creationtime() throws JaloBusinessException
	{
		// redeclareAttribute takes only the type and a modifier value, with no properties map. All
		// three ConfigProxyItem redeclarations pass 29.
		redeclareAttribute("ConfigProxyItem","creationtime","java.util.Date",29);
	}

	public void single_createattr_ConfigProxyItem_modifiedtime() throws JaloBusinessException
	{
		redeclareAttribute("ConfigProxyItem","modifiedtime","java.util.Date",29);
	}

	public void single_createattr_ConfigProxyItem_pk() throws JaloBusinessException
	{
		redeclareAttribute("ConfigProxyItem","pk","de.hybris.platform.core.PK",29);
	}

	public void single_createattr_MediaContainer_qualifier() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// The qualifier attributes of MediaContainer, MediaFormat and MediaContext all pass 2071,
		// and their localized name attributes all pass 2079. Changing one of these leaves the
		// three types out of line.
		createPropertyAttribute("MediaContainer","qualifier",null,"java.lang.String",2071,null, attributeProperties0);
	}

	public void single_createattr_MediaContainer_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaContainer","name",null,"localized:java.lang.String",2079,null, attributeProperties0);
	}

	public void single_createattr_MediaFormat_qualifier() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFormat","qualifier",null,"java.lang.String",2071,null, attributeProperties0);
	}

	public void single_createattr_MediaFormat_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFormat","name",null,"localized:java.lang.String",2079,null, attributeProperties0);
	}

	public void single_createattr_MediaFormat_externalID() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFormat","externalID",null,"java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_MediaContext_qualifier() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaContext","qualifier",null,"java.lang.String",2071,null, attributeProperties0);
	}

	public void single_createattr_MediaContext_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaContext","name",null,"localized:java.lang.String",2079,null, attributeProperties0);
	}

	public void single_createattr_MediaFormatMapping_source() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// source and target have the same type, MediaFormat, and the same modifier value, 2069.
		createPropertyAttribute("MediaFormatMapping","source",null,"MediaFormat",2069,null, attributeProperties0);
	}

	public void single_createattr_MediaFormatMapping_target() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFormatMapping","target",null,"MediaFormat",2069,null, attributeProperties0);
	}

	public void single_createattr_MediaFolder_qualifier() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFolder","qualifier",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_MediaFolder_path() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFolder","path",null,"java.lang.String",2077,null, attributeProperties0);
	}

	public void single_createattr_InMemoryCart_entries() throws JaloBusinessException
	{
		// Together with the next method, this redeclares both ends of the cart–entry link with the
		// InMemory types. Here the cart's entries become InMemoryCartEntryCollection. Below, the
		// entry's order becomes InMemoryCart.
		redeclareAttribute("InMemoryCart","entries","InMemoryCartEntryCollection",31);
	}

	public void single_createattr_InMemoryCartEntry_order() throws JaloBusinessException
	{
		redeclareAttribute("InMemoryCartEntry","order","InMemoryCart",2069);
	}

	public void single_createattr_SavedValues_modifiedItemType() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","modifiedItemType",null,"ComposedType",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValues_modifiedItemDisplayString() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","modifiedItemDisplayString",null,"java.lang.String",8215,null, attributeProperties0);
	}

	public void single_createattr_SavedValues_timestamp() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","timestamp",null,"java.util.Date",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValues_user() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","user",null,"User",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValues_changedAttributes() throws JaloBusinessException
	{
		// createJaloAttribute takes neither a properties map nor a separate name. All four
		// attributes made this way pass the modifier value 29.
		createJaloAttribute("SavedValues","changedAttributes","java.lang.String",null,29);
	}

	public void single_createattr_SavedValues_numberOfChangedAttributes() throws JaloBusinessException
	{
		createJaloAttribute("SavedValues","numberOfChangedAttributes","java.lang.Integer",null,29);
	}

	public void single_createattr_SavedValues_modificationType() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","modificationType",null,"SavedValueEntryType",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValueEntry_modifiedAttribute() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValueEntry","modifiedAttribute",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValueEntry_OldValueAttributeDescriptor() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// The qualifier keeps its leading capital as written. Code that looks the attribute up by
		// name must use exactly "OldValueAttributeDescriptor".
		createPropertyAttribute("SavedValueEntry","OldValueAttributeDescriptor",null,"AttributeDescriptor",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValueEntry_oldValue() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// oldValue and newValue use the same type, java.lang.Object, and the same modifier value,
		// 8223.
		createPropertyAttribute("SavedValueEntry","oldValue",null,"java.lang.Object",8223,null, attributeProperties0);
	}

	public void single_createattr_SavedValueEntry_newValue() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValueEntry","newValue",null,"java.lang.Object",8223,null, attributeProperties0);
	}

	public void single_createattr_UserProfile_readableLanguages() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// The stored lists, readableLanguages and writableLanguages, are LanguageList. The
		// allReadableLanguages and allWritableLanguages attributes below are made with
		// createJaloAttribute and are typed LanguageCollection instead.
		createPropertyAttribute("UserProfile","readableLanguages",null,"LanguageList",31,null, attributeProperties0);
	}

	public void single_createattr_UserProfile_writableLanguages() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("UserProfile","writableLanguages",null,"LanguageList",31,null, attributeProperties0);
	}

	public void single_createattr_UserProfile_allReadableLanguages() throws JaloBusinessException
	{
		createJaloAttribute("UserProfile","allReadableLanguages","LanguageCollection",null,29);
	}

	public void single_createattr_UserProfile_allWritableLanguages() throws JaloBusinessException
	{
		createJaloAttribute("UserProfile","allWritableLanguages","LanguageCollection",null,29);
	}

	public void single_createattr_UserProfile_expandInitial() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("UserProfile","expandInitial",null,"java.lang.Boolean",23,null, attributeProperties0);
	}

	public void single_createattr_UserProfile_owner() throws JaloBusinessException
	{
		// owner is redeclared with type Principal and modifier value 2077. This is the same value
		// MediaFolder.path passes.
		redeclareAttribute("UserProfile","owner","Principal",2077);
	}

	public void single_createattr_IndexTestItem_column1() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// column1 to column5 are identical apart from the qualifier: java.lang.Short with modifier
		// value 2069.
		createPropertyAttribute("IndexTestItem","column1",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_IndexTestItem_column2() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("IndexTestItem","column2",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_IndexTestItem_column3() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("IndexTestItem","column3",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_IndexTestItem_column4() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("IndexTestItem","column4",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_IndexTestItem_column5() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("IndexTestItem","column5",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_code() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("AbstractDynamicContent","code",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_active() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("AbstractDynamicContent","active",null,"java.lang.Boolean",2069,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_checksum() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("AbstractDynamicContent","checksum",null,"java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_content() throws JaloBusinessException
	{
		// content gets three column type entries: CLOB under the "oracle" and "sap" keys, and
		// HYBRIS.LONG_STRING under "_no_db_". HashMap ordering does not matter, since entries are
		// read by key.
		final Map<String,String> attributeProperties0 = new HashMap<String,String>();
		attributeProperties0.put("oracle", "CLOB");
		attributeProperties0.put("sap", "CLOB");
		attributeProperties0.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("AbstractDynamicContent","content",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_version() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("AbstractDynamicContent","version",null,"java.lang.Long",23,null, attributeProperties0);
	}

	public void single_createattr_BruteForceLoginAttempts_uid() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// attempts below passes 2055, not the 2069 that uid passes.
		createPropertyAttribute("BruteForceLoginAttempts","uid",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_BruteForceLoginAttempts_attempts() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("BruteForceLoginAttempts","attempts",null,"java.lang.Integer",2055,null, attributeProperties0);
	}

	public void single_createattr_BruteForceLoginDisabledAudit_failedLogins() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("BruteForceLoginDisabledAudit","failedLogins",null,"java.lang.Integer",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_hash() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","hash",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_extensionName() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","extensionName",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_required() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// required and patch pass 67605. Every other SystemSetupAudit attribute passes 2069,
		// except description, which passes 31. Copying a call from one group to the other changes
		// this value as well.
		createPropertyAttribute("SystemSetupAudit","required",null,"java.lang.Boolean",67605,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_patch() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","patch",null,"java.lang.Boolean",67605,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_user() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","user",null,"User",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","name",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_className() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","className",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_methodName() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","methodName",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_description() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","description",null,"java.lang.String",31,null, attributeProperties0);
	}

}
