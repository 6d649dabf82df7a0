/*
 * Registers the Lucene search extension's types and attributes with the platform type system in
 * three phases that build on one another. performCreateTypes declares eight item types, one
 * relation type, five collection types and one map type. performModifyTypes then adds attributes
 * to those types and to the existing AttributeDescriptor type, using one small helper per
 * attribute. performCreateObjects connects the relation and sets type-level and per-attribute
 * properties such as defaults. Attributes in the second phase name types declared in the first,
 * for instance IndexConfigurationCollection or TestLocMap, and the third phase configures
 * attributes the second created, so the phases depend on running in that order. No fields are
 * kept, and every change goes through the inherited helper calls.
 */
package lucenesearch;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.lucenesearch.jalo.AbstractLuceneItem;
import de.hybris.platform.lucenesearch.jalo.AttributeConfiguration;
import de.hybris.platform.lucenesearch.jalo.IndexConfiguration;
import de.hybris.platform.lucenesearch.jalo.IndexUpdate;
import de.hybris.platform.lucenesearch.jalo.LanguageConfiguration;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;
import de.hybris.platform.lucenesearch.jalo.RebuildIndexJob;
import de.hybris.platform.lucenesearch.jalo.UpdateIndexJob;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies the phase hooks of the base initializer, and each public per-attribute method below is
 * called from one of those hooks.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map to the base class unchanged, because this class keeps no
	 * state of its own.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * The body is empty, so this initializer contributes no removal step.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	/**
	 * Declarations are ordered so that each supertype declared here comes before the types that
	 * extend it, and each element type comes before the collection that names it.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// AbstractLuceneItem comes first because the five configuration and update types below
		// extend it. It and the two job types pass null for the persistence class name, while each
		// of those five names its own.
		createItemType("AbstractLuceneItem", "GenericItem", AbstractLuceneItem.class, null, false, null, false);
		// Both job types extend the existing Job type rather than AbstractLuceneItem, and unlike
		// every other item type here they pass true as their fifth argument.
		createItemType("RebuildIndexJob", "Job", RebuildIndexJob.class, null, true, null, false);
		createItemType("UpdateIndexJob", "Job", UpdateIndexJob.class, null, true, null, false);
		createItemType("IndexUpdate", "AbstractLuceneItem", IndexUpdate.class, "de.hybris.platform.persistence.lucenesearch_IndexUpdate",
				false, null, false);
		createItemType("LuceneIndex", "AbstractLuceneItem", LuceneIndex.class, "de.hybris.platform.persistence.lucenesearch_LuceneIndex",
				false, null, false);
		createItemType("LanguageConfiguration", "AbstractLuceneItem", LanguageConfiguration.class,
				"de.hybris.platform.persistence.lucenesearch_LanguageConfiguration", false, null, false);
		createItemType("IndexConfiguration", "AbstractLuceneItem", IndexConfiguration.class,
				"de.hybris.platform.persistence.lucenesearch_IndexConfiguration", false, null, false);
		createItemType("AttributeConfiguration", "AbstractLuceneItem", AttributeConfiguration.class,
				"de.hybris.platform.persistence.lucenesearch_AttributeConfiguration", false, null, false);
		// The relation declared here gets its two end attributes in performModifyTypes and is
		// connected in performCreateObjects, so its name string appears in all three phases and
		// must match in each.
		createRelationType("IndexTypeRelation", "de.hybris.platform.persistence.link.lucenesearch_IndexTypeRelation", false);
		// Each collection's element type is either declared above in this method or, for
		// AttributeDescriptor, an existing type. The collections serve as attribute types in
		// performModifyTypes and receive default properties at the end of performCreateObjects.
		createCollectionType("AttributeConfigurationCollection", "AttributeConfiguration", 0);
		createCollectionType("IndexConfigurationCollection", "IndexConfiguration", 0);
		createCollectionType("IndexUpdateCollection", "IndexUpdate", 0);
		createCollectionType("LanguageConfigurationCollection", "LanguageConfiguration", 0);
		createCollectionType("lucene_AttributeDescriptorCollection", "AttributeDescriptor", 0);
		// Maps Language keys to StringCollection values, and the only attribute typed with it is
		// LuceneIndex.testLoc.
		createMapType("TestLocMap", "Language", "StringCollection");
	}

	/**
	 * Adds the attributes one helper at a time, grouped by owning type in the same order that
	 * performCreateObjects later sets their properties. A new attribute needs both a create helper
	 * called here and a property helper called there.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// These two attributes extend the existing AttributeDescriptor type rather than one
		// declared by this initializer, and hmcIndexField is reused as a custom property key on
		// LuceneIndex.code.
		single_createattr_AttributeDescriptor_forceLuceneIndexable();
		single_createattr_AttributeDescriptor_hmcIndexField();
		single_createattr_UpdateIndexJob_maxUpdatesPerRun();
		single_createattr_IndexUpdate_indexConfiguration();
		single_createattr_IndexUpdate_inProgress();
		single_createattr_IndexUpdate_item();
		single_createattr_IndexUpdate_itemPK();
		single_createattr_IndexUpdate_remove();
		single_createattr_IndexUpdate_updateIndexCronJob();
		single_createattr_LuceneIndex_code();
		single_createattr_LuceneIndex_indexConfigurations();
		single_createattr_LuceneIndex_languageConfigurations();
		single_createattr_LuceneIndex_pendingUpdatesCount();
		single_createattr_LuceneIndex_postQueryFilterClassName();
		single_createattr_LuceneIndex_rebuildEndTimestamp();
		single_createattr_LuceneIndex_rebuildStartTimestamp();
		single_createattr_LuceneIndex_testLoc();
		single_createattr_LuceneIndex_upToDate();
		single_createattr_LanguageConfiguration_analyzerDefinition();
		single_createattr_LanguageConfiguration_indexedLanguage();
		single_createattr_LanguageConfiguration_luceneIndex();
		single_createattr_IndexConfiguration_activationAttribute();
		single_createattr_IndexConfiguration_allAvailableAttributes();
		single_createattr_IndexConfiguration_attributeConfigurations();
		single_createattr_IndexConfiguration_availableActivationAttributes();
		single_createattr_IndexConfiguration_availableGroupingAttributes();
		single_createattr_IndexConfiguration_availableIndexableAttributes();
		single_createattr_IndexConfiguration_groupingAttribute();
		single_createattr_IndexConfiguration_indexedDataFactoryClassName();
		single_createattr_IndexConfiguration_indexedDataParams();
		single_createattr_IndexConfiguration_indexedType();
		single_createattr_IndexConfiguration_luceneIndex();
		single_createattr_IndexConfiguration_pendingUpdates();
		single_createattr_AttributeConfiguration_availableIndexableAttributes();
		single_createattr_AttributeConfiguration_exact();
		single_createattr_AttributeConfiguration_fieldName();
		single_createattr_AttributeConfiguration_indexConfiguration();
		single_createattr_AttributeConfiguration_indexedAttribute();
		single_createattr_AttributeConfiguration_storeData();
		single_createattr_AttributeConfiguration_weight();
		// Creates the two relation ends: indexConfigurations, with IndexConfiguration as its type
		// argument, and includedTypes, with ComposedType as its type argument. The names, the
		// integers 157 and 31 and the booleans repeat those passed to connectRelation in
		// performCreateObjects, which drops the two trailing zeros, so a change to one call needs
		// the same change to the other.
		createRelationAttributes("IndexTypeRelation", false, "indexConfigurations", "IndexConfiguration", true, 157, true, false,
				0, "includedTypes", "ComposedType", true, 31, true, true, 0);
	}

	/**
	 * Every property-attribute helper passes a null column-definition map as its last argument, so
	 * none of them supplies SQL column definitions of its own. The integer argument differs
	 * between attributes and should be copied exactly when a helper is duplicated.
	 */
	public void single_createattr_AttributeDescriptor_forceLuceneIndexable() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AttributeDescriptor", "forceLuceneIndexable", null, "java.lang.Boolean",
				23, null, sqlColumnDefinitions);
	}

	/**
	 * This String attribute's name is used as a custom property key in
	 * single_setAttributeProperties_LuceneIndex_code.
	 */
	public void single_createattr_AttributeDescriptor_hmcIndexField() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AttributeDescriptor", "hmcIndexField", null, "java.lang.String",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * Its default, set in performCreateObjects, is 4 * 60 * 10 = 2400.
	 */
	public void single_createattr_UpdateIndexJob_maxUpdatesPerRun() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("UpdateIndexJob", "maxUpdatesPerRun", null, "java.lang.Integer",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * Points from an IndexUpdate to an IndexConfiguration. The reverse direction,
	 * IndexConfiguration.pendingUpdates, is a separate attribute created with createJaloAttribute.
	 */
	public void single_createattr_IndexUpdate_indexConfiguration() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexUpdate", "indexConfiguration", null, "IndexConfiguration",
				2077, null, sqlColumnDefinitions);
	}

	public void single_createattr_IndexUpdate_inProgress() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexUpdate", "inProgress", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	/**
	 * Unlike the property helpers, createJaloAttribute takes no column-definition map. Here the
	 * item is typed as Item, while itemPK below holds a PK value, so an update carries both forms.
	 */
	public void single_createattr_IndexUpdate_item() throws JaloBusinessException
	{
		createJaloAttribute("IndexUpdate", "item", "Item", null, 29);
	}

	public void single_createattr_IndexUpdate_itemPK() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexUpdate", "itemPK", null, "de.hybris.platform.core.PK",
				2077, null, sqlColumnDefinitions);
	}

	public void single_createattr_IndexUpdate_remove() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexUpdate", "remove", null, "java.lang.Boolean",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * Typed CronJob, an existing type that performCreateTypes does not declare.
	 */
	public void single_createattr_IndexUpdate_updateIndexCronJob() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexUpdate", "updateIndexCronJob", null, "CronJob", 2077, null, sqlColumnDefinitions);
	}

	/**
	 * One of three attributes whose property helper passes true as the third argument to
	 * setAttributeProperties, and the only one that also carries a custom property.
	 */
	public void single_createattr_LuceneIndex_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LuceneIndex", "code", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	/**
	 * Typed by a collection declared in performCreateTypes, so that declaration has to exist
	 * before this phase runs.
	 */
	public void single_createattr_LuceneIndex_indexConfigurations() throws JaloBusinessException
	{
		createJaloAttribute("LuceneIndex", "indexConfigurations", "IndexConfigurationCollection", null, 63);
	}

	public void single_createattr_LuceneIndex_languageConfigurations() throws JaloBusinessException
	{
		createJaloAttribute("LuceneIndex", "languageConfigurations", "LanguageConfigurationCollection", null, 63);
	}

	public void single_createattr_LuceneIndex_pendingUpdatesCount() throws JaloBusinessException
	{
		// An Integer count kept beside the pending updates themselves, which are reached through
		// IndexConfiguration.pendingUpdates.
		createJaloAttribute("LuceneIndex", "pendingUpdatesCount", "java.lang.Integer", null, 13);
	}

	public void single_createattr_LuceneIndex_postQueryFilterClassName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LuceneIndex", "postQueryFilterClassName", null, "java.lang.String", 31,
				null, sqlColumnDefinitions);
	}

	public void single_createattr_LuceneIndex_rebuildEndTimestamp() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Both rebuild timestamps are java.util.Date property attributes created with the same
		// integer, 29.
		createPropertyAttribute("LuceneIndex", "rebuildEndTimestamp", null, "java.util.Date", 29, null, sqlColumnDefinitions);
	}

	public void single_createattr_LuceneIndex_rebuildStartTimestamp() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LuceneIndex", "rebuildStartTimestamp", null, "java.util.Date", 29, null, sqlColumnDefinitions);
	}

	/**
	 * Typed by TestLocMap, so the map type must already exist when this helper runs.
	 */
	public void single_createattr_LuceneIndex_testLoc() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LuceneIndex", "testLoc", null, "TestLocMap", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_LuceneIndex_upToDate() throws JaloBusinessException
	{
		createJaloAttribute("LuceneIndex", "upToDate", "java.lang.Boolean", null, 21);
	}

	/**
	 * analyzerDefinition and IndexConfiguration.indexedDataParams are the two String attributes
	 * created with 8207 instead of 31, and that integer should be kept if either definition is
	 * copied.
	 */
	public void single_createattr_LanguageConfiguration_analyzerDefinition() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LanguageConfiguration", "analyzerDefinition", null, "java.lang.String", 8207, null, sqlColumnDefinitions);
	}

	public void single_createattr_LanguageConfiguration_indexedLanguage() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LanguageConfiguration", "indexedLanguage", null, "Language", 2069, null, sqlColumnDefinitions);
	}

	/**
	 * Points back to the owning LuceneIndex, while LuceneIndex.languageConfigurations holds the
	 * other direction as a collection.
	 */
	public void single_createattr_LanguageConfiguration_luceneIndex() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LanguageConfiguration", "luceneIndex", null, "LuceneIndex", 23, null, sqlColumnDefinitions);
	}

	/**
	 * Its property helper pairs it with availableActivationAttributes, a jalo attribute created
	 * below, by passing that name as the sixth argument to setAttributeProperties.
	 */
	public void single_createattr_IndexConfiguration_activationAttribute() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexConfiguration", "activationAttribute", null, "AttributeDescriptor",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * The four lucene_AttributeDescriptorCollection attributes of IndexConfiguration are created
	 * here and below with the same integer, 21, and no column map.
	 */
	public void single_createattr_IndexConfiguration_allAvailableAttributes() throws JaloBusinessException
	{
		createJaloAttribute("IndexConfiguration", "allAvailableAttributes", "lucene_AttributeDescriptorCollection", null, 21);
	}

	public void single_createattr_IndexConfiguration_attributeConfigurations() throws JaloBusinessException
	{
		createJaloAttribute("IndexConfiguration", "attributeConfigurations", "AttributeConfigurationCollection", null, 63);
	}

	public void single_createattr_IndexConfiguration_availableActivationAttributes() throws JaloBusinessException
	{
		createJaloAttribute("IndexConfiguration", "availableActivationAttributes", "lucene_AttributeDescriptorCollection", null, 21);
	}

	public void single_createattr_IndexConfiguration_availableGroupingAttributes() throws JaloBusinessException
	{
		createJaloAttribute("IndexConfiguration", "availableGroupingAttributes", "lucene_AttributeDescriptorCollection", null, 21);
	}

	public void single_createattr_IndexConfiguration_availableIndexableAttributes() throws JaloBusinessException
	{
		createJaloAttribute("IndexConfiguration", "availableIndexableAttributes", "lucene_AttributeDescriptorCollection", null, 21);
	}

	/**
	 * Paired with availableGroupingAttributes in the same way that activationAttribute is paired
	 * with availableActivationAttributes.
	 */
	public void single_createattr_IndexConfiguration_groupingAttribute() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexConfiguration", "groupingAttribute", null, "AttributeDescriptor",
				31, null, sqlColumnDefinitions);
	}

	public void single_createattr_IndexConfiguration_indexedDataFactoryClassName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexConfiguration", "indexedDataFactoryClassName", null, "java.lang.String",
				31, null, sqlColumnDefinitions);
	}

	public void single_createattr_IndexConfiguration_indexedDataParams() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexConfiguration", "indexedDataParams", null, "java.lang.String", 8207, null, sqlColumnDefinitions);
	}

	/**
	 * Typed ComposedType, which is also the far end of IndexTypeRelation, reached from this type
	 * as includedTypes.
	 */
	public void single_createattr_IndexConfiguration_indexedType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexConfiguration", "indexedType", null, "ComposedType", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_IndexConfiguration_luceneIndex() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("IndexConfiguration", "luceneIndex", null, "LuceneIndex", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_IndexConfiguration_pendingUpdates() throws JaloBusinessException
	{
		// Typed IndexUpdateCollection, whose element type IndexUpdate carries an
		// indexConfiguration reference back to this type.
		createJaloAttribute("IndexConfiguration", "pendingUpdates", "IndexUpdateCollection", null, 15);
	}

	/**
	 * AttributeConfiguration has its own availableIndexableAttributes, separate from the one on
	 * IndexConfiguration, and indexedAttribute is paired with it in its property helper.
	 */
	public void single_createattr_AttributeConfiguration_availableIndexableAttributes() throws JaloBusinessException
	{
		createJaloAttribute("AttributeConfiguration", "availableIndexableAttributes", "lucene_AttributeDescriptorCollection", null, 21);
	}

	public void single_createattr_AttributeConfiguration_exact() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AttributeConfiguration", "exact", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_AttributeConfiguration_fieldName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AttributeConfiguration", "fieldName", null, "java.lang.String", 31, null,
				sqlColumnDefinitions);
	}

	/**
	 * Points back to the owning IndexConfiguration, whose attributeConfigurations collection
	 * covers the other direction.
	 */
	public void single_createattr_AttributeConfiguration_indexConfiguration() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AttributeConfiguration", "indexConfiguration", null, "IndexConfiguration", 2069, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_AttributeConfiguration_indexedAttribute() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AttributeConfiguration", "indexedAttribute", null, "AttributeDescriptor", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_AttributeConfiguration_storeData() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AttributeConfiguration", "storeData", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	/**
	 * Its default of 1.0 is set in single_setAttributeProperties_AttributeConfiguration_weight.
	 */
	public void single_createattr_AttributeConfiguration_weight() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AttributeConfiguration", "weight", null, "java.lang.Double", 23, null, sqlColumnDefinitions);
	}

	/**
	 * Connects IndexTypeRelation, then walks the owner types in the order performModifyTypes
	 * created their attributes, with each type's setItemTypeProperties call placed before the
	 * property helpers for its attributes. Every type gets its own fresh custom-property map, so
	 * an entry put into one, such as systemType on IndexUpdate, never reaches another type.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Properties of both relation ends are set before connectRelation runs: the source helper
		// configures ComposedType.indexConfigurations and the target helper configures
		// IndexConfiguration.includedTypes.
		single_setRelAttributeProperties_IndexTypeRelation_source();
		single_setRelAttributeProperties_IndexTypeRelation_target();
		// Must stay consistent with the createRelationAttributes call in performModifyTypes.
		connectRelation("IndexTypeRelation", false, "indexConfigurations", "IndexConfiguration", true, 157, "includedTypes",
				"ComposedType", true, 31, true, true);
		final Map customPropsMap = new HashMap();
		setItemTypeProperties("AbstractLuceneItem", false, true, true, null, customPropsMap);
		final Map customPropsMap1 = new HashMap();
		// AttributeDescriptor is not declared by this initializer, so instead of
		// setItemTypeProperties it goes through changeMetaType, with a null argument and an empty
		// map, before its two added attributes are configured.
		changeMetaType("AttributeDescriptor", null, customPropsMap1);
		single_setAttributeProperties_AttributeDescriptor_forceLuceneIndexable();
		single_setAttributeProperties_AttributeDescriptor_hmcIndexField();
		final Map customPropsMap2 = new HashMap();
		setItemTypeProperties("RebuildIndexJob", false, true, true, null, customPropsMap2);
		final Map customPropsMap3 = new HashMap();
		setItemTypeProperties("UpdateIndexJob", false, true, true, null, customPropsMap3);
		single_setAttributeProperties_UpdateIndexJob_maxUpdatesPerRun();
		final Map customPropsMap4 = new HashMap();
		// IndexUpdate is the only type here whose custom property map is not empty, and it marks
		// the type with systemType set to true.
		customPropsMap4.put("systemType", Boolean.TRUE);
		setItemTypeProperties("IndexUpdate", false, true, true, null, customPropsMap4);
		single_setAttributeProperties_IndexUpdate_indexConfiguration();
		single_setAttributeProperties_IndexUpdate_inProgress();
		single_setAttributeProperties_IndexUpdate_item();
		single_setAttributeProperties_IndexUpdate_itemPK();
		single_setAttributeProperties_IndexUpdate_remove();
		single_setAttributeProperties_IndexUpdate_updateIndexCronJob();
		final Map customPropsMap5 = new HashMap();
		setItemTypeProperties("LuceneIndex", false, true, true, null, customPropsMap5);
		single_setAttributeProperties_LuceneIndex_code();
		single_setAttributeProperties_LuceneIndex_indexConfigurations();
		single_setAttributeProperties_LuceneIndex_languageConfigurations();
		single_setAttributeProperties_LuceneIndex_pendingUpdatesCount();
		single_setAttributeProperties_LuceneIndex_postQueryFilterClassName();
		single_setAttributeProperties_LuceneIndex_rebuildEndTimestamp();
		single_setAttributeProperties_LuceneIndex_rebuildStartTimestamp();
		single_setAttributeProperties_LuceneIndex_testLoc();
		single_setAttributeProperties_LuceneIndex_upToDate();
		final Map customPropsMap6 = new HashMap();
		setItemTypeProperties("LanguageConfiguration", false, true, true, null, customPropsMap6);
		single_setAttributeProperties_LanguageConfiguration_analyzerDefinition();
		single_setAttributeProperties_LanguageConfiguration_indexedLanguage();
		single_setAttributeProperties_LanguageConfiguration_luceneIndex();
		final Map customPropsMap7 = new HashMap();
		setItemTypeProperties("IndexConfiguration", false, true, true, null, customPropsMap7);
		single_setAttributeProperties_IndexConfiguration_activationAttribute();
		single_setAttributeProperties_IndexConfiguration_allAvailableAttributes();
		single_setAttributeProperties_IndexConfiguration_attributeConfigurations();
		single_setAttributeProperties_IndexConfiguration_availableActivationAttributes();
		single_setAttributeProperties_IndexConfiguration_availableGroupingAttributes();
		single_setAttributeProperties_IndexConfiguration_availableIndexableAttributes();
		single_setAttributeProperties_IndexConfiguration_groupingAttribute();
		single_setAttributeProperties_IndexConfiguration_indexedDataFactoryClassName();
		single_setAttributeProperties_IndexConfiguration_indexedDataParams();
		single_setAttributeProperties_IndexConfiguration_indexedType();
		single_setAttributeProperties_IndexConfiguration_luceneIndex();
		single_setAttributeProperties_IndexConfiguration_pendingUpdates();
		final Map customPropsMap8 = new HashMap();
		setItemTypeProperties("AttributeConfiguration", false, true, true, null, customPropsMap8);
		single_setAttributeProperties_AttributeConfiguration_availableIndexableAttributes();
		single_setAttributeProperties_AttributeConfiguration_exact();
		single_setAttributeProperties_AttributeConfiguration_fieldName();
		single_setAttributeProperties_AttributeConfiguration_indexConfiguration();
		single_setAttributeProperties_AttributeConfiguration_indexedAttribute();
		single_setAttributeProperties_AttributeConfiguration_storeData();
		single_setAttributeProperties_AttributeConfiguration_weight();
		// Ends with default properties for the five collection types and the map type, and only
		// TestLocMap passes true as the third argument.
		setDefaultProperties("AttributeConfigurationCollection", true, false, null);
		setDefaultProperties("IndexConfigurationCollection", true, false, null);
		setDefaultProperties("IndexUpdateCollection", true, false, null);
		setDefaultProperties("LanguageConfigurationCollection", true, false, null);
		setDefaultProperties("lucene_AttributeDescriptorCollection", true, false, null);
		setDefaultProperties("TestLocMap", true, true, null);
	}

	/**
	 * The default Boolean.FALSE is passed twice, as the value and as its Java source text, and the
	 * two must describe the same value.
	 */
	public void single_setAttributeProperties_AttributeDescriptor_forceLuceneIndexable() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AttributeDescriptor", "forceLuceneIndexable", false, Boolean.FALSE, "Boolean.FALSE", null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_hmcIndexField() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AttributeDescriptor", "hmcIndexField", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UpdateIndexJob_maxUpdatesPerRun() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default 4 * 60 * 10 evaluates to 2400 and is autoboxed to Integer, while the text
		// argument keeps the expression as Integer.valueOf(4 * 60 * 10).
		setAttributeProperties("UpdateIndexJob", "maxUpdatesPerRun", false, 4 * 60 * 10, "Integer.valueOf(4 * 60 * 10)", null, true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexUpdate_indexConfiguration() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexUpdate", "indexConfiguration", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexUpdate_inProgress() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexUpdate", "inProgress", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_IndexUpdate_item() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexUpdate", "item", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexUpdate_itemPK() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexUpdate", "itemPK", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexUpdate_remove() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexUpdate", "remove", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_IndexUpdate_updateIndexCronJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexUpdate", "updateIndexCronJob", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_LuceneIndex_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Puts hmcIndexField with the value thefield into this attribute's custom properties. The
		// key matches the String attribute added to AttributeDescriptor in performModifyTypes, and
		// this is the only attribute here with a non-empty custom map.
		customPropsMap.put("hmcIndexField", "thefield");
		// Passing true as the third argument is shared only with
		// LanguageConfiguration.indexedLanguage and LanguageConfiguration.luceneIndex; every other
		// attribute passes false.
		setAttributeProperties("LuceneIndex", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_LuceneIndex_indexConfigurations() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LuceneIndex", "indexConfigurations", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_LuceneIndex_languageConfigurations() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LuceneIndex", "languageConfigurations", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_LuceneIndex_pendingUpdatesCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LuceneIndex", "pendingUpdatesCount", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_LuceneIndex_postQueryFilterClassName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LuceneIndex", "postQueryFilterClassName", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_LuceneIndex_rebuildEndTimestamp() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LuceneIndex", "rebuildEndTimestamp", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_LuceneIndex_rebuildStartTimestamp() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LuceneIndex", "rebuildStartTimestamp", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_LuceneIndex_testLoc() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LuceneIndex", "testLoc", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_LuceneIndex_upToDate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LuceneIndex", "upToDate", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_LanguageConfiguration_analyzerDefinition() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LanguageConfiguration", "analyzerDefinition", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_LanguageConfiguration_indexedLanguage() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LanguageConfiguration", "indexedLanguage", true, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_LanguageConfiguration_luceneIndex() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("LanguageConfiguration", "luceneIndex", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_activationAttribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The sixth argument names availableActivationAttributes, the jalo attribute of this type
		// that holds AttributeDescriptor values. groupingAttribute and
		// AttributeConfiguration.indexedAttribute fill the same slot with their own partner
		// attributes.
		setAttributeProperties("IndexConfiguration", "activationAttribute", false, null, null, "availableActivationAttributes", true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_allAvailableAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "allAvailableAttributes", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_IndexConfiguration_attributeConfigurations() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "attributeConfigurations", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_IndexConfiguration_availableActivationAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "availableActivationAttributes", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_availableGroupingAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "availableGroupingAttributes", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_availableIndexableAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "availableIndexableAttributes", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_groupingAttribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "groupingAttribute", false, null, null, "availableGroupingAttributes", true, true,
				null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_indexedDataFactoryClassName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "indexedDataFactoryClassName", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_indexedDataParams() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "indexedDataParams", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_IndexConfiguration_indexedType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "indexedType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_luceneIndex() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "luceneIndex", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexConfiguration_pendingUpdates() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "pendingUpdates", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeConfiguration_availableIndexableAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AttributeConfiguration", "availableIndexableAttributes", false, null, null, null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeConfiguration_exact() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AttributeConfiguration", "exact", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeConfiguration_fieldName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AttributeConfiguration", "fieldName", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeConfiguration_indexConfiguration() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AttributeConfiguration", "indexConfiguration", false, null, null, null, true, true, null, customPropsMap,
				null);
	}

	public void single_setAttributeProperties_AttributeConfiguration_indexedAttribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Names availableIndexableAttributes, which AttributeConfiguration declares for itself
		// just as IndexConfiguration does.
		setAttributeProperties("AttributeConfiguration", "indexedAttribute", false, null, null, "availableIndexableAttributes", true,
				true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeConfiguration_storeData() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// storeData defaults to true, while every other Boolean default set in this class is
		// false.
		setAttributeProperties("AttributeConfiguration", "storeData", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null,
				customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeConfiguration_weight() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default Double 1.0 is built with the Double constructor, and the text argument
		// repeats that same expression.
		setAttributeProperties("AttributeConfiguration", "weight", false, new Double(1.0), "new Double(1.0)", null, true, true, null,
				customPropsMap, null);
	}

	/**
	 * Configures the relation end that sits on ComposedType, and performCreateObjects calls it
	 * before connectRelation.
	 */
	public void single_setRelAttributeProperties_IndexTypeRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ComposedType", "indexConfigurations", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Configures the other end, includedTypes on IndexConfiguration, also before the relation is
	 * connected.
	 */
	public void single_setRelAttributeProperties_IndexTypeRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexConfiguration", "includedTypes", false, null, null, null, true, true, null, customPropsMap, null);
	}
}
