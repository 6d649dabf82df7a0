package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.Map;

/**
 * Single-attribute creation methods for Solr-related types, each registering one property or dynamic attribute on its
 * type.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Each method here registers exactly one attribute and nothing else, so an attribute can be
	 * added or dropped through its own method. Type names, qualifiers and value types are passed
	 * as string literals. Renaming a type or an attribute means editing the literal here as well.
	 * The JaloBusinessException from the create call is never caught, so a failure ends the method
	 * with nothing more attempted.
	 */
	public void single_createattr_SolrIndexConfig_maxBatchRetries() throws JaloBusinessException
	{
		// This local is always null and is passed as the argument labelled columnDefinitions.
		// Despite its name, it fills the column-definitions slot and nothing else.
		final Map includedAttributes = null;
		// Every property attribute in this class passes null as its third and sixth arguments.
		// Only the type, qualifier, value type and modifier value vary from method to method.
		createPropertyAttribute(
				"SolrIndexConfig",
				"maxBatchRetries",
				null,
				"java.lang.Integer",
				/*modifiers*/ 65567,
				null,
				/*columnDefinitions*/ includedAttributes);
	}

	/**
	 * This uses the same modifier value as maxBatchRetries above. SolrIndexerDistributedProcess
	 * indexOperationId and externalIndexOperation use it too.
	 */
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

	/**
	 * nodeGroup uses the modifier value shared by most attributes in this class, not the one used
	 * by the other two SolrIndexConfig attributes.
	 */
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

	/**
	 * name shares its modifier value only with SolrIndexedCoresRecord coreName and indexName and
	 * with SolrIndex facetSearchConfig. A change meant for all of them has to be made in each
	 * method.
	 */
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

	/**
	 * The value type is a type code, SolrServerModes, not a Java class name.
	 * SolrIndexedCoresRecord serverMode uses the same code but a different modifier value.
	 */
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

	/**
	 * tcpNoDelay and the other Boolean attributes here share one modifier value. The exceptions
	 * are distributedIndexing and externalIndexOperation, which use the value of maxBatchRetries.
	 */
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

	/**
	 * username and password carry a modifier value that no attributes use apart from these two and
	 * their indexing counterparts.
	 */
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

	/**
	 * From here on, each indexing attribute repeats a connection attribute above with the same
	 * value type and the same modifier value. Changing only one side of a pair makes the two
	 * differ.
	 */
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

	/**
	 * readTimeout has no indexing counterpart, unlike the connection attributes before it.
	 */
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

	/**
	 * solrQueryMethod takes its value type as a type code, like mode.
	 */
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

	/**
	 * version is the only dynamic attribute in this class. It is created with
	 * createDynamicAttribute, which takes no column-definitions argument and orders its arguments
	 * differently: the value type comes third and the modifiers come last. Its modifier value
	 * appears nowhere else here.
	 */
	public void single_createattr_SolrServerConfig_version() throws JaloBusinessException
	{
		// The modifier value is held in a named local here, while the property attributes pass it
		// inline with a label comment.
		final int     modifiers      = 29;
		createDynamicAttribute("SolrServerConfig", "version", "java.lang.String", null, modifiers);
	}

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

	/**
	 * master has the same value type and modifier value as the other Boolean attributes in this
	 * class.
	 */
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

	/**
	 * This mode takes IndexerOperationValues, while SolrServerConfig mode takes SolrServerModes.
	 * The same qualifier is registered on two types with different value types.
	 */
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

	/**
	 * clusterId is the only Integer attribute that uses the modifier value shared with the Boolean
	 * attributes. The other Integer attributes use a different value.
	 */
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

	/**
	 * All six aggregated-stats attributes use one of two modifier values, split by value type.
	 * time, indexConfig, language and query share one; count and avgNumberOfResults share the
	 * other.
	 */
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

	/**
	 * count is a Long and avgNumberOfResults a Double. Elsewhere the numeric attributes are
	 * Integer, apart from SolrIndexerDistributedProcess indexOperationId.
	 */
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

	/**
	 * The synonyms and stop-words cron jobs each register their own language attribute, with the
	 * same value type and the same modifier value.
	 */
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

	/**
	 * Session user, language and currency are stored as plain strings. SolrQueryAggregatedStats
	 * language, by contrast, is typed as Language.
	 */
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

	/**
	 * indexOperationId is a Long, and indexOperation below takes the IndexerOperationValues code
	 * also used by SolrIndexOperationRecord mode.
	 */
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

	/**
	 * facetSearchConfig, indexedType and index are all java.lang.String on this type, not
	 * references to other types.
	 */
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

	/**
	 * indexedProperties and indexerHints take the type codes StringCollection and
	 * IndexerHintsMapping, given by name like the enum-style codes above.
	 */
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

	/**
	 * On SolrIndex, facetSearchConfig uses the name/coreName modifier value rather than the one
	 * used for the same qualifier on SolrIndexOptimizationCronJob.
	 */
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
}
