/*
 * Registers a data model with the platform's type system through the helper methods inherited from
 * AbstractTypeInitializer. The model covers segments, rules, conditions, expressions, operators,
 * operands, per-user results, output action definitions, a config item and a cron job, along with
 * relation, enumeration, collection and map types. performCreateTypes declares each type by code,
 * supertype and Jalo class. performModifyTypes then gives those types attributes, relation ends
 * and redeclared attributes, and performCreateObjects fills in enumeration values, sets type and
 * attribute properties with their defaults, and connects the relations. All three phases address
 * types, attributes and relations only by string codes, so a code written in one phase must match,
 * letter for letter, the code declared in another; the class keeps no fields of its own.
 */
package btg;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Overrides the perform* hooks of AbstractTypeInitializer. Three of the four overrides are final,
 * so among these hooks a subclass can replace only performRemoveObjects. Each single_* method
 * below handles one attribute or one relation end and is called from one of the hooks.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and params straight to the superclass. The perform* methods receive the
	 * same two values again as arguments, and none of them reads them.
	 */
	public GeneratedTypeInitializer (final ManagerEJB manager, final Map params)
	{
		super(manager,params);
	}

	/**
	 * The body is empty, so this initializer deletes nothing in the removal phase. The declared
	 * JaloBusinessException is never thrown from here.
	 */
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {
		// nothing to do
	}

	/**
	 * Declares types by code, supertype and Jalo class without adding any attributes;
	 * performModifyTypes later attaches attributes to these codes. Supertypes that are not
	 * declared in this class, such as GenericItem, AbstractAction, AbstractRestriction, Media and
	 * CronJob, are referenced by code only. Within this list, every supertype that is declared
	 * here appears before any subtype that names it, and a new type should keep that order.
	 */
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Jalo Types 
		createItemType("BTGItem", "GenericItem", de.hybris.platform.btg.jalo.BTGItem.class, null, false, null, true);
		// A persistence deployment name is passed only for BTGSegment, BTGRule, BTGAbstractResult,
		// BTGCondition, BTGOperator, BTGOperand and BTGConfig; every other type in this list
		// passes null in that position.
		createItemType("BTGSegment", "BTGItem", de.hybris.platform.btg.jalo.BTGSegment.class, "de.hybris.platform.persistence.btg_BTGSegment", false, null, false);
		// The last argument is true for BTGItem, BTGOutputActionDefinition, BTGAbstractResult,
		// BTGOperand, BTGLastOrdersOperand, BTGLastOrdersPriceOperand and the order, cart,
		// customer, WCMS and reference operand bases. It is false for every other type here,
		// including BTGAbstractScriptOperand and BTGAbstractLiteralOperand.
		createItemType("BTGOutputActionDefinition", "AbstractAction", de.hybris.platform.btg.jalo.BTGOutputActionDefinition.class, null, false, null, true);
		// Both action definitions sit under BTGOutputActionDefinition, which extends
		// AbstractAction. AbstractAction is the element type of BTGSegment.outputActions in
		// BTGSegmentToAbstractActionsRelation, so an instance of either definition fits into a
		// segment's output actions.
		createItemType("BTGAssignToGroupDefinition", "BTGOutputActionDefinition", de.hybris.platform.btg.jalo.BTGAssignToGroupDefinition.class, null, false, null, false);
		createItemType("CmsRestrictionActionDefinition", "BTGOutputActionDefinition", de.hybris.platform.btg.jalo.CmsRestrictionActionDefinition.class, null, false, null, false);
		// The code is spelled BtgSegmentRestriction, with a lower-case "tg". The relation
		// RestrictionActionDefinitionToSegmentRestriction, the description redeclaration and the
		// setItemTypeProperties call all repeat this exact spelling, so renaming it means changing
		// every one of them.
		createItemType("BtgSegmentRestriction", "AbstractRestriction", de.hybris.platform.btg.jalo.restrictions.BtgSegmentRestriction.class, null, false, null, false);
		// BTGRule, BTGSegment, BTGCondition, BTGOperator and BTGOperand all extend BTGItem. Each
		// of them therefore inherits the uid and catalogVersion attributes that are declared on
		// BTGItem at the start of performModifyTypes.
		createItemType("BTGRule", "BTGItem", de.hybris.platform.btg.jalo.BTGRule.class, "de.hybris.platform.persistence.btg_BTGRule", false, null, false);
		// Results extend GenericItem rather than BTGItem, so they carry no uid or catalogVersion.
		// Their six shared attributes (fulfilled, forced, invalidated, resultScope, sessionId,
		// sequence) are declared once on this base type.
		createItemType("BTGAbstractResult", "GenericItem", de.hybris.platform.btg.jalo.BTGAbstractResult.class, "de.hybris.platform.persistence.btg_BTGAbstractResult", false, null, true);
		// BTGSegmentResult, BTGRuleResult and BTGConditionResult declare no attributes of their
		// own. Each is tied to its owner and to a User by a pair of relations declared below; for
		// example, BTGSegmentResult uses BTGSegmentBTGSegmentResultRelation and
		// UserBTGSegmentResultRelation.
		createItemType("BTGSegmentResult", "BTGAbstractResult", de.hybris.platform.btg.jalo.BTGSegmentResult.class, null, false, null, false);
		createItemType("BTGRuleResult", "BTGAbstractResult", de.hybris.platform.btg.jalo.BTGRuleResult.class, null, false, null, false);
		// BTGCondition is the element type of BTGRule.conditions. BTGExpression extends it, so an
		// expression placed among a rule's conditions also carries its leftOperand, operator and
		// rightOperand attributes.
		createItemType("BTGCondition", "BTGItem", de.hybris.platform.btg.jalo.BTGCondition.class, "de.hybris.platform.persistence.btg_BTGCondition", false, null, false);
		createItemType("BTGConditionResult", "BTGAbstractResult", de.hybris.platform.btg.jalo.BTGConditionResult.class, null, false, null, false);
		createItemType("BTGExpression", "BTGCondition", de.hybris.platform.btg.jalo.BTGExpression.class, null, false, null, false);
		// Operators and operands have their own deployment names. BTGExpression references them
		// through the attributes leftOperand and rightOperand (both typed BTGOperand) and operator
		// (typed BTGOperator).
		createItemType("BTGOperator", "BTGItem", de.hybris.platform.btg.jalo.BTGOperator.class, "de.hybris.platform.persistence.btg_BTGOperator", false, null, false);
		createItemType("BTGOperand", "BTGItem", de.hybris.platform.btg.jalo.BTGOperand.class, "de.hybris.platform.persistence.btg_BTGOperand", false, null, true);
		// BTGGenericOperand adds a beanId attribute and is the direct supertype of each operand
		// family declared below: script, order, cart, customer, WCMS and reference operands.
		createItemType("BTGGenericOperand", "BTGOperand", de.hybris.platform.btg.jalo.BTGGenericOperand.class, null, false, null, false);
		// ScriptMedia extends the platform Media type and adds a scriptLanguage String. It is the
		// declared type of BTGMediaScriptOperand.scriptMedia.
		createItemType("ScriptMedia", "Media", de.hybris.platform.btg.jalo.ScriptMedia.class, null, false, null, false);
		// The two subtypes of BTGAbstractScriptOperand each declare their own collection and
		// returnType attributes. The media variant references a ScriptMedia, while the string
		// variant keeps both script and scriptLanguage as Strings on itself.
		createItemType("BTGAbstractScriptOperand", "BTGGenericOperand", de.hybris.platform.btg.jalo.BTGAbstractScriptOperand.class, null, false, null, false);
		createItemType("BTGMediaScriptOperand", "BTGAbstractScriptOperand", de.hybris.platform.btg.jalo.BTGMediaScriptOperand.class, null, false, null, false);
		createItemType("BTGStringScriptOperand", "BTGAbstractScriptOperand", de.hybris.platform.btg.jalo.BTGStringScriptOperand.class, null, false, null, false);
		createItemType("BTGAbstractOrderOperand", "BTGGenericOperand", de.hybris.platform.btg.jalo.BTGAbstractOrderOperand.class, null, false, null, true);
		// Order operands form a chain below BTGGenericOperand: BTGAbstractOrderOperand, then
		// BTGLastOrdersOperand with its lastOrders Integer, then BTGLastOrdersPriceOperand with
		// its net flag. BTGOrderTotalSumOperand and BTGEachOrderTotalSumOperand inherit both
		// lastOrders and net.
		createItemType("BTGLastOrdersOperand", "BTGAbstractOrderOperand", de.hybris.platform.btg.jalo.BTGLastOrdersOperand.class, null, false, null, true);
		createItemType("BTGLastOrdersPriceOperand", "BTGLastOrdersOperand", de.hybris.platform.btg.jalo.BTGLastOrdersPriceOperand.class, null, false, null, true);
		// BTGNumberOfOrdersOperand carries from and to dates, whereas
		// BTGNumberOfOrdersRelativeDateOperand carries an Integer value with an IntervalResolution
		// unit. Both extend BTGAbstractOrderOperand directly and not each other.
		createItemType("BTGNumberOfOrdersOperand", "BTGAbstractOrderOperand", de.hybris.platform.btg.jalo.BTGNumberOfOrdersOperand.class, null, false, null, false);
		createItemType("BTGNumberOfOrdersRelativeDateOperand", "BTGAbstractOrderOperand", de.hybris.platform.btg.jalo.BTGNumberOfOrdersRelativeDateOperand.class, null, false, null, false);
		createItemType("BTGLastOrderDateOperand", "BTGAbstractOrderOperand", de.hybris.platform.btg.jalo.BTGNumberOfOrdersOperand.class, null, false, null, false);
		createItemType("BTGOrderTotalSumOperand", "BTGLastOrdersPriceOperand", de.hybris.platform.btg.jalo.BTGOrderTotalSumOperand.class, null, false, null, false);
		createItemType("BTGEachOrderTotalSumOperand", "BTGLastOrdersPriceOperand", de.hybris.platform.btg.jalo.BTGEachOrderTotalSumOperand.class, null, false, null, false);
		// The products-in-orders and categories-in-orders operands extend BTGLastOrdersOperand
		// rather than the price operand, so they get lastOrders but no net flag. Of the two, only
		// the categories variant adds withSupercategories.
		createItemType("BTGProductsInOrdersOperand", "BTGLastOrdersOperand", de.hybris.platform.btg.jalo.BTGProductsInOrdersOperand.class, null, false, null, false);
		createItemType("BTGCategoriesInOrdersOperand", "BTGLastOrdersOperand", de.hybris.platform.btg.jalo.BTGCategoriesInOrdersOperand.class, null, false, null, false);
		// Among the cart operands, BTGCartTotalSumOperand adds its own net flag,
		// BTGCategoriesInCartOperand adds withSupercategories and
		// BTGQuantityOfProductInCartOperand adds a product reference. BTGProductsInCartOperand and
		// BTGCartIsEmptyOperand declare nothing of their own.
		createItemType("BTGAbstractCartOperand", "BTGGenericOperand", de.hybris.platform.btg.jalo.BTGAbstractCartOperand.class, null, false, null, true);
		createItemType("BTGCartTotalSumOperand", "BTGAbstractCartOperand", de.hybris.platform.btg.jalo.BTGCartTotalSumOperand.class, null, false, null, false);
		createItemType("BTGProductsInCartOperand", "BTGAbstractCartOperand", de.hybris.platform.btg.jalo.BTGProductsInCartOperand.class, null, false, null, false);
		createItemType("BTGCategoriesInCartOperand", "BTGAbstractCartOperand", de.hybris.platform.btg.jalo.BTGCategoriesInCartOperand.class, null, false, null, false);
		createItemType("BTGQuantityOfProductInCartOperand", "BTGAbstractCartOperand", de.hybris.platform.btg.jalo.BTGQuantityOfProductInCartOperand.class, null, false, null, false);
		createItemType("BTGCartIsEmptyOperand", "BTGAbstractCartOperand", de.hybris.platform.btg.jalo.BTGCartIsEmptyOperand.class, null, false, null, false);
		// The four customer operands and the five WCMS operands declare no attributes in this
		// class; they differ from one another only by type code and Jalo class.
		createItemType("BTGAbstractCustomerOperand", "BTGGenericOperand", de.hybris.platform.btg.jalo.BTGAbstractCustomerOperand.class, null, false, null, true);
		createItemType("BTGUserMemberOfGroupsOperand", "BTGAbstractCustomerOperand", de.hybris.platform.btg.jalo.BTGUserMemberOfGroupsOperand.class, null, false, null, false);
		createItemType("BTGUserGenderOperand", "BTGAbstractCustomerOperand", de.hybris.platform.btg.jalo.BTGUserGenderOperand.class, null, false, null, false);
		createItemType("BTGUserAddressPostalCodeOperand", "BTGAbstractCustomerOperand", de.hybris.platform.btg.jalo.BTGUserAddressPostalCodeOperand.class, null, false, null, false);
		createItemType("BTGUserCountryOperand", "BTGAbstractCustomerOperand", de.hybris.platform.btg.jalo.BTGUserCountryOperand.class, null, false, null, false);
		createItemType("BTGAbstractWCMSOperand", "BTGGenericOperand", de.hybris.platform.btg.jalo.BTGAbstractWCMSOperand.class, null, false, null, true);
		createItemType("BTGVisitedContentpagesOperand", "BTGAbstractWCMSOperand", de.hybris.platform.btg.jalo.BTGVisitedContentpagesOperand.class, null, false, null, false);
		createItemType("BTGViewedProductsOperand", "BTGAbstractWCMSOperand", de.hybris.platform.btg.jalo.BTGViewedProductsOperand.class, null, false, null, false);
		createItemType("BTGViewedCategoriesOperand", "BTGAbstractWCMSOperand", de.hybris.platform.btg.jalo.BTGViewedCategoriesOperand.class, null, false, null, false);
		createItemType("BTGReferalUrlOperand", "BTGAbstractWCMSOperand", de.hybris.platform.btg.jalo.BTGReferalUrlOperand.class, null, false, null, false);
		createItemType("BTGUrlParameterOperand", "BTGAbstractWCMSOperand", de.hybris.platform.btg.jalo.BTGUrlParameterOperand.class, null, false, null, false);
		// Reference operands carry fixed data. That data takes the form of typed literals, a price
		// with a currency, relative or exact dates, String collections, or related items linked
		// through the BTGReferenceOperandTo* relations.
		createItemType("BTGAbstractReferenceOperand", "BTGGenericOperand", de.hybris.platform.btg.jalo.BTGAbstractReferenceOperand.class, null, false, null, true);
		// BTGAbstractLiteralOperand has five subtypes, each with a single attribute named literal.
		// Its type is Integer, Double, String, Boolean or Gender respectively.
		createItemType("BTGAbstractLiteralOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGAbstractLiteralOperand.class, null, false, null, false);
		createItemType("BTGIntegerLiteralOperand", "BTGAbstractLiteralOperand", de.hybris.platform.btg.jalo.BTGIntegerLiteralOperand.class, null, false, null, false);
		createItemType("BTGDoubleLiteralOperand", "BTGAbstractLiteralOperand", de.hybris.platform.btg.jalo.BTGDoubleLiteralOperand.class, null, false, null, false);
		createItemType("BTGStringLiteralOperand", "BTGAbstractLiteralOperand", de.hybris.platform.btg.jalo.BTGStringLiteralOperand.class, null, false, null, false);
		createItemType("BTGBooleanLiteralOperand", "BTGAbstractLiteralOperand", de.hybris.platform.btg.jalo.BTGBooleanLiteralOperand.class, null, false, null, false);
		createItemType("BTGGenderEnumLiteralOperand", "BTGAbstractLiteralOperand", de.hybris.platform.btg.jalo.BTGGenderEnumLiteralOperand.class, null, false, null, false);
		// The price operand pairs a Double value with a Currency reference, for example 49.99 with
		// a currency item. The value attribute passes modifiers 23 and the currency attribute
		// passes 31.
		createItemType("BTGReferencePriceOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferencePriceOperand.class, null, false, null, false);
		createItemType("BTGReferenceProductsOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceProductsOperand.class, null, false, null, false);
		createItemType("BTGReferenceCategoriesOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceCategoriesOperand.class, null, false, null, false);
		createItemType("BTGReferenceDateOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceDateOperand.class, null, false, null, false);
		createItemType("BTGReferenceExactDateOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceExactDateOperand.class, null, false, null, false);
		// The content pages, products, categories, countries and principal groups operands get no
		// createattr call. Their items are attached through relations whose source end has an
		// empty qualifier.
		createItemType("BTGReferenceContentpagesOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceContentpagesOperand.class, null, false, null, false);
		// The RegExpList, KeyValuePairList and StringList operands each keep their data in a
		// single StringCollection attribute, and all three are declared with modifiers 8215.
		createItemType("BTGReferenceRegExpListOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceRegExpListOperand.class, null, false, null, false);
		createItemType("BTGReferenceKeyValuePairListOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceKeyValuePairListOperand.class, null, false, null, false);
		createItemType("BTGReferenceStringListOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceStringListOperand.class, null, false, null, false);
		createItemType("BTGReferenceCountriesOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferenceCountriesOperand.class, null, false, null, false);
		createItemType("BTGReferencePrincipalGroupsOperand", "BTGAbstractReferenceOperand", de.hybris.platform.btg.jalo.BTGReferencePrincipalGroupsOperand.class, null, false, null, false);
		// BTGConfig is the only type in this list whose fifth argument is true. Its attributes
		// hold a default catalog version, a default time unit, the used rule types and the operand
		// mapping map.
		createItemType("BTGConfig", "GenericItem", de.hybris.platform.btg.jalo.BTGConfig.class, "de.hybris.platform.persistence.btg_BTGConfig", true, null, false);
		// The cron job of the result cleaning job (BtgResultCleaningJob): the results of its scope older than its maximum
		// age are removed. It is stored with the cron jobs, so it passes no deployment.
		createItemType("BTGResultCleaningCronJob", "CronJob", de.hybris.platform.btg.jalo.BTGResultCleaningCronJob.class, null, false, null, false);
	
		
		// Jalo Relation Types 
		createRelationType("BTGSegmentToCMSSite", "de.hybris.platform.persistence.link.btg_BTGSegmentToCMSSite", false);
		// Relations with a null deployment pass true as the last argument, while the seven
		// relations that are given a link deployment name pass false; every call in this list
		// follows that pairing.
		createRelationType("BTGSegmentToBTGRulesRelation", null, true);
		createRelationType("BTGSegmentToAbstractActionsRelation", null, true);
		createRelationType("BTGSegmentBTGSegmentResultRelation", null, true);
		createRelationType("UserBTGSegmentResultRelation", null, true);
		createRelationType("BTGRuleToBTGConditionsRelation", null, true);
		createRelationType("BTGConditionBTGConditionResultRelation", null, true);
		createRelationType("UserBTGConditionResultRelation", null, true);
		createRelationType("BTGRuleBTGRuleResultRelation", null, true);
		createRelationType("UserBTGRuleResultRelation", null, true);
		// Links assign-to-group definitions to UserGroup items. Its source qualifier
		// BTGAssignToGroup begins with a capital letter and is written that way in
		// createRelationAttributes, connectRelation and the matching _source method.
		createRelationType("BTGAssignToGroupDefinitionGroup", "de.hybris.platform.persistence.link.btg_BTGAssignToGroupDefinitionGroup", false);
		// The five BTGReferenceOperandTo* relations each link one reference operand subtype to
		// platform items (ContentPage, Product, Category, Country, PrincipalGroup) and each has
		// its own link deployment name.
		createRelationType("BTGReferenceOperandToContentPages", "de.hybris.platform.persistence.link.btg_BTGReferenceOperandToContentPages", false);
		createRelationType("BTGReferenceOperandToProducts", "de.hybris.platform.persistence.link.btg_BTGReferenceOperandToProducts", false);
		createRelationType("BTGReferenceOperandToCategories", "de.hybris.platform.persistence.link.btg_BTGReferenceOperandToCategories", false);
		createRelationType("BTGReferenceOperandToCountries", "de.hybris.platform.persistence.link.btg_BTGReferenceOperandToCountries", false);
		createRelationType("BTGReferenceOperandToPrincipalGroups", "de.hybris.platform.persistence.link.btg_BTGReferenceOperandToPrincipalGroups", false);
		// Links CmsRestrictionActionDefinition, on the outputActionDefinition end, to
		// BtgSegmentRestriction, on the segmentRestrictions end. It follows the null-deployment,
		// true pattern used by the other relations without link tables.
		createRelationType("RestrictionActionDefinitionToSegmentRestriction", null, true);
		
		// Jalo Enumeration Types 
		createEnumerationType("BTGConditionEvaluationScope", null);
		// Enumeration types are declared empty here. Their values are created at the start of
		// performCreateObjects, and the defaults that look values up by code are set after that in
		// the same method.
		createEnumerationType("BTGUserAddressOperandMode", null);
		createEnumerationType("BTGEvaluationMethod", null);
		createEnumerationType("BTGRuleType", null);
		createEnumerationType("BTGResultScope", null);
		
		// Type Collection Types 
		createCollectionType("BTGRuleTypeCollection", "BTGRuleType", 0);
		// BTGRuleTypeCollection holds BTGRuleType values and BTGOperandTypeCollection holds
		// ComposedType items. The map type declared next maps BTGRuleType keys to
		// BTGOperandTypeCollection values, so BTGConfig.operandMapping can associate, for example,
		// CART with a collection of composed types.
		createCollectionType("BTGOperandTypeCollection", "ComposedType", 0);
		
		// Type Map Types 
		createMapType("BTGOperandMapping", "BTGRuleType", "BTGOperandTypeCollection");
		
	}

	/**
	 * Adds attributes, relation ends and redeclarations to the type codes declared in
	 * performCreateTypes. Every type code and attribute type passed here, such as
	 * BTGRuleTypeCollection or BTGOperandMapping, must equal the code declared there. The
	 * qualifiers created here are the ones that performCreateObjects configures.
	 */
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Attributes 
		single_createattr_BTGItem_uid();
		// catalogVersion references CatalogVersion. Together with uid, it is named in BTGItem's
		// custom properties in performCreateObjects, so renaming either attribute also requires
		// changing those property strings.
		single_createattr_BTGItem_catalogVersion();
		// Of the BTGSegment attributes, scope, activeFrom and activeTo pass modifiers 31, and the
		// remaining four pass 23. The defaults of active, defaultResultScope and
		// defaultEvaluationMethod are supplied later by their setAttributeProperties methods.
		single_createattr_BTGSegment_name();
		single_createattr_BTGSegment_active();
		single_createattr_BTGSegment_scope();
		single_createattr_BTGSegment_activeFrom();
		single_createattr_BTGSegment_activeTo();
		single_createattr_BTGSegment_defaultResultScope();
		single_createattr_BTGSegment_defaultEvaluationMethod();
		// BTGOutputActionDefinition extends AbstractAction rather than BTGItem, so it declares its
		// own uid and catalogVersion that mirror BTGItem's. It also receives the same three
		// catalog custom properties in performCreateObjects.
		single_createattr_BTGOutputActionDefinition_uid();
		single_createattr_BTGOutputActionDefinition_catalogVersion();
		// inverted passes modifiers 2071, a value no other attribute in this class uses. Its
		// default FALSE is set in
		// single_setAttributeProperties_CmsRestrictionActionDefinition_inverted.
		single_createattr_CmsRestrictionActionDefinition_inverted();
		// BTGRule gets code, description and ruleType. Only description uses the "localized:" type
		// prefix, both here and in the whole class.
		single_createattr_BTGRule_code();
		single_createattr_BTGRule_description();
		single_createattr_BTGRule_ruleType();
		// The three Boolean result flags pass modifiers 65559, as do the collection and net flags
		// of the operands. Each of these result flags gets the default FALSE in
		// performCreateObjects.
		single_createattr_BTGAbstractResult_fulfilled();
		single_createattr_BTGAbstractResult_forced();
		single_createattr_BTGAbstractResult_invalidated();
		single_createattr_BTGAbstractResult_resultScope();
		single_createattr_BTGAbstractResult_sessionId();
		single_createattr_BTGAbstractResult_sequence();
		// Both BTGCondition and BTGGenericOperand declare a String beanId, on unrelated branches
		// of the BTGItem hierarchy, so the two attributes are separate declarations.
		single_createattr_BTGCondition_beanId();
		single_createattr_BTGCondition_evaluationScope();
		// An expression is built from three references: leftOperand and rightOperand typed
		// BTGOperand, and operator typed BTGOperator, each with modifiers 31.
		single_createattr_BTGExpression_leftOperand();
		single_createattr_BTGExpression_rightOperand();
		single_createattr_BTGExpression_operator();
		// BTGOperator and BTGOperand each declare code and description Strings. Their code
		// attributes are two of the six attributes whose third setAttributeProperties argument is
		// true.
		single_createattr_BTGOperator_code();
		single_createattr_BTGOperator_description();
		single_createattr_BTGOperand_code();
		single_createattr_BTGOperand_description();
		single_createattr_BTGOperand_scope();
		single_createattr_BTGGenericOperand_beanId();
		// Adds scriptLanguage to the platform Media subtype ScriptMedia, which performCreateTypes
		// declared earlier in this class.
		single_createattr_ScriptMedia_scriptLanguage();
		// The media script operand takes scriptMedia, collection and returnType, with returnType
		// typed java.lang.Class. The string variant below declares the same collection and
		// returnType attributes plus script and scriptLanguage.
		single_createattr_BTGMediaScriptOperand_scriptMedia();
		single_createattr_BTGMediaScriptOperand_collection();
		single_createattr_BTGMediaScriptOperand_returnType();
		single_createattr_BTGStringScriptOperand_script();
		single_createattr_BTGStringScriptOperand_scriptLanguage();
		single_createattr_BTGStringScriptOperand_collection();
		single_createattr_BTGStringScriptOperand_returnType();
		// The order operand attributes follow the chain from performCreateTypes: lastOrders on
		// BTGLastOrdersOperand, net on the price level, and from/to and value/unit on the two
		// number-of-orders operands.
		single_createattr_BTGLastOrdersOperand_lastOrders();
		single_createattr_BTGLastOrdersPriceOperand_net();
		single_createattr_BTGNumberOfOrdersOperand_from();
		single_createattr_BTGNumberOfOrdersOperand_to();
		single_createattr_BTGNumberOfOrdersRelativeDateOperand_value();
		single_createattr_BTGNumberOfOrdersRelativeDateOperand_unit();
		single_createattr_BTGCategoriesInOrdersOperand_withSupercategories();
		// BTGCartTotalSumOperand declares its own net flag, since it does not extend
		// BTGLastOrdersPriceOperand; both flags use modifiers 65559 and default FALSE.
		single_createattr_BTGCartTotalSumOperand_net();
		single_createattr_BTGCategoriesInCartOperand_withSupercategories();
		single_createattr_BTGQuantityOfProductInCartOperand_product();
		// Each literal subtype declares an attribute with the same qualifier, literal. Because
		// they sit on sibling types, the five declarations do not clash.
		single_createattr_BTGIntegerLiteralOperand_literal();
		single_createattr_BTGDoubleLiteralOperand_literal();
		single_createattr_BTGStringLiteralOperand_literal();
		single_createattr_BTGBooleanLiteralOperand_literal();
		single_createattr_BTGGenderEnumLiteralOperand_literal();
		// Reference price, relative date, exact date and the three StringCollection operands are
		// declared here; IntervalResolution is also the unit type of
		// BTGNumberOfOrdersRelativeDateOperand.
		single_createattr_BTGReferencePriceOperand_value();
		single_createattr_BTGReferencePriceOperand_currency();
		single_createattr_BTGReferenceDateOperand_value();
		single_createattr_BTGReferenceDateOperand_unit();
		single_createattr_BTGReferenceExactDateOperand_referenceDate();
		single_createattr_BTGReferenceRegExpListOperand_regularExpressions();
		single_createattr_BTGReferenceKeyValuePairListOperand_keyValuePairs();
		single_createattr_BTGReferenceStringListOperand_stringList();
		// Of the BTGConfig attributes, usedRuleTypes is typed with the collection type and
		// operandMapping with the map type, both created by name in performCreateTypes.
		single_createattr_BTGConfig_defaultCatalogVersion();
		single_createattr_BTGConfig_defaultTimeUnit();
		single_createattr_BTGConfig_usedRuleTypes();
		single_createattr_BTGConfig_operandMapping();
		// The cron job attributes are added to BTGResultCleaningCronJob, which extends the
		// platform CronJob type.
		single_createattr_BTGResultCleaningCronJob_resultMaxAge();
		single_createattr_BTGResultCleaningCronJob_resultScope();
		
		// Relations 
		createRelationAttributes ("BTGSegmentToCMSSite", false, "segments", "BTGSegment", true, 63, true, false, 0, "sites", "CMSSite", true, 31, true, false, 0);
		// Each createRelationAttributes call repeats the qualifiers, types and numbers of the
		// matching connectRelation call in performCreateObjects. A change to one end of a relation
		// has to be made in both places.
		createRelationAttributes ("BTGSegmentToBTGRulesRelation", false, "segment", "BTGSegment", true, 31, false, false, 0, "rules", "BTGRule", true, 63, true, true, 0);
		createRelationAttributes ("BTGSegmentToAbstractActionsRelation", false, "segment", "BTGSegment", true, 31, false, false, 0, "outputActions", "AbstractAction", true, 63, true, true, 0);
		// The segment, condition and rule result relations pass 23 for their source end, while the
		// user result relations and the segment-to-rules and segment-to-actions relations pass 31.
		createRelationAttributes ("BTGSegmentBTGSegmentResultRelation", false, "segment", "BTGSegment", true, 23, false, false, 0, "results", "BTGSegmentResult", true, 63, true, false, 0);
		createRelationAttributes ("UserBTGSegmentResultRelation", false, "user", "User", true, 31, false, false, 0, "segmentResults", "BTGSegmentResult", true, 63, true, false, 0);
		createRelationAttributes ("BTGRuleToBTGConditionsRelation", false, "rule", "BTGRule", true, 31, false, false, 0, "conditions", "BTGCondition", true, 63, true, true, 0);
		createRelationAttributes ("BTGConditionBTGConditionResultRelation", false, "condition", "BTGCondition", true, 23, false, false, 0, "results", "BTGConditionResult", true, 63, true, false, 0);
		createRelationAttributes ("UserBTGConditionResultRelation", false, "user", "User", true, 31, false, false, 0, "conditionResults", "BTGConditionResult", true, 63, true, false, 0);
		createRelationAttributes ("BTGRuleBTGRuleResultRelation", false, "rule", "BTGRule", true, 23, false, false, 0, "results", "BTGRuleResult", true, 63, true, false, 0);
		createRelationAttributes ("UserBTGRuleResultRelation", false, "user", "User", true, 31, false, false, 0, "ruleResults", "BTGRuleResult", true, 63, true, false, 0);
		createRelationAttributes ("BTGAssignToGroupDefinitionGroup", false, "BTGAssignToGroup", "BTGAssignToGroupDefinition", true, 31, true, false, 0, "userGroups", "UserGroup", true, 23, true, false, 0);
		// The five reference operand relations give their source end an empty qualifier and false
		// as its flag, so only the target end is named. Their _source property methods are empty
		// to match.
		createRelationAttributes ("BTGReferenceOperandToContentPages", false, "", "BTGReferenceContentpagesOperand", false, 31, true, false, 0, "contentpages", "ContentPage", true, 23, true, false, 0);
		createRelationAttributes ("BTGReferenceOperandToProducts", false, "", "BTGReferenceProductsOperand", false, 31, true, false, 0, "products", "Product", true, 23, true, false, 0);
		createRelationAttributes ("BTGReferenceOperandToCategories", false, "", "BTGReferenceCategoriesOperand", false, 31, true, false, 0, "categories", "Category", true, 23, true, false, 0);
		createRelationAttributes ("BTGReferenceOperandToCountries", false, "", "BTGReferenceCountriesOperand", false, 31, true, false, 0, "countries", "Country", true, 23, true, false, 0);
		createRelationAttributes ("BTGReferenceOperandToPrincipalGroups", false, "", "BTGReferencePrincipalGroupsOperand", false, 31, true, false, 0, "groups", "PrincipalGroup", true, 23, true, false, 0);
		// Uses the exact codes CmsRestrictionActionDefinition and BtgSegmentRestriction. The
		// qualifiers outputActionDefinition and segmentRestrictions are configured again in the
		// two RestrictionActionDefinitionToSegmentRestriction property methods.
		createRelationAttributes ("RestrictionActionDefinitionToSegmentRestriction", false, "outputActionDefinition", "CmsRestrictionActionDefinition", true, 23, false, false, 0, "segmentRestrictions", "BtgSegmentRestriction", true, 63, true, false, 0);
	
		// Attribute Redeclarations 
		single_createattr_BTGOutputActionDefinition_type();
		// Redeclarations run after the attributes and relations above.
		// BTGOutputActionDefinition.type and BTGAssignToGroupDefinition.target both pass 2069, and
		// BtgSegmentRestriction.description passes 29.
		single_createattr_BTGAssignToGroupDefinition_target();
		single_createattr_BtgSegmentRestriction_description();
		
	}
	
	/**
	 * Declares uid as a String with modifiers 23. Its name doubles as the
	 * uniqueKeyAttributeQualifier set for BTGItem in performCreateObjects.
	 */
	public void single_createattr_BTGItem_uid() throws JaloBusinessException
	{
		// The SQL column definition map is null here, as it is in every createattr method of this
		// class.
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGItem", "uid", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares the catalogVersion reference used as catalogVersionAttributeQualifier for BTGItem
	 * and for the BTGItem subtypes that inherit it.
	 */
	public void single_createattr_BTGItem_catalogVersion() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGItem", "catalogVersion", null, "CatalogVersion", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares the segment name as a String. No default is supplied for it in
	 * single_setAttributeProperties_BTGSegment_name.
	 */
	public void single_createattr_BTGSegment_name() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGSegment", "name", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares active as a Boolean; performCreateObjects later gives it the default FALSE.
	 */
	public void single_createattr_BTGSegment_active() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGSegment", "active", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares scope with the enum type BTGConditionEvaluationScope, whose values ONLINE and
	 * OFFLINE are created in performCreateObjects; BTGCondition.evaluationScope and
	 * BTGOperand.scope share this type.
	 */
	public void single_createattr_BTGSegment_scope() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGSegment", "scope", null, "BTGConditionEvaluationScope", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares activeFrom as a java.util.Date with modifiers 31. No default is set for it.
	 */
	public void single_createattr_BTGSegment_activeFrom() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGSegment", "activeFrom", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares activeTo as a Date, paired with activeFrom; neither attribute gets a default.
	 */
	public void single_createattr_BTGSegment_activeTo() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGSegment", "activeTo", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares defaultResultScope with the enum type BTGResultScope. Its default PERMANENT is
	 * looked up by code after the enum values exist.
	 */
	public void single_createattr_BTGSegment_defaultResultScope() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGSegment", "defaultResultScope", null, "BTGResultScope", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares defaultEvaluationMethod with the enum type BTGEvaluationMethod. Its default
	 * OPTIMIZED is resolved in performCreateObjects.
	 */
	public void single_createattr_BTGSegment_defaultEvaluationMethod() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGSegment", "defaultEvaluationMethod", null, "BTGEvaluationMethod", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Repeats BTGItem's uid declaration for the action definition branch, which does not inherit
	 * from BTGItem.
	 */
	public void single_createattr_BTGOutputActionDefinition_uid() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGOutputActionDefinition", "uid", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Repeats the catalogVersion declaration for the action definition branch. The string
	 * "catalogVersion" in that type's custom properties names this attribute.
	 */
	public void single_createattr_BTGOutputActionDefinition_catalogVersion() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGOutputActionDefinition", "catalogVersion", null, "CatalogVersion", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Redeclares the inherited type attribute with the value type ActionType and modifiers 2069.
	 * Its default PLAIN is set in single_setAttributeProperties_BTGOutputActionDefinition_type.
	 */
	public void single_createattr_BTGOutputActionDefinition_type() throws JaloBusinessException
	{
		redeclareAttribute ("BTGOutputActionDefinition", "type", "ActionType", 2069);
	}
	
	/**
	 * Redeclares target as a String with modifiers 2069. Its default string "assignToGroup" is
	 * attached in performCreateObjects.
	 */
	public void single_createattr_BTGAssignToGroupDefinition_target() throws JaloBusinessException
	{
		redeclareAttribute ("BTGAssignToGroupDefinition", "target", "java.lang.String", 2069);
	}
	
	/**
	 * Declares inverted as a Boolean using modifiers 2071. Its default is FALSE.
	 */
	public void single_createattr_CmsRestrictionActionDefinition_inverted() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("CmsRestrictionActionDefinition", "inverted", null, "java.lang.Boolean", 2071, null, sqlColumnDefinitions);
	}
	
	/**
	 * Redeclares description as a String with modifiers 29. Its properties name an attribute
	 * handler bean, which is unique in this class.
	 */
	public void single_createattr_BtgSegmentRestriction_description() throws JaloBusinessException
	{
		redeclareAttribute ("BtgSegmentRestriction", "description", "java.lang.String", 29);
	}
	
	/**
	 * Declares the rule code as a String with modifiers 23. Unlike BTGOperator.code, its third
	 * property flag is false.
	 */
	public void single_createattr_BTGRule_code() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGRule", "code", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * The "localized:" prefix declares description as a localized String, making it the only
	 * localized attribute in this initializer.
	 */
	public void single_createattr_BTGRule_description() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGRule", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares ruleType with the enum type BTGRuleType, whose values are ORDER, CART, USER, SCRIPT
	 * and WCMS.
	 */
	public void single_createattr_BTGRule_ruleType() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGRule", "ruleType", null, "BTGRuleType", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares fulfilled as a Boolean with modifiers 65559. Its default FALSE is set in
	 * performCreateObjects.
	 */
	public void single_createattr_BTGAbstractResult_fulfilled() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGAbstractResult", "fulfilled", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares forced with the same type, modifiers and default as fulfilled.
	 */
	public void single_createattr_BTGAbstractResult_forced() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGAbstractResult", "forced", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares invalidated with the same type, modifiers and default as fulfilled and forced.
	 */
	public void single_createattr_BTGAbstractResult_invalidated() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGAbstractResult", "invalidated", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares resultScope with the enum type BTGResultScope. The cron job's resultScope uses the
	 * same enum type, and no default is set for either.
	 */
	public void single_createattr_BTGAbstractResult_resultScope() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGAbstractResult", "resultScope", null, "BTGResultScope", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares sessionId as a String with modifiers 31. It has no default.
	 */
	public void single_createattr_BTGAbstractResult_sessionId() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGAbstractResult", "sessionId", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares sequence as a String rather than a number, with modifiers 31.
	 */
	public void single_createattr_BTGAbstractResult_sequence() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGAbstractResult", "sequence", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares beanId on conditions as a String. It is separate from BTGGenericOperand.beanId.
	 */
	public void single_createattr_BTGCondition_beanId() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGCondition", "beanId", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares evaluationScope with the same enum type as BTGSegment.scope and BTGOperand.scope.
	 */
	public void single_createattr_BTGCondition_evaluationScope() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGCondition", "evaluationScope", null, "BTGConditionEvaluationScope", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares leftOperand as a reference to the BTGOperand base type, so any operand subtype
	 * declared in performCreateTypes can be assigned to it.
	 */
	public void single_createattr_BTGExpression_leftOperand() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGExpression", "leftOperand", null, "BTGOperand", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares rightOperand with the same base type and modifiers as leftOperand.
	 */
	public void single_createattr_BTGExpression_rightOperand() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGExpression", "rightOperand", null, "BTGOperand", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares the reference to a BTGOperator item. It carries no default.
	 */
	public void single_createattr_BTGExpression_operator() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGExpression", "operator", null, "BTGOperator", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares the operator code as a String; its properties pass true as the third flag.
	 */
	public void single_createattr_BTGOperator_code() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGOperator", "code", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares the operator description as a plain String, not localized like BTGRule.description.
	 */
	public void single_createattr_BTGOperator_description() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGOperator", "description", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares the operand code as a String. Like the operator code, its properties pass true as
	 * the third flag.
	 */
	public void single_createattr_BTGOperand_code() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGOperand", "code", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares the operand description as a plain String with modifiers 31.
	 */
	public void single_createattr_BTGOperand_description() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGOperand", "description", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares scope on every operand subtype with the enum BTGConditionEvaluationScope.
	 */
	public void single_createattr_BTGOperand_scope() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGOperand", "scope", null, "BTGConditionEvaluationScope", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares beanId on BTGGenericOperand and therefore on each operand family beneath it.
	 */
	public void single_createattr_BTGGenericOperand_beanId() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGGenericOperand", "beanId", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares scriptLanguage on ScriptMedia. BTGStringScriptOperand declares its own attribute
	 * with the same qualifier.
	 */
	public void single_createattr_ScriptMedia_scriptLanguage() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("ScriptMedia", "scriptLanguage", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares scriptMedia as a reference to ScriptMedia, the Media subtype declared in
	 * performCreateTypes.
	 */
	public void single_createattr_BTGMediaScriptOperand_scriptMedia() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGMediaScriptOperand", "scriptMedia", null, "ScriptMedia", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares collection as a Boolean with modifiers 65559. Unlike the other 65559 flags, it gets
	 * no default in performCreateObjects.
	 */
	public void single_createattr_BTGMediaScriptOperand_collection() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGMediaScriptOperand", "collection", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares returnType with java.lang.Class as its type.
	 */
	public void single_createattr_BTGMediaScriptOperand_returnType() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGMediaScriptOperand", "returnType", null, "java.lang.Class", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares script, which holds the script text directly as a String.
	 */
	public void single_createattr_BTGStringScriptOperand_script() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGStringScriptOperand", "script", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares scriptLanguage for string scripts; the media variant keeps this value on its
	 * ScriptMedia instead.
	 */
	public void single_createattr_BTGStringScriptOperand_scriptLanguage() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGStringScriptOperand", "scriptLanguage", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares collection for string scripts, matching the media variant's type and modifiers.
	 */
	public void single_createattr_BTGStringScriptOperand_collection() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGStringScriptOperand", "collection", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares returnType as java.lang.Class, as for the media variant.
	 */
	public void single_createattr_BTGStringScriptOperand_returnType() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGStringScriptOperand", "returnType", null, "java.lang.Class", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares lastOrders as an Integer. It is inherited by the price, products and categories
	 * order operands.
	 */
	public void single_createattr_BTGLastOrdersOperand_lastOrders() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGLastOrdersOperand", "lastOrders", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares net with modifiers 65559 and default FALSE. It is inherited by
	 * BTGOrderTotalSumOperand and BTGEachOrderTotalSumOperand.
	 */
	public void single_createattr_BTGLastOrdersPriceOperand_net() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGLastOrdersPriceOperand", "net", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares from as a java.util.Date with modifiers 31; together with to it frames a date
	 * range.
	 */
	public void single_createattr_BTGNumberOfOrdersOperand_from() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGNumberOfOrdersOperand", "from", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares to, the end date paired with from, with no default.
	 */
	public void single_createattr_BTGNumberOfOrdersOperand_to() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGNumberOfOrdersOperand", "to", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares value as an Integer count. Its meaning depends on the IntervalResolution unit
	 * declared next.
	 */
	public void single_createattr_BTGNumberOfOrdersRelativeDateOperand_value() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGNumberOfOrdersRelativeDateOperand", "value", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares unit with the enum type IntervalResolution, which is not declared in this class and
	 * is referenced by code.
	 */
	public void single_createattr_BTGNumberOfOrdersRelativeDateOperand_unit() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGNumberOfOrdersRelativeDateOperand", "unit", null, "IntervalResolution", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares withSupercategories as a Boolean with modifiers 23. It gets the default FALSE.
	 */
	public void single_createattr_BTGCategoriesInOrdersOperand_withSupercategories() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGCategoriesInOrdersOperand", "withSupercategories", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares this cart operand's own net flag, with the same type, modifiers and default as
	 * BTGLastOrdersPriceOperand.net.
	 */
	public void single_createattr_BTGCartTotalSumOperand_net() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGCartTotalSumOperand", "net", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares withSupercategories for cart categories, with the same modifiers and default FALSE
	 * as the order variant.
	 */
	public void single_createattr_BTGCategoriesInCartOperand_withSupercategories() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGCategoriesInCartOperand", "withSupercategories", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares product as a reference to the platform Product type, with modifiers 23.
	 */
	public void single_createattr_BTGQuantityOfProductInCartOperand_product() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGQuantityOfProductInCartOperand", "product", null, "Product", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares literal as an Integer; this subtype gets no default.
	 */
	public void single_createattr_BTGIntegerLiteralOperand_literal() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGIntegerLiteralOperand", "literal", null, "java.lang.Integer", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares literal as a Double.
	 */
	public void single_createattr_BTGDoubleLiteralOperand_literal() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGDoubleLiteralOperand", "literal", null, "java.lang.Double", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares literal as a String.
	 */
	public void single_createattr_BTGStringLiteralOperand_literal() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGStringLiteralOperand", "literal", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares literal as a Boolean. This is the only literal subtype that receives a default,
	 * TRUE.
	 */
	public void single_createattr_BTGBooleanLiteralOperand_literal() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGBooleanLiteralOperand", "literal", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares literal with the enum type Gender, which is not created in this class.
	 */
	public void single_createattr_BTGGenderEnumLiteralOperand_literal() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGGenderEnumLiteralOperand", "literal", null, "Gender", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares value as a Double, with modifiers 23 where currency uses 31.
	 */
	public void single_createattr_BTGReferencePriceOperand_value() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGReferencePriceOperand", "value", null, "java.lang.Double", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares currency as a reference to the platform Currency type.
	 */
	public void single_createattr_BTGReferencePriceOperand_currency() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGReferencePriceOperand", "currency", null, "Currency", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares value as an Integer with modifiers 31. It pairs with unit in the same way as the
	 * relative-date order operand.
	 */
	public void single_createattr_BTGReferenceDateOperand_value() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGReferenceDateOperand", "value", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares unit with the enum type IntervalResolution, like BTGConfig.defaultTimeUnit.
	 */
	public void single_createattr_BTGReferenceDateOperand_unit() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGReferenceDateOperand", "unit", null, "IntervalResolution", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares referenceDate as a single java.util.Date with modifiers 23.
	 */
	public void single_createattr_BTGReferenceExactDateOperand_referenceDate() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGReferenceExactDateOperand", "referenceDate", null, "java.util.Date", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares regularExpressions as a StringCollection with modifiers 8215.
	 */
	public void single_createattr_BTGReferenceRegExpListOperand_regularExpressions() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGReferenceRegExpListOperand", "regularExpressions", null, "StringCollection", 8215, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares keyValuePairs as a StringCollection, so each pair is stored as one String element.
	 */
	public void single_createattr_BTGReferenceKeyValuePairListOperand_keyValuePairs() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGReferenceKeyValuePairListOperand", "keyValuePairs", null, "StringCollection", 8215, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares stringList as a StringCollection with modifiers 8215.
	 */
	public void single_createattr_BTGReferenceStringListOperand_stringList() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGReferenceStringListOperand", "stringList", null, "StringCollection", 8215, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares defaultCatalogVersion as a CatalogVersion reference with modifiers 31.
	 */
	public void single_createattr_BTGConfig_defaultCatalogVersion() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGConfig", "defaultCatalogVersion", null, "CatalogVersion", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares defaultTimeUnit with the enum type IntervalResolution and modifiers 23.
	 */
	public void single_createattr_BTGConfig_defaultTimeUnit() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGConfig", "defaultTimeUnit", null, "IntervalResolution", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares usedRuleTypes with the collection type BTGRuleTypeCollection, so it holds
	 * BTGRuleType values.
	 */
	public void single_createattr_BTGConfig_usedRuleTypes() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGConfig", "usedRuleTypes", null, "BTGRuleTypeCollection", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares resultMaxAge as an Integer with modifiers 23.
	 */
	public void single_createattr_BTGResultCleaningCronJob_resultMaxAge() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		// The maximum age of the results in seconds.
		createPropertyAttribute ("BTGResultCleaningCronJob", "resultMaxAge", null, "java.lang.Integer", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares resultScope with the enum type BTGResultScope, matching
	 * BTGAbstractResult.resultScope.
	 */
	public void single_createattr_BTGResultCleaningCronJob_resultScope() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGResultCleaningCronJob", "resultScope", null, "BTGResultScope", 23, null, sqlColumnDefinitions);
	}
	
	/**
	 * Declares operandMapping with the map type BTGOperandMapping and modifiers 8215, so each
	 * BTGRuleType key maps to a collection of composed types.
	 */
	public void single_createattr_BTGConfig_operandMapping() throws JaloBusinessException
	{
		final Map<String, Object> sqlColumnDefinitions = null;
		createPropertyAttribute ("BTGConfig", "operandMapping", null, "BTGOperandMapping", 8215, null, sqlColumnDefinitions);
	}
	

	/**
	 * The call order here carries dependencies. Enumeration values come first, so that defaults
	 * looked up by code later in this method, such as BTGResultScope PERMANENT, find their values.
	 * Relation end properties follow, then connectRelation, then type and attribute properties,
	 * and finally default properties for the collection, map and enumeration types.
	 */
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// EnumerationValues 
		createEnumerationValues("BTGConditionEvaluationScope", true, Arrays.asList("ONLINE", "OFFLINE"));
		// The second argument is true for every enumeration here except BTGUserAddressOperandMode,
		// whose values PAYMENTADDRESS and SHIPPINGADDRESS are created with false.
		createEnumerationValues("BTGUserAddressOperandMode", false, Arrays.asList("PAYMENTADDRESS", "SHIPPINGADDRESS"));
		// Creates FULL and OPTIMIZED. The default of BTGSegment.defaultEvaluationMethod looks up
		// OPTIMIZED by exactly that code, so renaming the value breaks that lookup string.
		createEnumerationValues("BTGEvaluationMethod", true, Arrays.asList("FULL", "OPTIMIZED"));
		// The five rule type codes created here are the possible keys of BTGOperandMapping and the
		// possible elements of BTGRuleTypeCollection.
		createEnumerationValues("BTGRuleType", true, Arrays.asList("ORDER", "CART", "USER", "SCRIPT", "WCMS"));
		// PERMANENT must remain a value here, because
		// single_setAttributeProperties_BTGSegment_defaultResultScope resolves it by code.
		createEnumerationValues("BTGResultScope", true, Arrays.asList("SESSION", "PERMANENT"));

		
		// Forward Relations (Relation forward type attribute altering)

		single_setRelAttributeProperties_BTGSegmentToCMSSite_source();
		
		// Source methods configure the attribute that the source end's qualifier creates on the
		// target type. For example, the BTGSegmentToBTGRulesRelation source step sets segment on
		// BTGRule.
		single_setRelAttributeProperties_BTGSegmentToBTGRulesRelation_source();
		
		single_setRelAttributeProperties_BTGSegmentToAbstractActionsRelation_source();
		
		single_setRelAttributeProperties_BTGSegmentBTGSegmentResultRelation_source();
		
		single_setRelAttributeProperties_UserBTGSegmentResultRelation_source();
		
		single_setRelAttributeProperties_BTGRuleToBTGConditionsRelation_source();
		
		single_setRelAttributeProperties_BTGConditionBTGConditionResultRelation_source();
		
		single_setRelAttributeProperties_UserBTGConditionResultRelation_source();
		
		single_setRelAttributeProperties_BTGRuleBTGRuleResultRelation_source();
		
		single_setRelAttributeProperties_UserBTGRuleResultRelation_source();
		
		single_setRelAttributeProperties_BTGAssignToGroupDefinitionGroup_source();
		
		single_setRelAttributeProperties_BTGReferenceOperandToContentPages_source();
		
		single_setRelAttributeProperties_BTGReferenceOperandToProducts_source();
		
		single_setRelAttributeProperties_BTGReferenceOperandToCategories_source();
		
		single_setRelAttributeProperties_BTGReferenceOperandToCountries_source();
		
		single_setRelAttributeProperties_BTGReferenceOperandToPrincipalGroups_source();
		
		single_setRelAttributeProperties_RestrictionActionDefinitionToSegmentRestriction_source();
		

		// Reverse Relations (Relation reverse type attribute altering)

		single_setRelAttributeProperties_BTGSegmentToCMSSite_target();
		
		// Target methods configure the target end's qualifier on the source type; for example,
		// rules on BTGSegment.
		single_setRelAttributeProperties_BTGSegmentToBTGRulesRelation_target();
		
		single_setRelAttributeProperties_BTGSegmentToAbstractActionsRelation_target();
		
		single_setRelAttributeProperties_BTGSegmentBTGSegmentResultRelation_target();
		
		single_setRelAttributeProperties_UserBTGSegmentResultRelation_target();
		
		single_setRelAttributeProperties_BTGRuleToBTGConditionsRelation_target();
		
		single_setRelAttributeProperties_BTGConditionBTGConditionResultRelation_target();
		
		single_setRelAttributeProperties_UserBTGConditionResultRelation_target();
		
		single_setRelAttributeProperties_BTGRuleBTGRuleResultRelation_target();
		
		single_setRelAttributeProperties_UserBTGRuleResultRelation_target();
		
		single_setRelAttributeProperties_BTGAssignToGroupDefinitionGroup_target();
		
		single_setRelAttributeProperties_BTGReferenceOperandToContentPages_target();
		
		single_setRelAttributeProperties_BTGReferenceOperandToProducts_target();
		
		single_setRelAttributeProperties_BTGReferenceOperandToCategories_target();
		
		single_setRelAttributeProperties_BTGReferenceOperandToCountries_target();
		
		single_setRelAttributeProperties_BTGReferenceOperandToPrincipalGroups_target();
		
		single_setRelAttributeProperties_RestrictionActionDefinitionToSegmentRestriction_target();
		

		// Relations Relation Creation 
		connectRelation("BTGSegmentToCMSSite", false, "segments", "BTGSegment", true, 63, "sites", "CMSSite", true, 31, true, true);
		// Each connectRelation call repeats the qualifiers, types, flags and modifiers of the
		// matching createRelationAttributes call in performModifyTypes, and ends with true, true
		// in every case.
		connectRelation("BTGSegmentToBTGRulesRelation", false, "segment", "BTGSegment", true, 31, "rules", "BTGRule", true, 63, true, true);
		connectRelation("BTGSegmentToAbstractActionsRelation", false, "segment", "BTGSegment", true, 31, "outputActions", "AbstractAction", true, 63, true, true);
		connectRelation("BTGSegmentBTGSegmentResultRelation", false, "segment", "BTGSegment", true, 23, "results", "BTGSegmentResult", true, 63, true, true);
		connectRelation("UserBTGSegmentResultRelation", false, "user", "User", true, 31, "segmentResults", "BTGSegmentResult", true, 63, true, true);
		connectRelation("BTGRuleToBTGConditionsRelation", false, "rule", "BTGRule", true, 31, "conditions", "BTGCondition", true, 63, true, true);
		connectRelation("BTGConditionBTGConditionResultRelation", false, "condition", "BTGCondition", true, 23, "results", "BTGConditionResult", true, 63, true, true);
		connectRelation("UserBTGConditionResultRelation", false, "user", "User", true, 31, "conditionResults", "BTGConditionResult", true, 63, true, true);
		connectRelation("BTGRuleBTGRuleResultRelation", false, "rule", "BTGRule", true, 23, "results", "BTGRuleResult", true, 63, true, true);
		connectRelation("UserBTGRuleResultRelation", false, "user", "User", true, 31, "ruleResults", "BTGRuleResult", true, 63, true, true);
		connectRelation("BTGAssignToGroupDefinitionGroup", false, "BTGAssignToGroup", "BTGAssignToGroupDefinition", true, 31, "userGroups", "UserGroup", true, 23, true, true);
		connectRelation("BTGReferenceOperandToContentPages", false, "", "BTGReferenceContentpagesOperand", false, 31, "contentpages", "ContentPage", true, 23, true, true);
		connectRelation("BTGReferenceOperandToProducts", false, "", "BTGReferenceProductsOperand", false, 31, "products", "Product", true, 23, true, true);
		connectRelation("BTGReferenceOperandToCategories", false, "", "BTGReferenceCategoriesOperand", false, 31, "categories", "Category", true, 23, true, true);
		connectRelation("BTGReferenceOperandToCountries", false, "", "BTGReferenceCountriesOperand", false, 31, "countries", "Country", true, 23, true, true);
		connectRelation("BTGReferenceOperandToPrincipalGroups", false, "", "BTGReferencePrincipalGroupsOperand", false, 31, "groups", "PrincipalGroup", true, 23, true, true);
		connectRelation("RestrictionActionDefinitionToSegmentRestriction", false, "outputActionDefinition", "CmsRestrictionActionDefinition", true, 23, "segmentRestrictions", "BtgSegmentRestriction", true, 63, true, true);
		
		
		// Custom properties 
		Map<Object,Object> customPropsMap;
		
		// A new map is created before each setItemTypeProperties call, so keys put in for one type
		// never carry over to the next. Only BTGItem and BTGOutputActionDefinition receive any
		// keys.
		customPropsMap = new HashMap<Object,Object>();
		customPropsMap.put("catalogItemType", java.lang.Boolean.TRUE);
		customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
		// The values of catalogVersionAttributeQualifier and uniqueKeyAttributeQualifier are the
		// qualifiers catalogVersion and uid declared on BTGItem, and they must stay equal to those
		// attribute names.
		customPropsMap.put("uniqueKeyAttributeQualifier", "uid");
		// Arguments after the type code are false, true, true, null and the custom map; every
		// setItemTypeProperties call in this method uses the same first four.
		setItemTypeProperties("BTGItem", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGItem_uid();
		single_setAttributeProperties_BTGItem_catalogVersion();
		customPropsMap = new HashMap<Object,Object>();
		// BTGSegment gets an empty map even though it inherits the catalog keys' attributes from
		// BTGItem.
		setItemTypeProperties("BTGSegment", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGSegment_name();
		single_setAttributeProperties_BTGSegment_active();
		single_setAttributeProperties_BTGSegment_scope();
		single_setAttributeProperties_BTGSegment_activeFrom();
		single_setAttributeProperties_BTGSegment_activeTo();
		single_setAttributeProperties_BTGSegment_defaultResultScope();
		single_setAttributeProperties_BTGSegment_defaultEvaluationMethod();
		customPropsMap = new HashMap<Object,Object>();
		customPropsMap.put("catalogItemType", java.lang.Boolean.TRUE);
		customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
		customPropsMap.put("uniqueKeyAttributeQualifier", "uid");
		// Gives the action definition branch the same three catalog keys as BTGItem, pointing at
		// the uid and catalogVersion declared directly on BTGOutputActionDefinition.
		setItemTypeProperties("BTGOutputActionDefinition", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGOutputActionDefinition_uid();
		single_setAttributeProperties_BTGOutputActionDefinition_catalogVersion();
		// Runs after the redeclaration of type in performModifyTypes, so the default PLAIN applies
		// to the ActionType-typed redeclared attribute.
		single_setAttributeProperties_BTGOutputActionDefinition_type();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGAssignToGroupDefinition", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGAssignToGroupDefinition_target();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("CmsRestrictionActionDefinition", false, true, true, null, customPropsMap);
		single_setAttributeProperties_CmsRestrictionActionDefinition_inverted();
		customPropsMap = new HashMap<Object,Object>();
		// The description properties of BtgSegmentRestriction carry an attribute handler bean
		// name, set in single_setAttributeProperties_BtgSegmentRestriction_description.
		setItemTypeProperties("BtgSegmentRestriction", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BtgSegmentRestriction_description();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGRule", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGRule_code();
		single_setAttributeProperties_BTGRule_description();
		single_setAttributeProperties_BTGRule_ruleType();
		customPropsMap = new HashMap<Object,Object>();
		// The result base gets its six attribute properties here. Its subtypes then get only type
		// properties, because they declare no attributes.
		setItemTypeProperties("BTGAbstractResult", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGAbstractResult_fulfilled();
		single_setAttributeProperties_BTGAbstractResult_forced();
		single_setAttributeProperties_BTGAbstractResult_invalidated();
		single_setAttributeProperties_BTGAbstractResult_resultScope();
		single_setAttributeProperties_BTGAbstractResult_sessionId();
		single_setAttributeProperties_BTGAbstractResult_sequence();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGSegmentResult", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGRuleResult", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGCondition", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGCondition_beanId();
		single_setAttributeProperties_BTGCondition_evaluationScope();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGConditionResult", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		// Expression attribute properties are set with no defaults, so leftOperand, rightOperand
		// and operator start empty.
		setItemTypeProperties("BTGExpression", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGExpression_leftOperand();
		single_setAttributeProperties_BTGExpression_rightOperand();
		single_setAttributeProperties_BTGExpression_operator();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGOperator", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGOperator_code();
		single_setAttributeProperties_BTGOperator_description();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGOperand_code();
		single_setAttributeProperties_BTGOperand_description();
		single_setAttributeProperties_BTGOperand_scope();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGGenericOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGGenericOperand_beanId();
		customPropsMap = new HashMap<Object,Object>();
		// ScriptMedia is configured like the BTG types even though its supertype is the platform
		// Media type.
		setItemTypeProperties("ScriptMedia", false, true, true, null, customPropsMap);
		single_setAttributeProperties_ScriptMedia_scriptLanguage();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGAbstractScriptOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGMediaScriptOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGMediaScriptOperand_scriptMedia();
		single_setAttributeProperties_BTGMediaScriptOperand_collection();
		single_setAttributeProperties_BTGMediaScriptOperand_returnType();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGStringScriptOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGStringScriptOperand_script();
		single_setAttributeProperties_BTGStringScriptOperand_scriptLanguage();
		single_setAttributeProperties_BTGStringScriptOperand_collection();
		single_setAttributeProperties_BTGStringScriptOperand_returnType();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGAbstractOrderOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGLastOrdersOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGLastOrdersOperand_lastOrders();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGLastOrdersPriceOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGLastOrdersPriceOperand_net();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGNumberOfOrdersOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGNumberOfOrdersOperand_from();
		single_setAttributeProperties_BTGNumberOfOrdersOperand_to();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGNumberOfOrdersRelativeDateOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGNumberOfOrdersRelativeDateOperand_value();
		single_setAttributeProperties_BTGNumberOfOrdersRelativeDateOperand_unit();
		customPropsMap = new HashMap<Object,Object>();
		// BTGLastOrderDateOperand gets type properties but has no attribute methods in this class.
		setItemTypeProperties("BTGLastOrderDateOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGOrderTotalSumOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGEachOrderTotalSumOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGProductsInOrdersOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGCategoriesInOrdersOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGCategoriesInOrdersOperand_withSupercategories();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGAbstractCartOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGCartTotalSumOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGCartTotalSumOperand_net();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGProductsInCartOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGCategoriesInCartOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGCategoriesInCartOperand_withSupercategories();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGQuantityOfProductInCartOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGQuantityOfProductInCartOperand_product();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGCartIsEmptyOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGAbstractCustomerOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGUserMemberOfGroupsOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGUserGenderOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGUserAddressPostalCodeOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGUserCountryOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGAbstractWCMSOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGVisitedContentpagesOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGViewedProductsOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGViewedCategoriesOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferalUrlOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGUrlParameterOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGAbstractReferenceOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGAbstractLiteralOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGIntegerLiteralOperand", false, true, true, null, customPropsMap);
		// Each literal subtype gets its literal attribute configured immediately after its own
		// type properties.
		single_setAttributeProperties_BTGIntegerLiteralOperand_literal();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGDoubleLiteralOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGDoubleLiteralOperand_literal();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGStringLiteralOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGStringLiteralOperand_literal();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGBooleanLiteralOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGBooleanLiteralOperand_literal();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGGenderEnumLiteralOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGGenderEnumLiteralOperand_literal();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferencePriceOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGReferencePriceOperand_value();
		single_setAttributeProperties_BTGReferencePriceOperand_currency();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceProductsOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceCategoriesOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceDateOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGReferenceDateOperand_value();
		single_setAttributeProperties_BTGReferenceDateOperand_unit();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceExactDateOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGReferenceExactDateOperand_referenceDate();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceContentpagesOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceRegExpListOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGReferenceRegExpListOperand_regularExpressions();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceKeyValuePairListOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGReferenceKeyValuePairListOperand_keyValuePairs();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceStringListOperand", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGReferenceStringListOperand_stringList();
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferenceCountriesOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		setItemTypeProperties("BTGReferencePrincipalGroupsOperand", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap<Object,Object>();
		// BTGConfig's four attributes are configured right after its type properties, and all of
		// them have no default.
		setItemTypeProperties("BTGConfig", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BTGConfig_defaultCatalogVersion();
		single_setAttributeProperties_BTGConfig_defaultTimeUnit();
		single_setAttributeProperties_BTGConfig_usedRuleTypes();
		single_setAttributeProperties_BTGConfig_operandMapping();
		// The cron job's two attributes are configured last among the attribute properties, with
		// no defaults.
		single_setAttributeProperties_BTGResultCleaningCronJob_resultMaxAge();
		single_setAttributeProperties_BTGResultCleaningCronJob_resultScope();
		
		// Relation Ordering and Disable linguistic type 

		setDefaultProperties("BTGRuleTypeCollection", true, true, null);
		// Applies the same properties, true, true and null, to the two collection types, the map
		// type and the five enumeration types declared in performCreateTypes.
		setDefaultProperties("BTGOperandTypeCollection", true, true, null);
		setDefaultProperties("BTGOperandMapping", true, true, null);
		setDefaultProperties("BTGConditionEvaluationScope", true, true, null);
		setDefaultProperties("BTGUserAddressOperandMode", true, true, null);
		setDefaultProperties("BTGEvaluationMethod", true, true, null);
		setDefaultProperties("BTGRuleType", true, true, null);
		setDefaultProperties("BTGResultScope", true, true, null);
	}
	
	/**
	 * In every setAttributeProperties call the fourth and fifth arguments pair a default value
	 * with its Java source text, or are both null. The third argument is true only for uid and
	 * catalogVersion of BTGItem and BTGOutputActionDefinition and for code of BTGOperator and
	 * BTGOperand.
	 */
	public void single_setAttributeProperties_BTGItem_uid() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGItem", "uid", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets catalogVersion with the third flag true and no default, as for uid.
	 */
	public void single_setAttributeProperties_BTGItem_catalogVersion() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGItem", "catalogVersion", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets name with the flag false and no default; the qualifier must match
	 * single_createattr_BTGSegment_name.
	 */
	public void single_setAttributeProperties_BTGSegment_name() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The default Boolean.FALSE is passed along with its source text "java.lang.Boolean.FALSE",
	 * and the two must describe the same value.
	 */
	public void single_setAttributeProperties_BTGSegment_active() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "active", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets scope with no default, so a segment's scope is not preset to ONLINE or OFFLINE by this
	 * class.
	 */
	public void single_setAttributeProperties_BTGSegment_scope() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "scope", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets activeFrom without a default, like activeTo.
	 */
	public void single_setAttributeProperties_BTGSegment_activeFrom() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "activeFrom", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets activeTo without a default.
	 */
	public void single_setAttributeProperties_BTGSegment_activeTo() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "activeTo", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * em() resolves BTGResultScope PERMANENT, created at the start of performCreateObjects. The
	 * quoted expression repeats the same call as text, so both must change together.
	 */
	public void single_setAttributeProperties_BTGSegment_defaultResultScope() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "defaultResultScope", false, em().getEnumerationValue("BTGResultScope","PERMANENT"), "em().getEnumerationValue(\"BTGResultScope\",\"PERMANENT\")", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Resolves OPTIMIZED of BTGEvaluationMethod as the default, with its matching source text.
	 */
	public void single_setAttributeProperties_BTGSegment_defaultEvaluationMethod() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "defaultEvaluationMethod", false, em().getEnumerationValue("BTGEvaluationMethod","OPTIMIZED"), "em().getEnumerationValue(\"BTGEvaluationMethod\",\"OPTIMIZED\")", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets uid with the third flag true, matching BTGItem.uid.
	 */
	public void single_setAttributeProperties_BTGOutputActionDefinition_uid() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGOutputActionDefinition", "uid", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets catalogVersion with the flag true and no default.
	 */
	public void single_setAttributeProperties_BTGOutputActionDefinition_catalogVersion() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGOutputActionDefinition", "catalogVersion", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Looks up PLAIN of ActionType by code as the default of the redeclared type attribute, and
	 * passes the same lookup again as source text.
	 */
	public void single_setAttributeProperties_BTGOutputActionDefinition_type() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGOutputActionDefinition", "type", false, em().getEnumerationValue("ActionType","PLAIN"), "em().getEnumerationValue(\"ActionType\",\"PLAIN\")", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Uses the String "assignToGroup" as the default of target, with its quoted source text
	 * "\"assignToGroup\"".
	 */
	public void single_setAttributeProperties_BTGAssignToGroupDefinition_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGAssignToGroupDefinition", "target", false, "assignToGroup", "\"assignToGroup\"", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets inverted to default FALSE; it is the only CmsRestrictionActionDefinition attribute
	 * given a default.
	 */
	public void single_setAttributeProperties_CmsRestrictionActionDefinition_inverted() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("CmsRestrictionActionDefinition", "inverted", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The last argument names the attribute handler bean for description; every other
	 * setAttributeProperties call in this class passes null there.
	 */
	public void single_setAttributeProperties_BtgSegmentRestriction_description() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BtgSegmentRestriction", "description", false, null, null, null, true, true, null, customPropsMap, "BtgSegmentRestriction_descriptionAttributeHandler");
	}
	
	/**
	 * Sets the rule code with the third flag false, unlike the operator and operand codes.
	 */
	public void single_setAttributeProperties_BTGRule_code() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGRule", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the localized description without a default value.
	 */
	public void single_setAttributeProperties_BTGRule_description() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGRule", "description", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets ruleType without a default, so no BTGRuleType value is preset.
	 */
	public void single_setAttributeProperties_BTGRule_ruleType() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGRule", "ruleType", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets fulfilled to default FALSE, paired with its source text.
	 */
	public void single_setAttributeProperties_BTGAbstractResult_fulfilled() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGAbstractResult", "fulfilled", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets forced to default FALSE.
	 */
	public void single_setAttributeProperties_BTGAbstractResult_forced() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGAbstractResult", "forced", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets invalidated to default FALSE.
	 */
	public void single_setAttributeProperties_BTGAbstractResult_invalidated() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGAbstractResult", "invalidated", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets resultScope without a default. This differs from BTGSegment.defaultResultScope, which
	 * defaults to PERMANENT.
	 */
	public void single_setAttributeProperties_BTGAbstractResult_resultScope() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGAbstractResult", "resultScope", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets sessionId without a default.
	 */
	public void single_setAttributeProperties_BTGAbstractResult_sessionId() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGAbstractResult", "sessionId", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets sequence without a default.
	 */
	public void single_setAttributeProperties_BTGAbstractResult_sequence() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGAbstractResult", "sequence", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets beanId on conditions without a default.
	 */
	public void single_setAttributeProperties_BTGCondition_beanId() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGCondition", "beanId", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets evaluationScope without a default.
	 */
	public void single_setAttributeProperties_BTGCondition_evaluationScope() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGCondition", "evaluationScope", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets leftOperand without a default.
	 */
	public void single_setAttributeProperties_BTGExpression_leftOperand() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGExpression", "leftOperand", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets rightOperand without a default.
	 */
	public void single_setAttributeProperties_BTGExpression_rightOperand() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGExpression", "rightOperand", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the operator reference without a default.
	 */
	public void single_setAttributeProperties_BTGExpression_operator() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGExpression", "operator", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the operator code with the third flag true. It is one of six attributes configured this
	 * way.
	 */
	public void single_setAttributeProperties_BTGOperator_code() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGOperator", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the operator description without a default.
	 */
	public void single_setAttributeProperties_BTGOperator_description() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGOperator", "description", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the operand code with the third flag true, like the operator code.
	 */
	public void single_setAttributeProperties_BTGOperand_code() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGOperand", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the operand description without a default.
	 */
	public void single_setAttributeProperties_BTGOperand_description() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGOperand", "description", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the operand scope without a default.
	 */
	public void single_setAttributeProperties_BTGOperand_scope() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGOperand", "scope", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets beanId on BTGGenericOperand without a default.
	 */
	public void single_setAttributeProperties_BTGGenericOperand_beanId() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGGenericOperand", "beanId", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets scriptLanguage on ScriptMedia without a default.
	 */
	public void single_setAttributeProperties_ScriptMedia_scriptLanguage() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("ScriptMedia", "scriptLanguage", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the scriptMedia reference without a default.
	 */
	public void single_setAttributeProperties_BTGMediaScriptOperand_scriptMedia() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGMediaScriptOperand", "scriptMedia", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * collection gets no default here, although its 65559 modifiers match the flags that default
	 * to FALSE.
	 */
	public void single_setAttributeProperties_BTGMediaScriptOperand_collection() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGMediaScriptOperand", "collection", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets returnType without a default.
	 */
	public void single_setAttributeProperties_BTGMediaScriptOperand_returnType() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGMediaScriptOperand", "returnType", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the script text attribute without a default.
	 */
	public void single_setAttributeProperties_BTGStringScriptOperand_script() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGStringScriptOperand", "script", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets scriptLanguage on string scripts without a default.
	 */
	public void single_setAttributeProperties_BTGStringScriptOperand_scriptLanguage() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGStringScriptOperand", "scriptLanguage", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets collection on string scripts with no default, as for the media variant.
	 */
	public void single_setAttributeProperties_BTGStringScriptOperand_collection() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGStringScriptOperand", "collection", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets returnType on string scripts without a default.
	 */
	public void single_setAttributeProperties_BTGStringScriptOperand_returnType() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGStringScriptOperand", "returnType", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets lastOrders without a default, so no order count is preset.
	 */
	public void single_setAttributeProperties_BTGLastOrdersOperand_lastOrders() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGLastOrdersOperand", "lastOrders", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets net on the price operand to default FALSE, inherited by both total sum operands.
	 */
	public void single_setAttributeProperties_BTGLastOrdersPriceOperand_net() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGLastOrdersPriceOperand", "net", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets from without a default.
	 */
	public void single_setAttributeProperties_BTGNumberOfOrdersOperand_from() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGNumberOfOrdersOperand", "from", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets to without a default.
	 */
	public void single_setAttributeProperties_BTGNumberOfOrdersOperand_to() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGNumberOfOrdersOperand", "to", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets value without a default.
	 */
	public void single_setAttributeProperties_BTGNumberOfOrdersRelativeDateOperand_value() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGNumberOfOrdersRelativeDateOperand", "value", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets unit without a default.
	 */
	public void single_setAttributeProperties_BTGNumberOfOrdersRelativeDateOperand_unit() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGNumberOfOrdersRelativeDateOperand", "unit", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets withSupercategories on order categories to default FALSE.
	 */
	public void single_setAttributeProperties_BTGCategoriesInOrdersOperand_withSupercategories() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGCategoriesInOrdersOperand", "withSupercategories", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the cart total sum's net flag to default FALSE.
	 */
	public void single_setAttributeProperties_BTGCartTotalSumOperand_net() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGCartTotalSumOperand", "net", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets withSupercategories on cart categories to default FALSE.
	 */
	public void single_setAttributeProperties_BTGCategoriesInCartOperand_withSupercategories() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGCategoriesInCartOperand", "withSupercategories", false, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the product reference without a default.
	 */
	public void single_setAttributeProperties_BTGQuantityOfProductInCartOperand_product() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGQuantityOfProductInCartOperand", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the Integer literal without a default.
	 */
	public void single_setAttributeProperties_BTGIntegerLiteralOperand_literal() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGIntegerLiteralOperand", "literal", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the Double literal without a default.
	 */
	public void single_setAttributeProperties_BTGDoubleLiteralOperand_literal() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGDoubleLiteralOperand", "literal", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the String literal without a default.
	 */
	public void single_setAttributeProperties_BTGStringLiteralOperand_literal() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGStringLiteralOperand", "literal", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets Boolean.TRUE as the default, the only TRUE default in this class. Its source text is
	 * written "Boolean.TRUE" without the package name.
	 */
	public void single_setAttributeProperties_BTGBooleanLiteralOperand_literal() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGBooleanLiteralOperand", "literal", false, java.lang.Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the Gender literal without a default.
	 */
	public void single_setAttributeProperties_BTGGenderEnumLiteralOperand_literal() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGGenderEnumLiteralOperand", "literal", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the price value without a default.
	 */
	public void single_setAttributeProperties_BTGReferencePriceOperand_value() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferencePriceOperand", "value", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets currency without a default.
	 */
	public void single_setAttributeProperties_BTGReferencePriceOperand_currency() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferencePriceOperand", "currency", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the relative date value without a default.
	 */
	public void single_setAttributeProperties_BTGReferenceDateOperand_value() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceDateOperand", "value", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the relative date unit without a default.
	 */
	public void single_setAttributeProperties_BTGReferenceDateOperand_unit() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceDateOperand", "unit", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets referenceDate without a default.
	 */
	public void single_setAttributeProperties_BTGReferenceExactDateOperand_referenceDate() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceExactDateOperand", "referenceDate", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets regularExpressions without a default.
	 */
	public void single_setAttributeProperties_BTGReferenceRegExpListOperand_regularExpressions() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceRegExpListOperand", "regularExpressions", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets keyValuePairs without a default.
	 */
	public void single_setAttributeProperties_BTGReferenceKeyValuePairListOperand_keyValuePairs() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceKeyValuePairListOperand", "keyValuePairs", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets stringList without a default.
	 */
	public void single_setAttributeProperties_BTGReferenceStringListOperand_stringList() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceStringListOperand", "stringList", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets defaultCatalogVersion without a default.
	 */
	public void single_setAttributeProperties_BTGConfig_defaultCatalogVersion() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGConfig", "defaultCatalogVersion", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets defaultTimeUnit without a default.
	 */
	public void single_setAttributeProperties_BTGConfig_defaultTimeUnit() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGConfig", "defaultTimeUnit", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets usedRuleTypes without a default.
	 */
	public void single_setAttributeProperties_BTGConfig_usedRuleTypes() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGConfig", "usedRuleTypes", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets operandMapping without a default.
	 */
	public void single_setAttributeProperties_BTGConfig_operandMapping() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGConfig", "operandMapping", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets resultMaxAge without a default.
	 */
	public void single_setAttributeProperties_BTGResultCleaningCronJob_resultMaxAge() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGResultCleaningCronJob", "resultMaxAge", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the cron job's resultScope without a default.
	 */
	public void single_setAttributeProperties_BTGResultCleaningCronJob_resultScope() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGResultCleaningCronJob", "resultScope", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The source end's qualifier segments is set on CMSSite, the target type, so a site lists its
	 * segments.
	 */
	public void single_setRelAttributeProperties_BTGSegmentToCMSSite_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("CMSSite", "segments", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The target qualifier sites lands on BTGSegment, the source type, so a segment lists its
	 * sites.
	 */
	public void single_setRelAttributeProperties_BTGSegmentToCMSSite_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "sites", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets segment on BTGRule, which lets a rule refer back to its segment.
	 */
	public void single_setRelAttributeProperties_BTGSegmentToBTGRulesRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGRule", "segment", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets rules on BTGSegment.
	 */
	public void single_setRelAttributeProperties_BTGSegmentToBTGRulesRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "rules", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets segment on AbstractAction, so any action, and not only a BTG definition, gets this
	 * attribute.
	 */
	public void single_setRelAttributeProperties_BTGSegmentToAbstractActionsRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("AbstractAction", "segment", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets outputActions on BTGSegment.
	 */
	public void single_setRelAttributeProperties_BTGSegmentToAbstractActionsRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "outputActions", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets segment on BTGSegmentResult.
	 */
	public void single_setRelAttributeProperties_BTGSegmentBTGSegmentResultRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegmentResult", "segment", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets results on BTGSegment.
	 */
	public void single_setRelAttributeProperties_BTGSegmentBTGSegmentResultRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegment", "results", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets user on BTGSegmentResult, which ties a result to a User.
	 */
	public void single_setRelAttributeProperties_UserBTGSegmentResultRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGSegmentResult", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets segmentResults on User, which extends the platform User type.
	 */
	public void single_setRelAttributeProperties_UserBTGSegmentResultRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("User", "segmentResults", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets rule on BTGCondition, and therefore on BTGExpression too.
	 */
	public void single_setRelAttributeProperties_BTGRuleToBTGConditionsRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGCondition", "rule", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets conditions on BTGRule.
	 */
	public void single_setRelAttributeProperties_BTGRuleToBTGConditionsRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGRule", "conditions", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets condition on BTGConditionResult.
	 */
	public void single_setRelAttributeProperties_BTGConditionBTGConditionResultRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGConditionResult", "condition", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets results on BTGCondition. The qualifier results is reused on BTGSegment and BTGRule with
	 * different element types.
	 */
	public void single_setRelAttributeProperties_BTGConditionBTGConditionResultRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGCondition", "results", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets user on BTGConditionResult.
	 */
	public void single_setRelAttributeProperties_UserBTGConditionResultRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGConditionResult", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets conditionResults on User.
	 */
	public void single_setRelAttributeProperties_UserBTGConditionResultRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("User", "conditionResults", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets rule on BTGRuleResult.
	 */
	public void single_setRelAttributeProperties_BTGRuleBTGRuleResultRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGRuleResult", "rule", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets results on BTGRule.
	 */
	public void single_setRelAttributeProperties_BTGRuleBTGRuleResultRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGRule", "results", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets user on BTGRuleResult.
	 */
	public void single_setRelAttributeProperties_UserBTGRuleResultRelation_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGRuleResult", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets ruleResults on User.
	 */
	public void single_setRelAttributeProperties_UserBTGRuleResultRelation_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("User", "ruleResults", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets the capitalised qualifier BTGAssignToGroup on UserGroup.
	 */
	public void single_setRelAttributeProperties_BTGAssignToGroupDefinitionGroup_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("UserGroup", "BTGAssignToGroup", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets userGroups on BTGAssignToGroupDefinition.
	 */
	public void single_setRelAttributeProperties_BTGAssignToGroupDefinitionGroup_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGAssignToGroupDefinition", "userGroups", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The source end here has the qualifier "" and false as its flag, so there is no attribute on
	 * ContentPage to configure.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToContentPages_source() throws JaloBusinessException
	{
	}
	
	/**
	 * Sets contentpages on BTGReferenceContentpagesOperand.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToContentPages_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceContentpagesOperand", "contentpages", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The source end has an empty qualifier, so there is nothing to configure on Product.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToProducts_source() throws JaloBusinessException
	{
	}
	
	/**
	 * Sets products on BTGReferenceProductsOperand.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToProducts_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceProductsOperand", "products", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The source end has an empty qualifier, so there is nothing to configure on Category.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToCategories_source() throws JaloBusinessException
	{
	}
	
	/**
	 * Sets categories on BTGReferenceCategoriesOperand.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToCategories_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceCategoriesOperand", "categories", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The source end has an empty qualifier, so there is nothing to configure on Country.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToCountries_source() throws JaloBusinessException
	{
	}
	
	/**
	 * Sets countries on BTGReferenceCountriesOperand.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToCountries_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferenceCountriesOperand", "countries", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * The source end has an empty qualifier, so there is nothing to configure on PrincipalGroup.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToPrincipalGroups_source() throws JaloBusinessException
	{
	}
	
	/**
	 * Sets groups on BTGReferencePrincipalGroupsOperand.
	 */
	public void single_setRelAttributeProperties_BTGReferenceOperandToPrincipalGroups_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BTGReferencePrincipalGroupsOperand", "groups", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets outputActionDefinition on BtgSegmentRestriction.
	 */
	public void single_setRelAttributeProperties_RestrictionActionDefinitionToSegmentRestriction_source() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("BtgSegmentRestriction", "outputActionDefinition", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * Sets segmentRestrictions on CmsRestrictionActionDefinition.
	 */
	public void single_setRelAttributeProperties_RestrictionActionDefinitionToSegmentRestriction_target() throws JaloBusinessException
	{
		Map<?,?> customPropsMap = new HashMap<Object,Object>();
		setAttributeProperties("CmsRestrictionActionDefinition", "segmentRestrictions", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
}
