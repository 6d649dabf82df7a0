/*
 * Sets up the attributes of the Solr-related types and both ends of their relations. Each public
 * method makes one call to the inherited setAttributeProperties, passing a type name and an
 * attribute name written as string literals. The flag and value arguments are the same in nearly
 * every call. Each method builds its own empty HashMap, keeps no state, and lets any
 * JaloBusinessException from the call reach its caller unchanged. No method reads anything another
 * one writes, so nothing in this class makes one call depend on another or on call order.
 * Attribute methods are named after the type and attribute they set, while relation methods are
 * named after the relation and the end; in those the touched type shows only inside the call.
 */
package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

// Sets the attribute and relation properties for the Solr types, one method per attribute or relation end.
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/** Property initialization */
	public void single_setAttributeProperties_SolrServerConfig_readTimeout() throws JaloBusinessException
	{
		// Each method makes a fresh map, so no call can see entries from another. The map is empty
		// when it is passed on, and nothing in this class adds to it afterwards.
		Map customPropsMap = new HashMap();
		// The arguments are, in order: type name, attribute name, a boolean, two value positions,
		// a further position, two booleans, a position, the map and a last position. This call
		// passes false, then three nulls, then true twice and null, which is the pattern almost
		// every call below repeats. The type and attribute are plain strings, so the compiler does
		// not check them, and a rename elsewhere will not flag this line.
		setAttributeProperties("SolrServerConfig", "readTimeout", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrServerConfig_useMasterNodeExclusivelyForIndexing() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Unlike the master call on SolrEndpointUrl below, this call passes null in the fourth and
		// fifth positions, so it matches readTimeout above argument for argument.
		setAttributeProperties("SolrServerConfig", "useMasterNodeExclusivelyForIndexing", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrEndpointUrl_url() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrEndpointUrl gets three settings in this class: url here, master next, and
		// solrServerConfig from the SolrServerConfig2SolrEndpointUrl relation further down.
		setAttributeProperties("SolrEndpointUrl", "url", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrEndpointUrl_master() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This is the only call here with non-null fourth and fifth arguments: the object
		// Boolean.FALSE and a string that spells the same Java expression. The compiler does not
		// tie the two together, so if one is changed, change the other so both still name the same
		// value.
		setAttributeProperties("SolrEndpointUrl", "master", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexOptimizationCronJob_facetSearchConfig() throws JaloBusinessException
	{
		// SolrIndexOptimizationCronJob takes part in no relation method in this class, so this is
		// its only setting here.
		Map customPropsMap = new HashMap();
		// The attribute name facetSearchConfig also appears on SolrIndexerCronJob,
		// LanriNexConfig-linked keyword redirects, synonym and stop-word types. Each call
		// names its own type, so these are separate settings.
		setAttributeProperties("SolrIndexOptimizationCronJob", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexedCoresRecord_coreName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This is the only call in the class whose third argument is true. Every other call,
		// including the other four SolrIndexedCoresRecord attributes below, passes false, so
		// changing this flag affects coreName alone.
		setAttributeProperties("SolrIndexedCoresRecord", "coreName", true, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexedCoresRecord_indexName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrIndexedCoresRecord also appears at the end of the class as the target end of
		// IndexCore2IndexOperationRecords, where it gets indexOperations.
		setAttributeProperties("SolrIndexedCoresRecord", "indexName", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexedCoresRecord_indexTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "indexTime", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexedCoresRecord_currentIndexDataSubDirectory() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Each attribute has its own method, so a caller that wants currentIndexDataSubDirectory
		// and serverMode both must call both methods. Nothing here chains one to the next.
		setAttributeProperties("SolrIndexedCoresRecord", "currentIndexDataSubDirectory", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexedCoresRecord_serverMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "serverMode", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexOperationRecord_startTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The seven SolrIndexOperationRecord attributes start here and run through failedReason.
		// The type's reference back to SolrIndexedCoresRecord is set separately, by the
		// IndexCore2IndexOperationRecords source method at the end.
		setAttributeProperties("SolrIndexOperationRecord", "startTime", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexOperationRecord_finishTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "finishTime", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexOperationRecord_mode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This type uses the name mode, while SolrIndexedCoresRecord above uses serverMode. They
		// are separate strings on separate types and are set independently.
		setAttributeProperties("SolrIndexOperationRecord", "mode", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexOperationRecord_status() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "status", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexOperationRecord_threadId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "threadId", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexOperationRecord_clusterId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// threadId and clusterId get identical arguments and differ only in the attribute string.
		setAttributeProperties("SolrIndexOperationRecord", "clusterId", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrIndexOperationRecord_failedReason() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "failedReason", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrQueryAggregatedStats_time() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrQueryAggregatedStats takes part in no relation method in this class, so these six
		// attribute calls are all its settings here.
		setAttributeProperties("SolrQueryAggregatedStats", "time", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrQueryAggregatedStats_indexConfig() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "indexConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrQueryAggregatedStats_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The attribute name language is set on several types in this class: here, on the two
		// update cron jobs just below, and on SolrSynonymConfig and SolrStopWord near the end.
		// Each call names its own type, so changing one leaves the others as they are.
		setAttributeProperties("SolrQueryAggregatedStats", "language", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrQueryAggregatedStats_query() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "query", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrQueryAggregatedStats_count() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "count", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrQueryAggregatedStats_avgNumberOfResults() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// avgNumberOfResults gets the same arguments as count above; neither passes anything in
		// the value positions.
		setAttributeProperties("SolrQueryAggregatedStats", "avgNumberOfResults", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrUpdateSynonymsCronJob_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrUpdateSynonymsCronJob also gets lanriNexConfig from the
		// LanriNexConfig2SolrUpdateSynonymsCronJob source method. That method and this one set
		// different attributes on the same type.
		setAttributeProperties("SolrUpdateSynonymsCronJob", "language", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Property initialization */
	public void single_setAttributeProperties_SolrUpdateStopWordsCronJob_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Like the synonyms job above, SolrUpdateStopWordsCronJob gets language here and
		// lanriNexConfig from its relation method further down.
		setAttributeProperties("SolrUpdateStopWordsCronJob", "language", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_source() throws JaloBusinessException
	{
		// Each relation has a _source and a _target method, one per end. The _source method sets
		// the attribute on the type at the other end that points back. For example, for
		// LanriNexConfig2CatalogVersionRelation it sets CatalogVersion.facetSearchConfigs.
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersion", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The _target method sets the attribute on the type named first in the relation. Here that
		// is LanriNexConfig.catalogVersions, which is the reverse of the _source call
		// above.
		setAttributeProperties("LanriNexConfig", "catalogVersions", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Currency gets the same attribute name, facetSearchConfigs, as CatalogVersion above. Only
		// the type string tells the two calls apart.
		setAttributeProperties("Currency", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Plural on both ends, currencies here and facetSearchConfigs on Currency, as with the
		// catalog version pair above.
		setAttributeProperties("LanriNexConfig", "currencies", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Language gets three attributes in this class: facetSearchConfigs here, and synonyms and
		// StopWords from the synonym and stop-word relations further down.
		setAttributeProperties("Language", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("LanriNexConfig", "languages", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrValueRangeSet gets facetSearchConfigs here, solrValueRanges from the next relation,
		// and indexedProperties from the SolrIndexedProperty relation further down.
		setAttributeProperties("SolrValueRangeSet", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("LanriNexConfig", "solrValueRangeSets", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This is the only call that names SolrValueRange. Its attribute solrValueRangeSet is
		// singular, while the other end, solrValueRanges, is plural.
		setAttributeProperties("SolrValueRange", "solrValueRangeSet", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrValueRangeSet", "solrValueRanges", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Here the attribute is facetSearchConfig, while the matching end on SolrIndexedType
		// further down is lanriNexConfig. The two spellings are distinct strings, so keep
		// each as written.
		setAttributeProperties("SolrIndexerCronJob", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// LanriNexConfig.solrIndexerCronJob is singular, unlike solrUpdateSynonymsCronJobs and
		// solrUpdateStopWordsCronJobs, which are set further down on the same type.
		setAttributeProperties("LanriNexConfig", "solrIndexerCronJob", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrIndexerQuery gets solrIndexedType here and solrIndexerQueryParameters as the target
		// end of the SolrIndexerQuery2SolrIndexerQueryParameter relation below.
		setAttributeProperties("SolrIndexerQuery", "solrIndexedType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrIndexedType collects solrIndexerQueries here, solrIndexedProperties next, and
		// lanriNexConfig from the LanriNexConfig2SolrIndexedType source method.
		setAttributeProperties("SolrIndexedType", "solrIndexerQueries", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The attribute name solrIndexedType is set on both SolrIndexerQuery and
		// SolrIndexedProperty. These are two settings, each keyed by its own type string.
		setAttributeProperties("SolrIndexedProperty", "solrIndexedType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedType", "solrIndexedProperties", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrIndexerQueryParameter is named only in this call. Its single attribute points back
		// to SolrIndexerQuery, which gets the plural solrIndexerQueryParameters in the next
		// method.
		setAttributeProperties("SolrIndexerQueryParameter", "solrIndexerQuery", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "solrIndexerQueryParameters", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Only three types reach LanriNexConfig through an attribute named lanriNexConfig:
		// SolrIndexedType here and the two update cron jobs below. The others use
		// facetSearchConfig or facetSearchConfigs.
		setAttributeProperties("SolrIndexedType", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// LanriNexConfig gets more attributes in this class than any other type: nine as a target
		// end, plus synonyms and StopWords as a source end.
		setAttributeProperties("LanriNexConfig", "solrIndexedTypes", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrEndpointUrl now has its third setting here, after url and master near the top.
		setAttributeProperties("SolrEndpointUrl", "solrServerConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrServerConfig gets solrEndpointUrls here, alongside readTimeout and
		// useMasterNodeExclusivelyForIndexing from the attribute methods at the top.
		setAttributeProperties("SolrServerConfig", "solrEndpointUrls", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The attribute names in this relation, indexedProperties and rangeSets, do not repeat the
		// type names, so search for these strings rather than for SolrIndexedProperty or
		// SolrValueRangeSet.
		setAttributeProperties("SolrValueRangeSet", "indexedProperties", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "rangeSets", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// LanriNexKeywordRedirect appears only in this relation. Its back reference uses the
		// singular facetSearchConfig, matching SolrIndexerCronJob rather than SolrIndexedType.
		setAttributeProperties("LanriNexKeywordRedirect", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// keywordRedirects drops the LanriNex prefix that the type name carries.
		setAttributeProperties("LanriNexConfig", "keywordRedirects", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The cron job end is named lanriNexConfig here, while the LanriNexConfig end in the next
		// method is the plural solrUpdateSynonymsCronJobs.
		setAttributeProperties("SolrUpdateSynonymsCronJob", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("LanriNexConfig", "solrUpdateSynonymsCronJobs", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The stop-words cron job mirrors the synonyms cron job above, with the same
		// lanriNexConfig name on this end.
		setAttributeProperties("SolrUpdateStopWordsCronJob", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("LanriNexConfig", "solrUpdateStopWordsCronJobs", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrSynonymConfig2Language_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Language.synonyms pairs with SolrSynonymConfig.language, which is set in the next
		// method.
		setAttributeProperties("Language", "synonyms", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrSynonymConfig2Language_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrSynonymConfig", "language", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// LanriNexConfig.synonyms is lower case, unlike the StopWords attribute set on the same
		// type two relations below.
		setAttributeProperties("LanriNexConfig", "synonyms", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrSynonymConfig's two references, language and facetSearchConfig, match SolrStopWord's
		// two references set in the methods below.
		setAttributeProperties("SolrSynonymConfig", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrStopWord2Language_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Both stop-word back references, here and on LanriNexConfig, use StopWords with a
		// capital S, unlike every other attribute name in this file. Keep the spelling unless the
		// attribute itself is renamed.
		setAttributeProperties("Language", "StopWords", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrStopWord2Language_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// SolrStopWord.language pairs with Language.StopWords above, in the same way that
		// SolrSynonymConfig.language pairs with Language.synonyms.
		setAttributeProperties("SolrStopWord", "language", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The same capitalised StopWords name as on Language, now on LanriNexConfig.
		// LanriNexConfig also carries synonyms from the relation just above.
		setAttributeProperties("LanriNexConfig", "StopWords", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This completes the facetSearchConfig back references, alongside SolrSynonymConfig and
		// LanriNexKeywordRedirect.
		setAttributeProperties("SolrStopWord", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_IndexCore2IndexOperationRecords_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The relation name IndexCore2IndexOperationRecords contains neither type name, and the
		// attribute solrIndexCoreRecord is spelled differently from the type
		// SolrIndexedCoresRecord. Keep these strings as written.
		setAttributeProperties("SolrIndexOperationRecord", "solrIndexCoreRecord", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/** Relation initialization */
	public void single_setRelAttributeProperties_IndexCore2IndexOperationRecords_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// indexOperations on SolrIndexedCoresRecord is the other end of solrIndexCoreRecord above.
		// Like every method here, it makes its call independently of the others.
		setAttributeProperties("SolrIndexedCoresRecord", "indexOperations", false, null, null, null, true, true, null, customPropsMap, null);
	}
}
