/*
 * Declares item types for facet visibility rules, conditional sorts and sort conditions, hero
 * product definitions, search profiles, facet reconfigurations and boost rules, along with six
 * relations, four enumerations and three collection types. It then gives them attributes, relation
 * ends, enumeration values, defaults and type properties. Every call refers to a type only by its
 * name string, so a misspelt name splits one type into two unrelated lookups. Within
 * performCreateObjects the enumeration values are created first, because several attribute
 * defaults fetch those values by code a few calls later.
 */
package ixlevan;

import de.hybris.platform.ixlevan.jalo.AbstractSolrFacetVisibilityRule;
import de.hybris.platform.ixlevan.jalo.AbstractSolrSearchProfile;
import de.hybris.platform.ixlevan.jalo.AbstractSolrSortCondition;
import de.hybris.platform.ixlevan.jalo.CategorySelectedSolrFacetVisibilityRule;
import de.hybris.platform.ixlevan.jalo.CategorySolrSearchProfile;
import de.hybris.platform.ixlevan.jalo.ConditionalSolrSort;
import de.hybris.platform.ixlevan.jalo.FacetValueCountSolrFacetVisibilityRule;
import de.hybris.platform.ixlevan.jalo.GlobalSolrSearchProfile;
import de.hybris.platform.ixlevan.jalo.OtherFacetValueCountSolrFacetVisibilityRule;
import de.hybris.platform.ixlevan.jalo.SelectedCategoryHierarchySolrSortCondition;
import de.hybris.platform.ixlevan.jalo.SolrBoostRule;
import de.hybris.platform.ixlevan.jalo.SolrFacetReconfiguration;
import de.hybris.platform.ixlevan.jalo.SolrHeroProductDefinition;
import de.hybris.platform.ixlevan.jalo.ValueCoverageSolrFacetVisibilityRule;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the ixlevan item, relation, enumeration and collection types with the platform
 * and then fills in their attributes, relation ends, defaults and type properties. The base class
 * drives the steps, and each later step looks types and values up by name from an earlier one.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map to the base class unchanged; this class keeps no fields
	 * of its own, so all state lives in the base class and the platform type system.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}
	/**
	 * The override is empty, so this initializer removes no objects during the removal step.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Arguments are the type name, the supertype name, the jalo class, a persistence bean name
		// (given only for types with a GenericItem supertype), a false flag, a null and a final
		// flag. The final flag is true only for the three types whose names start with Abstract.
		createItemType("AbstractSolrFacetVisibilityRule", "GenericItem", AbstractSolrFacetVisibilityRule.class,
				"de.hybris.platform.persistence.ixlevan_AbstractSolrFacetVisibilityRule", false, null, true);
		// Each supertype declared in this method is created ahead of its subtypes. For example,
		// FacetValueCountSolrFacetVisibilityRule comes before
		// OtherFacetValueCountSolrFacetVisibilityRule, which extends it. Keep that order when
		// adding a subtype.
		createItemType("FacetValueCountSolrFacetVisibilityRule", "AbstractSolrFacetVisibilityRule",
				FacetValueCountSolrFacetVisibilityRule.class, null, false, null, false);
		createItemType("OtherFacetValueCountSolrFacetVisibilityRule", "FacetValueCountSolrFacetVisibilityRule",
				OtherFacetValueCountSolrFacetVisibilityRule.class, null, false, null, false);
		createItemType("CategorySelectedSolrFacetVisibilityRule", "AbstractSolrFacetVisibilityRule",
				CategorySelectedSolrFacetVisibilityRule.class, null, false, null, false);
		createItemType("ValueCoverageSolrFacetVisibilityRule", "AbstractSolrFacetVisibilityRule",
				ValueCoverageSolrFacetVisibilityRule.class, null, false, null, false);
		// SolrSort is extended here but not created anywhere in this class. It later gains a
		// visible attribute and is passed to changeMetaType instead of setItemTypeProperties.
		createItemType("ConditionalSolrSort", "SolrSort", ConditionalSolrSort.class, null, false, null, false);
		createItemType("AbstractSolrSortCondition", "GenericItem", AbstractSolrSortCondition.class,
				"de.hybris.platform.persistence.ixlevan_AbstractSolrSortCondition", false, null, true);
		createItemType("SelectedCategoryHierarchySolrSortCondition", "AbstractSolrSortCondition",
				SelectedCategoryHierarchySolrSortCondition.class, null, false, null, false);
		// Unlike the Abstract types, this one passes false as the last flag. Its type properties
		// in performCreateObjects mark it as a catalog item type keyed by code and catalogVersion.
		createItemType("SolrHeroProductDefinition", "GenericItem", SolrHeroProductDefinition.class,
				"de.hybris.platform.persistence.ixlevan_SolrHeroProductDefinition", false, null, false);
		// Both search profile subtypes below inherit code, indexedType and description from this
		// type, and also the relation ends added later for facet reconfigurations and boost rules.
		createItemType("AbstractSolrSearchProfile", "GenericItem", AbstractSolrSearchProfile.class,
				"de.hybris.platform.persistence.ixlevan_AbstractSolrSearchProfile", false, null, true);
		createItemType("GlobalSolrSearchProfile", "AbstractSolrSearchProfile", GlobalSolrSearchProfile.class, null, false, null, false);
		createItemType("CategorySolrSearchProfile", "AbstractSolrSearchProfile", CategorySolrSearchProfile.class, null, false, null, false);
		createItemType("SolrFacetReconfiguration", "GenericItem", SolrFacetReconfiguration.class,
				"de.hybris.platform.persistence.ixlevan_SolrFacetReconfiguration", false, null, false);
		createItemType("SolrBoostRule", "GenericItem", SolrBoostRule.class, "de.hybris.platform.persistence.ixlevan_SolrBoostRule",
				false, null, false);
		// The three relations whose first end is SolrIndexedProperty are created with a null bean
		// name and a true flag. The other three name a link persistence bean and pass false.
		createRelationType("SolrIndexedProperty2FacetVisibilityRules", null, true);
		createRelationType("SolrHeroProductDef2ProductRelation",
				"de.hybris.platform.persistence.link.ixlevan_SolrHeroProductDef2ProductRelation", false);
		createRelationType("SolrIndexedProperty2SolrFacetReconfiguration", null, true);
		createRelationType("SolrFacetReconfiguration2SolrSearchProfile",
				"de.hybris.platform.persistence.link.ixlevan_SolrFacetReconfiguration2SolrSearchProfile", false);
		createRelationType("SolrIndexedProperty2SolrBoostRuleRelation", null, true);
		createRelationType("SolrBoostRule2SolrSearchProfile",
				"de.hybris.platform.persistence.link.ixlevan_SolrBoostRule2SolrSearchProfile", false);
		// Each enumeration is created empty here; its codes are added at the start of
		// performCreateObjects.
		createEnumerationType("FacetValueCountOperator", null);
		createEnumerationType("FacetVisibilityRuleCondition", null);
		createEnumerationType("FacetSelectedState", null);
		createEnumerationType("SolrBoostConditionOperator", null);
		// Collection types come after the item and enumeration types they hold, because each one
		// names its element type as a string. FacetSelectedStateSet passes 1 while both lists pass
		// 2.
		createCollectionType("SolrFacetVisibilityRuleList", "AbstractSolrFacetVisibilityRule", 2);
		createCollectionType("FacetSelectedStateSet", "FacetSelectedState", 1);
		createCollectionType("SolrSortConditionList", "AbstractSolrSortCondition", 2);
	}
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Each single_createattr helper adds exactly one attribute. The calls are grouped by
		// owning type in the same order the types were created. Property and dynamic attributes
		// come first; relation attributes and the subtype redeclarations follow.
		single_createattr_AbstractSolrFacetVisibilityRule_code();
		single_createattr_AbstractSolrFacetVisibilityRule_name();
		single_createattr_AbstractSolrFacetVisibilityRule_condition();
		single_createattr_FacetValueCountSolrFacetVisibilityRule_operator();
		single_createattr_FacetValueCountSolrFacetVisibilityRule_count();
		single_createattr_FacetValueCountSolrFacetVisibilityRule_selectedStates();
		single_createattr_OtherFacetValueCountSolrFacetVisibilityRule_otherFacet();
		single_createattr_CategorySelectedSolrFacetVisibilityRule_categories();
		single_createattr_ValueCoverageSolrFacetVisibilityRule_coveragePercentage();
		// Adds an attribute to SolrSort, a type this class does not create; the same type later
		// gets a default of Boolean.TRUE for it.
		single_createattr_SolrSort_visible();
		single_createattr_ConditionalSolrSort_conditions();
		single_createattr_AbstractSolrSortCondition_inverse();
		single_createattr_AbstractSolrSortCondition_description();
		single_createattr_SelectedCategoryHierarchySolrSortCondition_rootCategory();
		single_createattr_SolrHeroProductDefinition_category();
		single_createattr_SolrHeroProductDefinition_indexedType();
		single_createattr_SolrHeroProductDefinition_code();
		single_createattr_SolrHeroProductDefinition_catalogVersion();
		single_createattr_AbstractSolrSearchProfile_code();
		single_createattr_AbstractSolrSearchProfile_indexedType();
		single_createattr_AbstractSolrSearchProfile_description();
		single_createattr_CategorySolrSearchProfile_categoryCode();
		single_createattr_SolrFacetReconfiguration_customFacetSortProvider();
		single_createattr_SolrFacetReconfiguration_facetType();
		single_createattr_SolrFacetReconfiguration_priority();
		single_createattr_SolrFacetReconfiguration_visible();
		single_createattr_SolrFacetReconfiguration_description();
		single_createattr_SolrBoostRule_operator();
		single_createattr_SolrBoostRule_propertyValue();
		single_createattr_SolrBoostRule_boostFactor();
		// The trailing group of values after each end's type describes that end. An end's
		// qualifier becomes an attribute on the opposite type: "facet", typed SolrIndexedProperty,
		// is later configured on AbstractSolrFacetVisibilityRule, and "facetVisibilityRules" on
		// SolrIndexedProperty.
		createRelationAttributes("SolrIndexedProperty2FacetVisibilityRules", false, "facet", "SolrIndexedProperty", true, 2071, false,
				false, 0, "facetVisibilityRules", "AbstractSolrFacetVisibilityRule", true, 63, true, true, 0);
		// Both ends carry the same trailing values, so the relation is symmetric. Product gains
		// solrHeroProductDefinitions and SolrHeroProductDefinition gains products, as the two
		// setRelAttributeProperties helpers for this relation show.
		createRelationAttributes("SolrHeroProductDef2ProductRelation", false, "solrHeroProductDefinitions", "SolrHeroProductDefinition",
				true, 31, true, true, 2, "products", "Product", true, 31, true, true, 2);
		createRelationAttributes("SolrIndexedProperty2SolrFacetReconfiguration", false, "facet", "SolrIndexedProperty", true, 2071, false,
				false, 0, "solrFacetReconfigurations", "SolrFacetReconfiguration", true, 63, true, true, 0);
		// The solrFacetReconfigurations end lands on AbstractSolrSearchProfile and the
		// solrSearchProfiles end on SolrFacetReconfiguration. The two ends use different modifier
		// values, 2079 and 2071.
		createRelationAttributes("SolrFacetReconfiguration2SolrSearchProfile", false, "solrFacetReconfigurations",
				"SolrFacetReconfiguration", true, 2079, true, false, 0, "solrSearchProfiles", "AbstractSolrSearchProfile", true, 2071,
				true, true, 0);
		// Compared with the other two SolrIndexedProperty relations, this source end passes 23
		// instead of 2071. It uses the qualifier solrIndexedProperty rather than facet, so
		// SolrBoostRule gets an attribute named solrIndexedProperty.
		createRelationAttributes("SolrIndexedProperty2SolrBoostRuleRelation", false, "solrIndexedProperty", "SolrIndexedProperty", true, 23,
				false, false, 0, "boostRules", "SolrBoostRule", true, 63, true, true, 2);
		// Mirrors the facet reconfiguration to profile relation: AbstractSolrSearchProfile gains
		// boostRules and SolrBoostRule gains solrSearchProfiles, with the same modifier values on
		// each end.
		createRelationAttributes("SolrBoostRule2SolrSearchProfile", false, "boostRules", "SolrBoostRule", true, 2079, true, false, 0,
				"solrSearchProfiles", "AbstractSolrSearchProfile", true, 2071, true, true, 0);
		// Redeclarations run last, after the inherited dynamic description attributes were created
		// on AbstractSolrSortCondition and AbstractSolrSearchProfile earlier in this method.
		// Moving these calls above those creations would redeclare an attribute that does not
		// exist yet.
		single_createattr_SelectedCategoryHierarchySolrSortCondition_description();
		single_createattr_GlobalSolrSearchProfile_description();
		single_createattr_CategorySolrSearchProfile_description();
	}
	public void single_createattr_AbstractSolrFacetVisibilityRule_code() throws JaloBusinessException
	{
		// A null column map means no per-database column definition is supplied for this
		// attribute; every property helper below follows the same pattern.
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractSolrFacetVisibilityRule", "code", null, "java.lang.String", 2071, null, sqlColumnDefinitions);
	}
	public void single_createattr_AbstractSolrFacetVisibilityRule_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractSolrFacetVisibilityRule", "name", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_AbstractSolrFacetVisibilityRule_condition() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Typed by the FacetVisibilityRuleCondition enumeration created in performCreateTypes; its
		// default of OR is applied in performCreateObjects.
		createPropertyAttribute("AbstractSolrFacetVisibilityRule", "condition", null, "FacetVisibilityRuleCondition", 2071, null,
				sqlColumnDefinitions);
	}
	public void single_createattr_FacetValueCountSolrFacetVisibilityRule_operator() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Typed by FacetValueCountOperator, whose default of LESS_THAN is set later. This
		// enumeration shares the codes GREATER_THAN and LESS_THAN with SolrBoostConditionOperator,
		// but the two types are looked up separately.
		createPropertyAttribute("FacetValueCountSolrFacetVisibilityRule", "operator", null, "FacetValueCountOperator", 2071, null,
				sqlColumnDefinitions);
	}
	public void single_createattr_FacetValueCountSolrFacetVisibilityRule_count() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// No default is set for count in its setAttributeProperties helper, and no range is
		// enforced here.
		createPropertyAttribute("FacetValueCountSolrFacetVisibilityRule", "count", null, "java.lang.Integer", 2071, null, sqlColumnDefinitions);
	}
	public void single_createattr_FacetValueCountSolrFacetVisibilityRule_selectedStates() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Uses the FacetSelectedStateSet collection, whose elements are the SELECTED and
		// UNSELECTED values created in performCreateObjects.
		createPropertyAttribute("FacetValueCountSolrFacetVisibilityRule", "selectedStates", null, "FacetSelectedStateSet", 31, null,
				sqlColumnDefinitions);
	}
	public void single_createattr_OtherFacetValueCountSolrFacetVisibilityRule_otherFacet() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Refers to another SolrIndexedProperty, the same type used as the facet end of the
		// visibility rule relation.
		createPropertyAttribute("OtherFacetValueCountSolrFacetVisibilityRule", "otherFacet", null, "SolrIndexedProperty", 2071, null,
				sqlColumnDefinitions);
	}
	public void single_createattr_CategorySelectedSolrFacetVisibilityRule_categories() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// CategoryCollection is referenced by name only; it is not created in this class.
		createPropertyAttribute("CategorySelectedSolrFacetVisibilityRule", "categories", null, "CategoryCollection", 2071, null,
				sqlColumnDefinitions);
	}
	public void single_createattr_ValueCoverageSolrFacetVisibilityRule_coveragePercentage() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Stored as an Integer; nothing in this class limits it to a percentage range.
		createPropertyAttribute("ValueCoverageSolrFacetVisibilityRule", "coveragePercentage", null, "java.lang.Integer", 2071, null,
				sqlColumnDefinitions);
	}
	public void single_createattr_SolrSort_visible() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Attaches a Boolean to the inherited SolrSort type; its default is set to Boolean.TRUE in
		// single_setAttributeProperties_SolrSort_visible.
		createPropertyAttribute("SolrSort", "visible", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ConditionalSolrSort_conditions() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Holds the ordered SolrSortConditionList, whose element type is
		// AbstractSolrSortCondition.
		createPropertyAttribute("ConditionalSolrSort", "conditions", null, "SolrSortConditionList", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_AbstractSolrSortCondition_inverse() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Defaults to Boolean.FALSE through its matching setAttributeProperties helper.
		createPropertyAttribute("AbstractSolrSortCondition", "inverse", null, "java.lang.Boolean", 2071, null, sqlColumnDefinitions);
	}
	public void single_createattr_AbstractSolrSortCondition_description() throws JaloBusinessException
	{
		// A dynamic attribute takes no column map. Its value comes from the handler bean named
		// AbstractSolrSortCondition_descriptionAttributeHandler, which is assigned in
		// single_setAttributeProperties_AbstractSolrSortCondition_description.
		createDynamicAttribute("AbstractSolrSortCondition", "description", "java.lang.String", null, 29);
	}
	public void single_createattr_SelectedCategoryHierarchySolrSortCondition_rootCategory() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// References one Category. No default is set for it later.
		createPropertyAttribute("SelectedCategoryHierarchySolrSortCondition", "rootCategory", null, "Category", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_SelectedCategoryHierarchySolrSortCondition_description() throws JaloBusinessException
	{
		// Keeps the inherited String type and modifier 29. The redeclaration lets this subtype use
		// its own handler bean, selectedCategoryHierarchySolrSortConditionDynamicDescription.
		redeclareAttribute("SelectedCategoryHierarchySolrSortCondition", "description", "java.lang.String", 29);
	}
	public void single_createattr_SolrHeroProductDefinition_category() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// This type and its three sibling attributes all pass modifier 23, unlike the 2071 used
		// for the facet visibility rule attributes.
		createPropertyAttribute("SolrHeroProductDefinition", "category", null, "Category", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_SolrHeroProductDefinition_indexedType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrHeroProductDefinition", "indexedType", null, "SolrIndexedType", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_SolrHeroProductDefinition_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The qualifier "code" is repeated as uniqueKeyAttributeQualifier in the catalog type
		// properties, so renaming this attribute requires changing that string too.
		createPropertyAttribute("SolrHeroProductDefinition", "code", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_SolrHeroProductDefinition_catalogVersion() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The qualifier "catalogVersion" is repeated as catalogVersionAttributeQualifier in the
		// catalog type properties; both strings must stay the same.
		createPropertyAttribute("SolrHeroProductDefinition", "catalogVersion", null, "CatalogVersion", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_AbstractSolrSearchProfile_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Declared on the abstract profile, so GlobalSolrSearchProfile and
		// CategorySolrSearchProfile both carry it.
		createPropertyAttribute("AbstractSolrSearchProfile", "code", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_AbstractSolrSearchProfile_indexedType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractSolrSearchProfile", "indexedType", null, "SolrIndexedType", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_AbstractSolrSearchProfile_description() throws JaloBusinessException
	{
		// The base dynamic description for profiles; each of the two subtypes redeclares it
		// afterwards to select its own handler bean.
		createDynamicAttribute("AbstractSolrSearchProfile", "description", "java.lang.String", null, 29);
	}
	public void single_createattr_GlobalSolrSearchProfile_description() throws JaloBusinessException
	{
		// Redeclared after the base attribute exists, so that
		// globalSolrSearchProfileDynamicDescription can be bound as this subtype's handler.
		redeclareAttribute("GlobalSolrSearchProfile", "description", "java.lang.String", 29);
	}
	public void single_createattr_CategorySolrSearchProfile_categoryCode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Stores the category as a plain String code, not as a Category reference like
		// rootCategory or the hero product's category.
		createPropertyAttribute("CategorySolrSearchProfile", "categoryCode", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_CategorySolrSearchProfile_description() throws JaloBusinessException
	{
		// Gives CategorySolrSearchProfile its own handler,
		// categorySolrSearchProfileDynamicDescription, in place of the one inherited from
		// AbstractSolrSearchProfile.
		redeclareAttribute("CategorySolrSearchProfile", "description", "java.lang.String", 29);
	}
	public void single_createattr_SolrFacetReconfiguration_customFacetSortProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Held as a String; this class does not resolve it to any object.
		createPropertyAttribute("SolrFacetReconfiguration", "customFacetSortProvider", null, "java.lang.String", 31, null,
				sqlColumnDefinitions);
	}
	public void single_createattr_SolrFacetReconfiguration_facetType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Typed by SolrIndexedPropertyFacetType, an enumeration referenced by name and not created
		// here.
		createPropertyAttribute("SolrFacetReconfiguration", "facetType", null, "SolrIndexedPropertyFacetType", 31, null,
				sqlColumnDefinitions);
	}
	public void single_createattr_SolrFacetReconfiguration_priority() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrFacetReconfiguration", "priority", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_SolrFacetReconfiguration_visible() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Uses modifier 65559, the same value as SolrBoostRule.boostFactor, and receives a default
		// of Boolean.TRUE later.
		createPropertyAttribute("SolrFacetReconfiguration", "visible", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
	public void single_createattr_SolrFacetReconfiguration_description() throws JaloBusinessException
	{
		// Dynamic like the other descriptions, but with no subtype to redeclare it; its handler is
		// solrFacetReconfigurationDynamicDescription.
		createDynamicAttribute("SolrFacetReconfiguration", "description", "java.lang.String", null, 29);
	}
	public void single_createattr_SolrBoostRule_operator() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Typed by SolrBoostConditionOperator, which has six codes; its default is EQUAL_TO.
		createPropertyAttribute("SolrBoostRule", "operator", null, "SolrBoostConditionOperator", 2071, null, sqlColumnDefinitions);
	}
	public void single_createattr_SolrBoostRule_propertyValue() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrBoostRule", "propertyValue", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_SolrBoostRule_boostFactor() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Shares modifier 65559 with SolrFacetReconfiguration.visible but is given no default
		// value.
		createPropertyAttribute("SolrBoostRule", "boostFactor", null, "java.lang.Integer", 65559, null, sqlColumnDefinitions);
	}
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Enumeration codes are created before any attribute properties. The defaults for
		// condition, operator and boost operator fetch values such as OR, LESS_THAN and EQUAL_TO
		// by code, and would find nothing if these calls came after them.
		createEnumerationValues("FacetValueCountOperator", false, Arrays.asList(new String[]
		{ "GREATER_THAN", "LESS_THAN" }));
		createEnumerationValues("FacetVisibilityRuleCondition", false, Arrays.asList(new String[]
		{ "OR", "AND", "NOT" }));
		createEnumerationValues("FacetSelectedState", false, Arrays.asList(new String[]
		{ "SELECTED", "UNSELECTED" }));
		createEnumerationValues("SolrBoostConditionOperator", false, Arrays.asList(new String[]
		{ "GREATER_THAN", "GREATER_THAN_OR_EQUAL_TO", "LESS_THAN", "LESS_THAN_OR_EQUAL_TO", "EQUAL_TO", "CONTAINS" }));
		// Every relation end gets its attribute properties before connectRelation runs; the source
		// helpers all come first, then the target helpers.
		single_setRelAttributeProperties_SolrIndexedProperty2FacetVisibilityRules_source();
		single_setRelAttributeProperties_SolrHeroProductDef2ProductRelation_source();
		single_setRelAttributeProperties_SolrIndexedProperty2SolrFacetReconfiguration_source();
		single_setRelAttributeProperties_SolrFacetReconfiguration2SolrSearchProfile_source();
		single_setRelAttributeProperties_SolrIndexedProperty2SolrBoostRuleRelation_source();
		single_setRelAttributeProperties_SolrBoostRule2SolrSearchProfile_source();
		single_setRelAttributeProperties_SolrIndexedProperty2FacetVisibilityRules_target();
		single_setRelAttributeProperties_SolrHeroProductDef2ProductRelation_target();
		single_setRelAttributeProperties_SolrIndexedProperty2SolrFacetReconfiguration_target();
		single_setRelAttributeProperties_SolrFacetReconfiguration2SolrSearchProfile_target();
		single_setRelAttributeProperties_SolrIndexedProperty2SolrBoostRuleRelation_target();
		single_setRelAttributeProperties_SolrBoostRule2SolrSearchProfile_target();
		// Repeats each relation's qualifiers, types and modifier values from performModifyTypes,
		// without the trailing numbers passed there. When a relation changes, edit both places in
		// step.
		connectRelation("SolrIndexedProperty2FacetVisibilityRules", false, "facet", "SolrIndexedProperty", true, 2071,
				"facetVisibilityRules", "AbstractSolrFacetVisibilityRule", true, 63, true, true);
		connectRelation("SolrHeroProductDef2ProductRelation", false, "solrHeroProductDefinitions", "SolrHeroProductDefinition", true, 31,
				"products", "Product", true, 31, true, true);
		connectRelation("SolrIndexedProperty2SolrFacetReconfiguration", false, "facet", "SolrIndexedProperty", true, 2071,
				"solrFacetReconfigurations", "SolrFacetReconfiguration", true, 63, true, true);
		connectRelation("SolrFacetReconfiguration2SolrSearchProfile", false, "solrFacetReconfigurations", "SolrFacetReconfiguration", true,
				2079, "solrSearchProfiles", "AbstractSolrSearchProfile", true, 2071, true, true);
		connectRelation("SolrIndexedProperty2SolrBoostRuleRelation", false, "solrIndexedProperty", "SolrIndexedProperty", true, 23,
				"boostRules", "SolrBoostRule", true, 63, true, true);
		connectRelation("SolrBoostRule2SolrSearchProfile", false, "boostRules", "SolrBoostRule", true, 2079, "solrSearchProfiles",
				"AbstractSolrSearchProfile", true, 2071, true, true);
		// Each item type gets a fresh, empty custom property map, followed by the property calls
		// for its own attributes, in creation order.
		Map customPropsMap = new HashMap();
		setItemTypeProperties("AbstractSolrFacetVisibilityRule", false, true, true, null, customPropsMap);
		single_setAttributeProperties_AbstractSolrFacetVisibilityRule_code();
		single_setAttributeProperties_AbstractSolrFacetVisibilityRule_name();
		single_setAttributeProperties_AbstractSolrFacetVisibilityRule_condition();
		Map customPropsMap1 = new HashMap();
		setItemTypeProperties("FacetValueCountSolrFacetVisibilityRule", false, true, true, null, customPropsMap1);
		single_setAttributeProperties_FacetValueCountSolrFacetVisibilityRule_operator();
		single_setAttributeProperties_FacetValueCountSolrFacetVisibilityRule_count();
		single_setAttributeProperties_FacetValueCountSolrFacetVisibilityRule_selectedStates();
		Map customPropsMap2 = new HashMap();
		setItemTypeProperties("OtherFacetValueCountSolrFacetVisibilityRule", false, true, true, null, customPropsMap2);
		single_setAttributeProperties_OtherFacetValueCountSolrFacetVisibilityRule_otherFacet();
		Map customPropsMap3 = new HashMap();
		setItemTypeProperties("CategorySelectedSolrFacetVisibilityRule", false, true, true, null, customPropsMap3);
		single_setAttributeProperties_CategorySelectedSolrFacetVisibilityRule_categories();
		Map customPropsMap4 = new HashMap();
		setItemTypeProperties("ValueCoverageSolrFacetVisibilityRule", false, true, true, null, customPropsMap4);
		single_setAttributeProperties_ValueCoverageSolrFacetVisibilityRule_coveragePercentage();
		Map customPropsMap5 = new HashMap();
		// SolrSort is not created by this class, so it goes through changeMetaType rather than
		// setItemTypeProperties; its visible attribute is then configured like the rest.
		changeMetaType("SolrSort", null, customPropsMap5);
		single_setAttributeProperties_SolrSort_visible();
		Map customPropsMap6 = new HashMap();
		setItemTypeProperties("ConditionalSolrSort", false, true, true, null, customPropsMap6);
		single_setAttributeProperties_ConditionalSolrSort_conditions();
		Map customPropsMap7 = new HashMap();
		setItemTypeProperties("AbstractSolrSortCondition", false, true, true, null, customPropsMap7);
		single_setAttributeProperties_AbstractSolrSortCondition_inverse();
		single_setAttributeProperties_AbstractSolrSortCondition_description();
		Map customPropsMap8 = new HashMap();
		setItemTypeProperties("SelectedCategoryHierarchySolrSortCondition", false, true, true, null, customPropsMap8);
		single_setAttributeProperties_SelectedCategoryHierarchySolrSortCondition_rootCategory();
		single_setAttributeProperties_SelectedCategoryHierarchySolrSortCondition_description();
		Map customPropsMap9 = new HashMap();
		// Only SolrHeroProductDefinition receives non-empty custom properties. These mark it as a
		// catalog item type, name code and catalogVersion as its key and version attributes, and
		// flag it as a default sync root type with order value 2.
		customPropsMap9.put("catalogItemType", Boolean.TRUE);
		customPropsMap9.put("catalogVersionAttributeQualifier", "catalogVersion");
		customPropsMap9.put("uniqueKeyAttributeQualifier", "code");
		customPropsMap9.put("catalog.sync.default.root.type", Boolean.TRUE);
		customPropsMap9.put("catalog.sync.default.root.type.order", 2);
		setItemTypeProperties("SolrHeroProductDefinition", false, true, true, null, customPropsMap9);
		single_setAttributeProperties_SolrHeroProductDefinition_category();
		single_setAttributeProperties_SolrHeroProductDefinition_indexedType();
		single_setAttributeProperties_SolrHeroProductDefinition_code();
		single_setAttributeProperties_SolrHeroProductDefinition_catalogVersion();
		Map customPropsMap10 = new HashMap();
		setItemTypeProperties("AbstractSolrSearchProfile", false, true, true, null, customPropsMap10);
		single_setAttributeProperties_AbstractSolrSearchProfile_code();
		single_setAttributeProperties_AbstractSolrSearchProfile_indexedType();
		single_setAttributeProperties_AbstractSolrSearchProfile_description();
		Map customPropsMap11 = new HashMap();
		setItemTypeProperties("GlobalSolrSearchProfile", false, true, true, null, customPropsMap11);
		single_setAttributeProperties_GlobalSolrSearchProfile_description();
		Map customPropsMap12 = new HashMap();
		setItemTypeProperties("CategorySolrSearchProfile", false, true, true, null, customPropsMap12);
		single_setAttributeProperties_CategorySolrSearchProfile_categoryCode();
		single_setAttributeProperties_CategorySolrSearchProfile_description();
		Map customPropsMap13 = new HashMap();
		setItemTypeProperties("SolrFacetReconfiguration", false, true, true, null, customPropsMap13);
		single_setAttributeProperties_SolrFacetReconfiguration_customFacetSortProvider();
		single_setAttributeProperties_SolrFacetReconfiguration_facetType();
		single_setAttributeProperties_SolrFacetReconfiguration_priority();
		single_setAttributeProperties_SolrFacetReconfiguration_visible();
		single_setAttributeProperties_SolrFacetReconfiguration_description();
		Map customPropsMap14 = new HashMap();
		setItemTypeProperties("SolrBoostRule", false, true, true, null, customPropsMap14);
		single_setAttributeProperties_SolrBoostRule_operator();
		single_setAttributeProperties_SolrBoostRule_propertyValue();
		single_setAttributeProperties_SolrBoostRule_boostFactor();
		// Collection and enumeration types take setDefaultProperties rather than item type
		// properties, with the same true, true and null arguments for all seven.
		setDefaultProperties("SolrFacetVisibilityRuleList", true, true, null);
		setDefaultProperties("FacetSelectedStateSet", true, true, null);
		setDefaultProperties("SolrSortConditionList", true, true, null);
		setDefaultProperties("FacetValueCountOperator", true, true, null);
		setDefaultProperties("FacetVisibilityRuleCondition", true, true, null);
		setDefaultProperties("FacetSelectedState", true, true, null);
		setDefaultProperties("SolrBoostConditionOperator", true, true, null);
	}
	/**
	 * Argument order is type, qualifier, a false flag, the default value object, that default as a
	 * source expression string, a null, two true flags, a null, the custom property map and an
	 * optional handler bean name. Most attributes pass null for all three default and handler
	 * slots.
	 */
	public void single_setAttributeProperties_AbstractSolrFacetVisibilityRule_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractSolrFacetVisibilityRule", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractSolrFacetVisibilityRule_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractSolrFacetVisibilityRule", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractSolrFacetVisibilityRule_condition() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default object is obtained by calling getEnumerationValue on em() with the type name
		// and the code OR. The OR value was created at the top of performCreateObjects, before
		// this helper is called. The second string holds the same lookup as text.
		setAttributeProperties("AbstractSolrFacetVisibilityRule", "condition", false, em().getEnumerationValue("FacetVisibilityRuleCondition",
				"OR"), "em().getEnumerationValue(\"FacetVisibilityRuleCondition\",\"OR\")", null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_FacetValueCountSolrFacetVisibilityRule_operator() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Same pattern as the condition default, with the FacetValueCountOperator code LESS_THAN.
		setAttributeProperties("FacetValueCountSolrFacetVisibilityRule", "operator", false, em().getEnumerationValue("FacetValueCountOperator",
				"LESS_THAN"), "em().getEnumerationValue(\"FacetValueCountOperator\",\"LESS_THAN\")", null, true, true, null, customPropsMap,
				null);
	}
	public void single_setAttributeProperties_FacetValueCountSolrFacetVisibilityRule_count() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("FacetValueCountSolrFacetVisibilityRule", "count", false, null, null, null, true, true, null, customPropsMap,
				null);
	}
	public void single_setAttributeProperties_FacetValueCountSolrFacetVisibilityRule_selectedStates() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("FacetValueCountSolrFacetVisibilityRule", "selectedStates", false, null, null, null, true, true, null,
				customPropsMap, null);
	}
	public void single_setAttributeProperties_OtherFacetValueCountSolrFacetVisibilityRule_otherFacet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OtherFacetValueCountSolrFacetVisibilityRule", "otherFacet", false, null, null, null, true, true, null,
				customPropsMap, null);
	}
	public void single_setAttributeProperties_CategorySelectedSolrFacetVisibilityRule_categories() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CategorySelectedSolrFacetVisibilityRule", "categories", false, null, null, null, true, true, null,
				customPropsMap, null);
	}
	public void single_setAttributeProperties_ValueCoverageSolrFacetVisibilityRule_coveragePercentage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ValueCoverageSolrFacetVisibilityRule", "coveragePercentage", false, null, null, null, true, true, null,
				customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrSort_visible() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Boolean.TRUE is passed both as the value and as its expression string, "Boolean.TRUE";
		// the two must describe the same value.
		setAttributeProperties("SolrSort", "visible", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_ConditionalSolrSort_conditions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ConditionalSolrSort", "conditions", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractSolrSortCondition_inverse() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Supplies Boolean.FALSE so inverse starts out false, paired with the text
		// "Boolean.FALSE".
		setAttributeProperties("AbstractSolrSortCondition", "inverse", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null,
				customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractSolrSortCondition_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The last argument binds the dynamic attribute to the handler bean
		// AbstractSolrSortCondition_descriptionAttributeHandler; no default value is set.
		setAttributeProperties("AbstractSolrSortCondition", "description", false, null, null, null, true, true, null, customPropsMap,
				"AbstractSolrSortCondition_descriptionAttributeHandler");
	}
	public void single_setAttributeProperties_SelectedCategoryHierarchySolrSortCondition_rootCategory() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SelectedCategoryHierarchySolrSortCondition", "rootCategory", false, null, null, null, true, true, null,
				customPropsMap, null);
	}
	public void single_setAttributeProperties_SelectedCategoryHierarchySolrSortCondition_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Uses a handler bean name different from the supertype's, which is possible only because
		// the attribute was redeclared in performModifyTypes.
		setAttributeProperties("SelectedCategoryHierarchySolrSortCondition", "description", false, null, null, null, true, true, null,
				customPropsMap, "selectedCategoryHierarchySolrSortConditionDynamicDescription");
	}
	public void single_setAttributeProperties_SolrHeroProductDefinition_category() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrHeroProductDefinition", "category", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrHeroProductDefinition_indexedType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrHeroProductDefinition", "indexedType", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrHeroProductDefinition_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Nothing here sets a default for the hero product code, even though the catalog type
		// properties name it as the unique key.
		setAttributeProperties("SolrHeroProductDefinition", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrHeroProductDefinition_catalogVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrHeroProductDefinition", "catalogVersion", false, null, null, null, true, true, null, customPropsMap,
				null);
	}
	public void single_setAttributeProperties_AbstractSolrSearchProfile_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractSolrSearchProfile", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractSolrSearchProfile_indexedType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractSolrSearchProfile", "indexedType", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractSolrSearchProfile_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Binds the base profile description to
		// AbstractSolrSearchProfile_descriptionAttributeHandler; both subtypes override this
		// binding in their own helpers.
		setAttributeProperties("AbstractSolrSearchProfile", "description", false, null, null, null, true, true, null, customPropsMap,
				"AbstractSolrSearchProfile_descriptionAttributeHandler");
	}
	public void single_setAttributeProperties_GlobalSolrSearchProfile_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// GlobalSolrSearchProfile's redeclared description gets the handler
		// globalSolrSearchProfileDynamicDescription.
		setAttributeProperties("GlobalSolrSearchProfile", "description", false, null, null, null, true, true, null, customPropsMap,
				"globalSolrSearchProfileDynamicDescription");
	}
	public void single_setAttributeProperties_CategorySolrSearchProfile_categoryCode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CategorySolrSearchProfile", "categoryCode", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_CategorySolrSearchProfile_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// CategorySolrSearchProfile's redeclared description gets the handler
		// categorySolrSearchProfileDynamicDescription.
		setAttributeProperties("CategorySolrSearchProfile", "description", false, null, null, null, true, true, null, customPropsMap,
				"categorySolrSearchProfileDynamicDescription");
	}
	public void single_setAttributeProperties_SolrFacetReconfiguration_customFacetSortProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrFacetReconfiguration", "customFacetSortProvider", false, null, null, null, true, true, null,
				customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrFacetReconfiguration_facetType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrFacetReconfiguration", "facetType", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrFacetReconfiguration_priority() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrFacetReconfiguration", "priority", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrFacetReconfiguration_visible() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Paired with modifier 65559, visible defaults to Boolean.TRUE for new facet
		// reconfigurations.
		setAttributeProperties("SolrFacetReconfiguration", "visible", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null,
				customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrFacetReconfiguration_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Binds the only non-redeclared dynamic description to the handler
		// solrFacetReconfigurationDynamicDescription.
		setAttributeProperties("SolrFacetReconfiguration", "description", false, null, null, null, true, true, null, customPropsMap,
				"solrFacetReconfigurationDynamicDescription");
	}
	public void single_setAttributeProperties_SolrBoostRule_operator() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default boost operator is EQUAL_TO, looked up the same way as the other enumeration
		// defaults; that code is the fifth of the six created for SolrBoostConditionOperator.
		setAttributeProperties("SolrBoostRule", "operator", false, em().getEnumerationValue("SolrBoostConditionOperator", "EQUAL_TO"),
				"em().getEnumerationValue(\"SolrBoostConditionOperator\",\"EQUAL_TO\")", null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrBoostRule_propertyValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrBoostRule", "propertyValue", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_SolrBoostRule_boostFactor() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrBoostRule", "boostFactor", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2FacetVisibilityRules_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The source end "facet" of SolrIndexedProperty2FacetVisibilityRules is configured on
		// AbstractSolrFacetVisibilityRule, the opposite type from the one it is typed by.
		setAttributeProperties("AbstractSolrFacetVisibilityRule", "facet", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2FacetVisibilityRules_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The target end "facetVisibilityRules" of the same relation is configured on
		// SolrIndexedProperty.
		setAttributeProperties("SolrIndexedProperty", "facetVisibilityRules", false, null, null, null, true, true, null, customPropsMap,
				null);
	}
	public void single_setRelAttributeProperties_SolrHeroProductDef2ProductRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// For the hero product relation, the source-end qualifier solrHeroProductDefinitions lives
		// on Product.
		setAttributeProperties("Product", "solrHeroProductDefinitions", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrHeroProductDef2ProductRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrHeroProductDefinition", "products", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrFacetReconfiguration_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Like the visibility rule relation, the source qualifier "facet" sits on the opposite
		// type, here SolrFacetReconfiguration.
		setAttributeProperties("SolrFacetReconfiguration", "facet", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrFacetReconfiguration_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "solrFacetReconfigurations", false, null, null, null, true, true, null, customPropsMap,
				null);
	}
	public void single_setRelAttributeProperties_SolrFacetReconfiguration2SolrSearchProfile_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Configured on the abstract profile type, so both profile subtypes inherit
		// solrFacetReconfigurations.
		setAttributeProperties("AbstractSolrSearchProfile", "solrFacetReconfigurations", false, null, null, null, true, true, null,
				customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrFacetReconfiguration2SolrSearchProfile_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrFacetReconfiguration", "solrSearchProfiles", false, null, null, null, true, true, null, customPropsMap,
				null);
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrBoostRuleRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The boost rule's link back to its indexed property uses the qualifier
		// solrIndexedProperty, set on SolrBoostRule.
		setAttributeProperties("SolrBoostRule", "solrIndexedProperty", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrBoostRuleRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "boostRules", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrBoostRule2SolrSearchProfile_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// As with facet reconfigurations, boostRules is placed on AbstractSolrSearchProfile and
		// inherited by both subtypes.
		setAttributeProperties("AbstractSolrSearchProfile", "boostRules", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_SolrBoostRule2SolrSearchProfile_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The target end "solrSearchProfiles" is configured on SolrBoostRule, completing the
		// second of the two relations with profiles.
		setAttributeProperties("SolrBoostRule", "solrSearchProfiles", false, null, null, null, true, true, null, customPropsMap, null);
	}
}
