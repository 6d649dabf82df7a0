package processing;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each single_createattr_<Type>_<attribute> method defines exactly one attribute. The method name
 * must match the type code and qualifier strings passed inside. Types and attribute types are
 * given only as strings, so a renamed type must be updated here by hand; the compiler cannot check
 * it. Every failure surfaces as JaloBusinessException, and no method keeps state, so each call
 * stands on its own.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public void single_createattr_FlexibleSearchCronJob_query() throws JaloBusinessException
	{
		// A null map passes no per-database column types for this attribute.
		Map _attributeDefinitions = null;
		createPropertyAttribute("FlexibleSearchCronJob", "query", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_FlexibleSearchCronJob_failOnUnknown() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("FlexibleSearchCronJob", "failOnUnknown", null, "java.lang.Boolean", 23, null, _attributeDefinitions);
	}

	public void single_createattr_FlexibleSearchCronJob_dontNeedTotal() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("FlexibleSearchCronJob", "dontNeedTotal", null, "java.lang.Boolean", 23, null, _attributeDefinitions);
	}

	public void single_createattr_FlexibleSearchCronJob_rangeStart() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("FlexibleSearchCronJob", "rangeStart", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_FlexibleSearchCronJob_count() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("FlexibleSearchCronJob", "count", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_FlexibleSearchCronJob_searchResult() throws JaloBusinessException
	{
		// createJaloAttribute takes no definitions map, so no database-specific column type can be
		// set for this attribute.
		createJaloAttribute("FlexibleSearchCronJob", "searchResult", "StringCollection", null, 29);
	}

	public void single_createattr_Step_batchJob() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "batchJob", null, "BatchJob", 2069, null, _attributeDefinitions);
	}

	public void single_createattr_Step_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "code", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	public void single_createattr_Step_sequenceNumber() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "sequenceNumber", null, "java.lang.Integer", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_Step_synchronous() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "synchronous", null, "java.lang.Boolean", 23, null, _attributeDefinitions);
	}

	public void single_createattr_Step_errorMode() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "errorMode", null, "ErrorMode", 31, null, _attributeDefinitions);
	}

	public void single_createattr_JobLog_step() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("JobLog", "step", null, "Step", 2077, null, _attributeDefinitions);
	}

	public void single_createattr_JobLog_message() throws JaloBusinessException
	{
		// Keys name a target database and values the column type used there. Here the text goes to
		// a character large-object column rather than a length-limited string column. Attributes
		// without such a map get no per-database override.
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		_attributeDefinitions.put("sap","NCLOB");
		// The same three entries appear for JobSearchRestriction.query and
		// BusinessProcess.endMessage. Change them together so the long-text attributes stay stored
		// alike.
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		// The definitions map matches JobSearchRestriction.query, but the modifier value differs
		// (10269 here, 8223 there). Copy storage and modifiers separately when adding a similar
		// attribute.
		createPropertyAttribute("JobLog", "message", null, "java.lang.String", 10269, null, _attributeDefinitions);
	}

	public void single_createattr_JobLog_shortMessage() throws JaloBusinessException
	{
		createJaloAttribute("JobLog", "shortMessage", "java.lang.String", null, 29);
	}

	public void single_createattr_JobLog_level() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("JobLog", "level", null, "JobLogLevel", 2069, null, _attributeDefinitions);
	}

	public void single_createattr_JobMedia_locked() throws JaloBusinessException
	{
		createJaloAttribute("JobMedia", "locked", "java.lang.Boolean", null, 23);
	}

	public void single_createattr_LogFile_owner() throws JaloBusinessException
	{
		// This redeclares an existing "owner" attribute on LogFile with "CronJob" as its type
		// instead of creating a new one. So no definitions map can be supplied.
		redeclareAttribute("LogFile", "owner", "CronJob", 2069);
	}

	public void single_createattr_SessionTimeoutJob_code() throws JaloBusinessException
	{
		// SessionTimeoutJob and RemoveItemsJob redeclare "code" with the same type and modifier
		// value. Keep the two in step.
		redeclareAttribute("SessionTimeoutJob", "code", "java.lang.String", 31);
	}

	public void single_createattr_RemoveItemsJob_code() throws JaloBusinessException
	{
		redeclareAttribute("RemoveItemsJob", "code", "java.lang.String", 31);
	}

	public void single_createattr_RemoveItemsCronJob_itemPKs() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("RemoveItemsCronJob", "itemPKs", null, "Media", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_RemoveItemsCronJob_itemsFound() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("RemoveItemsCronJob", "itemsFound", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_RemoveItemsCronJob_itemsDeleted() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("RemoveItemsCronJob", "itemsDeleted", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_RemoveItemsCronJob_itemsRefused() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("RemoveItemsCronJob", "itemsRefused", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_RemoveItemsCronJob_createSavedValues() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("RemoveItemsCronJob", "createSavedValues", null, "java.lang.Boolean", 23, null, _attributeDefinitions);
	}

	public void single_createattr_MoveMediaCronJob_medias() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MoveMediaCronJob", "medias", null, "MediaCollection", 31, null, _attributeDefinitions);
	}

	public void single_createattr_MoveMediaCronJob_targetFolder() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MoveMediaCronJob", "targetFolder", null, "MediaFolder", 31, null, _attributeDefinitions);
	}

	public void single_createattr_MoveMediaCronJob_movedMediasCount() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MoveMediaCronJob", "movedMediasCount", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_MediaFolderStructureMigrationCronJob_mediaFolder() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MediaFolderStructureMigrationCronJob", "mediaFolder", null, "MediaFolder", 23, null, _attributeDefinitions);
	}

	public void single_createattr_CleanupDynamicProcessDefinitionsCronJob_timeThreshold() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CleanupDynamicProcessDefinitionsCronJob", "timeThreshold", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CleanupDynamicProcessDefinitionsCronJob_versionThreshold() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CleanupDynamicProcessDefinitionsCronJob", "versionThreshold", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CleanUpCronJob_xDaysOld() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		// Unlike the other Integer attributes in this class, which use 31, this one passes 65559.
		// Keep the value as given when copying this method.
		createPropertyAttribute("CleanUpCronJob", "xDaysOld", null, "java.lang.Integer", 65559, null, _attributeDefinitions);
	}

	public void single_createattr_CleanUpCronJob_excludeCronJobs() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CleanUpCronJob", "excludeCronJobs", null, "CronJobList", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CleanUpCronJob_resultcoll() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CleanUpCronJob", "resultcoll", null, "CronJobResultCollection", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CleanUpCronJob_statuscoll() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CleanUpCronJob", "statuscoll", null, "CronJobStatusCollection", 31, null, _attributeDefinitions);
	}

	public void single_createattr_JobSearchRestriction_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("JobSearchRestriction", "code", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_JobSearchRestriction_type() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("JobSearchRestriction", "type", null, "ComposedType", 31, null, _attributeDefinitions);
	}

	public void single_createattr_JobSearchRestriction_query() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		_attributeDefinitions.put("sap","NCLOB");
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		// Uses the same long-text map as JobLog.message but a different modifier value, so only
		// the storage part may be copied.
		createPropertyAttribute("JobSearchRestriction", "query", null, "java.lang.String", 8223, null, _attributeDefinitions);
	}

	public void single_createattr_ServicelayerJob_springId() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ServicelayerJob", "springId", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_ServicelayerJob_springIdCronJobFactory() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ServicelayerJob", "springIdCronJobFactory", null, "java.lang.String", 2079, null, _attributeDefinitions);
	}

	public void single_createattr_ScriptingJob_springId() throws JaloBusinessException
	{
		// Type and modifier value match ServicelayerJob.springId; keep them equal when either
		// changes. DynamicMaintenanceCleanupJob.springId repeats the same pair.
		redeclareAttribute("ScriptingJob", "springId", "java.lang.String", 2071);
	}

	public void single_createattr_ScriptingJob_scriptURI() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ScriptingJob", "scriptURI", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	public void single_createattr_MaintenanceCleanupJob_threshold() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MaintenanceCleanupJob", "threshold", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_MaintenanceCleanupJob_searchType() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MaintenanceCleanupJob", "searchType", null, "ComposedType", 31, null, _attributeDefinitions);
	}

	public void single_createattr_DynamicMaintenanceCleanupJob_springId() throws JaloBusinessException
	{
		redeclareAttribute("DynamicMaintenanceCleanupJob", "springId", "java.lang.String", 2071);
	}

	public void single_createattr_DynamicMaintenanceCleanupJob_searchScript() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("DynamicMaintenanceCleanupJob", "searchScript", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_DynamicMaintenanceCleanupJob_processScript() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("DynamicMaintenanceCleanupJob", "processScript", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Task_runnerBean() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "runnerBean", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_Task_executionDate() throws JaloBusinessException
	{
		// The Date is created as a dynamic attribute, while executionTimeMillis beside it is a
		// stored Long property. A change to one of the pair should be checked against the other.
		createDynamicAttribute("Task", "executionDate", "java.util.Date", null, 31);
	}

	public void single_createattr_Task_executionTimeMillis() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "executionTimeMillis", null, "java.lang.Long", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Task_failed() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "failed", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Same split as executionDate: a dynamic Date next to a stored Long millisecond property, both
	 * with modifier value 2079. TaskCondition defines the identical pair.
	 */
	public void single_createattr_Task_expirationDate() throws JaloBusinessException
	{
		createDynamicAttribute("Task", "expirationDate", "java.util.Date", null, 2079);
	}

	public void single_createattr_Task_expirationTimeMillis() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "expirationTimeMillis", null, "java.lang.Long", 2079, null, _attributeDefinitions);
	}

	public void single_createattr_Task_context() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		// Only the "oracle" key is overridden for this Object value. Every other database gets no
		// override from this map. BusinessProcessParameter.value uses the same single entry.
		_attributeDefinitions.put("oracle","BLOB");
		createPropertyAttribute("Task", "context", null, "java.lang.Object", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Task_contextItem() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "contextItem", null, "Item", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Task_nodeId() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "nodeId", null, "java.lang.Integer", 2079, null, _attributeDefinitions);
	}

	public void single_createattr_Task_retry() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "retry", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Task_runningOnClusterNode() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "runningOnClusterNode", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_TaskCondition_uniqueID() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("TaskCondition", "uniqueID", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_TaskCondition_expirationDate() throws JaloBusinessException
	{
		createDynamicAttribute("TaskCondition", "expirationDate", "java.util.Date", null, 2079);
	}

	public void single_createattr_TaskCondition_expirationTimeMillis() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("TaskCondition", "expirationTimeMillis", null, "java.lang.Long", 2079, null, _attributeDefinitions);
	}

	public void single_createattr_TaskCondition_processedDate() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("TaskCondition", "processedDate", null, "java.util.Date", 31, null, _attributeDefinitions);
	}

	public void single_createattr_TaskCondition_fulfilled() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("TaskCondition", "fulfilled", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_TaskCondition_consumed() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("TaskCondition", "consumed", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_AbstractAction_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("AbstractAction", "code", null, "java.lang.String", 2069, null, _attributeDefinitions);
	}

	public void single_createattr_AbstractAction_type() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("AbstractAction", "type", null, "ActionType", 2069, null, _attributeDefinitions);
	}

	public void single_createattr_AbstractAction_target() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("AbstractAction", "target", null, "java.lang.String", 2069, null, _attributeDefinitions);
	}

	public void single_createattr_BusinessProcessParameter_name() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BusinessProcessParameter", "name", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_BusinessProcessParameter_value() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		// Same single "oracle" override as Task.context; any other database gets none.
		_attributeDefinitions.put("oracle","BLOB");
		createPropertyAttribute("BusinessProcessParameter", "value", null, "java.lang.Object", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_BusinessProcess_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BusinessProcess", "code", null, "java.lang.String", 2069, null, _attributeDefinitions);
	}

	public void single_createattr_BusinessProcess_processDefinitionName() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BusinessProcess", "processDefinitionName", null, "java.lang.String", 2069, null, _attributeDefinitions);
	}

	public void single_createattr_BusinessProcess_processDefinitionVersion() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BusinessProcess", "processDefinitionVersion", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_BusinessProcess_state() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BusinessProcess", "state", null, "ProcessState", 23, null, _attributeDefinitions);
	}

	public void single_createattr_BusinessProcess_processState() throws JaloBusinessException
	{
		// BusinessProcess ends up with two attributes of type ProcessState: "state" as a property
		// attribute and "processState" as a Jalo attribute. Renaming either must leave the other
		// intact.
		createJaloAttribute("BusinessProcess", "processState", "ProcessState", null, 29);
	}

	public void single_createattr_BusinessProcess_endMessage() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		_attributeDefinitions.put("sap","NCLOB");
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		// This long-text attribute uses modifier value 31 with the same map as JobLog.message.
		// Storage and modifiers vary independently across these attributes.
		createPropertyAttribute("BusinessProcess", "endMessage", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_ProcessTask_action() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ProcessTask", "action", null, "java.lang.String", 2069, null, _attributeDefinitions);
	}

	public void single_createattr_ProcessTaskLog_returnCode() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ProcessTaskLog", "returnCode", null, "java.lang.String", 2079, null, _attributeDefinitions);
	}

	public void single_createattr_ProcessTaskLog_startDate() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ProcessTaskLog", "startDate", null, "java.util.Date", 2079, null, _attributeDefinitions);
	}

	public void single_createattr_ProcessTaskLog_endDate() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ProcessTaskLog", "endDate", null, "java.util.Date", 2079, null, _attributeDefinitions);
	}

	public void single_createattr_ProcessTaskLog_actionId() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ProcessTaskLog", "actionId", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_ProcessTaskLog_clusterId() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ProcessTaskLog", "clusterId", null, "java.lang.Integer", 2071, null, _attributeDefinitions);
	}

	public void single_createattr_ProcessTaskLog_logMessages() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		// The "sap" entry is CLOB here, while the other long-text attributes in this class map
		// that key to NCLOB. Do not fold this map into a shared one without choosing which column
		// type applies.
		_attributeDefinitions.put("sap","CLOB");
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("ProcessTaskLog", "logMessages", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_ScriptingTask_scriptURI() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ScriptingTask", "scriptURI", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	public void single_createattr_ScriptingTask_runnerBean() throws JaloBusinessException
	{
		// Redeclared with the same type and modifier value as Task.runnerBean. Change both
		// together.
		redeclareAttribute("ScriptingTask", "runnerBean", "java.lang.String", 2071);
	}
}
