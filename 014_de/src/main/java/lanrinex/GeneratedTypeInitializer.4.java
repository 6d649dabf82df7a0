/*
 * Registers persistent attributes on several item types by calling the inherited
 * createPropertyAttribute, with each method handling exactly one pair of owning type and attribute
 * qualifier. Every method follows the same path: it prepares a column-definition map, then passes
 * the owning type code, the qualifier, the attribute's value type and an integer flag value to the
 * superclass. The map is null in every method except the SolrIndexerQuery query one. No fields
 * exist here, so within this code no method depends on another's result or on call order. Any
 * JaloBusinessException thrown by the superclass call propagates unchanged, since none is caught.
 */
package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends AbstractTypeInitializer so that createPropertyAttribute is available to every method.
 * The methods are grouped by owning type: SolrIndexedProperty, SolrIndexerQuery,
 * SolrIndexerQueryParameter, SolrIndexConfig, SolrServerConfig, SolrEndpointUrl, two cron job
 * types, and the record and stats types.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Method names follow single_createattr_<type code>_<qualifier>, and the first two arguments
	 * repeat those two parts, here SolrIndexedProperty and ftsFuzzyQueryMinTermLength. Keep the
	 * name and the arguments in step when adding or renaming a method.
	 */
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Arguments in order are the owning type code, the qualifier, null, the value type as a
		// fully qualified Java class name, the flag value 31, null, and the column map. The value
		// 31 recurs for the other fuzzy, boost, min-length and wildcard-type attributes of
		// SolrIndexedProperty.
		createPropertyAttribute("SolrIndexedProperty", "ftsFuzzyQueryMinTermLength", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "ftsFuzzyQueryFuzziness", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Boost attributes on SolrIndexedProperty are all declared as java.lang.Float. The
		// min-term-length and fuzziness settings use java.lang.Integer.
		createPropertyAttribute("SolrIndexedProperty", "ftsFuzzyQueryBoost", null, "java.lang.Float", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsWildcardQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// This Boolean switch and ftsPhraseQuery pass 65567, while the Integer and Float fts
		// attributes around them pass 31. SolrIndexConfig.legacyMode, maxRetries and
		// maxBatchRetries use the same 65567.
		createPropertyAttribute("SolrIndexedProperty", "ftsWildcardQuery", null, "java.lang.Boolean", 65567, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "ftsWildcardQueryMinTermLength", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The value type here is a type code, SolrWildcardType, rather than a Java class name. The
		// same pattern applies later to IndexerOperationValues, IndexMode, SolrCommitMode,
		// SolrOptimizeMode, SolrServerModes, IndexerOperationStatus, User and Language.
		createPropertyAttribute("SolrIndexedProperty", "ftsWildcardQueryType", null, "SolrWildcardType", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "ftsWildcardQueryBoost", null, "java.lang.Float", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsPhraseQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "ftsPhraseQuery", null, "java.lang.Boolean", 65567, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsPhraseQuerySlop() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Slop is declared as java.lang.Float, not Integer like the min-term-length and fuzziness
		// settings. Code reading this attribute must expect a Float value.
		createPropertyAttribute("SolrIndexedProperty", "ftsPhraseQuerySlop", null, "java.lang.Float", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsPhraseQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "ftsPhraseQueryBoost", null, "java.lang.Float", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQuery_identifier() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// identifier and type on SolrIndexerQuery pass 2069. The same flag value is used for
		// SolrIndexConfig.name, SolrServerConfig.name and mode, and
		// SolrIndexedCoresRecord.coreName and indexName.
		createPropertyAttribute("SolrIndexerQuery", "identifier", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQuery_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// IndexerOperationValues is also the value type of SolrIndexOperationRecord.mode. There it
		// is passed with 23 instead of 2069.
		createPropertyAttribute("SolrIndexerQuery", "type", null, "IndexerOperationValues", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQuery_query() throws JaloBusinessException
	{
		// This is the only method that builds a non-null column-definition map. It creates a fresh
		// HashMap on each call, so nothing is shared between invocations or with other methods.
		Map sqlColumnDefinitions = new HashMap();
		// This single entry, keyed _no_db_, is the only column definition passed anywhere in this
		// class. Other String attributes such as identifier and parameterProvider get a null map.
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		// query uses flag 23, whereas the identifier String on the same type uses 2069. Both
		// differ from the 31 given to parameterProvider.
		createPropertyAttribute("SolrIndexerQuery", "query", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQuery_injectLastIndexTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The three inject Boolean attributes share 65559. The same value is used for batchSize,
		// numberOfThreads, ignoreErrors, embeddedMaster, tcpNoDelay,
		// useMasterNodeExclusivelyForIndexing, master, clusterId, count and avgNumberOfResults.
		createPropertyAttribute("SolrIndexerQuery", "injectLastIndexTime", null, "java.lang.Boolean", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQuery_injectCurrentTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexerQuery", "injectCurrentTime", null, "java.lang.Boolean", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQuery_injectCurrentDate() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexerQuery", "injectCurrentDate", null, "java.lang.Boolean", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQuery_user() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The value type of user is the User type code, passed with 31. The next attribute,
		// parameterProvider, is stored as a plain String with the same flag.
		createPropertyAttribute("SolrIndexerQuery", "user", null, "User", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQuery_parameterProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexerQuery", "parameterProvider", null, "java.lang.String", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQueryParameter_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// SolrIndexerQueryParameter receives two String attributes, name and value, both with flag
		// 23 and no column map.
		createPropertyAttribute("SolrIndexerQueryParameter", "name", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerQueryParameter_value() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexerQueryParameter", "value", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// name on SolrIndexConfig uses 2069, like the name attributes of SolrServerConfig and
		// SolrIndexerQuery.identifier. The name on SolrIndexerQueryParameter uses 23.
		createPropertyAttribute("SolrIndexConfig", "name", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_batchSize() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// batchSize and numberOfThreads are Integer attributes with 65559. exportPath, indexMode,
		// commitMode and optimizeMode use 31.
		createPropertyAttribute("SolrIndexConfig", "batchSize", null, "java.lang.Integer", 65559, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_exportPath() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexConfig", "exportPath", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_numberOfThreads() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexConfig", "numberOfThreads", null, "java.lang.Integer", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_indexMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// indexMode, commitMode and optimizeMode each reference a different type code. All three
		// pass 31 and no column map.
		createPropertyAttribute("SolrIndexConfig", "indexMode", null, "IndexMode", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_commitMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexConfig", "commitMode", null, "SolrCommitMode", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_optimizeMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexConfig", "optimizeMode", null, "SolrOptimizeMode", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_ignoreErrors() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// ignoreErrors passes 65559, while the Boolean legacyMode two methods below passes 65567.
		// These flag values are not interchangeable between attributes.
		createPropertyAttribute("SolrIndexConfig", "ignoreErrors", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_legacyMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexConfig", "legacyMode", null, "java.lang.Boolean", 65567, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_maxRetries() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// maxRetries and maxBatchRetries are Integer attributes sharing flag 65567 with
		// legacyMode. This sets them apart from batchSize and numberOfThreads.
		createPropertyAttribute("SolrIndexConfig", "maxRetries", null, "java.lang.Integer", 65567, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexConfig_maxBatchRetries() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexConfig", "maxBatchRetries", null, "java.lang.Integer", 65567, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrServerConfig", "name", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_mode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// SolrServerModes is also the value type of SolrIndexedCoresRecord.serverMode. Here it is
		// registered with 2069 and there with 31.
		createPropertyAttribute("SolrServerConfig", "mode", null, "SolrServerModes", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_embeddedMaster() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrServerConfig", "embeddedMaster", null, "java.lang.Boolean", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_aliveCheckInterval() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The interval, timeout and connection-count settings of SolrServerConfig are all
		// java.lang.Integer with 31. Only the Boolean settings of this type use 65559.
		createPropertyAttribute("SolrServerConfig", "aliveCheckInterval", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_connectionTimeout() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrServerConfig", "connectionTimeout", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_socketTimeout() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrServerConfig", "socketTimeout", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_tcpNoDelay() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrServerConfig", "tcpNoDelay", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_maxTotalConnections() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrServerConfig", "maxTotalConnections", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_maxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The qualifier maxTotalConnectionsPerHostConfig must match the method-name suffix
		// exactly. The superclass receives the string given here.
		createPropertyAttribute("SolrServerConfig", "maxTotalConnectionsPerHostConfig", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_readTimeout() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrServerConfig", "readTimeout", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrServerConfig_useMasterNodeExclusivelyForIndexing() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrServerConfig", "useMasterNodeExclusivelyForIndexing", null, "java.lang.Boolean", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrEndpointUrl_url() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// SolrEndpointUrl gets two attributes: url as a String with 23 and master as a Boolean
		// with 65559.
		createPropertyAttribute("SolrEndpointUrl", "url", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrEndpointUrl_master() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrEndpointUrl", "master", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexOptimizationCronJob_facetSearchConfig() throws JaloBusinessException
	{
		// facetSearchConfig is the only attribute of SolrIndexOptimizationCronJob registered here,
		// and its qualifier differs from the type code it holds.
		Map sqlColumnDefinitions = null;
		// The attribute type is another type given by its code, LanriNexConfig.
		// SolrQueryAggregatedStats.indexConfig points at the same type code.
		createPropertyAttribute("SolrIndexOptimizationCronJob", "facetSearchConfig", null, "LanriNexConfig", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedCoresRecord_coreName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// coreName and indexName on SolrIndexedCoresRecord both use 2069. The remaining attributes
		// of that type use 31.
		createPropertyAttribute("SolrIndexedCoresRecord", "coreName", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedCoresRecord_indexName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedCoresRecord", "indexName", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedCoresRecord_indexTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// indexTime, startTime and finishTime are java.util.Date attributes with 31.
		// SolrQueryAggregatedStats.time is also a Date, but it passes 23.
		createPropertyAttribute("SolrIndexedCoresRecord", "indexTime", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedCoresRecord_currentIndexDataSubDirectory() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedCoresRecord", "currentIndexDataSubDirectory", null, "java.lang.String", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedCoresRecord_serverMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedCoresRecord", "serverMode", null, "SolrServerModes", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexOperationRecord_startTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexOperationRecord", "startTime", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexOperationRecord_finishTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexOperationRecord", "finishTime", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexOperationRecord_mode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// mode and status on SolrIndexOperationRecord use the type codes IndexerOperationValues
		// and IndexerOperationStatus, both with 23.
		createPropertyAttribute("SolrIndexOperationRecord", "mode", null, "IndexerOperationValues", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexOperationRecord_status() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexOperationRecord", "status", null, "IndexerOperationStatus", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexOperationRecord_threadId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// threadId is a String with 23. clusterId, next, is an Integer with 65559, and
		// failedReason is a String with 31.
		createPropertyAttribute("SolrIndexOperationRecord", "threadId", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexOperationRecord_clusterId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexOperationRecord", "clusterId", null, "java.lang.Integer", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexOperationRecord_failedReason() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexOperationRecord", "failedReason", null, "java.lang.String", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrQueryAggregatedStats_time() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// SolrQueryAggregatedStats registers time, indexConfig, language and query, all with 23.
		// count and avgNumberOfResults, which follow, pass 65559.
		createPropertyAttribute("SolrQueryAggregatedStats", "time", null, "java.util.Date", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrQueryAggregatedStats_indexConfig() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrQueryAggregatedStats", "indexConfig", null, "LanriNexConfig", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrQueryAggregatedStats_language() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrQueryAggregatedStats", "language", null, "Language", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrQueryAggregatedStats_query() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrQueryAggregatedStats", "query", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrQueryAggregatedStats_count() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// count is the only java.lang.Long attribute in this class. avgNumberOfResults is the only
		// java.lang.Double.
		createPropertyAttribute("SolrQueryAggregatedStats", "count", null, "java.lang.Long", 65559, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrQueryAggregatedStats_avgNumberOfResults() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrQueryAggregatedStats", "avgNumberOfResults", null, "java.lang.Double", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrUpdateSynonymsCronJob_language() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Each of the two cron job types, SolrUpdateSynonymsCronJob and
		// SolrUpdateStopWordsCronJob, gets a language attribute of type code Language with 31.
		// SolrQueryAggregatedStats.language uses 23 instead.
		createPropertyAttribute("SolrUpdateSynonymsCronJob", "language", null, "Language", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_SolrUpdateStopWordsCronJob_language() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// This method mirrors the synonyms one apart from the owning type code. A change to either
		// language attribute would have to be made in both methods to keep them alike.
		createPropertyAttribute("SolrUpdateStopWordsCronJob", "language", null, "Language", 31, null, sqlColumnDefinitions);
	}
}
