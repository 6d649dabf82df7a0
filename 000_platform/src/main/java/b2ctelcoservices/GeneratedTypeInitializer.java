/*
 * Builds a product-offering and compatibility-policy model in three steps. performCreateTypes
 * declares 21 item types, three enumerations, nine set collections and one relation.
 * performModifyTypes gives them attributes, including two on the existing PriceRow.
 * performCreateObjects fills the enumerations, sets properties for each code in ITEM_TYPES, makes
 * AND the default of both evaluator attributes and connects the relation. The item types form four
 * hierarchies, rooted at TmaProductOffering (under Product), TmaProductOfferingPrice,
 * TmaPolicyCondition and TmaPolicyStatement, and types refer to each other only by code string.
 */
package b2ctelcoservices;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the b2ctelcoservices extension (kept in the generic items' deployment, the offerings in the
 * products'):
 * <ul>
 * <li>product offerings (products), bundled ones with their child offerings (a fixed bundle's children are fixed),
 * offering groups, product specifications (with an approval status,
 * {@link de.hybris.platform.catalog.enums.ArticleApprovalStatus}) with their characteristics and characteristic values
 * (and the uses of those values by an offering), usage specifications;</li>
 * <li>product offering prices (a composite price holds child prices), which price rows name with the offering they
 * affect;</li>
 * <li>compatibility policies: conditions (atomic ones over a statement, composite ones over child conditions joined by
 * an evaluator type) and actions of an action type, both over policy statements (an offering, an offering group or a
 * process type, with a minimal and maximal quantity);</li>
 * <li>the eligibility contexts of customers: the offerings a customer has ordered.</li>
 * </ul>
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Holds the codes of the 21 types created in performCreateTypes, in the same order.
	 * performCreateObjects walks this array to set each type's properties, so a type added there
	 * but not here gets no setItemTypeProperties call.
	 */
	private static final String[] ITEM_TYPES =
	{ "TmaProductOffering", "TmaBundledProductOffering", "TmaFixedBundledProductOffering", "TmaProductOfferingGroup",
			"TmaProductSpecification", "TmaProductSpecCharacteristic", "TmaProductSpecCharacteristicValue",
			"TmaProductSpecCharValueUse", "TmaProductUsageSpecification", "TmaProductOfferingPrice", "TmaCompositeProdOfferPrice",
			"TmaCompatibilityPolicy", "TmaPolicyCondition", "TmaAtomicPolicyCondition", "TmaCompositePolicyCondition",
			"TmaPolicyStatement", "TmaPoPolicyStatement", "TmaPoGroupPolicyStatement", "TmaProcessTypePolicyStatement",
			"TmaPolicyAction", "TmaEligibilityContext" };

	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// All three offering types pass Product.class as their jalo class, including the two that
		// derive from TmaProductOffering rather than from Product directly.
		createItemType("TmaProductOffering", "Product", Product.class, null, false, null, false);
		createItemType("TmaBundledProductOffering", "TmaProductOffering", Product.class, null, false, null, false);
		// The chain runs TmaFixedBundledProductOffering, then TmaBundledProductOffering, then
		// TmaProductOffering, so a fixed bundle inherits the children attribute that is declared
		// on the bundled type.
		createItemType("TmaFixedBundledProductOffering", "TmaBundledProductOffering", Product.class, null, false, null, false);
		createItemType("TmaProductOfferingGroup", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("TmaProductSpecification", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("TmaProductSpecCharacteristic", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("TmaProductSpecCharacteristicValue", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("TmaProductSpecCharValueUse", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("TmaProductUsageSpecification", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("TmaProductOfferingPrice", "GenericItem", GenericItem.class, null, false, null, false);
		// The composite price derives from TmaProductOfferingPrice, so it keeps id, catalogVersion
		// and the other price attributes. Its children set is typed on the base price, so a
		// composite can also hold other composites.
		createItemType("TmaCompositeProdOfferPrice", "TmaProductOfferingPrice", GenericItem.class, null, false, null, false);
		createItemType("TmaCompatibilityPolicy", "GenericItem", GenericItem.class, null, false, null, false);
		// TmaPolicyCondition and TmaPolicyStatement are the only two calls here whose last
		// argument is true. They are the bases that the atomic and composite conditions and the
		// three statement kinds derive from.
		createItemType("TmaPolicyCondition", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("TmaAtomicPolicyCondition", "TmaPolicyCondition", GenericItem.class, null, false, null, false);
		createItemType("TmaCompositePolicyCondition", "TmaPolicyCondition", GenericItem.class, null, false, null, false);
		createItemType("TmaPolicyStatement", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("TmaPoPolicyStatement", "TmaPolicyStatement", GenericItem.class, null, false, null, false);
		createItemType("TmaPoGroupPolicyStatement", "TmaPolicyStatement", GenericItem.class, null, false, null, false);
		createItemType("TmaProcessTypePolicyStatement", "TmaPolicyStatement", GenericItem.class, null, false, null, false);
		createItemType("TmaPolicyAction", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("TmaEligibilityContext", "GenericItem", GenericItem.class, null, false, null, false);
		// The enumerations start empty; their values are added in performCreateObjects.
		createEnumerationType("TmaCompatibilityConditionEvaluatorType", null);
		createEnumerationType("TmaCompatibilityPolicyActionType", null);
		createEnumerationType("TmaProcessType", null);
		// Every collection is built with the same kind argument, 1, over one element type. The
		// attribute types in performModifyTypes refer to these collections by code.
		createCollectionType("TmaProductOfferingSet", "TmaProductOffering", 1);
		createCollectionType("TmaProductOfferingGroupSet", "TmaProductOfferingGroup", 1);
		createCollectionType("TmaProductSpecCharacteristicSet", "TmaProductSpecCharacteristic", 1);
		createCollectionType("TmaProductSpecCharacteristicValueSet", "TmaProductSpecCharacteristicValue", 1);
		createCollectionType("TmaProductSpecCharValueUseSet", "TmaProductSpecCharValueUse", 1);
		createCollectionType("TmaProductUsageSpecificationSet", "TmaProductUsageSpecification", 1);
		createCollectionType("TmaProductOfferingPriceSet", "TmaProductOfferingPrice", 1);
		createCollectionType("TmaPolicyConditionSet", "TmaPolicyCondition", 1);
		createCollectionType("TmaPolicyActionSet", "TmaPolicyAction", 1);
		// The relation's ends are declared in performModifyTypes and joined in
		// performCreateObjects, and all three calls must name the same relation code.
		createRelationType("TmaPsc2PscvRelation", null, true);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// An offering refers to a single specification and to sets of characteristic value uses
		// and offering groups. Those set types come from performCreateTypes and must exist before
		// these attributes are made.
		createPropertyAttribute("TmaProductOffering", "productSpecification", null, "TmaProductSpecification", 31, null, null);
		createPropertyAttribute("TmaProductOffering", "productSpecCharValueUses", null, "TmaProductSpecCharValueUseSet", 31, null,
				null);
		createPropertyAttribute("TmaProductOffering", "associatedProductOfferingGroups", null, "TmaProductOfferingGroupSet", 31,
				null, null);
		createPropertyAttribute("TmaBundledProductOffering", "children", null, "TmaProductOfferingSet", 31, null, null);
		createPropertyAttribute("TmaProductOfferingGroup", "code", null, "java.lang.String", 31, null, null);
		// name is declared as localized:java.lang.String, so it holds one value per language,
		// while code is a single plain string.
		createPropertyAttribute("TmaProductOfferingGroup", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductOfferingGroup", "catalogVersion", null, "CatalogVersion", 31, null, null);
		createPropertyAttribute("TmaProductSpecification", "id", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductSpecification", "catalogVersion", null, "CatalogVersion", 31, null, null);
		// approvalStatus reuses the existing ArticleApprovalStatus enumeration instead of one
		// created here.
		createPropertyAttribute("TmaProductSpecification", "approvalStatus", null, "ArticleApprovalStatus", 31, null, null);
		createPropertyAttribute("TmaProductSpecification", "productSpecCharacteristics", null, "TmaProductSpecCharacteristicSet",
				31, null, null);
		createPropertyAttribute("TmaProductSpecification", "productUsageSpecifications", null, "TmaProductUsageSpecificationSet",
				31, null, null);
		// A characteristic gets only id and name as property attributes. Its values are reached
		// through TmaPsc2PscvRelation.
		createPropertyAttribute("TmaProductSpecCharacteristic", "id", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductSpecCharacteristic", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductSpecCharacteristicValue", "id", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductSpecCharacteristicValue", "value", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductSpecCharacteristicValue", "description", null, "java.lang.String", 31, null, null);
		// unitOfMeasure points at a UsageUnit item rather than holding a unit as text.
		createPropertyAttribute("TmaProductSpecCharacteristicValue", "unitOfMeasure", null, "UsageUnit", 31, null, null);
		createPropertyAttribute("TmaProductSpecCharValueUse", "name", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductSpecCharValueUse", "description", null, "localized:java.lang.String", 31, null, null);
		// minCardinality and maxCardinality are two independent Integer attributes, and each can
		// be null.
		createPropertyAttribute("TmaProductSpecCharValueUse", "minCardinality", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("TmaProductSpecCharValueUse", "maxCardinality", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("TmaProductSpecCharValueUse", "productSpecCharacteristicValues", null,
				"TmaProductSpecCharacteristicValueSet", 31, null, null);
		createPropertyAttribute("TmaProductUsageSpecification", "id", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductOfferingPrice", "id", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaProductOfferingPrice", "catalogVersion", null, "CatalogVersion", 31, null, null);
		createPropertyAttribute("TmaProductOfferingPrice", "productUsageSpecification", null, "TmaProductUsageSpecification", 31,
				null, null);
		createPropertyAttribute("TmaProductOfferingPrice", "productSpecCharacteristicValues", null,
				"TmaProductSpecCharacteristicValueSet", 31, null, null);
		createPropertyAttribute("TmaCompositeProdOfferPrice", "children", null, "TmaProductOfferingPriceSet", 31, null, null);
		// PriceRow is not created here. These attributes are added to that existing type, which
		// only has to be known by its code.
		createPropertyAttribute("PriceRow", "productOfferingPrice", null, "TmaProductOfferingPrice", 31, null, null);
		createPropertyAttribute("PriceRow", "affectedProductOffering", null, "TmaProductOffering", 31, null, null);
		createPropertyAttribute("TmaCompatibilityPolicy", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaCompatibilityPolicy", "description", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaCompatibilityPolicy", "catalogVersion", null, "CatalogVersion", 31, null, null);
		// The policy carries an evaluator and a condition set. TmaCompositePolicyCondition carries
		// the same pair, so conditions can nest: a composite's children can themselves be
		// composites.
		createPropertyAttribute("TmaCompatibilityPolicy", "conditionsEvaluatorType", null,
				"TmaCompatibilityConditionEvaluatorType", 31, null, null);
		createPropertyAttribute("TmaCompatibilityPolicy", "conditions", null, "TmaPolicyConditionSet", 31, null, null);
		createPropertyAttribute("TmaCompatibilityPolicy", "actions", null, "TmaPolicyActionSet", 31, null, null);
		createPropertyAttribute("TmaPolicyCondition", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("TmaPolicyCondition", "statement", null, "TmaPolicyStatement", 31, null, null);
		createPropertyAttribute("TmaCompositePolicyCondition", "conditionsEvaluatorType", null,
				"TmaCompatibilityConditionEvaluatorType", 31, null, null);
		createPropertyAttribute("TmaCompositePolicyCondition", "children", null, "TmaPolicyConditionSet", 31, null, null);
		// min and max sit on the base statement, so every statement kind has both bounds. Each of
		// the three kinds adds exactly one attribute: an offering, an offering group or a process
		// type.
		createPropertyAttribute("TmaPolicyStatement", "min", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("TmaPolicyStatement", "max", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("TmaPoPolicyStatement", "productOffering", null, "TmaProductOffering", 31, null, null);
		createPropertyAttribute("TmaPoGroupPolicyStatement", "productOfferingGroup", null, "TmaProductOfferingGroup", 31, null,
				null);
		createPropertyAttribute("TmaProcessTypePolicyStatement", "processType", null, "TmaProcessType", 31, null, null);
		// Actions and conditions both reach a statement through an attribute named statement. The
		// condition's is declared on TmaPolicyCondition, so composite conditions carry one too.
		createPropertyAttribute("TmaPolicyAction", "actionType", null, "TmaCompatibilityPolicyActionType", 31, null, null);
		createPropertyAttribute("TmaPolicyAction", "statement", null, "TmaPolicyStatement", 31, null, null);
		// A context holds one customer and one offering, so a customer with several ordered
		// offerings needs one context per offering.
		createPropertyAttribute("TmaEligibilityContext", "customer", null, "Customer", 31, null, null);
		createPropertyAttribute("TmaEligibilityContext", "productOffering", null, "TmaProductOffering", 31, null, null);
		// The characteristic end passes false where the values end passes true. The codes, types
		// and modifier values given here are repeated in connectRelation, so a change must be made
		// to both calls.
		createRelationAttributes("TmaPsc2PscvRelation", false, "productSpecCharacteristic", "TmaProductSpecCharacteristic", true,
				31, false, false, 0, "productSpecCharacteristicValues", "TmaProductSpecCharacteristicValue", true, 31, true, false,
				1);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// AND and OR are created here before the setAttributeProperties calls below look AND up by
		// code; that lookup needs this value to exist first.
		createEnumerationValues("TmaCompatibilityConditionEvaluatorType", false, Arrays.asList("AND", "OR"));
		createEnumerationValues("TmaCompatibilityPolicyActionType", false,
				Arrays.asList("SELECT", "AUTOPICK", "CHECKLIST", "ELIGIBLE"));
		// These process types are the values that TmaProcessTypePolicyStatement.processType takes.
		createEnumerationValues("TmaProcessType", false, Arrays.asList("ACQUISITION", "RETENTION", "TARIFF_CHANGE"));
		// Each code in ITEM_TYPES gets the same property call with a fresh empty map.
		for (final String type : ITEM_TYPES)
		{
			setItemTypeProperties(type, false, true, true, null, new HashMap());
		}
		// a policy and a composite condition join their conditions with AND unless told otherwise
		setAttributeProperties("TmaCompatibilityPolicy", "conditionsEvaluatorType", false,
				em().getEnumerationValue("TmaCompatibilityConditionEvaluatorType", "AND"),
				"em().getEnumerationValue(\"TmaCompatibilityConditionEvaluatorType\", \"AND\")", null, true, true, null,
				new HashMap(), null);
		// This gives the composite condition the same default as the policy. The value is passed
		// both as the fetched enumeration value and as the text of the expression that fetches it,
		// and the two must stay in agreement.
		setAttributeProperties("TmaCompositePolicyCondition", "conditionsEvaluatorType", false,
				em().getEnumerationValue("TmaCompatibilityConditionEvaluatorType", "AND"),
				"em().getEnumerationValue(\"TmaCompatibilityConditionEvaluatorType\", \"AND\")", null, true, true, null,
				new HashMap(), null);
		// Joins the relation declared in performModifyTypes, using the same codes and modifier
		// values.
		connectRelation("TmaPsc2PscvRelation", false, "productSpecCharacteristic", "TmaProductSpecCharacteristic", true, 31,
				"productSpecCharacteristicValues", "TmaProductSpecCharacteristicValue", true, 31, true, true);
	}
}
