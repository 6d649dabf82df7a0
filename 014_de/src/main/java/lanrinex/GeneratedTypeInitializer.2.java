/*
 * Declares, through calls inherited from AbstractTypeInitializer, the attributes and relations of
 * the Solr indexing, search-configuration, keyword-redirect, value-range and index-record item
 * types. performModifyTypes is the single entry point and runs in three phases: single_createattr
 * methods for attributes, createRelationAttributes calls for relations, then two attribute
 * redeclarations. Each single_createattr method shown makes exactly one call to
 * createPropertyAttribute, redeclareAttribute or createJaloAttribute, passing the owning type
 * code, a qualifier, a value type and a flag value. The class keeps no state, and
 * performModifyTypes does not use its manager and params arguments.
 */
package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import java.util.HashMap;
import java.util.Map;

// Creates the Solr-related attributes and relations. The numeric arguments passed to
// createPropertyAttribute, redeclareAttribute, createJaloAttribute and createRelationAttributes
// are attribute modifier flags.
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Generated method to initialize/update this type
	 */
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Attribute calls for one owning type sit together in a block, for example all
		// SolrIndexedProperty attributes in one run. Relations come only after every attribute
		// block, and the indexerOperation redeclarations only after the relations.
		single_createattr_SolrIndexerCronJob_indexerOperation();
		single_createattr_SolrIndexerCronJob_indexerHints();
		single_createattr_SolrIndexerHotUpdateCronJob_indexTypeName();
		single_createattr_SolrIndexerHotUpdateCronJob_items();
		single_createattr_SolrExtIndexerCronJob_indexedType();
		single_createattr_SolrExtIndexerCronJob_indexedProperties();
		single_createattr_SolrExtIndexerCronJob_query();
		single_createattr_SolrExtIndexerCronJob_queryParameterProvider();
		single_createattr_LanriNexConfig_name();
		single_createattr_LanriNexConfig_description();
		single_createattr_LanriNexConfig_document();
		single_createattr_LanriNexConfig_solrSearchConfig();
		single_createattr_LanriNexConfig_solrIndexConfig();
		single_createattr_LanriNexConfig_solrServerConfig();
		single_createattr_LanriNexConfig_indexNamePrefix();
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
		single_createattr_SolrSearchConfig_allFacetValuesInResponse();
		single_createattr_SolrSearchConfig_legacyMode();
		single_createattr_SolrSearchConfig_groupingProperty();
		single_createattr_ComposedIndexedType_indexedType();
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
		single_createattr_SolrIndexedProperty_name();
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
		single_createattr_SolrIndexedProperty_customFacetSortProvider();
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
		single_createattr_SolrServerConfig_name();
		single_createattr_SolrServerConfig_mode();
		single_createattr_SolrServerConfig_embeddedMaster();
		single_createattr_SolrServerConfig_aliveCheckInterval();
		single_createattr_SolrServerConfig_connectionTimeout();
		single_createattr_SolrServerConfig_socketTimeout();
		single_createattr_SolrServerConfig_tcpNoDelay();
		single_createattr_SolrServerConfig_maxTotalConnections();
		single_createattr_SolrServerConfig_maxTotalConnectionsPerHostConfig();
		single_createattr_SolrServerConfig_readTimeout();
		single_createattr_SolrServerConfig_useMasterNodeExclusivelyForIndexing();
		single_createattr_SolrEndpointUrl_url();
		single_createattr_SolrEndpointUrl_master();
		single_createattr_SolrIndexOptimizationCronJob_facetSearchConfig();
		single_createattr_SolrIndexedCoresRecord_coreName();
		single_createattr_SolrIndexedCoresRecord_indexName();
		single_createattr_SolrIndexedCoresRecord_indexTime();
		single_createattr_SolrIndexedCoresRecord_currentIndexDataSubDirectory();
		single_createattr_SolrIndexedCoresRecord_serverMode();
		single_createattr_SolrIndexOperationRecord_startTime();
		single_createattr_SolrIndexOperationRecord_finishTime();
		single_createattr_SolrIndexOperationRecord_mode();
		single_createattr_SolrIndexOperationRecord_status();
		single_createattr_SolrIndexOperationRecord_threadId();
		single_createattr_SolrIndexOperationRecord_clusterId();
		single_createattr_SolrIndexOperationRecord_failedReason();
		single_createattr_SolrQueryAggregatedStats_time();
		single_createattr_SolrQueryAggregatedStats_indexConfig();
		single_createattr_SolrQueryAggregatedStats_language();
		single_createattr_SolrQueryAggregatedStats_query();
		single_createattr_SolrQueryAggregatedStats_count();
		single_createattr_SolrQueryAggregatedStats_avgNumberOfResults();
		single_createattr_SolrUpdateSynonymsCronJob_language();
		single_createattr_SolrUpdateStopWordsCronJob_language();
		// Each relation call passes the relation name and a boolean, then two ends of seven values
		// each: qualifier, type code, boolean, flag value, two booleans and an int. In this
		// relation and the next three, both ends pass the same values true, 31, true, true, 2, and
		// the LanriNexConfig end is always named facetSearchConfigs. The relation names say
		// SolrFacetSearchConfig, but the type code at that end is LanriNexConfig.
		createRelationAttributes("SolrFacetSearchConfig2CatalogVersionRelation", false, "facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, "catalogVersions", "CatalogVersion", true, 31, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2CurrencyRelation", false, "facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, "currencies", "Currency", true, 31, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2LanguageRelation", false, "facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, "languages", "Language", true, 31, true, true, 2);
		// SolrValueRangeSet is reached from LanriNexConfig here as solrValueRangeSets and
		// from SolrIndexedProperty as rangeSets further down. The rangeSet property created
		// earlier on SolrIndexedProperty is a separate qualifier from the relation's rangeSets.
		createRelationAttributes("SolrFacetSearchConfig2SolrValueRangeSetRelation", false, "facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, "solrValueRangeSets", "SolrValueRangeSet", true, 31, true, true, 2);
		// Unlike the four relations above, the SolrValueRangeSet end here passes false, false, 0
		// with flag 23. The SolrValueRange end keeps true, true, 2, with flag 63. The relations
		// that follow mostly split their ends the same way, with false, false, 0 on the first end.
		createRelationAttributes("SolrValueRangeSet2SolrValueRangeRelation", false, "solrValueRangeSet", "SolrValueRangeSet", true, 23, false, false, 0, "solrValueRanges", "SolrValueRange", true, 63, true, true, 2);
		// This relation names the LanriNexConfig end facetSearchConfig, while the SolrIndexedType
		// relation and the two update cron job relations name it lanriNexConfig. Code reading that
		// attribute on a related type has to use the qualifier given in that type's own relation.
		createRelationAttributes("SolrFacetSearchConfig2SolrIndexerCronJob", false, "facetSearchConfig", "LanriNexConfig", true, 23, false, false, 0, "solrIndexerCronJob", "SolrIndexerCronJob", true, 15, true, true, 2);
		// The indexer query, indexed property and query parameter ends all pass flag 47 with true,
		// true, 2, and their parent ends pass flag 31 with false, false, 0.
		createRelationAttributes("SolrIndexedType2SolrIndexerQuery", false, "solrIndexedType", "SolrIndexedType", true, 31, false, false, 0, "solrIndexerQueries", "SolrIndexerQuery", true, 47, true, true, 2);
		createRelationAttributes("SolrIndexedType2SolrIndexedProperty", false, "solrIndexedType", "SolrIndexedType", true, 31, false, false, 0, "solrIndexedProperties", "SolrIndexedProperty", true, 47, true, true, 2);
		createRelationAttributes("SolrIndexerQuery2SolrIndexerQueryParameter", false, "solrIndexerQuery", "SolrIndexerQuery", true, 31, false, false, 0, "solrIndexerQueryParameters", "SolrIndexerQueryParameter", true, 47, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2SolrIndexedType", false, "lanriNexConfig", "LanriNexConfig", true, 31, false, false, 0, "solrIndexedTypes", "SolrIndexedType", true, 15, true, true, 2);
		// The SolrEndpointUrl end passes true, false, 2, not the true, true, 2 used by the
		// indexed-type and cron-job ends above.
		createRelationAttributes("SolrServerConfig2SolrEndpointUrl", false, "solrServerConfig", "SolrServerConfig", true, 31, false, false, 0, "solrEndpointUrls", "SolrEndpointUrl", true, 15, true, false, 2);
		createRelationAttributes("SolrIndexedProperty2SolrValueRangeSetRelation", false, "indexedProperties", "SolrIndexedProperty", true, 31, true, true, 2, "rangeSets", "SolrValueRangeSet", true, 31, true, true, 2);
		// The keywordRedirects end ends with true, false, 0, a combination no other second end in
		// this method uses.
		createRelationAttributes("SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect", false, "facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0, "keywordRedirects", "LanriNexKeywordRedirect", true, 31, true, false, 0);
		createRelationAttributes("SolrFacetSearchConfig2SolrUpdateSynonymsCronJob", false, "lanriNexConfig", "LanriNexConfig", true, 23, false, false, 0, "solrUpdateSynonymsCronJobs", "SolrUpdateSynonymsCronJob", true, 31, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2SolrUpdateStopWordsCronJob", false, "lanriNexConfig", "LanriNexConfig", true, 23, false, false, 0, "solrUpdateStopWordsCronJobs", "SolrUpdateStopWordsCronJob", true, 31, true, true, 2);
		// synonyms here and StopWords below each appear as the first end of two relations, one to
		// Language and one to LanriNexConfig. As a result, both SolrSynonymConfig and
		// SolrStopWord get a language and a facetSearchConfig attribute.
		createRelationAttributes("SolrSynonymConfig2Language", false, "synonyms", "SolrSynonymConfig", true, 31, true, true, 2, "language", "Language", true, 23, false, false, 0);
		createRelationAttributes("SolrSynonymConfig2SolrFacetSearchConfig", false, "synonyms", "SolrSynonymConfig", true, 31, true, true, 2, "facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0);
		createRelationAttributes("SolrStopWord2Language", false, "StopWords", "SolrStopWord", true, 31, true, true, 2, "language", "Language", true, 23, false, false, 0);
		createRelationAttributes("SolrStopWord2SolrFacetSearchConfig", false, "StopWords", "SolrStopWord", true, 31, true, true, 2, "facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0);
		// The indexOperations end passes true, true, 0. That differs from true, true, 2 on
		// solrValueRanges, the only other end with flag 63.
		createRelationAttributes("IndexCore2IndexOperationRecords", false, "solrIndexCoreRecord", "SolrIndexedCoresRecord", true, 23, false, false, 0, "indexOperations", "SolrIndexOperationRecord", true, 63, true, true, 0);
		// Both redeclarations run last, after every attribute and relation. They name the same
		// qualifier, value type IndexerOperationValues and flag 23 that
		// single_createattr_SolrIndexerCronJob_indexerOperation uses at the very start, so that
		// creation always precedes them.
		single_createattr_SolrIndexerHotUpdateCronJob_indexerOperation();
		single_createattr_SolrExtIndexerCronJob_indexerOperation();
	}

	/**
	 * Creates indexerOperation on SolrIndexerCronJob. The two redeclarations at the end of
	 * performModifyTypes repeat its qualifier, its IndexerOperationValues type and its flag 23 on
	 * SolrIndexerHotUpdateCronJob and SolrExtIndexerCronJob.
	 */
	public void single_createattr_SolrIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		// sqlColumnDefinitions stays null here and in every createPropertyAttribute method shown,
		// except the query attribute of SolrExtIndexerCronJob.
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerCronJob", "indexerOperation", null, "IndexerOperationValues",
				23, null, sqlColumnDefinitions);
	}

	/**
	 * The value type is given as the type code IndexerHintsMapping, not a Java class name. The
	 * flag 31 differs from the 23 of indexerOperation on the same owning type.
	 */
	public void single_createattr_SolrIndexerCronJob_indexerHints() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerCronJob", "indexerHints", null, "IndexerHintsMapping",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * String-valued attributes are typed by the full class name java.lang.String. Item and
	 * collection types are typed by bare codes such as Media or ItemCollection.
	 */
	public void single_createattr_SolrIndexerHotUpdateCronJob_indexTypeName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerHotUpdateCronJob", "indexTypeName", null, "java.lang.String",
				23, null, sqlColumnDefinitions);
	}

	/**
	 * A redeclaration takes only the type code, qualifier, value type and flag. Unlike
	 * createPropertyAttribute, it has no default-value argument and no column map.
	 */
	public void single_createattr_SolrIndexerHotUpdateCronJob_indexerOperation() throws JaloBusinessException
	{
		redeclareAttribute( "SolrIndexerHotUpdateCronJob", "indexerOperation", "IndexerOperationValues",
		23);
	}

	/**
	 * items holds an ItemCollection with flag 15, the same flag given to the document attribute of
	 * LanriNexConfig.
	 */
	public void single_createattr_SolrIndexerHotUpdateCronJob_items() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerHotUpdateCronJob", "items", null, "ItemCollection",
				15, null, sqlColumnDefinitions);
	}

	/**
	 * This mirrors the hot-update redeclaration for SolrExtIndexerCronJob. Both pass
	 * IndexerOperationValues and 23, matching the creation on SolrIndexerCronJob, so changing that
	 * attribute's type or flag means changing all three calls.
	 */
	public void single_createattr_SolrExtIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		redeclareAttribute( "SolrExtIndexerCronJob", "indexerOperation", "IndexerOperationValues",
		23);
	}

	/**
	 * indexedType here is a plain java.lang.String attribute. It is separate from the
	 * SolrIndexedType type code used at relation ends.
	 */
	public void single_createattr_SolrExtIndexerCronJob_indexedType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrExtIndexerCronJob", "indexedType", null, "java.lang.String",
				23, null, sqlColumnDefinitions);
	}

	/**
	 * indexedProperties has value type StringCollection with flag 31, not the SolrIndexedProperty
	 * type that the SolrIndexedType2SolrIndexedProperty relation links.
	 */
	public void single_createattr_SolrExtIndexerCronJob_indexedProperties() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrExtIndexerCronJob", "indexedProperties", null, "StringCollection",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * query is the only attribute in this class created with a non-null column definition map. A
	 * new HashMap is built on each call, so no map is shared between invocations.
	 */
	public void single_createattr_SolrExtIndexerCronJob_query() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		// The map has a single entry, the key _no_db_ mapped to HYBRIS.LONG_STRING, and goes in as
		// the last argument where the other methods pass null.
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute( "SolrExtIndexerCronJob", "query", null, "java.lang.String",
				23, null, sqlColumnDefinitions);
	}

	/**
	 * queryParameterProvider is a java.lang.String with flag 31, the same flag as
	 * indexedProperties on this owning type, while indexedType and query use 23.
	 */
	public void single_createattr_SolrExtIndexerCronJob_queryParameterProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrExtIndexerCronJob", "queryParameterProvider", null, "java.lang.String",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * name is created with flag 2069, the only flag value above 63 passed anywhere in this class.
	 * All its other arguments match the plain String attributes.
	 */
	public void single_createattr_LanriNexConfig_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "name", null, "java.lang.String",
				2069, null,
				sqlColumnDefinitions);
	}

	/**
	 * description takes flag 31, while name on the same type takes 2069, so the two attributes are
	 * not declared alike despite both being strings.
	 */
	public void single_createattr_LanriNexConfig_description() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "description", null, "java.lang.String",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * document references the Media type with flag 15, the flag also used by the items collection
	 * and several relation ends.
	 */
	public void single_createattr_LanriNexConfig_document() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "document", null, "Media",
				15, null, sqlColumnDefinitions);
	}

	/**
	 * solrSearchConfig uses flag 23, while solrIndexConfig and solrServerConfig below use 31. All
	 * three reference item types by their type codes.
	 */
	public void single_createattr_LanriNexConfig_solrSearchConfig() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrSearchConfig", null, "SolrSearchConfig",
				23, null, sqlColumnDefinitions);
	}

	/**
	 * SolrIndexConfig is the owning type of the batchSize, numberOfThreads and mode attributes
	 * created in performModifyTypes, and this attribute points a LanriNexConfig at one such item.
	 */
	public void single_createattr_LanriNexConfig_solrIndexConfig() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrIndexConfig", null, "SolrIndexConfig",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * SolrServerConfig is also the first end of SolrServerConfig2SolrEndpointUrl, so a
	 * LanriNexConfig reaches endpoint URLs through this attribute and that relation.
	 */
	public void single_createattr_LanriNexConfig_solrServerConfig() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrServerConfig", null, "SolrServerConfig",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * indexNamePrefix is a java.lang.String with flag 31, the same arguments as description apart
	 * from the qualifier.
	 */
	public void single_createattr_LanriNexConfig_indexNamePrefix() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "indexNamePrefix", null, "java.lang.String",
				31, null, sqlColumnDefinitions);
	}

	/**
	 * Unlike the methods above, this one calls createJaloAttribute with the value type
	 * SolrSynonymLangMapping. It passes no column map and no default value, just one null after
	 * the type.
	 */
	public void single_createattr_LanriNexConfig_languageSynonymMapping() throws JaloBusinessException
	{
		// The argument order differs from createPropertyAttribute: the value type comes before the
		// null, and the flag 31 is last.
		createJaloAttribute( "LanriNexConfig", "languageSynonymMapping", "SolrSynonymLangMapping", null,
		31);
	}

}
