/*
 * Declares the Solr-related persistent types of the lanrinex extension to the platform type system
 * in one pass through performCreateTypes. That pass registers item types first, then relation
 * types, enumeration types, collection types and finally map types. Later groups name earlier ones
 * by type code: the collections use item types declared above, and three maps use those
 * collections as value types. Other names come from outside this extension, such as CronJob,
 * GenericItem and Language. Item types either extend GenericItem and pass their own
 * persistence-name string, or extend a type declared earlier here and pass null. The removal hook
 * is empty, so the class only adds type declarations.
 */
package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.solrfacetsearch.jalo.SolrIndexOperationRecord;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrEndpointUrl;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrFacetSearchConfig;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrIndexConfig;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrIndexedProperty;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrIndexedType;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrIndexerQuery;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrIndexerQueryParameter;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrSearchConfig;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrServerConfig;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrStopWord;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrSynonymConfig;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrValueRange;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrValueRangeSet;
import de.hybris.platform.solrfacetsearch.jalo.cron.SolrQueryStatisticsCollectorCronJob;
import de.hybris.platform.solrfacetsearch.jalo.cron.SolrUpdateStopWordsCronJob;
import de.hybris.platform.solrfacetsearch.jalo.cron.SolrUpdateSynonymsCronJob;
import de.hybris.platform.solrfacetsearch.jalo.hmc.ComposedIndexedType;
import de.hybris.platform.solrfacetsearch.jalo.indexer.SolrIndexedCoresRecord;
import de.hybris.platform.solrfacetsearch.jalo.indexer.cron.SolrExtIndexerCronJob;
import de.hybris.platform.solrfacetsearch.jalo.indexer.cron.SolrIndexOptimizationCronJob;
import de.hybris.platform.solrfacetsearch.jalo.indexer.cron.SolrIndexerCronJob;
import de.hybris.platform.solrfacetsearch.jalo.indexer.cron.SolrIndexerHotUpdateCronJob;
import de.hybris.platform.solrfacetsearch.jalo.redirect.SolrAbstractKeywordRedirect;
import de.hybris.platform.solrfacetsearch.jalo.redirect.SolrCategoryRedirect;
import de.hybris.platform.solrfacetsearch.jalo.redirect.SolrFacetSearchKeywordRedirect;
import de.hybris.platform.solrfacetsearch.jalo.redirect.SolrProductRedirect;
import de.hybris.platform.solrfacetsearch.jalo.redirect.SolrURIRedirect;
import de.hybris.platform.solrfacetsearch.jalo.reporting.SolrQueryAggregatedStats;
import java.util.Map;

/**
 * Registers the item, relation, enumeration, collection and map types of the lanrinex
 * extension with the given manager. This class only declares types and never creates or removes
 * objects.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map to the superclass unchanged. The class keeps no fields
	 * of its own; each perform method receives the manager and map again as its own parameters.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Overrides the superclass removal step with a body that does nothing, so no objects are
	 * deleted by this initializer and all its work happens in performCreateTypes.
	 */
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to remove
	}

	/**
	 * Declared final, so a subclass cannot alter the list of types. The order of calls keeps every
	 * supertype ahead of its subtypes, item types ahead of the collections that name them, and
	 * each collection ahead of the map that uses it as its value type.
	 */
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		//
		// CreateTypes for extension lanrinex
		//
		createItemType(
			"SolrIndexerCronJob",
			"CronJob",
			SolrIndexerCronJob.class,
			null,
			false,
			null,
			false
		);
		// This job and the next one both name SolrIndexerCronJob as supertype, which is why that
		// type is declared first. They pass a null persistence string with both flags false, so
		// they differ from their parent's call only in type code and Java class.
		createItemType(
			"SolrIndexerHotUpdateCronJob",
			"SolrIndexerCronJob",
			SolrIndexerHotUpdateCronJob.class,
			null,
			false,
			null,
			false
		);
		// Second subtype of SolrIndexerCronJob, declared the same way as the hot-update job above
		// it.
		createItemType(
			"SolrExtIndexerCronJob",
			"SolrIndexerCronJob",
			SolrExtIndexerCronJob.class,
			null,
			false,
			null,
			false
		);
		// decentralized type lanrinex.SolrFacetSearchConfig
		createItemType(
			"SolrFacetSearchConfig",
			"GenericItem",
			SolrFacetSearchConfig.class,
			"de.hybris.platform.persistence.lanrinex_LanriNexConfig",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrFacetSearchKeywordRedirect
		createItemType(
			"SolrFacetSearchKeywordRedirect",
			"GenericItem",
			SolrFacetSearchKeywordRedirect.class,
			"de.hybris.platform.persistence.lanrinex_LanriNexKeywordRedirect",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrAbstractKeywordRedirect
		createItemType(
			"SolrAbstractKeywordRedirect",
			"GenericItem",
			SolrAbstractKeywordRedirect.class,
			"de.hybris.platform.persistence.lanrinex_SolrAbstractKeywordRedirect",
			false,
			null,
				true
		);
		// The three redirect types from here on name SolrAbstractKeywordRedirect as supertype and
		// pass null for the persistence string, while every GenericItem-based type in this method
		// passes its own. That parent, declared just above, is the only item type in this method
		// whose last argument is true.
		createItemType(
			"SolrURIRedirect",
			"SolrAbstractKeywordRedirect",
			SolrURIRedirect.class,
			null,
			false,
			null,
			false
		);
		// Same shape as the URI redirect: it names the abstract redirect type as supertype and
		// adds only its own Java class.
		createItemType(
			"SolrProductRedirect",
			"SolrAbstractKeywordRedirect",
			SolrProductRedirect.class,
			null,
			false,
			null,
			false
		);
		// Last of the three redirect subtypes; any further redirect kind would follow this pattern
		// and must come after its supertype.
		createItemType(
			"SolrCategoryRedirect",
			"SolrAbstractKeywordRedirect",
			SolrCategoryRedirect.class,
			null,
			false,
			null,
			false
		);
		// decentralized type lanrinex.SolrSynonymConfig
		createItemType(
			"SolrSynonymConfig",
			"GenericItem",
			SolrSynonymConfig.class,
			"de.hybris.platform.persistence.lanrinex_SolrSynonymConfig",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrStopWord
		createItemType(
			"SolrStopWord",
			"GenericItem",
			SolrStopWord.class,
			"de.hybris.platform.persistence.lanrinex_SolrStopWord",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrValueRangeSet
		createItemType(
			"SolrValueRangeSet",
			"GenericItem",
			SolrValueRangeSet.class,
			"de.hybris.platform.persistence.lanrinex_SolrValueRangeSet",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrValueRange
		createItemType(
			"SolrValueRange",
			"GenericItem",
			SolrValueRange.class,
			"de.hybris.platform.persistence.lanrinex_SolrValueRange",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrSearchConfig
		createItemType(
			"SolrSearchConfig",
			"GenericItem",
			SolrSearchConfig.class,
			"de.hybris.platform.persistence.lanrinex_SolrSearchConfig",
			false,
			null,
				false
		);
		// decentralized type lanrinex.ComposedIndexedType
		createItemType(
			"ComposedIndexedType",
			"GenericItem",
			ComposedIndexedType.class,
			"de.hybris.platform.persistence.lanrinex_ComposedIndexedType",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrIndexedType
		createItemType(
			"SolrIndexedType",
			"GenericItem",
			SolrIndexedType.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexedType",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrIndexedProperty
		createItemType(
			"SolrIndexedProperty",
			"GenericItem",
			SolrIndexedProperty.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexedProperty",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrIndexerQuery
		createItemType(
			"SolrIndexerQuery",
			"GenericItem",
			SolrIndexerQuery.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexerQuery",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrIndexerQueryParameter
		createItemType(
			"SolrIndexerQueryParameter",
			"GenericItem",
			SolrIndexerQueryParameter.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexerQueryParameter",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrIndexConfig
		createItemType(
			"SolrIndexConfig",
			"GenericItem",
			SolrIndexConfig.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexConfig",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrServerConfig
		createItemType(
			"SolrServerConfig",
			"GenericItem",
			SolrServerConfig.class,
			"de.hybris.platform.persistence.lanrinex_SolrServerConfig",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrEndpointUrl
		createItemType(
			"SolrEndpointUrl",
			"GenericItem",
			SolrEndpointUrl.class,
			"de.hybris.platform.persistence.lanrinex_SolrEndpointUrl",
			false,
			null,
				false
		);
		// Every item type built on CronJob in this method passes null for the persistence string,
		// as this job does, even though it sits between GenericItem-based types here.
		createItemType(
			"SolrIndexOptimizationCronJob",
			"CronJob",
			SolrIndexOptimizationCronJob.class,
			null,
			false,
			null,
			false
		);
		// decentralized type lanrinex.SolrIndexedCoresRecord
		createItemType(
			"SolrIndexedCoresRecord",
			"GenericItem",
			SolrIndexedCoresRecord.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexedCoresRecord",
			false,
			null,
				false
		);
		// decentralized type lanrinex.SolrIndexOperationRecord
		createItemType(
			"SolrIndexOperationRecord",
			"GenericItem",
			SolrIndexOperationRecord.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexOperationRecord",
			false,
			null,
				false
		);
		// The aggregated statistics type that follows extends GenericItem, not this job, so the
		// two are separate type hierarchies that share only a naming theme.
		createItemType(
			"SolrQueryStatisticsCollectorCronJob",
			"CronJob",
			SolrQueryStatisticsCollectorCronJob.class,
			null,
			false,
			null,
			false
		);
		// decentralized type lanrinex.SolrQueryAggregatedStats
		createItemType(
			"SolrQueryAggregatedStats",
			"GenericItem",
			SolrQueryAggregatedStats.class,
			"de.hybris.platform.persistence.lanrinex_SolrQueryAggregatedStats",
			false,
			null,
				false
		);
		// Synonym update job built directly on CronJob; a relation further down links
		// SolrFacetSearchConfig to this type code by name.
		createItemType(
			"SolrUpdateSynonymsCronJob",
			"CronJob",
			SolrUpdateSynonymsCronJob.class,
			null,
			false,
			null,
			false
		);
		// Stop-word update job, declared like the synonym job above it and likewise named by a
		// relation below.
		createItemType(
			"SolrUpdateStopWordsCronJob",
			"CronJob",
			SolrUpdateStopWordsCronJob.class,
			null,
			false,
			null,
			false
		);
		//
		// Create Relations: for extension lanrinex
		//
		createRelationType(
			"SolrFacetSearchConfig2CatalogVersionRelation",
			"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2CatalogVersionRelation",
			false
		);
		// Relations with a link persistence string pass false as the last argument. The four
		// SolrFacetSearchConfig relations in this run use the LanriNexConfig prefix in that string
		// rather than the type code, so the string and the relation code do not match.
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
		// From here the relations pass null for the persistence string and true as the last
		// argument. Every relation in this method without a link string has this shape.
		createRelationType( "SolrValueRangeSet2SolrValueRangeRelation", null, true);
		createRelationType( "SolrFacetSearchConfig2SolrIndexerCronJob", null, true);
		createRelationType( "SolrIndexedType2SolrIndexerQuery", null, true);
		createRelationType( "SolrIndexedType2SolrIndexedProperty", null, true);
		createRelationType( "SolrIndexerQuery2SolrIndexerQueryParameter", null, true);
		createRelationType( "SolrFacetSearchConfig2SolrIndexedType", null, true);
		createRelationType( "SolrServerConfig2SolrEndpointUrl", null, true);
		// Returns to a link persistence string with false. This string repeats the relation code
		// after the extension prefix, unlike the four LanriNexConfig ones above.
		createRelationType(
			"SolrIndexedProperty2SolrValueRangeSetRelation",
			"de.hybris.platform.persistence.link.lanrinex_SolrIndexedProperty2SolrValueRangeSetRelation",
			false
		);
		// Uses the same null-and-true shape as the block before the value-range-set relation. The
		// redirect, synonym-job and stop-word-job links of SolrFacetSearchConfig follow in turn.
		createRelationType( "SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect", null, true);
		createRelationType( "SolrFacetSearchConfig2SolrUpdateSynonymsCronJob", null, true);
		createRelationType( "SolrFacetSearchConfig2SolrUpdateStopWordsCronJob", null, true);
		// Synonym and stop-word configs each get one relation to Language and one to
		// SolrFacetSearchConfig, declared in matching pairs.
		createRelationType( "SolrSynonymConfig2Language", null, true);
		createRelationType( "SolrSynonymConfig2SolrFacetSearchConfig", null, true);
		createRelationType( "SolrStopWord2Language", null, true);
		createRelationType( "SolrStopWord2SolrFacetSearchConfig", null, true);
		// Closes the relation block; enumerations come next.
		createRelationType( "IndexCore2IndexOperationRecords", null, true);
		//
		// Create Enumeration Types: for extension lanrinex
		//
		createEnumerationType(
			"IndexerOperationValues",
			EnumerationValue.class
		);
		// Like most enumerations here, this one passes EnumerationValue.class as its value class.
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
		// Passes null instead of EnumerationValue.class as the value class. ConverterType below
		// does the same, and these two are the only enumerations in this method that do.
		createEnumerationType(
			"SolrIndexedPropertyFacetType",
			null
		);
		createEnumerationType(
			"ConverterType",
			null
		);
		// Back to EnumerationValue.class, which the remaining enumerations through
		// SolrWildcardType also pass.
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
		//
		// createCollectionTypes
		//
		createCollectionType("ComposedIndexedTypesCollection", "ComposedIndexedType", 0);
		// These three collections share the same third argument, which differs from the one passed
		// for ComposedIndexedTypesCollection. Each of them is the value type of exactly one of the
		// Language-keyed maps below.
		createCollectionType("SolrSynonymConfigCollection", "SolrSynonymConfig", 2);
		// The element type is the keyword redirect item type, not the abstract redirect type or
		// its three subtypes.
		createCollectionType("LanriNexKeywordRedirectCollection", "SolrFacetSearchKeywordRedirect", 2);
		// Element type SolrStopWord, declared as an item type above; SolrStopWordLangMapping below
		// uses this collection.
		createCollectionType("SolrStopWordCollection", "SolrStopWord", 2);
		//
		// createMapTypes
		//
		createMapType("SolrSynonymLangMapping", "Language", "SolrSynonymConfigCollection");
		// Keyed by Language, with the redirect collection declared just above as its value type.
		// Each language therefore maps to its own collection of keyword redirects, matching the
		// synonym map before it and the stop-word map after it.
		createMapType("SolrKeywordRedirectLangMapping", "Language", "LanriNexKeywordRedirectCollection");
		createMapType("SolrStopWordLangMapping", "Language", "SolrStopWordCollection");
		// The last three maps name java.lang.String for both key and value rather than a type
		// code, so they depend on no type declared in this method.
		createMapType("ValueProviderParametersMapping", "java.lang.String", "java.lang.String");
		createMapType("IndexerHintsMapping", "java.lang.String", "java.lang.String");
		createMapType("QueryBuilderParametersMapping", "java.lang.String", "java.lang.String");
	}
	
}
