package gartatec;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.promotionengineservices.jalo.AbstractRuleBasedPromotionAction;
import de.hybris.platform.promotionengineservices.jalo.CatForPromotionSourceRule;
import de.hybris.platform.promotionengineservices.jalo.CombinedCatsForRule;
import de.hybris.platform.promotionengineservices.jalo.ExcludedCatForRule;
import de.hybris.platform.promotionengineservices.jalo.ExcludedProductForRule;
import de.hybris.platform.promotionengineservices.jalo.ProductForPromotionSourceRule;
import de.hybris.platform.promotionengineservices.jalo.PromotionActionParameter;
import de.hybris.platform.promotionengineservices.jalo.PromotionSourceRule;
import de.hybris.platform.promotionengineservices.jalo.PromotionSourceRuleTemplate;
import de.hybris.platform.promotionengineservices.jalo.RuleBasedOrderAddProductAction;
import de.hybris.platform.promotionengineservices.jalo.RuleBasedOrderAdjustTotalAction;
import de.hybris.platform.promotionengineservices.jalo.RuleBasedOrderChangeDeliveryModeAction;
import de.hybris.platform.promotionengineservices.jalo.RuleBasedOrderEntryAdjustAction;
import de.hybris.platform.promotionengineservices.jalo.RuleBasedPotentialPromotionMessageAction;
import de.hybris.platform.promotionengineservices.jalo.RuleBasedPromotion;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the promotion-engine item types with the type system. The work runs in three phases:
 * performCreateTypes makes the types, performModifyTypes adds attributes, and performCreateObjects
 * sets type and attribute properties, connects the relation and creates enumeration values.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Nothing is removed, so items of these types survive whenever this initializer runs.
	 */
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	/**
	 * Types are created before any attribute. Each subtype must come after the supertype it names:
	 * the five action types follow AbstractRuleBasedPromotionAction, and the collection type
	 * follows PromotionActionParameter.
	 */
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// This type extends GenericItem, so it names its own table. Types below that extend
		// another promotion type pass null and are kept with their supertype.
		createItemType("PromotionActionParameter" //code
				, "GenericItem" //extends
				, PromotionActionParameter.class //java class
				, "de.hybris.platform.persistence.gartatec_PromotionActionParameter" //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// No table name is given, so RuleBasedPromotion items are kept with those of
		// AbstractPromotion, which must already exist.
		createItemType("RuleBasedPromotion" //code
				, "AbstractPromotion" //extends
				, RuleBasedPromotion.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Marked abstract, so only the five action subtypes below can be instantiated. Each of
		// them names this type as supertype and must stay after it.
		createItemType("AbstractRuleBasedPromotionAction" //code
				, "AbstractPromotionAction" //extends
				, AbstractRuleBasedPromotionAction.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, true //abstract
		);
		// Carries an amount whose default is BigDecimal.ZERO.
		createItemType("RuleBasedOrderAdjustTotalAction" //code
				, "AbstractRuleBasedPromotionAction" //extends
				, RuleBasedOrderAdjustTotalAction.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Adds amount, product, quantity and entry number to the abstract action's rule,
		// strategyId and metadataHandlers.
		createItemType("RuleBasedOrderEntryAdjustAction" //code
				, "AbstractRuleBasedPromotionAction" //extends
				, RuleBasedOrderEntryAdjustAction.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		createItemType("RuleBasedOrderAddProductAction" //code
				, "AbstractRuleBasedPromotionAction" //extends
				, RuleBasedOrderAddProductAction.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// The only action type that stores both a new and a replaced delivery mode and cost.
		createItemType("RuleBasedOrderChangeDeliveryModeAction" //code
				, "AbstractRuleBasedPromotionAction" //extends
				, RuleBasedOrderChangeDeliveryModeAction.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Its parameters attribute is typed by the collection created at the end of this method.
		createItemType("RuleBasedPotentialPromotionMessageAction" //code
				, "AbstractRuleBasedPromotionAction" //extends
				, RuleBasedPotentialPromotionMessageAction.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Extends SourceRuleTemplate, which is not created here and so must already exist.
		createItemType("PromotionSourceRuleTemplate" //code
				, "SourceRuleTemplate" //extends
				, PromotionSourceRuleTemplate.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Extends SourceRule, which must already exist. This type is the target end of
		// PromotionGroup2PromotionSourceRuleRelation.
		createItemType("PromotionSourceRule" //code
				, "SourceRule" //extends
				, PromotionSourceRule.class //java class
				, null //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// One of five link types, each with its own table, that tie a PromotionSourceRule to a
		// product or category code. Their attributes all use modifiers 2069.
		createItemType("ProductForPromotionSourceRule" //code
				, "GenericItem" //extends
				, ProductForPromotionSourceRule.class //java class
				, "de.hybris.platform.persistence.gartatec_ProductForPromotionSourceRule" //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Links a category code to a rule and a promotion.
		createItemType("CatForPromotionSourceRule" //code
				, "GenericItem" //extends
				, CatForPromotionSourceRule.class //java class
				, "de.hybris.platform.persistence.gartatec_CatForPromotionSourceRule" //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Holds only a category code and a rule, with no promotion attribute.
		createItemType("ExcludedCatForRule" //code
				, "GenericItem" //extends
				, ExcludedCatForRule.class //java class
				, "de.hybris.platform.persistence.gartatec_ExcludedCatForRule" //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Holds only a product code and a rule, with no promotion attribute.
		createItemType("ExcludedProductForRule" //code
				, "GenericItem" //extends
				, ExcludedProductForRule.class //java class
				, "de.hybris.platform.persistence.gartatec_ExcludedProductForRule" //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Adds a conditionId next to the rule, category code and promotion. rule, conditionId and
		// categoryCode are made searchable in performCreateObjects.
		createItemType("CombinedCatsForRule" //code
				, "GenericItem" //extends
				, CombinedCatsForRule.class //java class
				, "de.hybris.platform.persistence.gartatec_CombinedCatsForRule" //db table name
				, false //singleton
				, null //jalo superclass
				, false //abstract
		);
		// Only the relation type is made here. Its end attributes come in performModifyTypes and
		// its connection in performCreateObjects.
		createRelationType("PromotionGroup2PromotionSourceRuleRelation", null, true);
		// The element type PromotionActionParameter is created above. This collection must exist
		// before the parameters attribute that uses it is added.
		createCollectionType("PromotionActionParameterCollection", "PromotionActionParameter", 0);
	}

	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Attributes are added only after every type exists, because several of them are typed by
		// codes created in performCreateTypes. For example, parameters is typed by
		// PromotionActionParameterCollection and the link-type rule attributes are typed by
		// PromotionSourceRule.
		single_createattr_PromotionActionParameter_uuid(); // Uuid String(31)
		single_createattr_PromotionActionParameter_value(); // Value Object(31)
		single_createattr_RuleBasedPromotion_messageFired(); // MessageFired String(MAX)(31)
		single_createattr_RuleBasedPromotion_rule(); // Rule AbstractRuleEngineRule(31)
		single_createattr_RuleBasedPromotion_promotionDescription(); // PromotionDescription String(MAX)(31)
		single_createattr_RuleBasedPromotion_ruleVersion(); // RuleVersion Long(31)
		// AbstractRuleEngineRule is not created by this class, so it must already exist. This adds
		// a promotion reference pointing back at the RuleBasedPromotion whose rule attribute
		// points to it. Its modifiers are 63, not the 31 used on the other end.
		single_createattr_AbstractRuleEngineRule_promotion(); // Promotion RuleBasedPromotion(63)
		single_createattr_AbstractRuleBasedPromotionAction_rule(); // Rule AbstractRuleEngineRule(31)
		single_createattr_AbstractRuleBasedPromotionAction_strategyId(); // StrategyId String(31)
		single_createattr_AbstractRuleBasedPromotionAction_metadataHandlers(); // MetadataHandlers StringCollection(31)
		single_createattr_RuleBasedOrderAdjustTotalAction_amount(); // Amount BigDecimal(31)
		single_createattr_RuleBasedOrderEntryAdjustAction_amount(); // Amount BigDecimal(31)
		single_createattr_RuleBasedOrderEntryAdjustAction_orderEntryProduct(); // OrderEntryProduct Product(31)
		single_createattr_RuleBasedOrderEntryAdjustAction_orderEntryQuantity(); // OrderEntryQuantity Long(31)
		single_createattr_RuleBasedOrderEntryAdjustAction_orderEntryNumber(); // OrderEntryNumber Integer(31)
		// product, quantity, deliveryMode and deliveryCost pass modifiers 23. replacedDeliveryMode
		// and replacedDeliveryCost pass 31. Keep each attribute's own value when copying a
		// neighbouring call.
		single_createattr_RuleBasedOrderAddProductAction_product(); // Product Product(23)
		single_createattr_RuleBasedOrderAddProductAction_quantity(); // Quantity Long(23)
		single_createattr_RuleBasedOrderChangeDeliveryModeAction_deliveryMode(); // DeliveryMode DeliveryMode(23)
		single_createattr_RuleBasedOrderChangeDeliveryModeAction_deliveryCost(); // DeliveryCost BigDecimal(23)
		single_createattr_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryMode(); // ReplacedDeliveryMode DeliveryMode(31)
		single_createattr_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryCost(); // ReplacedDeliveryCost BigDecimal(31)
		single_createattr_RuleBasedPotentialPromotionMessageAction_parameters(); // Parameters PromotionActionParameterCollection(31)
		single_createattr_PromotionSourceRule_excludeFromStorefrontDisplay(); // ExcludeFromStorefrontDisplay Boolean(31)
		// All attributes of the five code-link types use modifiers 2069, unlike the 31 used for
		// the action and promotion attributes.
		single_createattr_ProductForPromotionSourceRule_productCode(); // ProductCode String(2069)
		single_createattr_ProductForPromotionSourceRule_rule(); // Rule PromotionSourceRule(2069)
		single_createattr_ProductForPromotionSourceRule_promotion(); // Promotion RuleBasedPromotion(2069)
		single_createattr_CatForPromotionSourceRule_categoryCode(); // CategoryCode String(2069)
		single_createattr_CatForPromotionSourceRule_rule(); // Rule PromotionSourceRule(2069)
		single_createattr_CatForPromotionSourceRule_promotion(); // Promotion RuleBasedPromotion(2069)
		// PromotionResult is extended here, not created, so these five attributes land on an
		// existing type.
		single_createattr_PromotionResult_rulesModuleName(); // RulesModuleName String(31)
		single_createattr_PromotionResult_moduleVersion(); // ModuleVersion Long(31)
		single_createattr_PromotionResult_ruleVersion(); // RuleVersion Long(31)
		single_createattr_PromotionResult_messageFired(); // MessageFired String(MAX)(31)
		single_createattr_PromotionResult_orderCode(); // OrderCode String(31)
		single_createattr_ExcludedCatForRule_categoryCode(); // CategoryCode String(2069)
		single_createattr_ExcludedCatForRule_rule(); // Rule PromotionSourceRule(2069)
		single_createattr_ExcludedProductForRule_productCode(); // ProductCode String(2069)
		single_createattr_ExcludedProductForRule_rule(); // Rule PromotionSourceRule(2069)
		single_createattr_CombinedCatsForRule_rule(); // Rule PromotionSourceRule(2069)
		single_createattr_CombinedCatsForRule_conditionId(); // ConditionId Integer(2069)
		single_createattr_CombinedCatsForRule_categoryCode(); // CategoryCode String(2069)
		single_createattr_CombinedCatsForRule_promotion(); // Promotion RuleBasedPromotion(2069)
		// The relation type from performCreateTypes gets its two end attributes here. The
		// qualifiers, type codes, navigability and cardinalities must stay identical to those
		// passed to connectRelation in performCreateObjects.
		createRelationAttributes("PromotionGroup2PromotionSourceRuleRelation", // Relation Name
				false, // forward-only
				"website", // SourceEnd Qualifier
				"PromotionGroup", // SourceEnd Code
				true, // Source Navigable
				31, // Source Cardinality
				false, // Source Attr Optional
				false, // Source Partof
				0, // Source ordering
				"promotionSourceRules", // TargetEnd Qualifier
				"PromotionSourceRule", // TargetEnd Code
				true, // Target Navigable
				31, // Target Cardinality
				true, // Target Attr Optional
				false, // Target Partof
				0 // Target ordering
		);
		// The inherited code attribute is redeclared last, after every new attribute and the
		// relation ends exist. It narrows the attribute RuleBasedPromotion takes from
		// AbstractPromotion instead of adding a second attribute named code.
		single_createattr_RuleBasedPromotion_code(); // Code String(31)
	}

	/**
	 * No column override is passed, unlike messageFired, so the default mapping for
	 * java.lang.String applies.
	 */
	public void single_createattr_PromotionActionParameter_uuid() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionActionParameter" //type code
				, "uuid" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Typed java.lang.Object and given no column override.
	 */
	public void single_createattr_PromotionActionParameter_value() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionActionParameter" //type code
				, "value" // attr name
				, null // superattr qualifier
				, "java.lang.Object" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Redeclares, rather than creates, the code attribute inherited from AbstractPromotion. The
	 * type stays java.lang.String. performCreateObjects later makes it the only searchable
	 * attribute of RuleBasedPromotion.
	 */
	public void single_createattr_RuleBasedPromotion_code() throws JaloBusinessException
	{
		redeclareAttribute("RuleBasedPromotion", "code" // attr name
				, "java.lang.String" // type code
				, 31 // modifiers
		);
	}

	/**
	 * This map gives per-database column types for a text of unbounded length, shown as
	 * String(MAX) in performModifyTypes. Keys are database names. The same five entries are used
	 * for promotionDescription and for PromotionResult.messageFired, so change all three together.
	 */
	public void single_createattr_RuleBasedPromotion_messageFired() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("mysql", "TEXT");
		sqlColumnDefinitions.put("sqlserver", "TEXT");
		sqlColumnDefinitions.put("sap", "NCLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("RuleBasedPromotion" //type code
				, "messageFired" // attr name
				, null // superattr qualifier
				, "localized:java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * References an AbstractRuleEngineRule. The reverse reference is the promotion attribute added
	 * to that type below.
	 */
	public void single_createattr_RuleBasedPromotion_rule() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedPromotion" //type code
				, "rule" // attr name
				, null // superattr qualifier
				, "AbstractRuleEngineRule" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Uses the same five column overrides as messageFired, so a localized description is not
	 * limited to the default string column.
	 */
	public void single_createattr_RuleBasedPromotion_promotionDescription() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("mysql", "TEXT");
		sqlColumnDefinitions.put("sqlserver", "TEXT");
		sqlColumnDefinitions.put("sap", "NCLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("RuleBasedPromotion" //type code
				, "promotionDescription" // attr name
				, null // superattr qualifier
				, "localized:java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * A Long with no column override. PromotionResult gets its own ruleVersion below.
	 */
	public void single_createattr_RuleBasedPromotion_ruleVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedPromotion" //type code
				, "ruleVersion" // attr name
				, null // superattr qualifier
				, "java.lang.Long" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Adds an attribute to a type this class does not create. Its type RuleBasedPromotion is
	 * created in performCreateTypes.
	 */
	public void single_createattr_AbstractRuleEngineRule_promotion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractRuleEngineRule" //type code
				, "promotion" // attr name
				, null // superattr qualifier
				, "RuleBasedPromotion" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 63 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Defined on the abstract action type, so every concrete action inherits rule, strategyId and
	 * metadataHandlers.
	 */
	public void single_createattr_AbstractRuleBasedPromotionAction_rule() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractRuleBasedPromotionAction" //type code
				, "rule" // attr name
				, null // superattr qualifier
				, "AbstractRuleEngineRule" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * A plain String with no column override, inherited by all five action subtypes.
	 */
	public void single_createattr_AbstractRuleBasedPromotionAction_strategyId() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractRuleBasedPromotionAction" //type code
				, "strategyId" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Typed by StringCollection, which is not created here and must already exist.
	 */
	public void single_createattr_AbstractRuleBasedPromotionAction_metadataHandlers() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractRuleBasedPromotionAction" //type code
				, "metadataHandlers" // attr name
				, null // superattr qualifier
				, "StringCollection" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * The type and its entry-level counterpart both declare amount separately; neither inherits it
	 * from the abstract action.
	 */
	public void single_createattr_RuleBasedOrderAdjustTotalAction_amount() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderAdjustTotalAction" //type code
				, "amount" // attr name
				, null // superattr qualifier
				, "java.math.BigDecimal" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Declared separately from the amount of RuleBasedOrderAdjustTotalAction, with the same type
	 * and default.
	 */
	public void single_createattr_RuleBasedOrderEntryAdjustAction_amount() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderEntryAdjustAction" //type code
				, "amount" // attr name
				, null // superattr qualifier
				, "java.math.BigDecimal" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * References a Product, not a product code as the link types do.
	 */
	public void single_createattr_RuleBasedOrderEntryAdjustAction_orderEntryProduct() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderEntryAdjustAction" //type code
				, "orderEntryProduct" // attr name
				, null // superattr qualifier
				, "Product" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Long quantity. orderEntryNumber below is an Integer.
	 */
	public void single_createattr_RuleBasedOrderEntryAdjustAction_orderEntryQuantity() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderEntryAdjustAction" //type code
				, "orderEntryQuantity" // attr name
				, null // superattr qualifier
				, "java.lang.Long" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * The only Integer among the action attributes.
	 */
	public void single_createattr_RuleBasedOrderEntryAdjustAction_orderEntryNumber() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderEntryAdjustAction" //type code
				, "orderEntryNumber" // attr name
				, null // superattr qualifier
				, "java.lang.Integer" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Modifiers 23, shared with quantity and the non-replaced delivery attributes.
	 */
	public void single_createattr_RuleBasedOrderAddProductAction_product() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderAddProductAction" //type code
				, "product" // attr name
				, null // superattr qualifier
				, "Product" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 23 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Long quantity with modifiers 23.
	 */
	public void single_createattr_RuleBasedOrderAddProductAction_quantity() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderAddProductAction" //type code
				, "quantity" // attr name
				, null // superattr qualifier
				, "java.lang.Long" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 23 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Modifiers 23. The replaced counterpart below uses 31.
	 */
	public void single_createattr_RuleBasedOrderChangeDeliveryModeAction_deliveryMode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderChangeDeliveryModeAction" //type code
				, "deliveryMode" // attr name
				, null // superattr qualifier
				, "DeliveryMode" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 23 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * BigDecimal cost with modifiers 23 and no default value, unlike the amount attributes.
	 */
	public void single_createattr_RuleBasedOrderChangeDeliveryModeAction_deliveryCost() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderChangeDeliveryModeAction" //type code
				, "deliveryCost" // attr name
				, null // superattr qualifier
				, "java.math.BigDecimal" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 23 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Modifiers 31, unlike deliveryMode above.
	 */
	public void single_createattr_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryMode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderChangeDeliveryModeAction" //type code
				, "replacedDeliveryMode" // attr name
				, null // superattr qualifier
				, "DeliveryMode" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Modifiers 31 and no default.
	 */
	public void single_createattr_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryCost() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedOrderChangeDeliveryModeAction" //type code
				, "replacedDeliveryCost" // attr name
				, null // superattr qualifier
				, "java.math.BigDecimal" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Typed by the collection created in performCreateTypes, so it must run after that step.
	 */
	public void single_createattr_RuleBasedPotentialPromotionMessageAction_parameters() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RuleBasedPotentialPromotionMessageAction" //type code
				, "parameters" // attr name
				, null // superattr qualifier
				, "PromotionActionParameterCollection" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Its default of Boolean.FALSE is set in performCreateObjects.
	 */
	public void single_createattr_PromotionSourceRule_excludeFromStorefrontDisplay() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionSourceRule" //type code
				, "excludeFromStorefrontDisplay" // attr name
				, null // superattr qualifier
				, "java.lang.Boolean" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * A product code stored as a String rather than a Product reference.
	 */
	public void single_createattr_ProductForPromotionSourceRule_productCode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductForPromotionSourceRule" //type code
				, "productCode" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * References PromotionSourceRule, which is created in performCreateTypes.
	 */
	public void single_createattr_ProductForPromotionSourceRule_rule() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductForPromotionSourceRule" //type code
				, "rule" // attr name
				, null // superattr qualifier
				, "PromotionSourceRule" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * References the RuleBasedPromotion for this link.
	 */
	public void single_createattr_ProductForPromotionSourceRule_promotion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductForPromotionSourceRule" //type code
				, "promotion" // attr name
				, null // superattr qualifier
				, "RuleBasedPromotion" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * A category code stored as a String.
	 */
	public void single_createattr_CatForPromotionSourceRule_categoryCode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatForPromotionSourceRule" //type code
				, "categoryCode" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * References the owning PromotionSourceRule.
	 */
	public void single_createattr_CatForPromotionSourceRule_rule() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatForPromotionSourceRule" //type code
				, "rule" // attr name
				, null // superattr qualifier
				, "PromotionSourceRule" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * References the RuleBasedPromotion for this link.
	 */
	public void single_createattr_CatForPromotionSourceRule_promotion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatForPromotionSourceRule" //type code
				, "promotion" // attr name
				, null // superattr qualifier
				, "RuleBasedPromotion" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Adds a String to the existing PromotionResult type.
	 */
	public void single_createattr_PromotionResult_rulesModuleName() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionResult" //type code
				, "rulesModuleName" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Long module version on PromotionResult.
	 */
	public void single_createattr_PromotionResult_moduleVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionResult" //type code
				, "moduleVersion" // attr name
				, null // superattr qualifier
				, "java.lang.Long" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Long rule version on PromotionResult, separate from RuleBasedPromotion.ruleVersion.
	 */
	public void single_createattr_PromotionResult_ruleVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionResult" //type code
				, "ruleVersion" // attr name
				, null // superattr qualifier
				, "java.lang.Long" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Uses the same column overrides as RuleBasedPromotion.messageFired, so a message fired and
	 * stored on a result keeps the same column types as on the promotion.
	 */
	public void single_createattr_PromotionResult_messageFired() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("mysql", "TEXT");
		sqlColumnDefinitions.put("sqlserver", "TEXT");
		sqlColumnDefinitions.put("sap", "NCLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("PromotionResult" //type code
				, "messageFired" // attr name
				, null // superattr qualifier
				, "localized:java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Plain String order code with no column override.
	 */
	public void single_createattr_PromotionResult_orderCode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionResult" //type code
				, "orderCode" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 31 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * A category code on the exclusion type.
	 */
	public void single_createattr_ExcludedCatForRule_categoryCode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ExcludedCatForRule" //type code
				, "categoryCode" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * References the PromotionSourceRule the exclusion belongs to.
	 */
	public void single_createattr_ExcludedCatForRule_rule() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ExcludedCatForRule" //type code
				, "rule" // attr name
				, null // superattr qualifier
				, "PromotionSourceRule" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * A product code on the exclusion type.
	 */
	public void single_createattr_ExcludedProductForRule_productCode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ExcludedProductForRule" //type code
				, "productCode" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * References the PromotionSourceRule the exclusion belongs to.
	 */
	public void single_createattr_ExcludedProductForRule_rule() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ExcludedProductForRule" //type code
				, "rule" // attr name
				, null // superattr qualifier
				, "PromotionSourceRule" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Made searchable in performCreateObjects.
	 */
	public void single_createattr_CombinedCatsForRule_rule() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CombinedCatsForRule" //type code
				, "rule" // attr name
				, null // superattr qualifier
				, "PromotionSourceRule" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Integer condition id, made searchable in performCreateObjects.
	 */
	public void single_createattr_CombinedCatsForRule_conditionId() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CombinedCatsForRule" //type code
				, "conditionId" // attr name
				, null // superattr qualifier
				, "java.lang.Integer" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Made searchable in performCreateObjects.
	 */
	public void single_createattr_CombinedCatsForRule_categoryCode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CombinedCatsForRule" //type code
				, "categoryCode" // attr name
				, null // superattr qualifier
				, "java.lang.String" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Stays non-searchable, unlike the other three CombinedCatsForRule attributes.
	 */
	public void single_createattr_CombinedCatsForRule_promotion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CombinedCatsForRule" //type code
				, "promotion" // attr name
				, null // superattr qualifier
				, "RuleBasedPromotion" // type code, layered property type code, Java class for collection elements /Localized:Java class for map values
				, 2069 // modifiers
				, null
				, sqlColumnDefinitions // Map sqlColumnDefinitions
		);
	}

	/**
	 * Runs on types and attributes made in the earlier phases: it creates enumeration values,
	 * connects the relation, and sets type and attribute properties.
	 */
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// RuleType gets the single value PROMOTION and FactContextType gets two. The second
		// argument is true only for RuleType.
		createEnumerationValues("RuleType", true, Arrays.asList(new String[]
				{ "PROMOTION" }));
		createEnumerationValues("FactContextType", false, Arrays.asList(new String[]
				{ "PROMOTION_ORDER", "PROMOTION_PRODUCT" }));
		// Both relation-end attributes get their properties before connectRelation runs. The
		// attributes themselves were added by createRelationAttributes in performModifyTypes.
		single_setRelAttributeProperties_PromotionGroup2PromotionSourceRuleRelation_source(); // attribute properties : name
		single_setRelAttributeProperties_PromotionGroup2PromotionSourceRuleRelation_target(); // attribute properties : name
		// Repeats the end codes and qualifiers given to createRelationAttributes. If a qualifier
		// is renamed in one place, rename it in the other and in the two setRelAttributeProperties
		// methods as well.
		connectRelation("PromotionGroup2PromotionSourceRuleRelation" // code
				, false // autocreate
				, "website" // source qualifier
				, "PromotionGroup" // source code
				, true // source navigable
				, 31 // source cardinality
				, "promotionSourceRules" // target qualifier
				, "PromotionSourceRule" // target code
				, true // target navigable
				, 31 // target cardinality
				, true // partof
				, true
		);
		// Each type gets its own empty custom-properties map, so no custom properties are set.
		// Every type created here passes the same three flags.
		final Map customPropsMap_PromotionActionParameter = new HashMap();
		setItemTypeProperties("PromotionActionParameter", false, true, true, null, customPropsMap_PromotionActionParameter);
		single_setAttributeProperties_PromotionActionParameter_uuid(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_PromotionActionParameter_value(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_RuleBasedPromotion = new HashMap();
		setItemTypeProperties("RuleBasedPromotion", false, true, true, null, customPropsMap_RuleBasedPromotion);
		single_setAttributeProperties_RuleBasedPromotion_code(); // attribute properties : searchable, qualifier, metatype, default value, unique
		single_setAttributeProperties_RuleBasedPromotion_messageFired(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedPromotion_rule(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedPromotion_promotionDescription(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedPromotion_ruleVersion(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_AbstractRuleEngineRule = new HashMap();
		// AbstractRuleEngineRule is not created here, so changeMetaType is used instead of
		// setItemTypeProperties, leaving its type flags unchanged.
		changeMetaType("AbstractRuleEngineRule", null, customPropsMap_AbstractRuleEngineRule);
		single_setAttributeProperties_AbstractRuleEngineRule_promotion(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_AbstractRuleBasedPromotionAction = new HashMap();
		setItemTypeProperties("AbstractRuleBasedPromotionAction", false, true, true, null, customPropsMap_AbstractRuleBasedPromotionAction);
		single_setAttributeProperties_AbstractRuleBasedPromotionAction_rule(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_AbstractRuleBasedPromotionAction_strategyId(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_AbstractRuleBasedPromotionAction_metadataHandlers(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_RuleBasedOrderAdjustTotalAction = new HashMap();
		setItemTypeProperties("RuleBasedOrderAdjustTotalAction", false, true, true, null, customPropsMap_RuleBasedOrderAdjustTotalAction);
		single_setAttributeProperties_RuleBasedOrderAdjustTotalAction_amount(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_RuleBasedOrderEntryAdjustAction = new HashMap();
		setItemTypeProperties("RuleBasedOrderEntryAdjustAction", false, true, true, null, customPropsMap_RuleBasedOrderEntryAdjustAction);
		single_setAttributeProperties_RuleBasedOrderEntryAdjustAction_amount(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedOrderEntryAdjustAction_orderEntryProduct(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedOrderEntryAdjustAction_orderEntryQuantity(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedOrderEntryAdjustAction_orderEntryNumber(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_RuleBasedOrderAddProductAction = new HashMap();
		setItemTypeProperties("RuleBasedOrderAddProductAction", false, true, true, null, customPropsMap_RuleBasedOrderAddProductAction);
		single_setAttributeProperties_RuleBasedOrderAddProductAction_product(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedOrderAddProductAction_quantity(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_RuleBasedOrderChangeDeliveryModeAction = new HashMap();
		setItemTypeProperties("RuleBasedOrderChangeDeliveryModeAction", false, true, true, null, customPropsMap_RuleBasedOrderChangeDeliveryModeAction);
		single_setAttributeProperties_RuleBasedOrderChangeDeliveryModeAction_deliveryMode(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedOrderChangeDeliveryModeAction_deliveryCost(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryMode(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryCost(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_RuleBasedPotentialPromotionMessageAction = new HashMap();
		setItemTypeProperties("RuleBasedPotentialPromotionMessageAction", false, true, true, null, customPropsMap_RuleBasedPotentialPromotionMessageAction);
		single_setAttributeProperties_RuleBasedPotentialPromotionMessageAction_parameters(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_PromotionSourceRuleTemplate = new HashMap();
		setItemTypeProperties("PromotionSourceRuleTemplate", false, true, true, null, customPropsMap_PromotionSourceRuleTemplate);
		final Map customPropsMap_PromotionSourceRule = new HashMap();
		setItemTypeProperties("PromotionSourceRule", false, true, true, null, customPropsMap_PromotionSourceRule);
		single_setAttributeProperties_PromotionSourceRule_excludeFromStorefrontDisplay(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_ProductForPromotionSourceRule = new HashMap();
		setItemTypeProperties("ProductForPromotionSourceRule", false, true, true, null, customPropsMap_ProductForPromotionSourceRule);
		single_setAttributeProperties_ProductForPromotionSourceRule_productCode(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_ProductForPromotionSourceRule_rule(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_ProductForPromotionSourceRule_promotion(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_CatForPromotionSourceRule = new HashMap();
		setItemTypeProperties("CatForPromotionSourceRule", false, true, true, null, customPropsMap_CatForPromotionSourceRule);
		single_setAttributeProperties_CatForPromotionSourceRule_categoryCode(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_CatForPromotionSourceRule_rule(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_CatForPromotionSourceRule_promotion(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_PromotionResult = new HashMap();
		// PromotionResult, like AbstractRuleEngineRule, is only adjusted, not given new type
		// flags.
		changeMetaType("PromotionResult", null, customPropsMap_PromotionResult);
		single_setAttributeProperties_PromotionResult_rulesModuleName(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_PromotionResult_moduleVersion(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_PromotionResult_ruleVersion(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_PromotionResult_messageFired(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_PromotionResult_orderCode(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_ExcludedCatForRule = new HashMap();
		setItemTypeProperties("ExcludedCatForRule", false, true, true, null, customPropsMap_ExcludedCatForRule);
		single_setAttributeProperties_ExcludedCatForRule_categoryCode(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_ExcludedCatForRule_rule(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_ExcludedProductForRule = new HashMap();
		setItemTypeProperties("ExcludedProductForRule", false, true, true, null, customPropsMap_ExcludedProductForRule);
		single_setAttributeProperties_ExcludedProductForRule_productCode(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_ExcludedProductForRule_rule(); // attribute properties : searchable, metatype, default value, unique
		final Map customPropsMap_CombinedCatsForRule = new HashMap();
		setItemTypeProperties("CombinedCatsForRule", false, true, true, null, customPropsMap_CombinedCatsForRule);
		single_setAttributeProperties_CombinedCatsForRule_rule(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_CombinedCatsForRule_conditionId(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_CombinedCatsForRule_categoryCode(); // attribute properties : searchable, metatype, default value, unique
		single_setAttributeProperties_CombinedCatsForRule_promotion(); // attribute properties : searchable, metatype, default value, unique
		// Sets defaults on the collection type created in performCreateTypes.
		setDefaultProperties("PromotionActionParameterCollection", true, false, null);
		// Both enumeration meta types are adjusted at the end, after their values were created at
		// the top of this method.
		changeMetaType("RuleType", null, null);
		changeMetaType("FactContextType", null, null);
	}

	/**
	 * No default is given, so a new parameter leaves uuid null. It is not searchable.
	 */
	public void single_setAttributeProperties_PromotionActionParameter_uuid() throws JaloBusinessException
	{
		final Map customPropsMap_PromotionActionParameter_uuid = new HashMap();
		setAttributeProperties("PromotionActionParameter" //type code
				, "uuid" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionActionParameter_uuid // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default is given, so value stays null until set.
	 */
	public void single_setAttributeProperties_PromotionActionParameter_value() throws JaloBusinessException
	{
		final Map customPropsMap_PromotionActionParameter_value = new HashMap();
		setAttributeProperties("PromotionActionParameter" //type code
				, "value" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionActionParameter_value // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * The only attribute of RuleBasedPromotion set searchable here.
	 */
	public void single_setAttributeProperties_RuleBasedPromotion_code() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedPromotion_code = new HashMap();
		setAttributeProperties("RuleBasedPromotion" //type code
				, "code" // attr name
				, true // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedPromotion_code // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_RuleBasedPromotion_messageFired() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedPromotion_messageFired = new HashMap();
		setAttributeProperties("RuleBasedPromotion" //type code
				, "messageFired" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedPromotion_messageFired // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default, so a promotion starts with no rule.
	 */
	public void single_setAttributeProperties_RuleBasedPromotion_rule() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedPromotion_rule = new HashMap();
		setAttributeProperties("RuleBasedPromotion" //type code
				, "rule" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedPromotion_rule // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_RuleBasedPromotion_promotionDescription() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedPromotion_promotionDescription = new HashMap();
		setAttributeProperties("RuleBasedPromotion" //type code
				, "promotionDescription" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedPromotion_promotionDescription // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default, so a new promotion has a null ruleVersion.
	 */
	public void single_setAttributeProperties_RuleBasedPromotion_ruleVersion() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedPromotion_ruleVersion = new HashMap();
		setAttributeProperties("RuleBasedPromotion" //type code
				, "ruleVersion" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedPromotion_ruleVersion // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable. A rule starts with no promotion.
	 */
	public void single_setAttributeProperties_AbstractRuleEngineRule_promotion() throws JaloBusinessException
	{
		final Map customPropsMap_AbstractRuleEngineRule_promotion = new HashMap();
		setAttributeProperties("AbstractRuleEngineRule" //type code
				, "promotion" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_AbstractRuleEngineRule_promotion // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Set once on the abstract type and applies to every action subtype.
	 */
	public void single_setAttributeProperties_AbstractRuleBasedPromotionAction_rule() throws JaloBusinessException
	{
		final Map customPropsMap_AbstractRuleBasedPromotionAction_rule = new HashMap();
		setAttributeProperties("AbstractRuleBasedPromotionAction" //type code
				, "rule" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_AbstractRuleBasedPromotionAction_rule // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default, so each action must get its strategyId from the code that creates it.
	 */
	public void single_setAttributeProperties_AbstractRuleBasedPromotionAction_strategyId() throws JaloBusinessException
	{
		final Map customPropsMap_AbstractRuleBasedPromotionAction_strategyId = new HashMap();
		setAttributeProperties("AbstractRuleBasedPromotionAction" //type code
				, "strategyId" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_AbstractRuleBasedPromotionAction_strategyId // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default, so the handler collection starts null.
	 */
	public void single_setAttributeProperties_AbstractRuleBasedPromotionAction_metadataHandlers() throws JaloBusinessException
	{
		final Map customPropsMap_AbstractRuleBasedPromotionAction_metadataHandlers = new HashMap();
		setAttributeProperties("AbstractRuleBasedPromotionAction" //type code
				, "metadataHandlers" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_AbstractRuleBasedPromotionAction_metadataHandlers // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * The default is given both as a value and as an expression string, and the two must name the
	 * same value. A new RuleBasedOrderAdjustTotalAction created without an amount starts at 0.
	 */
	public void single_setAttributeProperties_RuleBasedOrderAdjustTotalAction_amount() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderAdjustTotalAction_amount = new HashMap();
		setAttributeProperties("RuleBasedOrderAdjustTotalAction" //type code
				, "amount" // attr name
				, false // searchable
				, BigDecimal.ZERO // default value
				, "java.math.BigDecimal.ZERO" // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderAdjustTotalAction_amount // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Same default pair as the order-total action. A new entry action without an amount starts at
	 * 0.
	 */
	public void single_setAttributeProperties_RuleBasedOrderEntryAdjustAction_amount() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderEntryAdjustAction_amount = new HashMap();
		setAttributeProperties("RuleBasedOrderEntryAdjustAction" //type code
				, "amount" // attr name
				, false // searchable
				, BigDecimal.ZERO // default value
				, "java.math.BigDecimal.ZERO" // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderEntryAdjustAction_amount // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default product.
	 */
	public void single_setAttributeProperties_RuleBasedOrderEntryAdjustAction_orderEntryProduct() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderEntryAdjustAction_orderEntryProduct = new HashMap();
		setAttributeProperties("RuleBasedOrderEntryAdjustAction" //type code
				, "orderEntryProduct" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderEntryAdjustAction_orderEntryProduct // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default. Quantity stays null until set.
	 */
	public void single_setAttributeProperties_RuleBasedOrderEntryAdjustAction_orderEntryQuantity() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderEntryAdjustAction_orderEntryQuantity = new HashMap();
		setAttributeProperties("RuleBasedOrderEntryAdjustAction" //type code
				, "orderEntryQuantity" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderEntryAdjustAction_orderEntryQuantity // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default entry number.
	 */
	public void single_setAttributeProperties_RuleBasedOrderEntryAdjustAction_orderEntryNumber() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderEntryAdjustAction_orderEntryNumber = new HashMap();
		setAttributeProperties("RuleBasedOrderEntryAdjustAction" //type code
				, "orderEntryNumber" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderEntryAdjustAction_orderEntryNumber // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default product.
	 */
	public void single_setAttributeProperties_RuleBasedOrderAddProductAction_product() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderAddProductAction_product = new HashMap();
		setAttributeProperties("RuleBasedOrderAddProductAction" //type code
				, "product" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderAddProductAction_product // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default quantity.
	 */
	public void single_setAttributeProperties_RuleBasedOrderAddProductAction_quantity() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderAddProductAction_quantity = new HashMap();
		setAttributeProperties("RuleBasedOrderAddProductAction" //type code
				, "quantity" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderAddProductAction_quantity // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default mode.
	 */
	public void single_setAttributeProperties_RuleBasedOrderChangeDeliveryModeAction_deliveryMode() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderChangeDeliveryModeAction_deliveryMode = new HashMap();
		setAttributeProperties("RuleBasedOrderChangeDeliveryModeAction" //type code
				, "deliveryMode" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderChangeDeliveryModeAction_deliveryMode // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default cost. Unlike the amount attributes, it is not set to zero.
	 */
	public void single_setAttributeProperties_RuleBasedOrderChangeDeliveryModeAction_deliveryCost() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderChangeDeliveryModeAction_deliveryCost = new HashMap();
		setAttributeProperties("RuleBasedOrderChangeDeliveryModeAction" //type code
				, "deliveryCost" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderChangeDeliveryModeAction_deliveryCost // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default replaced mode.
	 */
	public void single_setAttributeProperties_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryMode() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryMode = new HashMap();
		setAttributeProperties("RuleBasedOrderChangeDeliveryModeAction" //type code
				, "replacedDeliveryMode" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryMode // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default replaced cost.
	 */
	public void single_setAttributeProperties_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryCost() throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryCost = new HashMap();
		setAttributeProperties("RuleBasedOrderChangeDeliveryModeAction" //type code
				, "replacedDeliveryCost" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedOrderChangeDeliveryModeAction_replacedDeliveryCost // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default, so the parameter collection starts null.
	 */
	public void single_setAttributeProperties_RuleBasedPotentialPromotionMessageAction_parameters()
			throws JaloBusinessException
	{
		final Map customPropsMap_RuleBasedPotentialPromotionMessageAction_parameters = new HashMap();
		setAttributeProperties("RuleBasedPotentialPromotionMessageAction" //type code
				, "parameters" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_RuleBasedPotentialPromotionMessageAction_parameters // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Default value and expression both name Boolean.FALSE, so a new rule starts as not excluded.
	 */
	public void single_setAttributeProperties_PromotionSourceRule_excludeFromStorefrontDisplay()
			throws JaloBusinessException
	{
		final Map customPropsMap_PromotionSourceRule_excludeFromStorefrontDisplay = new HashMap();
		setAttributeProperties("PromotionSourceRule" //type code
				, "excludeFromStorefrontDisplay" // attr name
				, false // searchable
				, Boolean.FALSE // default value
				, "java.lang.Boolean.FALSE" // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionSourceRule_excludeFromStorefrontDisplay // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_ProductForPromotionSourceRule_productCode() throws JaloBusinessException
	{
		final Map customPropsMap_ProductForPromotionSourceRule_productCode = new HashMap();
		setAttributeProperties("ProductForPromotionSourceRule" //type code
				, "productCode" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_ProductForPromotionSourceRule_productCode // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_ProductForPromotionSourceRule_rule() throws JaloBusinessException
	{
		final Map customPropsMap_ProductForPromotionSourceRule_rule = new HashMap();
		setAttributeProperties("ProductForPromotionSourceRule" //type code
				, "rule" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_ProductForPromotionSourceRule_rule // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_ProductForPromotionSourceRule_promotion() throws JaloBusinessException
	{
		final Map customPropsMap_ProductForPromotionSourceRule_promotion = new HashMap();
		setAttributeProperties("ProductForPromotionSourceRule" //type code
				, "promotion" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_ProductForPromotionSourceRule_promotion // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_CatForPromotionSourceRule_categoryCode() throws JaloBusinessException
	{
		final Map customPropsMap_CatForPromotionSourceRule_categoryCode = new HashMap();
		setAttributeProperties("CatForPromotionSourceRule" //type code
				, "categoryCode" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_CatForPromotionSourceRule_categoryCode // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_CatForPromotionSourceRule_rule() throws JaloBusinessException
	{
		final Map customPropsMap_CatForPromotionSourceRule_rule = new HashMap();
		setAttributeProperties("CatForPromotionSourceRule" //type code
				, "rule" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_CatForPromotionSourceRule_rule // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_CatForPromotionSourceRule_promotion() throws JaloBusinessException
	{
		final Map customPropsMap_CatForPromotionSourceRule_promotion = new HashMap();
		setAttributeProperties("CatForPromotionSourceRule" //type code
				, "promotion" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_CatForPromotionSourceRule_promotion // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default module name.
	 */
	public void single_setAttributeProperties_PromotionResult_rulesModuleName() throws JaloBusinessException
	{
		final Map customPropsMap_PromotionResult_rulesModuleName = new HashMap();
		setAttributeProperties("PromotionResult" //type code
				, "rulesModuleName" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionResult_rulesModuleName // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default module version.
	 */
	public void single_setAttributeProperties_PromotionResult_moduleVersion() throws JaloBusinessException
	{
		final Map customPropsMap_PromotionResult_moduleVersion = new HashMap();
		setAttributeProperties("PromotionResult" //type code
				, "moduleVersion" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionResult_moduleVersion // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default rule version.
	 */
	public void single_setAttributeProperties_PromotionResult_ruleVersion() throws JaloBusinessException
	{
		final Map customPropsMap_PromotionResult_ruleVersion = new HashMap();
		setAttributeProperties("PromotionResult" //type code
				, "ruleVersion" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionResult_ruleVersion // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default message.
	 */
	public void single_setAttributeProperties_PromotionResult_messageFired() throws JaloBusinessException
	{
		final Map customPropsMap_PromotionResult_messageFired = new HashMap();
		setAttributeProperties("PromotionResult" //type code
				, "messageFired" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionResult_messageFired // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * No default order code.
	 */
	public void single_setAttributeProperties_PromotionResult_orderCode() throws JaloBusinessException
	{
		final Map customPropsMap_PromotionResult_orderCode = new HashMap();
		setAttributeProperties("PromotionResult" //type code
				, "orderCode" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionResult_orderCode // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_ExcludedCatForRule_categoryCode() throws JaloBusinessException
	{
		final Map customPropsMap_ExcludedCatForRule_categoryCode = new HashMap();
		setAttributeProperties("ExcludedCatForRule" //type code
				, "categoryCode" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_ExcludedCatForRule_categoryCode // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_ExcludedCatForRule_rule() throws JaloBusinessException
	{
		final Map customPropsMap_ExcludedCatForRule_rule = new HashMap();
		setAttributeProperties("ExcludedCatForRule" //type code
				, "rule" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_ExcludedCatForRule_rule // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_ExcludedProductForRule_productCode() throws JaloBusinessException
	{
		final Map customPropsMap_ExcludedProductForRule_productCode = new HashMap();
		setAttributeProperties("ExcludedProductForRule" //type code
				, "productCode" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_ExcludedProductForRule_productCode // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Not searchable, no default.
	 */
	public void single_setAttributeProperties_ExcludedProductForRule_rule() throws JaloBusinessException
	{
		final Map customPropsMap_ExcludedProductForRule_rule = new HashMap();
		setAttributeProperties("ExcludedProductForRule" //type code
				, "rule" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_ExcludedProductForRule_rule // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Searchable, like conditionId and categoryCode below.
	 */
	public void single_setAttributeProperties_CombinedCatsForRule_rule() throws JaloBusinessException
	{
		final Map customPropsMap_CombinedCatsForRule_rule = new HashMap();
		setAttributeProperties("CombinedCatsForRule" //type code
				, "rule" // attr name
				, true // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_CombinedCatsForRule_rule // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Searchable, no default.
	 */
	public void single_setAttributeProperties_CombinedCatsForRule_conditionId() throws JaloBusinessException
	{
		final Map customPropsMap_CombinedCatsForRule_conditionId = new HashMap();
		setAttributeProperties("CombinedCatsForRule" //type code
				, "conditionId" // attr name
				, true // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_CombinedCatsForRule_conditionId // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Searchable, no default.
	 */
	public void single_setAttributeProperties_CombinedCatsForRule_categoryCode() throws JaloBusinessException
	{
		final Map customPropsMap_CombinedCatsForRule_categoryCode = new HashMap();
		setAttributeProperties("CombinedCatsForRule" //type code
				, "categoryCode" // attr name
				, true // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_CombinedCatsForRule_categoryCode // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * The only non-searchable attribute of CombinedCatsForRule.
	 */
	public void single_setAttributeProperties_CombinedCatsForRule_promotion() throws JaloBusinessException
	{
		final Map customPropsMap_CombinedCatsForRule_promotion = new HashMap();
		setAttributeProperties("CombinedCatsForRule" //type code
				, "promotion" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_CombinedCatsForRule_promotion // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * Despite the "source" in its name, this sets properties of the "website" attribute, and that
	 * attribute lives on PromotionSourceRule. A relation end's qualifier becomes an attribute on
	 * the type at the other end, so "website" is how a rule reaches its PromotionGroup.
	 */
	public void single_setRelAttributeProperties_PromotionGroup2PromotionSourceRuleRelation_source()
			throws JaloBusinessException
	{
		final Map customPropsMap_PromotionGroup2PromotionSourceRuleRelation_source = new HashMap();
		setAttributeProperties("PromotionSourceRule" //type code
				, "website" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionGroup2PromotionSourceRuleRelation_source // customproperties
				, null // initialMediaObject
		);
	}

	/**
	 * The target end's qualifier "promotionSourceRules" likewise becomes an attribute of
	 * PromotionGroup, the type at the source end. It is the way a group reaches its rules.
	 */
	public void single_setRelAttributeProperties_PromotionGroup2PromotionSourceRuleRelation_target()
			throws JaloBusinessException
	{
		final Map customPropsMap_PromotionGroup2PromotionSourceRuleRelation_target = new HashMap();
		setAttributeProperties("PromotionGroup" //type code
				, "promotionSourceRules" // attr name
				, false // searchable
				, null // default value
				, null // defaultValueExpression
				, null
				, true // optional
				, true // unique
				, null // hidden for types
				, customPropsMap_PromotionGroup2PromotionSourceRuleRelation_target // customproperties
				, null // initialMediaObject
		);
	}
}
