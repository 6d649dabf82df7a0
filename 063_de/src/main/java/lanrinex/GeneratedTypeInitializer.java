/*
 * Registers a search-configuration type system by overriding the three phases of
 * AbstractTypeInitializer. performCreateTypes declares item, relation, enumeration, collection and
 * map types by name. performModifyTypes attaches attributes to those types, creates both ends of
 * every relation, and finally redeclares one inherited attribute on two subtypes.
 * performCreateObjects fills the enumerations with codes, sets per-attribute and per-type
 * properties (including initial values looked up from those codes), and connects the relations.
 * Steps refer to one another only through string type, relation and qualifier names, so a name
 * must be spelled the same wherever it recurs, and each enumeration lookup depends on its codes
 * having been created earlier in performCreateObjects.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Suppresses unused and cast warnings for the whole class; the annotation has no effect at run
 * time.
 */
@SuppressWarnings({"unused","cast"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Generated constructor - for internal usage only.
	 */
	public GeneratedTypeInitializer( ManagerEJB manager, Map params )
	{
		// Hands the manager and parameter map straight to AbstractTypeInitializer; this class
		// declares no fields, so all state it touches lives in the superclass and in the type
		// system it writes to.
		super( manager, params );
	}

	@Override
	protected void performRemoveObjects( ManagerEJB manager, Map params ) throws JaloBusinessException
	{
		// nothing to remove
	}



	/**
	 * <i>Generated method</i> - Initialization of managed type system.
	 */
	@Override
	protected final void performCreateTypes( ManagerEJB manager, Map params ) throws JaloBusinessException
	{
		// create type SolrIndexerCronJob( extends CronJob )
		createItemType(
			"SolrIndexerCronJob",
			"CronJob",
			SolrIndexerCronJob.class,
			null,
			false,
			null,
			false
		);
		// create type SolrIndexerHotUpdateCronJob( extends SolrIndexerCronJob )
		createItemType(
			"SolrIndexerHotUpdateCronJob",
			"SolrIndexerCronJob",
			SolrIndexerHotUpdateCronJob.class,
			null,
			false,
			null,
			false
		);
		// create type SolrExtIndexerCronJob( extends SolrIndexerCronJob )
		createItemType(
			"SolrExtIndexerCronJob",
			"SolrIndexerCronJob",
			SolrExtIndexerCronJob.class,
			null,
			false,
			null,
			false
		);
		// create type SolrFacetSearchConfig( extends GenericItem )
		createItemType(
			"SolrFacetSearchConfig",
			"GenericItem",
			SolrFacetSearchConfig.class,
			"de.hybris.platform.persistence.lanrinex_LanriNexConfig",
			false,
			null,
			false
		);
		// create type SolrFacetSearchKeywordRedirect( extends GenericItem )
		createItemType(
			"SolrFacetSearchKeywordRedirect",
			"GenericItem",
			SolrFacetSearchKeywordRedirect.class,
			"de.hybris.platform.persistence.lanrinex_LanriNexKeywordRedirect",
			false,
			null,
			false
		);
		// create type SolrAbstractKeywordRedirect( extends GenericItem )
		createItemType(
			"SolrAbstractKeywordRedirect",
			"GenericItem",
			SolrAbstractKeywordRedirect.class,
			"de.hybris.platform.persistence.lanrinex_SolrAbstractKeywordRedirect",
			false,
			null,
			true
		);
		// create type SolrURIRedirect( extends SolrAbstractKeywordRedirect )
		createItemType(
			"SolrURIRedirect",
			"SolrAbstractKeywordRedirect",
			SolrURIRedirect.class,
			null,
			false,
			null,
			false
		);
		// create type SolrProductRedirect( extends SolrAbstractKeywordRedirect )
		createItemType(
			"SolrProductRedirect",
			"SolrAbstractKeywordRedirect",
			SolrProductRedirect.class,
			null,
			false,
			null,
			false
		);
		// create type SolrCategoryRedirect( extends SolrAbstractKeywordRedirect )
		createItemType(
			"SolrCategoryRedirect",
			"SolrAbstractKeywordRedirect",
			SolrCategoryRedirect.class,
			null,
			false,
			null,
			false
		);
		// create type SolrSynonymConfig( extends GenericItem )
		createItemType(
			"SolrSynonymConfig",
			"GenericItem",
			SolrSynonymConfig.class,
			"de.hybris.platform.persistence.lanrinex_SolrSynonymConfig",
			false,
			null,
			false
		);
		// create type SolrStopWord( extends GenericItem )
		createItemType(
			"SolrStopWord",
			"GenericItem",
			SolrStopWord.class,
			"de.hybris.platform.persistence.lanrinex_SolrStopWord",
			false,
			null,
			false
		);
		// create type SolrValueRangeSet( extends GenericItem )
		createItemType(
			"SolrValueRangeSet",
			"GenericItem",
			SolrValueRangeSet.class,
			"de.hybris.platform.persistence.lanrinex_SolrValueRangeSet",
			false,
			null,
			false
		);
		// create type SolrValueRange( extends GenericItem )
		createItemType(
			"SolrValueRange",
			"GenericItem",
			SolrValueRange.class,
			"de.hybris.platform.persistence.lanrinex_SolrValueRange",
			false,
			null,
			false
		);
		// create type SolrSearchConfig( extends GenericItem )
		createItemType(
			"SolrSearchConfig",
			"GenericItem",
			SolrSearchConfig.class,
			"de.hybris.platform.persistence.lanrinex_SolrSearchConfig",
			false,
			null,
			false
		);
		// create type ComposedIndexedType( extends GenericItem )
		createItemType(
			"ComposedIndexedType",
			"GenericItem",
			ComposedIndexedType.class,
			"de.hybris.platform.persistence.lanrinex_ComposedIndexedType",
			false,
			null,
			false
		);
		// create type SolrIndexedType( extends GenericItem )
		createItemType(
			"SolrIndexedType",
			"GenericItem",
			SolrIndexedType.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexedType",
			false,
			null,
			false
		);
		// create type SolrIndexedProperty( extends GenericItem )
		createItemType(
			"SolrIndexedProperty",
			"GenericItem",
			SolrIndexedProperty.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexedProperty",
			false,
			null,
			false
		);
		// create type SolrIndexerQuery( extends GenericItem )
		createItemType(
			"SolrIndexerQuery",
			"GenericItem",
			SolrIndexerQuery.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexerQuery",
			false,
			null,
			false
		);
		// create type SolrIndexerQueryParameter( extends GenericItem )
		createItemType(
			"SolrIndexerQueryParameter",
			"GenericItem",
			SolrIndexerQueryParameter.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexerQueryParameter",
			false,
			null,
			false
		);
		// create type SolrIndexConfig( extends GenericItem )
		createItemType(
			"SolrIndexConfig",
			"GenericItem",
			SolrIndexConfig.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexConfig",
			false,
			null,
			false
		);
		// create type SolrServerConfig( extends GenericItem )
		createItemType(
			"SolrServerConfig",
			"GenericItem",
			SolrServerConfig.class,
			"de.hybris.platform.persistence.lanrinex_SolrServerConfig",
			false,
			null,
			false
		);
		// create type SolrEndpointUrl( extends GenericItem )
		createItemType(
			"SolrEndpointUrl",
			"GenericItem",
			SolrEndpointUrl.class,
			"de.hybris.platform.persistence.lanrinex_SolrEndpointUrl",
			false,
			null,
			false
		);
		// create type SolrIndexOptimizationCronJob( extends CronJob )
		createItemType(
			"SolrIndexOptimizationCronJob",
			"CronJob",
			SolrIndexOptimizationCronJob.class,
			null,
			false,
			null,
			false
		);
		// create type SolrIndexedCoresRecord( extends GenericItem )
		createItemType(
			"SolrIndexedCoresRecord",
			"GenericItem",
			SolrIndexedCoresRecord.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexedCoresRecord",
			false,
			null,
			false
		);
		// create type SolrIndexOperationRecord( extends GenericItem )
		createItemType(
			"SolrIndexOperationRecord",
			"GenericItem",
			SolrIndexOperationRecord.class,
			"de.hybris.platform.persistence.lanrinex_SolrIndexOperationRecord",
			false,
			null,
			false
		);
		// create type SolrQueryStatisticsCollectorCronJob( extends CronJob )
		createItemType(
			"SolrQueryStatisticsCollectorCronJob",
			"CronJob",
			SolrQueryStatisticsCollectorCronJob.class,
			null,
			false,
			null,
			false
		);
		// create type SolrQueryAggregatedStats( extends GenericItem )
		createItemType(
			"SolrQueryAggregatedStats",
			"GenericItem",
			SolrQueryAggregatedStats.class,
			"de.hybris.platform.persistence.lanrinex_SolrQueryAggregatedStats",
			false,
			null,
			false
		);
		// create type SolrUpdateSynonymsCronJob( extends CronJob )
		createItemType(
			"SolrUpdateSynonymsCronJob",
			"CronJob",
			SolrUpdateSynonymsCronJob.class,
			null,
			false,
			null,
			false
		);
		// create type SolrUpdateStopWordsCronJob( extends CronJob )
		createItemType(
			"SolrUpdateStopWordsCronJob",
			"CronJob",
			SolrUpdateStopWordsCronJob.class,
			null,
			false,
			null,
			false
		);
		// The 29 item types above are declared supertype-first: SolrIndexerCronJob comes before
		// the two jobs that extend it, and SolrAbstractKeywordRedirect before its three subtypes.
		// Types whose supertype is GenericItem pass a persistence class name, while CronJob
		// subtypes and subtypes of types declared here pass null. This is the first of 20 relation
		// types; it and the other four that pass a class under persistence.link with false later
		// get true, true, 2 on both ends in createRelationAttributes.
		createRelationType( 
			"SolrFacetSearchConfig2CatalogVersionRelation", 
			"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2CatalogVersionRelation",
			false
	 	);
		// Second link-class relation, between SolrFacetSearchConfig and Currency. Its ends are
		// named facetSearchConfigs and currencies in performModifyTypes, and the relation name
		// string here must match the one used there and in connectRelation, or the later calls
		// address a relation type that was never declared.
		createRelationType( 
			"SolrFacetSearchConfig2CurrencyRelation", 
			"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2CurrencyRelation",
			false
	 	);
		// Third link-class relation, between SolrFacetSearchConfig and Language. It is separate
		// from SolrSynonymConfig2Language and SolrStopWord2Language further down, which also have
		// a Language end; each relation adds its own qualifier to Language (facetSearchConfigs
		// here, synonyms and StopWords there).
		createRelationType( 
			"SolrFacetSearchConfig2LanguageRelation", 
			"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2LanguageRelation",
			false
	 	);
		// Fourth link-class relation, between SolrFacetSearchConfig and SolrValueRangeSet. Its
		// target end solrValueRangeSets sits on SolrFacetSearchConfig and its source end
		// facetSearchConfigs on SolrValueRangeSet, as the relation property setters in
		// performCreateObjects show.
		createRelationType( 
			"SolrFacetSearchConfig2SolrValueRangeSetRelation", 
			"de.hybris.platform.persistence.link.lanrinex_LanriNexConfig2SolrValueRangeSetRelation",
			false
	 	);
		// First of the 15 relation types declared with null and true. Each of them later has
		// exactly one end passed false, false, 0 in createRelationAttributes. Here that end is
		// solrValueRangeSet, while the other end, solrValueRanges on SolrValueRangeSet, gets true,
		// true, 2 like the link-class ends.
		createRelationType( 
			"SolrValueRangeSet2SolrValueRangeRelation", 
			null,
			true
	 	);
		// The solrIndexerCronJob end is typed SolrIndexerCronJob, which is the supertype of
		// SolrIndexerHotUpdateCronJob and SolrExtIndexerCronJob declared above, and the
		// facetSearchConfig end is placed on that same supertype.
		createRelationType( 
			"SolrFacetSearchConfig2SolrIndexerCronJob", 
			null,
			true
	 	);
		// Ties SolrIndexedType to SolrIndexerQuery. The single end solrIndexedType ends up on
		// SolrIndexerQuery and the solrIndexerQueries end on SolrIndexedType; the target modifier
		// 47 is shared only with the indexed-property and query-parameter relations that follow.
		createRelationType( 
			"SolrIndexedType2SolrIndexerQuery", 
			null,
			true
	 	);
		// Ties SolrIndexedType to SolrIndexedProperty with the same end shape as the query
		// relation above: solrIndexedType on the property side, solrIndexedProperties on the type
		// side, modifiers 31 and 47.
		createRelationType( 
			"SolrIndexedType2SolrIndexedProperty", 
			null,
			true
	 	);
		// Ties SolrIndexerQuery to SolrIndexerQueryParameter, completing the three relations whose
		// target end uses modifier 47.
		createRelationType( 
			"SolrIndexerQuery2SolrIndexerQueryParameter", 
			null,
			true
	 	);
		// Unlike the other SolrFacetSearchConfig relations, this one names its
		// SolrFacetSearchConfig end lanriNexConfig, as do the synonym and stop-word job relations.
		// Code reading the owner from SolrIndexedType must use that qualifier, not
		// facetSearchConfig.
		createRelationType( 
			"SolrFacetSearchConfig2SolrIndexedType", 
			null,
			true
	 	);
		// In createRelationAttributes this relation's target end solrEndpointUrls is the only one
		// passed true, false, 2 after its modifier, while connectRelation still passes true, true
		// like every other relation.
		createRelationType( 
			"SolrServerConfig2SolrEndpointUrl", 
			null,
			true
	 	);
		// Fifth and last link-class relation. Its target end rangeSets sits on SolrIndexedProperty
		// next to the separate attribute rangeSet created in performModifyTypes, so the two
		// qualifiers differ only by the trailing s.
		createRelationType( 
			"SolrIndexedProperty2SolrValueRangeSetRelation", 
			"de.hybris.platform.persistence.link.lanrinex_SolrIndexedProperty2SolrValueRangeSetRelation",
			false
	 	);
		// The keywordRedirects end is the only end passed true, false, 0 after its modifier in
		// createRelationAttributes. The facetSearchConfig end lands on
		// SolrFacetSearchKeywordRedirect.
		createRelationType( 
			"SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect", 
			null,
			true
	 	);
		// Ties SolrFacetSearchConfig to SolrUpdateSynonymsCronJob; the owner end is named
		// lanriNexConfig and the job end solrUpdateSynonymsCronJobs, with source modifier 23.
		createRelationType( 
			"SolrFacetSearchConfig2SolrUpdateSynonymsCronJob", 
			null,
			true
	 	);
		// Mirrors the synonyms job relation for SolrUpdateStopWordsCronJob, with the same end
		// shape and modifiers.
		createRelationType( 
			"SolrFacetSearchConfig2SolrUpdateStopWordsCronJob", 
			null,
			true
	 	);
		// Here the single end is the target: the synonyms end gets true, true, 2 and the language
		// end false, false, 0, which reverses the orientation of the one-sided relations declared
		// above. The synonyms qualifier is placed on Language.
		createRelationType( 
			"SolrSynonymConfig2Language", 
			null,
			true
	 	);
		// Same orientation as the relation above: SolrSynonymConfig is the source and the single
		// end facetSearchConfig is on SolrSynonymConfig, while synonyms is added to
		// SolrFacetSearchConfig.
		createRelationType( 
			"SolrSynonymConfig2SolrFacetSearchConfig", 
			null,
			true
	 	);
		// Stop-word counterpart of SolrSynonymConfig2Language. Its source qualifier is StopWords
		// with a capital S, and that exact spelling recurs in performModifyTypes and
		// performCreateObjects.
		createRelationType( 
			"SolrStopWord2Language", 
			null,
			true
	 	);
		// Stop-word counterpart of SolrSynonymConfig2SolrFacetSearchConfig, adding StopWords to
		// SolrFacetSearchConfig and facetSearchConfig to SolrStopWord.
		createRelationType( 
			"SolrStopWord2SolrFacetSearchConfig", 
			null,
			true
	 	);
		// Last relation type. Its name does not start with either end's type name, so it is
		// matched to its SolrIndexedCoresRecord and SolrIndexOperationRecord ends only through
		// this string, repeated later. After it come the enumeration, collection and map types;
		// each collection is declared before the map type that names it as its value type.
		createRelationType( 
			"IndexCore2IndexOperationRecords", 
			null,
			true
	 	);
		// create type IndexerOperationValues( extends EnumerationValue )
		createEnumerationType( 
			"IndexerOperationValues",
			EnumerationValue.class
		);
		// create type SolrServerModes( extends EnumerationValue )
		createEnumerationType( 
			"SolrServerModes",
			EnumerationValue.class
		);
		// create type SolrPropertiesTypes( extends EnumerationValue )
		createEnumerationType( 
			"SolrPropertiesTypes",
			EnumerationValue.class
		);
		// create type IndexMode( extends EnumerationValue )
		createEnumerationType( 
			"IndexMode",
			EnumerationValue.class
		);
		// create type SolrCommitMode( extends EnumerationValue )
		createEnumerationType( 
			"SolrCommitMode",
			EnumerationValue.class
		);
		// create type SolrOptimizeMode( extends EnumerationValue )
		createEnumerationType( 
			"SolrOptimizeMode",
			EnumerationValue.class
		);
		// create type SolrIndexedPropertyFacetType
		createEnumerationType( 
			"SolrIndexedPropertyFacetType",
			null
		);
		// create type ConverterType
		createEnumerationType( 
			"ConverterType",
			null
		);
		// create type KeywordRedirectMatchType( extends EnumerationValue )
		createEnumerationType( 
			"KeywordRedirectMatchType",
			EnumerationValue.class
		);
		// create type IndexerOperationStatus( extends EnumerationValue )
		createEnumerationType( 
			"IndexerOperationStatus",
			EnumerationValue.class
		);
		// create type ComposedIndexedTypesCollection
		createCollectionType(
			"ComposedIndexedTypesCollection",
			"ComposedIndexedType",
			0
		);
		// create type SolrSynonymConfigCollection
		createCollectionType(
			"SolrSynonymConfigCollection",
			"SolrSynonymConfig",
			2
		);
		// create type LanriNexKeywordRedirectCollection
		createCollectionType(
			"LanriNexKeywordRedirectCollection",
			"SolrFacetSearchKeywordRedirect",
			2
		);
		// create type SolrStopWordCollection
		createCollectionType(
			"SolrStopWordCollection",
			"SolrStopWord",
			2
		);
		// create type SolrSynonymLangMapping
		createMapType(
			"SolrSynonymLangMapping",
			"Language",
			"SolrSynonymConfigCollection"
		);
		// create type SolrKeywordRedirectLangMapping
		createMapType(
			"SolrKeywordRedirectLangMapping",
			"Language",
			"LanriNexKeywordRedirectCollection"
		);
		// create type SolrStopWordLangMapping
		createMapType(
			"SolrStopWordLangMapping",
			"Language",
			"SolrStopWordCollection"
		);
		// create type ValueProviderParametersMapping
		createMapType(
			"ValueProviderParametersMapping",
			"java.lang.String",
			"java.lang.String"
		);
	}

	/**
	 * <i>Generated method</i> - Initialization of managed type system.
	 */
	@Override
	protected final void performModifyTypes( ManagerEJB manager, Map params ) throws JaloBusinessException
	{
		// create attributes for type SolrIndexerCronJob
 		single_createattr_SolrIndexerCronJob_indexerOperation();
 		// create attributes for type SolrIndexerHotUpdateCronJob
 		single_createattr_SolrIndexerHotUpdateCronJob_indexTypeName();
 		// items is new on the hot-update job rather than inherited, so it is created here with
 		// createPropertyAttribute, while the job's redeclared indexerOperation waits until the end
 		// of this method.
 		single_createattr_SolrIndexerHotUpdateCronJob_items();
 		// create attributes for type SolrExtIndexerCronJob
 		single_createattr_SolrExtIndexerCronJob_indexedType();
 		// The four SolrExtIndexerCronJob attributes are created together; indexerOperation for
 		// this type is again only redeclared at the end of the method.
 		single_createattr_SolrExtIndexerCronJob_indexedProperties();
 		// This query attribute is one of only two whose creator passes a populated attribute map
 		// instead of null.
 		single_createattr_SolrExtIndexerCronJob_query();
 		// Completes the ext job's own attributes; none of them gets an initial value in
 		// performCreateObjects.
 		single_createattr_SolrExtIndexerCronJob_queryParameterProvider();
 		// create attributes for type SolrFacetSearchConfig
 		single_createattr_LanriNexConfig_name();
 		// The methods named LanriNexConfig all operate on the type string SolrFacetSearchConfig;
 		// the method names and the type name differ, and only the string decides which type is
 		// changed.
 		single_createattr_LanriNexConfig_description();
 		// description follows name; the call order inside this group has no dependency shown,
 		// since each call names its type and qualifier outright.
 		single_createattr_LanriNexConfig_document();
 		// The next three attributes reference SolrSearchConfig, SolrIndexConfig and
 		// SolrServerConfig, all of which were declared in performCreateTypes before this method
 		// runs.
 		single_createattr_LanriNexConfig_solrSearchConfig();
 		single_createattr_LanriNexConfig_solrIndexConfig();
 		// solrServerConfig links to SolrServerConfig, whose endpoints are added later through the
 		// SolrServerConfig2SolrEndpointUrl relation rather than through any attribute created
 		// here.
 		single_createattr_LanriNexConfig_solrServerConfig();
 		// indexNamePrefix is a plain string with no initial value set in performCreateObjects.
 		single_createattr_LanriNexConfig_indexNamePrefix();
 		// The three language mapping attributes use createJaloAttribute rather than
 		// createPropertyAttribute and are typed with map types declared at the end of
 		// performCreateTypes.
 		single_createattr_LanriNexConfig_languageSynonymMapping();
 		single_createattr_LanriNexConfig_languageStopWordMapping();
 		single_createattr_LanriNexConfig_languageKeywordRedirectMapping();
 		// enabledLanguageFallbackMechanism is a Boolean given modifier 65559, yet
 		// performCreateObjects gives it no initial value.
 		single_createattr_LanriNexConfig_enabledLanguageFallbackMechanism();
 		// listeners is the last SolrFacetSearchConfig attribute; its relation ends
 		// (catalogVersions, currencies, languages and others) are created by
 		// createRelationAttributes below, not by these calls.
 		single_createattr_LanriNexConfig_listeners();
 		// create attributes for type SolrFacetSearchKeywordRedirect
 		single_createattr_LanriNexKeywordRedirect_language();
 		// The methods named LanriNexKeywordRedirect operate on the type string
 		// SolrFacetSearchKeywordRedirect.
 		single_createattr_LanriNexKeywordRedirect_keyword();
 		// matchType is typed with the KeywordRedirectMatchType enumeration, whose code EXACT
 		// becomes its initial value in performCreateObjects.
 		single_createattr_LanriNexKeywordRedirect_matchType();
 		// ignoreCase later gets Boolean.TRUE as its initial value, the only keyword redirect
 		// attribute with a Boolean value set.
 		single_createattr_LanriNexKeywordRedirect_ignoreCase();
 		// redirect points at SolrAbstractKeywordRedirect, whose subtypes get their own attributes
 		// in the calls that follow.
 		single_createattr_LanriNexKeywordRedirect_redirect();
 		// create attributes for type SolrAbstractKeywordRedirect
 		single_createattr_SolrAbstractKeywordRedirect_hmcLabel();
 		// create attributes for type SolrURIRedirect
 		single_createattr_SolrURIRedirect_url();
 		// create attributes for type SolrProductRedirect
 		single_createattr_SolrProductRedirect_redirectItem();
 		// create attributes for type SolrCategoryRedirect
 		single_createattr_SolrCategoryRedirect_redirectItem();
 		// create attributes for type SolrSynonymConfig
 		single_createattr_SolrSynonymConfig_synonymFrom();
 		// synonymTo is created after synonymFrom; the language and facetSearchConfig ends of
 		// SolrSynonymConfig come from relations, not from these calls.
 		single_createattr_SolrSynonymConfig_synonymTo();
 		// create attributes for type SolrStopWord
 		single_createattr_SolrStopWord_StopWord();
 		// create attributes for type SolrValueRangeSet
 		single_createattr_SolrValueRangeSet_name();
 		// type on SolrValueRangeSet is a plain String, not the SolrPropertiesTypes enumeration
 		// used by SolrIndexedProperty.
 		single_createattr_SolrValueRangeSet_type();
 		// qualifier completes SolrValueRangeSet; its member ranges are reached through the
 		// solrValueRanges relation end.
 		single_createattr_SolrValueRangeSet_qualifier();
 		// create attributes for type SolrValueRange
 		single_createattr_SolrValueRange_name();
 		// from and to on SolrValueRange are both strings.
 		single_createattr_SolrValueRange_from();
 		// to uses modifier 31 where from uses 23.
 		single_createattr_SolrValueRange_to();
 		// create attributes for type SolrSearchConfig
 		single_createattr_SolrSearchConfig_pageSize();
 		// The SolrSearchConfig attributes follow; none receives an initial value in
 		// performCreateObjects.
 		single_createattr_SolrSearchConfig_defaultSortOrder();
 		// description on SolrSearchConfig mirrors the same-named attribute on
 		// SolrFacetSearchConfig but is a separate attribute on a separate type.
 		single_createattr_SolrSearchConfig_description();
 		// groupingProperty references SolrIndexedProperty, an item type declared in
 		// performCreateTypes.
 		single_createattr_SolrSearchConfig_groupingProperty();
 		// create attributes for type ComposedIndexedType
 		single_createattr_ComposedIndexedType_indexedType();
 		// create attributes for type SolrIndexedType
 		single_createattr_SolrIndexedType_identifier();
 		// type on SolrIndexedType references the platform type ComposedType with a modifier, 19,
 		// used by no other attribute here.
 		single_createattr_SolrIndexedType_type();
 		// variant gets Boolean.FALSE as its initial value later.
 		single_createattr_SolrIndexedType_variant();
 		// The provider and loader attributes from here through solrResultConverter are all plain
 		// strings with modifier 31.
 		single_createattr_SolrIndexedType_identityProvider();
 		single_createattr_SolrIndexedType_modelLoader();
 		single_createattr_SolrIndexedType_defaultFieldValueProvider();
 		single_createattr_SolrIndexedType_valuesProvider();
 		// indexName on SolrIndexedType is later passed true as the third setAttributeProperties
 		// argument even though its modifier is 31, not 2069.
 		single_createattr_SolrIndexedType_indexName();
 		single_createattr_SolrIndexedType_solrResultConverter();
 		// listeners on SolrIndexedType is a StringCollection, the same attribute type as listeners
 		// on SolrFacetSearchConfig.
 		single_createattr_SolrIndexedType_listeners();
 		// create attributes for type SolrIndexedProperty
 		single_createattr_SolrIndexedProperty_name();
 		// type and sortableType both use the SolrPropertiesTypes enumeration, with modifiers 23
 		// and 31.
 		single_createattr_SolrIndexedProperty_type();
 		single_createattr_SolrIndexedProperty_sortableType();
 		// facet, localized, currency and multiValue are Booleans with modifier 65559, each later
 		// given Boolean.FALSE.
 		single_createattr_SolrIndexedProperty_facet();
 		single_createattr_SolrIndexedProperty_localized();
 		single_createattr_SolrIndexedProperty_currency();
 		single_createattr_SolrIndexedProperty_multiValue();
 		// rangeSet is a single SolrValueRangeSet reference, separate from the rangeSets relation
 		// end created below.
 		single_createattr_SolrIndexedProperty_rangeSet();
 		single_createattr_SolrIndexedProperty_facetDisplayNameProvider();
 		// facetType uses SolrIndexedPropertyFacetType, one of the two enumerations declared with a
 		// null class.
 		single_createattr_SolrIndexedProperty_facetType();
 		single_createattr_SolrIndexedProperty_fieldValueProvider();
 		// valueProviderParameter is a single string, while the next call's valueProviderParameters
 		// uses the String-to-String map type.
 		single_createattr_SolrIndexedProperty_valueProviderParameter();
 		single_createattr_SolrIndexedProperty_valueProviderParameters();
 		single_createattr_SolrIndexedProperty_exportId();
 		// useForSpellchecking and useForAutocomplete use modifier 23 but still get Boolean.FALSE
 		// later.
 		single_createattr_SolrIndexedProperty_useForSpellchecking();
 		single_createattr_SolrIndexedProperty_useForAutocomplete();
 		// priority is the only attribute given modifier 65567.
 		single_createattr_SolrIndexedProperty_priority();
 		single_createattr_SolrIndexedProperty_customFacetSortProvider();
 		// create attributes for type SolrIndexerQuery
 		single_createattr_SolrIndexerQuery_identifier();
 		// type on SolrIndexerQuery uses IndexerOperationValues with modifier 2069, the same
 		// enumeration that drives the indexer jobs' indexerOperation.
 		single_createattr_SolrIndexerQuery_type();
 		// query on SolrIndexerQuery is the second attribute whose creator fills the attribute map.
 		single_createattr_SolrIndexerQuery_query();
 		// The three inject flags are Booleans, each later given Boolean.FALSE.
 		single_createattr_SolrIndexerQuery_injectLastIndexTime();
 		single_createattr_SolrIndexerQuery_injectCurrentTime();
 		single_createattr_SolrIndexerQuery_injectCurrentDate();
 		// user references the platform type User, which this class does not create.
 		single_createattr_SolrIndexerQuery_user();
 		single_createattr_SolrIndexerQuery_parameterProvider();
 		// create attributes for type SolrIndexerQueryParameter
 		single_createattr_SolrIndexerQueryParameter_name();
 		// name and value of SolrIndexerQueryParameter are both plain strings with modifier 23.
 		single_createattr_SolrIndexerQueryParameter_value();
 		// create attributes for type SolrIndexConfig
 		single_createattr_SolrIndexConfig_name();
 		// batchSize and numberOfThreads are Integers with modifier 65559, later given 100 and 1.
 		single_createattr_SolrIndexConfig_batchSize();
 		single_createattr_SolrIndexConfig_exportPath();
 		single_createattr_SolrIndexConfig_numberOfThreads();
 		// indexMode, commitMode and optimizeMode use enumerations whose codes DIRECT, AFTER_INDEX
 		// and NEVER become their initial values.
 		single_createattr_SolrIndexConfig_indexMode();
 		single_createattr_SolrIndexConfig_commitMode();
 		single_createattr_SolrIndexConfig_optimizeMode();
 		// ignoreErrors is later given Boolean.FALSE.
 		single_createattr_SolrIndexConfig_ignoreErrors();
 		// create attributes for type SolrServerConfig
 		single_createattr_SolrServerConfig_name();
 		// mode on SolrServerConfig uses the SolrServerModes enumeration with modifier 2069 and
 		// gets no initial value.
 		single_createattr_SolrServerConfig_mode();
 		single_createattr_SolrServerConfig_embeddedMaster();
 		// aliveCheckInterval, connectionTimeout and socketTimeout are Integers later given 5000,
 		// 8000 and 5000.
 		single_createattr_SolrServerConfig_aliveCheckInterval();
 		single_createattr_SolrServerConfig_connectionTimeout();
 		single_createattr_SolrServerConfig_socketTimeout();
 		// tcpNoDelay is later given Boolean.TRUE.
 		single_createattr_SolrServerConfig_tcpNoDelay();
 		// maxTotalConnections and maxTotalConnectionsPerHostConfig are later given 100 and 50.
 		single_createattr_SolrServerConfig_maxTotalConnections();
 		single_createattr_SolrServerConfig_maxTotalConnectionsPerHostConfig();
 		// readTimeout is an Integer like the other timeouts but receives no initial value.
 		single_createattr_SolrServerConfig_readTimeout();
 		// useMasterNodeExclusivelyForIndexing has modifier 65559 but no initial value.
 		single_createattr_SolrServerConfig_useMasterNodeExclusivelyForIndexing();
 		// create attributes for type SolrEndpointUrl
 		single_createattr_SolrEndpointUrl_url();
 		// master on SolrEndpointUrl is later given Boolean.FALSE; url gets none.
 		single_createattr_SolrEndpointUrl_master();
 		// create attributes for type SolrIndexOptimizationCronJob
 		single_createattr_SolrIndexOptimizationCronJob_facetSearchConfig();
 		// create attributes for type SolrIndexedCoresRecord
 		single_createattr_SolrIndexedCoresRecord_coreName();
 		// coreName and indexName on SolrIndexedCoresRecord both use modifier 2069, but only
 		// coreName is later passed true as the third setAttributeProperties argument.
 		single_createattr_SolrIndexedCoresRecord_indexName();
 		// indexTime is a java.util.Date.
 		single_createattr_SolrIndexedCoresRecord_indexTime();
 		single_createattr_SolrIndexedCoresRecord_currentIndexDataSubDirectory();
 		// serverMode reuses SolrServerModes, the enumeration also used by SolrServerConfig.mode.
 		single_createattr_SolrIndexedCoresRecord_serverMode();
 		// create attributes for type SolrIndexOperationRecord
 		single_createattr_SolrIndexOperationRecord_startTime();
 		// startTime and finishTime are Dates with modifier 31.
 		single_createattr_SolrIndexOperationRecord_finishTime();
 		// mode reuses IndexerOperationValues and status uses IndexerOperationStatus, both with
 		// modifier 23.
 		single_createattr_SolrIndexOperationRecord_mode();
 		single_createattr_SolrIndexOperationRecord_status();
 		// threadId is a String and clusterId an Integer.
 		single_createattr_SolrIndexOperationRecord_threadId();
 		single_createattr_SolrIndexOperationRecord_clusterId();
 		// failedReason is a free-text String with modifier 31.
 		single_createattr_SolrIndexOperationRecord_failedReason();
 		// create attributes for type SolrQueryAggregatedStats
 		single_createattr_SolrQueryAggregatedStats_time();
 		// indexConfig on SolrQueryAggregatedStats references SolrFacetSearchConfig as a plain
 		// attribute, not through a relation.
 		single_createattr_SolrQueryAggregatedStats_indexConfig();
 		single_createattr_SolrQueryAggregatedStats_language();
 		single_createattr_SolrQueryAggregatedStats_query();
 		// count is a Long and avgNumberOfResults a Double, both with modifier 65559 and no initial
 		// value.
 		single_createattr_SolrQueryAggregatedStats_count();
 		// The relation ends below must run after all item types exist, since each names two types
 		// by string; they also precede the redeclarations at the end.
 		single_createattr_SolrQueryAggregatedStats_avgNumberOfResults();
 		// create attributes for type SolrUpdateSynonymsCronJob
 		single_createattr_SolrUpdateSynonymsCronJob_language();
 		// create attributes for type SolrUpdateStopWordsCronJob
 		single_createattr_SolrUpdateStopWordsCronJob_language();
 		// create relation endpoints for type LanriNexConfig2CatalogVersionRelation
 		createRelationAttributes(
			"SolrFacetSearchConfig2CatalogVersionRelation", 
			false, 
			"facetSearchConfigs", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"catalogVersions", 
			"CatalogVersion", 
			true, 
			31, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type LanriNexConfig2CurrencyRelation
 		createRelationAttributes(
			"SolrFacetSearchConfig2CurrencyRelation", 
			false, 
			"facetSearchConfigs", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"currencies", 
			"Currency", 
			true, 
			31, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type LanriNexConfig2LanguageRelation
 		createRelationAttributes(
			"SolrFacetSearchConfig2LanguageRelation", 
			false, 
			"facetSearchConfigs", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"languages", 
			"Language", 
			true, 
			31, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type LanriNexConfig2SolrValueRangeSetRelation
 		createRelationAttributes(
			"SolrFacetSearchConfig2SolrValueRangeSetRelation", 
			false, 
			"facetSearchConfigs", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"solrValueRangeSets", 
			"SolrValueRangeSet", 
			true, 
			31, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type SolrValueRangeSet2SolrValueRangeRelation
 		createRelationAttributes(
			"SolrValueRangeSet2SolrValueRangeRelation", 
			false, 
			"solrValueRangeSet", 
			"SolrValueRangeSet", 
			true, 
			23, 
			false, 
			false, 
			0, 
			"solrValueRanges", 
			"SolrValueRange", 
			true, 
			63, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type LanriNexConfig2SolrIndexerCronJob
 		createRelationAttributes(
			"SolrFacetSearchConfig2SolrIndexerCronJob", 
			false, 
			"facetSearchConfig", 
			"SolrFacetSearchConfig", 
			true, 
			23, 
			false, 
			false, 
			0, 
			"solrIndexerCronJob", 
			"SolrIndexerCronJob", 
			true, 
			15, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type SolrIndexedType2SolrIndexerQuery
 		createRelationAttributes(
			"SolrIndexedType2SolrIndexerQuery", 
			false, 
			"solrIndexedType", 
			"SolrIndexedType", 
			true, 
			31, 
			false, 
			false, 
			0, 
			"solrIndexerQueries", 
			"SolrIndexerQuery", 
			true, 
			47, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type SolrIndexedType2SolrIndexedProperty
 		createRelationAttributes(
			"SolrIndexedType2SolrIndexedProperty", 
			false, 
			"solrIndexedType", 
			"SolrIndexedType", 
			true, 
			31, 
			false, 
			false, 
			0, 
			"solrIndexedProperties", 
			"SolrIndexedProperty", 
			true, 
			47, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type SolrIndexerQuery2SolrIndexerQueryParameter
 		createRelationAttributes(
			"SolrIndexerQuery2SolrIndexerQueryParameter", 
			false, 
			"solrIndexerQuery", 
			"SolrIndexerQuery", 
			true, 
			31, 
			false, 
			false, 
			0, 
			"solrIndexerQueryParameters", 
			"SolrIndexerQueryParameter", 
			true, 
			47, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type LanriNexConfig2SolrIndexedType
 		createRelationAttributes(
			"SolrFacetSearchConfig2SolrIndexedType", 
			false, 
			"lanriNexConfig", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			false, 
			false, 
			0, 
			"solrIndexedTypes", 
			"SolrIndexedType", 
			true, 
			15, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type SolrServerConfig2SolrEndpointUrl
 		createRelationAttributes(
			"SolrServerConfig2SolrEndpointUrl", 
			false, 
			"solrServerConfig", 
			"SolrServerConfig", 
			true, 
			31, 
			false, 
			false, 
			0, 
			"solrEndpointUrls", 
			"SolrEndpointUrl", 
			true, 
			15, 
			true, 
			false, 
			2
		);
 		// create relation endpoints for type SolrIndexedProperty2SolrValueRangeSetRelation
 		createRelationAttributes(
			"SolrIndexedProperty2SolrValueRangeSetRelation", 
			false, 
			"indexedProperties", 
			"SolrIndexedProperty", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"rangeSets", 
			"SolrValueRangeSet", 
			true, 
			31, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type LanriNexConfig2LanriNexKeywordRedirect
 		createRelationAttributes(
			"SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect", 
			false, 
			"facetSearchConfig", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			false, 
			false, 
			0, 
			"keywordRedirects", 
			"SolrFacetSearchKeywordRedirect", 
			true, 
			31, 
			true, 
			false, 
			0
		);
 		// create relation endpoints for type LanriNexConfig2SolrUpdateSynonymsCronJob
 		createRelationAttributes(
			"SolrFacetSearchConfig2SolrUpdateSynonymsCronJob", 
			false, 
			"lanriNexConfig", 
			"SolrFacetSearchConfig", 
			true, 
			23, 
			false, 
			false, 
			0, 
			"solrUpdateSynonymsCronJobs", 
			"SolrUpdateSynonymsCronJob", 
			true, 
			31, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type LanriNexConfig2SolrUpdateStopWordsCronJob
 		createRelationAttributes(
			"SolrFacetSearchConfig2SolrUpdateStopWordsCronJob", 
			false, 
			"lanriNexConfig", 
			"SolrFacetSearchConfig", 
			true, 
			23, 
			false, 
			false, 
			0, 
			"solrUpdateStopWordsCronJobs", 
			"SolrUpdateStopWordsCronJob", 
			true, 
			31, 
			true, 
			true, 
			2
		);
 		// create relation endpoints for type SolrSynonymConfig2Language
 		createRelationAttributes(
			"SolrSynonymConfig2Language", 
			false, 
			"synonyms", 
			"SolrSynonymConfig", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"language", 
			"Language", 
			true, 
			23, 
			false, 
			false, 
			0
		);
 		// create relation endpoints for type SolrSynonymConfig2LanriNexConfig
 		createRelationAttributes(
			"SolrSynonymConfig2SolrFacetSearchConfig", 
			false, 
			"synonyms", 
			"SolrSynonymConfig", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"facetSearchConfig", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			false, 
			false, 
			0
		);
 		// create relation endpoints for type SolrStopWord2Language
 		createRelationAttributes(
			"SolrStopWord2Language", 
			false, 
			"StopWords", 
			"SolrStopWord", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"language", 
			"Language", 
			true, 
			23, 
			false, 
			false, 
			0
		);
 		// create relation endpoints for type SolrStopWord2LanriNexConfig
 		createRelationAttributes(
			"SolrStopWord2SolrFacetSearchConfig", 
			false, 
			"StopWords", 
			"SolrStopWord", 
			true, 
			31, 
			true, 
			true, 
			2, 
			"facetSearchConfig", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			false, 
			false, 
			0
		);
 		// create relation endpoints for type IndexCore2IndexOperationRecords
 		createRelationAttributes(
			"IndexCore2IndexOperationRecords", 
			false, 
			"solrIndexCoreRecord", 
			"SolrIndexedCoresRecord", 
			true, 
			23, 
			false, 
			false, 
			0, 
			"indexOperations", 
			"SolrIndexOperationRecord", 
			true, 
			63, 
			true, 
			true, 
			0
		);
		// create redeclared attributes
 		single_createattr_SolrIndexerHotUpdateCronJob_indexerOperation();
 		// Both redeclarations run only after SolrIndexerCronJob's own indexerOperation was created
 		// at the top of this method, so the inherited attribute already exists when the two
 		// subtypes redeclare it with the same type and modifier. performCreateObjects then gives
 		// both subtypes the code update where the supertype gets full.
 		single_createattr_SolrExtIndexerCronJob_indexerOperation();
	}
		

/**
 * Attribute 'indexerOperation' that belongs to type SolrIndexerCronJob.
 */
	public void single_createattr_SolrIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
// Every createattr method declares this map; most set it to null, and only the two query
// attributes fill it.
Map<String,String> attributeValues;
		attributeValues = null;
		// Types indexerOperation with IndexerOperationValues, declared in performCreateTypes. Its
		// codes full, update, delete and partial_update are only added in performCreateObjects,
		// which is also where the initial value full is looked up.
		createPropertyAttribute( "SolrIndexerCronJob", "indexerOperation", null, "IndexerOperationValues", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'indexTypeName' that belongs to type SolrIndexerHotUpdateCronJob.
 */
	public void single_createattr_SolrIndexerHotUpdateCronJob_indexTypeName() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexTypeName is a plain String naming the type to index by text, not a reference to
		// SolrIndexedType.
		createPropertyAttribute( "SolrIndexerHotUpdateCronJob", "indexTypeName", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Redeclared attribute 'indexerOperation' that belongs to type SolrIndexerHotUpdateCronJob.
 */
	public void single_createattr_SolrIndexerHotUpdateCronJob_indexerOperation() throws JaloBusinessException
	{
		// Keeps the same enumeration type and modifier 23 as on SolrIndexerCronJob; with the
		// redeclaration in place, performCreateObjects sets a different initial code for this
		// subtype.
		redeclareAttribute("SolrIndexerHotUpdateCronJob", "indexerOperation", "IndexerOperationValues", 23);
	}
		
/**
 * Attribute 'items' that belongs to type SolrIndexerHotUpdateCronJob.
 */
	public void single_createattr_SolrIndexerHotUpdateCronJob_items() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// Types items with ItemCollection, a type this class does not create; modifier 15 is also
		// used by document on SolrFacetSearchConfig and by relation target ends.
		createPropertyAttribute( "SolrIndexerHotUpdateCronJob", "items", null, "ItemCollection", 15, null, attributeValues);
	}	
		
/**
 * Redeclared attribute 'indexerOperation' that belongs to type SolrExtIndexerCronJob.
 */
	public void single_createattr_SolrExtIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		// Same redeclaration as for the hot-update job, with the same type and modifier; both
		// subtypes later get the code update.
		redeclareAttribute("SolrExtIndexerCronJob", "indexerOperation", "IndexerOperationValues", 23);
	}	
		
/**
 * Attribute 'indexedType' that belongs to type SolrExtIndexerCronJob.
 */
	public void single_createattr_SolrExtIndexerCronJob_indexedType() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexedType here is a plain String, so it holds a name rather than a reference to an
		// SolrIndexedType item.
		createPropertyAttribute( "SolrExtIndexerCronJob", "indexedType", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'indexedProperties' that belongs to type SolrExtIndexerCronJob.
 */
	public void single_createattr_SolrExtIndexerCronJob_indexedProperties() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexedProperties is a StringCollection with modifier 31, so it lists names and not
		// SolrIndexedProperty items.
		createPropertyAttribute( "SolrExtIndexerCronJob", "indexedProperties", null, "StringCollection", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'query' that belongs to type SolrExtIndexerCronJob.
 */
	public void single_createattr_SolrExtIndexerCronJob_query() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		// A fresh HashMap replaces null because this attribute carries one extra entry; the same
		// pattern appears only in the query attribute of SolrIndexerQuery.
		attributeValues = new HashMap<String,String>();
		attributeValues.put("_no_db_","HYBRIS.LONG_STRING");
		// The filled map is passed as the last argument, where every other createattr method
		// passes null.
		createPropertyAttribute( "SolrExtIndexerCronJob", "query", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'queryParameterProvider' that belongs to type SolrExtIndexerCronJob.
 */
	public void single_createattr_SolrExtIndexerCronJob_queryParameterProvider() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// queryParameterProvider is a plain String with modifier 31.
		createPropertyAttribute( "SolrExtIndexerCronJob", "queryParameterProvider", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'name' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_name() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// Modifier 2069 is shared with the other name and identifier attributes, and this one is
		// later passed true as the third setAttributeProperties argument.
		createPropertyAttribute( "SolrFacetSearchConfig", "name", null, "java.lang.String", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'description' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_description() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// description is an optional String with modifier 31.
		createPropertyAttribute( "SolrFacetSearchConfig", "description", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'document' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_document() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// document references the platform type Media with modifier 15.
		createPropertyAttribute( "SolrFacetSearchConfig", "document", null, "Media", 15, null, attributeValues);
	}	
		
/**
 * Attribute 'solrSearchConfig' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_solrSearchConfig() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// solrSearchConfig uses modifier 23, while solrIndexConfig and solrServerConfig below use
		// 31.
		createPropertyAttribute( "SolrFacetSearchConfig", "solrSearchConfig", null, "SolrSearchConfig", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'solrIndexConfig' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_solrIndexConfig() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// solrIndexConfig references SolrIndexConfig, the type whose batchSize, numberOfThreads
		// and modes get initial values in performCreateObjects.
		createPropertyAttribute( "SolrFacetSearchConfig", "solrIndexConfig", null, "SolrIndexConfig", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'solrServerConfig' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_solrServerConfig() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// solrServerConfig references SolrServerConfig, whose timeouts and connection limits get
		// initial values in performCreateObjects.
		createPropertyAttribute( "SolrFacetSearchConfig", "solrServerConfig", null, "SolrServerConfig", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'indexNamePrefix' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_indexNamePrefix() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexNamePrefix is an optional String.
		createPropertyAttribute( "SolrFacetSearchConfig", "indexNamePrefix", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * JaloOnly attribute 'languageSynonymMapping' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_languageSynonymMapping() throws JaloBusinessException
	{
		// The value type SolrSynonymLangMapping maps Language to SolrSynonymConfigCollection, both
		// declared in performCreateTypes.
		createJaloAttribute( "SolrFacetSearchConfig", "languageSynonymMapping", "SolrSynonymLangMapping", null, 31);
	}	
		
/**
 * JaloOnly attribute 'languageStopWordMapping' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_languageStopWordMapping() throws JaloBusinessException
	{
		// SolrStopWordLangMapping maps Language to SolrStopWordCollection.
		createJaloAttribute( "SolrFacetSearchConfig", "languageStopWordMapping", "SolrStopWordLangMapping", null, 31);
	}	
		
/**
 * JaloOnly attribute 'languageKeywordRedirectMapping' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_languageKeywordRedirectMapping() throws JaloBusinessException
	{
		// SolrKeywordRedirectLangMapping maps Language to LanriNexKeywordRedirectCollection, whose
		// element type is SolrFacetSearchKeywordRedirect.
		createJaloAttribute( "SolrFacetSearchConfig", "languageKeywordRedirectMapping", "SolrKeywordRedirectLangMapping", null, 31);
	}	
		
/**
 * Attribute 'enabledLanguageFallbackMechanism' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_enabledLanguageFallbackMechanism() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// A Boolean with modifier 65559 and, unlike most 65559 Booleans here, no initial value.
		createPropertyAttribute( "SolrFacetSearchConfig", "enabledLanguageFallbackMechanism", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'listeners' that belongs to type SolrFacetSearchConfig.
 */
	public void single_createattr_LanriNexConfig_listeners() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// listeners is a StringCollection, holding names.
		createPropertyAttribute( "SolrFacetSearchConfig", "listeners", null, "StringCollection", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'language' that belongs to type SolrFacetSearchKeywordRedirect.
 */
	public void single_createattr_LanriNexKeywordRedirect_language() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// language on the keyword redirect is a plain attribute typed Language, unlike the
		// Language relation ends of synonyms and stop words.
		createPropertyAttribute( "SolrFacetSearchKeywordRedirect", "language", null, "Language", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'keyword' that belongs to type SolrFacetSearchKeywordRedirect.
 */
	public void single_createattr_LanriNexKeywordRedirect_keyword() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// keyword is a String with modifier 23.
		createPropertyAttribute( "SolrFacetSearchKeywordRedirect", "keyword", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'matchType' that belongs to type SolrFacetSearchKeywordRedirect.
 */
	public void single_createattr_LanriNexKeywordRedirect_matchType() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// matchType uses KeywordRedirectMatchType, whose codes are EXACT, STARTS_WITH, ENDS_WITH,
		// CONTAINS and REGEX.
		createPropertyAttribute( "SolrFacetSearchKeywordRedirect", "matchType", null, "KeywordRedirectMatchType", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'ignoreCase' that belongs to type SolrFacetSearchKeywordRedirect.
 */
	public void single_createattr_LanriNexKeywordRedirect_ignoreCase() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// ignoreCase is the only attribute given modifier 7.
		createPropertyAttribute( "SolrFacetSearchKeywordRedirect", "ignoreCase", null, "java.lang.Boolean", 7, null, attributeValues);
	}	
		
/**
 * Attribute 'redirect' that belongs to type SolrFacetSearchKeywordRedirect.
 */
	public void single_createattr_LanriNexKeywordRedirect_redirect() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// redirect references SolrAbstractKeywordRedirect, the supertype of SolrURIRedirect,
		// SolrProductRedirect and SolrCategoryRedirect and the only item type declared with true
		// as its last createItemType argument.
		createPropertyAttribute( "SolrFacetSearchKeywordRedirect", "redirect", null, "SolrAbstractKeywordRedirect", 23, null, attributeValues);
	}	
		
/**
 * Dynamic attribute 'hmcLabel' that belongs to type SolrAbstractKeywordRedirect.
 */
	public void single_createattr_SolrAbstractKeywordRedirect_hmcLabel() throws JaloBusinessException
	{
		// hmcLabel is the only attribute created with createDynamicAttribute; its
		// setAttributeProperties call later passes a non-null last argument.
		createDynamicAttribute( "SolrAbstractKeywordRedirect", "hmcLabel", "java.lang.String", null, 29);
	}	
		
/**
 * Attribute 'url' that belongs to type SolrURIRedirect.
 */
	public void single_createattr_SolrURIRedirect_url() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// url is the one attribute of SolrURIRedirect, a String with modifier 23.
		createPropertyAttribute( "SolrURIRedirect", "url", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'redirectItem' that belongs to type SolrProductRedirect.
 */
	public void single_createattr_SolrProductRedirect_redirectItem() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// redirectItem on SolrProductRedirect is typed Product.
		createPropertyAttribute( "SolrProductRedirect", "redirectItem", null, "Product", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'redirectItem' that belongs to type SolrCategoryRedirect.
 */
	public void single_createattr_SolrCategoryRedirect_redirectItem() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// The same qualifier redirectItem is declared separately on each subtype with its own
		// type, Category here, and not on SolrAbstractKeywordRedirect.
		createPropertyAttribute( "SolrCategoryRedirect", "redirectItem", null, "Category", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'synonymFrom' that belongs to type SolrSynonymConfig.
 */
	public void single_createattr_SolrSynonymConfig_synonymFrom() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// synonymFrom uses modifier 23 and synonymTo 31.
		createPropertyAttribute( "SolrSynonymConfig", "synonymFrom", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'synonymTo' that belongs to type SolrSynonymConfig.
 */
	public void single_createattr_SolrSynonymConfig_synonymTo() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// synonymTo is a String; SolrSynonymConfig's language and facetSearchConfig come from
		// relations.
		createPropertyAttribute( "SolrSynonymConfig", "synonymTo", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'StopWord' that belongs to type SolrStopWord.
 */
	public void single_createattr_SolrStopWord_StopWord() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// The qualifier StopWord starts with a capital S and must be written that way wherever it
		// is read.
		createPropertyAttribute( "SolrStopWord", "StopWord", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'name' that belongs to type SolrValueRangeSet.
 */
	public void single_createattr_SolrValueRangeSet_name() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// name on SolrValueRangeSet is later passed true as the third setAttributeProperties
		// argument.
		createPropertyAttribute( "SolrValueRangeSet", "name", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'type' that belongs to type SolrValueRangeSet.
 */
	public void single_createattr_SolrValueRangeSet_type() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// type here is a String with modifier 23.
		createPropertyAttribute( "SolrValueRangeSet", "type", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'qualifier' that belongs to type SolrValueRangeSet.
 */
	public void single_createattr_SolrValueRangeSet_qualifier() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// qualifier is an optional String.
		createPropertyAttribute( "SolrValueRangeSet", "qualifier", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'name' that belongs to type SolrValueRange.
 */
	public void single_createattr_SolrValueRange_name() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// name on SolrValueRange is a String with modifier 23.
		createPropertyAttribute( "SolrValueRange", "name", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'from' that belongs to type SolrValueRange.
 */
	public void single_createattr_SolrValueRange_from() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// from is stored as a String, so the type system does not compare range bounds
		// numerically.
		createPropertyAttribute( "SolrValueRange", "from", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'to' that belongs to type SolrValueRange.
 */
	public void single_createattr_SolrValueRange_to() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// to is an optional String with modifier 31.
		createPropertyAttribute( "SolrValueRange", "to", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'pageSize' that belongs to type SolrSearchConfig.
 */
	public void single_createattr_SolrSearchConfig_pageSize() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// pageSize is an Integer with modifier 23 and no initial value.
		createPropertyAttribute( "SolrSearchConfig", "pageSize", null, "java.lang.Integer", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'defaultSortOrder' that belongs to type SolrSearchConfig.
 */
	public void single_createattr_SolrSearchConfig_defaultSortOrder() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// defaultSortOrder is a StringCollection.
		createPropertyAttribute( "SolrSearchConfig", "defaultSortOrder", null, "StringCollection", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'description' that belongs to type SolrSearchConfig.
 */
	public void single_createattr_SolrSearchConfig_description() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// description on SolrSearchConfig is an optional String.
		createPropertyAttribute( "SolrSearchConfig", "description", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'groupingProperty' that belongs to type SolrSearchConfig.
 */
	public void single_createattr_SolrSearchConfig_groupingProperty() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// groupingProperty references SolrIndexedProperty.
		createPropertyAttribute( "SolrSearchConfig", "groupingProperty", null, "SolrIndexedProperty", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'indexedType' that belongs to type ComposedIndexedType.
 */
	public void single_createattr_ComposedIndexedType_indexedType() throws JaloBusinessException
	{
		// Created with createJaloAttribute as a String with modifier 23; it is the only attribute
		// of ComposedIndexedType.
		createJaloAttribute( "ComposedIndexedType", "indexedType", "java.lang.String", null, 23);
	}	
		
/**
 * Attribute 'identifier' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_identifier() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// identifier uses modifier 2069 and is later passed true as the third
		// setAttributeProperties argument.
		createPropertyAttribute( "SolrIndexedType", "identifier", null, "java.lang.String", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'type' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_type() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// type references the platform type ComposedType with modifier 19, used by no other
		// attribute.
		createPropertyAttribute( "SolrIndexedType", "type", null, "ComposedType", 19, null, attributeValues);
	}	
		
/**
 * Attribute 'variant' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_variant() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// variant is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexedType", "variant", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'identityProvider' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_identityProvider() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// identityProvider is an optional String.
		createPropertyAttribute( "SolrIndexedType", "identityProvider", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'modelLoader' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_modelLoader() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// modelLoader is an optional String.
		createPropertyAttribute( "SolrIndexedType", "modelLoader", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'defaultFieldValueProvider' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_defaultFieldValueProvider() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// defaultFieldValueProvider is an optional String.
		createPropertyAttribute( "SolrIndexedType", "defaultFieldValueProvider", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'valuesProvider' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_valuesProvider() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// valuesProvider is an optional String.
		createPropertyAttribute( "SolrIndexedType", "valuesProvider", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'indexName' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_indexName() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexName uses modifier 31 yet is later passed true as the third setAttributeProperties
		// argument.
		createPropertyAttribute( "SolrIndexedType", "indexName", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'solrResultConverter' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_solrResultConverter() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// solrResultConverter is an optional String.
		createPropertyAttribute( "SolrIndexedType", "solrResultConverter", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'listeners' that belongs to type SolrIndexedType.
 */
	public void single_createattr_SolrIndexedType_listeners() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// listeners is a StringCollection.
		createPropertyAttribute( "SolrIndexedType", "listeners", null, "StringCollection", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'name' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_name() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// name uses modifier 2069, but its setAttributeProperties call passes false as the third
		// argument, unlike the other 2069 names.
		createPropertyAttribute( "SolrIndexedProperty", "name", null, "java.lang.String", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'type' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_type() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// type uses SolrPropertiesTypes with modifier 23, whose codes include boolean, int,
		// string, text and date.
		createPropertyAttribute( "SolrIndexedProperty", "type", null, "SolrPropertiesTypes", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'sortableType' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_sortableType() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// sortableType uses the same enumeration with modifier 31.
		createPropertyAttribute( "SolrIndexedProperty", "sortableType", null, "SolrPropertiesTypes", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'facet' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_facet() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// facet is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexedProperty", "facet", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'localized' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_localized() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// localized is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexedProperty", "localized", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'currency' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_currency() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// currency is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexedProperty", "currency", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'multiValue' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_multiValue() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// multiValue is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexedProperty", "multiValue", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'rangeSet' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_rangeSet() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// rangeSet holds one SolrValueRangeSet, apart from the rangeSets relation end.
		createPropertyAttribute( "SolrIndexedProperty", "rangeSet", null, "SolrValueRangeSet", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'facetDisplayNameProvider' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// facetDisplayNameProvider is an optional String.
		createPropertyAttribute( "SolrIndexedProperty", "facetDisplayNameProvider", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'facetType' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_facetType() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// facetType uses SolrIndexedPropertyFacetType with codes Refine, MultiSelectAnd and
		// MultiSelectOr.
		createPropertyAttribute( "SolrIndexedProperty", "facetType", null, "SolrIndexedPropertyFacetType", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'fieldValueProvider' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_fieldValueProvider() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// fieldValueProvider is an optional String.
		createPropertyAttribute( "SolrIndexedProperty", "fieldValueProvider", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'valueProviderParameter' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_valueProviderParameter() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// valueProviderParameter is a single String.
		createPropertyAttribute( "SolrIndexedProperty", "valueProviderParameter", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'valueProviderParameters' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_valueProviderParameters() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// valueProviderParameters uses ValueProviderParametersMapping, declared as a map from
		// String to String.
		createPropertyAttribute( "SolrIndexedProperty", "valueProviderParameters", null, "ValueProviderParametersMapping", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'exportId' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_exportId() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// exportId is an optional String.
		createPropertyAttribute( "SolrIndexedProperty", "exportId", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'useForSpellchecking' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_useForSpellchecking() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// useForSpellchecking uses modifier 23 and is later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexedProperty", "useForSpellchecking", null, "java.lang.Boolean", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'useForAutocomplete' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_useForAutocomplete() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// useForAutocomplete uses modifier 23 and is later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexedProperty", "useForAutocomplete", null, "java.lang.Boolean", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'priority' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_priority() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// priority is the only attribute given modifier 65567 and receives no initial value.
		createPropertyAttribute( "SolrIndexedProperty", "priority", null, "java.lang.Integer", 65567, null, attributeValues);
	}	
		
/**
 * Attribute 'customFacetSortProvider' that belongs to type SolrIndexedProperty.
 */
	public void single_createattr_SolrIndexedProperty_customFacetSortProvider() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// customFacetSortProvider is an optional String.
		createPropertyAttribute( "SolrIndexedProperty", "customFacetSortProvider", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'identifier' that belongs to type SolrIndexerQuery.
 */
	public void single_createattr_SolrIndexerQuery_identifier() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// identifier uses modifier 2069 and is later passed true as the third
		// setAttributeProperties argument.
		createPropertyAttribute( "SolrIndexerQuery", "identifier", null, "java.lang.String", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'type' that belongs to type SolrIndexerQuery.
 */
	public void single_createattr_SolrIndexerQuery_type() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// type uses IndexerOperationValues with modifier 2069, the only enumeration-typed
		// attribute with that modifier besides SolrServerConfig.mode.
		createPropertyAttribute( "SolrIndexerQuery", "type", null, "IndexerOperationValues", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'query' that belongs to type SolrIndexerQuery.
 */
	public void single_createattr_SolrIndexerQuery_query() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		// A fresh map is filled here as in the ext job's query attribute; the two must carry the
		// same entry if they are to stay alike.
		attributeValues = new HashMap<String,String>();
		attributeValues.put("_no_db_","HYBRIS.LONG_STRING");
		// query is a String with modifier 23, passed together with the filled map.
		createPropertyAttribute( "SolrIndexerQuery", "query", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'injectLastIndexTime' that belongs to type SolrIndexerQuery.
 */
	public void single_createattr_SolrIndexerQuery_injectLastIndexTime() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// injectLastIndexTime is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexerQuery", "injectLastIndexTime", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'injectCurrentTime' that belongs to type SolrIndexerQuery.
 */
	public void single_createattr_SolrIndexerQuery_injectCurrentTime() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// injectCurrentTime is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexerQuery", "injectCurrentTime", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'injectCurrentDate' that belongs to type SolrIndexerQuery.
 */
	public void single_createattr_SolrIndexerQuery_injectCurrentDate() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// injectCurrentDate is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexerQuery", "injectCurrentDate", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'user' that belongs to type SolrIndexerQuery.
 */
	public void single_createattr_SolrIndexerQuery_user() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// user references the platform type User with modifier 31.
		createPropertyAttribute( "SolrIndexerQuery", "user", null, "User", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'parameterProvider' that belongs to type SolrIndexerQuery.
 */
	public void single_createattr_SolrIndexerQuery_parameterProvider() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// parameterProvider is an optional String.
		createPropertyAttribute( "SolrIndexerQuery", "parameterProvider", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'name' that belongs to type SolrIndexerQueryParameter.
 */
	public void single_createattr_SolrIndexerQueryParameter_name() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// name on SolrIndexerQueryParameter is a String with modifier 23.
		createPropertyAttribute( "SolrIndexerQueryParameter", "name", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'value' that belongs to type SolrIndexerQueryParameter.
 */
	public void single_createattr_SolrIndexerQueryParameter_value() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// value is a String with modifier 23.
		createPropertyAttribute( "SolrIndexerQueryParameter", "value", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'name' that belongs to type SolrIndexConfig.
 */
	public void single_createattr_SolrIndexConfig_name() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// name uses modifier 2069 and is later passed true as the third setAttributeProperties
		// argument.
		createPropertyAttribute( "SolrIndexConfig", "name", null, "java.lang.String", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'batchSize' that belongs to type SolrIndexConfig.
 */
	public void single_createattr_SolrIndexConfig_batchSize() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// batchSize is an Integer later given 100.
		createPropertyAttribute( "SolrIndexConfig", "batchSize", null, "java.lang.Integer", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'exportPath' that belongs to type SolrIndexConfig.
 */
	public void single_createattr_SolrIndexConfig_exportPath() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// exportPath is an optional String.
		createPropertyAttribute( "SolrIndexConfig", "exportPath", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'numberOfThreads' that belongs to type SolrIndexConfig.
 */
	public void single_createattr_SolrIndexConfig_numberOfThreads() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// numberOfThreads is an Integer later given 1.
		createPropertyAttribute( "SolrIndexConfig", "numberOfThreads", null, "java.lang.Integer", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'indexMode' that belongs to type SolrIndexConfig.
 */
	public void single_createattr_SolrIndexConfig_indexMode() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexMode uses IndexMode, whose codes are DIRECT and TWO_PHASE.
		createPropertyAttribute( "SolrIndexConfig", "indexMode", null, "IndexMode", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'commitMode' that belongs to type SolrIndexConfig.
 */
	public void single_createattr_SolrIndexConfig_commitMode() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// commitMode uses SolrCommitMode with codes NEVER, AFTER_INDEX, AFTER_BATCH and MIXED.
		createPropertyAttribute( "SolrIndexConfig", "commitMode", null, "SolrCommitMode", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'optimizeMode' that belongs to type SolrIndexConfig.
 */
	public void single_createattr_SolrIndexConfig_optimizeMode() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// optimizeMode uses SolrOptimizeMode with codes NEVER, AFTER_INDEX and AFTER_FULL_INDEX.
		createPropertyAttribute( "SolrIndexConfig", "optimizeMode", null, "SolrOptimizeMode", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'ignoreErrors' that belongs to type SolrIndexConfig.
 */
	public void single_createattr_SolrIndexConfig_ignoreErrors() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// ignoreErrors is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrIndexConfig", "ignoreErrors", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'name' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_name() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// name uses modifier 2069 and is later passed true as the third setAttributeProperties
		// argument.
		createPropertyAttribute( "SolrServerConfig", "name", null, "java.lang.String", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'mode' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_mode() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// mode uses SolrServerModes with modifier 2069 and gets no initial value.
		createPropertyAttribute( "SolrServerConfig", "mode", null, "SolrServerModes", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'embeddedMaster' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_embeddedMaster() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// embeddedMaster is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrServerConfig", "embeddedMaster", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'aliveCheckInterval' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_aliveCheckInterval() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// aliveCheckInterval is an Integer later given 5000.
		createPropertyAttribute( "SolrServerConfig", "aliveCheckInterval", null, "java.lang.Integer", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'connectionTimeout' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_connectionTimeout() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// connectionTimeout is an Integer later given 8000.
		createPropertyAttribute( "SolrServerConfig", "connectionTimeout", null, "java.lang.Integer", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'socketTimeout' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_socketTimeout() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// socketTimeout is an Integer later given 5000.
		createPropertyAttribute( "SolrServerConfig", "socketTimeout", null, "java.lang.Integer", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'tcpNoDelay' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_tcpNoDelay() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// tcpNoDelay is a Boolean later given Boolean.TRUE.
		createPropertyAttribute( "SolrServerConfig", "tcpNoDelay", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'maxTotalConnections' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_maxTotalConnections() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// maxTotalConnections is an Integer later given 100.
		createPropertyAttribute( "SolrServerConfig", "maxTotalConnections", null, "java.lang.Integer", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'maxTotalConnectionsPerHostConfig' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_maxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// maxTotalConnectionsPerHostConfig is an Integer later given 50, half of
		// maxTotalConnections' 100.
		createPropertyAttribute( "SolrServerConfig", "maxTotalConnectionsPerHostConfig", null, "java.lang.Integer", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'readTimeout' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_readTimeout() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// readTimeout is an Integer with no initial value.
		createPropertyAttribute( "SolrServerConfig", "readTimeout", null, "java.lang.Integer", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'useMasterNodeExclusivelyForIndexing' that belongs to type SolrServerConfig.
 */
	public void single_createattr_SolrServerConfig_useMasterNodeExclusivelyForIndexing() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// useMasterNodeExclusivelyForIndexing is a Boolean with no initial value.
		createPropertyAttribute( "SolrServerConfig", "useMasterNodeExclusivelyForIndexing", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'url' that belongs to type SolrEndpointUrl.
 */
	public void single_createattr_SolrEndpointUrl_url() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// url is a String with modifier 23.
		createPropertyAttribute( "SolrEndpointUrl", "url", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'master' that belongs to type SolrEndpointUrl.
 */
	public void single_createattr_SolrEndpointUrl_master() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// master is a Boolean later given Boolean.FALSE.
		createPropertyAttribute( "SolrEndpointUrl", "master", null, "java.lang.Boolean", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'facetSearchConfig' that belongs to type SolrIndexOptimizationCronJob.
 */
	public void single_createattr_SolrIndexOptimizationCronJob_facetSearchConfig() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// facetSearchConfig on the optimization job is a plain reference attribute, while the
		// indexer jobs get their facetSearchConfig through a relation end.
		createPropertyAttribute( "SolrIndexOptimizationCronJob", "facetSearchConfig", null, "SolrFacetSearchConfig", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'coreName' that belongs to type SolrIndexedCoresRecord.
 */
	public void single_createattr_SolrIndexedCoresRecord_coreName() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// coreName uses modifier 2069.
		createPropertyAttribute( "SolrIndexedCoresRecord", "coreName", null, "java.lang.String", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'indexName' that belongs to type SolrIndexedCoresRecord.
 */
	public void single_createattr_SolrIndexedCoresRecord_indexName() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexName also uses modifier 2069 but is later passed false as the third
		// setAttributeProperties argument.
		createPropertyAttribute( "SolrIndexedCoresRecord", "indexName", null, "java.lang.String", 2069, null, attributeValues);
	}	
		
/**
 * Attribute 'indexTime' that belongs to type SolrIndexedCoresRecord.
 */
	public void single_createattr_SolrIndexedCoresRecord_indexTime() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexTime is a java.util.Date.
		createPropertyAttribute( "SolrIndexedCoresRecord", "indexTime", null, "java.util.Date", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'currentIndexDataSubDirectory' that belongs to type SolrIndexedCoresRecord.
 */
	public void single_createattr_SolrIndexedCoresRecord_currentIndexDataSubDirectory() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// currentIndexDataSubDirectory is an optional String.
		createPropertyAttribute( "SolrIndexedCoresRecord", "currentIndexDataSubDirectory", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'serverMode' that belongs to type SolrIndexedCoresRecord.
 */
	public void single_createattr_SolrIndexedCoresRecord_serverMode() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// serverMode reuses SolrServerModes.
		createPropertyAttribute( "SolrIndexedCoresRecord", "serverMode", null, "SolrServerModes", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'startTime' that belongs to type SolrIndexOperationRecord.
 */
	public void single_createattr_SolrIndexOperationRecord_startTime() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// startTime is a Date with modifier 31.
		createPropertyAttribute( "SolrIndexOperationRecord", "startTime", null, "java.util.Date", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'finishTime' that belongs to type SolrIndexOperationRecord.
 */
	public void single_createattr_SolrIndexOperationRecord_finishTime() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// finishTime is a Date with modifier 31.
		createPropertyAttribute( "SolrIndexOperationRecord", "finishTime", null, "java.util.Date", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'mode' that belongs to type SolrIndexOperationRecord.
 */
	public void single_createattr_SolrIndexOperationRecord_mode() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// mode reuses IndexerOperationValues with modifier 23.
		createPropertyAttribute( "SolrIndexOperationRecord", "mode", null, "IndexerOperationValues", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'status' that belongs to type SolrIndexOperationRecord.
 */
	public void single_createattr_SolrIndexOperationRecord_status() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// status uses IndexerOperationStatus with codes RUNNING, ABORTED, SUCCESS and FAILED.
		createPropertyAttribute( "SolrIndexOperationRecord", "status", null, "IndexerOperationStatus", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'threadId' that belongs to type SolrIndexOperationRecord.
 */
	public void single_createattr_SolrIndexOperationRecord_threadId() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// threadId is a String with modifier 23.
		createPropertyAttribute( "SolrIndexOperationRecord", "threadId", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'clusterId' that belongs to type SolrIndexOperationRecord.
 */
	public void single_createattr_SolrIndexOperationRecord_clusterId() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// clusterId is an Integer with modifier 65559.
		createPropertyAttribute( "SolrIndexOperationRecord", "clusterId", null, "java.lang.Integer", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'failedReason' that belongs to type SolrIndexOperationRecord.
 */
	public void single_createattr_SolrIndexOperationRecord_failedReason() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// failedReason is an optional String.
		createPropertyAttribute( "SolrIndexOperationRecord", "failedReason", null, "java.lang.String", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'time' that belongs to type SolrQueryAggregatedStats.
 */
	public void single_createattr_SolrQueryAggregatedStats_time() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// time is a Date with modifier 23.
		createPropertyAttribute( "SolrQueryAggregatedStats", "time", null, "java.util.Date", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'indexConfig' that belongs to type SolrQueryAggregatedStats.
 */
	public void single_createattr_SolrQueryAggregatedStats_indexConfig() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// indexConfig references SolrFacetSearchConfig.
		createPropertyAttribute( "SolrQueryAggregatedStats", "indexConfig", null, "SolrFacetSearchConfig", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'language' that belongs to type SolrQueryAggregatedStats.
 */
	public void single_createattr_SolrQueryAggregatedStats_language() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// language references Language.
		createPropertyAttribute( "SolrQueryAggregatedStats", "language", null, "Language", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'query' that belongs to type SolrQueryAggregatedStats.
 */
	public void single_createattr_SolrQueryAggregatedStats_query() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// query is a String with modifier 23, without the extra map entry used by the indexer
		// query attributes.
		createPropertyAttribute( "SolrQueryAggregatedStats", "query", null, "java.lang.String", 23, null, attributeValues);
	}	
		
/**
 * Attribute 'count' that belongs to type SolrQueryAggregatedStats.
 */
	public void single_createattr_SolrQueryAggregatedStats_count() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// count is a Long.
		createPropertyAttribute( "SolrQueryAggregatedStats", "count", null, "java.lang.Long", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'avgNumberOfResults' that belongs to type SolrQueryAggregatedStats.
 */
	public void single_createattr_SolrQueryAggregatedStats_avgNumberOfResults() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// avgNumberOfResults is a Double.
		createPropertyAttribute( "SolrQueryAggregatedStats", "avgNumberOfResults", null, "java.lang.Double", 65559, null, attributeValues);
	}	
		
/**
 * Attribute 'language' that belongs to type SolrUpdateSynonymsCronJob.
 */
	public void single_createattr_SolrUpdateSynonymsCronJob_language() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// language on the synonyms job references Language with modifier 31.
		createPropertyAttribute( "SolrUpdateSynonymsCronJob", "language", null, "Language", 31, null, attributeValues);
	}	
		
/**
 * Attribute 'language' that belongs to type SolrUpdateStopWordsCronJob.
 */
	public void single_createattr_SolrUpdateStopWordsCronJob_language() throws JaloBusinessException
	{
Map<String,String> attributeValues;
		attributeValues = null;
		// language on the stop-words job has the same type and modifier as on the synonyms job.
		createPropertyAttribute( "SolrUpdateStopWordsCronJob", "language", null, "Language", 31, null, attributeValues);
	}	
		

	/**
	 * <i>Generated method</i> - Creation of managed type system instances, attributes and relations.
	 */
	@Override
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// init enumerations
		createEnumerationValues(
			"IndexerOperationValues",
			false,Arrays.asList("full","update","delete","partial_update")
			);
		// These code lists run before every setAttributeProperties call that looks a code up
		// through em().getEnumerationValue; moving them lower would make those lookups run before
		// the codes exist. Nothing below sets an initial value for an SolrServerModes attribute.
		createEnumerationValues(
			"SolrServerModes",
			false,Arrays.asList("embedded","standalone","cloud","xml_export")
			);
		// SolrPropertiesTypes and ConverterType are the only lists passed true as the second
		// argument.
		createEnumerationValues(
			"SolrPropertiesTypes",
			true,Arrays.asList("boolean","int","string","sortabletext","text","float","double","date")
			);
		// DIRECT is the code later looked up as the initial indexMode of SolrIndexConfig.
		createEnumerationValues(
			"IndexMode",
			false,Arrays.asList("DIRECT","TWO_PHASE")
			);
		// AFTER_INDEX is later looked up as the initial commitMode.
		createEnumerationValues(
			"SolrCommitMode",
			false,Arrays.asList("NEVER","AFTER_INDEX","AFTER_BATCH","MIXED")
			);
		// NEVER is later looked up as the initial optimizeMode; the same code also exists in
		// SolrCommitMode, but each lookup names its own enumeration.
		createEnumerationValues(
			"SolrOptimizeMode",
			false,Arrays.asList("NEVER","AFTER_INDEX","AFTER_FULL_INDEX")
			);
		// SolrIndexedPropertyFacetType was declared with a null class rather than
		// EnumerationValue.class.
		createEnumerationValues(
			"SolrIndexedPropertyFacetType",
			false,Arrays.asList("Refine","MultiSelectAnd","MultiSelectOr")
			);
		// ConverterType was also declared with a null class, and none of the attributes created
		// here uses it.
		createEnumerationValues(
			"ConverterType",
			true,Arrays.asList("DEFAULT","STOREFRONT","CUSTOMER_SERVICE","COCKPIT")
			);
		// EXACT is later looked up as the initial matchType of SolrFacetSearchKeywordRedirect.
		createEnumerationValues(
			"KeywordRedirectMatchType",
			false,Arrays.asList("EXACT","STARTS_WITH","ENDS_WITH","CONTAINS","REGEX")
			);
		// IndexerOperationStatus gets no initial value on any attribute here.
		createEnumerationValues(
			"IndexerOperationStatus",
			false,Arrays.asList("RUNNING","ABORTED","SUCCESS","FAILED")
			);
		// init relations
		single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_source();
		// All source-end setters run before all target-end setters. Each source setter writes on
		// the type at the opposite end: the CatalogVersion relation's source setter sets
		// facetSearchConfigs on CatalogVersion.
		single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_source();
		// The source setter for this relation sets solrValueRangeSet on SolrValueRange, not on
		// SolrValueRangeSet.
		single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_source();
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_source();
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_source();
		single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_source();
		// Sets lanriNexConfig on SolrIndexedType, matching the end name given in
		// performModifyTypes.
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_source();
		single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_source();
		single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_source();
		// For the synonym-language relation the source qualifier synonyms is set on Language.
		single_setRelAttributeProperties_SolrSynonymConfig2Language_source();
		single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_source();
		single_setRelAttributeProperties_SolrStopWord2Language_source();
		single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_source();
		// Sets solrIndexCoreRecord on SolrIndexOperationRecord.
		single_setRelAttributeProperties_IndexCore2IndexOperationRecords_source();
		// Target setters place the target qualifier on the source type; for example,
		// catalogVersions is set on SolrFacetSearchConfig.
		single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_target();
		single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_target();
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_target();
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_target();
		single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_target();
		// Sets solrIndexedTypes on SolrFacetSearchConfig.
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_target();
		single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_target();
		single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_target();
		// Sets language on SolrSynonymConfig.
		single_setRelAttributeProperties_SolrSynonymConfig2Language_target();
		single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_target();
		single_setRelAttributeProperties_SolrStopWord2Language_target();
		single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_target();
		// Sets indexOperations on SolrIndexedCoresRecord; the connectRelation calls follow.
		single_setRelAttributeProperties_IndexCore2IndexOperationRecords_target();
		// Every connectRelation call repeats the relation name, both end qualifiers and types, and
		// the modifiers from createRelationAttributes, here 31 and 31, and ends with true, true; a
		// change to an end in one call must be repeated in the other.
		connectRelation( 
			"SolrFacetSearchConfig2CatalogVersionRelation", 
			false, 
			"facetSearchConfigs", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			"catalogVersions", 
			"CatalogVersion", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats the Currency relation's ends facetSearchConfigs and currencies with modifiers 31
		// and 31.
		connectRelation( 
			"SolrFacetSearchConfig2CurrencyRelation", 
			false, 
			"facetSearchConfigs", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			"currencies", 
			"Currency", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats the Language relation's ends with modifiers 31 and 31.
		connectRelation( 
			"SolrFacetSearchConfig2LanguageRelation", 
			false, 
			"facetSearchConfigs", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			"languages", 
			"Language", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats the value-range-set relation's ends with modifiers 31 and 31.
		connectRelation( 
			"SolrFacetSearchConfig2SolrValueRangeSetRelation", 
			false, 
			"facetSearchConfigs", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			"solrValueRangeSets", 
			"SolrValueRangeSet", 
			true, 
			31, 
			true, 
			true 
		);
		// Modifiers 23 and 63 match createRelationAttributes; 63 also appears on the
		// indexOperations end.
		connectRelation( 
			"SolrValueRangeSet2SolrValueRangeRelation", 
			false, 
			"solrValueRangeSet", 
			"SolrValueRangeSet", 
			true, 
			23, 
			"solrValueRanges", 
			"SolrValueRange", 
			true, 
			63, 
			true, 
			true 
		);
		// Modifiers 23 and 15 match the ends solrIndexerCronJob and facetSearchConfig.
		connectRelation( 
			"SolrFacetSearchConfig2SolrIndexerCronJob", 
			false, 
			"facetSearchConfig", 
			"SolrFacetSearchConfig", 
			true, 
			23, 
			"solrIndexerCronJob", 
			"SolrIndexerCronJob", 
			true, 
			15, 
			true, 
			true 
		);
		// Modifiers 31 and 47 match the indexer-query relation.
		connectRelation( 
			"SolrIndexedType2SolrIndexerQuery", 
			false, 
			"solrIndexedType", 
			"SolrIndexedType", 
			true, 
			31, 
			"solrIndexerQueries", 
			"SolrIndexerQuery", 
			true, 
			47, 
			true, 
			true 
		);
		// Modifiers 31 and 47 match the indexed-property relation.
		connectRelation( 
			"SolrIndexedType2SolrIndexedProperty", 
			false, 
			"solrIndexedType", 
			"SolrIndexedType", 
			true, 
			31, 
			"solrIndexedProperties", 
			"SolrIndexedProperty", 
			true, 
			47, 
			true, 
			true 
		);
		// Modifiers 31 and 47 match the query-parameter relation.
		connectRelation( 
			"SolrIndexerQuery2SolrIndexerQueryParameter", 
			false, 
			"solrIndexerQuery", 
			"SolrIndexerQuery", 
			true, 
			31, 
			"solrIndexerQueryParameters", 
			"SolrIndexerQueryParameter", 
			true, 
			47, 
			true, 
			true 
		);
		// The source end is lanriNexConfig here as in performModifyTypes; modifiers 31 and 15.
		connectRelation( 
			"SolrFacetSearchConfig2SolrIndexedType", 
			false, 
			"lanriNexConfig", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			"solrIndexedTypes", 
			"SolrIndexedType", 
			true, 
			15, 
			true, 
			true 
		);
		// Passes true, true at the end even though createRelationAttributes passed true, false for
		// this target end; the two calls are not identical.
		connectRelation( 
			"SolrServerConfig2SolrEndpointUrl", 
			false, 
			"solrServerConfig", 
			"SolrServerConfig", 
			true, 
			31, 
			"solrEndpointUrls", 
			"SolrEndpointUrl", 
			true, 
			15, 
			true, 
			true 
		);
		// Repeats the ends indexedProperties and rangeSets with modifiers 31 and 31.
		connectRelation( 
			"SolrIndexedProperty2SolrValueRangeSetRelation", 
			false, 
			"indexedProperties", 
			"SolrIndexedProperty", 
			true, 
			31, 
			"rangeSets", 
			"SolrValueRangeSet", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats facetSearchConfig and keywordRedirects with modifiers 31 and 31.
		connectRelation( 
			"SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect", 
			false, 
			"facetSearchConfig", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			"keywordRedirects", 
			"SolrFacetSearchKeywordRedirect", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats lanriNexConfig and solrUpdateSynonymsCronJobs with modifiers 23 and 31.
		connectRelation( 
			"SolrFacetSearchConfig2SolrUpdateSynonymsCronJob", 
			false, 
			"lanriNexConfig", 
			"SolrFacetSearchConfig", 
			true, 
			23, 
			"solrUpdateSynonymsCronJobs", 
			"SolrUpdateSynonymsCronJob", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats lanriNexConfig and solrUpdateStopWordsCronJobs with modifiers 23 and 31.
		connectRelation( 
			"SolrFacetSearchConfig2SolrUpdateStopWordsCronJob", 
			false, 
			"lanriNexConfig", 
			"SolrFacetSearchConfig", 
			true, 
			23, 
			"solrUpdateStopWordsCronJobs", 
			"SolrUpdateStopWordsCronJob", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats synonyms and language with modifiers 31 and 23.
		connectRelation( 
			"SolrSynonymConfig2Language", 
			false, 
			"synonyms", 
			"SolrSynonymConfig", 
			true, 
			31, 
			"language", 
			"Language", 
			true, 
			23, 
			true, 
			true 
		);
		// Repeats synonyms and facetSearchConfig with modifiers 31 and 31.
		connectRelation( 
			"SolrSynonymConfig2SolrFacetSearchConfig", 
			false, 
			"synonyms", 
			"SolrSynonymConfig", 
			true, 
			31, 
			"facetSearchConfig", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats StopWords and language; the capital S must match the earlier calls.
		connectRelation( 
			"SolrStopWord2Language", 
			false, 
			"StopWords", 
			"SolrStopWord", 
			true, 
			31, 
			"language", 
			"Language", 
			true, 
			23, 
			true, 
			true 
		);
		// Repeats StopWords and facetSearchConfig with modifiers 31 and 31.
		connectRelation( 
			"SolrStopWord2SolrFacetSearchConfig", 
			false, 
			"StopWords", 
			"SolrStopWord", 
			true, 
			31, 
			"facetSearchConfig", 
			"SolrFacetSearchConfig", 
			true, 
			31, 
			true, 
			true 
		);
		// Repeats solrIndexCoreRecord and indexOperations with modifiers 23 and 63.
		connectRelation( 
			"IndexCore2IndexOperationRecords", 
			false, 
			"solrIndexCoreRecord", 
			"SolrIndexedCoresRecord", 
			true, 
			23, 
			"indexOperations", 
			"SolrIndexOperationRecord", 
			true, 
			63, 
			true, 
			true 
		);
		
		// Each item type gets its own empty map under a numbered name because all 29 are locals in
		// one method, where Java forbids reusing a name; the maps are passed empty.
		final Map attributeDefaultValues = new HashMap();
		// Every setItemTypeProperties call passes false, true, true, null and an empty map; only
		// the type name differs.
		setItemTypeProperties( "SolrIndexerCronJob", false, true, true, null,  attributeDefaultValues );
		// Runs after the enumeration codes exist, so this setter's lookup of full succeeds.
		single_setAttributeProperties_SolrIndexerCronJob_indexerOperation();
		
		final Map attributeDefaultValues1 = new HashMap();
		setItemTypeProperties( "SolrIndexerHotUpdateCronJob", false, true, true, null,  attributeDefaultValues1 );
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexTypeName();
		// The hot-update job's redeclared indexerOperation gets its own value here, between its
		// two own attributes.
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexerOperation();
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_items();
		
		final Map attributeDefaultValues2 = new HashMap();
		setItemTypeProperties( "SolrExtIndexerCronJob", false, true, true, null,  attributeDefaultValues2 );
		// The ext job's redeclared indexerOperation also gets update, as set in its setter below.
		single_setAttributeProperties_SolrExtIndexerCronJob_indexerOperation();
		single_setAttributeProperties_SolrExtIndexerCronJob_indexedType();
		single_setAttributeProperties_SolrExtIndexerCronJob_indexedProperties();
		single_setAttributeProperties_SolrExtIndexerCronJob_query();
		single_setAttributeProperties_SolrExtIndexerCronJob_queryParameterProvider();
		
		final Map attributeDefaultValues3 = new HashMap();
		// SolrFacetSearchConfig's own attributes are set here; its relation ends were set earlier
		// by the relation setters.
		setItemTypeProperties( "SolrFacetSearchConfig", false, true, true, null,  attributeDefaultValues3 );
		single_setAttributeProperties_LanriNexConfig_name();
		single_setAttributeProperties_LanriNexConfig_description();
		single_setAttributeProperties_LanriNexConfig_document();
		single_setAttributeProperties_LanriNexConfig_solrSearchConfig();
		single_setAttributeProperties_LanriNexConfig_solrIndexConfig();
		single_setAttributeProperties_LanriNexConfig_solrServerConfig();
		single_setAttributeProperties_LanriNexConfig_indexNamePrefix();
		// The three mapping attributes created with createJaloAttribute still get
		// setAttributeProperties calls like property attributes.
		single_setAttributeProperties_LanriNexConfig_languageSynonymMapping();
		single_setAttributeProperties_LanriNexConfig_languageStopWordMapping();
		single_setAttributeProperties_LanriNexConfig_languageKeywordRedirectMapping();
		single_setAttributeProperties_LanriNexConfig_enabledLanguageFallbackMechanism();
		single_setAttributeProperties_LanriNexConfig_listeners();
		
		final Map attributeDefaultValues4 = new HashMap();
		// The keyword redirect setters include the two with values: EXACT for matchType and TRUE
		// for ignoreCase.
		setItemTypeProperties( "SolrFacetSearchKeywordRedirect", false, true, true, null,  attributeDefaultValues4 );
		single_setAttributeProperties_LanriNexKeywordRedirect_language();
		single_setAttributeProperties_LanriNexKeywordRedirect_keyword();
		single_setAttributeProperties_LanriNexKeywordRedirect_matchType();
		single_setAttributeProperties_LanriNexKeywordRedirect_ignoreCase();
		single_setAttributeProperties_LanriNexKeywordRedirect_redirect();
		
		final Map attributeDefaultValues5 = new HashMap();
		// The abstract redirect type's only setter is for the dynamic hmcLabel.
		setItemTypeProperties( "SolrAbstractKeywordRedirect", false, true, true, null,  attributeDefaultValues5 );
		single_setAttributeProperties_SolrAbstractKeywordRedirect_hmcLabel();
		
		final Map attributeDefaultValues6 = new HashMap();
		// Each redirect subtype gets one setter for its own attribute.
		setItemTypeProperties( "SolrURIRedirect", false, true, true, null,  attributeDefaultValues6 );
		single_setAttributeProperties_SolrURIRedirect_url();
		
		final Map attributeDefaultValues7 = new HashMap();
		setItemTypeProperties( "SolrProductRedirect", false, true, true, null,  attributeDefaultValues7 );
		single_setAttributeProperties_SolrProductRedirect_redirectItem();
		
		final Map attributeDefaultValues8 = new HashMap();
		setItemTypeProperties( "SolrCategoryRedirect", false, true, true, null,  attributeDefaultValues8 );
		single_setAttributeProperties_SolrCategoryRedirect_redirectItem();
		
		final Map attributeDefaultValues9 = new HashMap();
		// SolrSynonymConfig gets setters for synonymFrom and synonymTo only.
		setItemTypeProperties( "SolrSynonymConfig", false, true, true, null,  attributeDefaultValues9 );
		single_setAttributeProperties_SolrSynonymConfig_synonymFrom();
		single_setAttributeProperties_SolrSynonymConfig_synonymTo();
		
		final Map attributeDefaultValues10 = new HashMap();
		// SolrStopWord gets one setter, for StopWord.
		setItemTypeProperties( "SolrStopWord", false, true, true, null,  attributeDefaultValues10 );
		single_setAttributeProperties_SolrStopWord_StopWord();
		
		final Map attributeDefaultValues11 = new HashMap();
		// SolrValueRangeSet gets setters for name, type and qualifier.
		setItemTypeProperties( "SolrValueRangeSet", false, true, true, null,  attributeDefaultValues11 );
		single_setAttributeProperties_SolrValueRangeSet_name();
		single_setAttributeProperties_SolrValueRangeSet_type();
		single_setAttributeProperties_SolrValueRangeSet_qualifier();
		
		final Map attributeDefaultValues12 = new HashMap();
		// SolrValueRange gets setters for name, from and to.
		setItemTypeProperties( "SolrValueRange", false, true, true, null,  attributeDefaultValues12 );
		single_setAttributeProperties_SolrValueRange_name();
		single_setAttributeProperties_SolrValueRange_from();
		single_setAttributeProperties_SolrValueRange_to();
		
		final Map attributeDefaultValues13 = new HashMap();
		// SolrSearchConfig gets four setters, none with a value.
		setItemTypeProperties( "SolrSearchConfig", false, true, true, null,  attributeDefaultValues13 );
		single_setAttributeProperties_SolrSearchConfig_pageSize();
		single_setAttributeProperties_SolrSearchConfig_defaultSortOrder();
		single_setAttributeProperties_SolrSearchConfig_description();
		single_setAttributeProperties_SolrSearchConfig_groupingProperty();
		
		final Map attributeDefaultValues14 = new HashMap();
		// ComposedIndexedType gets one setter.
		setItemTypeProperties( "ComposedIndexedType", false, true, true, null,  attributeDefaultValues14 );
		single_setAttributeProperties_ComposedIndexedType_indexedType();
		
		final Map attributeDefaultValues15 = new HashMap();
		// SolrIndexedType gets ten setters, one of them with the value FALSE for variant.
		setItemTypeProperties( "SolrIndexedType", false, true, true, null,  attributeDefaultValues15 );
		single_setAttributeProperties_SolrIndexedType_identifier();
		single_setAttributeProperties_SolrIndexedType_type();
		single_setAttributeProperties_SolrIndexedType_variant();
		single_setAttributeProperties_SolrIndexedType_identityProvider();
		single_setAttributeProperties_SolrIndexedType_modelLoader();
		single_setAttributeProperties_SolrIndexedType_defaultFieldValueProvider();
		single_setAttributeProperties_SolrIndexedType_valuesProvider();
		single_setAttributeProperties_SolrIndexedType_indexName();
		single_setAttributeProperties_SolrIndexedType_solrResultConverter();
		single_setAttributeProperties_SolrIndexedType_listeners();
		
		final Map attributeDefaultValues16 = new HashMap();
		// SolrIndexedProperty gets 18 setters, six of them with Boolean.FALSE.
		setItemTypeProperties( "SolrIndexedProperty", false, true, true, null,  attributeDefaultValues16 );
		single_setAttributeProperties_SolrIndexedProperty_name();
		single_setAttributeProperties_SolrIndexedProperty_type();
		single_setAttributeProperties_SolrIndexedProperty_sortableType();
		single_setAttributeProperties_SolrIndexedProperty_facet();
		single_setAttributeProperties_SolrIndexedProperty_localized();
		single_setAttributeProperties_SolrIndexedProperty_currency();
		single_setAttributeProperties_SolrIndexedProperty_multiValue();
		single_setAttributeProperties_SolrIndexedProperty_rangeSet();
		single_setAttributeProperties_SolrIndexedProperty_facetDisplayNameProvider();
		single_setAttributeProperties_SolrIndexedProperty_facetType();
		single_setAttributeProperties_SolrIndexedProperty_fieldValueProvider();
		single_setAttributeProperties_SolrIndexedProperty_valueProviderParameter();
		single_setAttributeProperties_SolrIndexedProperty_valueProviderParameters();
		single_setAttributeProperties_SolrIndexedProperty_exportId();
		single_setAttributeProperties_SolrIndexedProperty_useForSpellchecking();
		single_setAttributeProperties_SolrIndexedProperty_useForAutocomplete();
		single_setAttributeProperties_SolrIndexedProperty_priority();
		single_setAttributeProperties_SolrIndexedProperty_customFacetSortProvider();
		
		final Map attributeDefaultValues17 = new HashMap();
		// SolrIndexerQuery gets eight setters, three with Boolean.FALSE.
		setItemTypeProperties( "SolrIndexerQuery", false, true, true, null,  attributeDefaultValues17 );
		single_setAttributeProperties_SolrIndexerQuery_identifier();
		single_setAttributeProperties_SolrIndexerQuery_type();
		single_setAttributeProperties_SolrIndexerQuery_query();
		single_setAttributeProperties_SolrIndexerQuery_injectLastIndexTime();
		single_setAttributeProperties_SolrIndexerQuery_injectCurrentTime();
		single_setAttributeProperties_SolrIndexerQuery_injectCurrentDate();
		single_setAttributeProperties_SolrIndexerQuery_user();
		single_setAttributeProperties_SolrIndexerQuery_parameterProvider();
		
		final Map attributeDefaultValues18 = new HashMap();
		// SolrIndexerQueryParameter gets two setters.
		setItemTypeProperties( "SolrIndexerQueryParameter", false, true, true, null,  attributeDefaultValues18 );
		single_setAttributeProperties_SolrIndexerQueryParameter_name();
		single_setAttributeProperties_SolrIndexerQueryParameter_value();
		
		final Map attributeDefaultValues19 = new HashMap();
		// SolrIndexConfig gets eight setters, six with a value.
		setItemTypeProperties( "SolrIndexConfig", false, true, true, null,  attributeDefaultValues19 );
		single_setAttributeProperties_SolrIndexConfig_name();
		single_setAttributeProperties_SolrIndexConfig_batchSize();
		single_setAttributeProperties_SolrIndexConfig_exportPath();
		single_setAttributeProperties_SolrIndexConfig_numberOfThreads();
		single_setAttributeProperties_SolrIndexConfig_indexMode();
		single_setAttributeProperties_SolrIndexConfig_commitMode();
		single_setAttributeProperties_SolrIndexConfig_optimizeMode();
		single_setAttributeProperties_SolrIndexConfig_ignoreErrors();
		
		final Map attributeDefaultValues20 = new HashMap();
		// SolrServerConfig gets eleven setters, seven with a value.
		setItemTypeProperties( "SolrServerConfig", false, true, true, null,  attributeDefaultValues20 );
		single_setAttributeProperties_SolrServerConfig_name();
		single_setAttributeProperties_SolrServerConfig_mode();
		single_setAttributeProperties_SolrServerConfig_embeddedMaster();
		single_setAttributeProperties_SolrServerConfig_aliveCheckInterval();
		single_setAttributeProperties_SolrServerConfig_connectionTimeout();
		single_setAttributeProperties_SolrServerConfig_socketTimeout();
		single_setAttributeProperties_SolrServerConfig_tcpNoDelay();
		single_setAttributeProperties_SolrServerConfig_maxTotalConnections();
		single_setAttributeProperties_SolrServerConfig_maxTotalConnectionsPerHostConfig();
		single_setAttributeProperties_SolrServerConfig_readTimeout();
		single_setAttributeProperties_SolrServerConfig_useMasterNodeExclusivelyForIndexing();
		
		final Map attributeDefaultValues21 = new HashMap();
		// SolrEndpointUrl gets two setters.
		setItemTypeProperties( "SolrEndpointUrl", false, true, true, null,  attributeDefaultValues21 );
		single_setAttributeProperties_SolrEndpointUrl_url();
		single_setAttributeProperties_SolrEndpointUrl_master();
		
		final Map attributeDefaultValues22 = new HashMap();
		// The optimization job gets one setter.
		setItemTypeProperties( "SolrIndexOptimizationCronJob", false, true, true, null,  attributeDefaultValues22 );
		single_setAttributeProperties_SolrIndexOptimizationCronJob_facetSearchConfig();
		
		final Map attributeDefaultValues23 = new HashMap();
		// SolrIndexedCoresRecord gets five setters.
		setItemTypeProperties( "SolrIndexedCoresRecord", false, true, true, null,  attributeDefaultValues23 );
		single_setAttributeProperties_SolrIndexedCoresRecord_coreName();
		single_setAttributeProperties_SolrIndexedCoresRecord_indexName();
		single_setAttributeProperties_SolrIndexedCoresRecord_indexTime();
		single_setAttributeProperties_SolrIndexedCoresRecord_currentIndexDataSubDirectory();
		single_setAttributeProperties_SolrIndexedCoresRecord_serverMode();
		
		final Map attributeDefaultValues24 = new HashMap();
		// SolrIndexOperationRecord gets seven setters.
		setItemTypeProperties( "SolrIndexOperationRecord", false, true, true, null,  attributeDefaultValues24 );
		single_setAttributeProperties_SolrIndexOperationRecord_startTime();
		single_setAttributeProperties_SolrIndexOperationRecord_finishTime();
		single_setAttributeProperties_SolrIndexOperationRecord_mode();
		single_setAttributeProperties_SolrIndexOperationRecord_status();
		single_setAttributeProperties_SolrIndexOperationRecord_threadId();
		single_setAttributeProperties_SolrIndexOperationRecord_clusterId();
		single_setAttributeProperties_SolrIndexOperationRecord_failedReason();
		
		final Map attributeDefaultValues25 = new HashMap();
		// No attribute setters follow because performModifyTypes creates no attributes for
		// SolrQueryStatisticsCollectorCronJob.
		setItemTypeProperties( "SolrQueryStatisticsCollectorCronJob", false, true, true, null,  attributeDefaultValues25 );
		
		final Map attributeDefaultValues26 = new HashMap();
		// SolrQueryAggregatedStats gets six setters.
		setItemTypeProperties( "SolrQueryAggregatedStats", false, true, true, null,  attributeDefaultValues26 );
		single_setAttributeProperties_SolrQueryAggregatedStats_time();
		single_setAttributeProperties_SolrQueryAggregatedStats_indexConfig();
		single_setAttributeProperties_SolrQueryAggregatedStats_language();
		single_setAttributeProperties_SolrQueryAggregatedStats_query();
		single_setAttributeProperties_SolrQueryAggregatedStats_count();
		single_setAttributeProperties_SolrQueryAggregatedStats_avgNumberOfResults();
		
		final Map attributeDefaultValues27 = new HashMap();
		// Each update job gets one setter, for language.
		setItemTypeProperties( "SolrUpdateSynonymsCronJob", false, true, true, null,  attributeDefaultValues27 );
		single_setAttributeProperties_SolrUpdateSynonymsCronJob_language();
		
		final Map attributeDefaultValues28 = new HashMap();
		setItemTypeProperties( "SolrUpdateStopWordsCronJob", false, true, true, null,  attributeDefaultValues28 );
		single_setAttributeProperties_SolrUpdateStopWordsCronJob_language();
		
		// The 18 non-item types, four collections, four maps and ten enumerations, get the same
		// true, true, null properties.
		setDefaultProperties( "ComposedIndexedTypesCollection", true, true, null );  
		setDefaultProperties( "SolrSynonymConfigCollection", true, true, null );  
		setDefaultProperties( "LanriNexKeywordRedirectCollection", true, true, null );  
		setDefaultProperties( "SolrStopWordCollection", true, true, null );  
		// The map types follow the collections here, the same order as in performCreateTypes.
		setDefaultProperties( "SolrSynonymLangMapping", true, true, null );  
		setDefaultProperties( "SolrKeywordRedirectLangMapping", true, true, null );  
		setDefaultProperties( "SolrStopWordLangMapping", true, true, null );  
		setDefaultProperties( "ValueProviderParametersMapping", true, true, null );  
		// The ten enumerations follow, in the order they were declared.
		setDefaultProperties( "IndexerOperationValues", true, true, null );  
		setDefaultProperties( "SolrServerModes", true, true, null );  
		setDefaultProperties( "SolrPropertiesTypes", true, true, null );  
		setDefaultProperties( "IndexMode", true, true, null );  
		setDefaultProperties( "SolrCommitMode", true, true, null );  
		setDefaultProperties( "SolrOptimizeMode", true, true, null );  
		setDefaultProperties( "SolrIndexedPropertyFacetType", true, true, null );  
		setDefaultProperties( "ConverterType", true, true, null );  
		setDefaultProperties( "KeywordRedirectMatchType", true, true, null );  
		setDefaultProperties( "IndexerOperationStatus", true, true, null );  
	}
		
		// Type:SolrIndexerCronJob Attribute Definition:indexerOperation
		 public void single_setAttributeProperties_SolrIndexerCronJob_indexerOperation() throws JaloBusinessException
		{
			// Like every setter below, builds a fresh empty map for the tenth argument; none of
			// them puts anything into it.
			final Map attributeDefaultValues = new HashMap();
			// Passes the enumeration value for full together with the same expression as source
			// text; both must name the same code, and the lookup depends on
			// createEnumerationValues for IndexerOperationValues having run earlier.
			setAttributeProperties( "SolrIndexerCronJob", "indexerOperation", false, em().getEnumerationValue("IndexerOperationValues","full" ) , "em().getEnumerationValue(\"IndexerOperationValues\",\"full\")" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerHotUpdateCronJob Attribute Definition:indexTypeName
		 public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexTypeName() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// No value is set, so null is passed for the value and its source text.
			setAttributeProperties( "SolrIndexerHotUpdateCronJob", "indexTypeName", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerHotUpdateCronJob Overridden Attribute Definition:indexerOperation
		 public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexerOperation() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Sets update where the supertype sets full; keeping the value and the source text in
			// step avoids a mismatch between them.
			setAttributeProperties( "SolrIndexerHotUpdateCronJob", "indexerOperation", false, em().getEnumerationValue("IndexerOperationValues","update" ) , "em().getEnumerationValue(\"IndexerOperationValues\",\"update\")" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerHotUpdateCronJob Attribute Definition:items
		 public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_items() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// items gets no value.
			setAttributeProperties( "SolrIndexerHotUpdateCronJob", "items", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrExtIndexerCronJob Overridden Attribute Definition:indexerOperation
		 public void single_setAttributeProperties_SolrExtIndexerCronJob_indexerOperation() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Sets update for the ext job, the same as for the hot-update job.
			setAttributeProperties( "SolrExtIndexerCronJob", "indexerOperation", false, em().getEnumerationValue("IndexerOperationValues","update" ) , "em().getEnumerationValue(\"IndexerOperationValues\",\"update\")" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrExtIndexerCronJob Attribute Definition:indexedType
		 public void single_setAttributeProperties_SolrExtIndexerCronJob_indexedType() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexedType gets no value.
			setAttributeProperties( "SolrExtIndexerCronJob", "indexedType", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrExtIndexerCronJob Attribute Definition:indexedProperties
		 public void single_setAttributeProperties_SolrExtIndexerCronJob_indexedProperties() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexedProperties gets no value.
			setAttributeProperties( "SolrExtIndexerCronJob", "indexedProperties", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrExtIndexerCronJob Attribute Definition:query
		 public void single_setAttributeProperties_SolrExtIndexerCronJob_query() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// query gets no value; its extra map entry was given at creation.
			setAttributeProperties( "SolrExtIndexerCronJob", "query", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrExtIndexerCronJob Attribute Definition:queryParameterProvider
		 public void single_setAttributeProperties_SolrExtIndexerCronJob_queryParameterProvider() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// queryParameterProvider gets no value.
			setAttributeProperties( "SolrExtIndexerCronJob", "queryParameterProvider", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:name
		 public void single_setAttributeProperties_LanriNexConfig_name() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Passes true as the third argument, as do seven other setters for name, identifier,
			// indexName and coreName attributes.
			setAttributeProperties( "SolrFacetSearchConfig", "name", true, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:description
		 public void single_setAttributeProperties_LanriNexConfig_description() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// description gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "description", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:document
		 public void single_setAttributeProperties_LanriNexConfig_document() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// document gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "document", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:solrSearchConfig
		 public void single_setAttributeProperties_LanriNexConfig_solrSearchConfig() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrSearchConfig gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "solrSearchConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:solrIndexConfig
		 public void single_setAttributeProperties_LanriNexConfig_solrIndexConfig() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexConfig gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "solrIndexConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:solrServerConfig
		 public void single_setAttributeProperties_LanriNexConfig_solrServerConfig() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrServerConfig gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "solrServerConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:indexNamePrefix
		 public void single_setAttributeProperties_LanriNexConfig_indexNamePrefix() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexNamePrefix gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "indexNamePrefix", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:languageSynonymMapping
		 public void single_setAttributeProperties_LanriNexConfig_languageSynonymMapping() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// The mapping attribute gets the same arguments as a plain property attribute.
			setAttributeProperties( "SolrFacetSearchConfig", "languageSynonymMapping", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:languageStopWordMapping
		 public void single_setAttributeProperties_LanriNexConfig_languageStopWordMapping() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// languageStopWordMapping gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "languageStopWordMapping", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:languageKeywordRedirectMapping
		 public void single_setAttributeProperties_LanriNexConfig_languageKeywordRedirectMapping() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// languageKeywordRedirectMapping gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "languageKeywordRedirectMapping", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:enabledLanguageFallbackMechanism
		 public void single_setAttributeProperties_LanriNexConfig_enabledLanguageFallbackMechanism() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// No value for this Boolean, unlike most Booleans here.
			setAttributeProperties( "SolrFacetSearchConfig", "enabledLanguageFallbackMechanism", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchConfig Attribute Definition:listeners
		 public void single_setAttributeProperties_LanriNexConfig_listeners() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// listeners gets no value.
			setAttributeProperties( "SolrFacetSearchConfig", "listeners", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchKeywordRedirect Attribute Definition:language
		 public void single_setAttributeProperties_LanriNexKeywordRedirect_language() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// language gets no value.
			setAttributeProperties( "SolrFacetSearchKeywordRedirect", "language", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchKeywordRedirect Attribute Definition:keyword
		 public void single_setAttributeProperties_LanriNexKeywordRedirect_keyword() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// keyword gets no value.
			setAttributeProperties( "SolrFacetSearchKeywordRedirect", "keyword", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchKeywordRedirect Attribute Definition:matchType
		 public void single_setAttributeProperties_LanriNexKeywordRedirect_matchType() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Looks up EXACT from KeywordRedirectMatchType; the code must be one of the five
			// listed in performCreateObjects.
			setAttributeProperties( "SolrFacetSearchKeywordRedirect", "matchType", false, em().getEnumerationValue("KeywordRedirectMatchType","EXACT" ) , "em().getEnumerationValue(\"KeywordRedirectMatchType\",\"EXACT\")" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchKeywordRedirect Attribute Definition:ignoreCase
		 public void single_setAttributeProperties_LanriNexKeywordRedirect_ignoreCase() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Boolean.TRUE is passed as the value and java.lang.Boolean.TRUE as its source text.
			setAttributeProperties( "SolrFacetSearchKeywordRedirect", "ignoreCase", false, java.lang.Boolean.TRUE , "java.lang.Boolean.TRUE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrFacetSearchKeywordRedirect Attribute Definition:redirect
		 public void single_setAttributeProperties_LanriNexKeywordRedirect_redirect() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// redirect gets no value.
			setAttributeProperties( "SolrFacetSearchKeywordRedirect", "redirect", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrAbstractKeywordRedirect Attribute Definition:hmcLabel
		 public void single_setAttributeProperties_SolrAbstractKeywordRedirect_hmcLabel() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// The only call with a non-null last argument, naming redirectHmcLabelProvider for the
			// dynamic hmcLabel.
			setAttributeProperties( "SolrAbstractKeywordRedirect", "hmcLabel", false, null , null , null , true, true, null,  attributeDefaultValues, "redirectHmcLabelProvider" ); 
		}
		// Type:SolrURIRedirect Attribute Definition:url
		 public void single_setAttributeProperties_SolrURIRedirect_url() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// url gets no value.
			setAttributeProperties( "SolrURIRedirect", "url", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrProductRedirect Attribute Definition:redirectItem
		 public void single_setAttributeProperties_SolrProductRedirect_redirectItem() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// redirectItem on the product redirect gets no value.
			setAttributeProperties( "SolrProductRedirect", "redirectItem", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrCategoryRedirect Attribute Definition:redirectItem
		 public void single_setAttributeProperties_SolrCategoryRedirect_redirectItem() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// redirectItem on the category redirect gets no value.
			setAttributeProperties( "SolrCategoryRedirect", "redirectItem", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrSynonymConfig Attribute Definition:synonymFrom
		 public void single_setAttributeProperties_SolrSynonymConfig_synonymFrom() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// synonymFrom gets no value.
			setAttributeProperties( "SolrSynonymConfig", "synonymFrom", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrSynonymConfig Attribute Definition:synonymTo
		 public void single_setAttributeProperties_SolrSynonymConfig_synonymTo() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// synonymTo gets no value.
			setAttributeProperties( "SolrSynonymConfig", "synonymTo", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrStopWord Attribute Definition:StopWord
		 public void single_setAttributeProperties_SolrStopWord_StopWord() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// StopWord gets no value.
			setAttributeProperties( "SolrStopWord", "StopWord", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrValueRangeSet Attribute Definition:name
		 public void single_setAttributeProperties_SolrValueRangeSet_name() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Third argument true, as for the other name and identifier setters listed with it.
			setAttributeProperties( "SolrValueRangeSet", "name", true, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrValueRangeSet Attribute Definition:type
		 public void single_setAttributeProperties_SolrValueRangeSet_type() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// type gets no value.
			setAttributeProperties( "SolrValueRangeSet", "type", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrValueRangeSet Attribute Definition:qualifier
		 public void single_setAttributeProperties_SolrValueRangeSet_qualifier() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// qualifier gets no value.
			setAttributeProperties( "SolrValueRangeSet", "qualifier", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrValueRange Attribute Definition:name
		 public void single_setAttributeProperties_SolrValueRange_name() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// name on SolrValueRange passes false as the third argument.
			setAttributeProperties( "SolrValueRange", "name", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrValueRange Attribute Definition:from
		 public void single_setAttributeProperties_SolrValueRange_from() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// from gets no value.
			setAttributeProperties( "SolrValueRange", "from", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrValueRange Attribute Definition:to
		 public void single_setAttributeProperties_SolrValueRange_to() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// to gets no value.
			setAttributeProperties( "SolrValueRange", "to", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrSearchConfig Attribute Definition:pageSize
		 public void single_setAttributeProperties_SolrSearchConfig_pageSize() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// pageSize gets no value.
			setAttributeProperties( "SolrSearchConfig", "pageSize", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrSearchConfig Attribute Definition:defaultSortOrder
		 public void single_setAttributeProperties_SolrSearchConfig_defaultSortOrder() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// defaultSortOrder gets no value.
			setAttributeProperties( "SolrSearchConfig", "defaultSortOrder", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrSearchConfig Attribute Definition:description
		 public void single_setAttributeProperties_SolrSearchConfig_description() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// description gets no value.
			setAttributeProperties( "SolrSearchConfig", "description", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrSearchConfig Attribute Definition:groupingProperty
		 public void single_setAttributeProperties_SolrSearchConfig_groupingProperty() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// groupingProperty gets no value.
			setAttributeProperties( "SolrSearchConfig", "groupingProperty", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:ComposedIndexedType Attribute Definition:indexedType
		 public void single_setAttributeProperties_ComposedIndexedType_indexedType() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexedType gets no value.
			setAttributeProperties( "ComposedIndexedType", "indexedType", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:identifier
		 public void single_setAttributeProperties_SolrIndexedType_identifier() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// identifier passes true as the third argument.
			setAttributeProperties( "SolrIndexedType", "identifier", true, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:type
		 public void single_setAttributeProperties_SolrIndexedType_type() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// type gets no value.
			setAttributeProperties( "SolrIndexedType", "type", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:variant
		 public void single_setAttributeProperties_SolrIndexedType_variant() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Boolean.FALSE is passed with the source text java.lang.Boolean.FALSE.
			setAttributeProperties( "SolrIndexedType", "variant", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:identityProvider
		 public void single_setAttributeProperties_SolrIndexedType_identityProvider() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// identityProvider gets no value.
			setAttributeProperties( "SolrIndexedType", "identityProvider", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:modelLoader
		 public void single_setAttributeProperties_SolrIndexedType_modelLoader() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// modelLoader gets no value.
			setAttributeProperties( "SolrIndexedType", "modelLoader", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:defaultFieldValueProvider
		 public void single_setAttributeProperties_SolrIndexedType_defaultFieldValueProvider() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// defaultFieldValueProvider gets no value.
			setAttributeProperties( "SolrIndexedType", "defaultFieldValueProvider", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:valuesProvider
		 public void single_setAttributeProperties_SolrIndexedType_valuesProvider() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// valuesProvider gets no value.
			setAttributeProperties( "SolrIndexedType", "valuesProvider", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:indexName
		 public void single_setAttributeProperties_SolrIndexedType_indexName() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Passes true as the third argument despite the attribute's modifier 31.
			setAttributeProperties( "SolrIndexedType", "indexName", true, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:solrResultConverter
		 public void single_setAttributeProperties_SolrIndexedType_solrResultConverter() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrResultConverter gets no value.
			setAttributeProperties( "SolrIndexedType", "solrResultConverter", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedType Attribute Definition:listeners
		 public void single_setAttributeProperties_SolrIndexedType_listeners() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// listeners gets no value.
			setAttributeProperties( "SolrIndexedType", "listeners", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:name
		 public void single_setAttributeProperties_SolrIndexedProperty_name() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Passes false as the third argument although the attribute has modifier 2069.
			setAttributeProperties( "SolrIndexedProperty", "name", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:type
		 public void single_setAttributeProperties_SolrIndexedProperty_type() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// type gets no value.
			setAttributeProperties( "SolrIndexedProperty", "type", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:sortableType
		 public void single_setAttributeProperties_SolrIndexedProperty_sortableType() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// sortableType gets no value.
			setAttributeProperties( "SolrIndexedProperty", "sortableType", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:facet
		 public void single_setAttributeProperties_SolrIndexedProperty_facet() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facet gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexedProperty", "facet", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:localized
		 public void single_setAttributeProperties_SolrIndexedProperty_localized() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// localized gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexedProperty", "localized", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:currency
		 public void single_setAttributeProperties_SolrIndexedProperty_currency() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// currency gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexedProperty", "currency", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:multiValue
		 public void single_setAttributeProperties_SolrIndexedProperty_multiValue() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// multiValue gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexedProperty", "multiValue", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:rangeSet
		 public void single_setAttributeProperties_SolrIndexedProperty_rangeSet() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// rangeSet gets no value.
			setAttributeProperties( "SolrIndexedProperty", "rangeSet", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:facetDisplayNameProvider
		 public void single_setAttributeProperties_SolrIndexedProperty_facetDisplayNameProvider() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetDisplayNameProvider gets no value.
			setAttributeProperties( "SolrIndexedProperty", "facetDisplayNameProvider", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:facetType
		 public void single_setAttributeProperties_SolrIndexedProperty_facetType() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetType gets no value.
			setAttributeProperties( "SolrIndexedProperty", "facetType", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:fieldValueProvider
		 public void single_setAttributeProperties_SolrIndexedProperty_fieldValueProvider() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// fieldValueProvider gets no value.
			setAttributeProperties( "SolrIndexedProperty", "fieldValueProvider", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:valueProviderParameter
		 public void single_setAttributeProperties_SolrIndexedProperty_valueProviderParameter() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// valueProviderParameter gets no value.
			setAttributeProperties( "SolrIndexedProperty", "valueProviderParameter", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:valueProviderParameters
		 public void single_setAttributeProperties_SolrIndexedProperty_valueProviderParameters() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// valueProviderParameters gets no value.
			setAttributeProperties( "SolrIndexedProperty", "valueProviderParameters", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:exportId
		 public void single_setAttributeProperties_SolrIndexedProperty_exportId() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// exportId gets no value.
			setAttributeProperties( "SolrIndexedProperty", "exportId", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:useForSpellchecking
		 public void single_setAttributeProperties_SolrIndexedProperty_useForSpellchecking() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// useForSpellchecking gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexedProperty", "useForSpellchecking", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:useForAutocomplete
		 public void single_setAttributeProperties_SolrIndexedProperty_useForAutocomplete() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// useForAutocomplete gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexedProperty", "useForAutocomplete", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:priority
		 public void single_setAttributeProperties_SolrIndexedProperty_priority() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// priority gets no value.
			setAttributeProperties( "SolrIndexedProperty", "priority", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedProperty Attribute Definition:customFacetSortProvider
		 public void single_setAttributeProperties_SolrIndexedProperty_customFacetSortProvider() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// customFacetSortProvider gets no value.
			setAttributeProperties( "SolrIndexedProperty", "customFacetSortProvider", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQuery Attribute Definition:identifier
		 public void single_setAttributeProperties_SolrIndexerQuery_identifier() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// identifier passes true as the third argument.
			setAttributeProperties( "SolrIndexerQuery", "identifier", true, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQuery Attribute Definition:type
		 public void single_setAttributeProperties_SolrIndexerQuery_type() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// type gets no value.
			setAttributeProperties( "SolrIndexerQuery", "type", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQuery Attribute Definition:query
		 public void single_setAttributeProperties_SolrIndexerQuery_query() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// query gets no value.
			setAttributeProperties( "SolrIndexerQuery", "query", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQuery Attribute Definition:injectLastIndexTime
		 public void single_setAttributeProperties_SolrIndexerQuery_injectLastIndexTime() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// injectLastIndexTime gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexerQuery", "injectLastIndexTime", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQuery Attribute Definition:injectCurrentTime
		 public void single_setAttributeProperties_SolrIndexerQuery_injectCurrentTime() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// injectCurrentTime gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexerQuery", "injectCurrentTime", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQuery Attribute Definition:injectCurrentDate
		 public void single_setAttributeProperties_SolrIndexerQuery_injectCurrentDate() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// injectCurrentDate gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexerQuery", "injectCurrentDate", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQuery Attribute Definition:user
		 public void single_setAttributeProperties_SolrIndexerQuery_user() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// user gets no value.
			setAttributeProperties( "SolrIndexerQuery", "user", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQuery Attribute Definition:parameterProvider
		 public void single_setAttributeProperties_SolrIndexerQuery_parameterProvider() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// parameterProvider gets no value.
			setAttributeProperties( "SolrIndexerQuery", "parameterProvider", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQueryParameter Attribute Definition:name
		 public void single_setAttributeProperties_SolrIndexerQueryParameter_name() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// name gets no value.
			setAttributeProperties( "SolrIndexerQueryParameter", "name", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexerQueryParameter Attribute Definition:value
		 public void single_setAttributeProperties_SolrIndexerQueryParameter_value() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// value gets no value.
			setAttributeProperties( "SolrIndexerQueryParameter", "value", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexConfig Attribute Definition:name
		 public void single_setAttributeProperties_SolrIndexConfig_name() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// name passes true as the third argument.
			setAttributeProperties( "SolrIndexConfig", "name", true, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexConfig Attribute Definition:batchSize
		 public void single_setAttributeProperties_SolrIndexConfig_batchSize() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// The value is java.lang.Integer.valueOf(100) while its source text omits the
			// java.lang prefix; both name the same class.
			setAttributeProperties( "SolrIndexConfig", "batchSize", false, java.lang.Integer.valueOf(100) , "Integer.valueOf(100)" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexConfig Attribute Definition:exportPath
		 public void single_setAttributeProperties_SolrIndexConfig_exportPath() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// exportPath gets no value.
			setAttributeProperties( "SolrIndexConfig", "exportPath", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexConfig Attribute Definition:numberOfThreads
		 public void single_setAttributeProperties_SolrIndexConfig_numberOfThreads() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// numberOfThreads gets 1, written the same way as batchSize's 100.
			setAttributeProperties( "SolrIndexConfig", "numberOfThreads", false, java.lang.Integer.valueOf(1) , "Integer.valueOf(1)" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexConfig Attribute Definition:indexMode
		 public void single_setAttributeProperties_SolrIndexConfig_indexMode() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Looks up DIRECT, one of the two IndexMode codes.
			setAttributeProperties( "SolrIndexConfig", "indexMode", false, em().getEnumerationValue("IndexMode","DIRECT" ) , "em().getEnumerationValue(\"IndexMode\",\"DIRECT\")" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexConfig Attribute Definition:commitMode
		 public void single_setAttributeProperties_SolrIndexConfig_commitMode() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Looks up AFTER_INDEX from SolrCommitMode.
			setAttributeProperties( "SolrIndexConfig", "commitMode", false, em().getEnumerationValue("SolrCommitMode","AFTER_INDEX" ) , "em().getEnumerationValue(\"SolrCommitMode\",\"AFTER_INDEX\")" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexConfig Attribute Definition:optimizeMode
		 public void single_setAttributeProperties_SolrIndexConfig_optimizeMode() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Looks up NEVER from SolrOptimizeMode.
			setAttributeProperties( "SolrIndexConfig", "optimizeMode", false, em().getEnumerationValue("SolrOptimizeMode","NEVER" ) , "em().getEnumerationValue(\"SolrOptimizeMode\",\"NEVER\")" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexConfig Attribute Definition:ignoreErrors
		 public void single_setAttributeProperties_SolrIndexConfig_ignoreErrors() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// ignoreErrors gets Boolean.FALSE.
			setAttributeProperties( "SolrIndexConfig", "ignoreErrors", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:name
		 public void single_setAttributeProperties_SolrServerConfig_name() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// name passes true as the third argument.
			setAttributeProperties( "SolrServerConfig", "name", true, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:mode
		 public void single_setAttributeProperties_SolrServerConfig_mode() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// mode gets no value.
			setAttributeProperties( "SolrServerConfig", "mode", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:embeddedMaster
		 public void single_setAttributeProperties_SolrServerConfig_embeddedMaster() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// embeddedMaster gets Boolean.FALSE.
			setAttributeProperties( "SolrServerConfig", "embeddedMaster", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:aliveCheckInterval
		 public void single_setAttributeProperties_SolrServerConfig_aliveCheckInterval() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// aliveCheckInterval gets 5000, the same figure as socketTimeout.
			setAttributeProperties( "SolrServerConfig", "aliveCheckInterval", false, java.lang.Integer.valueOf(5000) , "Integer.valueOf(5000)" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:connectionTimeout
		 public void single_setAttributeProperties_SolrServerConfig_connectionTimeout() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// connectionTimeout gets 8000.
			setAttributeProperties( "SolrServerConfig", "connectionTimeout", false, java.lang.Integer.valueOf(8000) , "Integer.valueOf(8000)" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:socketTimeout
		 public void single_setAttributeProperties_SolrServerConfig_socketTimeout() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// socketTimeout gets 5000.
			setAttributeProperties( "SolrServerConfig", "socketTimeout", false, java.lang.Integer.valueOf(5000) , "Integer.valueOf(5000)" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:tcpNoDelay
		 public void single_setAttributeProperties_SolrServerConfig_tcpNoDelay() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// Uses unqualified Boolean.TRUE for both the value and its source text, unlike the
			// java.lang forms elsewhere.
			setAttributeProperties( "SolrServerConfig", "tcpNoDelay", false, Boolean.TRUE , "Boolean.TRUE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:maxTotalConnections
		 public void single_setAttributeProperties_SolrServerConfig_maxTotalConnections() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// maxTotalConnections gets 100.
			setAttributeProperties( "SolrServerConfig", "maxTotalConnections", false, java.lang.Integer.valueOf(100) , "Integer.valueOf(100)" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:maxTotalConnectionsPerHostConfig
		 public void single_setAttributeProperties_SolrServerConfig_maxTotalConnectionsPerHostConfig() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// maxTotalConnectionsPerHostConfig gets 50.
			setAttributeProperties( "SolrServerConfig", "maxTotalConnectionsPerHostConfig", false, java.lang.Integer.valueOf(50) , "Integer.valueOf(50)" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:readTimeout
		 public void single_setAttributeProperties_SolrServerConfig_readTimeout() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// readTimeout gets no value, unlike the other timeouts.
			setAttributeProperties( "SolrServerConfig", "readTimeout", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrServerConfig Attribute Definition:useMasterNodeExclusivelyForIndexing
		 public void single_setAttributeProperties_SolrServerConfig_useMasterNodeExclusivelyForIndexing() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// useMasterNodeExclusivelyForIndexing gets no value.
			setAttributeProperties( "SolrServerConfig", "useMasterNodeExclusivelyForIndexing", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrEndpointUrl Attribute Definition:url
		 public void single_setAttributeProperties_SolrEndpointUrl_url() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// url gets no value.
			setAttributeProperties( "SolrEndpointUrl", "url", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrEndpointUrl Attribute Definition:master
		 public void single_setAttributeProperties_SolrEndpointUrl_master() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// master gets Boolean.FALSE.
			setAttributeProperties( "SolrEndpointUrl", "master", false, java.lang.Boolean.FALSE , "java.lang.Boolean.FALSE" , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexOptimizationCronJob Attribute Definition:facetSearchConfig
		 public void single_setAttributeProperties_SolrIndexOptimizationCronJob_facetSearchConfig() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetSearchConfig gets no value.
			setAttributeProperties( "SolrIndexOptimizationCronJob", "facetSearchConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedCoresRecord Attribute Definition:coreName
		 public void single_setAttributeProperties_SolrIndexedCoresRecord_coreName() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// coreName passes true as the third argument.
			setAttributeProperties( "SolrIndexedCoresRecord", "coreName", true, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedCoresRecord Attribute Definition:indexName
		 public void single_setAttributeProperties_SolrIndexedCoresRecord_indexName() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexName passes false as the third argument.
			setAttributeProperties( "SolrIndexedCoresRecord", "indexName", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedCoresRecord Attribute Definition:indexTime
		 public void single_setAttributeProperties_SolrIndexedCoresRecord_indexTime() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexTime gets no value.
			setAttributeProperties( "SolrIndexedCoresRecord", "indexTime", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedCoresRecord Attribute Definition:currentIndexDataSubDirectory
		 public void single_setAttributeProperties_SolrIndexedCoresRecord_currentIndexDataSubDirectory() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// currentIndexDataSubDirectory gets no value.
			setAttributeProperties( "SolrIndexedCoresRecord", "currentIndexDataSubDirectory", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexedCoresRecord Attribute Definition:serverMode
		 public void single_setAttributeProperties_SolrIndexedCoresRecord_serverMode() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// serverMode gets no value.
			setAttributeProperties( "SolrIndexedCoresRecord", "serverMode", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexOperationRecord Attribute Definition:startTime
		 public void single_setAttributeProperties_SolrIndexOperationRecord_startTime() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// startTime gets no value.
			setAttributeProperties( "SolrIndexOperationRecord", "startTime", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexOperationRecord Attribute Definition:finishTime
		 public void single_setAttributeProperties_SolrIndexOperationRecord_finishTime() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// finishTime gets no value.
			setAttributeProperties( "SolrIndexOperationRecord", "finishTime", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexOperationRecord Attribute Definition:mode
		 public void single_setAttributeProperties_SolrIndexOperationRecord_mode() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// mode gets no value.
			setAttributeProperties( "SolrIndexOperationRecord", "mode", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexOperationRecord Attribute Definition:status
		 public void single_setAttributeProperties_SolrIndexOperationRecord_status() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// status gets no value.
			setAttributeProperties( "SolrIndexOperationRecord", "status", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexOperationRecord Attribute Definition:threadId
		 public void single_setAttributeProperties_SolrIndexOperationRecord_threadId() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// threadId gets no value.
			setAttributeProperties( "SolrIndexOperationRecord", "threadId", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexOperationRecord Attribute Definition:clusterId
		 public void single_setAttributeProperties_SolrIndexOperationRecord_clusterId() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// clusterId gets no value.
			setAttributeProperties( "SolrIndexOperationRecord", "clusterId", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrIndexOperationRecord Attribute Definition:failedReason
		 public void single_setAttributeProperties_SolrIndexOperationRecord_failedReason() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// failedReason gets no value.
			setAttributeProperties( "SolrIndexOperationRecord", "failedReason", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrQueryAggregatedStats Attribute Definition:time
		 public void single_setAttributeProperties_SolrQueryAggregatedStats_time() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// time gets no value.
			setAttributeProperties( "SolrQueryAggregatedStats", "time", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrQueryAggregatedStats Attribute Definition:indexConfig
		 public void single_setAttributeProperties_SolrQueryAggregatedStats_indexConfig() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexConfig gets no value.
			setAttributeProperties( "SolrQueryAggregatedStats", "indexConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrQueryAggregatedStats Attribute Definition:language
		 public void single_setAttributeProperties_SolrQueryAggregatedStats_language() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// language gets no value.
			setAttributeProperties( "SolrQueryAggregatedStats", "language", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrQueryAggregatedStats Attribute Definition:query
		 public void single_setAttributeProperties_SolrQueryAggregatedStats_query() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// query gets no value.
			setAttributeProperties( "SolrQueryAggregatedStats", "query", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrQueryAggregatedStats Attribute Definition:count
		 public void single_setAttributeProperties_SolrQueryAggregatedStats_count() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// count gets no value.
			setAttributeProperties( "SolrQueryAggregatedStats", "count", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrQueryAggregatedStats Attribute Definition:avgNumberOfResults
		 public void single_setAttributeProperties_SolrQueryAggregatedStats_avgNumberOfResults() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// avgNumberOfResults gets no value.
			setAttributeProperties( "SolrQueryAggregatedStats", "avgNumberOfResults", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrUpdateSynonymsCronJob Attribute Definition:language
		 public void single_setAttributeProperties_SolrUpdateSynonymsCronJob_language() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// language on the synonyms job gets no value.
			setAttributeProperties( "SolrUpdateSynonymsCronJob", "language", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// Type:SolrUpdateStopWordsCronJob Attribute Definition:language
		 public void single_setAttributeProperties_SolrUpdateStopWordsCronJob_language() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// language on the stop-words job gets no value.
			setAttributeProperties( "SolrUpdateStopWordsCronJob", "language", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2CatalogVersionRelation Definition:source:(facetSearchConfigs)
		 public void single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// The source end facetSearchConfigs is set on CatalogVersion, the type at the other
			// end.
			setAttributeProperties( "CatalogVersion", "facetSearchConfigs", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2CatalogVersionRelation Definition:target:(catalogVersions)
		 public void single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// The target end catalogVersions is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "catalogVersions", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2CurrencyRelation Definition:source:(facetSearchConfigs)
		 public void single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetSearchConfigs is set on Currency.
			setAttributeProperties( "Currency", "facetSearchConfigs", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2CurrencyRelation Definition:target:(currencies)
		 public void single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// currencies is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "currencies", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2LanguageRelation Definition:source:(facetSearchConfigs)
		 public void single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetSearchConfigs is set on Language.
			setAttributeProperties( "Language", "facetSearchConfigs", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2LanguageRelation Definition:target:(languages)
		 public void single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// languages is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "languages", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrValueRangeSetRelation Definition:source:(facetSearchConfigs)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetSearchConfigs is set on SolrValueRangeSet.
			setAttributeProperties( "SolrValueRangeSet", "facetSearchConfigs", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrValueRangeSetRelation Definition:target:(solrValueRangeSets)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrValueRangeSets is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "solrValueRangeSets", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrValueRangeSet2SolrValueRangeRelation Definition:source:(solrValueRangeSet)
		 public void single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// The single end solrValueRangeSet is set on SolrValueRange.
			setAttributeProperties( "SolrValueRange", "solrValueRangeSet", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrValueRangeSet2SolrValueRangeRelation Definition:target:(solrValueRanges)
		 public void single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrValueRanges is set on SolrValueRangeSet.
			setAttributeProperties( "SolrValueRangeSet", "solrValueRanges", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrIndexerCronJob Definition:source:(facetSearchConfig)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetSearchConfig is set on SolrIndexerCronJob.
			setAttributeProperties( "SolrIndexerCronJob", "facetSearchConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrIndexerCronJob Definition:target:(solrIndexerCronJob)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexerCronJob is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "solrIndexerCronJob", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrIndexedType2SolrIndexerQuery Definition:source:(solrIndexedType)
		 public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexedType is set on SolrIndexerQuery.
			setAttributeProperties( "SolrIndexerQuery", "solrIndexedType", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrIndexedType2SolrIndexerQuery Definition:target:(solrIndexerQueries)
		 public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexerQueries is set on SolrIndexedType.
			setAttributeProperties( "SolrIndexedType", "solrIndexerQueries", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrIndexedType2SolrIndexedProperty Definition:source:(solrIndexedType)
		 public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexedType is set on SolrIndexedProperty.
			setAttributeProperties( "SolrIndexedProperty", "solrIndexedType", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrIndexedType2SolrIndexedProperty Definition:target:(solrIndexedProperties)
		 public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexedProperties is set on SolrIndexedType.
			setAttributeProperties( "SolrIndexedType", "solrIndexedProperties", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrIndexerQuery2SolrIndexerQueryParameter Definition:source:(solrIndexerQuery)
		 public void single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexerQuery is set on SolrIndexerQueryParameter.
			setAttributeProperties( "SolrIndexerQueryParameter", "solrIndexerQuery", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrIndexerQuery2SolrIndexerQueryParameter Definition:target:(solrIndexerQueryParameters)
		 public void single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexerQueryParameters is set on SolrIndexerQuery.
			setAttributeProperties( "SolrIndexerQuery", "solrIndexerQueryParameters", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrIndexedType Definition:source:(lanriNexConfig)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// lanriNexConfig is set on SolrIndexedType.
			setAttributeProperties( "SolrIndexedType", "lanriNexConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrIndexedType Definition:target:(solrIndexedTypes)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexedTypes is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "solrIndexedTypes", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrServerConfig2SolrEndpointUrl Definition:source:(solrServerConfig)
		 public void single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrServerConfig is set on SolrEndpointUrl.
			setAttributeProperties( "SolrEndpointUrl", "solrServerConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrServerConfig2SolrEndpointUrl Definition:target:(solrEndpointUrls)
		 public void single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrEndpointUrls is set on SolrServerConfig.
			setAttributeProperties( "SolrServerConfig", "solrEndpointUrls", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrIndexedProperty2SolrValueRangeSetRelation Definition:source:(indexedProperties)
		 public void single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexedProperties is set on SolrValueRangeSet.
			setAttributeProperties( "SolrValueRangeSet", "indexedProperties", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrIndexedProperty2SolrValueRangeSetRelation Definition:target:(rangeSets)
		 public void single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// rangeSets is set on SolrIndexedProperty.
			setAttributeProperties( "SolrIndexedProperty", "rangeSets", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2LanriNexKeywordRedirect Definition:source:(facetSearchConfig)
		 public void single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetSearchConfig is set on SolrFacetSearchKeywordRedirect.
			setAttributeProperties( "SolrFacetSearchKeywordRedirect", "facetSearchConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2LanriNexKeywordRedirect Definition:target:(keywordRedirects)
		 public void single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// keywordRedirects is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "keywordRedirects", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrUpdateSynonymsCronJob Definition:source:(lanriNexConfig)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// lanriNexConfig is set on SolrUpdateSynonymsCronJob.
			setAttributeProperties( "SolrUpdateSynonymsCronJob", "lanriNexConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrUpdateSynonymsCronJob Definition:target:(solrUpdateSynonymsCronJobs)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrUpdateSynonymsCronJobs is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "solrUpdateSynonymsCronJobs", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrUpdateStopWordsCronJob Definition:source:(lanriNexConfig)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// lanriNexConfig is set on SolrUpdateStopWordsCronJob.
			setAttributeProperties( "SolrUpdateStopWordsCronJob", "lanriNexConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd LanriNexConfig2SolrUpdateStopWordsCronJob Definition:target:(solrUpdateStopWordsCronJobs)
		 public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrUpdateStopWordsCronJobs is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "solrUpdateStopWordsCronJobs", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrSynonymConfig2Language Definition:source:(synonyms)
		 public void single_setRelAttributeProperties_SolrSynonymConfig2Language_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// synonyms is set on Language.
			setAttributeProperties( "Language", "synonyms", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrSynonymConfig2Language Definition:target:(language)
		 public void single_setRelAttributeProperties_SolrSynonymConfig2Language_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// language is set on SolrSynonymConfig.
			setAttributeProperties( "SolrSynonymConfig", "language", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrSynonymConfig2LanriNexConfig Definition:source:(synonyms)
		 public void single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// synonyms is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "synonyms", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrSynonymConfig2LanriNexConfig Definition:target:(facetSearchConfig)
		 public void single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetSearchConfig is set on SolrSynonymConfig.
			setAttributeProperties( "SolrSynonymConfig", "facetSearchConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrStopWord2Language Definition:source:(StopWords)
		 public void single_setRelAttributeProperties_SolrStopWord2Language_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// StopWords, with a capital S, is set on Language.
			setAttributeProperties( "Language", "StopWords", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrStopWord2Language Definition:target:(language)
		 public void single_setRelAttributeProperties_SolrStopWord2Language_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// language is set on SolrStopWord.
			setAttributeProperties( "SolrStopWord", "language", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrStopWord2LanriNexConfig Definition:source:(StopWords)
		 public void single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// StopWords is set on SolrFacetSearchConfig.
			setAttributeProperties( "SolrFacetSearchConfig", "StopWords", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd SolrStopWord2LanriNexConfig Definition:target:(facetSearchConfig)
		 public void single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// facetSearchConfig is set on SolrStopWord.
			setAttributeProperties( "SolrStopWord", "facetSearchConfig", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd IndexCore2IndexOperationRecords Definition:source:(solrIndexCoreRecord)
		 public void single_setRelAttributeProperties_IndexCore2IndexOperationRecords_source() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// solrIndexCoreRecord is set on SolrIndexOperationRecord.
			setAttributeProperties( "SolrIndexOperationRecord", "solrIndexCoreRecord", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}
		// EndRelationEnd IndexCore2IndexOperationRecords Definition:target:(indexOperations)
		 public void single_setRelAttributeProperties_IndexCore2IndexOperationRecords_target() throws JaloBusinessException
		{
			final Map attributeDefaultValues = new HashMap();
			// indexOperations is set on SolrIndexedCoresRecord.
			setAttributeProperties( "SolrIndexedCoresRecord", "indexOperations", false, null , null , null , true, true, null,  attributeDefaultValues, null ); 
		}

}
