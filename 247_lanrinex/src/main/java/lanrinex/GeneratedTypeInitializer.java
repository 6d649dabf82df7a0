package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import java.util.Map;

/**
 * Sets up the Solr facet search type system by registering the item, relation, enumeration,
 * collection and map types used by the Solr facet search module.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * The manager and params are handed to the superclass unchanged; this initializer keeps no
	 * state of its own.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager,params);
	}

	/**
	 * The removal phase is deliberately a no-op: nothing is removed when this initializer runs it.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// empty
	}

	/**
	 * Types are created in dependency order: item types first, then relations between them, enums,
	 * collections of item types, and finally maps whose values are those collections. The method
	 * is final, so subclasses cannot change this order.
	 */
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
			// SolrIndexerCronJob must be created before this line, because this type and
			// SolrExtIndexerCronJob name it as their supertype; keep subtypes after their
			// supertype when reordering.
			createItemType(
				"SolrIndexerHotUpdateCronJob",
				"SolrIndexerCronJob",
				de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerHotUpdateCronJob.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrExtIndexerCronJob",
				"SolrIndexerCronJob",
				de.hybris.platform.lanrinex.jalo.indexer.cron.SolrExtIndexerCronJob.class,
				null,
				false,
				null,
				false
			);
			// Types extending GenericItem give a persistence deployment name, while subtypes of
			// CronJob or of other types from this module pass null.
			createItemType(
				"LanriNexConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.LanriNexConfig.class,
				"de.hybris.platform.persistence.lanrinex_LanriNexConfig",
				false,
				null,
				false
			);
			createItemType(
				"LanriNexKeywordRedirect",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.redirect.LanriNexKeywordRedirect.class,
				"de.hybris.platform.persistence.lanrinex_LanriNexKeywordRedirect",
				false,
				null,
				false
			);
			// This is the only item type here whose last argument is true; all its subtypes below
			// pass false.
			createItemType(
				"SolrAbstractKeywordRedirect",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.redirect.SolrAbstractKeywordRedirect.class,
				"de.hybris.platform.persistence.lanrinex_SolrAbstractKeywordRedirect",
				false,
				null,
				true
			);
			// Keep the three redirect subtypes after SolrAbstractKeywordRedirect, which they
			// extend; it is created just above.
			createItemType(
				"SolrURIRedirect",
				"SolrAbstractKeywordRedirect",
				de.hybris.platform.lanrinex.jalo.redirect.SolrURIRedirect.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrProductRedirect",
				"SolrAbstractKeywordRedirect",
				de.hybris.platform.lanrinex.jalo.redirect.SolrProductRedirect.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrCategoryRedirect",
				"SolrAbstractKeywordRedirect",
				de.hybris.platform.lanrinex.jalo.redirect.SolrCategoryRedirect.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrSynonymConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrSynonymConfig.class,
				"de.hybris.platform.persistence.lanrinex_SolrSynonymConfig",
				false,
				null,
				false
			);
			createItemType(
				"SolrStopWord",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrStopWord.class,
				"de.hybris.platform.persistence.lanrinex_SolrStopWord",
				false,
				null,
				false
			);
			createItemType(
				"SolrValueRangeSet",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrValueRangeSet.class,
				"de.hybris.platform.persistence.lanrinex_SolrValueRangeSet",
				false,
				null,
				false
			);
			createItemType(
				"SolrValueRange",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrValueRange.class,
				"de.hybris.platform.persistence.lanrinex_SolrValueRange",
				false,
				null,
				false
			);
			createItemType(
				"SolrSearchConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrSearchConfig.class,
				"de.hybris.platform.persistence.lanrinex_SolrSearchConfig",
				false,
				null,
				false
			);
			createItemType(
				"ComposedIndexedType",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.hmc.ComposedIndexedType.class,
				"de.hybris.platform.persistence.lanrinex_ComposedIndexedType",
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexedType",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexedType.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexedType",
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexedProperty",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexedProperty.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexedProperty",
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexerQuery",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexerQuery.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexerQuery",
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexerQueryParameter",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexerQueryParameter.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexerQueryParameter",
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrIndexConfig.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexConfig",
				false,
				null,
				false
			);
			createItemType(
				"SolrServerConfig",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrServerConfig.class,
				"de.hybris.platform.persistence.lanrinex_SolrServerConfig",
				false,
				null,
				false
			);
			createItemType(
				"SolrEndpointUrl",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.config.SolrEndpointUrl.class,
				"de.hybris.platform.persistence.lanrinex_SolrEndpointUrl",
				false,
				null,
				false
			);
			// This cron job extends CronJob directly, not SolrIndexerCronJob, so it does not
			// inherit the indexer cron job's attributes.
			createItemType(
				"SolrIndexOptimizationCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexOptimizationCronJob.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexedCoresRecord",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.indexer.SolrIndexedCoresRecord.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexedCoresRecord",
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexOperationRecord",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrIndexOperationRecord.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexOperationRecord",
				false,
				null,
				false
			);
			createItemType(
				"SolrQueryStatisticsCollectorCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.cron.SolrQueryStatisticsCollectorCronJob.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrQueryAggregatedStats",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.reporting.SolrQueryAggregatedStats.class,
				"de.hybris.platform.persistence.lanrinex_SolrQueryAggregatedStats",
				false,
				null,
				false
			);
			createItemType(
				"SolrUpdateSynonymsCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.cron.SolrUpdateSynonymsCronJob.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrUpdateStopWordsCronJob",
				"CronJob",
				de.hybris.platform.lanrinex.jalo.cron.SolrUpdateStopWordsCronJob.class,
				null,
				false,
				null,
				false
			);
			// SimpleDistributedProcess and SimpleBatch, like CronJob, are supertypes that no call
			// here creates. Types that extend them pass no deployment name of their own.
			createItemType(
				"SolrIndexerDistributedProcess",
				"SimpleDistributedProcess",
				de.hybris.platform.lanrinex.jalo.SolrIndexerDistributedProcess.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexerBatch",
				"SimpleBatch",
				de.hybris.platform.lanrinex.jalo.SolrIndexerBatch.class,
				null,
				false,
				null,
				false
			);
			createItemType(
				"SolrIndex",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrIndex.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndex",
				false,
				null,
				false
			);
			createItemType(
				"SolrIndexOperation",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrIndexOperation.class,
				"de.hybris.platform.persistence.lanrinex_SolrIndexOperation",
				false,
				null,
				false
			);
			createItemType(
				"SolrSearchQueryTemplate",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSearchQueryTemplate.class,
				"de.hybris.platform.persistence.lanrinex_SolrSearchQueryTemplate",
				false,
				null,
				false
			);
			createItemType(
				"SolrSearchQueryProperty",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSearchQueryProperty.class,
				"de.hybris.platform.persistence.lanrinex_SolrSearchQueryProperty",
				false,
				null,
				false
			);
			createItemType(
				"SolrSearchQuerySort",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSearchQuerySort.class,
				"de.hybris.platform.persistence.lanrinex_SolrSearchQuerySort",
				false,
				null,
				false
			);
			createItemType(
				"SolrSort",
				"GenericItem",
				de.hybris.platform.lanrinex.jalo.SolrSort.class,
				"de.hybris.platform.persistence.lanrinex_SolrSort",
				false,
				null,
				false
			);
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
			// Currency, Language and CatalogVersion are relation ends that no call here creates,
			// so they must already be defined when this method runs.
			createRelationType(
				"SolrFacetSearchConfig2CurrencyRelation",
				"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2CurrencyRelation",
				false
			);
			createRelationType(
				"SolrFacetSearchConfig2LanguageRelation",
				"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2LanguageRelation",
				false
			);
			createRelationType(
				"SolrFacetSearchConfig2SolrValueRangeSetRelation",
				"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2SolrValueRangeSetRelation",
				false
			);
			// In this file, a relation with no deployment name always passes true, and one with a
			// deployment name always passes false. Keep the two arguments paired that way when
			// adding relations.
			createRelationType(
				"SolrValueRangeSet2SolrValueRangeRelation",
				null,
				true
			);
			createRelationType(
				"SolrFacetSearchConfig2SolrIndexerCronJob",
				null,
				true
			);
			createRelationType(
				"SolrIndexedType2SolrIndexerQuery",
				null,
				true
			);
			createRelationType(
				"SolrIndexedType2SolrIndexedProperty",
				null,
				true
			);
			createRelationType(
				"SolrIndexerQuery2SolrIndexerQueryParameter",
				null,
				true
			);
			createRelationType(
				"SolrFacetSearchConfig2SolrIndexedType",
				null,
				true
			);
			createRelationType(
				"SolrServerConfig2SolrEndpointUrl",
				null,
				true
			);
			createRelationType(
				"SolrIndexedProperty2SolrValueRangeSetRelation",
				"de.hybris.platform.persistence.link.lanrinex_SolrIndexedProperty2SolrValueRangeSetRelation",
				false
			);
			createRelationType(
				"SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect",
				null,
				true
			);
			createRelationType(
				"SolrFacetSearchConfig2SolrUpdateSynonymsCronJob",
				null,
				true
			);
			createRelationType(
				"SolrFacetSearchConfig2SolrUpdateStopWordsCronJob",
				null,
				true
			);
			createRelationType(
				"SolrSynonymConfig2Language",
				null,
				true
			);
			createRelationType(
				"SolrSynonymConfig2SolrFacetSearchConfig",
				null,
				true
			);
			createRelationType(
				"SolrStopWord2Language",
				null,
				true
			);
			createRelationType(
				"SolrStopWord2SolrFacetSearchConfig",
				null,
				true
			);
			createRelationType(
				"IndexCore2IndexOperationRecords",
				null,
				true
			);
			createRelationType(
				"SolrIndex2SolrIndexOperation",
				null,
				true
			);
			createRelationType(
				"SolrIndexedType2SolrSearchQueryTemplate",
				null,
				true
			);
			createRelationType(
				"SolrIndexedProperty2SolrSearchQueryProperty",
				null,
				true
			);
			createRelationType(
				"SolrSearchQueryTemplate2SolrSearchQueryProperty",
				null,
				true
			);
			createRelationType(
				"SolrSearchQueryTemplate2SolrSearchQuerySort",
				null,
				true
			);
			createRelationType(
				"SolrIndexedType2SolrSortRel",
				null,
				true
			);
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
			// Enumerations created with EnumerationValue.class and those created with null
			// (SolrQueryMethod, SolrIndexedPropertyFacetType, ConverterType) are registered
			// through the same call; only the class argument differs.
			createEnumerationType(
				"IndexerOperationValues",
				EnumerationValue.class
			);
			createEnumerationType(
				"SolrServerModes",
				EnumerationValue.class
			);
			createEnumerationType(
				"SolrPropertiesTypes",
				EnumerationValue.class
			);
			createEnumerationType(
				"IndexMode",
				EnumerationValue.class
			);
			createEnumerationType(
				"SolrCommitMode",
				EnumerationValue.class
			);
			createEnumerationType(
				"SolrOptimizeMode",
				EnumerationValue.class
			);
			createEnumerationType(
				"SolrIndexedPropertyFacetType",
				null
			);
			createEnumerationType(
				"ConverterType",
				null
			);
			createEnumerationType(
				"KeywordRedirectMatchType",
				EnumerationValue.class
			);
			createEnumerationType(
				"IndexerOperationStatus",
				EnumerationValue.class
			);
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
			createCollectionType(
				"LanriNexKeywordRedirectCollection",
				"LanriNexKeywordRedirect",
				2			);
			createCollectionType(
				"SolrStopWordCollection",
				"SolrStopWord",
				2			);
			// create map types
			createMapType("SolrSynonymLangMapping", "Language", "SolrSynonymConfigCollection");
			// Each map's value type is a collection created in the block above, so map types must
			// stay after collection types. Language is not created in this file and has to exist
			// already.
			createMapType("SolrKeywordRedirectLangMapping", "Language", "LanriNexKeywordRedirectCollection");
			createMapType("SolrStopWordLangMapping", "Language", "SolrStopWordCollection");
			// These four maps use java.lang.String for both key and value, given as fully
			// qualified class names rather than type codes.
			createMapType("ValueProviderParametersMapping", "java.lang.String", "java.lang.String");
			createMapType("IndexerHintsMapping", "java.lang.String", "java.lang.String");
			createMapType("QueryBuilderParametersMapping", "java.lang.String", "java.lang.String");
			createMapType("IndexedTypeAdditionalParametersMapping", "java.lang.String", "java.lang.String");
		}

}
