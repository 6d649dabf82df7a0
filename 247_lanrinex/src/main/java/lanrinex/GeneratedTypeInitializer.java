/*
 * Registers a Solr search configuration type system with the platform: item types, relations,
 * enumerations with their values, and collection and map types, then each type's attributes and
 * defaults. performCreateTypes declares types by name. performModifyTypes adds attributes, one
 * single_createattr_ helper per attribute, and adds relation ends through
 * createRelationAttributes. performCreateObjects adds enumeration values, sets relation-end
 * properties, connects relations and sets type and attribute properties through the single_set
 * helpers. Types are referred to only by name strings, so each name must match a type declared in
 * performCreateTypes or one this class does not declare, such as Language or CronJob. The class
 * holds no fields, and its helpers use only local maps.
 */
package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets up the Solr facet search type system by registering the item, relation, enumeration,
 * collection and map types used by the Solr facet search module.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused", "cast"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	// Takes the manager and parameter map only to hand them to the base class. This class declares
	// no fields, so each helper below works only through inherited methods and its own local
	// variables.
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		// A Java constructor must call super first. The perform overrides below receive the same
		// manager and params as arguments, and none of them reads either one.
		super(manager,params);
	}

	// Left empty, so this initializer removes nothing. The other three overrides only create,
	// redeclare, connect or set.
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// empty
	}

	// Declares every type by name in five blocks: item types, relation types, enumerations,
	// collections and maps. Each createItemType call passes the type name, the supertype name, the
	// Jalo class, a deployment name or null, false, null and a final flag. In the item list each
	// subtype comes after the supertype it names, and the collections are created before the maps
	// that use them as value types. No attributes are added here; performModifyTypes adds them
	// later, so an attribute may name a type declared anywhere in this method.
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
		{
			// create item types
			createItemType(
				"SolrIndexerCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerCronJob.class,
				null,
				false,
				null,
				false
			);
			// Names SolrIndexerCronJob, declared just above, as its supertype, and so comes after
			// it in the list. Like every type here whose supertype is not GenericItem, it passes
			// null for the deployment name. In performModifyTypes it redeclares the inherited
			// indexerOperation attribute and adds indexTypeName and items of its own.
			createItemType(
				"SolrIndexerHotUpdateCronJob",
				"SolrIndexerCronJob",
				de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerHotUpdateCronJob.class,
				null,
				false,
				null,
				false
			);
			// A second subtype of SolrIndexerCronJob. Its indexedType, indexedProperties and query
			// attributes are plain strings and string collections, not references to
			// SolrIndexedType or SolrIndexedProperty items. Like the hot-update job, it redeclares
			// indexerOperation at the end of performModifyTypes.
			createItemType(
				"SolrExtIndexerCronJob",
				"SolrIndexerCronJob",
				de.hybris.platform.lanrinex.jalo.indexer.cron.SolrExtIndexerCronJob.class,
				null,
				false,
				null,
				false
			);
			// Every type here whose supertype is GenericItem passes a deployment name made of
			// de.hybris.platform.persistence.lanrinex_ followed by its own type name. The types
			// that extend CronJob, SolrIndexerCronJob, SolrAbstractKeywordRedirect,
			// SimpleDistributedProcess or SimpleBatch pass null instead. LanriNexConfig is the end
			// of more relations than any other type in this class.
			createItemType(
				"LanriNexConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.LanriNexConfig.class,
				"de.hybris.platform.persistence.lanrinex_LanriNexConfig",
				false,
				null,
				false
			);
			// Holds a keyword, a match type and a redirect reference whose attribute type is
			// SolrAbstractKeywordRedirect, declared next. Its instances are grouped per language
			// through SolrKeywordRedirectLangMapping, and they reach LanriNexConfig through the
			// keyword-redirect relation.
			createItemType(
				"LanriNexKeywordRedirect",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.redirect.LanriNexKeywordRedirect.class,
				"de.hybris.platform.persistence.lanrinex_LanriNexKeywordRedirect",
				false,
				null,
				false
			);
			// The only createItemType call whose last argument is true. Its three subtypes follow
			// right after it; each names it as supertype and passes null as the deployment name.
			// The only attribute it declares itself is the dynamic hmcLabel.
			createItemType(
				"SolrAbstractKeywordRedirect",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.redirect.SolrAbstractKeywordRedirect.class,
				"de.hybris.platform.persistence.lanrinex_SolrAbstractKeywordRedirect",
				false,
				null,
				true
			);
			// Adds a single url string (modifiers 23) to the abstract redirect. It is the only
			// redirect kind whose target is text rather than an item reference.
			createItemType(
				"SolrURIRedirect",
				"SolrAbstractKeywordRedirect",
				de.hybris.platform.lanrinex.jalo.redirect.SolrURIRedirect.class,
				null,
				false,
				null,
				false
			);
			// Declares redirectItem with the attribute type Product. SolrCategoryRedirect below
			// declares a redirectItem of type Category. The two qualifiers are the same, but they
			// sit on sibling subtypes, and their shared supertype declares only hmcLabel, so the
			// two do not meet.
			createItemType(
				"SolrProductRedirect",
				"SolrAbstractKeywordRedirect",
				de.hybris.platform.lanrinex.jalo.redirect.SolrProductRedirect.class,
				null,
				false,
				null,
				false
			);
			// Third and last subtype of SolrAbstractKeywordRedirect. Its redirectItem points at a
			// Category item rather than a Product.
			createItemType(
				"SolrCategoryRedirect",
				"SolrAbstractKeywordRedirect",
				de.hybris.platform.lanrinex.jalo.redirect.SolrCategoryRedirect.class,
				null,
				false,
				null,
				false
			);
			// The element type of SolrSynonymConfigCollection, and through that collection the
			// value side of SolrSynonymLangMapping. It also has its own relations to Language and
			// to LanriNexConfig, declared in the relation block below.
			createItemType(
				"SolrSynonymConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrSynonymConfig.class,
				"de.hybris.platform.persistence.lanrinex_SolrSynonymConfig",
				false,
				null,
				false
			);
			// The element type of SolrStopWordCollection, which SolrStopWordLangMapping uses as
			// its value type. Its one attribute is spelled StopWord with a capital S, and its
			// relation ends on Language and LanriNexConfig are spelled StopWords.
			createItemType(
				"SolrStopWord",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrStopWord.class,
				"de.hybris.platform.persistence.lanrinex_SolrStopWord",
				false,
				null,
				false
			);
			// Reached in three ways: from LanriNexConfig and from SolrIndexedProperty through two
			// separate relations, and from SolrIndexedProperty.rangeSet as a single reference. It
			// owns SolrValueRange items through SolrValueRangeSet2SolrValueRangeRelation.
			createItemType(
				"SolrValueRangeSet",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrValueRangeSet.class,
				"de.hybris.platform.persistence.lanrinex_SolrValueRangeSet",
				false,
				null,
				false
			);
			// Its from and to bounds are declared as java.lang.String. A range bound is therefore
			// whatever text is stored, and any numeric reading of it happens wherever the value is
			// consumed.
			createItemType(
				"SolrValueRange",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrValueRange.class,
				"de.hybris.platform.persistence.lanrinex_SolrValueRange",
				false,
				null,
				false
			);
			// Referenced by LanriNexConfig.solrSearchConfig. It carries the page size, default
			// sort order and Boolean switches whose FALSE defaults are set in
			// performCreateObjects.
			createItemType(
				"SolrSearchConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrSearchConfig.class,
				"de.hybris.platform.persistence.lanrinex_SolrSearchConfig",
				false,
				null,
				false
			);
			// The element type of ComposedIndexedTypesCollection, the one collection created with
			// 0 as its last argument. Its single attribute is made with createJaloAttribute rather
			// than createPropertyAttribute.
			createItemType(
				"ComposedIndexedType",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.hmc.ComposedIndexedType.class,
				"de.hybris.platform.persistence.lanrinex_ComposedIndexedType",
				false,
				null,
				false
			);
			// The source end of the relations to SolrIndexerQuery, SolrIndexedProperty,
			// SolrSearchQueryTemplate and SolrSort, and the target end of the relation from
			// LanriNexConfig. SolrIndex also refers to it through a single indexedType attribute.
			createItemType(
				"SolrIndexedType",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexedType.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexedType",
				false,
				null,
				false
			);
			// The target of SolrIndexedType2SolrIndexedProperty, the source of
			// SolrIndexedProperty2SolrSearchQueryProperty, and one end of a second relation to
			// SolrValueRangeSet. It also carries a separate rangeSet attribute.
			createItemType(
				"SolrIndexedProperty",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexedProperty.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexedProperty",
				false,
				null,
				false
			);
			// Owned through SolrIndexedType2SolrIndexerQuery and owning its parameters through
			// SolrIndexerQuery2SolrIndexerQueryParameter. Its query text uses a special column map
			// in performModifyTypes.
			createItemType(
				"SolrIndexerQuery",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexerQuery.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexerQuery",
				false,
				null,
				false
			);
			// Holds one name and value pair, both strings with modifiers 23. It is reached only
			// through the relation from SolrIndexerQuery.
			createItemType(
				"SolrIndexerQueryParameter",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexerQueryParameter.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexerQueryParameter",
				false,
				null,
				false
			);
			// Referenced by LanriNexConfig.solrIndexConfig. It holds batch size, thread count,
			// retry counts and the IndexMode, SolrCommitMode and SolrOptimizeMode settings, whose
			// defaults are set in performCreateObjects.
			createItemType(
				"SolrIndexConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexConfig.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexConfig",
				false,
				null,
				false
			);
			// Referenced by LanriNexConfig.solrServerConfig. It owns SolrEndpointUrl items through
			// SolrServerConfig2SolrEndpointUrl and carries two parallel groups of connection
			// settings, the second with names prefixed by indexing.
			createItemType(
				"SolrServerConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrServerConfig.class,
				"de.hybris.platform.persistence.lanrinex_SolrServerConfig",
				false,
				null,
				false
			);
			// Holds a url string and a master flag. It is reached only through the relation from
			// SolrServerConfig.
			createItemType(
				"SolrEndpointUrl",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrEndpointUrl.class,
				"de.hybris.platform.persistence.lanrinex_SolrEndpointUrl",
				false,
				null,
				false
			);
			// Extends CronJob directly, not SolrIndexerCronJob, so it does not inherit
			// indexerOperation, indexerHints or the facetSearchConfig relation end. It declares
			// its own facetSearchConfig reference to LanriNexConfig instead.
			createItemType(
				"SolrIndexOptimizationCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexOptimizationCronJob.class,
				null,
				false,
				null,
				false
			);
			// Its coreName is the only attribute whose isInitial position is true. It is the
			// source of IndexCore2IndexOperationRecords, which links it to
			// SolrIndexOperationRecord items.
			createItemType(
				"SolrIndexedCoresRecord",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.indexer.SolrIndexedCoresRecord.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexedCoresRecord",
				false,
				null,
				false
			);
			// The target of IndexCore2IndexOperationRecords. It records start and finish times,
			// mode, status, thread, cluster id and failure text for one operation.
			createItemType(
				"SolrIndexOperationRecord",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrIndexOperationRecord.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexOperationRecord",
				false,
				null,
				false
			);
			// Declares no attributes of its own. In performCreateObjects it gets only a
			// setItemTypeProperties call, as does SolrIndexerBatch.
			createItemType(
				"SolrQueryStatisticsCollectorCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.cron.SolrQueryStatisticsCollectorCronJob.class,
				null,
				false,
				null,
				false
			);
			// Every attribute of this type is set to modifiers 23 except count and
			// avgNumberOfResults, which use 65559. None of its attributes gets an initial value.
			createItemType(
				"SolrQueryAggregatedStats",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.reporting.SolrQueryAggregatedStats.class,
				"de.hybris.platform.persistence.lanrinex_SolrQueryAggregatedStats",
				false,
				null,
				false
			);
			// Extends CronJob with a single language attribute. It reaches LanriNexConfig through
			// its own relation, whose back-reference qualifier is lanriNexConfig.
			createItemType(
				"SolrUpdateSynonymsCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.cron.SolrUpdateSynonymsCronJob.class,
				null,
				false,
				null,
				false
			);
			// Mirrors SolrUpdateSynonymsCronJob: the same supertype, a language attribute with 31,
			// and a relation to LanriNexConfig named in the same pattern.
			createItemType(
				"SolrUpdateStopWordsCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.cron.SolrUpdateStopWordsCronJob.class,
				null,
				false,
				null,
				false
			);
			// Its supertype SimpleDistributedProcess is not one of the types declared here. It
			// stores facetSearchConfig, indexedType and index as plain strings, with session user,
			// language and currency also kept as text.
			createItemType(
				"SolrIndexerDistributedProcess",
				"SimpleDistributedProcess",
				de.hybris.platform.lanrinex.jalo.SolrIndexerDistributedProcess.class,
				null,
				false,
				null,
				false
			);
			// Its supertype SimpleBatch is not declared in this class. Like the statistics
			// collector job, it declares no attributes of its own.
			createItemType(
				"SolrIndexerBatch",
				"SimpleBatch",
				de.hybris.platform.lanrinex.jalo.SolrIndexerBatch.class,
				null,
				false,
				null,
				false
			);
			// Identified by three attributes that all carry modifiers 2069: facetSearchConfig,
			// indexedType and qualifier. It owns SolrIndexOperation items through
			// SolrIndex2SolrIndexOperation.
			createItemType(
				"SolrIndex",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrIndex.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndex",
				false,
				null,
				false
			);
			// Its id is a java.lang.Long with modifiers 67605, the only attribute with that value.
			// Its operation and status use the IndexerOperationValues and IndexerOperationStatus
			// enumerations.
			createItemType(
				"SolrIndexOperation",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrIndexOperation.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexOperation",
				false,
				null,
				false
			);
			// Owned by SolrIndexedType through a relation whose source end carries 2069. It owns
			// SolrSearchQueryProperty and SolrSearchQuerySort items through two relations of its
			// own.
			createItemType(
				"SolrSearchQueryTemplate",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSearchQueryTemplate.class,
				"de.hybris.platform.persistence.lanrinex_SolrSearchQueryTemplate",
				false,
				null,
				false
			);
			// The target of two relations, one from SolrIndexedProperty and one from
			// SolrSearchQueryTemplate, and both source ends carry 2069. Many of its attributes
			// repeat SolrIndexedProperty qualifiers with different modifiers or defaults.
			createItemType(
				"SolrSearchQueryProperty",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSearchQueryProperty.class,
				"de.hybris.platform.persistence.lanrinex_SolrSearchQueryProperty",
				false,
				null,
				false
			);
			// Holds a field name and an ascending flag that starts TRUE. It is reached only
			// through the relation from SolrSearchQueryTemplate.
			createItemType(
				"SolrSearchQuerySort",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSearchQuerySort.class,
				"de.hybris.platform.persistence.lanrinex_SolrSearchQuerySort",
				false,
				null,
				false
			);
			// Its code carries modifiers 2071 and its name is localized. It owns SolrSortField
			// items through SolrSort2SolrSortFieldRel.
			createItemType(
				"SolrSort",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSort.class,
				"de.hybris.platform.persistence.lanrinex_SolrSort",
				false,
				null,
				false
			);
			// This is the last item type. Each relation in the next block joins types from this
			// list, or types that this class does not declare, such as CatalogVersion, Currency
			// and Language.
			createItemType(
				"SolrSortField",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSortField.class,
				"de.hybris.platform.persistence.lanrinex_SolrSortField",
				false,
				null,
				false
			);
			// create relation types
			createRelationType(
				"SolrFacetSearchConfig2CatalogVersionRelation",
				"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2CatalogVersionRelation",
				false
			);
			// Each createRelationType call passes either a link deployment name with false, or
			// null with true. The five calls that pass a deployment name are the five relations
			// whose two ends both end in true, true, 2 in createRelationAttributes. This relation
			// is named with SolrFacetSearchConfig, while its deployment name says LanriNexConfig.
			// Only the relation name is used again, by createRelationAttributes and
			// connectRelation.
			createRelationType(
				"SolrFacetSearchConfig2CurrencyRelation",
				"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2CurrencyRelation",
				false
			);
			// The third relation from LanriNexConfig that has a deployment name. In
			// createRelationAttributes its Language end carries the qualifier languages.
			createRelationType(
				"SolrFacetSearchConfig2LanguageRelation",
				"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2LanguageRelation",
				false
			);
			// The fourth relation that has a deployment name. It links LanriNexConfig to
			// SolrValueRangeSet, separately from the relation that links SolrIndexedProperty to
			// the same type.
			createRelationType(
				"SolrFacetSearchConfig2SolrValueRangeSetRelation",
				"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2SolrValueRangeSetRelation",
				false
			);
			// The first relation with null and true. Every later relation pairs them the same way,
			// except SolrIndexedProperty2SolrValueRangeSetRelation.
			createRelationType(
				"SolrValueRangeSet2SolrValueRangeRelation",
				null,
				true
			);
			// Its target end, SolrIndexerCronJob, gets modifiers 15 on the relation end. This is
			// the only relation that reaches the indexer cron job type.
			createRelationType(
				"SolrFacetSearchConfig2SolrIndexerCronJob",
				null,
				true
			);
			// The first of four relations with SolrIndexedType as source. The others lead to
			// SolrIndexedProperty, SolrSearchQueryTemplate and SolrSort.
			createRelationType(
				"SolrIndexedType2SolrIndexerQuery",
				null,
				true
			);
			// Its target end, solrIndexedProperties, carries 47 = 32 + 15 in both
			// createRelationAttributes and connectRelation.
			createRelationType(
				"SolrIndexedType2SolrIndexedProperty",
				null,
				true
			);
			// Links a query to its parameters. The target end carries 47, the same value the two
			// relations just above use for their target ends.
			createRelationType(
				"SolrIndexerQuery2SolrIndexerQueryParameter",
				null,
				true
			);
			// The source qualifier here is lanriNexConfig, not facetSearchConfigs. The relation
			// name keeps the SolrFacetSearchConfig prefix.
			createRelationType(
				"SolrFacetSearchConfig2SolrIndexedType",
				null,
				true
			);
			// The target end, solrEndpointUrls, passes 15 as its modifiers. No other relation is
			// named for SolrServerConfig.
			createRelationType(
				"SolrServerConfig2SolrEndpointUrl",
				null,
				true
			);
			// The fifth and last relation with a deployment name. Its deployment name keeps the
			// relation name unchanged, unlike the four LanriNexConfig ones.
			createRelationType(
				"SolrIndexedProperty2SolrValueRangeSetRelation",
				"de.hybris.platform.persistence.link.lanrinex_SolrIndexedProperty2SolrValueRangeSetRelation",
				false
			);
			// Connects LanriNexConfig to LanriNexKeywordRedirect items. The relation name says
			// SolrFacetSearchKeywordRedirect, while the _source and _target helpers use
			// LanriNexConfig2LanriNexKeywordRedirect in their names.
			createRelationType(
				"SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect",
				null,
				true
			);
			// One of two cron-job relations whose source qualifier is lanriNexConfig with 23. The
			// stop-words relation below is identical apart from its name and target.
			createRelationType(
				"SolrFacetSearchConfig2SolrUpdateSynonymsCronJob",
				null,
				true
			);
			// Same shape as the synonyms cron-job relation above. Only the name and the target
			// type differ.
			createRelationType(
				"SolrFacetSearchConfig2SolrUpdateStopWordsCronJob",
				null,
				true
			);
			// The source qualifier synonyms puts an attribute on Language. The target qualifier
			// language puts one on SolrSynonymConfig.
			createRelationType(
				"SolrSynonymConfig2Language",
				null,
				true
			);
			// The second relation that gives SolrSynonymConfig a back-reference. Here the
			// attribute is facetSearchConfig and points to LanriNexConfig.
			createRelationType(
				"SolrSynonymConfig2SolrFacetSearchConfig",
				null,
				true
			);
			// Uses the source qualifier StopWords with a capital S, so the attribute it adds to
			// Language is spelled that way.
			createRelationType(
				"SolrStopWord2Language",
				null,
				true
			);
			// Pairs with the relation above, just as the two SolrSynonymConfig relations pair up.
			// Here the target end is LanriNexConfig.
			createRelationType(
				"SolrStopWord2SolrFacetSearchConfig",
				null,
				true
			);
			// Its name follows no Solr prefix. The source end is SolrIndexedCoresRecord with
			// qualifier solrIndexCoreRecord, and the target end is SolrIndexOperationRecord with
			// qualifier indexOperations.
			createRelationType(
				"IndexCore2IndexOperationRecords",
				null,
				true
			);
			// SolrIndex.indexOperations and SolrIndexedCoresRecord.indexOperations share a
			// qualifier but belong to separate relations on separate types.
			createRelationType(
				"SolrIndex2SolrIndexOperation",
				null,
				true
			);
			// The source end, indexedType, carries 2069 in both createRelationAttributes and
			// connectRelation. Its _source helper passes true as the third argument.
			createRelationType(
				"SolrIndexedType2SolrSearchQueryTemplate",
				null,
				true
			);
			// The source end indexedProperty carries 2069, as in the relation above.
			createRelationType(
				"SolrIndexedProperty2SolrSearchQueryProperty",
				null,
				true
			);
			// SolrSearchQueryProperty is the target of this relation and of the one from
			// SolrIndexedProperty above. Both target ends are named searchQueryProperties, one on
			// each source type.
			createRelationType(
				"SolrSearchQueryTemplate2SolrSearchQueryProperty",
				null,
				true
			);
			// The source end carries 2069, but its _source helper passes false in the third
			// position. The template relation to query properties passes true there.
			createRelationType(
				"SolrSearchQueryTemplate2SolrSearchQuerySort",
				null,
				true
			);
			// The source end, indexedType, carries 23 here, not the 2069 of the template relation.
			// Its target qualifier is sorts.
			createRelationType(
				"SolrIndexedType2SolrSortRel",
				null,
				true
			);
			// The last relation. Its source qualifier is sort and its target qualifier is fields,
			// both with the modifiers used by the SolrIndexedType to SolrSort relation.
			createRelationType(
				"SolrSort2SolrSortFieldRel",
				null,
				true
			);
			// create enum types
			createEnumerationType(
				"SolrQueryMethod",
				null
			);
			// createEnumerationType passes EnumerationValue.class for nine enumerations.
			// SolrQueryMethod, SolrIndexedPropertyFacetType and ConverterType pass null. The codes
			// themselves are added only later, by createEnumerationValues in performCreateObjects.
			createEnumerationType(
				"IndexerOperationValues",
				EnumerationValue.class
			);
			// Its codes are embedded, standalone, cloud and xml_export. Both SolrServerConfig.mode
			// and SolrIndexedCoresRecord.serverMode use this type.
			createEnumerationType(
				"SolrServerModes",
				EnumerationValue.class
			);
			// The value type of SolrIndexedProperty.type and sortableType. Its
			// createEnumerationValues call is one of two that pass true as the second argument.
			createEnumerationType(
				"SolrPropertiesTypes",
				EnumerationValue.class
			);
			// Has two codes, DIRECT and TWO_PHASE. SolrIndexConfig.indexMode starts as DIRECT.
			createEnumerationType(
				"IndexMode",
				EnumerationValue.class
			);
			// Used only by SolrIndexConfig.commitMode, which starts at AFTER_INDEX.
			createEnumerationType(
				"SolrCommitMode",
				EnumerationValue.class
			);
			// Its codes include NEVER, the initial value of SolrIndexConfig.optimizeMode.
			createEnumerationType(
				"SolrOptimizeMode",
				EnumerationValue.class
			);
			// Passes null as the value class. SolrIndexedProperty.facetType and
			// SolrSearchQueryProperty.facetType both use it, but only the latter gets an initial
			// value, Refine.
			createEnumerationType(
				"SolrIndexedPropertyFacetType",
				null
			);
			// No attribute in this class uses this type. SolrIndexedType.solrResultConverter is a
			// plain String. Its values call passes true as the second argument.
			createEnumerationType(
				"ConverterType",
				null
			);
			// Used only by LanriNexKeywordRedirect.matchType, which starts at EXACT.
			createEnumerationType(
				"KeywordRedirectMatchType",
				EnumerationValue.class
			);
			// The status type of both SolrIndexOperationRecord and SolrIndexOperation. Neither
			// status gets an initial value.
			createEnumerationType(
				"IndexerOperationStatus",
				EnumerationValue.class
			);
			// Used by ftsWildcardQueryType on SolrIndexedProperty and on SolrSearchQueryProperty.
			// Both start at POSTFIX.
			createEnumerationType(
				"SolrWildcardType",
				EnumerationValue.class
			);
			// create collection types
			createCollectionType(
				"ComposedIndexedTypesCollection",
				"ComposedIndexedType",
				0			);
			// The element types SolrSynonymConfig, LanriNexKeywordRedirect and SolrStopWord
			// are item types created earlier in this method. This and the next two collections
			// pass 2, while ComposedIndexedTypesCollection passes 0.
			createCollectionType(
				"SolrSynonymConfigCollection",
				"SolrSynonymConfig",
				2			);
			// The value type of SolrKeywordRedirectLangMapping, which in turn types
			// LanriNexConfig.languageKeywordRedirectMapping.
			createCollectionType(
				"LanriNexKeywordRedirectCollection",
				"LanriNexKeywordRedirect",
				2			);
			// The value type of SolrStopWordLangMapping. It has to exist before that map type is
			// created just below.
			createCollectionType(
				"SolrStopWordCollection",
				"SolrStopWord",
				2			);
			// create map types
			createMapType("SolrSynonymLangMapping", "Language", "SolrSynonymConfigCollection");
			// Keys are Language items and values are LanriNexKeywordRedirectCollection. It types
			// the Jalo attribute languageKeywordRedirectMapping on LanriNexConfig.
			createMapType("SolrKeywordRedirectLangMapping", "Language", "LanriNexKeywordRedirectCollection");
			// Keys are Language items and values are SolrStopWordCollection. This is the third map
			// keyed by Language.
			createMapType("SolrStopWordLangMapping", "Language", "SolrStopWordCollection");
			// This and the next three map types are String-to-String. This one types
			// SolrIndexedProperty.valueProviderParameters.
			createMapType("ValueProviderParametersMapping", "java.lang.String", "java.lang.String");
			// Types indexerHints on both SolrIndexerCronJob and SolrIndexerDistributedProcess.
			createMapType("IndexerHintsMapping", "java.lang.String", "java.lang.String");
			// Shared by SolrIndexedType.ftsQueryBuilderParameters and
			// SolrSearchQueryTemplate.ftsQueryBuilderParameters.
			createMapType("QueryBuilderParametersMapping", "java.lang.String", "java.lang.String");
			// Used only by SolrIndexedType.additionalParameters.
			createMapType("IndexedTypeAdditionalParametersMapping", "java.lang.String", "java.lang.String");
		}

	// Adds attributes in three steps. It first creates plain, Jalo and dynamic attributes type by
	// type, then relation ends through createRelationAttributes, and last the two indexerOperation
	// redeclarations on subtypes of SolrIndexerCronJob. Every helper throws JaloBusinessException,
	// which propagates out of this method, so a failing helper stops the calls after it.
	@Override
	protected final void performModifyTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// Creates the base indexerOperation. It runs first so that the subtype redeclarations at
		// the end of this method have an attribute to redeclare.
		single_createattr_SolrIndexerCronJob_indexerOperation();
		single_createattr_SolrIndexerCronJob_indexerHints();
		// Hot-update attributes begin here. Its redeclared indexerOperation is deliberately
		// missing from this block and is called at the end of the method.
		single_createattr_SolrIndexerHotUpdateCronJob_indexTypeName();
		single_createattr_SolrIndexerHotUpdateCronJob_items();
		// The external indexer's attributes. As with the hot-update job, its indexerOperation
		// redeclaration waits until after the relations.
		single_createattr_SolrExtIndexerCronJob_indexedType();
		single_createattr_SolrExtIndexerCronJob_indexedProperties();
		single_createattr_SolrExtIndexerCronJob_query();
		single_createattr_SolrExtIndexerCronJob_queryParameterProvider();
		// The LanriNexConfig block mixes property attributes with three Jalo attributes typed by
		// the Language-keyed maps. The relation ends on this type come later, from
		// createRelationAttributes.
		single_createattr_LanriNexConfig_name();
		single_createattr_LanriNexConfig_description();
		single_createattr_LanriNexConfig_document();
		single_createattr_LanriNexConfig_solrSearchConfig();
		single_createattr_LanriNexConfig_solrIndexConfig();
		single_createattr_LanriNexConfig_solrServerConfig();
		single_createattr_LanriNexConfig_indexNamePrefix();
		// This and the next two calls use createJaloAttribute. Their map types come from
		// performCreateTypes.
		single_createattr_LanriNexConfig_languageSynonymMapping();
		single_createattr_LanriNexConfig_languageStopWordMapping();
		single_createattr_LanriNexConfig_languageKeywordRedirectMapping();
		single_createattr_LanriNexConfig_enabledLanguageFallbackMechanism();
		single_createattr_LanriNexConfig_listeners();
		single_createattr_LanriNexKeywordRedirect_language();
		single_createattr_LanriNexKeywordRedirect_keyword();
		single_createattr_LanriNexKeywordRedirect_matchType();
		single_createattr_LanriNexKeywordRedirect_ignoreCase();
		single_createattr_LanriNexKeywordRedirect_redirect();
		// The dynamic hmcLabel is declared on the abstract redirect type, before the three subtype
		// attributes that follow it.
		single_createattr_SolrAbstractKeywordRedirect_hmcLabel();
		single_createattr_SolrURIRedirect_url();
		single_createattr_SolrProductRedirect_redirectItem();
		single_createattr_SolrCategoryRedirect_redirectItem();
		single_createattr_SolrSynonymConfig_synonymFrom();
		single_createattr_SolrSynonymConfig_synonymTo();
		single_createattr_SolrStopWord_StopWord();
		single_createattr_SolrValueRangeSet_name();
		single_createattr_SolrValueRangeSet_type();
		single_createattr_SolrValueRangeSet_qualifier();
		single_createattr_SolrValueRange_name();
		single_createattr_SolrValueRange_from();
		single_createattr_SolrValueRange_to();
		single_createattr_SolrSearchConfig_pageSize();
		single_createattr_SolrSearchConfig_defaultSortOrder();
		single_createattr_SolrSearchConfig_description();
		single_createattr_SolrSearchConfig_restrictFieldsInResponse();
		single_createattr_SolrSearchConfig_enableHighlighting();
		single_createattr_SolrSearchConfig_allFacetValuesInResponse();
		single_createattr_SolrSearchConfig_legacyMode();
		single_createattr_SolrSearchConfig_groupingProperty();
		// The only attribute of ComposedIndexedType. It is a Jalo attribute holding a String.
		single_createattr_ComposedIndexedType_indexedType();
		// The SolrIndexedType block. Its relation ends to queries, properties, templates and sorts
		// are added below by createRelationAttributes.
		single_createattr_SolrIndexedType_identifier();
		single_createattr_SolrIndexedType_type();
		single_createattr_SolrIndexedType_variant();
		single_createattr_SolrIndexedType_identityProvider();
		single_createattr_SolrIndexedType_modelLoader();
		single_createattr_SolrIndexedType_defaultFieldValueProvider();
		single_createattr_SolrIndexedType_valuesProvider();
		single_createattr_SolrIndexedType_indexName();
		single_createattr_SolrIndexedType_solrResultConverter();
		single_createattr_SolrIndexedType_group();
		single_createattr_SolrIndexedType_groupFieldName();
		single_createattr_SolrIndexedType_groupLimit();
		single_createattr_SolrIndexedType_groupFacets();
		single_createattr_SolrIndexedType_listeners();
		single_createattr_SolrIndexedType_configSet();
		single_createattr_SolrIndexedType_ftsQueryBuilder();
		single_createattr_SolrIndexedType_ftsQueryBuilderParameters();
		single_createattr_SolrIndexedType_additionalParameters();
		// The SolrIndexedProperty block, the longest in this method. Its fts attributes are
		// repeated, with different modifiers, in the SolrSearchQueryProperty block further down.
		single_createattr_SolrIndexedProperty_name();
		single_createattr_SolrIndexedProperty_displayName();
		single_createattr_SolrIndexedProperty_type();
		single_createattr_SolrIndexedProperty_sortableType();
		single_createattr_SolrIndexedProperty_facet();
		single_createattr_SolrIndexedProperty_localized();
		single_createattr_SolrIndexedProperty_currency();
		single_createattr_SolrIndexedProperty_multiValue();
		single_createattr_SolrIndexedProperty_rangeSet();
		single_createattr_SolrIndexedProperty_facetDisplayNameProvider();
		single_createattr_SolrIndexedProperty_facetType();
		single_createattr_SolrIndexedProperty_fieldValueProvider();
		single_createattr_SolrIndexedProperty_valueProviderParameter();
		single_createattr_SolrIndexedProperty_valueProviderParameters();
		single_createattr_SolrIndexedProperty_exportId();
		single_createattr_SolrIndexedProperty_useForSpellchecking();
		single_createattr_SolrIndexedProperty_useForAutocomplete();
		single_createattr_SolrIndexedProperty_priority();
		single_createattr_SolrIndexedProperty_includeInResponse();
		single_createattr_SolrIndexedProperty_useForHighlighting();
		single_createattr_SolrIndexedProperty_customFacetSortProvider();
		single_createattr_SolrIndexedProperty_topValuesProvider();
		single_createattr_SolrIndexedProperty_ftsQuery();
		single_createattr_SolrIndexedProperty_ftsQueryMinTermLength();
		single_createattr_SolrIndexedProperty_ftsQueryBoost();
		single_createattr_SolrIndexedProperty_ftsFuzzyQuery();
		single_createattr_SolrIndexedProperty_ftsFuzzyQueryMinTermLength();
		single_createattr_SolrIndexedProperty_ftsFuzzyQueryFuzziness();
		single_createattr_SolrIndexedProperty_ftsFuzzyQueryBoost();
		single_createattr_SolrIndexedProperty_ftsWildcardQuery();
		single_createattr_SolrIndexedProperty_ftsWildcardQueryMinTermLength();
		single_createattr_SolrIndexedProperty_ftsWildcardQueryType();
		single_createattr_SolrIndexedProperty_ftsWildcardQueryBoost();
		single_createattr_SolrIndexedProperty_ftsPhraseQuery();
		single_createattr_SolrIndexedProperty_ftsPhraseQuerySlop();
		single_createattr_SolrIndexedProperty_ftsPhraseQueryBoost();
		single_createattr_SolrIndexedProperty_classAttributeAssignment();
		single_createattr_SolrIndexedProperty_categoryField();
		single_createattr_SolrIndexedProperty_visible();
		// The SolrIndexerQuery attributes. Their parameters are not attributes here; they come
		// from the relation to SolrIndexerQueryParameter.
		single_createattr_SolrIndexerQuery_identifier();
		single_createattr_SolrIndexerQuery_type();
		single_createattr_SolrIndexerQuery_query();
		single_createattr_SolrIndexerQuery_injectLastIndexTime();
		single_createattr_SolrIndexerQuery_injectCurrentTime();
		single_createattr_SolrIndexerQuery_injectCurrentDate();
		single_createattr_SolrIndexerQuery_user();
		single_createattr_SolrIndexerQuery_parameterProvider();
		single_createattr_SolrIndexerQueryParameter_name();
		single_createattr_SolrIndexerQueryParameter_value();
		// The SolrIndexConfig block. Its three mode attributes are typed by the IndexMode,
		// SolrCommitMode and SolrOptimizeMode enumerations.
		single_createattr_SolrIndexConfig_name();
		single_createattr_SolrIndexConfig_batchSize();
		single_createattr_SolrIndexConfig_exportPath();
		single_createattr_SolrIndexConfig_numberOfThreads();
		single_createattr_SolrIndexConfig_indexMode();
		single_createattr_SolrIndexConfig_commitMode();
		single_createattr_SolrIndexConfig_optimizeMode();
		single_createattr_SolrIndexConfig_ignoreErrors();
		single_createattr_SolrIndexConfig_legacyMode();
		single_createattr_SolrIndexConfig_maxRetries();
		single_createattr_SolrIndexConfig_maxBatchRetries();
		single_createattr_SolrIndexConfig_distributedIndexing();
		single_createattr_SolrIndexConfig_nodeGroup();
		// The SolrServerConfig block. Its last entry, version, is a dynamic attribute.
		single_createattr_SolrServerConfig_name();
		single_createattr_SolrServerConfig_mode();
		single_createattr_SolrServerConfig_embeddedMaster();
		single_createattr_SolrServerConfig_aliveCheckInterval();
		single_createattr_SolrServerConfig_connectionTimeout();
		single_createattr_SolrServerConfig_socketTimeout();
		single_createattr_SolrServerConfig_tcpNoDelay();
		single_createattr_SolrServerConfig_maxTotalConnections();
		single_createattr_SolrServerConfig_maxTotalConnectionsPerHostConfig();
		single_createattr_SolrServerConfig_username();
		single_createattr_SolrServerConfig_password();
		single_createattr_SolrServerConfig_indexingAliveCheckInterval();
		single_createattr_SolrServerConfig_indexingConnectionTimeout();
		single_createattr_SolrServerConfig_indexingSocketTimeout();
		single_createattr_SolrServerConfig_indexingTcpNoDelay();
		single_createattr_SolrServerConfig_indexingMaxTotalConnections();
		single_createattr_SolrServerConfig_indexingMaxTotalConnectionsPerHostConfig();
		single_createattr_SolrServerConfig_indexingUsername();
		single_createattr_SolrServerConfig_indexingPassword();
		single_createattr_SolrServerConfig_readTimeout();
		single_createattr_SolrServerConfig_useMasterNodeExclusivelyForIndexing();
		single_createattr_SolrServerConfig_numShards();
		single_createattr_SolrServerConfig_replicationFactor();
		single_createattr_SolrServerConfig_solrQueryMethod();
		single_createattr_SolrServerConfig_version();
		// The SolrEndpointUrl attributes. Their owner reference comes from the
		// SolrServerConfig2SolrEndpointUrl relation, not from these helpers.
		single_createattr_SolrEndpointUrl_url();
		single_createattr_SolrEndpointUrl_master();
		// A plain reference attribute to LanriNexConfig, separate from the relation end
		// facetSearchConfig on SolrIndexerCronJob.
		single_createattr_SolrIndexOptimizationCronJob_facetSearchConfig();
		single_createattr_SolrIndexedCoresRecord_coreName();
		single_createattr_SolrIndexedCoresRecord_indexName();
		single_createattr_SolrIndexedCoresRecord_indexTime();
		single_createattr_SolrIndexedCoresRecord_currentIndexDataSubDirectory();
		single_createattr_SolrIndexedCoresRecord_serverMode();
		// The SolrIndexOperationRecord attributes. Its link to a cores record comes from
		// IndexCore2IndexOperationRecords.
		single_createattr_SolrIndexOperationRecord_startTime();
		single_createattr_SolrIndexOperationRecord_finishTime();
		single_createattr_SolrIndexOperationRecord_mode();
		single_createattr_SolrIndexOperationRecord_status();
		single_createattr_SolrIndexOperationRecord_threadId();
		single_createattr_SolrIndexOperationRecord_clusterId();
		single_createattr_SolrIndexOperationRecord_failedReason();
		// The SolrQueryAggregatedStats attributes, which hold time, config, language, query and
		// two aggregate numbers.
		single_createattr_SolrQueryAggregatedStats_time();
		single_createattr_SolrQueryAggregatedStats_indexConfig();
		single_createattr_SolrQueryAggregatedStats_language();
		single_createattr_SolrQueryAggregatedStats_query();
		single_createattr_SolrQueryAggregatedStats_count();
		single_createattr_SolrQueryAggregatedStats_avgNumberOfResults();
		single_createattr_SolrUpdateSynonymsCronJob_language();
		single_createattr_SolrUpdateStopWordsCronJob_language();
		// The SolrIndexerDistributedProcess attributes. Most of them keep identifiers as strings
		// rather than item references.
		single_createattr_SolrIndexerDistributedProcess_sessionUser();
		single_createattr_SolrIndexerDistributedProcess_sessionLanguage();
		single_createattr_SolrIndexerDistributedProcess_sessionCurrency();
		single_createattr_SolrIndexerDistributedProcess_indexOperationId();
		single_createattr_SolrIndexerDistributedProcess_indexOperation();
		single_createattr_SolrIndexerDistributedProcess_externalIndexOperation();
		single_createattr_SolrIndexerDistributedProcess_facetSearchConfig();
		single_createattr_SolrIndexerDistributedProcess_indexedType();
		single_createattr_SolrIndexerDistributedProcess_indexedProperties();
		single_createattr_SolrIndexerDistributedProcess_index();
		single_createattr_SolrIndexerDistributedProcess_indexerHints();
		// The SolrIndex attributes. Three of them carry 2069.
		single_createattr_SolrIndex_facetSearchConfig();
		single_createattr_SolrIndex_indexedType();
		single_createattr_SolrIndex_qualifier();
		single_createattr_SolrIndex_active();
		single_createattr_SolrIndexOperation_id();
		single_createattr_SolrIndexOperation_operation();
		single_createattr_SolrIndexOperation_external();
		single_createattr_SolrIndexOperation_status();
		single_createattr_SolrIndexOperation_startTime();
		single_createattr_SolrIndexOperation_endTime();
		// The SolrSearchQueryTemplate attributes. Its query properties and sorts come from
		// relations, not from this list.
		single_createattr_SolrSearchQueryTemplate_name();
		single_createattr_SolrSearchQueryTemplate_showFacets();
		single_createattr_SolrSearchQueryTemplate_restrictFieldsInResponse();
		single_createattr_SolrSearchQueryTemplate_enableHighlighting();
		single_createattr_SolrSearchQueryTemplate_group();
		single_createattr_SolrSearchQueryTemplate_groupProperty();
		single_createattr_SolrSearchQueryTemplate_groupLimit();
		single_createattr_SolrSearchQueryTemplate_groupFacets();
		single_createattr_SolrSearchQueryTemplate_pageSize();
		single_createattr_SolrSearchQueryTemplate_ftsQueryBuilder();
		single_createattr_SolrSearchQueryTemplate_ftsQueryBuilderParameters();
		// The SolrSearchQueryProperty attributes. There is no attribute for the owning template or
		// indexed property here; those references are relation ends.
		single_createattr_SolrSearchQueryProperty_priority();
		single_createattr_SolrSearchQueryProperty_includeInResponse();
		single_createattr_SolrSearchQueryProperty_useForHighlighting();
		single_createattr_SolrSearchQueryProperty_facet();
		single_createattr_SolrSearchQueryProperty_facetType();
		single_createattr_SolrSearchQueryProperty_facetDisplayNameProvider();
		single_createattr_SolrSearchQueryProperty_facetSortProvider();
		single_createattr_SolrSearchQueryProperty_facetTopValuesProvider();
		single_createattr_SolrSearchQueryProperty_ftsQuery();
		single_createattr_SolrSearchQueryProperty_ftsQueryMinTermLength();
		single_createattr_SolrSearchQueryProperty_ftsQueryBoost();
		single_createattr_SolrSearchQueryProperty_ftsFuzzyQuery();
		single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryMinTermLength();
		single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryFuzziness();
		single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryBoost();
		single_createattr_SolrSearchQueryProperty_ftsWildcardQuery();
		single_createattr_SolrSearchQueryProperty_ftsWildcardQueryMinTermLength();
		single_createattr_SolrSearchQueryProperty_ftsWildcardQueryType();
		single_createattr_SolrSearchQueryProperty_ftsWildcardQueryBoost();
		single_createattr_SolrSearchQueryProperty_ftsPhraseQuery();
		single_createattr_SolrSearchQueryProperty_ftsPhraseQuerySlop();
		single_createattr_SolrSearchQueryProperty_ftsPhraseQueryBoost();
		single_createattr_SolrSearchQuerySort_field();
		single_createattr_SolrSearchQuerySort_ascending();
		// The SolrSort and SolrSortField attributes close the per-type list.
		single_createattr_SolrSort_code();
		single_createattr_SolrSort_name();
		single_createattr_SolrSort_useBoost();
		single_createattr_SolrSortField_fieldName();
		single_createattr_SolrSortField_ascending();
		// Each call passes the relation name, false, then for the source end a qualifier, a type,
		// true, modifiers and three more values, and the same for the target end. Here both ends
		// carry 31 = 16 + 8 + 4 + 2 + 1 and end in true, true, 2, which is the pattern of the five
		// relations given a link deployment name.
		createRelationAttributes("SolrFacetSearchConfig2CatalogVersionRelation", false,
				"facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, 
				"catalogVersions", "CatalogVersion", true, 31, true, true, 2);
		// Same ends as the catalog-version relation apart from the target qualifier and type. The
		// qualifier currencies goes on LanriNexConfig.
		createRelationAttributes("SolrFacetSearchConfig2CurrencyRelation", false,
				"facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, 
				"currencies", "Currency", true, 31, true, true, 2);
		// Both ends carry 31, true, true, 2. The target qualifier languages goes on
		// LanriNexConfig.
		createRelationAttributes("SolrFacetSearchConfig2LanguageRelation", false,
				"facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, 
				"languages", "Language", true, 31, true, true, 2);
		// The fourth relation where both ends end in true, true, 2. Its target is
		// SolrValueRangeSet.
		createRelationAttributes("SolrFacetSearchConfig2SolrValueRangeSetRelation", false,
				"facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, 
				"solrValueRangeSets", "SolrValueRangeSet", true, 31, true, true, 2);
		// The source end carries 23 = 16 + 4 + 2 + 1 with false, false, 0. The target end carries
		// 63 = 32 + 31 with true, true, 2, so the target adds bit 5 (32) to the full 31.
		createRelationAttributes("SolrValueRangeSet2SolrValueRangeRelation", false,
				"solrValueRangeSet", "SolrValueRangeSet", true, 23, false, false, 0, 
				"solrValueRanges", "SolrValueRange", true, 63, true, true, 2);
		// The source end carries 23 with false, false, 0. The target end carries 15 = 8 + 4 + 2 +
		// 1, which lacks bit 4 (16).
		createRelationAttributes("SolrFacetSearchConfig2SolrIndexerCronJob", false,
				"facetSearchConfig", "LanriNexConfig", true, 23, false, false, 0, 
				"solrIndexerCronJob", "SolrIndexerCronJob", true, 15, true, true, 2);
		// The source end is 31 with false, false, 0. The target end is 47 = 32 + 8 + 4 + 2 + 1
		// with true, true, 2.
		createRelationAttributes("SolrIndexedType2SolrIndexerQuery", false,
				"solrIndexedType", "SolrIndexedType", true, 31, false, false, 0, 
				"solrIndexerQueries", "SolrIndexerQuery", true, 47, true, true, 2);
		// The same modifiers as the indexer-query relation above, 31 on the source end and 47 on
		// the target end.
		createRelationAttributes("SolrIndexedType2SolrIndexedProperty", false,
				"solrIndexedType", "SolrIndexedType", true, 31, false, false, 0, 
				"solrIndexedProperties", "SolrIndexedProperty", true, 47, true, true, 2);
		// The same 31 and 47 pair as the two SolrIndexedType relations above.
		createRelationAttributes("SolrIndexerQuery2SolrIndexerQueryParameter", false,
				"solrIndexerQuery", "SolrIndexerQuery", true, 31, false, false, 0, 
				"solrIndexerQueryParameters", "SolrIndexerQueryParameter", true, 47, true, true, 2);
		// The source qualifier is lanriNexConfig with 31 and false, false, 0. The target
		// solrIndexedTypes carries 15 with true, true, 2.
		createRelationAttributes("SolrFacetSearchConfig2SolrIndexedType", false,
				"lanriNexConfig", "LanriNexConfig", true, 31, false, false, 0, 
				"solrIndexedTypes", "SolrIndexedType", true, 15, true, true, 2);
		// The target end carries 15 with true, false, 2. It is one of two target ends here whose
		// middle flag is false.
		createRelationAttributes("SolrServerConfig2SolrEndpointUrl", false,
				"solrServerConfig", "SolrServerConfig", true, 31, false, false, 0, 
				"solrEndpointUrls", "SolrEndpointUrl", true, 15, true, false, 2);
		// Both ends carry 31 and true, true, 2, so this is the fifth relation with a link
		// deployment name. Its source qualifier, indexedProperties, becomes an attribute on
		// SolrValueRangeSet.
		createRelationAttributes("SolrIndexedProperty2SolrValueRangeSetRelation", false,
				"indexedProperties", "SolrIndexedProperty", true, 31, true, true, 2, 
				"rangeSets", "SolrValueRangeSet", true, 31, true, true, 2);
		// The target end keywordRedirects ends in true, false, 0. It is the only target end that
		// passes 0 here together with a false middle flag.
		createRelationAttributes("SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect", false,
				"facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0, 
				"keywordRedirects", "LanriNexKeywordRedirect", true, 31, true, false, 0);
		// The source end lanriNexConfig carries 23 and false, false, 0. The target
		// solrUpdateSynonymsCronJobs carries 31 and true, true, 2.
		createRelationAttributes("SolrFacetSearchConfig2SolrUpdateSynonymsCronJob", false,
				"lanriNexConfig", "LanriNexConfig", true, 23, false, false, 0, 
				"solrUpdateSynonymsCronJobs", "SolrUpdateSynonymsCronJob", true, 31, true, true, 2);
		// Identical to the synonyms cron-job call above apart from the relation name, target
		// qualifier and target type.
		createRelationAttributes("SolrFacetSearchConfig2SolrUpdateStopWordsCronJob", false,
				"lanriNexConfig", "LanriNexConfig", true, 23, false, false, 0, 
				"solrUpdateStopWordsCronJobs", "SolrUpdateStopWordsCronJob", true, 31, true, true, 2);
		// Here the source end is the one ending in true, true, 2 (31), and the target Language end
		// carries 23 with false, false, 0, the reverse of most relations above.
		createRelationAttributes("SolrSynonymConfig2Language", false,
				"synonyms", "SolrSynonymConfig", true, 31, true, true, 2, 
				"language", "Language", true, 23, false, false, 0);
		// Like the call above, the source end carries 31 with true, true, 2. The target
		// facetSearchConfig carries 31 with false, false, 0.
		createRelationAttributes("SolrSynonymConfig2SolrFacetSearchConfig", false,
				"synonyms", "SolrSynonymConfig", true, 31, true, true, 2, 
				"facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0);
		// The source qualifier StopWords keeps its capital S here, in connectRelation and in the
		// _source helper. All three spellings have to agree.
		createRelationAttributes("SolrStopWord2Language", false,
				"StopWords", "SolrStopWord", true, 31, true, true, 2, 
				"language", "Language", true, 23, false, false, 0);
		// Pairs with the SolrStopWord-to-Language call, with the same source end and
		// LanriNexConfig as target.
		createRelationAttributes("SolrStopWord2SolrFacetSearchConfig", false,
				"StopWords", "SolrStopWord", true, 31, true, true, 2, 
				"facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0);
		// The source end carries 23 with false, false, 0. The target indexOperations carries 63
		// with true, true, 0, so it ends in 0 rather than 2.
		createRelationAttributes("IndexCore2IndexOperationRecords", false,
				"solrIndexCoreRecord", "SolrIndexedCoresRecord", true, 23, false, false, 0, 
				"indexOperations", "SolrIndexOperationRecord", true, 63, true, true, 0);
		// The source end carries 2069 = 2048 + 16 + 4 + 1 with false, false, 0. The target carries
		// 63 with true, false, 0.
		createRelationAttributes("SolrIndex2SolrIndexOperation", false,
				"index", "SolrIndex", true, 2069, false, false, 0, 
				"indexOperations", "SolrIndexOperation", true, 63, true, false, 0);
		// The source indexedType carries 2069. The target searchQueryTemplates carries 63 with
		// true, true, 0.
		createRelationAttributes("SolrIndexedType2SolrSearchQueryTemplate", false,
				"indexedType", "SolrIndexedType", true, 2069, false, false, 0, 
				"searchQueryTemplates", "SolrSearchQueryTemplate", true, 63, true, true, 0);
		// Same modifiers as the template relation above, 2069 on the source end and 63 on the
		// target end.
		createRelationAttributes("SolrIndexedProperty2SolrSearchQueryProperty", false,
				"indexedProperty", "SolrIndexedProperty", true, 2069, false, false, 0, 
				"searchQueryProperties", "SolrSearchQueryProperty", true, 63, true, true, 0);
		// The second relation whose target is SolrSearchQueryProperty. It too uses 2069 and 63.
		createRelationAttributes("SolrSearchQueryTemplate2SolrSearchQueryProperty", false,
				"searchQueryTemplate", "SolrSearchQueryTemplate", true, 2069, false, false, 0, 
				"searchQueryProperties", "SolrSearchQueryProperty", true, 63, true, true, 0);
		// Same pattern again, with the target qualifier searchQuerySorts.
		createRelationAttributes("SolrSearchQueryTemplate2SolrSearchQuerySort", false,
				"searchQueryTemplate", "SolrSearchQueryTemplate", true, 2069, false, false, 0, 
				"searchQuerySorts", "SolrSearchQuerySort", true, 63, true, true, 0);
		// The source end carries 23 rather than 2069. The target sorts carries 63 with true, true,
		// 2.
		createRelationAttributes("SolrIndexedType2SolrSortRel", false,
				"indexedType", "SolrIndexedType", true, 23, false, false, 0, 
				"sorts", "SolrSort", true, 63, true, true, 2);
		// The same modifiers as the SolrSort relation above, with the target qualifier fields.
		createRelationAttributes("SolrSort2SolrSortFieldRel", false,
				"sort", "SolrSort", true, 23, false, false, 0, 
				"fields", "SolrSortField", true, 63, true, true, 2);
		// Runs after every other attribute, including the base indexerOperation created by the
		// first call of this method. It keeps the type IndexerOperationValues and the modifiers
		// 23.
		single_createattr_SolrIndexerHotUpdateCronJob_indexerOperation();
		// The second redeclaration. It mirrors the hot-update one for SolrExtIndexerCronJob.
		single_createattr_SolrExtIndexerCronJob_indexerOperation();
	}

	
	 
	
	/**
	 * Creates the indexerOperation attribute of the solr indexer cron job
	 */
	
	public void single_createattr_SolrIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		// A null column map, as in every createPropertyAttribute call here except
		// SolrExtIndexerCronJob.query and SolrIndexerQuery.query.
		final Map sqlColumnDefinitions = null;
		// Shifts bind tighter than |, so 1 << 4 | 1 << 2 | 1 << 1 | 1 << 0 is 16 | 4 | 2 | 1 = 23.
		// The two subtypes redeclare this attribute with the same 23, and performCreateObjects
		// gives it the initial value full.
		createPropertyAttribute( "SolrIndexerCronJob", "indexerOperation",
				null,
				"IndexerOperationValues",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// Typed by IndexerHintsMapping, a String-to-String map from performCreateTypes. Adding 1 << 3
	// to the 23 above gives 31 = 16 + 8 + 4 + 2 + 1. SolrIndexerDistributedProcess.indexerHints
	// uses the same map type and the same 31.
	public void single_createattr_SolrIndexerCronJob_indexerHints() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerCronJob", "indexerHints",
				null,
				"IndexerHintsMapping",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	
	

	// A plain String with 23, the same value as indexerOperation. Its helper in
	// performCreateObjects leaves its initial value null.
	public void single_createattr_SolrIndexerHotUpdateCronJob_indexTypeName() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerHotUpdateCronJob", "indexTypeName",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// redeclareAttribute takes only the type, qualifier, attribute type and modifiers, with no
	// column map or null placeholders. It changes the attribute created on SolrIndexerCronJob, so
	// performModifyTypes calls it last. Its initial value becomes update instead of the parent's
	// full.
	public void single_createattr_SolrIndexerHotUpdateCronJob_indexerOperation() throws JaloBusinessException
	{
		redeclareAttribute( "SolrIndexerHotUpdateCronJob", "indexerOperation",
				"IndexerOperationValues",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0);
	}

	// ItemCollection is not one of the collection types created in performCreateTypes. The
	// modifiers are 8 + 4 + 2 + 1 = 15, without the bit 4 (16) that nearly every attribute here
	// carries. LanriNexConfig.document is the other attribute with 15.
	public void single_createattr_SolrIndexerHotUpdateCronJob_items() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerHotUpdateCronJob", "items",
				null,
				"ItemCollection",
				1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	
	
	

	// The same arguments as the hot-update redeclaration apart from the type name. Both end with
	// initial value update, and both calls come after the relation attributes.
	public void single_createattr_SolrExtIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		redeclareAttribute( "SolrExtIndexerCronJob", "indexerOperation",
				"IndexerOperationValues",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0);
	}

	// A type identifier kept as a String with 23, not a reference to SolrIndexedType. Nothing in
	// this definition ties its text to an existing SolrIndexedType item.
	public void single_createattr_SolrExtIndexerCronJob_indexedType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrExtIndexerCronJob", "indexedType",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// A StringCollection with 31. As with indexedType, property names are held as text, not as
	// SolrIndexedProperty references.
	public void single_createattr_SolrExtIndexerCronJob_indexedProperties() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrExtIndexerCronJob", "indexedProperties",
				null,
				"StringCollection",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// Uses one of the only two non-null column maps in this class. The other is on
	// SolrIndexerQuery.query, and both hold the single entry _no_db_ mapped to HYBRIS.LONG_STRING.
	public void single_createattr_SolrExtIndexerCronJob_query() throws JaloBusinessException
	{
		// A new HashMap on each call, so the entry added next belongs to this attribute's
		// definition alone.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute( "SolrExtIndexerCronJob", "query",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	
	// A String with 31, which differs from query's 23 only by bit 3 (8).
	public void single_createattr_SolrExtIndexerCronJob_queryParameterProvider() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrExtIndexerCronJob", "queryParameterProvider",
				null,
				"java.lang.String",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	
	
	

	// 1 << 11 | 1 << 4 | 1 << 2 | 1 << 0 = 2048 + 16 + 4 + 1 = 2069, which sets bit 11 and leaves
	// bit 1 (2) clear. Its setAttributeProperties call passes true in the isInitial position.
	public void single_createattr_LanriNexConfig_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "name",
				null,
				"java.lang.String",
				1 << 11 | 1 << 4 | 1 << 2 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// A String with 31 and no initial value. SolrSearchConfig.description repeats the same
	// qualifier, type and modifiers on a different type.
	public void single_createattr_LanriNexConfig_description() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "description",
				null,
				"java.lang.String",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// Media is not declared in this class. The modifiers add up to 15, bits 0 to 3, leaving out
	// the bit 4 (16) that nearly every other attribute carries.
	public void single_createattr_LanriNexConfig_document() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "document",
				null,
				"Media",
				1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// A single reference to SolrSearchConfig with 23. solrIndexConfig and solrServerConfig just
	// below use 31, and the 8 between them is bit 3.
	public void single_createattr_LanriNexConfig_solrSearchConfig() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrSearchConfig",
				null,
				"SolrSearchConfig",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// Points to one SolrIndexConfig with 31. That type's defaults, such as batch size 100 and one
	// thread, are set in performCreateObjects.
	public void single_createattr_LanriNexConfig_solrIndexConfig() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrIndexConfig",
				null,
				"SolrIndexConfig",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// Points to one SolrServerConfig, which owns its endpoint URLs through
	// SolrServerConfig2SolrEndpointUrl.
	public void single_createattr_LanriNexConfig_solrServerConfig() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrServerConfig",
				null,
				"SolrServerConfig",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// A String with 31 and no initial value. SolrIndexedType.indexName and
	// SolrIndexedCoresRecord.indexName are separate attributes on other types.
	public void single_createattr_LanriNexConfig_indexNamePrefix() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "indexNamePrefix",
				null,
				"java.lang.String",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// createJaloAttribute takes the value type third and null fourth, the reverse of
	// createPropertyAttribute, and takes no column map. A copy of a property helper therefore has
	// to move the type name. The map type keys Language items to SolrSynonymConfigCollection
	// values.
	public void single_createattr_LanriNexConfig_languageSynonymMapping() throws JaloBusinessException
	{
		createJaloAttribute( "LanriNexConfig", "languageSynonymMapping",
				"SolrSynonymLangMapping",
				null,
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0);
	}
	
	// The same call shape as languageSynonymMapping, with SolrStopWordLangMapping as the value
	// type, so stop words are looked up per Language.
	public void single_createattr_LanriNexConfig_languageStopWordMapping() throws JaloBusinessException
	{
		createJaloAttribute( "LanriNexConfig", "languageStopWordMapping",
				"SolrStopWordLangMapping",
				null,
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0);
	}
	
	
	// The third Jalo map attribute. Its values are collections of LanriNexKeywordRedirect, the
	// same items that the keyword-redirect relation attaches to this config.
	public void single_createattr_LanriNexConfig_languageKeywordRedirectMapping() throws JaloBusinessException
	{
		createJaloAttribute( "LanriNexConfig", "languageKeywordRedirectMapping",
				"SolrKeywordRedirectLangMapping",
				null,
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0);
	}
	
	// 1<<16|1 << 4 | 1 << 1 | 1 << 2|1 = 65536 + 16 + 2 + 4 + 1 = 65559. The terms appear out of
	// order, but bitwise | is order-free. Its initial value stays null, unlike most Boolean
	// attributes here that carry bit 16.
	public void single_createattr_LanriNexConfig_enabledLanguageFallbackMechanism() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "enabledLanguageFallbackMechanism",
				null,
				"java.lang.Boolean",
				1<<16|1 << 4 | 1 << 1 | 1 << 2|1,
				null,
				sqlColumnDefinitions);
	}
	
	
	// A StringCollection with 31, the same shape as SolrIndexedType.listeners.
	public void single_createattr_LanriNexConfig_listeners() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "listeners",
				null,
				"StringCollection",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	
	
	
	// A single Language reference with 23. It is separate from the Language-keyed map on
	// LanriNexConfig that groups redirects per language.
	public void single_createattr_LanriNexKeywordRedirect_language() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "language",
				null,
				"Language",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// The keyword text, a String with 23. How it is matched depends on matchType and ignoreCase
	// below.
	public void single_createattr_LanriNexKeywordRedirect_keyword() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "keyword",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// Typed by KeywordRedirectMatchType, whose codes EXACT, STARTS_WITH, ENDS_WITH, CONTAINS and
	// REGEX are added in performCreateObjects. EXACT becomes the initial value there.
	public void single_createattr_LanriNexKeywordRedirect_matchType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "matchType",
				null,
				"KeywordRedirectMatchType",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	// 1 << 2 | 1 << 1 | 1 << 0 = 4 + 2 + 1 = 7, the smallest modifier value in the class and one
	// of three without bit 4 (16). Its initial value is Boolean.TRUE.
	public void single_createattr_LanriNexKeywordRedirect_ignoreCase() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "ignoreCase",
				null,
				"java.lang.Boolean",
				1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	// Typed by SolrAbstractKeywordRedirect, the supertype of the URI, product and category
	// redirect types declared in performCreateTypes.
	public void single_createattr_LanriNexKeywordRedirect_redirect() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "redirect",
				null,
				"SolrAbstractKeywordRedirect",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	// createDynamicAttribute takes the value type third and the modifiers last, with no column
	// map. 1 << 4 | 1 << 3 | 1 << 2 | 1 << 0 = 29, the same value as SolrServerConfig.version, the
	// other dynamic attribute. Both later receive a provider name as the last argument of
	// setAttributeProperties.
	public void single_createattr_SolrAbstractKeywordRedirect_hmcLabel() throws JaloBusinessException
	{
		createDynamicAttribute("SolrAbstractKeywordRedirect", "hmcLabel", "java.lang.String", null, 
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 0);
	}
	
	

	// A String with 23. It is the only attribute SolrURIRedirect adds.
	public void single_createattr_SolrURIRedirect_url() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrURIRedirect", "url",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	// The Product type is not declared here. The 23 matches the category redirect's redirectItem.
	public void single_createattr_SolrProductRedirect_redirectItem() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrProductRedirect", "redirectItem",
				null,
				"Product",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	
	// Same qualifier and modifiers as the product redirect, with Category as the type.
	public void single_createattr_SolrCategoryRedirect_redirectItem() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrCategoryRedirect", "redirectItem",
				null,
				"Category",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	//Synonym
	
	
		public void single_createattr_SolrSynonymConfig_synonymFrom() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// synonymFrom carries 23 and synonymTo below carries 31. The pair differs only by bit
			// 3 (8), the same split as SolrValueRange.from and to.
			createPropertyAttribute( "SolrSynonymConfig", "synonymFrom",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// The 31 here adds 1 << 3 to synonymFrom's 23.
		public void single_createattr_SolrSynonymConfig_synonymTo() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSynonymConfig", "synonymTo",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}

	
	//Stop Word

		public void single_createattr_SolrStopWord_StopWord() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// The qualifier StopWord begins with a capital letter, and its setAttributeProperties
			// helper uses the same spelling. Both names have to match exactly.
			createPropertyAttribute( "SolrStopWord", "StopWord",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
	
		
		// value range set
		public void single_createattr_SolrValueRangeSet_name() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// The modifiers are 23, yet its setAttributeProperties call passes true in the
			// isInitial position, as the attributes carrying 2069 do. So that flag does not follow
			// bit 11 (2048).
			createPropertyAttribute( "SolrValueRangeSet", "name",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// A plain String, not an enumeration, with 23. No initial value is set for it.
		public void single_createattr_SolrValueRangeSet_type() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrValueRangeSet", "type",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// Adds 1 << 3 to the 23 of name and type, giving 31.
		public void single_createattr_SolrValueRangeSet_qualifier() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrValueRangeSet", "qualifier",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		//value range
		public void single_createattr_SolrValueRange_name() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// The range's label, a String with 23. It is not marked initial, unlike
			// SolrValueRangeSet.name.
			createPropertyAttribute( "SolrValueRange", "name",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrValueRange_from() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// Both bounds are Strings. from carries 23 and to carries 31 below.
			createPropertyAttribute( "SolrValueRange", "from",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrValueRange_to() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// 31 = 16 + 8 + 4 + 2 + 1, the one bit 3 more than from.
			createPropertyAttribute( "SolrValueRange", "to",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		
		/// Solr Search Config. Such as Page Size, highlighting etc.
		
		
		public void single_createattr_SolrSearchConfig_pageSize() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// A java.lang.Integer with 23 and no initial value. SolrSearchQueryTemplate.pageSize
			// instead uses 31 and starts at 0.
			createPropertyAttribute( "SolrSearchConfig", "pageSize",
					null,
					"java.lang.Integer",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// A StringCollection with 31. It holds sort entries as text, not as SolrSort references.
		public void single_createattr_SolrSearchConfig_defaultSortOrder() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "defaultSortOrder",
					null,
					"StringCollection",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		// Same qualifier, type and modifiers as LanriNexConfig.description.
		public void single_createattr_SolrSearchConfig_description() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "description",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// 1<<16|1 << 4 |1 << 3 | 1 << 2 | 1 << 1 | 1 << 0 = 65536 + 31 = 65567. enableHighlighting
		// below omits 1 << 3 and comes to 65559. Both start as Boolean.FALSE.
		public void single_createattr_SolrSearchConfig_restrictFieldsInResponse() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "restrictFieldsInResponse",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 |1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		// 65536 + 16 + 2 + 4 + 1 = 65559, written with the terms out of order. Its initial value
		// is Boolean.FALSE.
		public void single_createattr_SolrSearchConfig_enableHighlighting() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "enableHighlighting",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		// 65567, the same as restrictFieldsInResponse, and it also starts FALSE.
		public void single_createattr_SolrSearchConfig_allFacetValuesInResponse() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "allFacetValuesInResponse",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 |1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// 65567 with an initial FALSE. SolrIndexConfig.legacyMode uses the same modifiers and the
		// same default.
		public void single_createattr_SolrSearchConfig_legacyMode() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "legacyMode",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 3 | 1 << 2|1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// A single SolrIndexedProperty reference with 31. SolrSearchQueryTemplate.groupProperty
		// has the same type and modifiers.
		public void single_createattr_SolrSearchConfig_groupingProperty() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "groupingProperty",
					null,
					"SolrIndexedProperty",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}

		

		
	
		/// Indexed Type
		
		public void single_createattr_ComposedIndexedType_indexedType() throws JaloBusinessException
		{
			// A Jalo attribute with the type third, in the createJaloAttribute order, and
			// modifiers 16 + 4 + 2 + 1 = 23.
			createJaloAttribute( "ComposedIndexedType", "indexedType",
					"java.lang.String",
					null, 1 << 4 | 1 << 2 | 1 << 1 | 1 << 0);
		}
		
		
		/* Solr Indexed Type */
		
		public void single_createattr_SolrIndexedType_identifier() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// The value is 2069, the same as LanriNexConfig.name; it is the only other
			// attribute that sets bit 11.
			createPropertyAttribute( "SolrIndexedType", "identifier",
					null,
					"java.lang.String",
					1 << 11 | 1 << 4 | 1 << 2 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// ComposedType is not declared in this class. 1<<4 | 1 << 1 | 1 << 0 = 19 is the only
		// modifier value here without bit 2 (4).
		public void single_createattr_SolrIndexedType_type() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "type",
					null,
					"ComposedType",
					1<<4 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// 65536 + 16 + 4 + 2 + 1 = 65559, with an initial value of Boolean.FALSE.
		public void single_createattr_SolrIndexedType_variant() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "variant",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// 1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1 lists the bits out of order but still gives 16 + 8 +
		// 2 + 4 + 1 = 31. modelLoader, defaultFieldValueProvider and valuesProvider below use the
		// same value.
		public void single_createattr_SolrIndexedType_identityProvider() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "identityProvider",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		
		// A String with 31 and no initial value, the same shape as identityProvider.
		public void single_createattr_SolrIndexedType_modelLoader() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "modelLoader",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
	
		
		// Also 31 and a String. Its per-property counterpart is
		// SolrIndexedProperty.fieldValueProvider.
		public void single_createattr_SolrIndexedType_defaultFieldValueProvider() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "defaultFieldValueProvider",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		// The fourth provider-name String on this type with 31.
		public void single_createattr_SolrIndexedType_valuesProvider() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "valuesProvider",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		
		// 31 here, but its setAttributeProperties call passes true in the isInitial position, as
		// identifier's does.
		public void single_createattr_SolrIndexedType_indexName() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "indexName",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		

		
		// A plain String with 31. The ConverterType enumeration declared in performCreateTypes is
		// not its type.
		public void single_createattr_SolrIndexedType_solrResultConverter() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "solrResultConverter",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					 null,
					sqlColumnDefinitions);
		}


		// 65559 with an initial value of Boolean.FALSE. The fifth argument gives it as
		// Boolean.FALSE without the java.lang prefix.
		public void single_createattr_SolrIndexedType_group() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "group",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		// A String with 31 and no initial value. SolrSearchQueryTemplate uses a
		// SolrIndexedProperty reference, groupProperty, for the same purpose.
		public void single_createattr_SolrIndexedType_groupFieldName() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "groupFieldName",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		// A java.lang.Integer with 31, which starts at -1 in performCreateObjects, as
		// SolrSearchQueryTemplate.groupLimit does.
		public void single_createattr_SolrIndexedType_groupLimit() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "groupLimit",
					null,
					"java.lang.Integer",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		// 65559 with initial value FALSE, the same pair as group.
		public void single_createattr_SolrIndexedType_groupFacets() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "groupFacets",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		// A StringCollection with 31, like LanriNexConfig.listeners.
		public void single_createattr_SolrIndexedType_listeners() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "listeners",
					null,
					"StringCollection",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		// A String with 31 whose initial value is the text default.
		public void single_createattr_SolrIndexedType_configSet() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "configSet",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		
		// A String with 31 whose initial value is defaultFreeTextQueryBuilder.
		// SolrSearchQueryTemplate.ftsQueryBuilder uses the same value.
		public void single_createattr_SolrIndexedType_ftsQueryBuilder() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "ftsQueryBuilder",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}

	// From here on the helpers write modifiers as decimal literals. 31 equals the 1 << 4 | 1 << 3
	// | 1 << 2 | 1 << 1 | 1 << 0 form used above.
	public void single_createattr_SolrIndexedType_ftsQueryBuilderParameters() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedType",  "ftsQueryBuilderParameters",  null,  "QueryBuilderParametersMapping", 31, null,  sqlColumnDefinitions );
	}
	// Typed by IndexedTypeAdditionalParametersMapping, the one map type no other attribute uses.
	public void single_createattr_SolrIndexedType_additionalParameters() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedType",  "additionalParameters",  null,  "IndexedTypeAdditionalParametersMapping", 31, null,  sqlColumnDefinitions );
	}
	// 2069 as on LanriNexConfig.name, but its setAttributeProperties call passes false in the
	// isInitial position, so the two do not match on that flag.
	public void single_createattr_SolrIndexedProperty_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "name",  null,  "java.lang.String", 2069, null,  sqlColumnDefinitions );
	}
	// The type string localized:java.lang.String appears twice in this class, here and on
	// SolrSort.name, and both use 31.
	public void single_createattr_SolrIndexedProperty_displayName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "displayName",  null,  "localized:java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// Typed by SolrPropertiesTypes with 23, while sortableType below uses the same enumeration
	// with 31. Neither gets an initial value.
	public void single_createattr_SolrIndexedProperty_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "type",  null,  "SolrPropertiesTypes", 23, null,  sqlColumnDefinitions );
	}
	// The same enumeration as type, with one extra bit, 1 << 3, giving 31.
	public void single_createattr_SolrIndexedProperty_sortableType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "sortableType",  null,  "SolrPropertiesTypes", 31, null,  sqlColumnDefinitions );
	}
	// 65559 = 65536 + 16 + 4 + 2 + 1. localized, currency and multiValue below use the same value,
	// and all four start as FALSE.
	public void single_createattr_SolrIndexedProperty_facet() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "facet",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	// 65559 and initial value FALSE, matching facet.
	public void single_createattr_SolrIndexedProperty_localized() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "localized",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	// A Boolean flag, not a Currency reference, with 65559 and initial value FALSE.
	public void single_createattr_SolrIndexedProperty_currency() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "currency",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	// 65559 and initial value FALSE, the last of the four flags that share this pattern.
	public void single_createattr_SolrIndexedProperty_multiValue() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "multiValue",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	// A single SolrValueRangeSet reference with 31. It is separate from the rangeSets relation end
	// that SolrIndexedProperty2SolrValueRangeSetRelation adds to the same type; the qualifiers
	// differ only by the trailing s.
	public void single_createattr_SolrIndexedProperty_rangeSet() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "rangeSet",  null,  "SolrValueRangeSet", 31, null,  sqlColumnDefinitions );
	}
	// A String with 31. SolrSearchQueryProperty has an attribute of the same name.
	public void single_createattr_SolrIndexedProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "facetDisplayNameProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// Typed by SolrIndexedPropertyFacetType with 31 and no initial value.
	// SolrSearchQueryProperty.facetType uses 23 and starts at Refine.
	public void single_createattr_SolrIndexedProperty_facetType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "facetType",  null,  "SolrIndexedPropertyFacetType", 31, null,  sqlColumnDefinitions );
	}
	// A String with 31. The type-wide default lives in SolrIndexedType.defaultFieldValueProvider.
	public void single_createattr_SolrIndexedProperty_fieldValueProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "fieldValueProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// The singular valueProviderParameter is a single String, while valueProviderParameters below
	// is a String-to-String map. Both carry 31.
	public void single_createattr_SolrIndexedProperty_valueProviderParameter() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "valueProviderParameter",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// Typed by ValueProviderParametersMapping, which no other attribute uses.
	public void single_createattr_SolrIndexedProperty_valueProviderParameters() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "valueProviderParameters",  null,  "ValueProviderParametersMapping", 31, null,  sqlColumnDefinitions );
	}
	// A String with 31 and no initial value.
	public void single_createattr_SolrIndexedProperty_exportId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "exportId",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// A Boolean without bit 16 (65536). useForAutocomplete and useForHighlighting also use 23, and
	// all three start as FALSE.
	public void single_createattr_SolrIndexedProperty_useForSpellchecking() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "useForSpellchecking",  null,  "java.lang.Boolean", 23, null,  sqlColumnDefinitions );
	}
	// 23 and initial value FALSE, matching useForSpellchecking.
	public void single_createattr_SolrIndexedProperty_useForAutocomplete() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "useForAutocomplete",  null,  "java.lang.Boolean", 23, null,  sqlColumnDefinitions );
	}
	// An Integer with 65567 = 65536 + 31 and no initial value. SolrSearchQueryProperty.priority
	// uses 23 and starts at 100.
	public void single_createattr_SolrIndexedProperty_priority() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "priority",  null,  "java.lang.Integer", 65567, null,  sqlColumnDefinitions );
	}
	// 65567 with initial value Boolean.TRUE. The query-property version uses 65559, also with
	// TRUE.
	public void single_createattr_SolrIndexedProperty_includeInResponse() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "includeInResponse",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	// 23 and initial value FALSE. The query-property version has the same modifiers and default.
	public void single_createattr_SolrIndexedProperty_useForHighlighting() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "useForHighlighting",  null,  "java.lang.Boolean", 23, null,  sqlColumnDefinitions );
	}
	// A String with 31. The matching query-property attribute is named facetSortProvider.
	public void single_createattr_SolrIndexedProperty_customFacetSortProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "customFacetSortProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// A String with 31. The matching query-property attribute is named facetTopValuesProvider.
	public void single_createattr_SolrIndexedProperty_topValuesProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "topValuesProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// 65567 here, while SolrSearchQueryProperty.ftsQuery uses 65559, a difference of bit 3 (8).
	// Both start FALSE.
	public void single_createattr_SolrIndexedProperty_ftsQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsQuery",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	// A java.lang.Integer with 31 that starts at Integer.valueOf(0). The fuzzy and wildcard
	// minimum lengths use the same default.
	public void single_createattr_SolrIndexedProperty_ftsQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsQueryMinTermLength",  null,  "java.lang.Integer", 31, null,  sqlColumnDefinitions );
	}
	// A java.lang.Float with 31 and no initial value, the same as the other three boost
	// attributes.
	public void single_createattr_SolrIndexedProperty_ftsQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsQueryBoost",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	// 65567 with initial FALSE, the same pattern as ftsQuery.
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsFuzzyQuery",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	// Integer 31 with initial 0, the same as ftsQueryMinTermLength.
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsFuzzyQueryMinTermLength",  null,  "java.lang.Integer", 31, null,  sqlColumnDefinitions );
	}
	// An Integer with 31 and, unlike the min-length attributes, no initial value.
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsFuzzyQueryFuzziness",  null,  "java.lang.Integer", 31, null,  sqlColumnDefinitions );
	}
	// Float 31 with no initial value.
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsFuzzyQueryBoost",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	// 65567 with initial FALSE.
	public void single_createattr_SolrIndexedProperty_ftsWildcardQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsWildcardQuery",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	// Integer 31 with initial 0.
	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsWildcardQueryMinTermLength",  null,  "java.lang.Integer", 31, null,  sqlColumnDefinitions );
	}
	// Typed by SolrWildcardType with 31. Its initial value is the POSTFIX code, looked up in
	// performCreateObjects.
	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsWildcardQueryType",  null,  "SolrWildcardType", 31, null,  sqlColumnDefinitions );
	}
	// Float 31 with no initial value.
	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsWildcardQueryBoost",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	// 65567 with initial FALSE, the last of the four fts switches on this type.
	public void single_createattr_SolrIndexedProperty_ftsPhraseQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsPhraseQuery",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	// The slop is a java.lang.Float, not an Integer, with 31 and no initial value.
	public void single_createattr_SolrIndexedProperty_ftsPhraseQuerySlop() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsPhraseQuerySlop",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	// Float 31 with no initial value.
	public void single_createattr_SolrIndexedProperty_ftsPhraseQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsPhraseQueryBoost",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	// ClassAttributeAssignment is not declared in this class. The attribute is a single reference
	// with 31.
	public void single_createattr_SolrIndexedProperty_classAttributeAssignment() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "classAttributeAssignment",  null,  "ClassAttributeAssignment", 31, null,  sqlColumnDefinitions );
	}
	// A Boolean with 65567 that, unlike the fts switches, gets no initial value.
	public void single_createattr_SolrIndexedProperty_categoryField() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "categoryField",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	// 65559 with initial value Boolean.TRUE.
	public void single_createattr_SolrIndexedProperty_visible() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "visible",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	// 2069 and true in the isInitial position of its setAttributeProperties call.
	public void single_createattr_SolrIndexerQuery_identifier() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "identifier",  null,  "java.lang.String", 2069, null,  sqlColumnDefinitions );
	}
	// Typed by IndexerOperationValues with 2069, but its isInitial position is false, and no
	// initial value is set.
	public void single_createattr_SolrIndexerQuery_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "type",  null,  "IndexerOperationValues", 2069, null,  sqlColumnDefinitions );
	}
	// The second attribute with a non-null column map, holding the same single entry as
	// SolrExtIndexerCronJob.query. Its modifiers are written as the literal 23.
	public void single_createattr_SolrIndexerQuery_query() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		// This map is its own HashMap, separate from the one built in the
		// SolrExtIndexerCronJob.query helper, although the content is the same.
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "SolrIndexerQuery",  "query",  null,  "java.lang.String", 23, null,  sqlColumnDefinitions );
	}
	// A Boolean with 65559 that starts FALSE. injectCurrentTime and injectCurrentDate below repeat
	// the pattern.
	public void single_createattr_SolrIndexerQuery_injectLastIndexTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "injectLastIndexTime",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_injectCurrentTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "injectCurrentTime",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_injectCurrentDate() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "injectCurrentDate",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	// User is not declared in this class. A single reference with 31 and no initial value.
	public void single_createattr_SolrIndexerQuery_user() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "user",  null,  "User", 31, null,  sqlColumnDefinitions );
	}
	// A String with 31. SolrExtIndexerCronJob has a similar queryParameterProvider.
	public void single_createattr_SolrIndexerQuery_parameterProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "parameterProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// A String with 23 and no initial value. value below uses the same.
	public void single_createattr_SolrIndexerQueryParameter_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQueryParameter",  "name",  null,  "java.lang.String", 23, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQueryParameter_value() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQueryParameter",  "value",  null,  "java.lang.String", 23, null,  sqlColumnDefinitions );
	}
	// 2069 and marked initial, like the other config types' names.
	public void single_createattr_SolrIndexConfig_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "name",  null,  "java.lang.String", 2069, null,  sqlColumnDefinitions );
	}
	// 65559 and initial value Integer.valueOf(100).
	public void single_createattr_SolrIndexConfig_batchSize() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "batchSize",  null,  "java.lang.Integer", 65559, null,  sqlColumnDefinitions );
	}
	// A String with 31 and no initial value.
	public void single_createattr_SolrIndexConfig_exportPath() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "exportPath",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	// 65559 and initial value 1.
	public void single_createattr_SolrIndexConfig_numberOfThreads() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "numberOfThreads",  null,  "java.lang.Integer", 65559, null,  sqlColumnDefinitions );
	}
	// Typed by IndexMode with 31. It starts at DIRECT.
	public void single_createattr_SolrIndexConfig_indexMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "indexMode",  null,  "IndexMode", 31, null,  sqlColumnDefinitions );
	}
	// Typed by SolrCommitMode with 31. It starts at AFTER_INDEX.
	public void single_createattr_SolrIndexConfig_commitMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "commitMode",  null,  "SolrCommitMode", 31, null,  sqlColumnDefinitions );
	}
	// Typed by SolrOptimizeMode with 31. It starts at NEVER.
	public void single_createattr_SolrIndexConfig_optimizeMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "optimizeMode",  null,  "SolrOptimizeMode", 31, null,  sqlColumnDefinitions );
	}
	// 65559 with initial value FALSE.
	public void single_createattr_SolrIndexConfig_ignoreErrors() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "ignoreErrors",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_legacyMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "legacyMode",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	// 65567 with initial value 2. maxBatchRetries below starts at 3.
	public void single_createattr_SolrIndexConfig_maxRetries() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "maxRetries",  null,  "java.lang.Integer", 65567, null,  sqlColumnDefinitions );
	}

	// 65567 with initial value Integer.valueOf(3).
	public void single_createattr_SolrIndexConfig_maxBatchRetries() throws JaloBusinessException
	{
		// The local named includedAttributes fills the column-definition slot, as the inline label
		// shows. It is null, like sqlColumnDefinitions in the earlier helpers.
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexConfig",
				"maxBatchRetries",
				null,
				"java.lang.Integer",
				/*modifiers*/ 65567,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 65567 with initial value Boolean.FALSE.
	public void single_createattr_SolrIndexConfig_distributedIndexing() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexConfig",
				"distributedIndexing",
				null,
				"java.lang.Boolean",
				/*modifiers*/ 65567,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 31 and no initial value.
	public void single_createattr_SolrIndexConfig_nodeGroup() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexConfig",
				"nodeGroup",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 2069 and marked initial.
	public void single_createattr_SolrServerConfig_name() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"name",
				null,
				"java.lang.String",
				/*modifiers*/ 2069,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Typed by SolrServerModes with 23 and no initial value. Its codes are embedded, standalone,
	// cloud and xml_export.
	public void single_createattr_SolrServerConfig_mode() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"mode",
				null,
				"SolrServerModes",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 65559 with initial value FALSE.
	public void single_createattr_SolrServerConfig_embeddedMaster() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"embeddedMaster",
				null,
				"java.lang.Boolean",
				/*modifiers*/ 65559,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// An Integer with 31 that starts at 5000. indexingAliveCheckInterval also starts at 5000.
	public void single_createattr_SolrServerConfig_aliveCheckInterval() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"aliveCheckInterval",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 8000. indexingConnectionTimeout has the same default.
	public void single_createattr_SolrServerConfig_connectionTimeout() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"connectionTimeout",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 5000, while indexingSocketTimeout starts at 60000.
	public void single_createattr_SolrServerConfig_socketTimeout() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"socketTimeout",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 65559 with initial value Boolean.TRUE.
	public void single_createattr_SolrServerConfig_tcpNoDelay() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"tcpNoDelay",
				null,
				"java.lang.Boolean",
				/*modifiers*/ 65559,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 100.
	public void single_createattr_SolrServerConfig_maxTotalConnections() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"maxTotalConnections",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 25.
	public void single_createattr_SolrServerConfig_maxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"maxTotalConnectionsPerHostConfig",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 16415 = 16384 + 31, which adds bit 14 to the 31 pattern. username, password,
	// indexingUsername and indexingPassword are the only attributes with this value.
	public void single_createattr_SolrServerConfig_username() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"username",
				null,
				"java.lang.String",
				/*modifiers*/ 16415,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 16415 and no initial value, like username.
	public void single_createattr_SolrServerConfig_password() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"password",
				null,
				"java.lang.String",
				/*modifiers*/ 16415,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// The indexing group starts here and repeats the connection settings above under the indexing
	// prefix.
	public void single_createattr_SolrServerConfig_indexingAliveCheckInterval() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"indexingAliveCheckInterval",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 8000, the same as connectionTimeout.
	public void single_createattr_SolrServerConfig_indexingConnectionTimeout() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"indexingConnectionTimeout",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 60000, twelve times socketTimeout's 5000.
	public void single_createattr_SolrServerConfig_indexingSocketTimeout() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"indexingSocketTimeout",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 65559 with initial value TRUE, the same as tcpNoDelay.
	public void single_createattr_SolrServerConfig_indexingTcpNoDelay() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"indexingTcpNoDelay",
				null,
				"java.lang.Boolean",
				/*modifiers*/ 65559,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 100.
	public void single_createattr_SolrServerConfig_indexingMaxTotalConnections() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"indexingMaxTotalConnections",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 25.
	public void single_createattr_SolrServerConfig_indexingMaxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"indexingMaxTotalConnectionsPerHostConfig",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 16415, the same as username.
	public void single_createattr_SolrServerConfig_indexingUsername() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"indexingUsername",
				null,
				"java.lang.String",
				/*modifiers*/ 16415,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 16415, the same as password.
	public void single_createattr_SolrServerConfig_indexingPassword() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"indexingPassword",
				null,
				"java.lang.String",
				/*modifiers*/ 16415,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// An Integer with 31 and no initial value. It has no indexing counterpart.
	public void single_createattr_SolrServerConfig_readTimeout() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"readTimeout",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A Boolean with 65559 whose initial value stays null.
	public void single_createattr_SolrServerConfig_useMasterNodeExclusivelyForIndexing() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"useMasterNodeExclusivelyForIndexing",
				null,
				"java.lang.Boolean",
				/*modifiers*/ 65559,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at Integer.valueOf(1).
	public void single_createattr_SolrServerConfig_numShards() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"numShards",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Starts at 1, like numShards.
	public void single_createattr_SolrServerConfig_replicationFactor() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"replicationFactor",
				null,
				"java.lang.Integer",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Typed by SolrQueryMethod with 31. It starts at GET. The enumeration's codes are GET and
	// POST.
	public void single_createattr_SolrServerConfig_solrQueryMethod() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrServerConfig",
				"solrQueryMethod",
				null,
				"SolrQueryMethod",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// The modifiers are held in a local int of 29 = 16 + 8 + 4 + 1, the value hmcLabel spells out
	// with shifts.
	public void single_createattr_SolrServerConfig_version() throws JaloBusinessException
	{
		final int     modifiers      = 29;
		createDynamicAttribute("SolrServerConfig", "version", "java.lang.String", null, modifiers);
	}

	// A String with 23 and no initial value.
	public void single_createattr_SolrEndpointUrl_url() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrEndpointUrl",
				"url",
				null,
				"java.lang.String",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 65559 with initial value FALSE.
	public void single_createattr_SolrEndpointUrl_master() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrEndpointUrl",
				"master",
				null,
				"java.lang.Boolean",
				/*modifiers*/ 65559,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	/**
	 * Here facetSearchConfig refers to the LanriNexConfig type, as do SolrIndex
	 * facetSearchConfig and SolrQueryAggregatedStats indexConfig. SolrIndexerDistributedProcess
	 * has an attribute of the same name that is a plain String instead.
	 */
	public void single_createattr_SolrIndexOptimizationCronJob_facetSearchConfig() throws JaloBusinessException
	{
		// A reference to LanriNexConfig with 23 and no initial value.
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexOptimizationCronJob",
				"facetSearchConfig",
				null,
				"LanriNexConfig",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// 2069 and true in the isInitial position.
	public void single_createattr_SolrIndexedCoresRecord_coreName() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexedCoresRecord",
				"coreName",
				null,
				"java.lang.String",
				/*modifiers*/ 2069,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Also 2069, but the isInitial position is false.
	public void single_createattr_SolrIndexedCoresRecord_indexName() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexedCoresRecord",
				"indexName",
				null,
				"java.lang.String",
				/*modifiers*/ 2069,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A java.util.Date with 31 and no initial value.
	public void single_createattr_SolrIndexedCoresRecord_indexTime() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexedCoresRecord",
				"indexTime",
				null,
				"java.util.Date",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 31 and no initial value.
	public void single_createattr_SolrIndexedCoresRecord_currentIndexDataSubDirectory() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexedCoresRecord",
				"currentIndexDataSubDirectory",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Typed by SolrServerModes with 31, while SolrServerConfig.mode uses the same enumeration with
	// 23.
	public void single_createattr_SolrIndexedCoresRecord_serverMode() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexedCoresRecord",
				"serverMode",
				null,
				"SolrServerModes",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A java.util.Date with 31. finishTime below matches it.
	public void single_createattr_SolrIndexOperationRecord_startTime() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexOperationRecord",
				"startTime",
				null,
				"java.util.Date",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A Date with 31 and no initial value.
	public void single_createattr_SolrIndexOperationRecord_finishTime() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexOperationRecord",
				"finishTime",
				null,
				"java.util.Date",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Typed by IndexerOperationValues with 23 and no initial value.
	public void single_createattr_SolrIndexOperationRecord_mode() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexOperationRecord",
				"mode",
				null,
				"IndexerOperationValues",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Typed by IndexerOperationStatus with 23. Its codes are RUNNING, ABORTED, SUCCESS and FAILED.
	public void single_createattr_SolrIndexOperationRecord_status() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexOperationRecord",
				"status",
				null,
				"IndexerOperationStatus",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 23.
	public void single_createattr_SolrIndexOperationRecord_threadId() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexOperationRecord",
				"threadId",
				null,
				"java.lang.String",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// An Integer with 65559 and no initial value.
	public void single_createattr_SolrIndexOperationRecord_clusterId() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexOperationRecord",
				"clusterId",
				null,
				"java.lang.Integer",
				/*modifiers*/ 65559,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 31 and no initial value.
	public void single_createattr_SolrIndexOperationRecord_failedReason() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexOperationRecord",
				"failedReason",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A Date with 23. Four of the six attributes on this type use 23.
	public void single_createattr_SolrQueryAggregatedStats_time() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrQueryAggregatedStats",
				"time",
				null,
				"java.util.Date",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A LanriNexConfig reference with 23.
	public void single_createattr_SolrQueryAggregatedStats_indexConfig() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrQueryAggregatedStats",
				"indexConfig",
				null,
				"LanriNexConfig",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A Language reference with 23.
	public void single_createattr_SolrQueryAggregatedStats_language() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrQueryAggregatedStats",
				"language",
				null,
				"Language",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 23 and a null column map, unlike the two indexer query attributes that also
	// use the qualifier query.
	public void single_createattr_SolrQueryAggregatedStats_query() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrQueryAggregatedStats",
				"query",
				null,
				"java.lang.String",
				/*modifiers*/ 23,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A java.lang.Long with 65559.
	public void single_createattr_SolrQueryAggregatedStats_count() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrQueryAggregatedStats",
				"count",
				null,
				"java.lang.Long",
				/*modifiers*/ 65559,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A java.lang.Double with 65559, the only Double attribute in this class.
	public void single_createattr_SolrQueryAggregatedStats_avgNumberOfResults() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrQueryAggregatedStats",
				"avgNumberOfResults",
				null,
				"java.lang.Double",
				/*modifiers*/ 65559,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A Language reference with 31. The stop-words job's language below is identical.
	public void single_createattr_SolrUpdateSynonymsCronJob_language() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrUpdateSynonymsCronJob",
				"language",
				null,
				"Language",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// The same type and modifiers as the synonyms job's language.
	public void single_createattr_SolrUpdateStopWordsCronJob_language() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrUpdateStopWordsCronJob",
				"language",
				null,
				"Language",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// The session user kept as a String with 31. sessionLanguage and sessionCurrency below follow
	// the same pattern.
	public void single_createattr_SolrIndexerDistributedProcess_sessionUser() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"sessionUser",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 31.
	public void single_createattr_SolrIndexerDistributedProcess_sessionLanguage() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"sessionLanguage",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 31.
	public void single_createattr_SolrIndexerDistributedProcess_sessionCurrency() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"sessionCurrency",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A Long with 65567 and no initial value.
	public void single_createattr_SolrIndexerDistributedProcess_indexOperationId() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"indexOperationId",
				null,
				"java.lang.Long",
				/*modifiers*/ 65567,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Typed by IndexerOperationValues with 31 and no initial value, unlike
	// SolrIndexerCronJob.indexerOperation, which starts at full.
	public void single_createattr_SolrIndexerDistributedProcess_indexOperation() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"indexOperation",
				null,
				"IndexerOperationValues",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A Boolean with 65567 and no initial value. SolrIndexOperation.external starts at false.
	public void single_createattr_SolrIndexerDistributedProcess_externalIndexOperation() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"externalIndexOperation",
				null,
				"java.lang.Boolean",
				/*modifiers*/ 65567,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	public void single_createattr_SolrIndexerDistributedProcess_facetSearchConfig() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"facetSearchConfig",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 31, holding the indexed type as text.
	public void single_createattr_SolrIndexerDistributedProcess_indexedType() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"indexedType",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A StringCollection with 31, the same as SolrExtIndexerCronJob.indexedProperties.
	public void single_createattr_SolrIndexerDistributedProcess_indexedProperties() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"indexedProperties",
				null,
				"StringCollection",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A String with 31. SolrIndex is an item type, but this attribute stores text.
	public void single_createattr_SolrIndexerDistributedProcess_index() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"index",
				null,
				"java.lang.String",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// Typed by IndexerHintsMapping with 31, the same as SolrIndexerCronJob.indexerHints.
	public void single_createattr_SolrIndexerDistributedProcess_indexerHints() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndexerDistributedProcess",
				"indexerHints",
				null,
				"IndexerHintsMapping",
				/*modifiers*/ 31,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// A LanriNexConfig reference with 2069. SolrIndex's other 2069 attributes are indexedType and
	// qualifier.
	public void single_createattr_SolrIndex_facetSearchConfig() throws JaloBusinessException
	{
		final Map includedAttributes = null;
		createPropertyAttribute(
				"SolrIndex",
				"facetSearchConfig",
				null,
				"LanriNexConfig",
				/*modifiers*/ 2069,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	// implementation of attribute 'indexedType' in type 'SolrIndex'
	public void single_createattr_SolrIndex_indexedType() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A SolrIndexedType reference with 2069 and no initial value.
		createPropertyAttribute( "SolrIndex", "indexedType", null, "SolrIndexedType", 2069, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'qualifier' in type 'SolrIndex'
	public void single_createattr_SolrIndex_qualifier() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A String with 2069. Its isInitial position is false, as for the other two SolrIndex 2069
		// attributes.
		createPropertyAttribute( "SolrIndex", "qualifier", null, "java.lang.String", 2069, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'active' in type 'SolrIndex'
	public void single_createattr_SolrIndex_active() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559. Its initial value is the primitive false, which performCreateObjects passes
		// unboxed.
		createPropertyAttribute( "SolrIndex", "active", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'id' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_id() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 67605 = 65536 + 2069, the only attribute with this value. Its setAttributeProperties
		// call marks it initial.
		createPropertyAttribute( "SolrIndexOperation", "id", null, "java.lang.Long", 67605, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'operation' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_operation() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// Typed by IndexerOperationValues with 2069 and no initial value.
		createPropertyAttribute( "SolrIndexOperation", "operation", null, "IndexerOperationValues", 2069, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'external' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_external() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with an initial false.
		createPropertyAttribute( "SolrIndexOperation", "external", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'status' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_status() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// Typed by IndexerOperationStatus with 23.
		createPropertyAttribute( "SolrIndexOperation", "status", null, "IndexerOperationStatus", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'startTime' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_startTime() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A Date with 31. endTime below matches it.
		createPropertyAttribute( "SolrIndexOperation", "startTime", null, "java.util.Date", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'endTime' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_endTime() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A Date with 31 and no initial value.
		createPropertyAttribute( "SolrIndexOperation", "endTime", null, "java.util.Date", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'name' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_name() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 2071 = 2048 + 16 + 4 + 2 + 1, which is 2069 plus bit 1 (2). SolrSort.code and
		// SolrSortField.fieldName carry the same value.
		createPropertyAttribute( "SolrSearchQueryTemplate", "name", null, "java.lang.String", 2071, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'showFacets' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_showFacets() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value Boolean.TRUE, the one template switch that starts TRUE.
		createPropertyAttribute( "SolrSearchQueryTemplate", "showFacets", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'restrictFieldsInResponse' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_restrictFieldsInResponse() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value FALSE, which is also the default of
		// SolrSearchConfig.restrictFieldsInResponse.
		createPropertyAttribute( "SolrSearchQueryTemplate", "restrictFieldsInResponse", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'enableHighlighting' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_enableHighlighting() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value FALSE.
		createPropertyAttribute( "SolrSearchQueryTemplate", "enableHighlighting", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'group' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_group() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value FALSE.
		createPropertyAttribute( "SolrSearchQueryTemplate", "group", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'groupProperty' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_groupProperty() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A SolrIndexedProperty reference with 31, the same as SolrSearchConfig.groupingProperty.
		createPropertyAttribute( "SolrSearchQueryTemplate", "groupProperty", null, "SolrIndexedProperty", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'groupLimit' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_groupLimit() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// An Integer with 31 that starts at -1.
		createPropertyAttribute( "SolrSearchQueryTemplate", "groupLimit", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'groupFacets' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_groupFacets() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value FALSE.
		createPropertyAttribute( "SolrSearchQueryTemplate", "groupFacets", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'pageSize' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_pageSize() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// An Integer with 31 that starts at 0.
		createPropertyAttribute( "SolrSearchQueryTemplate", "pageSize", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQueryBuilder' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_ftsQueryBuilder() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A String with 31 that starts at defaultFreeTextQueryBuilder.
		createPropertyAttribute( "SolrSearchQueryTemplate", "ftsQueryBuilder", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQueryBuilderParameters' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_ftsQueryBuilderParameters() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// Typed by QueryBuilderParametersMapping with 31.
		createPropertyAttribute( "SolrSearchQueryTemplate", "ftsQueryBuilderParameters", null, "QueryBuilderParametersMapping", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'priority' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_priority() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// An Integer with 23 that starts at 100.
		createPropertyAttribute( "SolrSearchQueryProperty", "priority", null, "java.lang.Integer", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'includeInResponse' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_includeInResponse() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value TRUE.
		createPropertyAttribute( "SolrSearchQueryProperty", "includeInResponse", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'useForHighlighting' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_useForHighlighting() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 23 with initial value FALSE.
		createPropertyAttribute( "SolrSearchQueryProperty", "useForHighlighting", null, "java.lang.Boolean", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facet' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facet() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value FALSE.
		createPropertyAttribute( "SolrSearchQueryProperty", "facet", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facetType' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facetType() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// Typed by SolrIndexedPropertyFacetType with 23. It starts at Refine.
		createPropertyAttribute( "SolrSearchQueryProperty", "facetType", null, "SolrIndexedPropertyFacetType", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facetDisplayNameProvider' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A String with 31.
		createPropertyAttribute( "SolrSearchQueryProperty", "facetDisplayNameProvider", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facetSortProvider' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facetSortProvider() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A String with 31. On SolrIndexedProperty the matching attribute is
		// customFacetSortProvider.
		createPropertyAttribute( "SolrSearchQueryProperty", "facetSortProvider", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facetTopValuesProvider' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facetTopValuesProvider() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A String with 31. On SolrIndexedProperty the matching attribute is topValuesProvider.
		createPropertyAttribute( "SolrSearchQueryProperty", "facetTopValuesProvider", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQuery' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsQuery() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 here, 65567 on SolrIndexedProperty. Both start FALSE.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsQuery", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQueryMinTermLength' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsQueryMinTermLength() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// An Integer with 31 that starts at 0.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsQueryMinTermLength", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQueryBoost' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsQueryBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A Float with 31 and no initial value.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsQueryBoost", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsFuzzyQuery' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsFuzzyQuery() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value FALSE.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsFuzzyQuery", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsFuzzyQueryMinTermLength' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// An Integer with 31 that starts at 0.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsFuzzyQueryMinTermLength", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsFuzzyQueryFuzziness' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// An Integer with 31 and no initial value.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsFuzzyQueryFuzziness", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsFuzzyQueryBoost' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A Float with 31.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsFuzzyQueryBoost", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsWildcardQuery' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsWildcardQuery() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value FALSE.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsWildcardQuery", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsWildcardQueryMinTermLength' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// An Integer with 31 that starts at 0.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsWildcardQueryMinTermLength", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsWildcardQueryType' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsWildcardQueryType() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// Typed by SolrWildcardType with 23, against 31 on SolrIndexedProperty. Both start at
		// POSTFIX.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsWildcardQueryType", null, "SolrWildcardType", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsWildcardQueryBoost' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsWildcardQueryBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A Float with 31.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsWildcardQueryBoost", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsPhraseQuery' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsPhraseQuery() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value FALSE.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsPhraseQuery", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsPhraseQuerySlop' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsPhraseQuerySlop() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A Float with 31, like the slop on SolrIndexedProperty.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsPhraseQuerySlop", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsPhraseQueryBoost' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsPhraseQueryBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A Float with 31. It is the last query-property attribute.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsPhraseQueryBoost", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'field' in type 'SolrSearchQuerySort'
	public void single_createattr_SolrSearchQuerySort_field() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A String with 31 naming the field to sort on.
		createPropertyAttribute( "SolrSearchQuerySort", "field", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ascending' in type 'SolrSearchQuerySort'
	public void single_createattr_SolrSearchQuerySort_ascending() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 65559 with initial value TRUE.
		createPropertyAttribute( "SolrSearchQuerySort", "ascending", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'code' in type 'SolrSort'
	public void single_createattr_SolrSort_code() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 2071 and true in the isInitial position.
		createPropertyAttribute( "SolrSort", "code", null, "java.lang.String", 2071, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'name' in type 'SolrSort'
	public void single_createattr_SolrSort_name() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// A localized String with 31.
		createPropertyAttribute( "SolrSort", "name", null, "localized:java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'useBoost' in type 'SolrSort'
	public void single_createattr_SolrSort_useBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 67607 = 65536 + 2071. It starts FALSE.
		createPropertyAttribute( "SolrSort", "useBoost", null, "java.lang.Boolean", 67607, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'fieldName' in type 'SolrSortField'
	public void single_createattr_SolrSortField_fieldName() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 2071 and marked initial.
		createPropertyAttribute( "SolrSortField", "fieldName", null, "java.lang.String", 2071, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ascending' in type 'SolrSortField'
	public void single_createattr_SolrSortField_ascending() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 67607, like useBoost, and its isInitial position is true, but it gets no initial value.
		createPropertyAttribute( "SolrSortField", "ascending", null, "java.lang.Boolean", 67607, null, attributeSQLCustomizeMap );
	}

	/**
	* @see de.hybris.platform.persistence.AbstractTypeInitializer#performCreateObjects(de.hybris.platform.persistence.ManagerEJB, java.util.Map)
	*/
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		//  create enumeration values
		createEnumerationValues( "SolrQueryMethod", false, Arrays.asList(
						new String[]
				{
						"GET", "POST"
				} ) );
		// The second argument is true only for SolrPropertiesTypes and ConverterType. These values
		// are created first because later helpers in this method look up the codes full, update,
		// EXACT, POSTFIX, DIRECT, AFTER_INDEX, NEVER, GET and Refine through
		// em().getEnumerationValue.
		createEnumerationValues( "IndexerOperationValues", false, Arrays.asList(
						new String[]
				{
						"full", "update", "delete", "partial_update"
				} ) );
		// Four codes. No attribute here gets one of them as its initial value.
		createEnumerationValues( "SolrServerModes", false, Arrays.asList(
						new String[]
				{
						"embedded", "standalone", "cloud", "xml_export"
				} ) );
		// Nine codes, passed with true as the second argument.
		createEnumerationValues( "SolrPropertiesTypes", true, Arrays.asList(
						new String[]
				{
						"boolean", "int", "string", "sortabletext", "text", "float", "double", "date", "long"
				} ) );
		// DIRECT is the code later looked up for SolrIndexConfig.indexMode.
		createEnumerationValues( "IndexMode", false, Arrays.asList( new String[]
																											{
																													"DIRECT", "TWO_PHASE"
																											} ) );
		// AFTER_INDEX is the code later looked up for commitMode.
		createEnumerationValues( "SolrCommitMode", false, Arrays.asList(
						new String[]
				{
						"NEVER", "AFTER_INDEX", "AFTER_BATCH", "MIXED"
				} ) );
		// NEVER is the code later looked up for optimizeMode. SolrCommitMode also has a NEVER
		// code, in a separate enumeration.
		createEnumerationValues( "SolrOptimizeMode", false, Arrays.asList(
						new String[]
				{
						"NEVER", "AFTER_INDEX", "AFTER_FULL_INDEX"
				} ) );
		// The codes are in mixed case. The lookup for SolrSearchQueryProperty.facetType spells
		// Refine with the same capital R.
		createEnumerationValues( "SolrIndexedPropertyFacetType", false, Arrays.asList(
						new String[]
				{
						"Refine", "MultiSelectAnd", "MultiSelectOr"
				} ) );
		// The second enumeration passed with true. None of its codes is looked up in this class.
		createEnumerationValues( "ConverterType", true, Arrays.asList(
						new String[]
				{
						"DEFAULT", "STOREFRONT", "CUSTOMER_SERVICE", "COCKPIT"
				} ) );
		// EXACT is the code later looked up for LanriNexKeywordRedirect.matchType.
		createEnumerationValues( "KeywordRedirectMatchType", false, Arrays.asList(
						new String[]
				{
						"EXACT", "STARTS_WITH", "ENDS_WITH", "CONTAINS", "REGEX"
				} ) );
		// None of these codes is used as an initial value.
		createEnumerationValues( "IndexerOperationStatus", false, Arrays.asList(
						new String[]
				{
						"RUNNING", "ABORTED", "SUCCESS", "FAILED"
				} ) );
		// POSTFIX is the code later looked up for both ftsWildcardQueryType attributes.
		createEnumerationValues( "SolrWildcardType", false, Arrays.asList(
						new String[]
				{
						"PREFIX", "POSTFIX", "PREFIX_AND_POSTFIX"
				} ) );

		/*
		 * relation definition for LanriNexConfig2CatalogVersionRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_source();

		/*
		 * relation definition for LanriNexConfig2CurrencyRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_source();

		/*
		 * relation definition for LanriNexConfig2LanguageRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_source();

		/*
		 * relation definition for LanriNexConfig2SolrValueRangeSetRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_source();

		/*
		 * relation definition for SolrValueRangeSet2SolrValueRangeRelation
		 */
		single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_source();

		/*
		 * relation definition for LanriNexConfig2SolrIndexerCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_source();

		/*
		 * relation definition for SolrIndexedType2SolrIndexerQuery
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_source();

		/*
		 * relation definition for SolrIndexedType2SolrIndexedProperty
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_source();

		/*
		 * relation definition for SolrIndexerQuery2SolrIndexerQueryParameter
		 */
		single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_source();

		/*
		 * relation definition for LanriNexConfig2SolrIndexedType
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_source();

		/*
		 * relation definition for SolrServerConfig2SolrEndpointUrl
		 */
		single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_source();

		/*
		 * relation definition for SolrIndexedProperty2SolrValueRangeSetRelation
		 */
		single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_source();

		/*
		 * relation definition for LanriNexConfig2LanriNexKeywordRedirect
		 */
		single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_source();

		/*
		 * relation definition for LanriNexConfig2SolrUpdateSynonymsCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_source();

		/*
		 * relation definition for LanriNexConfig2SolrUpdateStopWordsCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_source();

		/*
		 * relation definition for SolrSynonymConfig2Language
		 */
		single_setRelAttributeProperties_SolrSynonymConfig2Language_source();

		/*
		 * relation definition for SolrSynonymConfig2LanriNexConfig
		 */
		single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_source();

		/*
		 * relation definition for SolrStopWord2Language
		 */
		single_setRelAttributeProperties_SolrStopWord2Language_source();

		/*
		 * relation definition for SolrStopWord2LanriNexConfig
		 */
		single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_source();

		/*
		 * relation definition for IndexCore2IndexOperationRecords
		 */
		single_setRelAttributeProperties_IndexCore2IndexOperationRecords_source();

		/*
		 * relation definition for SolrIndex2SolrIndexOperation
		 */
		single_setRelAttributeProperties_SolrIndex2SolrIndexOperation_source();

		/*
		 * relation definition for SolrIndexedType2SolrSearchQueryTemplate
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrSearchQueryTemplate_source();

		/*
		 * relation definition for SolrIndexedProperty2SolrSearchQueryProperty
		 */
		single_setRelAttributeProperties_SolrIndexedProperty2SolrSearchQueryProperty_source();

		/*
		 * relation definition for SolrSearchQueryTemplate2SolrSearchQueryProperty
		 */
		single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQueryProperty_source();

		/*
		 * relation definition for SolrSearchQueryTemplate2SolrSearchQuerySort
		 */
		single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQuerySort_source();

		/*
		 * relation definition for SolrIndexedType2SolrSortRel
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrSortRel_source();

		/*
		 * relation definition for SolrSort2SolrSortFieldRel
		 */
		single_setRelAttributeProperties_SolrSort2SolrSortFieldRel_source();

		/*
		 * relation definition for LanriNexConfig2CatalogVersionRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_target();

		/*
		 * relation definition for LanriNexConfig2CurrencyRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_target();

		/*
		 * relation definition for LanriNexConfig2LanguageRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_target();

		/*
		 * relation definition for LanriNexConfig2SolrValueRangeSetRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_target();

		/*
		 * relation definition for SolrValueRangeSet2SolrValueRangeRelation
		 */
		single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_target();

		/*
		 * relation definition for LanriNexConfig2SolrIndexerCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_target();

		/*
		 * relation definition for SolrIndexedType2SolrIndexerQuery
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_target();

		/*
		 * relation definition for SolrIndexedType2SolrIndexedProperty
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_target();

		/*
		 * relation definition for SolrIndexerQuery2SolrIndexerQueryParameter
		 */
		single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_target();

		/*
		 * relation definition for LanriNexConfig2SolrIndexedType
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_target();

		/*
		 * relation definition for SolrServerConfig2SolrEndpointUrl
		 */
		single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_target();

		/*
		 * relation definition for SolrIndexedProperty2SolrValueRangeSetRelation
		 */
		single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_target();

		/*
		 * relation definition for LanriNexConfig2LanriNexKeywordRedirect
		 */
		single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_target();

		/*
		 * relation definition for LanriNexConfig2SolrUpdateSynonymsCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_target();

		/*
		 * relation definition for LanriNexConfig2SolrUpdateStopWordsCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_target();

		/*
		 * relation definition for SolrSynonymConfig2Language
		 */
		single_setRelAttributeProperties_SolrSynonymConfig2Language_target();

		/*
		 * relation definition for SolrSynonymConfig2LanriNexConfig
		 */
		single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_target();

		/*
		 * relation definition for SolrStopWord2Language
		 */
		single_setRelAttributeProperties_SolrStopWord2Language_target();

		/*
		 * relation definition for SolrStopWord2LanriNexConfig
		 */
		single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_target();

		/*
		 * relation definition for IndexCore2IndexOperationRecords
		 */
		single_setRelAttributeProperties_IndexCore2IndexOperationRecords_target();

		/*
		 * relation definition for SolrIndex2SolrIndexOperation
		 */
		single_setRelAttributeProperties_SolrIndex2SolrIndexOperation_target();

		/*
		 * relation definition for SolrIndexedType2SolrSearchQueryTemplate
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrSearchQueryTemplate_target();

		/*
		 * relation definition for SolrIndexedProperty2SolrSearchQueryProperty
		 */
		single_setRelAttributeProperties_SolrIndexedProperty2SolrSearchQueryProperty_target();

		/*
		 * relation definition for SolrSearchQueryTemplate2SolrSearchQueryProperty
		 */
		single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQueryProperty_target();

		/*
		 * relation definition for SolrSearchQueryTemplate2SolrSearchQuerySort
		 */
		single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQuerySort_target();

		/*
		 * relation definition for SolrIndexedType2SolrSortRel
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrSortRel_target();

		/*
		 * relation definition for SolrSort2SolrSortFieldRel
		 */
		single_setRelAttributeProperties_SolrSort2SolrSortFieldRel_target();
		// The _source and _target helpers have already run above for every relation connected
		// below. All three lists name the same 27 relations in the same order, and the first
		// argument here matches the suffix of those helper names. The numbers for each side are
		// passed as literals and differ between relations, so a neighbouring call is no template
		// for a new one. These relations are connected before setItemTypeProperties runs for the
		// Solr types they join, such as LanriNexConfig.
		connectRelation(
				"SolrFacetSearchConfig2CatalogVersionRelation",
				false, "facetSearchConfigs",
				"LanriNexConfig", true,
				31, "catalogVersions", "CatalogVersion",
				true, 31, true, true );
		// Arguments are the name, false, the source qualifier, source type, true and source
		// modifiers, then the target qualifier, target type, true and target modifiers, ending in
		// true, true. Every connectRelation call ends with true, true. Here both ends carry 31, as
		// in createRelationAttributes.
		connectRelation(
				"SolrFacetSearchConfig2CurrencyRelation",
				false, "facetSearchConfigs",
				"LanriNexConfig", true,
				31, "currencies", "Currency",
				true, 31, true, true );
		// 31 on both ends, as for catalog versions and currencies.
		connectRelation(
				"SolrFacetSearchConfig2LanguageRelation",
				false, "facetSearchConfigs",
				"LanriNexConfig", true,
				31, "languages", "Language",
				true, 31, true, true );
		// 31 on both ends. It is the last of the four deployed LanriNexConfig relations.
		connectRelation(
				"SolrFacetSearchConfig2SolrValueRangeSetRelation",
				false, "facetSearchConfigs",
				"LanriNexConfig", true,
				31, "solrValueRangeSets", "SolrValueRangeSet",
				true, 31, true, true );
		// 23 on the source end and 63 = 32 + 31 on the target end, the same as in
		// createRelationAttributes.
		connectRelation(
				"SolrValueRangeSet2SolrValueRangeRelation",
				false, "solrValueRangeSet",
				"SolrValueRangeSet", true,
				23,"solrValueRanges", "SolrValueRange",
				true, 63, true, true );
		// 23 on the source end and 15 on the target end.
		connectRelation(
				"SolrFacetSearchConfig2SolrIndexerCronJob",
				false, "facetSearchConfig",
				"LanriNexConfig", true,
				23,"solrIndexerCronJob", "SolrIndexerCronJob",
				true, 15, true, true );
		// 31 on the source end and 47 = 32 + 15 on the target end.
		connectRelation(
				"SolrIndexedType2SolrIndexerQuery",
				false, "solrIndexedType",
				"SolrIndexedType", true,
				31,"solrIndexerQueries", "SolrIndexerQuery",
				true, 47, true, true );
		// 31 and 47, the same as the indexer-query relation.
		connectRelation(
				"SolrIndexedType2SolrIndexedProperty",
				false, "solrIndexedType",
				"SolrIndexedType", true,
				31,"solrIndexedProperties", "SolrIndexedProperty",
				true, 47, true, true );
		// 31 and 47 again, with the target qualifier solrIndexerQueryParameters.
		connectRelation(
				"SolrIndexerQuery2SolrIndexerQueryParameter",
				false, "solrIndexerQuery",
				"SolrIndexerQuery", true,
				31, "solrIndexerQueryParameters", "SolrIndexerQueryParameter",
				true, 47, true, true );
		// The source qualifier lanriNexConfig is distinct from facetSearchConfigs and
		// facetSearchConfig, which other relations from the same type use. Each relation keeps its
		// own qualifier.
		connectRelation(
				"SolrFacetSearchConfig2SolrIndexedType",
				false, "lanriNexConfig",
				"LanriNexConfig", true,
				31,"solrIndexedTypes", "SolrIndexedType",
				true, 15, true, true );
		// The target side passes 15, as in LanriNexConfig2SolrIndexedType just above.
		connectRelation(
				"SolrServerConfig2SolrEndpointUrl",
				false, "solrServerConfig",
				"SolrServerConfig", true,
				31, "solrEndpointUrls", "SolrEndpointUrl",
				true, 15, true, true );
		// 31 on both ends. This relation has a link deployment name.
		connectRelation(
				"SolrIndexedProperty2SolrValueRangeSetRelation",
				false, "indexedProperties",
				"SolrIndexedProperty", true,
				31, "rangeSets", "SolrValueRangeSet",
				true, 31, true, true );
		// The source qualifier is facetSearchConfig, singular, as in
		// LanriNexConfig2SolrIndexerCronJob.
		connectRelation(
				"SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect",
				false, "facetSearchConfig",
				"LanriNexConfig", true,
				31, "keywordRedirects", "LanriNexKeywordRedirect",
				true, 31, true, true );
		// This relation and the next differ only in their name and target. Both use
		// lanriNexConfig with 23 and 31.
		connectRelation(
				"SolrFacetSearchConfig2SolrUpdateSynonymsCronJob",
				false, "lanriNexConfig",
				"LanriNexConfig", true,
				23,"solrUpdateSynonymsCronJobs", "SolrUpdateSynonymsCronJob",
				true, 31, true, true );
		// Same arguments as the synonyms cron-job relation apart from the name, the target
		// qualifier and the target type.
		connectRelation(
				"SolrFacetSearchConfig2SolrUpdateStopWordsCronJob",
				false, "lanriNexConfig",
				"LanriNexConfig", true,
				23,"solrUpdateStopWordsCronJobs", "SolrUpdateStopWordsCronJob",
				true, 31, true, true );
		// The source qualifier synonyms is shared with SolrSynonymConfig2LanriNexConfig.
		// The target qualifier language is shared with SolrStopWord2Language, and both use 31 and
		// 23.
		connectRelation(
				"SolrSynonymConfig2Language",
				false, "synonyms",
				"SolrSynonymConfig", true,
				31, "language", "Language",
				true, 23, true, true );
		// The source end synonyms with 31, and the target facetSearchConfig with 31.
		connectRelation(
				"SolrSynonymConfig2SolrFacetSearchConfig",
				false, "synonyms",
				"SolrSynonymConfig", true,
				31, "facetSearchConfig", "LanriNexConfig",
				true, 31, true, true );
		// Source StopWords with a capital S and 31. The target language carries 23.
		connectRelation(
				"SolrStopWord2Language",
				false, "StopWords",
				"SolrStopWord", true,
				31, "language", "Language",
				true, 23, true, true );
		// Source StopWords with 31 and target facetSearchConfig with 31, matching the synonym
		// counterpart.
		connectRelation(
				"SolrStopWord2SolrFacetSearchConfig",
				false, "StopWords",
				"SolrStopWord", true,
				31, "facetSearchConfig", "LanriNexConfig",
				true, 31, true, true );
		// 23 on the source end and 63 on the target end.
		connectRelation(
				"IndexCore2IndexOperationRecords",
				false, "solrIndexCoreRecord",
				"SolrIndexedCoresRecord", true,
				23,"indexOperations", "SolrIndexOperationRecord",
				true, 63, true, true );
		// 2069 on the source end index and 63 on the target end.
		connectRelation(
				"SolrIndex2SolrIndexOperation",
				false, "index",
				"SolrIndex", true,
				2069,"indexOperations", "SolrIndexOperation",
				true, 63, true, true );
		// 2069 and 63, as in createRelationAttributes.
		connectRelation(
				"SolrIndexedType2SolrSearchQueryTemplate",
				false, "indexedType",
				"SolrIndexedType", true,
				2069,"searchQueryTemplates", "SolrSearchQueryTemplate",
				true, 63, true, true );
		// 2069 and 63.
		connectRelation(
				"SolrIndexedProperty2SolrSearchQueryProperty",
				false, "indexedProperty",
				"SolrIndexedProperty", true,
				2069,"searchQueryProperties", "SolrSearchQueryProperty",
				true, 63, true, true );
		// 2069 and 63.
		connectRelation(
				"SolrSearchQueryTemplate2SolrSearchQueryProperty",
				false, "searchQueryTemplate",
				"SolrSearchQueryTemplate", true,
				2069,"searchQueryProperties", "SolrSearchQueryProperty",
				true, 63, true, true );
		// 2069 and 63, with the target searchQuerySorts.
		connectRelation(
				"SolrSearchQueryTemplate2SolrSearchQuerySort",
				false, "searchQueryTemplate",
				"SolrSearchQueryTemplate", true,
				2069,"searchQuerySorts", "SolrSearchQuerySort",
				true, 63, true, true );
		// 23 and 63. This is the relation whose source end uses 23 instead of 2069.
		connectRelation(
				"SolrIndexedType2SolrSortRel",
				false, "indexedType",
				"SolrIndexedType", true,
				23,"sorts", "SolrSort",
				true, 63, true, true );
		// 23 and 63. This is the last connectRelation call.
		connectRelation(
				"SolrSort2SolrSortFieldRel",
				false, "sort",
				"SolrSort", true,
				23,"fields", "SolrSortField",
				true, 63, true, true );


		// customPropsMap starts as an empty HashMap and is replaced with a new one before each
		// later setItemTypeProperties call, so no two types receive the same map object.
		Map< Object, Object > customPropsMap = new HashMap< Object, Object >();

		/*
		 * type definition for lanrinex: SolrIndexerCronJob:
		 */
		setItemTypeProperties( "SolrIndexerCronJob", false, true, true, null, customPropsMap );

		/*
		 * type attribute definition for lanrinex: SolrIndexerCronJob:indexerOperation
		 * qualifier: indexerOperation
		 */
		single_setAttributeProperties_SolrIndexerCronJob_indexerOperation();

		/*
		 * type attribute definition for lanrinex: SolrIndexerCronJob:indexerHints
		 * qualifier: indexerHints
		 */
		single_setAttributeProperties_SolrIndexerCronJob_indexerHints();

		/*
		 * type definition for lanrinex: SolrIndexerHotUpdateCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Every setItemTypeProperties call in this method passes false, true, true and null with a
		// fresh map; only the type name changes. The hot-update attribute helpers follow,
		// including the redeclared indexerOperation.
		setItemTypeProperties( "SolrIndexerHotUpdateCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexerHotUpdateCronJob:indexTypeName
		 * qualifier: indexTypeName
		 */
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexTypeName();

		/*
		 * type attribute definition for lanrinex: SolrIndexerHotUpdateCronJob:indexerOperation
		 * qualifier: indexerOperation
		 */
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexerOperation();

		/*
		 * type attribute definition for lanrinex: SolrIndexerHotUpdateCronJob:items
		 * qualifier: items
		 */
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_items();

		/*
		 * type definition for lanrinex: SolrExtIndexerCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Five attribute helpers follow for this type, starting with the redeclared
		// indexerOperation, which takes its initial value update there.
		setItemTypeProperties( "SolrExtIndexerCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:indexerOperation
		 * qualifier: indexerOperation
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_indexerOperation();

		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:indexedType
		 * qualifier: indexedType
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_indexedType();

		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:indexedProperties
		 * qualifier: indexedProperties
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_indexedProperties();

		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:query
		 * qualifier: query
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_query();

		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:queryParameterProvider
		 * qualifier: queryParameterProvider
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_queryParameterProvider();

		/*
		 * type definition for lanrinex: LanriNexConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// LanriNexConfig is an end of many of the relations connected earlier. Its type
		// properties and its twelve attribute helpers run only now, after those relations.
		setItemTypeProperties( "LanriNexConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: LanriNexConfig:name
		 * qualifier: name
		 */
		single_setAttributeProperties_LanriNexConfig_name();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:description
		 * qualifier: description
		 */
		single_setAttributeProperties_LanriNexConfig_description();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:document
		 * qualifier: document
		 */
		single_setAttributeProperties_LanriNexConfig_document();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:solrSearchConfig
		 * qualifier: solrSearchConfig
		 */
		single_setAttributeProperties_LanriNexConfig_solrSearchConfig();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:solrIndexConfig
		 * qualifier: solrIndexConfig
		 */
		single_setAttributeProperties_LanriNexConfig_solrIndexConfig();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:solrServerConfig
		 * qualifier: solrServerConfig
		 */
		single_setAttributeProperties_LanriNexConfig_solrServerConfig();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:indexNamePrefix
		 * qualifier: indexNamePrefix
		 */
		single_setAttributeProperties_LanriNexConfig_indexNamePrefix();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:languageSynonymMapping
		 * qualifier: languageSynonymMapping
		 */
		single_setAttributeProperties_LanriNexConfig_languageSynonymMapping();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:languageStopWordMapping
		 * qualifier: languageStopWordMapping
		 */
		single_setAttributeProperties_LanriNexConfig_languageStopWordMapping();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:languageKeywordRedirectMapping
		 * qualifier: languageKeywordRedirectMapping
		 */
		single_setAttributeProperties_LanriNexConfig_languageKeywordRedirectMapping();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:enabledLanguageFallbackMechanism
		 * qualifier: enabledLanguageFallbackMechanism
		 */
		single_setAttributeProperties_LanriNexConfig_enabledLanguageFallbackMechanism();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:listeners
		 * qualifier: listeners
		 */
		single_setAttributeProperties_LanriNexConfig_listeners();

		/*
		 * type definition for lanrinex: LanriNexKeywordRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Five attribute helpers follow. The matchType and ignoreCase helpers set initial values;
		// the other three leave them null.
		setItemTypeProperties( "LanriNexKeywordRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:language
		 * qualifier: language
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_language();

		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:keyword
		 * qualifier: keyword
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_keyword();

		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:matchType
		 * qualifier: matchType
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_matchType();

		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:ignoreCase
		 * qualifier: ignoreCase
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_ignoreCase();

		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:redirect
		 * qualifier: redirect
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_redirect();

		/*
		 * type definition for lanrinex: SolrAbstractKeywordRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// The abstract type's only attribute helper is for hmcLabel. It passes a provider name as
		// its last argument.
		setItemTypeProperties( "SolrAbstractKeywordRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrAbstractKeywordRedirect:hmcLabel
		 * qualifier: hmcLabel
		 */
		single_setAttributeProperties_SolrAbstractKeywordRedirect_hmcLabel();

		/*
		 * type definition for lanrinex: SolrURIRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// One attribute helper, url, with no initial value.
		setItemTypeProperties( "SolrURIRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrURIRedirect:url
		 * qualifier: url
		 */
		single_setAttributeProperties_SolrURIRedirect_url();

		/*
		 * type definition for lanrinex: SolrProductRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// One attribute helper for redirectItem.
		setItemTypeProperties( "SolrProductRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrProductRedirect:redirectItem
		 * qualifier: redirectItem
		 */
		single_setAttributeProperties_SolrProductRedirect_redirectItem();

		/*
		 * type definition for lanrinex: SolrCategoryRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// One attribute helper for its own redirectItem.
		setItemTypeProperties( "SolrCategoryRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrCategoryRedirect:redirectItem
		 * qualifier: redirectItem
		 */
		single_setAttributeProperties_SolrCategoryRedirect_redirectItem();

		/*
		 * type definition for lanrinex: SolrSynonymConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Two attribute helpers, synonymFrom and synonymTo, both with null initial values.
		setItemTypeProperties( "SolrSynonymConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSynonymConfig:synonymFrom
		 * qualifier: synonymFrom
		 */
		single_setAttributeProperties_SolrSynonymConfig_synonymFrom();

		/*
		 * type attribute definition for lanrinex: SolrSynonymConfig:synonymTo
		 * qualifier: synonymTo
		 */
		single_setAttributeProperties_SolrSynonymConfig_synonymTo();

		/*
		 * type definition for lanrinex: SolrStopWord:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// One helper for the capitalised StopWord attribute.
		setItemTypeProperties( "SolrStopWord", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrStopWord:StopWord
		 * qualifier: StopWord
		 */
		single_setAttributeProperties_SolrStopWord_StopWord();

		/*
		 * type definition for lanrinex: SolrValueRangeSet:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Three helpers follow. Only name is marked initial.
		setItemTypeProperties( "SolrValueRangeSet", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrValueRangeSet:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrValueRangeSet_name();

		/*
		 * type attribute definition for lanrinex: SolrValueRangeSet:type
		 * qualifier: type
		 */
		single_setAttributeProperties_SolrValueRangeSet_type();

		/*
		 * type attribute definition for lanrinex: SolrValueRangeSet:qualifier
		 * qualifier: qualifier
		 */
		single_setAttributeProperties_SolrValueRangeSet_qualifier();

		/*
		 * type definition for lanrinex: SolrValueRange:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Three helpers for name, from and to, none marked initial.
		setItemTypeProperties( "SolrValueRange", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrValueRange:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrValueRange_name();

		/*
		 * type attribute definition for lanrinex: SolrValueRange:from
		 * qualifier: from
		 */
		single_setAttributeProperties_SolrValueRange_from();

		/*
		 * type attribute definition for lanrinex: SolrValueRange:to
		 * qualifier: to
		 */
		single_setAttributeProperties_SolrValueRange_to();

		/*
		 * type definition for lanrinex: SolrSearchConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Eight helpers follow. Four of them set FALSE as the initial value.
		setItemTypeProperties( "SolrSearchConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:pageSize
		 * qualifier: pageSize
		 */
		single_setAttributeProperties_SolrSearchConfig_pageSize();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:defaultSortOrder
		 * qualifier: defaultSortOrder
		 */
		single_setAttributeProperties_SolrSearchConfig_defaultSortOrder();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:description
		 * qualifier: description
		 */
		single_setAttributeProperties_SolrSearchConfig_description();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:restrictFieldsInResponse
		 * qualifier: restrictFieldsInResponse
		 */
		single_setAttributeProperties_SolrSearchConfig_restrictFieldsInResponse();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:enableHighlighting
		 * qualifier: enableHighlighting
		 */
		single_setAttributeProperties_SolrSearchConfig_enableHighlighting();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:allFacetValuesInResponse
		 * qualifier: allFacetValuesInResponse
		 */
		single_setAttributeProperties_SolrSearchConfig_allFacetValuesInResponse();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:legacyMode
		 * qualifier: legacyMode
		 */
		single_setAttributeProperties_SolrSearchConfig_legacyMode();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:groupingProperty
		 * qualifier: groupingProperty
		 */
		single_setAttributeProperties_SolrSearchConfig_groupingProperty();

		/*
		 * type definition for lanrinex: ComposedIndexedType:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// One helper for the Jalo attribute indexedType.
		setItemTypeProperties( "ComposedIndexedType", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: ComposedIndexedType:indexedType
		 * qualifier: indexedType
		 */
		single_setAttributeProperties_ComposedIndexedType_indexedType();

		/*
		 * type definition for lanrinex: SolrIndexedType:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// The SolrIndexedType helpers follow. identifier and indexName are marked initial, and
		// group, groupLimit, groupFacets, variant, configSet and ftsQueryBuilder get initial
		// values.
		setItemTypeProperties( "SolrIndexedType", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexedType:identifier
		 * qualifier: identifier
		 */
		single_setAttributeProperties_SolrIndexedType_identifier();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:type
		 * qualifier: type
		 */
		single_setAttributeProperties_SolrIndexedType_type();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:variant
		 * qualifier: variant
		 */
		single_setAttributeProperties_SolrIndexedType_variant();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:identityProvider
		 * qualifier: identityProvider
		 */
		single_setAttributeProperties_SolrIndexedType_identityProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:modelLoader
		 * qualifier: modelLoader
		 */
		single_setAttributeProperties_SolrIndexedType_modelLoader();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:defaultFieldValueProvider
		 * qualifier: defaultFieldValueProvider
		 */
		single_setAttributeProperties_SolrIndexedType_defaultFieldValueProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:valuesProvider
		 * qualifier: valuesProvider
		 */
		single_setAttributeProperties_SolrIndexedType_valuesProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:indexName
		 * qualifier: indexName
		 */
		single_setAttributeProperties_SolrIndexedType_indexName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:solrResultConverter
		 * qualifier: solrResultConverter
		 */
		single_setAttributeProperties_SolrIndexedType_solrResultConverter();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:group
		 * qualifier: group
		 */
		single_setAttributeProperties_SolrIndexedType_group();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:groupFieldName
		 * qualifier: groupFieldName
		 */
		single_setAttributeProperties_SolrIndexedType_groupFieldName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:groupLimit
		 * qualifier: groupLimit
		 */
		single_setAttributeProperties_SolrIndexedType_groupLimit();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:groupFacets
		 * qualifier: groupFacets
		 */
		single_setAttributeProperties_SolrIndexedType_groupFacets();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:listeners
		 * qualifier: listeners
		 */
		single_setAttributeProperties_SolrIndexedType_listeners();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:configSet
		 * qualifier: configSet
		 */
		single_setAttributeProperties_SolrIndexedType_configSet();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:ftsQueryBuilder
		 * qualifier: ftsQueryBuilder
		 */
		single_setAttributeProperties_SolrIndexedType_ftsQueryBuilder();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:ftsQueryBuilderParameters
		 * qualifier: ftsQueryBuilderParameters
		 */
		single_setAttributeProperties_SolrIndexedType_ftsQueryBuilderParameters();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:additionalParameters
		 * qualifier: additionalParameters
		 */
		single_setAttributeProperties_SolrIndexedType_additionalParameters();

		/*
		 * type definition for lanrinex: SolrIndexedProperty:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// The SolrIndexedProperty helpers follow, the longest run in this method. Several Boolean
		// and Integer attributes get FALSE, TRUE, 0 or POSTFIX initial values.
		setItemTypeProperties( "SolrIndexedProperty", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrIndexedProperty_name();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:displayName
		 * qualifier: displayName
		 */
		single_setAttributeProperties_SolrIndexedProperty_displayName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:type
		 * qualifier: type
		 */
		single_setAttributeProperties_SolrIndexedProperty_type();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:sortableType
		 * qualifier: sortableType
		 */
		single_setAttributeProperties_SolrIndexedProperty_sortableType();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:facet
		 * qualifier: facet
		 */
		single_setAttributeProperties_SolrIndexedProperty_facet();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:localized
		 * qualifier: localized
		 */
		single_setAttributeProperties_SolrIndexedProperty_localized();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:currency
		 * qualifier: currency
		 */
		single_setAttributeProperties_SolrIndexedProperty_currency();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:multiValue
		 * qualifier: multiValue
		 */
		single_setAttributeProperties_SolrIndexedProperty_multiValue();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:rangeSet
		 * qualifier: rangeSet
		 */
		single_setAttributeProperties_SolrIndexedProperty_rangeSet();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:facetDisplayNameProvider
		 * qualifier: facetDisplayNameProvider
		 */
		single_setAttributeProperties_SolrIndexedProperty_facetDisplayNameProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:facetType
		 * qualifier: facetType
		 */
		single_setAttributeProperties_SolrIndexedProperty_facetType();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:fieldValueProvider
		 * qualifier: fieldValueProvider
		 */
		single_setAttributeProperties_SolrIndexedProperty_fieldValueProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:valueProviderParameter
		 * qualifier: valueProviderParameter
		 */
		single_setAttributeProperties_SolrIndexedProperty_valueProviderParameter();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:valueProviderParameters
		 * qualifier: valueProviderParameters
		 */
		single_setAttributeProperties_SolrIndexedProperty_valueProviderParameters();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:exportId
		 * qualifier: exportId
		 */
		single_setAttributeProperties_SolrIndexedProperty_exportId();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:useForSpellchecking
		 * qualifier: useForSpellchecking
		 */
		single_setAttributeProperties_SolrIndexedProperty_useForSpellchecking();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:useForAutocomplete
		 * qualifier: useForAutocomplete
		 */
		single_setAttributeProperties_SolrIndexedProperty_useForAutocomplete();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:priority
		 * qualifier: priority
		 */
		single_setAttributeProperties_SolrIndexedProperty_priority();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:includeInResponse
		 * qualifier: includeInResponse
		 */
		single_setAttributeProperties_SolrIndexedProperty_includeInResponse();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:useForHighlighting
		 * qualifier: useForHighlighting
		 */
		single_setAttributeProperties_SolrIndexedProperty_useForHighlighting();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:customFacetSortProvider
		 * qualifier: customFacetSortProvider
		 */
		single_setAttributeProperties_SolrIndexedProperty_customFacetSortProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:topValuesProvider
		 * qualifier: topValuesProvider
		 */
		single_setAttributeProperties_SolrIndexedProperty_topValuesProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsQuery
		 * qualifier: ftsQuery
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsQuery();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsQueryMinTermLength
		 * qualifier: ftsQueryMinTermLength
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsQueryBoost
		 * qualifier: ftsQueryBoost
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsFuzzyQuery
		 * qualifier: ftsFuzzyQuery
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQuery();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsFuzzyQueryMinTermLength
		 * qualifier: ftsFuzzyQueryMinTermLength
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsFuzzyQueryFuzziness
		 * qualifier: ftsFuzzyQueryFuzziness
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryFuzziness();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsFuzzyQueryBoost
		 * qualifier: ftsFuzzyQueryBoost
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsWildcardQuery
		 * qualifier: ftsWildcardQuery
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQuery();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsWildcardQueryMinTermLength
		 * qualifier: ftsWildcardQueryMinTermLength
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsWildcardQueryType
		 * qualifier: ftsWildcardQueryType
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryType();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsWildcardQueryBoost
		 * qualifier: ftsWildcardQueryBoost
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsPhraseQuery
		 * qualifier: ftsPhraseQuery
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuery();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsPhraseQuerySlop
		 * qualifier: ftsPhraseQuerySlop
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuerySlop();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsPhraseQueryBoost
		 * qualifier: ftsPhraseQueryBoost
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:classAttributeAssignment
		 * qualifier: classAttributeAssignment
		 */
		single_setAttributeProperties_SolrIndexedProperty_classAttributeAssignment();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:categoryField
		 * qualifier: categoryField
		 */
		single_setAttributeProperties_SolrIndexedProperty_categoryField();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:visible
		 * qualifier: visible
		 */
		single_setAttributeProperties_SolrIndexedProperty_visible();

		/*
		 * type definition for lanrinex: SolrIndexerQuery:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Helpers for the SolrIndexerQuery attributes. Only identifier is marked initial.
		setItemTypeProperties( "SolrIndexerQuery", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:identifier
		 * qualifier: identifier
		 */
		single_setAttributeProperties_SolrIndexerQuery_identifier();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:type
		 * qualifier: type
		 */
		single_setAttributeProperties_SolrIndexerQuery_type();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:query
		 * qualifier: query
		 */
		single_setAttributeProperties_SolrIndexerQuery_query();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:injectLastIndexTime
		 * qualifier: injectLastIndexTime
		 */
		single_setAttributeProperties_SolrIndexerQuery_injectLastIndexTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:injectCurrentTime
		 * qualifier: injectCurrentTime
		 */
		single_setAttributeProperties_SolrIndexerQuery_injectCurrentTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:injectCurrentDate
		 * qualifier: injectCurrentDate
		 */
		single_setAttributeProperties_SolrIndexerQuery_injectCurrentDate();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:user
		 * qualifier: user
		 */
		single_setAttributeProperties_SolrIndexerQuery_user();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:parameterProvider
		 * qualifier: parameterProvider
		 */
		single_setAttributeProperties_SolrIndexerQuery_parameterProvider();

		/*
		 * type definition for lanrinex: SolrIndexerQueryParameter:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Two helpers, name and value, both with null initial values.
		setItemTypeProperties( "SolrIndexerQueryParameter", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexerQueryParameter:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrIndexerQueryParameter_name();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQueryParameter:value
		 * qualifier: value
		 */
		single_setAttributeProperties_SolrIndexerQueryParameter_value();

		/*
		 * type definition for lanrinex: SolrIndexConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// The SolrIndexConfig helpers, which set defaults such as batch size 100, one thread and
		// two and three retries.
		setItemTypeProperties( "SolrIndexConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrIndexConfig_name();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:batchSize
		 * qualifier: batchSize
		 */
		single_setAttributeProperties_SolrIndexConfig_batchSize();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:exportPath
		 * qualifier: exportPath
		 */
		single_setAttributeProperties_SolrIndexConfig_exportPath();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:numberOfThreads
		 * qualifier: numberOfThreads
		 */
		single_setAttributeProperties_SolrIndexConfig_numberOfThreads();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:indexMode
		 * qualifier: indexMode
		 */
		single_setAttributeProperties_SolrIndexConfig_indexMode();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:commitMode
		 * qualifier: commitMode
		 */
		single_setAttributeProperties_SolrIndexConfig_commitMode();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:optimizeMode
		 * qualifier: optimizeMode
		 */
		single_setAttributeProperties_SolrIndexConfig_optimizeMode();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:ignoreErrors
		 * qualifier: ignoreErrors
		 */
		single_setAttributeProperties_SolrIndexConfig_ignoreErrors();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:legacyMode
		 * qualifier: legacyMode
		 */
		single_setAttributeProperties_SolrIndexConfig_legacyMode();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:maxRetries
		 * qualifier: maxRetries
		 */
		single_setAttributeProperties_SolrIndexConfig_maxRetries();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:maxBatchRetries
		 * qualifier: maxBatchRetries
		 */
		single_setAttributeProperties_SolrIndexConfig_maxBatchRetries();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:distributedIndexing
		 * qualifier: distributedIndexing
		 */
		single_setAttributeProperties_SolrIndexConfig_distributedIndexing();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:nodeGroup
		 * qualifier: nodeGroup
		 */
		single_setAttributeProperties_SolrIndexConfig_nodeGroup();

		/*
		 * type definition for lanrinex: SolrServerConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// The SolrServerConfig helpers, which set the connection defaults 5000, 8000, 60000, 100
		// and 25.
		setItemTypeProperties( "SolrServerConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrServerConfig:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrServerConfig_name();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:mode
		 * qualifier: mode
		 */
		single_setAttributeProperties_SolrServerConfig_mode();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:embeddedMaster
		 * qualifier: embeddedMaster
		 */
		single_setAttributeProperties_SolrServerConfig_embeddedMaster();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:aliveCheckInterval
		 * qualifier: aliveCheckInterval
		 */
		single_setAttributeProperties_SolrServerConfig_aliveCheckInterval();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:connectionTimeout
		 * qualifier: connectionTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_connectionTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:socketTimeout
		 * qualifier: socketTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_socketTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:tcpNoDelay
		 * qualifier: tcpNoDelay
		 */
		single_setAttributeProperties_SolrServerConfig_tcpNoDelay();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:maxTotalConnections
		 * qualifier: maxTotalConnections
		 */
		single_setAttributeProperties_SolrServerConfig_maxTotalConnections();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:maxTotalConnectionsPerHostConfig
		 * qualifier: maxTotalConnectionsPerHostConfig
		 */
		single_setAttributeProperties_SolrServerConfig_maxTotalConnectionsPerHostConfig();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:username
		 * qualifier: username
		 */
		single_setAttributeProperties_SolrServerConfig_username();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:password
		 * qualifier: password
		 */
		single_setAttributeProperties_SolrServerConfig_password();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingAliveCheckInterval
		 * qualifier: indexingAliveCheckInterval
		 */
		single_setAttributeProperties_SolrServerConfig_indexingAliveCheckInterval();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingConnectionTimeout
		 * qualifier: indexingConnectionTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_indexingConnectionTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingSocketTimeout
		 * qualifier: indexingSocketTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_indexingSocketTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingTcpNoDelay
		 * qualifier: indexingTcpNoDelay
		 */
		single_setAttributeProperties_SolrServerConfig_indexingTcpNoDelay();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingMaxTotalConnections
		 * qualifier: indexingMaxTotalConnections
		 */
		single_setAttributeProperties_SolrServerConfig_indexingMaxTotalConnections();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingMaxTotalConnectionsPerHostConfig
		 * qualifier: indexingMaxTotalConnectionsPerHostConfig
		 */
		single_setAttributeProperties_SolrServerConfig_indexingMaxTotalConnectionsPerHostConfig();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingUsername
		 * qualifier: indexingUsername
		 */
		single_setAttributeProperties_SolrServerConfig_indexingUsername();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingPassword
		 * qualifier: indexingPassword
		 */
		single_setAttributeProperties_SolrServerConfig_indexingPassword();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:readTimeout
		 * qualifier: readTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_readTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:useMasterNodeExclusivelyForIndexing
		 * qualifier: useMasterNodeExclusivelyForIndexing
		 */
		single_setAttributeProperties_SolrServerConfig_useMasterNodeExclusivelyForIndexing();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:numShards
		 * qualifier: numShards
		 */
		single_setAttributeProperties_SolrServerConfig_numShards();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:replicationFactor
		 * qualifier: replicationFactor
		 */
		single_setAttributeProperties_SolrServerConfig_replicationFactor();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:solrQueryMethod
		 * qualifier: solrQueryMethod
		 */
		single_setAttributeProperties_SolrServerConfig_solrQueryMethod();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:version
		 * qualifier: version
		 */
		single_setAttributeProperties_SolrServerConfig_version();

		/*
		 * type definition for lanrinex: SolrEndpointUrl:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Two helpers: url without a default, and master starting FALSE.
		setItemTypeProperties( "SolrEndpointUrl", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrEndpointUrl:url
		 * qualifier: url
		 */
		single_setAttributeProperties_SolrEndpointUrl_url();

		/*
		 * type attribute definition for lanrinex: SolrEndpointUrl:master
		 * qualifier: master
		 */
		single_setAttributeProperties_SolrEndpointUrl_master();

		/*
		 * type definition for lanrinex: SolrIndexOptimizationCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// One helper, with a null initial value for facetSearchConfig.
		setItemTypeProperties( "SolrIndexOptimizationCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexOptimizationCronJob:facetSearchConfig
		 * qualifier: facetSearchConfig
		 */
		single_setAttributeProperties_SolrIndexOptimizationCronJob_facetSearchConfig();

		/*
		 * type definition for lanrinex: SolrIndexedCoresRecord:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Five helpers. Only coreName is marked initial.
		setItemTypeProperties( "SolrIndexedCoresRecord", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:coreName
		 * qualifier: coreName
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_coreName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:indexName
		 * qualifier: indexName
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_indexName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:indexTime
		 * qualifier: indexTime
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_indexTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:currentIndexDataSubDirectory
		 * qualifier: currentIndexDataSubDirectory
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_currentIndexDataSubDirectory();

		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:serverMode
		 * qualifier: serverMode
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_serverMode();

		/*
		 * type definition for lanrinex: SolrIndexOperationRecord:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Seven helpers, all with null initial values.
		setItemTypeProperties( "SolrIndexOperationRecord", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:startTime
		 * qualifier: startTime
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_startTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:finishTime
		 * qualifier: finishTime
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_finishTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:mode
		 * qualifier: mode
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_mode();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:status
		 * qualifier: status
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_status();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:threadId
		 * qualifier: threadId
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_threadId();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:clusterId
		 * qualifier: clusterId
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_clusterId();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:failedReason
		 * qualifier: failedReason
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_failedReason();

		/*
		 * type definition for lanrinex: SolrQueryStatisticsCollectorCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// No attribute helpers follow, because this type declares no attributes.
		setItemTypeProperties( "SolrQueryStatisticsCollectorCronJob", false, true, true, null, customPropsMap );

		/*
		 * type definition for lanrinex: SolrQueryAggregatedStats:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Six helpers, all with null initial values.
		setItemTypeProperties( "SolrQueryAggregatedStats", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:time
		 * qualifier: time
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_time();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:indexConfig
		 * qualifier: indexConfig
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_indexConfig();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:language
		 * qualifier: language
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_language();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:query
		 * qualifier: query
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_query();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:count
		 * qualifier: count
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_count();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:avgNumberOfResults
		 * qualifier: avgNumberOfResults
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_avgNumberOfResults();

		/*
		 * type definition for lanrinex: SolrUpdateSynonymsCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// One helper for language.
		setItemTypeProperties( "SolrUpdateSynonymsCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrUpdateSynonymsCronJob:language
		 * qualifier: language
		 */
		single_setAttributeProperties_SolrUpdateSynonymsCronJob_language();

		/*
		 * type definition for lanrinex: SolrUpdateStopWordsCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// One helper for language.
		setItemTypeProperties( "SolrUpdateStopWordsCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrUpdateStopWordsCronJob:language
		 * qualifier: language
		 */
		single_setAttributeProperties_SolrUpdateStopWordsCronJob_language();

		/*
		 * type definition for lanrinex: SolrIndexerDistributedProcess:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Eleven helpers, all with null initial values.
		setItemTypeProperties( "SolrIndexerDistributedProcess", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:sessionUser
		 * qualifier: sessionUser
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_sessionUser();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:sessionLanguage
		 * qualifier: sessionLanguage
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_sessionLanguage();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:sessionCurrency
		 * qualifier: sessionCurrency
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_sessionCurrency();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexOperationId
		 * qualifier: indexOperationId
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexOperationId();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexOperation
		 * qualifier: indexOperation
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexOperation();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:externalIndexOperation
		 * qualifier: externalIndexOperation
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_externalIndexOperation();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:facetSearchConfig
		 * qualifier: facetSearchConfig
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_facetSearchConfig();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexedType
		 * qualifier: indexedType
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexedType();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexedProperties
		 * qualifier: indexedProperties
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexedProperties();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:index
		 * qualifier: index
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_index();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexerHints
		 * qualifier: indexerHints
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexerHints();

		/*
		 * type definition for lanrinex: SolrIndexerBatch:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Like the statistics collector job, no attribute helpers follow.
		setItemTypeProperties( "SolrIndexerBatch", false, true, true, null, customPropsMap );

		/*
		 * type definition for lanrinex: SolrIndex:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Four helpers. Only active gets an initial value, false.
		setItemTypeProperties( "SolrIndex", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndex:facetSearchConfig
		 * qualifier: facetSearchConfig
		 */
		single_setAttributeProperties_SolrIndex_facetSearchConfig();

		/*
		 * type attribute definition for lanrinex: SolrIndex:indexedType
		 * qualifier: indexedType
		 */
		single_setAttributeProperties_SolrIndex_indexedType();

		/*
		 * type attribute definition for lanrinex: SolrIndex:qualifier
		 * qualifier: qualifier
		 */
		single_setAttributeProperties_SolrIndex_qualifier();

		/*
		 * type attribute definition for lanrinex: SolrIndex:active
		 * qualifier: active
		 */
		single_setAttributeProperties_SolrIndex_active();

		/*
		 * type definition for lanrinex: SolrIndexOperation:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Six helpers. id is marked initial and external starts false.
		setItemTypeProperties( "SolrIndexOperation", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:id
		 * qualifier: id
		 */
		single_setAttributeProperties_SolrIndexOperation_id();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:operation
		 * qualifier: operation
		 */
		single_setAttributeProperties_SolrIndexOperation_operation();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:external
		 * qualifier: external
		 */
		single_setAttributeProperties_SolrIndexOperation_external();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:status
		 * qualifier: status
		 */
		single_setAttributeProperties_SolrIndexOperation_status();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:startTime
		 * qualifier: startTime
		 */
		single_setAttributeProperties_SolrIndexOperation_startTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:endTime
		 * qualifier: endTime
		 */
		single_setAttributeProperties_SolrIndexOperation_endTime();

		/*
		 * type definition for lanrinex: SolrSearchQueryTemplate:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Eleven helpers. name is marked initial; showFacets starts TRUE and groupLimit starts -1.
		setItemTypeProperties( "SolrSearchQueryTemplate", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_name();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:showFacets
		 * qualifier: showFacets
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_showFacets();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:restrictFieldsInResponse
		 * qualifier: restrictFieldsInResponse
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_restrictFieldsInResponse();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:enableHighlighting
		 * qualifier: enableHighlighting
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_enableHighlighting();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:group
		 * qualifier: group
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_group();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:groupProperty
		 * qualifier: groupProperty
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_groupProperty();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:groupLimit
		 * qualifier: groupLimit
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_groupLimit();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:groupFacets
		 * qualifier: groupFacets
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_groupFacets();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:pageSize
		 * qualifier: pageSize
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_pageSize();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:ftsQueryBuilder
		 * qualifier: ftsQueryBuilder
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_ftsQueryBuilder();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:ftsQueryBuilderParameters
		 * qualifier: ftsQueryBuilderParameters
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_ftsQueryBuilderParameters();

		/*
		 * type definition for lanrinex: SolrSearchQueryProperty:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// The SolrSearchQueryProperty helpers, with priority starting at 100 and facetType at
		// Refine.
		setItemTypeProperties( "SolrSearchQueryProperty", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:priority
		 * qualifier: priority
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_priority();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:includeInResponse
		 * qualifier: includeInResponse
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_includeInResponse();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:useForHighlighting
		 * qualifier: useForHighlighting
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_useForHighlighting();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facet
		 * qualifier: facet
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facet();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facetType
		 * qualifier: facetType
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facetType();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facetDisplayNameProvider
		 * qualifier: facetDisplayNameProvider
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facetDisplayNameProvider();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facetSortProvider
		 * qualifier: facetSortProvider
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facetSortProvider();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facetTopValuesProvider
		 * qualifier: facetTopValuesProvider
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facetTopValuesProvider();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsQuery
		 * qualifier: ftsQuery
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsQuery();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsQueryMinTermLength
		 * qualifier: ftsQueryMinTermLength
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsQueryBoost
		 * qualifier: ftsQueryBoost
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsFuzzyQuery
		 * qualifier: ftsFuzzyQuery
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQuery();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsFuzzyQueryMinTermLength
		 * qualifier: ftsFuzzyQueryMinTermLength
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsFuzzyQueryFuzziness
		 * qualifier: ftsFuzzyQueryFuzziness
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryFuzziness();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsFuzzyQueryBoost
		 * qualifier: ftsFuzzyQueryBoost
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsWildcardQuery
		 * qualifier: ftsWildcardQuery
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQuery();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsWildcardQueryMinTermLength
		 * qualifier: ftsWildcardQueryMinTermLength
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsWildcardQueryType
		 * qualifier: ftsWildcardQueryType
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryType();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsWildcardQueryBoost
		 * qualifier: ftsWildcardQueryBoost
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsPhraseQuery
		 * qualifier: ftsPhraseQuery
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQuery();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsPhraseQuerySlop
		 * qualifier: ftsPhraseQuerySlop
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQuerySlop();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsPhraseQueryBoost
		 * qualifier: ftsPhraseQueryBoost
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQueryBoost();

		/*
		 * type definition for lanrinex: SolrSearchQuerySort:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Two helpers; ascending starts TRUE.
		setItemTypeProperties( "SolrSearchQuerySort", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSearchQuerySort:field
		 * qualifier: field
		 */
		single_setAttributeProperties_SolrSearchQuerySort_field();

		/*
		 * type attribute definition for lanrinex: SolrSearchQuerySort:ascending
		 * qualifier: ascending
		 */
		single_setAttributeProperties_SolrSearchQuerySort_ascending();

		/*
		 * type definition for lanrinex: SolrSort:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Three helpers; code is marked initial.
		setItemTypeProperties( "SolrSort", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSort:code
		 * qualifier: code
		 */
		single_setAttributeProperties_SolrSort_code();

		/*
		 * type attribute definition for lanrinex: SolrSort:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrSort_name();

		/*
		 * type attribute definition for lanrinex: SolrSort:useBoost
		 * qualifier: useBoost
		 */
		single_setAttributeProperties_SolrSort_useBoost();

		/*
		 * type definition for lanrinex: SolrSortField:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Two helpers, both marked initial.
		setItemTypeProperties( "SolrSortField", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSortField:fieldName
		 * qualifier: fieldName
		 */
		single_setAttributeProperties_SolrSortField_fieldName();

		/*
		 * type attribute definition for lanrinex: SolrSortField:ascending
		 * qualifier: ascending
		 */
		single_setAttributeProperties_SolrSortField_ascending();
		// The final block gives each collection, map and enumeration type from performCreateTypes
		// the same arguments: true, true and null. Item types received setItemTypeProperties
		// instead.
		setDefaultProperties(
				"ComposedIndexedTypesCollection", true, true, null );
		// The three Language-map value collections follow, in their creation order.
		setDefaultProperties(
				"SolrSynonymConfigCollection", true, true, null );
		setDefaultProperties(
				"LanriNexKeywordRedirectCollection", true, true, null );
		setDefaultProperties(
				"SolrStopWordCollection", true, true, null );
		// The seven map types follow, in the order createMapType created them.
		setDefaultProperties(
				"SolrSynonymLangMapping", true, true, null );
		setDefaultProperties(
				"SolrKeywordRedirectLangMapping", true, true, null );
		setDefaultProperties(
				"SolrStopWordLangMapping", true, true, null );
		setDefaultProperties(
				"ValueProviderParametersMapping", true, true, null );
		setDefaultProperties(
				"IndexerHintsMapping", true, true, null );
		setDefaultProperties(
				"QueryBuilderParametersMapping", true, true, null );
		setDefaultProperties(
				"IndexedTypeAdditionalParametersMapping", true, true, null );
		// The twelve enumeration types follow, in the order of their createEnumerationType calls.
		setDefaultProperties(
				"SolrQueryMethod", true, true, null );
		setDefaultProperties(
				"IndexerOperationValues", true, true, null );
		setDefaultProperties(
				"SolrServerModes", true, true, null );
		setDefaultProperties(
				"SolrPropertiesTypes", true, true, null );
		setDefaultProperties(
				"IndexMode", true, true, null );
		setDefaultProperties(
				"SolrCommitMode", true, true, null );
		setDefaultProperties(
				"SolrOptimizeMode", true, true, null );
		setDefaultProperties(
				"SolrIndexedPropertyFacetType", true, true, null );
		setDefaultProperties(
				"ConverterType", true, true, null );
		setDefaultProperties(
				"KeywordRedirectMatchType", true, true, null );
		setDefaultProperties(
				"IndexerOperationStatus", true, true, null );
		// The last of the twelve enumeration types, ending the method.
		setDefaultProperties(
				"SolrWildcardType", true, true, null );
	}

	// The initial value is the full code of IndexerOperationValues, looked up through em() after
	// createEnumerationValues has added it at the top of performCreateObjects. The fifth argument
	// spells the same lookup as source text.
	public void single_setAttributeProperties_SolrIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		// A new empty map for each attribute. None of these helpers puts entries into it.
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerCronJob",
			"indexerOperation",
			false,
			em().getEnumerationValue("IndexerOperationValues","full"),
			"em().getEnumerationValue(\"IndexerOperationValues\",\"full\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// The initial value, the text form and the sixth argument are all null, so the hints map
	// starts unset.
	public void single_setAttributeProperties_SolrIndexerCronJob_indexerHints() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerCronJob",
			"indexerHints",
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
	// No initial value; the third argument false leaves it out of the initial set.
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexTypeName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerHotUpdateCronJob",
			"indexTypeName",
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
	// Uses the update code where the parent uses full, so this subtype's indexerOperation starts
	// at update.
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexerOperation() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerHotUpdateCronJob",
			"indexerOperation",
			false,
			em().getEnumerationValue("IndexerOperationValues","update"),
			"em().getEnumerationValue(\"IndexerOperationValues\",\"update\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// No initial value for the item collection.
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_items() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerHotUpdateCronJob",
			"items",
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
	// The same update default as the hot-update job.
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"indexerOperation",
			false,
			em().getEnumerationValue("IndexerOperationValues","update"),
			"em().getEnumerationValue(\"IndexerOperationValues\",\"update\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// No initial value.
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexedType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"indexedType",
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
	// No initial value.
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexedProperties() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"indexedProperties",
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
	// No initial value for the long query text.
	public void single_setAttributeProperties_SolrExtIndexerCronJob_query() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"query",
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
	// No initial value.
	public void single_setAttributeProperties_SolrExtIndexerCronJob_queryParameterProvider() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"queryParameterProvider",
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
	// true in the third position, the isInitial flag in the labelled calls further down.
	public void single_setAttributeProperties_LanriNexConfig_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"name",
			true,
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
	// false and all-null values, the most common argument shape in this class.
	public void single_setAttributeProperties_LanriNexConfig_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"description",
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
	// No initial value for the Media reference.
	public void single_setAttributeProperties_LanriNexConfig_document() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"document",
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
	// No initial value for the search config reference.
	public void single_setAttributeProperties_LanriNexConfig_solrSearchConfig() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"solrSearchConfig",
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
	// No initial value for the index config reference.
	public void single_setAttributeProperties_LanriNexConfig_solrIndexConfig() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"solrIndexConfig",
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
	// No initial value for the server config reference.
	public void single_setAttributeProperties_LanriNexConfig_solrServerConfig() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"solrServerConfig",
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
	// No initial value.
	public void single_setAttributeProperties_LanriNexConfig_indexNamePrefix() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"indexNamePrefix",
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
	// Properties for the Jalo map attribute, with no initial value.
	public void single_setAttributeProperties_LanriNexConfig_languageSynonymMapping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"languageSynonymMapping",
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
	// Properties for the stop-word map, with no initial value.
	public void single_setAttributeProperties_LanriNexConfig_languageStopWordMapping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"languageStopWordMapping",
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
	// Properties for the keyword-redirect map, with no initial value.
	public void single_setAttributeProperties_LanriNexConfig_languageKeywordRedirectMapping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"languageKeywordRedirectMapping",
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
	// The initial value stays null, even though the attribute is a Boolean carrying bit 16.
	public void single_setAttributeProperties_LanriNexConfig_enabledLanguageFallbackMechanism() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"enabledLanguageFallbackMechanism",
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
	// No initial value.
	public void single_setAttributeProperties_LanriNexConfig_listeners() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"listeners",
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
	// No initial value for the Language reference.
	public void single_setAttributeProperties_LanriNexKeywordRedirect_language() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"language",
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
	// No initial value.
	public void single_setAttributeProperties_LanriNexKeywordRedirect_keyword() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"keyword",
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
	// The EXACT code, looked up through em() after createEnumerationValues has created it.
	public void single_setAttributeProperties_LanriNexKeywordRedirect_matchType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"matchType",
			false,
			em().getEnumerationValue("KeywordRedirectMatchType","EXACT"),
			"em().getEnumerationValue(\"KeywordRedirectMatchType\",\"EXACT\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// Boolean.TRUE with the text java.lang.Boolean.TRUE. Other helpers write the same constant as
	// Boolean.TRUE, so the text form varies while the value does not.
	public void single_setAttributeProperties_LanriNexKeywordRedirect_ignoreCase() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"ignoreCase",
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
	// No initial value for the redirect reference.
	public void single_setAttributeProperties_LanriNexKeywordRedirect_redirect() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"redirect",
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
	// The last argument is redirectHmcLabelProvider. Only this helper and the one for
	// SolrServerConfig.version pass a non-null last argument, and both attributes were created
	// with createDynamicAttribute.
	public void single_setAttributeProperties_SolrAbstractKeywordRedirect_hmcLabel() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrAbstractKeywordRedirect",
			"hmcLabel",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			"redirectHmcLabelProvider"
			);
	}
	// No initial value for url.
	public void single_setAttributeProperties_SolrURIRedirect_url() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrURIRedirect",
			"url",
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
	// No initial value.
	public void single_setAttributeProperties_SolrProductRedirect_redirectItem() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrProductRedirect",
			"redirectItem",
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
	// No initial value.
	public void single_setAttributeProperties_SolrCategoryRedirect_redirectItem() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrCategoryRedirect",
			"redirectItem",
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
	// No initial value.
	public void single_setAttributeProperties_SolrSynonymConfig_synonymFrom() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSynonymConfig",
			"synonymFrom",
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
	// No initial value.
	public void single_setAttributeProperties_SolrSynonymConfig_synonymTo() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSynonymConfig",
			"synonymTo",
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
	// Uses the capital-S qualifier StopWord, as the attribute was created.
	public void single_setAttributeProperties_SolrStopWord_StopWord() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrStopWord",
			"StopWord",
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
	// true in the third position, although the modifiers of this attribute are 23 without bit 11.
	public void single_setAttributeProperties_SolrValueRangeSet_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRangeSet",
			"name",
			true,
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
	// No initial value.
	public void single_setAttributeProperties_SolrValueRangeSet_type() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRangeSet",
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
	// No initial value.
	public void single_setAttributeProperties_SolrValueRangeSet_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRangeSet",
			"qualifier",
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
	// Not marked initial, unlike SolrValueRangeSet.name.
	public void single_setAttributeProperties_SolrValueRange_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRange",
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
	// No initial value.
	public void single_setAttributeProperties_SolrValueRange_from() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRange",
			"from",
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
	// No initial value.
	public void single_setAttributeProperties_SolrValueRange_to() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRange",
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
	// No initial value for pageSize.
	public void single_setAttributeProperties_SolrSearchConfig_pageSize() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"pageSize",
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
	// No initial value.
	public void single_setAttributeProperties_SolrSearchConfig_defaultSortOrder() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"defaultSortOrder",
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
	// No initial value.
	public void single_setAttributeProperties_SolrSearchConfig_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"description",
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
	// Boolean.FALSE with the text java.lang.Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchConfig_restrictFieldsInResponse() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"restrictFieldsInResponse",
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
	// Boolean.FALSE with the same text form as restrictFieldsInResponse.
	public void single_setAttributeProperties_SolrSearchConfig_enableHighlighting() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"enableHighlighting",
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
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchConfig_allFacetValuesInResponse() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"allFacetValuesInResponse",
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
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchConfig_legacyMode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"legacyMode",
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
	// No initial value.
	public void single_setAttributeProperties_SolrSearchConfig_groupingProperty() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"groupingProperty",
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
	// Properties for the Jalo attribute, with no initial value.
	public void single_setAttributeProperties_ComposedIndexedType_indexedType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"ComposedIndexedType",
			"indexedType",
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
	// true in the third position.
	public void single_setAttributeProperties_SolrIndexedType_identifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"identifier",
			true,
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
	// No initial value for the ComposedType reference.
	public void single_setAttributeProperties_SolrIndexedType_type() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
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
	// Boolean.FALSE with the text java.lang.Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedType_variant() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"variant",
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
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedType_identityProvider() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"identityProvider",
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
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedType_modelLoader() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"modelLoader",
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
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedType_defaultFieldValueProvider() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"defaultFieldValueProvider",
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
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedType_valuesProvider() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"valuesProvider",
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
	// true in the third position, although the modifiers are 31.
	public void single_setAttributeProperties_SolrIndexedType_indexName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"indexName",
			true,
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
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedType_solrResultConverter() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"solrResultConverter",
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
	// Boolean.FALSE, here written as Boolean.FALSE without the java.lang prefix in the text.
	public void single_setAttributeProperties_SolrIndexedType_group() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"group",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedType_groupFieldName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"groupFieldName",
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

	// -1 is an int literal. Passed as the initial value, Java boxes it to an Integer -1, which
	// matches the java.lang.Integer attribute type. SolrSearchQueryTemplate.groupLimit uses the
	// same value and text.
	public void single_setAttributeProperties_SolrIndexedType_groupLimit() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The local named initialValue holds the source text "-1"; the value itself is the literal
		// passed before it.
		final String initialValue = "-1";
		setAttributeProperties("SolrIndexedType", "groupLimit", false/*isInitial*/,/*initialValue*/-1,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE, with the text held in a local.
	public void single_setAttributeProperties_SolrIndexedType_groupFacets() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedType", "groupFacets", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedType_listeners() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedType", "listeners", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// The value is the String default, and the text form wraps it in escaped quotes,
	// "\"default\"", as source text for a string literal.
	public void single_setAttributeProperties_SolrIndexedType_configSet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "\"default\"";
		setAttributeProperties("SolrIndexedType", "configSet", false/*isInitial*/,/*initialValue*/"default",initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// The same value and quoted text as SolrSearchQueryTemplate.ftsQueryBuilder.
	public void single_setAttributeProperties_SolrIndexedType_ftsQueryBuilder() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "\"defaultFreeTextQueryBuilder\"";
		setAttributeProperties("SolrIndexedType", "ftsQueryBuilder", false/*isInitial*/,/*initialValue*/"defaultFreeTextQueryBuilder",initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value for the parameter map.
	public void single_setAttributeProperties_SolrIndexedType_ftsQueryBuilderParameters() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedType", "ftsQueryBuilderParameters", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedType_additionalParameters() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedType", "additionalParameters", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// false in the isInitial position, although the modifiers are 2069 as on other initial names.
	public void single_setAttributeProperties_SolrIndexedProperty_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "name", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value for the localized name.
	public void single_setAttributeProperties_SolrIndexedProperty_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "displayName", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_type() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "type", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_sortableType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "sortableType", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE with the text java.lang.Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_facet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "facet", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_localized() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "localized", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_currency() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "currency", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_multiValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "multiValue", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_rangeSet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "rangeSet", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "facetDisplayNameProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value. SolrSearchQueryProperty.facetType starts at Refine instead.
	public void single_setAttributeProperties_SolrIndexedProperty_facetType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "facetType", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_fieldValueProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "fieldValueProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_valueProviderParameter() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "valueProviderParameter", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_valueProviderParameters() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "valueProviderParameters", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_exportId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "exportId", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_useForSpellchecking() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "useForSpellchecking", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_useForAutocomplete() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "useForAutocomplete", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value, while SolrSearchQueryProperty.priority starts at 100.
	public void single_setAttributeProperties_SolrIndexedProperty_priority() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "priority", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.TRUE with the short text Boolean.TRUE.
	public void single_setAttributeProperties_SolrIndexedProperty_includeInResponse() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.TRUE";
		setAttributeProperties("SolrIndexedProperty", "includeInResponse", false/*isInitial*/,/*initialValue*/Boolean.TRUE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_useForHighlighting() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "useForHighlighting", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_customFacetSortProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "customFacetSortProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_topValuesProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "topValuesProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE with the short text form.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "ftsQuery", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Integer.valueOf(0), with matching text. The fuzzy and wildcard minimum lengths use the same
	// pair.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Integer.valueOf(0)";
		setAttributeProperties("SolrIndexedProperty", "ftsQueryMinTermLength", false/*isInitial*/,/*initialValue*/Integer.valueOf(0),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value for the boost.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsQueryBoost", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQuery", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Integer.valueOf(0).
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Integer.valueOf(0)";
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryMinTermLength", false/*isInitial*/,/*initialValue*/Integer.valueOf(0),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryFuzziness", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryBoost", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQuery", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Integer.valueOf(0).
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Integer.valueOf(0)";
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryMinTermLength", false/*isInitial*/,/*initialValue*/Integer.valueOf(0),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// The POSTFIX code of SolrWildcardType, looked up through em() after the enumeration values
	// have been created.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "em().getEnumerationValue(\"SolrWildcardType\",\"POSTFIX\")";
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryType", false/*isInitial*/,/*initialValue*/em().getEnumerationValue("SolrWildcardType","POSTFIX"),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryBoost", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQuery", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value for the slop.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuerySlop() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQuerySlop", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQueryBoost", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexedProperty_classAttributeAssignment() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "classAttributeAssignment", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value, unlike the other 65567 Boolean switches on this type.
	public void single_setAttributeProperties_SolrIndexedProperty_categoryField() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "categoryField", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.TRUE.
	public void single_setAttributeProperties_SolrIndexedProperty_visible() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.TRUE";
		setAttributeProperties("SolrIndexedProperty", "visible", false/*isInitial*/,/*initialValue*/Boolean.TRUE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQuery_identifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "identifier", /*isInitial*/true,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value for the IndexerOperationValues type.
	public void single_setAttributeProperties_SolrIndexerQuery_type() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "type", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerQuery_query() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "query", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE. The two inject helpers that follow match it.
	public void single_setAttributeProperties_SolrIndexerQuery_injectLastIndexTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexerQuery", "injectLastIndexTime", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexerQuery_injectCurrentTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexerQuery", "injectCurrentTime", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexerQuery_injectCurrentDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexerQuery", "injectCurrentDate", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value for the User reference.
	public void single_setAttributeProperties_SolrIndexerQuery_user() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "user", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerQuery_parameterProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "parameterProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerQueryParameter_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQueryParameter", "name", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerQueryParameter_value() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQueryParameter", "value", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// true in the isInitial position.
	public void single_setAttributeProperties_SolrIndexConfig_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexConfig", "name", /*isInitial*/true,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	// Integer.valueOf(100), with matching text.
	public void single_setAttributeProperties_SolrIndexConfig_batchSize() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Integer.valueOf(100)";
		setAttributeProperties("SolrIndexConfig", "batchSize", false/*isInitial*/,/*initialValue*/Integer.valueOf(100),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}

	// Boolean.valueOf(false) and Boolean.valueOf(true) fill the same flag positions as the bare
	// false and true elsewhere. Java boxes or unboxes as the parameter needs, so the values passed
	// are the same.
	public void single_setAttributeProperties_SolrIndexConfig_exportPath() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "exportPath", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(1).
	public void single_setAttributeProperties_SolrIndexConfig_numberOfThreads() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "numberOfThreads", Boolean.valueOf(false), Integer.valueOf(1), "Integer.valueOf(1)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// The DIRECT code of IndexMode. The text form omits the space the call itself has after the
	// comma.
	public void single_setAttributeProperties_SolrIndexConfig_indexMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "indexMode", Boolean.valueOf(false), em().getEnumerationValue("IndexMode", "DIRECT"), "em().getEnumerationValue(\"IndexMode\",\"DIRECT\")", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// The AFTER_INDEX code of SolrCommitMode.
	public void single_setAttributeProperties_SolrIndexConfig_commitMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "commitMode", Boolean.valueOf(false), em().getEnumerationValue("SolrCommitMode", "AFTER_INDEX"), "em().getEnumerationValue(\"SolrCommitMode\",\"AFTER_INDEX\")", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// The NEVER code of SolrOptimizeMode.
	public void single_setAttributeProperties_SolrIndexConfig_optimizeMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "optimizeMode", Boolean.valueOf(false), em().getEnumerationValue("SolrOptimizeMode", "NEVER"), "em().getEnumerationValue(\"SolrOptimizeMode\",\"NEVER\")", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexConfig_ignoreErrors() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "ignoreErrors", Boolean.valueOf(false), Boolean.FALSE, "java.lang.Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndexConfig_legacyMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "legacyMode", Boolean.valueOf(false), Boolean.FALSE, "java.lang.Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(2).
	public void single_setAttributeProperties_SolrIndexConfig_maxRetries() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "maxRetries", Boolean.valueOf(false), Integer.valueOf(2), "Integer.valueOf(2)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(3).
	public void single_setAttributeProperties_SolrIndexConfig_maxBatchRetries() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "maxBatchRetries", Boolean.valueOf(false), Integer.valueOf(3), "Integer.valueOf(3)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.FALSE, with the short text form.
	public void single_setAttributeProperties_SolrIndexConfig_distributedIndexing() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "distributedIndexing", Boolean.valueOf(false), Boolean.FALSE, "Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexConfig_nodeGroup() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "nodeGroup", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.valueOf(true) in the isInitial position.
	public void single_setAttributeProperties_SolrServerConfig_name() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "name", Boolean.valueOf(true), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value for mode.
	public void single_setAttributeProperties_SolrServerConfig_mode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "mode", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrServerConfig_embeddedMaster() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "embeddedMaster", Boolean.valueOf(false), Boolean.FALSE, "java.lang.Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(5000).
	public void single_setAttributeProperties_SolrServerConfig_aliveCheckInterval() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "aliveCheckInterval", Boolean.valueOf(false), Integer.valueOf(5000), "Integer.valueOf(5000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(8000).
	public void single_setAttributeProperties_SolrServerConfig_connectionTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "connectionTimeout", Boolean.valueOf(false), Integer.valueOf(8000), "Integer.valueOf(8000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(5000).
	public void single_setAttributeProperties_SolrServerConfig_socketTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "socketTimeout", Boolean.valueOf(false), Integer.valueOf(5000), "Integer.valueOf(5000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.TRUE.
	public void single_setAttributeProperties_SolrServerConfig_tcpNoDelay() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "tcpNoDelay", Boolean.valueOf(false), Boolean.TRUE, "Boolean.TRUE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(100).
	public void single_setAttributeProperties_SolrServerConfig_maxTotalConnections() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "maxTotalConnections", Boolean.valueOf(false), Integer.valueOf(100), "Integer.valueOf(100)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(25).
	public void single_setAttributeProperties_SolrServerConfig_maxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "maxTotalConnectionsPerHostConfig", Boolean.valueOf(false), Integer.valueOf(25), "Integer.valueOf(25)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value for the credential.
	public void single_setAttributeProperties_SolrServerConfig_username() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "username", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value for the credential.
	public void single_setAttributeProperties_SolrServerConfig_password() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "password", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(5000), the same as aliveCheckInterval.
	public void single_setAttributeProperties_SolrServerConfig_indexingAliveCheckInterval() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingAliveCheckInterval", Boolean.valueOf(false), Integer.valueOf(5000), "Integer.valueOf(5000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(8000), the same as connectionTimeout.
	public void single_setAttributeProperties_SolrServerConfig_indexingConnectionTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingConnectionTimeout", Boolean.valueOf(false), Integer.valueOf(8000), "Integer.valueOf(8000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(60000), where socketTimeout uses 5000.
	public void single_setAttributeProperties_SolrServerConfig_indexingSocketTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingSocketTimeout", Boolean.valueOf(false), Integer.valueOf(60000), "Integer.valueOf(60000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.TRUE, the same as tcpNoDelay.
	public void single_setAttributeProperties_SolrServerConfig_indexingTcpNoDelay() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingTcpNoDelay", Boolean.valueOf(false), Boolean.TRUE, "Boolean.TRUE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(100).
	public void single_setAttributeProperties_SolrServerConfig_indexingMaxTotalConnections() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingMaxTotalConnections", Boolean.valueOf(false), Integer.valueOf(100), "Integer.valueOf(100)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(25).
	public void single_setAttributeProperties_SolrServerConfig_indexingMaxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingMaxTotalConnectionsPerHostConfig", Boolean.valueOf(false), Integer.valueOf(25), "Integer.valueOf(25)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrServerConfig_indexingUsername() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingUsername", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrServerConfig_indexingPassword() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingPassword", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrServerConfig_readTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "readTimeout", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value for this Boolean.
	public void single_setAttributeProperties_SolrServerConfig_useMasterNodeExclusivelyForIndexing() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "useMasterNodeExclusivelyForIndexing", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(1).
	public void single_setAttributeProperties_SolrServerConfig_numShards() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "numShards", Boolean.valueOf(false), Integer.valueOf(1), "Integer.valueOf(1)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Integer.valueOf(1).
	public void single_setAttributeProperties_SolrServerConfig_replicationFactor() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "replicationFactor", Boolean.valueOf(false), Integer.valueOf(1), "Integer.valueOf(1)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// The GET code of SolrQueryMethod.
	public void single_setAttributeProperties_SolrServerConfig_solrQueryMethod() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "solrQueryMethod", Boolean.valueOf(false), em().getEnumerationValue("SolrQueryMethod", "GET"), "em().getEnumerationValue(\"SolrQueryMethod\",\"GET\")", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// The last argument is solrServerConfigVersionProvider, the second of the two provider names,
	// set for the second dynamic attribute.
	public void single_setAttributeProperties_SolrServerConfig_version() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "version", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, "solrServerConfigVersionProvider");
	}

	// No initial value.
	public void single_setAttributeProperties_SolrEndpointUrl_url() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrEndpointUrl", "url", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrEndpointUrl_master() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrEndpointUrl", "master", Boolean.valueOf(false), Boolean.FALSE, "java.lang.Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value for the LanriNexConfig reference.
	public void single_setAttributeProperties_SolrIndexOptimizationCronJob_facetSearchConfig() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOptimizationCronJob", "facetSearchConfig", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Boolean.valueOf(true) in the isInitial position.
	public void single_setAttributeProperties_SolrIndexedCoresRecord_coreName() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "coreName", Boolean.valueOf(true), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// Not marked initial, although it shares 2069 with coreName.
	public void single_setAttributeProperties_SolrIndexedCoresRecord_indexName() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "indexName", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexedCoresRecord_indexTime() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "indexTime", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexedCoresRecord_currentIndexDataSubDirectory() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "currentIndexDataSubDirectory", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexedCoresRecord_serverMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "serverMode", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperationRecord_startTime() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "startTime", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperationRecord_finishTime() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "finishTime", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperationRecord_mode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "mode", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperationRecord_status() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "status", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperationRecord_threadId() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "threadId", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperationRecord_clusterId() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "clusterId", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperationRecord_failedReason() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "failedReason", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrQueryAggregatedStats_time() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "time", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrQueryAggregatedStats_indexConfig() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "indexConfig", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrQueryAggregatedStats_language() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "language", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrQueryAggregatedStats_query() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "query", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrQueryAggregatedStats_count() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "count", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrQueryAggregatedStats_avgNumberOfResults() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "avgNumberOfResults", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// No initial value.
	public void single_setAttributeProperties_SolrUpdateSynonymsCronJob_language() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrUpdateSynonymsCronJob", "language", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	// The same arguments as the synonyms cron job's language helper. From here the local map is
	// called map, with no change in what is passed.
	public void single_setAttributeProperties_SolrUpdateStopWordsCronJob_language() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrUpdateStopWordsCronJob",
			"language",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value for the session user text.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_sessionUser() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"sessionUser",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_sessionLanguage() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"sessionLanguage",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_sessionCurrency() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"sessionCurrency",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value for the Long id.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexOperationId() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexOperationId",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value, unlike the cron jobs' indexerOperation.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexOperation() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexOperation",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_externalIndexOperation() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"externalIndexOperation",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_facetSearchConfig() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"facetSearchConfig",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexedType() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexedType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexedProperties() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexedProperties",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_index() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"index",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value for the hints map.
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexerHints() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexerHints",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Not marked initial, although the modifiers are 2069.
	public void single_setAttributeProperties_SolrIndex_facetSearchConfig() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndex",
			"facetSearchConfig",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Not marked initial.
	public void single_setAttributeProperties_SolrIndex_indexedType() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndex",
			"indexedType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Not marked initial.
	public void single_setAttributeProperties_SolrIndex_qualifier() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndex",
			"qualifier",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Passes the primitive false and the text false. Java boxes the value to Boolean.FALSE, the
	// same value other helpers pass as Boolean.FALSE.
	public void single_setAttributeProperties_SolrIndex_active() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndex",
			"active",
			false,
			false,
			"false",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// true in the isInitial position, for the 67605 Long id.
	public void single_setAttributeProperties_SolrIndexOperation_id() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"id",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperation_operation() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"operation",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The primitive false, boxed to Boolean.FALSE as in SolrIndex.active.
	public void single_setAttributeProperties_SolrIndexOperation_external() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"external",
			false,
			false,
			"false",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperation_status() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"status",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperation_startTime() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"startTime",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrIndexOperation_endTime() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"endTime",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// true in the isInitial position.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_name() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"name",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.TRUE.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_showFacets() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"showFacets",
			false,
			Boolean.TRUE,
			"Boolean.TRUE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_restrictFieldsInResponse() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"restrictFieldsInResponse",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_enableHighlighting() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"enableHighlighting",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_group() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"group",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_groupProperty() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"groupProperty",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The int -1, boxed to Integer -1, with the text -1.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_groupLimit() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"groupLimit",
			false,
			-1,
			"-1",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_groupFacets() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"groupFacets",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The int 0, boxed to an Integer, with the text Integer.valueOf(0). Both give the Integer 0.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_pageSize() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"pageSize",
			false,
			0,
			"Integer.valueOf(0)",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The String defaultFreeTextQueryBuilder with quoted text.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_ftsQueryBuilder() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"ftsQueryBuilder",
			false,
			"defaultFreeTextQueryBuilder",
			"\"defaultFreeTextQueryBuilder\"",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryTemplate_ftsQueryBuilderParameters() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"ftsQueryBuilderParameters",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The int 100, boxed to an Integer, with the text 100.
	public void single_setAttributeProperties_SolrSearchQueryProperty_priority() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"priority",
			false,
			100,
			"100",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.TRUE.
	public void single_setAttributeProperties_SolrSearchQueryProperty_includeInResponse() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"includeInResponse",
			false,
			Boolean.TRUE,
			"Boolean.TRUE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryProperty_useForHighlighting() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"useForHighlighting",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryProperty_facet() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facet",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The Refine code of SolrIndexedPropertyFacetType, looked up after createEnumerationValues has
	// created it.
	public void single_setAttributeProperties_SolrSearchQueryProperty_facetType() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facetType",
			false,
			em().getEnumerationValue("SolrIndexedPropertyFacetType","Refine"),
			"em().getEnumerationValue(\"SolrIndexedPropertyFacetType\",\"Refine\")",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_facetDisplayNameProvider() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facetDisplayNameProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_facetSortProvider() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facetSortProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_facetTopValuesProvider() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facetTopValuesProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsQuery() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsQuery",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The int 0 with the text Integer.valueOf(0).
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsQueryMinTermLength() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsQueryMinTermLength",
			false,
			0,
			"Integer.valueOf(0)",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsQueryBoost() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsQueryBoost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQuery() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsFuzzyQuery",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The int 0.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsFuzzyQueryMinTermLength",
			false,
			0,
			"Integer.valueOf(0)",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsFuzzyQueryFuzziness",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryBoost() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsFuzzyQueryBoost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQuery() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsWildcardQuery",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The int 0.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsWildcardQueryMinTermLength",
			false,
			0,
			"Integer.valueOf(0)",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// The POSTFIX code, the same as on SolrIndexedProperty.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryType() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsWildcardQueryType",
			false,
			em().getEnumerationValue("SolrWildcardType","POSTFIX"),
			"em().getEnumerationValue(\"SolrWildcardType\",\"POSTFIX\")",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryBoost() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsWildcardQueryBoost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQuery() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsPhraseQuery",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQuerySlop() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsPhraseQuerySlop",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQueryBoost() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsPhraseQueryBoost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// No initial value.
	public void single_setAttributeProperties_SolrSearchQuerySort_field() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQuerySort",
			"field",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	// Boolean.TRUE with the text java.lang.Boolean.TRUE.
	public void single_setAttributeProperties_SolrSearchQuerySort_ascending() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQuerySort",
			"ascending",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}

	// true in the third position for the 2071 code.
	public void single_setAttributeProperties_SolrSort_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSort", "code", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// No initial value for the localized name.
	public void single_setAttributeProperties_SolrSort_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSort", "name", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Boolean.FALSE.
	public void single_setAttributeProperties_SolrSort_useBoost() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSort", "useBoost", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null ); //$NON-NLS-1$ //$NON-NLS-2$
	}
	// true in the third position.
	public void single_setAttributeProperties_SolrSortField_fieldName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSortField", "fieldName", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// true in the third position with no initial value. Its modifiers, 67607, share bit 11 with
	// fieldName's 2071.
	public void single_setAttributeProperties_SolrSortField_ascending() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSortField", "ascending", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	/**
	 * For a relation named X2Y, the _source method sets the attribute on Y that points back to X,
	 * and the _target method sets the attribute on X. For example, here _source sets
	 * CatalogVersion.facetSearchConfigs and _target sets LanriNexConfig.catalogVersions.
	 * Each relation needs both methods, one per end.
	 */
	public void single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_source() throws JaloBusinessException
	{
		// CatalogVersion is not declared here. The qualifier facetSearchConfigs is the source
		// qualifier given for this relation in createRelationAttributes.
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// LanriNexConfig.catalogVersions is this relation's target qualifier.
	public void single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "catalogVersions", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Currency.facetSearchConfigs has the same qualifier as the CatalogVersion and Language ends,
	// but each one lives on a different type.
	public void single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Currency", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.currencies.
	public void single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "currencies", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets Language.facetSearchConfigs.
	public void single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.languages.
	public void single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "languages", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// SolrValueRangeSet.facetSearchConfigs. SolrValueRangeSet also gets indexedProperties from a
	// separate relation.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrValueRangeSet", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.solrValueRangeSets.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrValueRangeSets", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// The owning set's reference, solrValueRangeSet, on SolrValueRange.
	public void single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrValueRange", "solrValueRangeSet", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrValueRangeSet.solrValueRanges.
	public void single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrValueRangeSet", "solrValueRanges", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// SolrIndexerCronJob.facetSearchConfig, the relation end that the two cron-job subtypes
	// inherit.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexerCronJob", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.solrIndexerCronJob, in the singular, although its end carries a
	// collection-style 15 in connectRelation.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrIndexerCronJob", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexerQuery.solrIndexedType.
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexerQuery", "solrIndexedType", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedType.solrIndexerQueries.
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "solrIndexerQueries", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedProperty.solrIndexedType. SolrIndexerQuery gets an attribute of the same
	// name from its own relation.
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedProperty", "solrIndexedType", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedType.solrIndexedProperties.
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "solrIndexedProperties", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexerQueryParameter.solrIndexerQuery.
	public void single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexerQueryParameter", "solrIndexerQuery", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexerQuery.solrIndexerQueryParameters.
	public void single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexerQuery", "solrIndexerQueryParameters", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedType.lanriNexConfig.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.solrIndexedTypes.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrIndexedTypes", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrEndpointUrl.solrServerConfig.
	public void single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrEndpointUrl", "solrServerConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrServerConfig.solrEndpointUrls.
	public void single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrServerConfig", "solrEndpointUrls", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// SolrValueRangeSet is reached from LanriNexConfig (facetSearchConfigs) and from
		// SolrIndexedProperty (indexedProperties). These are two separate relations with separate
		// attributes on the same type.
		setAttributeProperties( "SolrValueRangeSet", "indexedProperties", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedProperty.rangeSets, beside the single rangeSet attribute on the same type.
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedProperty", "rangeSets", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexKeywordRedirect.facetSearchConfig.
	public void single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexKeywordRedirect", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.keywordRedirects.
	public void single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "keywordRedirects", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The synonyms and stop-words cron jobs both name their back-reference
		// lanriNexConfig. The indexer cron job at line 92 uses facetSearchConfig instead.
		setAttributeProperties( "SolrUpdateSynonymsCronJob", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.solrUpdateSynonymsCronJobs.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrUpdateSynonymsCronJobs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrUpdateStopWordsCronJob.lanriNexConfig.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrUpdateStopWordsCronJob", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.solrUpdateStopWordsCronJobs.
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrUpdateStopWordsCronJobs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	/**
	 * The source end puts an attribute named synonyms on Language. Line 202 uses the same name on
	 * LanriNexConfig for a different relation.
	 */
	public void single_setRelAttributeProperties_SolrSynonymConfig2Language_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "synonyms", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrSynonymConfig.language.
	public void single_setRelAttributeProperties_SolrSynonymConfig2Language_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSynonymConfig", "language", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets LanriNexConfig.synonyms from the synonym-to-config relation.
	public void single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "synonyms", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrSynonymConfig.facetSearchConfig.
	public void single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSynonymConfig", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrStopWord2Language_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This name is spelled "StopWords" with a leading capital, the same as on
		// LanriNexConfig at line 222. The other attribute names in this class start in
		// lower case.
		setAttributeProperties( "Language", "StopWords", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrStopWord.language.
	public void single_setRelAttributeProperties_SolrStopWord2Language_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrStopWord", "language", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// LanriNexConfig.StopWords, with the same capital S as the Language-side attribute.
	public void single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "StopWords", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrStopWord.facetSearchConfig.
	public void single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrStopWord", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexOperationRecord.solrIndexCoreRecord.
	public void single_setRelAttributeProperties_IndexCore2IndexOperationRecords_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexOperationRecord", "solrIndexCoreRecord", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedCoresRecord.indexOperations.
	public void single_setRelAttributeProperties_IndexCore2IndexOperationRecords_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedCoresRecord", "indexOperations", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexOperation.index, passing false in the third position although the end carries
	// 2069.
	public void single_setRelAttributeProperties_SolrIndex2SolrIndexOperation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexOperation", "index", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndex.indexOperations.
	public void single_setRelAttributeProperties_SolrIndex2SolrIndexOperation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndex", "indexOperations", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// One of five _source helpers that pass true in the third position. This one sets
	// SolrSearchQueryTemplate.indexedType.
	public void single_setRelAttributeProperties_SolrIndexedType2SolrSearchQueryTemplate_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryTemplate", "indexedType", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedType.searchQueryTemplates.
	public void single_setRelAttributeProperties_SolrIndexedType2SolrSearchQueryTemplate_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "searchQueryTemplates", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Passes true in the third position for SolrSearchQueryProperty.indexedProperty.
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrSearchQueryProperty_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryProperty", "indexedProperty", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedProperty.searchQueryProperties.
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrSearchQueryProperty_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedProperty", "searchQueryProperties", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Passes true in the third position for SolrSearchQueryProperty.searchQueryTemplate.
	public void single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQueryProperty_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryProperty", "searchQueryTemplate", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrSearchQueryTemplate.searchQueryProperties.
	public void single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQueryProperty_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryTemplate", "searchQueryProperties", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Passes false in the third position for SolrSearchQuerySort.searchQueryTemplate, although its
	// end also carries 2069.
	public void single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQuerySort_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQuerySort", "searchQueryTemplate", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrSearchQueryTemplate.searchQuerySorts.
	public void single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQuerySort_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryTemplate", "searchQuerySorts", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Passes true in the third position for SolrSort.indexedType, whose end carries 23.
	public void single_setRelAttributeProperties_SolrIndexedType2SolrSortRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSort", "indexedType", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Sets SolrIndexedType.sorts.
	public void single_setRelAttributeProperties_SolrIndexedType2SolrSortRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "sorts", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// Passes true in the third position for SolrSortField.sort, the last of the five.
	public void single_setRelAttributeProperties_SolrSort2SolrSortFieldRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSortField", "sort", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	// The last relation helper. It sets SolrSort.fields, and performCreateObjects calls it just
	// before the connectRelation block.
	public void single_setRelAttributeProperties_SolrSort2SolrSortFieldRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSort", "fields", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
}
