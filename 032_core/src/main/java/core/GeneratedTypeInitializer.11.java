package core;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/*
 * Each method registers one attribute's properties by calling setAttributeProperties.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public void single_setAttributeProperties_ExpressionAttributeDescriptor_defaultValueExpression() throws JaloBusinessException
	{
		// Each method builds its own HashMap, so an entry put for one attribute never reaches
		// another. Where an attribute has no custom property, an empty map is passed rather than
		// null. No method here catches JaloBusinessException, so any failure from
		// setAttributeProperties reaches the caller unchanged.
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ExpressionAttributeDescriptor", "defaultValueExpression",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ViewType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ViewType", "superType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ViewType_columns() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ViewType", "columns",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ViewType_params() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ViewType", "params",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ViewType_query() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ViewType", "query",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationTypeUsageView_relationType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The raw Map accepts any key and any value type. Here "param" holds a Boolean and
		// "position" an int literal boxed to Integer. A misspelled key or a wrong value type is
		// not caught here and only matters wherever the map is later read.
		customPropsMap.put( "param", Boolean.FALSE  );
		// This is the same pattern on a smaller scale. relationType, with param FALSE, takes
		// position 0, and composedType, with param TRUE, carries no position entry.
		customPropsMap.put( "position", 0 );
		// "ViewAttributeDescriptor" appears in this slot only for RelationTypeUsageView and
		// CustomerOrderOverview entries. These are also the only calls that put "param" and
		// "position" entries; every other call passes null here.
		setAttributeProperties( "RelationTypeUsageView", "relationType",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationTypeUsageView_composedType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// composedType has param TRUE and, as with CustomerOrderOverview.currency, no position
		// entry. Adding a position here would be the first param TRUE entry to carry one.
		customPropsMap.put( "param", Boolean.TRUE  );
		setAttributeProperties( "RelationTypeUsageView", "composedType",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_CustomerOrderOverview_customer() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "param", Boolean.FALSE  );
		// In CustomerOrderOverview the entries with param FALSE are numbered in order: customer 0,
		// orderCount 1, orderTotals 2. The param TRUE entry, currency, gets no position at all. A
		// further non-param entry would continue the run at 3, and reusing a number would put two
		// entries at the same position.
		customPropsMap.put( "position", 0 );
		setAttributeProperties( "CustomerOrderOverview", "customer",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_CustomerOrderOverview_orderCount() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "param", Boolean.FALSE  );
		// orderCount sits between customer at 0 and orderTotals at 2. Moving it means renumbering
		// the neighbours so the run 0, 1, 2 stays without repeats.
		customPropsMap.put( "position", 1 );
		setAttributeProperties( "CustomerOrderOverview", "orderCount",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_CustomerOrderOverview_orderTotals() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "param", Boolean.FALSE  );
		// orderTotals holds the highest position, 2, among the param FALSE entries of
		// CustomerOrderOverview.
		customPropsMap.put( "position", 2 );
		setAttributeProperties( "CustomerOrderOverview", "orderTotals",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_CustomerOrderOverview_currency() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// currency is the only CustomerOrderOverview entry with param TRUE, and so the only one
		// without a position. Giving it one would break the pattern that the other view entries
		// follow.
		customPropsMap.put( "param", Boolean.TRUE  );
		setAttributeProperties( "CustomerOrderOverview", "currency",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationDescriptor_isSource() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationDescriptor", "isSource",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationDescriptor_ordered() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationDescriptor", "ordered",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationDescriptor_relationName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationDescriptor", "relationName",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationDescriptor_relationType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationDescriptor", "relationType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "superType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_subtypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "subtypes",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_comparationAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "comparationAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_values() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "values",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_valueType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "valueType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_isSorted() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "isSorted",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_isResortable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "isResortable",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "superType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_localized() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "localized",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_sourceAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "sourceAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_targetAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "targetAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_sourceType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "sourceType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_targetType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "targetType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_sourceTypeRole() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "sourceTypeRole",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_targetTypeRole() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "targetTypeRole",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_sourceTypeCardinality() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "sourceTypeCardinality",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_targetTypeCardinality() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "targetTypeCardinality",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_orderingAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "orderingAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_localizationAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "localizationAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The same "hmcIndexField" key and value are put for EnumerationValue code, name and
		// extensionName. They are also put for UserRight code and name, Principal description,
		// name and uid, and PrincipalGroup.locName. The entry is never set for the other
		// attributes.
		customPropsMap.put( "hmcIndexField", "thefield" );
		// The third argument is true here and also for EnumerationValue.itemtype, Link language,
		// source and target, both ProductMediaLink fields, UserRight.code and Principal.uid. Every
		// other call passes false, so flipping it changes this attribute apart from its
		// neighbours.
		setAttributeProperties( "EnumerationValue", "code",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_codeLowerCase() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "codeLowerCase",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_itemtype() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "itemtype",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "EnumerationValue", "name",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_sequenceNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "sequenceNumber",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_deprecated() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "deprecated",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_extensionName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "EnumerationValue", "extensionName",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_icon() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "icon",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Link", "language",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_qualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Link", "qualifier",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Link", "source",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Link", "target",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_sequenceNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The 0 and the text "Integer.valueOf(0)" after it state the same number in two forms, one
		// as a value and one as source text. If this default ever changes, change both, for
		// example 5 together with "Integer.valueOf(5)", or the two will disagree.
		setAttributeProperties( "Link", "sequenceNumber",false,  0 , "Integer.valueOf(0)", null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_reverseSequenceNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This repeats the 0 and "Integer.valueOf(0)" pair from sequenceNumber above. As shown,
		// the two Link counters start from the same default, so edit both pairs together unless
		// they are meant to diverge.
		setAttributeProperties( "Link", "reverseSequenceNumber",false,  0 , "Integer.valueOf(0)", null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ProductMediaLink_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ProductMediaLink", "source",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ProductMediaLink_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ProductMediaLink", "target",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_UserRight_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "UserRight", "code",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_UserRight_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "UserRight", "name",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Principal_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Principal", "description",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Principal_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Principal", "name",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Principal_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The last argument is non-null only for calls that pass a name ending in
		// AttributeHandler. Those calls are the three displayName ones, password, currentTime,
		// currentDate, allGroups and allSearchRestrictions. These names are plain strings, so a
		// typo or a renamed handler shows up only at run time, not when compiling.
		setAttributeProperties( "Principal", "displayName",false, null, null, null, true, true, null, customPropsMap, "principalDisplayNameLocalizedAttributeHandler" );
	}
	public void single_setAttributeProperties_Principal_uid() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Principal", "uid",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Principal_allSearchRestrictions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Principal", "allSearchRestrictions",false, null, null, null, true, true, null, customPropsMap, "Principal_allSearchRestrictionsAttributeHandler" );
	}
	public void single_setAttributeProperties_Principal_allGroups() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Principal", "allGroups",false, null, null, null, true, true, null, customPropsMap, "Principal_allGroupsAttributeHandler" );
	}
	public void single_setAttributeProperties_PrincipalGroup_locName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PrincipalGroup", "locName",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_PrincipalGroup_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "PrincipalGroup", "displayName",false, null, null, null, true, true, null, customPropsMap, "principalGroupDisplayNameLocalizedAttributeHandler" );
	}
	public void single_setAttributeProperties_PrincipalGroup_maxBruteForceLoginAttempts() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "PrincipalGroup", "maxBruteForceLoginAttempts",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_currentTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "currentTime",false, null, null, null, true, true, null, customPropsMap, "User_currentTimeAttributeHandler" );
	}
	public void single_setAttributeProperties_User_currentDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "currentDate",false, null, null, null, true, true, null, customPropsMap, "User_currentDateAttributeHandler" );
	}
	public void single_setAttributeProperties_User_defaultPaymentAddress() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// "addresses" is the only non-null sixth argument in this class, and it appears here and
		// for defaultShipmentAddress. It is a string literal, so nothing checks it at compile
		// time. Both calls carry it, so a change to one call is likely needed in the other.
		setAttributeProperties( "User", "defaultPaymentAddress",false, null, null, "addresses", true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_defaultShipmentAddress() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "defaultShipmentAddress",false, null, null, "addresses", true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "displayName",false, null, null, null, true, true, null, customPropsMap, "userDisplayNameLocalizedAttributeHandler" );
	}
	public void single_setAttributeProperties_User_password() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// password passes a handler name and no default. The next attribute, passwordEncoding, is
		// the reverse: it has a default and passes null for the handler.
		setAttributeProperties( "User", "password",false, null, null, null, true, true, null, customPropsMap, "User_passwordAttributeHandler" );
	}
	public void single_setAttributeProperties_User_passwordEncoding() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Unlike the other calls, this one fills the fourth and fifth arguments with "*" and a
		// string that spells a fully qualified constant name. Only Link.sequenceNumber and
		// Link.reverseSequenceNumber also use these two slots. The constant name is plain text
		// here, so the compiler cannot see it: if that constant is renamed or moved, this literal
		// has to be edited by hand.
		setAttributeProperties( "User", "passwordEncoding",false, "*", "de.hybris.platform.persistence.SystemEJB.DEFAULT_ENCODING", null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_encodedPassword() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "encodedPassword",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_passwordAnswer() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "passwordAnswer",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_passwordQuestion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "passwordQuestion",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_sessionLanguage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "sessionLanguage",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_sessionCurrency() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "sessionCurrency",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_loginDisabled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "loginDisabled",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_lastLogin() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "lastLogin",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_hmcLoginDisabled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "hmcLoginDisabled",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_userprofile() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "userprofile",false, null, null, null, true, true, null, customPropsMap, null );
	}
}
