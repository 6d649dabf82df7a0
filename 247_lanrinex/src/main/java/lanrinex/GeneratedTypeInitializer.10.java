package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each public method applies one attribute's settings through a single call to
 * setAttributeProperties. The first two strings name the type and the attribute, and the method
 * name spells out the same pair, so a rename has to change the method name and both strings
 * together. In every call the seventh and eighth arguments are true, the sixth and ninth are null,
 * and a new empty HashMap goes in as the tenth. No entries are ever added here.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public void single_setAttributeProperties_SolrIndexConfig_exportPath() throws JaloBusinessException
	{
		// A separate map per call keeps one attribute's properties apart from another's, even if
		// the callee adds entries.
		final Map attributeProperties = new HashMap();
		// Where there is no default, the default object (fourth argument) and its source text
		// (fifth) are both null. Every attribute below with no default follows this same pattern.
		setAttributeProperties("SolrIndexConfig", "exportPath", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_numberOfThreads() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// The default is given twice: once as the Integer object and once as the Java source text
		// that builds it. Edit both together, or the stored value and its text will disagree.
		setAttributeProperties("SolrIndexConfig", "numberOfThreads", Boolean.valueOf(false), Integer.valueOf(1), "Integer.valueOf(1)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_indexMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// The enumeration default is looked up through em() each time this method runs, so
		// IndexMode with code DIRECT must resolve at that point. The quoted string repeats the
		// same lookup as source text, with escaped quotes, and must name the same type and code.
		setAttributeProperties("SolrIndexConfig", "indexMode", Boolean.valueOf(false), em().getEnumerationValue("IndexMode", "DIRECT"), "em().getEnumerationValue(\"IndexMode\",\"DIRECT\")", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_commitMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// The SolrCommitMode/AFTER_INDEX lookup and its quoted source text must stay identical for
		// the same reason as indexMode.
		setAttributeProperties("SolrIndexConfig", "commitMode", Boolean.valueOf(false), em().getEnumerationValue("SolrCommitMode", "AFTER_INDEX"), "em().getEnumerationValue(\"SolrCommitMode\",\"AFTER_INDEX\")", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_optimizeMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// As with the other enumeration defaults, SolrOptimizeMode/NEVER has to resolve when this
		// method runs.
		setAttributeProperties("SolrIndexConfig", "optimizeMode", Boolean.valueOf(false), em().getEnumerationValue("SolrOptimizeMode", "NEVER"), "em().getEnumerationValue(\"SolrOptimizeMode\",\"NEVER\")", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_ignoreErrors() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// The source text here is "java.lang.Boolean.FALSE", while distributedIndexing uses
		// "Boolean.FALSE". Both name the same constant as the Boolean.FALSE object passed next to
		// them.
		setAttributeProperties("SolrIndexConfig", "ignoreErrors", Boolean.valueOf(false), Boolean.FALSE, "java.lang.Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_legacyMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "legacyMode", Boolean.valueOf(false), Boolean.FALSE, "java.lang.Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_maxRetries() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "maxRetries", Boolean.valueOf(false), Integer.valueOf(2), "Integer.valueOf(2)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_maxBatchRetries() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// The batch retry default of 3 is one more than maxRetries' default of 2.
		setAttributeProperties("SolrIndexConfig", "maxBatchRetries", Boolean.valueOf(false), Integer.valueOf(3), "Integer.valueOf(3)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_distributedIndexing() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "distributedIndexing", Boolean.valueOf(false), Boolean.FALSE, "Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexConfig_nodeGroup() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexConfig", "nodeGroup", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_name() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// Only this attribute and SolrIndexedCoresRecord.coreName pass true as the third argument.
		// Every other call passes false.
		setAttributeProperties("SolrServerConfig", "name", Boolean.valueOf(true), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_mode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "mode", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_embeddedMaster() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "embeddedMaster", Boolean.valueOf(false), Boolean.FALSE, "java.lang.Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_aliveCheckInterval() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// This default of 5000 matches socketTimeout and indexingAliveCheckInterval.
		// connectionTimeout and indexingConnectionTimeout use 8000.
		setAttributeProperties("SolrServerConfig", "aliveCheckInterval", Boolean.valueOf(false), Integer.valueOf(5000), "Integer.valueOf(5000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_connectionTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "connectionTimeout", Boolean.valueOf(false), Integer.valueOf(8000), "Integer.valueOf(8000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_socketTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "socketTimeout", Boolean.valueOf(false), Integer.valueOf(5000), "Integer.valueOf(5000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_tcpNoDelay() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "tcpNoDelay", Boolean.valueOf(false), Boolean.TRUE, "Boolean.TRUE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_maxTotalConnections() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// The total default of 100 is four times the per-host default of 25 set on
		// maxTotalConnectionsPerHostConfig.
		setAttributeProperties("SolrServerConfig", "maxTotalConnections", Boolean.valueOf(false), Integer.valueOf(100), "Integer.valueOf(100)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_maxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// At 25 per host against a total of 100, four hosts at this default fill the total default
		// exactly (4 × 25 = 100). Change the two defaults together if that ratio matters.
		setAttributeProperties("SolrServerConfig", "maxTotalConnectionsPerHostConfig", Boolean.valueOf(false), Integer.valueOf(25), "Integer.valueOf(25)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_username() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "username", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_password() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "password", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_indexingAliveCheckInterval() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// Each indexing* default copies its non-indexing counterpart: 5000, 8000, true, 100 and
		// 25, with null for the credentials. The only exception is indexingSocketTimeout.
		setAttributeProperties("SolrServerConfig", "indexingAliveCheckInterval", Boolean.valueOf(false), Integer.valueOf(5000), "Integer.valueOf(5000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_indexingConnectionTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingConnectionTimeout", Boolean.valueOf(false), Integer.valueOf(8000), "Integer.valueOf(8000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_indexingSocketTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// This default of 60000 is twelve times socketTimeout's 5000. It is the one indexing*
		// default that differs from its counterpart.
		setAttributeProperties("SolrServerConfig", "indexingSocketTimeout", Boolean.valueOf(false), Integer.valueOf(60000), "Integer.valueOf(60000)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_indexingTcpNoDelay() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// The source text "Boolean.TRUE" matches the Boolean.TRUE object, as it does for
		// tcpNoDelay.
		setAttributeProperties("SolrServerConfig", "indexingTcpNoDelay", Boolean.valueOf(false), Boolean.TRUE, "Boolean.TRUE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_indexingMaxTotalConnections() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingMaxTotalConnections", Boolean.valueOf(false), Integer.valueOf(100), "Integer.valueOf(100)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_indexingMaxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingMaxTotalConnectionsPerHostConfig", Boolean.valueOf(false), Integer.valueOf(25), "Integer.valueOf(25)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_indexingUsername() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingUsername", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_indexingPassword() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "indexingPassword", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_readTimeout() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// Unlike the other timeout attributes, readTimeout gets no default. Both the object and
		// its source text are null.
		setAttributeProperties("SolrServerConfig", "readTimeout", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_useMasterNodeExclusivelyForIndexing() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// This attribute has no default either, unlike the Boolean attributes above that default
		// to FALSE or TRUE.
		setAttributeProperties("SolrServerConfig", "useMasterNodeExclusivelyForIndexing", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_numShards() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// Both numShards and replicationFactor default to 1.
		setAttributeProperties("SolrServerConfig", "numShards", Boolean.valueOf(false), Integer.valueOf(1), "Integer.valueOf(1)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_replicationFactor() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrServerConfig", "replicationFactor", Boolean.valueOf(false), Integer.valueOf(1), "Integer.valueOf(1)", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_solrQueryMethod() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// SolrQueryMethod with code GET must resolve through em() when this method runs. The
		// quoted text repeats the same lookup.
		setAttributeProperties("SolrServerConfig", "solrQueryMethod", Boolean.valueOf(false), em().getEnumerationValue("SolrQueryMethod", "GET"), "em().getEnumerationValue(\"SolrQueryMethod\",\"GET\")", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrServerConfig_version() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// This is the only call whose eleventh argument is not null. It passes the name
		// "solrServerConfigVersionProvider" and otherwise follows the no-default pattern.
		setAttributeProperties("SolrServerConfig", "version", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, "solrServerConfigVersionProvider");
	}

	public void single_setAttributeProperties_SolrEndpointUrl_url() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrEndpointUrl", "url", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrEndpointUrl_master() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// Every SolrEndpointUrl starts with master set to FALSE unless a value is given.
		setAttributeProperties("SolrEndpointUrl", "master", Boolean.valueOf(false), Boolean.FALSE, "java.lang.Boolean.FALSE", null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexOptimizationCronJob_facetSearchConfig() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOptimizationCronJob", "facetSearchConfig", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexedCoresRecord_coreName() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// Like SolrServerConfig.name, this call passes true as the third argument, unlike the rest
		// of SolrIndexedCoresRecord.
		setAttributeProperties("SolrIndexedCoresRecord", "coreName", Boolean.valueOf(true), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexedCoresRecord_indexName() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "indexName", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexedCoresRecord_indexTime() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "indexTime", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexedCoresRecord_currentIndexDataSubDirectory() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "currentIndexDataSubDirectory", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexedCoresRecord_serverMode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexedCoresRecord", "serverMode", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexOperationRecord_startTime() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "startTime", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexOperationRecord_finishTime() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "finishTime", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexOperationRecord_mode() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "mode", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexOperationRecord_status() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "status", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexOperationRecord_threadId() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "threadId", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexOperationRecord_clusterId() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "clusterId", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrIndexOperationRecord_failedReason() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrIndexOperationRecord", "failedReason", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrQueryAggregatedStats_time() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "time", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrQueryAggregatedStats_indexConfig() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "indexConfig", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrQueryAggregatedStats_language() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "language", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrQueryAggregatedStats_query() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "query", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrQueryAggregatedStats_count() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "count", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrQueryAggregatedStats_avgNumberOfResults() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		setAttributeProperties("SolrQueryAggregatedStats", "avgNumberOfResults", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}

	public void single_setAttributeProperties_SolrUpdateSynonymsCronJob_language() throws JaloBusinessException
	{
		final Map attributeProperties = new HashMap();
		// SolrQueryAggregatedStats also has a "language" attribute. Each call names its own type,
		// so the two stay separate.
		setAttributeProperties("SolrUpdateSynonymsCronJob", "language", Boolean.valueOf(false), null, null, null, Boolean.valueOf(true), Boolean.valueOf(true), null, attributeProperties, null);
	}
	
}
