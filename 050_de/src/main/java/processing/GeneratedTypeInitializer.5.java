package processing;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Every method here sets the properties of exactly one attribute, named in the method as
 * type_attribute. The type and attribute names are repeated as literals in each call, so the
 * duplicate-string check is silenced for the whole class rather than pulling them into constants.
 */
@SuppressWarnings("squid:S1192")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Each method builds its own empty custom-property map and makes a single call. No method
	 * reads state left by another, so they can run in any order.
	 */
	public void single_setAttributeProperties_Trigger_timeTable() throws JaloBusinessException
	{
		// This is a fresh, empty map on every call. Nothing put into it for one attribute can leak
		// into another attribute's call.
		Map customPropsMap = new HashMap();
	
		// A name is passed in the last argument here. Most attributes in this class pass null
		// there.
		setAttributeProperties("Trigger", "timeTable",false, null, null, null, true, true, null, customPropsMap, "triggerTimetable");
	
	}
	
	public void single_setAttributeProperties_Trigger_cronExpression() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Trigger", "cronExpression",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Trigger_maxAcceptableDelay() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// The fourth argument is the default value and the fifth is the same expression written as
		// source text. The two must spell the same value; if one changes without the other, they
		// no longer agree.
		setAttributeProperties("Trigger", "maxAcceptableDelay",false, Integer.valueOf(-1), "Integer.valueOf(-1)", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_cronJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// The third argument is true for cronJob, step and sequenceNumber. It is false for every
		// other ChangeDescriptor attribute.
		setAttributeProperties("ChangeDescriptor", "cronJob",true, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_step() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ChangeDescriptor", "step",true, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_changedItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ChangeDescriptor", "changedItem",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_sequenceNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ChangeDescriptor", "sequenceNumber",true, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_saveTimestamp() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ChangeDescriptor", "saveTimestamp",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_previousItemState() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ChangeDescriptor", "previousItemState",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_changeType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ChangeDescriptor", "changeType",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ChangeDescriptor", "description",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MediaProcessCronJob_jobMedia() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MediaProcessCronJob", "jobMedia",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MediaProcessCronJob_currentLine() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MediaProcessCronJob", "currentLine",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MediaProcessCronJob_lastSuccessfulLine() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MediaProcessCronJob", "lastSuccessfulLine",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_URLCronJob_URL() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("URLCronJob", "URL",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_FlexibleSearchCronJob_query() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("FlexibleSearchCronJob", "query",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_FlexibleSearchCronJob_failOnUnknown() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// Both failOnUnknown and dontNeedTotal default to Boolean.TRUE. Each is paired with the
		// source text "Boolean.TRUE".
		setAttributeProperties("FlexibleSearchCronJob", "failOnUnknown",false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_FlexibleSearchCronJob_dontNeedTotal() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("FlexibleSearchCronJob", "dontNeedTotal",false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_FlexibleSearchCronJob_rangeStart() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("FlexibleSearchCronJob", "rangeStart",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_FlexibleSearchCronJob_count() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("FlexibleSearchCronJob", "count",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_FlexibleSearchCronJob_searchResult() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("FlexibleSearchCronJob", "searchResult",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Step_batchJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Step", "batchJob",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Step_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// For Step, only code and sequenceNumber pass true as the third argument.
		setAttributeProperties("Step", "code",true, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Step_sequenceNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Step", "sequenceNumber",true, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Step_synchronous() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// synchronous defaults to Boolean.TRUE, unlike the Boolean.FALSE defaults of
		// JobMedia.locked and RemoveItemsCronJob.createSavedValues.
		setAttributeProperties("Step", "synchronous",false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Step_errorMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// Unlike the constant defaults elsewhere, this default is looked up through em() at the
		// moment the method runs. The ErrorMode enumeration and its FAIL value must therefore
		// already be resolvable by then, or this call cannot build its default. The escaped text
		// beside it repeats the lookup expression exactly, quotes included.
		setAttributeProperties("Step", "errorMode",false, em().getEnumerationValue("ErrorMode", "FAIL"), "em().getEnumerationValue(\"ErrorMode\", \"FAIL\")", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobLog_step() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// JobLog.step is the only JobLog attribute that passes true as the third argument.
		setAttributeProperties("JobLog", "step",true, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobLog_message() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("JobLog", "message",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobLog_shortMessage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("JobLog", "shortMessage",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobLog_level() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("JobLog", "level",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobMedia_locked() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// locked defaults to Boolean.FALSE, given both as an object and as the text
		// "Boolean.FALSE".
		setAttributeProperties("JobMedia", "locked",false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_LogFile_owner() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("LogFile", "owner",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_SessionTimeoutJob_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// The default code is the type's own name, "SessionTimeoutJob". The escaped literal in the
		// fifth argument is that same string with its quotes.
		setAttributeProperties("SessionTimeoutJob", "code",false, "SessionTimeoutJob", "\"SessionTimeoutJob\"", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_RemoveItemsJob_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// Same pattern as SessionTimeoutJob: the default code equals the type name
		// "RemoveItemsJob".
		setAttributeProperties("RemoveItemsJob", "code",false, "RemoveItemsJob", "\"RemoveItemsJob\"", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_RemoveItemsCronJob_itemPKs() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("RemoveItemsCronJob", "itemPKs",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_RemoveItemsCronJob_itemsFound() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("RemoveItemsCronJob", "itemsFound",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_RemoveItemsCronJob_itemsDeleted() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("RemoveItemsCronJob", "itemsDeleted",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_RemoveItemsCronJob_itemsRefused() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("RemoveItemsCronJob", "itemsRefused",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_RemoveItemsCronJob_createSavedValues() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// createSavedValues defaults to Boolean.FALSE. The other RemoveItemsCronJob attributes
		// have no default.
		setAttributeProperties("RemoveItemsCronJob", "createSavedValues",false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MoveMediaCronJob_medias() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MoveMediaCronJob", "medias",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MoveMediaCronJob_targetFolder() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MoveMediaCronJob", "targetFolder",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MoveMediaCronJob_movedMediasCount() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MoveMediaCronJob", "movedMediasCount",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MediaFolderStructureMigrationCronJob_mediaFolder() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MediaFolderStructureMigrationCronJob", "mediaFolder",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_CleanupDynamicProcessDefinitionsCronJob_timeThreshold() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("CleanupDynamicProcessDefinitionsCronJob", "timeThreshold",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_CleanupDynamicProcessDefinitionsCronJob_versionThreshold() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("CleanupDynamicProcessDefinitionsCronJob", "versionThreshold",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_CleanUpCronJob_xDaysOld() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// xDaysOld defaults to 14. The value Integer.valueOf(14) and the text
		// "Integer.valueOf(14)" must change together.
		setAttributeProperties("CleanUpCronJob", "xDaysOld",false, Integer.valueOf(14), "Integer.valueOf(14)", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_CleanUpCronJob_excludeCronJobs() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("CleanUpCronJob", "excludeCronJobs",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_CleanUpCronJob_resultcoll() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("CleanUpCronJob", "resultcoll",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_CleanUpCronJob_statuscoll() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("CleanUpCronJob", "statuscoll",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobSearchRestriction_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("JobSearchRestriction", "code",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobSearchRestriction_type() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("JobSearchRestriction", "type",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobSearchRestriction_query() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("JobSearchRestriction", "query",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ServicelayerJob_springId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ServicelayerJob", "springId",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ServicelayerJob_springIdCronJobFactory() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ServicelayerJob", "springIdCronJobFactory",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ScriptingJob_springId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// springId defaults to the string "scriptingJobPerformable" rather than null. The fifth
		// argument holds the same string in quoted form.
		setAttributeProperties("ScriptingJob", "springId",false, "scriptingJobPerformable", "\"scriptingJobPerformable\"", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ScriptingJob_scriptURI() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("ScriptingJob", "scriptURI",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MaintenanceCleanupJob_threshold() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MaintenanceCleanupJob", "threshold",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_MaintenanceCleanupJob_searchType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("MaintenanceCleanupJob", "searchType",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_DynamicMaintenanceCleanupJob_springId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// springId defaults to "cleanupDynamicallyPerformable". This default is set on this type,
		// while ServicelayerJob.springId itself has none.
		setAttributeProperties("DynamicMaintenanceCleanupJob", "springId",false, "cleanupDynamicallyPerformable", "\"cleanupDynamicallyPerformable\"", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_DynamicMaintenanceCleanupJob_searchScript() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("DynamicMaintenanceCleanupJob", "searchScript",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_DynamicMaintenanceCleanupJob_processScript() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("DynamicMaintenanceCleanupJob", "processScript",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_runnerBean() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Task", "runnerBean",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_executionDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// executionDate passes a name in the last argument. executionTimeMillis, set below, passes
		// null there.
		setAttributeProperties("Task", "executionDate",false, null, null, null, true, true, null, customPropsMap, "Task_executionDateAttributeHandler");
	
	}
	
	public void single_setAttributeProperties_Task_executionTimeMillis() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Task", "executionTimeMillis",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_failed() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Task", "failed",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_expirationDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// expirationDate passes a name in the last argument, as executionDate does. The matching
		// expirationTimeMillis passes null.
		setAttributeProperties("Task", "expirationDate",false, null, null, null, true, true, null, customPropsMap, "Task_expirationDateAttributeHandler");
	
	}
	
	public void single_setAttributeProperties_Task_expirationTimeMillis() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Task", "expirationTimeMillis",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_context() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Task", "context",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_contextItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Task", "contextItem",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_nodeId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("Task", "nodeId",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_retry() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// retry defaults to zero. The text "new Integer(0)" mirrors the exact expression used for
		// the value, not Integer.valueOf.
		setAttributeProperties("Task", "retry",false, new Integer(0), "new Integer(0)", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_runningOnClusterNode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// runningOnClusterNode defaults to -1, the same default and text pair used for
		// Trigger.maxAcceptableDelay.
		setAttributeProperties("Task", "runningOnClusterNode",false, Integer.valueOf(-1), "Integer.valueOf(-1)", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_TaskCondition_uniqueID() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("TaskCondition", "uniqueID",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_TaskCondition_expirationDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// TaskCondition.expirationDate also passes a name in the last argument, which differs from
		// the one used for Task.expirationDate. expirationTimeMillis below passes null.
		setAttributeProperties("TaskCondition", "expirationDate",false, null, null, null, true, true, null, customPropsMap, "TaskCondition_expirationDateAttributeHandler");
	
	}
	
	public void single_setAttributeProperties_TaskCondition_expirationTimeMillis() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("TaskCondition", "expirationTimeMillis",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_TaskCondition_processedDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("TaskCondition", "processedDate",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_TaskCondition_fulfilled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("TaskCondition", "fulfilled",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_TaskCondition_consumed() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		setAttributeProperties("TaskCondition", "consumed",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
}
