package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import java.util.Map;

/**
 * Runs the attribute setup calls for the Solr facet search types and creates their relation attributes.
 */
@SuppressWarnings({"unchecked","cast"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer 
{
	// Creates the single attributes first, then the relation attributes, then two final
	// attributes. Nothing here catches exceptions, so a JaloBusinessException from any call ends
	// the method and every later call is skipped. The method is final, so subclasses cannot change
	// this order.
	@Override
	protected final void performModifyTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// Single attributes are grouped by type. A new attribute call belongs in its type's group,
		// ahead of the relation block below.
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
		single_createattr_SolrSearchConfig_enableHighlighting();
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
		single_createattr_SolrIndexedType_additionalParameters();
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
		single_createattr_SolrIndexConfig_distributedIndexing();
		single_createattr_SolrIndexConfig_nodeGroup();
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
		single_createattr_SolrSort_code();
		single_createattr_SolrSort_name();
		single_createattr_SolrSort_useBoost();
		single_createattr_SolrSortField_fieldName();
		single_createattr_SolrSortField_ascending();
		// Each relation call takes the relation name and a flag that is false for every relation
		// here. It then takes two ends in the same shape: qualifier, type name, a boolean, a
		// number, two booleans and a number. The first four relations, through line 265, give both
		// ends plural qualifiers and identical values (true, 31, true, true, 2).
		createRelationAttributes("SolrFacetSearchConfig2CatalogVersionRelation", false,
				"facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, 
				"catalogVersions", "CatalogVersion", true, 31, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2CurrencyRelation", false,
				"facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, 
				"currencies", "Currency", true, 31, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2LanguageRelation", false,
				"facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, 
				"languages", "Language", true, 31, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2SolrValueRangeSetRelation", false,
				"facetSearchConfigs", "LanriNexConfig", true, 31, true, true, 2, 
				"solrValueRangeSets", "SolrValueRangeSet", true, 31, true, true, 2);
		// From here on, most relations pair a singular qualifier ending in false, false, 0 with a
		// plural qualifier carrying true, true. A new relation of this shape should keep that
		// pairing.
		createRelationAttributes("SolrValueRangeSet2SolrValueRangeRelation", false,
				"solrValueRangeSet", "SolrValueRangeSet", true, 23, false, false, 0, 
				"solrValueRanges", "SolrValueRange", true, 63, true, true, 2);
		// On the singular end this relation uses 23 where the neighbouring ones use 31. The values
		// are not uniform across singular ends, so copy them from a relation of matching kind.
		createRelationAttributes("SolrFacetSearchConfig2SolrIndexerCronJob", false,
				"facetSearchConfig", "LanriNexConfig", true, 23, false, false, 0, 
				"solrIndexerCronJob", "SolrIndexerCronJob", true, 15, true, true, 2);
		createRelationAttributes("SolrIndexedType2SolrIndexerQuery", false,
				"solrIndexedType", "SolrIndexedType", true, 31, false, false, 0, 
				"solrIndexerQueries", "SolrIndexerQuery", true, 47, true, true, 2);
		createRelationAttributes("SolrIndexedType2SolrIndexedProperty", false,
				"solrIndexedType", "SolrIndexedType", true, 31, false, false, 0, 
				"solrIndexedProperties", "SolrIndexedProperty", true, 47, true, true, 2);
		createRelationAttributes("SolrIndexerQuery2SolrIndexerQueryParameter", false,
				"solrIndexerQuery", "SolrIndexerQuery", true, 31, false, false, 0, 
				"solrIndexerQueryParameters", "SolrIndexerQueryParameter", true, 47, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2SolrIndexedType", false,
				"lanriNexConfig", "LanriNexConfig", true, 31, false, false, 0, 
				"solrIndexedTypes", "SolrIndexedType", true, 15, true, true, 2);
		// This is the only plural end with true, false, 2. Every other plural end in this block
		// has true, true.
		createRelationAttributes("SolrServerConfig2SolrEndpointUrl", false,
				"solrServerConfig", "SolrServerConfig", true, 31, false, false, 0, 
				"solrEndpointUrls", "SolrEndpointUrl", true, 15, true, false, 2);
		// Both ends have plural qualifiers and identical values, the same shape as the first four
		// relations.
		createRelationAttributes("SolrIndexedProperty2SolrValueRangeSetRelation", false,
				"indexedProperties", "SolrIndexedProperty", true, 31, true, true, 2, 
				"rangeSets", "SolrValueRangeSet", true, 31, true, true, 2);
		// This plural end uses true, false, 0, which differs from the true, true, 2 used by most
		// plural ends above.
		createRelationAttributes("SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect", false,
				"facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0, 
				"keywordRedirects", "LanriNexKeywordRedirect", true, 31, true, false, 0);
		createRelationAttributes("SolrFacetSearchConfig2SolrUpdateSynonymsCronJob", false,
				"lanriNexConfig", "LanriNexConfig", true, 23, false, false, 0, 
				"solrUpdateSynonymsCronJobs", "SolrUpdateSynonymsCronJob", true, 31, true, true, 2);
		createRelationAttributes("SolrFacetSearchConfig2SolrUpdateStopWordsCronJob", false,
				"lanriNexConfig", "LanriNexConfig", true, 23, false, false, 0, 
				"solrUpdateStopWordsCronJobs", "SolrUpdateStopWordsCronJob", true, 31, true, true, 2);
		// The plural end comes first here and the singular end second, the reverse of the
		// relations above. Argument order follows the two ends as listed, not which end is
		// singular, so do not swap the groups to match the earlier pattern.
		createRelationAttributes("SolrSynonymConfig2Language", false,
				"synonyms", "SolrSynonymConfig", true, 31, true, true, 2, 
				"language", "Language", true, 23, false, false, 0);
		createRelationAttributes("SolrSynonymConfig2SolrFacetSearchConfig", false,
				"synonyms", "SolrSynonymConfig", true, 31, true, true, 2, 
				"facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0);
		// The qualifier StopWords is capitalised, matching the capitalised StopWord attribute
		// created earlier. These names are passed exactly as written.
		createRelationAttributes("SolrStopWord2Language", false,
				"StopWords", "SolrStopWord", true, 31, true, true, 2, 
				"language", "Language", true, 23, false, false, 0);
		createRelationAttributes("SolrStopWord2SolrFacetSearchConfig", false,
				"StopWords", "SolrStopWord", true, 31, true, true, 2, 
				"facetSearchConfig", "LanriNexConfig", true, 31, false, false, 0);
		// This plural end ends in 0 where the earlier plural ends end in 2. From here through line
		// 328 the last value is 0 on both ends.
		createRelationAttributes("IndexCore2IndexOperationRecords", false,
				"solrIndexCoreRecord", "SolrIndexedCoresRecord", true, 23, false, false, 0, 
				"indexOperations", "SolrIndexOperationRecord", true, 63, true, true, 0);
		// The singular end carries 2069 instead of the 23 or 31 used above. The next three
		// relations use the same value on their singular ends.
		createRelationAttributes("SolrIndex2SolrIndexOperation", false,
				"index", "SolrIndex", true, 2069, false, false, 0, 
				"indexOperations", "SolrIndexOperation", true, 63, true, false, 0);
		createRelationAttributes("SolrIndexedType2SolrSearchQueryTemplate", false,
				"indexedType", "SolrIndexedType", true, 2069, false, false, 0, 
				"searchQueryTemplates", "SolrSearchQueryTemplate", true, 63, true, true, 0);
		createRelationAttributes("SolrIndexedProperty2SolrSearchQueryProperty", false,
				"indexedProperty", "SolrIndexedProperty", true, 2069, false, false, 0, 
				"searchQueryProperties", "SolrSearchQueryProperty", true, 63, true, true, 0);
		createRelationAttributes("SolrSearchQueryTemplate2SolrSearchQueryProperty", false,
				"searchQueryTemplate", "SolrSearchQueryTemplate", true, 2069, false, false, 0, 
				"searchQueryProperties", "SolrSearchQueryProperty", true, 63, true, true, 0);
		createRelationAttributes("SolrSearchQueryTemplate2SolrSearchQuerySort", false,
				"searchQueryTemplate", "SolrSearchQueryTemplate", true, 2069, false, false, 0, 
				"searchQuerySorts", "SolrSearchQuerySort", true, 63, true, true, 0);
		// The last two relations go back to ending the plural end with 2, as in the earlier block.
		createRelationAttributes("SolrIndexedType2SolrSortRel", false,
				"indexedType", "SolrIndexedType", true, 23, false, false, 0, 
				"sorts", "SolrSort", true, 63, true, true, 2);
		createRelationAttributes("SolrSort2SolrSortFieldRel", false,
				"sort", "SolrSort", true, 23, false, false, 0, 
				"fields", "SolrSortField", true, 63, true, true, 2);
		// These two attribute calls run after every relation attribute exists. The other
		// indexerOperation call, for SolrIndexerCronJob, runs first of all. Moving them into the
		// single-attribute block above would change what has already been created when they run.
		single_createattr_SolrIndexerHotUpdateCronJob_indexerOperation();
		single_createattr_SolrExtIndexerCronJob_indexerOperation();
	}
}
