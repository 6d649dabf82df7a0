/*
 * Registers the extension's data model with the platform type system: fifteen item types, eighteen
 * relation types and eight enumeration types, along with their attributes, enumeration values,
 * defaults and relation wiring. The three overridden perform methods split the work into phases,
 * and each phase needs the one before it. performCreateTypes declares every type by code.
 * performModifyTypes adds property and relation attributes that name those codes.
 * performCreateObjects creates enumeration values and then sets the type and attribute properties,
 * several of which look those values up. Each public single_* method handles exactly one attribute
 * or relation end and is called from one of these phases.
 */
package oblarix;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so each call depends only on its arguments and on what earlier calls
 * registered. All work goes through helpers inherited from AbstractTypeInitializer, such as
 * createItemType, createPropertyAttribute, setAttributeProperties and connectRelation. The
 * suppressed warnings cover the raw Map and HashMap use throughout.
 */
@SuppressWarnings({"unused","cast", "unchecked"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	// Passes the manager and parameter map straight to the base class. The perform methods receive
	// the same pair again but never read either one; they rely on the inherited helpers instead.
	public GeneratedTypeInitializer(ManagerEJB manager, Map params)
	{
		super( manager, params );
	}
	
	// Because this override does nothing, this hook leaves in place the enumeration values,
	// relation links and property settings that performCreateObjects writes.
	@Override
	protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		//nothing to do
	}
	
	// Item types are created before relation and enumeration types, and each supertype precedes
	// its subtypes. The chain runs Hyend2AbstractItem first, Hyend2AbstractAttribute before
	// Hyend2Property and Hyend2Dimension, Hyend2Dimension before Hyend2CategoryDimension, and
	// Hyend2EndecaAttributeConfiguration before Hyend2EndecaDimensionConfiguration. Moving a
	// subtype above its supertype would name a supertype code this method has not yet created.
	@Override
	protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// The last flag is true here and for Hyend2AbstractAttribute only; the other thirteen item
		// types pass false. The deployment argument is null, so this root of the hierarchy gets no
		// oblarix_ deployment name, unlike the types derived from it.
		createItemType(
			"Hyend2AbstractItem",
			"GenericItem",
			de.hybris.platform.oblarix.jalo.Hyend2AbstractItem.class,
			null,
			false,
			null,
			true
		);
		// Each deployment name is the persistence package plus oblarix_ and the type code, so
		// Hyend2IndexSchema maps to de.hybris.platform.persistence.oblarix_Hyend2IndexSchema.
		// Renaming a type without its deployment name breaks that pairing.
		createItemType(
			"Hyend2IndexSchema",
			"Hyend2AbstractItem",
			de.hybris.platform.oblarix.jalo.Hyend2IndexSchema.class,
			"de.hybris.platform.persistence.oblarix_Hyend2IndexSchema",
			false,
			null,
			false
		);
		// Holds the host, port and application-name settings added in performModifyTypes. Through
		// Hyend2is2casconf, Hyend2IndexSchema gains casConfiguration pointing here, and this type
		// gains indexSchemas pointing back.
		createItemType(
			"Hyend2CasEacConfiguration",
			"Hyend2AbstractItem",
			de.hybris.platform.oblarix.jalo.Hyend2CasEacConfiguration.class,
			"de.hybris.platform.persistence.oblarix_Hyend2CasEacConfiguration",
			false,
			null,
			false
		);
		// Carries three query strings, each paired with a User reference, and is linked to index
		// schemas through Hyend2is2ie. Its properties, dimensions and categoryDimensions
		// attributes come from three more relations.
		createItemType(
			"Hyend2IndexElement",
			"Hyend2AbstractItem",
			de.hybris.platform.oblarix.jalo.Hyend2IndexElement.class,
			"de.hybris.platform.persistence.oblarix_Hyend2IndexElement",
			false,
			null,
			false
		);
		// Parent of Hyend2Property and Hyend2Dimension, and through Hyend2Dimension of
		// Hyend2CategoryDimension. The attributes added to it in performModifyTypes, such as
		// resolver and endecaPropertyType, and the searchInterfaces end of Hyend2aa2si are
		// inherited by all three.
		createItemType(
			"Hyend2AbstractAttribute",
			"Hyend2AbstractItem",
			de.hybris.platform.oblarix.jalo.Hyend2AbstractAttribute.class,
			"de.hybris.platform.persistence.oblarix_Hyend2AbstractAttribute",
			false,
			null,
			true
		);
		// Gets no property attributes of its own in performModifyTypes. Beyond what it inherits,
		// it holds only relation ends from Hyend2endecaAcProp, Hyend2is2properties and
		// Hyend2prop2range.
		createItemType(
			"Hyend2Property",
			"Hyend2AbstractAttribute",
			de.hybris.platform.oblarix.jalo.Hyend2Property.class,
			"de.hybris.platform.persistence.oblarix_Hyend2Property",
			false,
			null,
			false
		);
		// Adds taxonomyResolver to what it inherits. It joins index elements through Hyend2is2dim
		// and an Endeca dimension configuration through Hyend2endecaDcDim.
		createItemType(
			"Hyend2Dimension",
			"Hyend2AbstractAttribute",
			de.hybris.platform.oblarix.jalo.Hyend2Dimension.class,
			"de.hybris.platform.persistence.oblarix_Hyend2Dimension",
			false,
			null,
			false
		);
		// Sits two levels below Hyend2AbstractAttribute, so it must follow Hyend2Dimension. Later
		// it redeclares the inherited resolver attribute to give it its own default. It joins
		// index elements both through its own relation, Hyend2is2cdim, and through the
		// Hyend2is2dim end it inherits.
		createItemType(
			"Hyend2CategoryDimension",
			"Hyend2Dimension",
			de.hybris.platform.oblarix.jalo.Hyend2CategoryDimension.class,
			"de.hybris.platform.persistence.oblarix_Hyend2CategoryDimension",
			false,
			null,
			false
		);
		// Holds the search and display flags added in performModifyTypes.
		// Hyend2EndecaDimensionConfiguration extends it, so those flags are inherited by dimension
		// configurations as well.
		createItemType(
			"Hyend2EndecaAttributeConfiguration",
			"Hyend2AbstractItem",
			de.hybris.platform.oblarix.jalo.Hyend2EndecaAttributeConfiguration.class,
			"de.hybris.platform.persistence.oblarix_Hyend2EndecaAttributeConfiguration",
			false,
			null,
			false
		);
		// Adds the multiselect, dynamic-ranking and refinement-sort settings. It holds dimensions
		// and ranges through Hyend2endecaDcDim and Hyend2endecaDcRange.
		createItemType(
			"Hyend2EndecaDimensionConfiguration",
			"Hyend2EndecaAttributeConfiguration",
			de.hybris.platform.oblarix.jalo.Hyend2EndecaDimensionConfiguration.class,
			"de.hybris.platform.persistence.oblarix_Hyend2EndecaDimensionConfiguration",
			false,
			null,
			false
		);
		// Derives directly from GenericItem, outside the Hyend2AbstractItem hierarchy, unlike the
		// other Oblarix types except Hyend2ExportCronJob.
		createItemType(
			"Hyend2SearchInterface",
			"GenericItem",
			de.hybris.platform.oblarix.jalo.Hyend2SearchInterface.class,
			"de.hybris.platform.persistence.oblarix_Hyend2SearchInterface",
			false,
			null,
			false
		);
		// Extends the platform CronJob type rather than an Oblarix type and, like
		// Hyend2AbstractItem, passes a null deployment. Its attributes name an index schema, an
		// operation string, a fullItemList flag and a string collection of items.
		createItemType(
			"Hyend2ExportCronJob",
			"CronJob",
			de.hybris.platform.oblarix.jalo.Hyend2ExportCronJob.class,
			null,
			false,
			null,
			false
		);
		// Belongs to an index schema through Hyend2is2prules. Its fromDimension and to attributes
		// are typed Hyend2Dimension, which already exists by the time performModifyTypes adds
		// them.
		createItemType(
			"Hyend2PrecedenceRule",
			"Hyend2AbstractItem",
			de.hybris.platform.oblarix.jalo.Hyend2PrecedenceRule.class,
			"de.hybris.platform.persistence.oblarix_Hyend2PrecedenceRule",
			false,
			null,
			false
		);
		// Shared by properties, Endeca dimension configurations and search interfaces through
		// three relations. It holds its Hyend2RangeEntry items through Hyend2range2rentries.
		createItemType(
			"Hyend2Range",
			"Hyend2AbstractItem",
			de.hybris.platform.oblarix.jalo.Hyend2Range.class,
			"de.hybris.platform.persistence.oblarix_Hyend2Range",
			false,
			null,
			false
		);
		// Holds a display name and lower and upper bounds, each bound with an include flag.
		// Hyend2range2rentries gives it a range attribute pointing to its owner.
		createItemType(
			"Hyend2RangeEntry",
			"Hyend2AbstractItem",
			de.hybris.platform.oblarix.jalo.Hyend2RangeEntry.class,
			"de.hybris.platform.persistence.oblarix_Hyend2RangeEntry",
			false,
			null,
			false
		);
		// Twelve of the eighteen relations pass a link deployment name and false. The other six
		// pass null and true: is2casconf, endecaAcProp, endecaDcDim, is2prules, range2rentries and
		// endecaDcRange. Those six are exactly the relations where one end passes false in the
		// flag that follows its modifier value in createRelationAttributes.
		createRelationType(
			"Hyend2is2language",
			"de.hybris.platform.persistence.link.hyend2_Hyend2is2language",
			false
		);
		createRelationType(
			"Hyend2is2currency",
			"de.hybris.platform.persistence.link.hyend2_Hyend2is2currency",
			false
		);
		// One of the six relations with no deployment name. Its target end, casConfiguration on
		// Hyend2IndexSchema, is the end that passes false after its modifier value in
		// performModifyTypes.
		createRelationType(
			"Hyend2is2casconf",
			null,
			true
		);
		createRelationType(
			"Hyend2endecaAcProp",
			null,
			true
		);
		createRelationType(
			"Hyend2endecaDcDim",
			null,
			true
		);
		createRelationType(
			"Hyend2casConf2lang",
			"de.hybris.platform.persistence.link.hyend2_Hyend2casConf2lang",
			false
		);
		createRelationType(
			"Hyend2is2cv",
			"de.hybris.platform.persistence.link.oblarix_Hyend2is2cv",
			false
		);
		createRelationType(
			"Hyend2is2ie",
			"de.hybris.platform.persistence.link.oblarix_Hyend2is2ie",
			false
		);
		createRelationType(
			"Hyend2is2properties",
			"de.hybris.platform.persistence.link.hyend2_Hyend2is2properties",
			false
		);
		createRelationType(
			"Hyend2is2dim",
			"de.hybris.platform.persistence.link.oblarix_Hyend2is2dim",
			false
		);
		createRelationType(
			"Hyend2is2cdim",
			"de.hybris.platform.persistence.link.oblarix_Hyend2is2cdim",
			false
		);
		createRelationType(
			"Hyend2ecj2lang",
			"de.hybris.platform.persistence.link.oblarix_Hyend2ecj2lang",
			false
		);
		// No deployment name here either. In createRelationAttributes, the end passing false is
		// the source end, indexSchema on Hyend2PrecedenceRule, rather than the target end as in
		// Hyend2is2casconf.
		createRelationType(
			"Hyend2is2prules",
			null,
			true
		);
		createRelationType(
			"Hyend2prop2range",
			"de.hybris.platform.persistence.link.oblarix_Hyend2prop2range",
			false
		);
		// Same arrangement as Hyend2is2prules: the source end, range on Hyend2RangeEntry, passes
		// false and 23. The target end, rangeEntries on Hyend2Range, passes true and 31.
		createRelationType(
			"Hyend2range2rentries",
			null,
			true
		);
		createRelationType(
			"Hyend2endecaDcRange",
			null,
			true
		);
		createRelationType(
			"Hyend2aa2si",
			"de.hybris.platform.persistence.link.oblarix_Hyend2aa2si",
			false
		);
		createRelationType(
			"Hyend2range2si",
			"de.hybris.platform.persistence.link.oblarix_Hyend2range2si",
			false
		);
		// Declares the eight enumeration types with no values yet. Attributes in
		// performModifyTypes can already use these codes as value types; the values themselves are
		// created at the start of performCreateObjects.
		createEnumerationType(
			"Hyend2EndecaPropertyTypeEnum",
			null
		);
		createEnumerationType(
			"Hyend2AttributeTypeEnum",
			null
		);
		createEnumerationType(
			"Hyend2MultiselectType",
			null
		);
		createEnumerationType(
			"Hyend2DynRankSort",
			null
		);
		createEnumerationType(
			"Hyend2RefinementsSortOrder",
			null
		);
		createEnumerationType(
			"Hyend2PrecedenceRuleTypeEnum",
			null
		);
		createEnumerationType(
			"Hyend2BoundType",
			null
		);
		createEnumerationType(
			"Hyend2RangeType",
			null
		);
	}
	
	// Adds attributes in three steps. First come the plain property attributes from the
	// single_createattr_* methods, then relation-end attributes from createRelationAttributes for
	// all eighteen relations, and last the resolver redeclaration on Hyend2CategoryDimension. That
	// redeclaration must follow single_createattr_Hyend2AbstractAttribute_resolver, since it
	// redeclares the attribute that call creates.
	@Override
	protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// Adds an attribute to the platform ComposedType rather than an Oblarix type, so every
		// composed type gains a Boolean hyend2precedenceRulesEnabled. Its FALSE default is set in
		// performCreateObjects.
		single_createattr_ComposedType_hyend2precedenceRulesEnabled();
		single_createattr_Hyend2IndexSchema_name();
		single_createattr_Hyend2IndexSchema_active();
		single_createattr_Hyend2IndexSchema_lastIndexTime();
		single_createattr_Hyend2CasEacConfiguration_name();
		single_createattr_Hyend2CasEacConfiguration_active();
		single_createattr_Hyend2CasEacConfiguration_casHost();
		single_createattr_Hyend2CasEacConfiguration_casPort();
		single_createattr_Hyend2CasEacConfiguration_casAppName();
		single_createattr_Hyend2CasEacConfiguration_eacHost();
		single_createattr_Hyend2CasEacConfiguration_eacPort();
		single_createattr_Hyend2CasEacConfiguration_eacAppName();
		single_createattr_Hyend2CasEacConfiguration_autoBaseline();
		single_createattr_Hyend2IndexElement_name();
		single_createattr_Hyend2IndexElement_active();
		single_createattr_Hyend2IndexElement_type();
		single_createattr_Hyend2IndexElement_baselineQuery();
		single_createattr_Hyend2IndexElement_baselineQueryUser();
		single_createattr_Hyend2IndexElement_updateQuery();
		single_createattr_Hyend2IndexElement_updateQueryUser();
		single_createattr_Hyend2IndexElement_deleteQuery();
		single_createattr_Hyend2IndexElement_deleteQueryUser();
		single_createattr_Hyend2AbstractAttribute_classification();
		single_createattr_Hyend2AbstractAttribute_attributeType();
		single_createattr_Hyend2AbstractAttribute_attribute();
		single_createattr_Hyend2AbstractAttribute_classificationAttribute();
		single_createattr_Hyend2AbstractAttribute_exportId();
		single_createattr_Hyend2AbstractAttribute_displayName();
		single_createattr_Hyend2AbstractAttribute_propertyType();
		single_createattr_Hyend2AbstractAttribute_endecaPropertyType();
		single_createattr_Hyend2AbstractAttribute_resolver();
		single_createattr_Hyend2AbstractAttribute_resolverParameter();
		single_createattr_Hyend2Dimension_taxonomyResolver();
		single_createattr_Hyend2CategoryDimension_rootCategory();
		single_createattr_Hyend2EndecaAttributeConfiguration_name();
		single_createattr_Hyend2EndecaAttributeConfiguration_searchable();
		single_createattr_Hyend2EndecaAttributeConfiguration_searchWildcard();
		single_createattr_Hyend2EndecaAttributeConfiguration_offlineSort();
		single_createattr_Hyend2EndecaAttributeConfiguration_recordFilterable();
		single_createattr_Hyend2EndecaAttributeConfiguration_showWithList();
		single_createattr_Hyend2EndecaAttributeConfiguration_showWithRecord();
		single_createattr_Hyend2EndecaAttributeConfiguration_rollupKey();
		single_createattr_Hyend2EndecaDimensionConfiguration_autogen();
		single_createattr_Hyend2EndecaDimensionConfiguration_hidden();
		single_createattr_Hyend2EndecaDimensionConfiguration_hierarchyDimSearch();
		single_createattr_Hyend2EndecaDimensionConfiguration_hierarchyRecordSearch();
		single_createattr_Hyend2EndecaDimensionConfiguration_computeRefinementCount();
		single_createattr_Hyend2EndecaDimensionConfiguration_multiselectType();
		single_createattr_Hyend2EndecaDimensionConfiguration_dynRankingEnabled();
		single_createattr_Hyend2EndecaDimensionConfiguration_dynRankingRefinementCount();
		single_createattr_Hyend2EndecaDimensionConfiguration_dynRankingMore();
		single_createattr_Hyend2EndecaDimensionConfiguration_dynRankingSort();
		single_createattr_Hyend2EndecaDimensionConfiguration_refinementsSortOrder();
		single_createattr_Hyend2SearchInterface_name();
		single_createattr_Hyend2ExportCronJob_indexSchema();
		single_createattr_Hyend2ExportCronJob_indexOperation();
		single_createattr_Hyend2ExportCronJob_fullItemList();
		single_createattr_Hyend2ExportCronJob_itemListToExport();
		single_createattr_Hyend2PrecedenceRule_fromDimension();
		single_createattr_Hyend2PrecedenceRule_dimensionValueItem();
		single_createattr_Hyend2PrecedenceRule_dimensionValueString();
		single_createattr_Hyend2PrecedenceRule_to();
		single_createattr_Hyend2PrecedenceRule_ruleType();
		single_createattr_Hyend2Range_name();
		single_createattr_Hyend2Range_boundType();
		single_createattr_Hyend2Range_rangeType();
		single_createattr_Hyend2RangeEntry_displayName();
		single_createattr_Hyend2RangeEntry_lowerBound();
		single_createattr_Hyend2RangeEntry_includeLowerBound();
		single_createattr_Hyend2RangeEntry_upperBound();
		single_createattr_Hyend2RangeEntry_includeUpperBound();
		// The arguments are the relation code, a flag, the source end (qualifier, type, flag,
		// modifier value, two flags, a number) and the target end in the same shape. The target
		// qualifier names the attribute put on the source type, here languages on
		// Hyend2IndexSchema. The empty source qualifier gives Language nothing, which is why
		// single_setRelAttributeProperties_Hyend2is2language_source is empty. Each end's values
		// must match the later connectRelation call for this relation.
		createRelationAttributes(
			"Hyend2is2language",
			false,
			"",
			"Hyend2IndexSchema",
			false,
			31,
			true,
			false,
			0,
			"languages",
			"Language",
			true,
			31,
			true,
			false,
			0
		);
		// Same shape as Hyend2is2language with Currency on the far side. Only Hyend2IndexSchema
		// gains an attribute, currencies.
		createRelationAttributes(
			"Hyend2is2currency",
			false,
			"",
			"Hyend2IndexSchema",
			false,
			31,
			true,
			false,
			0,
			"currencies",
			"Currency",
			true,
			31,
			true,
			false,
			0
		);
		// The source qualifier indexSchemas becomes an attribute on Hyend2CasEacConfiguration, and
		// the target qualifier casConfiguration becomes one on Hyend2IndexSchema. The target end
		// passes false after 31, unlike relations such as Hyend2is2ie where both ends pass true
		// there.
		createRelationAttributes(
			"Hyend2is2casconf",
			false,
			"indexSchemas",
			"Hyend2IndexSchema",
			true,
			31,
			true,
			false,
			0,
			"casConfiguration",
			"Hyend2CasEacConfiguration",
			true,
			31,
			false,
			false,
			0
		);
		// Puts properties on Hyend2EndecaAttributeConfiguration and endecaAttributeConfiguration
		// on Hyend2Property. The target end passes 23 and false, and the connectRelation call for
		// this relation repeats 23 for that end.
		createRelationAttributes(
			"Hyend2endecaAcProp",
			false,
			"properties",
			"Hyend2Property",
			true,
			31,
			true,
			false,
			0,
			"endecaAttributeConfiguration",
			"Hyend2EndecaAttributeConfiguration",
			true,
			23,
			false,
			false,
			0
		);
		// Mirrors Hyend2endecaAcProp for dimensions: dimensions goes on
		// Hyend2EndecaDimensionConfiguration, and endecaDimensionConfiguration goes on
		// Hyend2Dimension with 23 and false.
		createRelationAttributes(
			"Hyend2endecaDcDim",
			false,
			"dimensions",
			"Hyend2Dimension",
			true,
			31,
			true,
			false,
			0,
			"endecaDimensionConfiguration",
			"Hyend2EndecaDimensionConfiguration",
			true,
			23,
			false,
			false,
			0
		);
		// Same shape as Hyend2is2language. Hyend2CasEacConfiguration gains availableLanguages, and
		// the Language side gets no qualifier.
		createRelationAttributes(
			"Hyend2casConf2lang",
			false,
			"",
			"Hyend2CasEacConfiguration",
			false,
			31,
			true,
			false,
			0,
			"availableLanguages",
			"Language",
			true,
			31,
			true,
			false,
			0
		);
		// Reaches into a platform type. CatalogVersion gains indexSchemas and Hyend2IndexSchema
		// gains catalogVersions; both ends get their properties in performCreateObjects.
		createRelationAttributes(
			"Hyend2is2cv",
			false,
			"indexSchemas",
			"Hyend2IndexSchema",
			true,
			31,
			true,
			false,
			0,
			"catalogVersions",
			"CatalogVersion",
			true,
			31,
			true,
			false,
			0
		);
		// Hyend2IndexElement gains indexSchemas and Hyend2IndexSchema gains indexElements. Both
		// ends pass true and 31, the shape used by most relations here.
		createRelationAttributes(
			"Hyend2is2ie",
			false,
			"indexSchemas",
			"Hyend2IndexSchema",
			true,
			31,
			true,
			false,
			0,
			"indexElements",
			"Hyend2IndexElement",
			true,
			31,
			true,
			false,
			0
		);
		// Hyend2Property gains indexElements and Hyend2IndexElement gains properties.
		createRelationAttributes(
			"Hyend2is2properties",
			false,
			"indexElements",
			"Hyend2IndexElement",
			true,
			31,
			true,
			false,
			0,
			"properties",
			"Hyend2Property",
			true,
			31,
			true,
			false,
			0
		);
		// Hyend2Dimension gains indexElements. Hyend2CategoryDimension inherits that attribute
		// because it extends Hyend2Dimension.
		createRelationAttributes(
			"Hyend2is2dim",
			false,
			"indexElements",
			"Hyend2IndexElement",
			true,
			31,
			true,
			false,
			0,
			"dimensions",
			"Hyend2Dimension",
			true,
			31,
			true,
			false,
			0
		);
		// Uses the qualifier indexElementsForCategoriesDims on Hyend2CategoryDimension instead of
		// indexElements. That keeps it distinct from the indexElements attribute the subtype
		// already inherits through Hyend2is2dim.
		createRelationAttributes(
			"Hyend2is2cdim",
			false,
			"indexElementsForCategoriesDims",
			"Hyend2IndexElement",
			true,
			31,
			true,
			false,
			0,
			"categoryDimensions",
			"Hyend2CategoryDimension",
			true,
			31,
			true,
			false,
			0
		);
		// Same shape as Hyend2is2language. Hyend2ExportCronJob gains exportLanguages, and Language
		// gets no qualifier.
		createRelationAttributes(
			"Hyend2ecj2lang",
			false,
			"",
			"Hyend2ExportCronJob",
			false,
			31,
			true,
			false,
			0,
			"exportLanguages",
			"Language",
			true,
			31,
			true,
			false,
			0
		);
		// The single-valued end here is the source: indexSchema on Hyend2PrecedenceRule passes 23
		// and false, while Hyend2IndexSchema gains precedenceRules.
		createRelationAttributes(
			"Hyend2is2prules",
			false,
			"indexSchema",
			"Hyend2IndexSchema",
			true,
			23,
			false,
			false,
			0,
			"precedenceRules",
			"Hyend2PrecedenceRule",
			true,
			31,
			true,
			false,
			0
		);
		// Hyend2Range gains properties and Hyend2Property gains ranges; both ends pass true and
		// 31.
		createRelationAttributes(
			"Hyend2prop2range",
			false,
			"properties",
			"Hyend2Property",
			true,
			31,
			true,
			false,
			0,
			"ranges",
			"Hyend2Range",
			true,
			31,
			true,
			false,
			0
		);
		// Hyend2RangeEntry gains range, with 23 and false, and Hyend2Range gains rangeEntries.
		createRelationAttributes(
			"Hyend2range2rentries",
			false,
			"range",
			"Hyend2Range",
			true,
			23,
			false,
			false,
			0,
			"rangeEntries",
			"Hyend2RangeEntry",
			true,
			31,
			true,
			false,
			0
		);
		// Hyend2EndecaDimensionConfiguration gains ranges, and Hyend2Range gains
		// endecaDimensionConfiguration with 23 and false.
		createRelationAttributes(
			"Hyend2endecaDcRange",
			false,
			"ranges",
			"Hyend2Range",
			true,
			31,
			true,
			false,
			0,
			"endecaDimensionConfiguration",
			"Hyend2EndecaDimensionConfiguration",
			true,
			23,
			false,
			false,
			0
		);
		// Defined on Hyend2AbstractAttribute, so searchInterfaces is inherited by properties,
		// dimensions and category dimensions alike. Hyend2SearchInterface gains attributes.
		createRelationAttributes(
			"Hyend2aa2si",
			false,
			"attributes",
			"Hyend2AbstractAttribute",
			true,
			31,
			true,
			false,
			0,
			"searchInterfaces",
			"Hyend2SearchInterface",
			true,
			31,
			true,
			false,
			0
		);
		// Hyend2SearchInterface gains ranges and Hyend2Range gains searchInterfaces. This is the
		// last of the eighteen relation-attribute calls.
		createRelationAttributes(
			"Hyend2range2si",
			false,
			"ranges",
			"Hyend2Range",
			true,
			31,
			true,
			false,
			0,
			"searchInterfaces",
			"Hyend2SearchInterface",
			true,
			31,
			true,
			false,
			0
		);
		// Kept at the very end, after the inherited resolver created on Hyend2AbstractAttribute
		// and after every relation attribute. Calling it before
		// single_createattr_Hyend2AbstractAttribute_resolver would redeclare an attribute that did
		// not yet exist.
		single_createattr_Hyend2CategoryDimension_resolver();
	}
	
	// A null attributeValues map means no per-database column types are passed. Only the three
	// query attributes of Hyend2IndexElement pass a filled map.
	public void single_createattr_ComposedType_hyend2precedenceRulesEnabled() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"ComposedType",
			"hyend2precedenceRulesEnabled",
			null,
			"java.lang.Boolean",
			31,
			null,
			attributeValues
		);
	}
	
	// String with no default: its setAttributeProperties call passes null both as the default
	// object and as the default text.
	public void single_createattr_Hyend2IndexSchema_name() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexSchema",
			"name",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	// Boolean whose default, Boolean.TRUE, is applied later by
	// single_setAttributeProperties_Hyend2IndexSchema_active during performCreateObjects.
	public void single_createattr_Hyend2IndexSchema_active() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexSchema",
			"active",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// java.util.Date with no default value set in performCreateObjects.
	public void single_createattr_Hyend2IndexSchema_lastIndexTime() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexSchema",
			"lastIndexTime",
			null,
			"java.util.Date",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2CasEacConfiguration_name() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"name",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// Boolean defaulted to TRUE in performCreateObjects, the same as the active flags on
	// Hyend2IndexSchema and Hyend2IndexElement.
	public void single_createattr_Hyend2CasEacConfiguration_active() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"active",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2CasEacConfiguration_casHost() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"casHost",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	// Integer with no default, like eacPort. dynRankingRefinementCount is the only Integer
	// attribute here that gets a default.
	public void single_createattr_Hyend2CasEacConfiguration_casPort() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"casPort",
			null,
			"java.lang.Integer",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2CasEacConfiguration_casAppName() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"casAppName",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2CasEacConfiguration_eacHost() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"eacHost",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2CasEacConfiguration_eacPort() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"eacPort",
			null,
			"java.lang.Integer",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2CasEacConfiguration_eacAppName() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"eacAppName",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	// Boolean defaulted to FALSE in performCreateObjects.
	public void single_createattr_Hyend2CasEacConfiguration_autoBaseline() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CasEacConfiguration",
			"autoBaseline",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// String name with no default, as on every Oblarix type that has a name attribute.
	public void single_createattr_Hyend2IndexElement_name() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexElement",
			"name",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2IndexElement_active() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexElement",
			"active",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// Value type is ComposedType, so this holds a reference to a type item rather than a type code
	// string.
	public void single_createattr_Hyend2IndexElement_type() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexElement",
			"type",
			null,
			"ComposedType",
			31,
			null,
			attributeValues
		);
	}
	
	// Maps each database key to the column type for this String, so the query text is stored in a
	// large text column rather than the default one; the _no_db_ key maps to plain varchar.
	// updateQuery and deleteQuery build the identical five-entry map.
	public void single_createattr_Hyend2IndexElement_baselineQuery() throws JaloBusinessException
	{
		final Map attributeValues = new HashMap();
		attributeValues.put( "oracle" , "varchar2(4000)");
		attributeValues.put( "mysql" , "text");
		attributeValues.put( "sqlserver" , "nvarchar(max)");
		attributeValues.put( "hsqldb" , "LONGVARCHAR");
		attributeValues.put( "_no_db_" , "varchar");
		createPropertyAttribute(
			"Hyend2IndexElement",
			"baselineQuery",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// References a User item. updateQueryUser and deleteQueryUser use the same type, one user per
	// query string.
	public void single_createattr_Hyend2IndexElement_baselineQueryUser() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexElement",
			"baselineQueryUser",
			null,
			"User",
			31,
			null,
			attributeValues
		);
	}
	
	// Same five column types as baselineQuery. Changing one of the three maps alone would give the
	// query columns different storage.
	public void single_createattr_Hyend2IndexElement_updateQuery() throws JaloBusinessException
	{
		final Map attributeValues = new HashMap();
		attributeValues.put( "oracle" , "varchar2(4000)");
		attributeValues.put( "mysql" , "text");
		attributeValues.put( "sqlserver" , "nvarchar(max)");
		attributeValues.put( "hsqldb" , "LONGVARCHAR");
		attributeValues.put( "_no_db_" , "varchar");
		createPropertyAttribute(
			"Hyend2IndexElement",
			"updateQuery",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2IndexElement_updateQueryUser() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexElement",
			"updateQueryUser",
			null,
			"User",
			31,
			null,
			attributeValues
		);
	}
	
	// Third copy of the same column map. Keep it aligned with baselineQuery and updateQuery.
	public void single_createattr_Hyend2IndexElement_deleteQuery() throws JaloBusinessException
	{
		final Map attributeValues = new HashMap();
		attributeValues.put( "oracle" , "varchar2(4000)");
		attributeValues.put( "mysql" , "text");
		attributeValues.put( "sqlserver" , "nvarchar(max)");
		attributeValues.put( "hsqldb" , "LONGVARCHAR");
		attributeValues.put( "_no_db_" , "varchar");
		createPropertyAttribute(
			"Hyend2IndexElement",
			"deleteQuery",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2IndexElement_deleteQueryUser() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2IndexElement",
			"deleteQueryUser",
			null,
			"User",
			31,
			null,
			attributeValues
		);
	}
	
	// Boolean defaulted to FALSE in performCreateObjects.
	public void single_createattr_Hyend2AbstractAttribute_classification() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"classification",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// Holds a reference to a ComposedType, like Hyend2IndexElement.type.
	public void single_createattr_Hyend2AbstractAttribute_attributeType() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"attributeType",
			null,
			"ComposedType",
			31,
			null,
			attributeValues
		);
	}
	
	// Typed AttributeDescriptor, a platform type, so it references an attribute definition item.
	public void single_createattr_Hyend2AbstractAttribute_attribute() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"attribute",
			null,
			"AttributeDescriptor",
			31,
			null,
			attributeValues
		);
	}
	
	// Typed ClassificationAttribute, a platform type, alongside the classification flag declared
	// above.
	public void single_createattr_Hyend2AbstractAttribute_classificationAttribute() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"classificationAttribute",
			null,
			"ClassificationAttribute",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2AbstractAttribute_exportId() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"exportId",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2AbstractAttribute_displayName() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"displayName",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// Typed by the enumeration Hyend2AttributeTypeEnum from performCreateTypes. Its default,
	// SIMPLE, is looked up in performCreateObjects after the values exist.
	public void single_createattr_Hyend2AbstractAttribute_propertyType() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"propertyType",
			null,
			"Hyend2AttributeTypeEnum",
			23,
			null,
			attributeValues
		);
	}
	
	// Typed by Hyend2EndecaPropertyTypeEnum, with its default STRING looked up in
	// performCreateObjects.
	public void single_createattr_Hyend2AbstractAttribute_endecaPropertyType() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"endecaPropertyType",
			null,
			"Hyend2EndecaPropertyTypeEnum",
			31,
			null,
			attributeValues
		);
	}
	
	// Every descendant gets spELpropertyResolver as its default except Hyend2CategoryDimension,
	// which redeclares this attribute and defaults it to categoryResolver.
	public void single_createattr_Hyend2AbstractAttribute_resolver() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"resolver",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2AbstractAttribute_resolverParameter() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2AbstractAttribute",
			"resolverParameter",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// Added only on Hyend2Dimension, so Hyend2CategoryDimension inherits it and Hyend2Property
	// does not have it.
	public void single_createattr_Hyend2Dimension_taxonomyResolver() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2Dimension",
			"taxonomyResolver",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// Redeclares the inherited resolver with the same value type, java.lang.String, and modifier
	// value 23 as on Hyend2AbstractAttribute. That lets the subtype take its own default in
	// performCreateObjects. For example, a new Hyend2Dimension defaults to spELpropertyResolver
	// and a new Hyend2CategoryDimension to categoryResolver.
	public void single_createattr_Hyend2CategoryDimension_resolver() throws JaloBusinessException
	{
		redeclareAttribute(
			"Hyend2CategoryDimension",
			"resolver",
			"java.lang.String",
			23
		);
	}
	
	// References a platform Category, with no default value.
	public void single_createattr_Hyend2CategoryDimension_rootCategory() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2CategoryDimension",
			"rootCategory",
			null,
			"Category",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaAttributeConfiguration_name() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaAttributeConfiguration",
			"name",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// First of the seven Boolean flags on this type. searchable, showWithList and showWithRecord
	// default to TRUE; searchWildcard, offlineSort, recordFilterable and rollupKey default to
	// FALSE.
	public void single_createattr_Hyend2EndecaAttributeConfiguration_searchable() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaAttributeConfiguration",
			"searchable",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaAttributeConfiguration_searchWildcard() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaAttributeConfiguration",
			"searchWildcard",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaAttributeConfiguration_offlineSort() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaAttributeConfiguration",
			"offlineSort",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaAttributeConfiguration_recordFilterable() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaAttributeConfiguration",
			"recordFilterable",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaAttributeConfiguration_showWithList() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaAttributeConfiguration",
			"showWithList",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaAttributeConfiguration_showWithRecord() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaAttributeConfiguration",
			"showWithRecord",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaAttributeConfiguration_rollupKey() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaAttributeConfiguration",
			"rollupKey",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// autogen defaults to TRUE. The other six Boolean flags on this type (hidden,
	// hierarchyDimSearch, hierarchyRecordSearch, computeRefinementCount, dynRankingEnabled and
	// dynRankingMore) default to FALSE.
	public void single_createattr_Hyend2EndecaDimensionConfiguration_autogen() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"autogen",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaDimensionConfiguration_hidden() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"hidden",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaDimensionConfiguration_hierarchyDimSearch() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"hierarchyDimSearch",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaDimensionConfiguration_hierarchyRecordSearch() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"hierarchyRecordSearch",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaDimensionConfiguration_computeRefinementCount() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"computeRefinementCount",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// Typed by Hyend2MultiselectType, with default NONE, one of NONE, MULTI_OR and MULTI_AND.
	public void single_createattr_Hyend2EndecaDimensionConfiguration_multiselectType() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"multiselectType",
			null,
			"Hyend2MultiselectType",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaDimensionConfiguration_dynRankingEnabled() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"dynRankingEnabled",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// The only Integer attribute here with a default, Integer.valueOf(10), set in
	// performCreateObjects.
	public void single_createattr_Hyend2EndecaDimensionConfiguration_dynRankingRefinementCount() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"dynRankingRefinementCount",
			null,
			"java.lang.Integer",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2EndecaDimensionConfiguration_dynRankingMore() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"dynRankingMore",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// Typed by Hyend2DynRankSort and defaulted to ALPHA. The lookup names the enumeration code
	// too, so this ALPHA stays apart from the ALPHA of Hyend2RefinementsSortOrder.
	public void single_createattr_Hyend2EndecaDimensionConfiguration_dynRankingSort() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"dynRankingSort",
			null,
			"Hyend2DynRankSort",
			23,
			null,
			attributeValues
		);
	}
	
	// Typed by Hyend2RefinementsSortOrder, whose values are ALPHA and NUMERIC, and defaulted to
	// ALPHA.
	public void single_createattr_Hyend2EndecaDimensionConfiguration_refinementsSortOrder() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2EndecaDimensionConfiguration",
			"refinementsSortOrder",
			null,
			"Hyend2RefinementsSortOrder",
			23,
			null,
			attributeValues
		);
	}
	
	// The only property attribute on Hyend2SearchInterface. Its other attributes, attributes and
	// ranges, come from relations.
	public void single_createattr_Hyend2SearchInterface_name() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2SearchInterface",
			"name",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// Typed Hyend2IndexSchema, so it refers to a schema declared earlier in performCreateTypes.
	// There is no default.
	public void single_createattr_Hyend2ExportCronJob_indexSchema() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2ExportCronJob",
			"indexSchema",
			null,
			"Hyend2IndexSchema",
			23,
			null,
			attributeValues
		);
	}
	
	// Plain String with no default and no enumeration behind it, so any operation name is accepted
	// at this level.
	public void single_createattr_Hyend2ExportCronJob_indexOperation() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2ExportCronJob",
			"indexOperation",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	// The only Boolean declared here that gets no default in performCreateObjects; its call passes
	// null for the default object and text.
	public void single_createattr_Hyend2ExportCronJob_fullItemList() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2ExportCronJob",
			"fullItemList",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// Typed StringCollection, a platform collection type of strings, with no default.
	public void single_createattr_Hyend2ExportCronJob_itemListToExport() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2ExportCronJob",
			"itemListToExport",
			null,
			"StringCollection",
			31,
			null,
			attributeValues
		);
	}
	
	// Refers to a Hyend2Dimension; the to attribute has the same type.
	public void single_createattr_Hyend2PrecedenceRule_fromDimension() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2PrecedenceRule",
			"fromDimension",
			null,
			"Hyend2Dimension",
			23,
			null,
			attributeValues
		);
	}
	
	// Typed Item, the most general platform item type, so any item can be referenced.
	// dimensionValueString holds a plain string alongside it.
	public void single_createattr_Hyend2PrecedenceRule_dimensionValueItem() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2PrecedenceRule",
			"dimensionValueItem",
			null,
			"Item",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2PrecedenceRule_dimensionValueString() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2PrecedenceRule",
			"dimensionValueString",
			null,
			"java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2PrecedenceRule_to() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2PrecedenceRule",
			"to",
			null,
			"Hyend2Dimension",
			23,
			null,
			attributeValues
		);
	}
	
	// Typed by Hyend2PrecedenceRuleTypeEnum, with values STANDARD and LEAF, and defaulted to
	// STANDARD.
	public void single_createattr_Hyend2PrecedenceRule_ruleType() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2PrecedenceRule",
			"ruleType",
			null,
			"Hyend2PrecedenceRuleTypeEnum",
			23,
			null,
			attributeValues
		);
	}
	
	// The localized: prefix makes this one String per language rather than a single value.
	// Hyend2RangeEntry.displayName is the only other localized attribute here.
	public void single_createattr_Hyend2Range_name() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2Range",
			"name",
			null,
			"localized:java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// Typed by Hyend2BoundType (INTEGER, FLOATING_POINT, STRING) and defaulted to INTEGER.
	public void single_createattr_Hyend2Range_boundType() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2Range",
			"boundType",
			null,
			"Hyend2BoundType",
			23,
			null,
			attributeValues
		);
	}
	
	// Typed by Hyend2RangeType (RANGE, SIFT) and defaulted to RANGE.
	public void single_createattr_Hyend2Range_rangeType() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2Range",
			"rangeType",
			null,
			"Hyend2RangeType",
			23,
			null,
			attributeValues
		);
	}
	
	// Localized String, one value per language, with no default.
	public void single_createattr_Hyend2RangeEntry_displayName() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2RangeEntry",
			"displayName",
			null,
			"localized:java.lang.String",
			31,
			null,
			attributeValues
		);
	}
	
	// Stored as a String whatever the owning range's boundType is, and upperBound is the same. A
	// bound of 10 is kept as the text 10.
	public void single_createattr_Hyend2RangeEntry_lowerBound() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2RangeEntry",
			"lowerBound",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	// Defaults to FALSE, as does includeUpperBound.
	public void single_createattr_Hyend2RangeEntry_includeLowerBound() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2RangeEntry",
			"includeLowerBound",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2RangeEntry_upperBound() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2RangeEntry",
			"upperBound",
			null,
			"java.lang.String",
			23,
			null,
			attributeValues
		);
	}
	
	public void single_createattr_Hyend2RangeEntry_includeUpperBound() throws JaloBusinessException
	{
		final Map attributeValues = null;
		createPropertyAttribute(
			"Hyend2RangeEntry",
			"includeUpperBound",
			null,
			"java.lang.Boolean",
			23,
			null,
			attributeValues
		);
	}
	
	// Works in a fixed order. Enumeration values come first, then properties for both ends of
	// every relation, then connectRelation for each relation, then the ComposedType flag, then
	// each item type followed by its own attributes, and last the default properties of the eight
	// enumeration types. The enumeration values must come first because several attribute defaults
	// below look them up through em().getEnumerationValue.
	@Override
	protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// The false flag is the same for all eight enumeration types. The defaults below look up
		// the codes SIMPLE, STRING, NONE, ALPHA, STANDARD, INTEGER and RANGE, so renaming any of
		// them here requires changing the matching default method.
		createEnumerationValues(
			"Hyend2EndecaPropertyTypeEnum",
			false,
			Arrays.asList( "STRING", "INTEGER", "DECIMAL", "DATETIME", "GEOCODE")
		);
		createEnumerationValues(
			"Hyend2AttributeTypeEnum",
			false,
			Arrays.asList( "SIMPLE", "MULTILANGUAGE", "MULTICURRENCY")
		);
		createEnumerationValues(
			"Hyend2MultiselectType",
			false,
			Arrays.asList( "NONE", "MULTI_OR", "MULTI_AND")
		);
		createEnumerationValues(
			"Hyend2DynRankSort",
			false,
			Arrays.asList( "ALPHA", "REFINEMENT_COUNT")
		);
		// ALPHA also appears in Hyend2DynRankSort. Values are looked up per enumeration code, so
		// the two stay separate.
		createEnumerationValues(
			"Hyend2RefinementsSortOrder",
			false,
			Arrays.asList( "ALPHA", "NUMERIC")
		);
		createEnumerationValues(
			"Hyend2PrecedenceRuleTypeEnum",
			false,
			Arrays.asList( "STANDARD", "LEAF")
		);
		// INTEGER and STRING also appear in Hyend2EndecaPropertyTypeEnum. Lookups name the
		// enumeration code, so the duplicates do not collide.
		createEnumerationValues(
			"Hyend2BoundType",
			false,
			Arrays.asList( "INTEGER", "FLOATING_POINT", "STRING")
		);
		createEnumerationValues(
			"Hyend2RangeType",
			false,
			Arrays.asList( "RANGE", "SIFT")
		);
		// All eighteen source-end methods run before any target-end method. Four of them
		// (is2language, is2currency, casConf2lang and ecj2lang) are empty because their relations
		// give the source side no qualifier.
		single_setRelAttributeProperties_Hyend2is2language_source();
		single_setRelAttributeProperties_Hyend2is2currency_source();
		single_setRelAttributeProperties_Hyend2is2casconf_source();
		single_setRelAttributeProperties_Hyend2endecaAcProp_source();
		single_setRelAttributeProperties_Hyend2endecaDcDim_source();
		single_setRelAttributeProperties_Hyend2casConf2lang_source();
		single_setRelAttributeProperties_Hyend2is2cv_source();
		single_setRelAttributeProperties_Hyend2is2ie_source();
		single_setRelAttributeProperties_Hyend2is2properties_source();
		single_setRelAttributeProperties_Hyend2is2dim_source();
		single_setRelAttributeProperties_Hyend2is2cdim_source();
		single_setRelAttributeProperties_Hyend2ecj2lang_source();
		single_setRelAttributeProperties_Hyend2is2prules_source();
		single_setRelAttributeProperties_Hyend2prop2range_source();
		single_setRelAttributeProperties_Hyend2range2rentries_source();
		single_setRelAttributeProperties_Hyend2endecaDcRange_source();
		single_setRelAttributeProperties_Hyend2aa2si_source();
		single_setRelAttributeProperties_Hyend2range2si_source();
		// Target-end properties, one per relation. None of these methods is empty, since every
		// relation names a target qualifier.
		single_setRelAttributeProperties_Hyend2is2language_target();
		single_setRelAttributeProperties_Hyend2is2currency_target();
		single_setRelAttributeProperties_Hyend2is2casconf_target();
		single_setRelAttributeProperties_Hyend2endecaAcProp_target();
		single_setRelAttributeProperties_Hyend2endecaDcDim_target();
		single_setRelAttributeProperties_Hyend2casConf2lang_target();
		single_setRelAttributeProperties_Hyend2is2cv_target();
		single_setRelAttributeProperties_Hyend2is2ie_target();
		single_setRelAttributeProperties_Hyend2is2properties_target();
		single_setRelAttributeProperties_Hyend2is2dim_target();
		single_setRelAttributeProperties_Hyend2is2cdim_target();
		single_setRelAttributeProperties_Hyend2ecj2lang_target();
		single_setRelAttributeProperties_Hyend2is2prules_target();
		single_setRelAttributeProperties_Hyend2prop2range_target();
		single_setRelAttributeProperties_Hyend2range2rentries_target();
		single_setRelAttributeProperties_Hyend2endecaDcRange_target();
		single_setRelAttributeProperties_Hyend2aa2si_target();
		single_setRelAttributeProperties_Hyend2range2si_target();
		// Repeats, for each relation, the qualifiers, types and modifier values passed to
		// createRelationAttributes and adds two flags that are true in all eighteen calls. Both
		// places must change together.
		connectRelation(
			"Hyend2is2language",
			false,
			"",
			"Hyend2IndexSchema",
			false,
			31,
			"languages",
			"Language",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2is2currency",
			false,
			"",
			"Hyend2IndexSchema",
			false,
			31,
			"currencies",
			"Currency",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2is2casconf",
			false,
			"indexSchemas",
			"Hyend2IndexSchema",
			true,
			31,
			"casConfiguration",
			"Hyend2CasEacConfiguration",
			true,
			31,
			true,
			true
		);
		// The target end keeps 23 here, matching createRelationAttributes for Hyend2endecaAcProp.
		connectRelation(
			"Hyend2endecaAcProp",
			false,
			"properties",
			"Hyend2Property",
			true,
			31,
			"endecaAttributeConfiguration",
			"Hyend2EndecaAttributeConfiguration",
			true,
			23,
			true,
			true
		);
		connectRelation(
			"Hyend2endecaDcDim",
			false,
			"dimensions",
			"Hyend2Dimension",
			true,
			31,
			"endecaDimensionConfiguration",
			"Hyend2EndecaDimensionConfiguration",
			true,
			23,
			true,
			true
		);
		connectRelation(
			"Hyend2casConf2lang",
			false,
			"",
			"Hyend2CasEacConfiguration",
			false,
			31,
			"availableLanguages",
			"Language",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2is2cv",
			false,
			"indexSchemas",
			"Hyend2IndexSchema",
			true,
			31,
			"catalogVersions",
			"CatalogVersion",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2is2ie",
			false,
			"indexSchemas",
			"Hyend2IndexSchema",
			true,
			31,
			"indexElements",
			"Hyend2IndexElement",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2is2properties",
			false,
			"indexElements",
			"Hyend2IndexElement",
			true,
			31,
			"properties",
			"Hyend2Property",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2is2dim",
			false,
			"indexElements",
			"Hyend2IndexElement",
			true,
			31,
			"dimensions",
			"Hyend2Dimension",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2is2cdim",
			false,
			"indexElementsForCategoriesDims",
			"Hyend2IndexElement",
			true,
			31,
			"categoryDimensions",
			"Hyend2CategoryDimension",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2ecj2lang",
			false,
			"",
			"Hyend2ExportCronJob",
			false,
			31,
			"exportLanguages",
			"Language",
			true,
			31,
			true,
			true
		);
		// The source end passes 23 here, matching the indexSchema end created in
		// performModifyTypes.
		connectRelation(
			"Hyend2is2prules",
			false,
			"indexSchema",
			"Hyend2IndexSchema",
			true,
			23,
			"precedenceRules",
			"Hyend2PrecedenceRule",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2prop2range",
			false,
			"properties",
			"Hyend2Property",
			true,
			31,
			"ranges",
			"Hyend2Range",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2range2rentries",
			false,
			"range",
			"Hyend2Range",
			true,
			23,
			"rangeEntries",
			"Hyend2RangeEntry",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2endecaDcRange",
			false,
			"ranges",
			"Hyend2Range",
			true,
			31,
			"endecaDimensionConfiguration",
			"Hyend2EndecaDimensionConfiguration",
			true,
			23,
			true,
			true
		);
		connectRelation(
			"Hyend2aa2si",
			false,
			"attributes",
			"Hyend2AbstractAttribute",
			true,
			31,
			"searchInterfaces",
			"Hyend2SearchInterface",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Hyend2range2si",
			false,
			"ranges",
			"Hyend2Range",
			true,
			31,
			"searchInterfaces",
			"Hyend2SearchInterface",
			true,
			31,
			true,
			true
		);
		// ComposedType goes through changeMetaType with an empty property map before its new
		// attribute gets properties. This mirrors how each Oblarix type goes through
		// setItemTypeProperties before its own attributes.
		final Map customPropsMap = new HashMap();
		changeMetaType(
			"ComposedType",
			null,
			customPropsMap
		);
		// Runs right after changeMetaType, so the FALSE default is applied to the new ComposedType
		// attribute.
		single_setAttributeProperties_ComposedType_hyend2precedenceRulesEnabled();
		final Map customPropsMap1 = new HashMap();
		// All fifteen item types get this same call: false, true, true, null and a fresh empty
		// map. Each map variable is used once, so the types differ only in the attribute methods
		// that follow them.
		setItemTypeProperties(
			"Hyend2AbstractItem",
			false,
			true,
			true,
			null,
			customPropsMap1
		);
		final Map customPropsMap2 = new HashMap();
		setItemTypeProperties(
			"Hyend2IndexSchema",
			false,
			true,
			true,
			null,
			customPropsMap2
		);
		single_setAttributeProperties_Hyend2IndexSchema_name();
		single_setAttributeProperties_Hyend2IndexSchema_active();
		single_setAttributeProperties_Hyend2IndexSchema_lastIndexTime();
		final Map customPropsMap3 = new HashMap();
		setItemTypeProperties(
			"Hyend2CasEacConfiguration",
			false,
			true,
			true,
			null,
			customPropsMap3
		);
		single_setAttributeProperties_Hyend2CasEacConfiguration_name();
		single_setAttributeProperties_Hyend2CasEacConfiguration_active();
		single_setAttributeProperties_Hyend2CasEacConfiguration_casHost();
		single_setAttributeProperties_Hyend2CasEacConfiguration_casPort();
		single_setAttributeProperties_Hyend2CasEacConfiguration_casAppName();
		single_setAttributeProperties_Hyend2CasEacConfiguration_eacHost();
		single_setAttributeProperties_Hyend2CasEacConfiguration_eacPort();
		single_setAttributeProperties_Hyend2CasEacConfiguration_eacAppName();
		single_setAttributeProperties_Hyend2CasEacConfiguration_autoBaseline();
		final Map customPropsMap4 = new HashMap();
		setItemTypeProperties(
			"Hyend2IndexElement",
			false,
			true,
			true,
			null,
			customPropsMap4
		);
		single_setAttributeProperties_Hyend2IndexElement_name();
		single_setAttributeProperties_Hyend2IndexElement_active();
		single_setAttributeProperties_Hyend2IndexElement_type();
		single_setAttributeProperties_Hyend2IndexElement_baselineQuery();
		single_setAttributeProperties_Hyend2IndexElement_baselineQueryUser();
		single_setAttributeProperties_Hyend2IndexElement_updateQuery();
		single_setAttributeProperties_Hyend2IndexElement_updateQueryUser();
		single_setAttributeProperties_Hyend2IndexElement_deleteQuery();
		single_setAttributeProperties_Hyend2IndexElement_deleteQueryUser();
		final Map customPropsMap5 = new HashMap();
		setItemTypeProperties(
			"Hyend2AbstractAttribute",
			false,
			true,
			true,
			null,
			customPropsMap5
		);
		single_setAttributeProperties_Hyend2AbstractAttribute_classification();
		single_setAttributeProperties_Hyend2AbstractAttribute_attributeType();
		single_setAttributeProperties_Hyend2AbstractAttribute_attribute();
		single_setAttributeProperties_Hyend2AbstractAttribute_classificationAttribute();
		single_setAttributeProperties_Hyend2AbstractAttribute_exportId();
		single_setAttributeProperties_Hyend2AbstractAttribute_displayName();
		single_setAttributeProperties_Hyend2AbstractAttribute_propertyType();
		single_setAttributeProperties_Hyend2AbstractAttribute_endecaPropertyType();
		single_setAttributeProperties_Hyend2AbstractAttribute_resolver();
		single_setAttributeProperties_Hyend2AbstractAttribute_resolverParameter();
		// No attribute calls follow for Hyend2Property because performModifyTypes gave it no
		// property attributes; its relation ends were set above.
		final Map customPropsMap6 = new HashMap();
		setItemTypeProperties(
			"Hyend2Property",
			false,
			true,
			true,
			null,
			customPropsMap6
		);
		final Map customPropsMap7 = new HashMap();
		setItemTypeProperties(
			"Hyend2Dimension",
			false,
			true,
			true,
			null,
			customPropsMap7
		);
		single_setAttributeProperties_Hyend2Dimension_taxonomyResolver();
		final Map customPropsMap8 = new HashMap();
		setItemTypeProperties(
			"Hyend2CategoryDimension",
			false,
			true,
			true,
			null,
			customPropsMap8
		);
		// The redeclared resolver gets categoryResolver here, after Hyend2AbstractAttribute's
		// resolver received spELpropertyResolver above, so each type keeps its own default.
		single_setAttributeProperties_Hyend2CategoryDimension_resolver();
		single_setAttributeProperties_Hyend2CategoryDimension_rootCategory();
		final Map customPropsMap9 = new HashMap();
		setItemTypeProperties(
			"Hyend2EndecaAttributeConfiguration",
			false,
			true,
			true,
			null,
			customPropsMap9
		);
		single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_name();
		single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_searchable();
		single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_searchWildcard();
		single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_offlineSort();
		single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_recordFilterable();
		single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_showWithList();
		single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_showWithRecord();
		single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_rollupKey();
		final Map customPropsMap10 = new HashMap();
		setItemTypeProperties(
			"Hyend2EndecaDimensionConfiguration",
			false,
			true,
			true,
			null,
			customPropsMap10
		);
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_autogen();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_hidden();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_hierarchyDimSearch();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_hierarchyRecordSearch();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_computeRefinementCount();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_multiselectType();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_dynRankingEnabled();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_dynRankingRefinementCount();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_dynRankingMore();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_dynRankingSort();
		single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_refinementsSortOrder();
		final Map customPropsMap11 = new HashMap();
		setItemTypeProperties(
			"Hyend2SearchInterface",
			false,
			true,
			true,
			null,
			customPropsMap11
		);
		single_setAttributeProperties_Hyend2SearchInterface_name();
		final Map customPropsMap12 = new HashMap();
		setItemTypeProperties(
			"Hyend2ExportCronJob",
			false,
			true,
			true,
			null,
			customPropsMap12
		);
		single_setAttributeProperties_Hyend2ExportCronJob_indexSchema();
		single_setAttributeProperties_Hyend2ExportCronJob_indexOperation();
		single_setAttributeProperties_Hyend2ExportCronJob_fullItemList();
		single_setAttributeProperties_Hyend2ExportCronJob_itemListToExport();
		final Map customPropsMap13 = new HashMap();
		setItemTypeProperties(
			"Hyend2PrecedenceRule",
			false,
			true,
			true,
			null,
			customPropsMap13
		);
		single_setAttributeProperties_Hyend2PrecedenceRule_fromDimension();
		single_setAttributeProperties_Hyend2PrecedenceRule_dimensionValueItem();
		single_setAttributeProperties_Hyend2PrecedenceRule_dimensionValueString();
		single_setAttributeProperties_Hyend2PrecedenceRule_to();
		single_setAttributeProperties_Hyend2PrecedenceRule_ruleType();
		final Map customPropsMap14 = new HashMap();
		setItemTypeProperties(
			"Hyend2Range",
			false,
			true,
			true,
			null,
			customPropsMap14
		);
		single_setAttributeProperties_Hyend2Range_name();
		single_setAttributeProperties_Hyend2Range_boundType();
		single_setAttributeProperties_Hyend2Range_rangeType();
		final Map customPropsMap15 = new HashMap();
		setItemTypeProperties(
			"Hyend2RangeEntry",
			false,
			true,
			true,
			null,
			customPropsMap15
		);
		single_setAttributeProperties_Hyend2RangeEntry_displayName();
		single_setAttributeProperties_Hyend2RangeEntry_lowerBound();
		single_setAttributeProperties_Hyend2RangeEntry_includeLowerBound();
		single_setAttributeProperties_Hyend2RangeEntry_upperBound();
		single_setAttributeProperties_Hyend2RangeEntry_includeUpperBound();
		// Runs last, after the enumeration values exist and after every default that looks them
		// up. The two true flags and null are the same for all eight enumeration types.
		setDefaultProperties(
			"Hyend2EndecaPropertyTypeEnum",
			true,
			true,
			null
		);
		setDefaultProperties(
			"Hyend2AttributeTypeEnum",
			true,
			true,
			null
		);
		setDefaultProperties(
			"Hyend2MultiselectType",
			true,
			true,
			null
		);
		setDefaultProperties(
			"Hyend2DynRankSort",
			true,
			true,
			null
		);
		setDefaultProperties(
			"Hyend2RefinementsSortOrder",
			true,
			true,
			null
		);
		setDefaultProperties(
			"Hyend2PrecedenceRuleTypeEnum",
			true,
			true,
			null
		);
		setDefaultProperties(
			"Hyend2BoundType",
			true,
			true,
			null
		);
		setDefaultProperties(
			"Hyend2RangeType",
			true,
			true,
			null
		);
	}
	
	// Every setAttributeProperties call here has this shape: type code, qualifier, false, the
	// default object, the same default as source text, null, true, true, null, a fresh map and
	// null. The text must describe the same value as the object, here Boolean.FALSE and
	// java.lang.Boolean.FALSE.
	public void single_setAttributeProperties_ComposedType_hyend2precedenceRulesEnabled() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"ComposedType",
			"hyend2precedenceRulesEnabled",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Passing null for both the object and the text leaves the attribute without a default.
	public void single_setAttributeProperties_Hyend2IndexSchema_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"name",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// New schemas start active, because Boolean.TRUE is the default object and its text form
	// matches it.
	public void single_setAttributeProperties_Hyend2IndexSchema_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"active",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexSchema_lastIndexTime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"lastIndexTime",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"name",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"active",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_casHost() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"casHost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_casPort() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"casPort",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_casAppName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"casAppName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_eacHost() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"eacHost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_eacPort() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"eacPort",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_eacAppName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"eacAppName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// autoBaseline defaults to FALSE, while the active flag on the same type defaults to TRUE.
	public void single_setAttributeProperties_Hyend2CasEacConfiguration_autoBaseline() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"autoBaseline",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexElement_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"name",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexElement_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"active",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexElement_type() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"type",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Sets no default for the query. The column map passed at creation time does not take part in
	// this call.
	public void single_setAttributeProperties_Hyend2IndexElement_baselineQuery() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"baselineQuery",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexElement_baselineQueryUser() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"baselineQueryUser",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexElement_updateQuery() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"updateQuery",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexElement_updateQueryUser() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"updateQueryUser",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexElement_deleteQuery() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"deleteQuery",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2IndexElement_deleteQueryUser() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"deleteQueryUser",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2AbstractAttribute_classification() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"classification",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2AbstractAttribute_attributeType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"attributeType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2AbstractAttribute_attribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"attribute",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2AbstractAttribute_classificationAttribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"classificationAttribute",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2AbstractAttribute_exportId() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"exportId",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2AbstractAttribute_displayName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"displayName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Calls em().getEnumerationValue while this method runs, so the SIMPLE value of
	// Hyend2AttributeTypeEnum must already exist; performCreateObjects creates it before reaching
	// here. The text argument is the same lookup with its quotes escaped.
	public void single_setAttributeProperties_Hyend2AbstractAttribute_propertyType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"propertyType",
			false,
			em().getEnumerationValue( "Hyend2AttributeTypeEnum" ,"SIMPLE"),
			"em().getEnumerationValue(\"Hyend2AttributeTypeEnum\",\"SIMPLE\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Looks up STRING of Hyend2EndecaPropertyTypeEnum, which was created at the start of
	// performCreateObjects.
	public void single_setAttributeProperties_Hyend2AbstractAttribute_endecaPropertyType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"endecaPropertyType",
			false,
			em().getEnumerationValue( "Hyend2EndecaPropertyTypeEnum" ,"STRING"),
			"em().getEnumerationValue(\"Hyend2EndecaPropertyTypeEnum\",\"STRING\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// The default object is the bare string, and the text form wraps it in escaped quotes because
	// it is written as a Java string literal.
	public void single_setAttributeProperties_Hyend2AbstractAttribute_resolver() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"resolver",
			false,
			"spELpropertyResolver",
			"\"spELpropertyResolver\"",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2AbstractAttribute_resolverParameter() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"resolverParameter",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2Dimension_taxonomyResolver() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Dimension",
			"taxonomyResolver",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Overrides the inherited spELpropertyResolver default with categoryResolver for this subtype
	// only. It relies on the redeclaration made at the end of performModifyTypes.
	public void single_setAttributeProperties_Hyend2CategoryDimension_resolver() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CategoryDimension",
			"resolver",
			false,
			"categoryResolver",
			"\"categoryResolver\"",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2CategoryDimension_rootCategory() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CategoryDimension",
			"rootCategory",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"name",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_searchable() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"searchable",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_searchWildcard() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"searchWildcard",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_offlineSort() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"offlineSort",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_recordFilterable() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"recordFilterable",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_showWithList() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"showWithList",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_showWithRecord() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"showWithRecord",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaAttributeConfiguration_rollupKey() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"rollupKey",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_autogen() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"autogen",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_hidden() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"hidden",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_hierarchyDimSearch() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"hierarchyDimSearch",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_hierarchyRecordSearch() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"hierarchyRecordSearch",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_computeRefinementCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"computeRefinementCount",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Looks up NONE of Hyend2MultiselectType. Renaming that value in performCreateObjects without
	// changing this call would break the lookup.
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_multiselectType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"multiselectType",
			false,
			em().getEnumerationValue( "Hyend2MultiselectType" ,"NONE"),
			"em().getEnumerationValue(\"Hyend2MultiselectType\",\"NONE\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_dynRankingEnabled() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"dynRankingEnabled",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// The default object is built with Integer.valueOf(10), and its text form repeats that
	// expression exactly.
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_dynRankingRefinementCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"dynRankingRefinementCount",
			false,
			Integer.valueOf(10),
			"java.lang.Integer.valueOf(10)",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_dynRankingMore() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"dynRankingMore",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Both sort defaults use ALPHA, each taken from its own enumeration type.
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_dynRankingSort() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"dynRankingSort",
			false,
			em().getEnumerationValue( "Hyend2DynRankSort" ,"ALPHA"),
			"em().getEnumerationValue(\"Hyend2DynRankSort\",\"ALPHA\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2EndecaDimensionConfiguration_refinementsSortOrder() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"refinementsSortOrder",
			false,
			em().getEnumerationValue( "Hyend2RefinementsSortOrder" ,"ALPHA"),
			"em().getEnumerationValue(\"Hyend2RefinementsSortOrder\",\"ALPHA\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2SearchInterface_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2SearchInterface",
			"name",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2ExportCronJob_indexSchema() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2ExportCronJob",
			"indexSchema",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2ExportCronJob_indexOperation() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2ExportCronJob",
			"indexOperation",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2ExportCronJob_fullItemList() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2ExportCronJob",
			"fullItemList",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// The StringCollection attribute gets no default, so a new cron job carries no item list
	// unless one is set.
	public void single_setAttributeProperties_Hyend2ExportCronJob_itemListToExport() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2ExportCronJob",
			"itemListToExport",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2PrecedenceRule_fromDimension() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2PrecedenceRule",
			"fromDimension",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2PrecedenceRule_dimensionValueItem() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2PrecedenceRule",
			"dimensionValueItem",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2PrecedenceRule_dimensionValueString() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2PrecedenceRule",
			"dimensionValueString",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2PrecedenceRule_to() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2PrecedenceRule",
			"to",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Looks up STANDARD of Hyend2PrecedenceRuleTypeEnum.
	public void single_setAttributeProperties_Hyend2PrecedenceRule_ruleType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2PrecedenceRule",
			"ruleType",
			false,
			em().getEnumerationValue( "Hyend2PrecedenceRuleTypeEnum" ,"STANDARD"),
			"em().getEnumerationValue(\"Hyend2PrecedenceRuleTypeEnum\",\"STANDARD\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2Range_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Range",
			"name",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Looks up INTEGER of Hyend2BoundType; the INTEGER of Hyend2EndecaPropertyTypeEnum is not
	// involved.
	public void single_setAttributeProperties_Hyend2Range_boundType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Range",
			"boundType",
			false,
			em().getEnumerationValue( "Hyend2BoundType" ,"INTEGER"),
			"em().getEnumerationValue(\"Hyend2BoundType\",\"INTEGER\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Looks up RANGE of Hyend2RangeType, the first of its two values.
	public void single_setAttributeProperties_Hyend2Range_rangeType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Range",
			"rangeType",
			false,
			em().getEnumerationValue( "Hyend2RangeType" ,"RANGE"),
			"em().getEnumerationValue(\"Hyend2RangeType\",\"RANGE\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2RangeEntry_displayName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2RangeEntry",
			"displayName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2RangeEntry_lowerBound() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2RangeEntry",
			"lowerBound",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Bound inclusion defaults to FALSE for both ends; any other choice has to be set per entry.
	public void single_setAttributeProperties_Hyend2RangeEntry_includeLowerBound() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2RangeEntry",
			"includeLowerBound",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2RangeEntry_upperBound() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2RangeEntry",
			"upperBound",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Hyend2RangeEntry_includeUpperBound() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2RangeEntry",
			"includeUpperBound",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Empty because Hyend2is2language gives the Language side no qualifier. It is still called
	// with the other source methods.
	public void single_setRelAttributeProperties_Hyend2is2language_source() throws JaloBusinessException
	{
	}
	
	// Configures languages on Hyend2IndexSchema, the attribute named by the target qualifier of
	// Hyend2is2language.
	public void single_setRelAttributeProperties_Hyend2is2language_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"languages",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Empty for the same reason as the Hyend2is2language source method: Currency has no qualifier
	// in this relation.
	public void single_setRelAttributeProperties_Hyend2is2currency_source() throws JaloBusinessException
	{
	}
	
	public void single_setRelAttributeProperties_Hyend2is2currency_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"currencies",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// The source qualifier indexSchemas lives on Hyend2CasEacConfiguration, the target type, which
	// is why that type code appears here.
	public void single_setRelAttributeProperties_Hyend2is2casconf_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"indexSchemas",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// casConfiguration lives on Hyend2IndexSchema, the source type of Hyend2is2casconf.
	public void single_setRelAttributeProperties_Hyend2is2casconf_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"casConfiguration",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2endecaAcProp_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaAttributeConfiguration",
			"properties",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2endecaAcProp_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Property",
			"endecaAttributeConfiguration",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2endecaDcDim_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"dimensions",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2endecaDcDim_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Dimension",
			"endecaDimensionConfiguration",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Empty because Hyend2casConf2lang names no attribute for the Language side.
	public void single_setRelAttributeProperties_Hyend2casConf2lang_source() throws JaloBusinessException
	{
	}
	
	public void single_setRelAttributeProperties_Hyend2casConf2lang_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CasEacConfiguration",
			"availableLanguages",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Configures indexSchemas on the platform CatalogVersion type, the far end of Hyend2is2cv.
	public void single_setRelAttributeProperties_Hyend2is2cv_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"CatalogVersion",
			"indexSchemas",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2cv_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"catalogVersions",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2ie_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"indexSchemas",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2ie_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"indexElements",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2properties_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Property",
			"indexElements",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2properties_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"properties",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2dim_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Dimension",
			"indexElements",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2dim_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"dimensions",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Uses the distinct qualifier indexElementsForCategoriesDims, matching the one passed to
	// createRelationAttributes and connectRelation.
	public void single_setRelAttributeProperties_Hyend2is2cdim_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2CategoryDimension",
			"indexElementsForCategoriesDims",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2cdim_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexElement",
			"categoryDimensions",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Empty because Hyend2ecj2lang names no attribute for the Language side.
	public void single_setRelAttributeProperties_Hyend2ecj2lang_source() throws JaloBusinessException
	{
	}
	
	public void single_setRelAttributeProperties_Hyend2ecj2lang_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2ExportCronJob",
			"exportLanguages",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// indexSchema lives on Hyend2PrecedenceRule, the end that passes 23 in the relation calls.
	public void single_setRelAttributeProperties_Hyend2is2prules_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2PrecedenceRule",
			"indexSchema",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2is2prules_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2IndexSchema",
			"precedenceRules",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2prop2range_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Range",
			"properties",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2prop2range_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Property",
			"ranges",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// range lives on Hyend2RangeEntry, the target type of Hyend2range2rentries.
	public void single_setRelAttributeProperties_Hyend2range2rentries_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2RangeEntry",
			"range",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2range2rentries_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Range",
			"rangeEntries",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2endecaDcRange_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2EndecaDimensionConfiguration",
			"ranges",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2endecaDcRange_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Range",
			"endecaDimensionConfiguration",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// attributes lives on Hyend2SearchInterface. Because Hyend2AbstractAttribute is
	// abstract-level, the collection can hold properties, dimensions and category dimensions.
	public void single_setRelAttributeProperties_Hyend2aa2si_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2SearchInterface",
			"attributes",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2aa2si_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2AbstractAttribute",
			"searchInterfaces",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_Hyend2range2si_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2SearchInterface",
			"ranges",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	// Last relation end configured: searchInterfaces on Hyend2Range, the target qualifier of
	// Hyend2range2si.
	public void single_setRelAttributeProperties_Hyend2range2si_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Hyend2Range",
			"searchInterfaces",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
}
