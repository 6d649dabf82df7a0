package processing;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Declares this extension's type data in one fixed pass. First it creates the enumeration
	 * values, then sets relation end properties, then connects the relations. After that it sets
	 * item type and attribute properties, and finally collection and enumeration defaults. The
	 * method is final, so subclasses cannot reorder or skip these steps.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params)
			throws JaloBusinessException
	{
		Map customPropsMap = null;
		// Each list holds the values of one enumeration type, in the order written. The same code
		// may appear under several types: UNKNOWN is in CronJobStatus, CronJobResult and
		// JobLogLevel, and ERROR is in CronJobResult, JobLogLevel and ProcessState. Each value
		// belongs only to its own type.
		createEnumerationValues("CronJobStatus", false, Arrays.asList(	"RUNNINGRESTART", "RUNNING", "PAUSED", "FINISHED", "ABORTED",
															"UNKNOWN"));
		createEnumerationValues("CronJobResult", false, Arrays.asList(	"SUCCESS", "FAILURE", "ERROR", "UNKNOWN"));
		createEnumerationValues("JobLogLevel", false, Arrays.asList(	"DEBUG", "INFO", "WARNING", "ERROR", "FATAL",
															"UNKNOWN"));
		createEnumerationValues("ErrorMode", false, Arrays.asList(	"FAIL", "PAUSE", "IGNORE"));
		// The values start with SUNDAY, so anything that reads DayOfWeek values in creation order
		// sees Sunday first and Saturday last.
		createEnumerationValues("DayOfWeek", false, Arrays.asList(	"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY",
															"FRIDAY", "SATURDAY"));
		createEnumerationValues("ActionType", false, Arrays.asList(	"TASK", "PROCESS"));
		// ProcessState repeats RUNNING and ERROR from other enumerations, yet it stays a separate
		// type with its own six values.
		createEnumerationValues("ProcessState", false, Arrays.asList(	"CREATED", "RUNNING", "WAITING", "SUCCEEDED", "FAILED",
																"ERROR"));
		// All relation source ends are set first, then all target ends, and only then are the
		// relations connected. Item type properties come after all of this. A new relation should
		// join each of these three groups in the same position.
		single_setRelAttributeProperties_CronJobProcessedStepsRelation_source();
		single_setRelAttributeProperties_CronJobPendingStepsRelation_source();
		single_setRelAttributeProperties_JobSearchRestrictionRelation_source();
		single_setRelAttributeProperties_CompositeCronJobEntriesRelation_source();
		single_setRelAttributeProperties_CronJobJobLogsRelation_source();
		single_setRelAttributeProperties_JobTriggerRelation_source();
		single_setRelAttributeProperties_CronJobTriggerRelation_source();
		single_setRelAttributeProperties_JobCronJobRelation_source();
		single_setRelAttributeProperties_TaskConditionRelation_source();
		single_setRelAttributeProperties_Process2TaskRelation_source();
		single_setRelAttributeProperties_Process2ProcessParameterRelation_source();
		single_setRelAttributeProperties_Process2TaskLogRelation_source();
		// Target ends follow the same relation order as the source ends above, one call per
		// relation.
		single_setRelAttributeProperties_CronJobProcessedStepsRelation_target();
		single_setRelAttributeProperties_CronJobPendingStepsRelation_target();
		single_setRelAttributeProperties_JobSearchRestrictionRelation_target();
		single_setRelAttributeProperties_CompositeCronJobEntriesRelation_target();
		single_setRelAttributeProperties_CronJobJobLogsRelation_target();
		single_setRelAttributeProperties_JobTriggerRelation_target();
		single_setRelAttributeProperties_CronJobTriggerRelation_target();
		single_setRelAttributeProperties_JobCronJobRelation_target();
		single_setRelAttributeProperties_TaskConditionRelation_target();
		single_setRelAttributeProperties_Process2TaskRelation_target();
		single_setRelAttributeProperties_Process2ProcessParameterRelation_target();
		single_setRelAttributeProperties_Process2TaskLogRelation_target();
		// The relation name here must match the one in the
		// single_setRelAttributeProperties_*_source and *_target calls above. A rename has to
		// touch all three places. The two Step relations pass identical arguments apart from their
		// names and qualifiers.
		connectRelation(	"CronJobProcessedStepsRelation", false, "processedCronJobs", "CronJob", true,
								157, "processedSteps", "Step", true,
								31, true, true);
		connectRelation(	"CronJobPendingStepsRelation", false, "pendingCronJobs", "CronJob", true,
								157, "pendingSteps", "Step", true,
								31, true, true);
		connectRelation(	"JobSearchRestrictionRelation", false, "job", "Job", true, 31,
								"restrictions", "JobSearchRestriction", true, 63, true, true);
		connectRelation(	"CompositeCronJobEntriesRelation", false, "compositeCronJob", "CompositeCronJob", true,
								31, "compositeEntries", "CompositeEntry", true,
								63, true, true);
		connectRelation(	"CronJobJobLogsRelation", false, "cronJob", "CronJob", true,
								2069, "logs", "JobLog", true,
								61, true, true);
		connectRelation(	"JobTriggerRelation", false, "job", "Job", true, 2077,
								"triggers", "Trigger", true, 63, true, true);
		connectRelation(	"CronJobTriggerRelation", false, "cronJob", "CronJob", true,
								2077, "triggers", "Trigger", true,
								63, true, true);
		connectRelation(	"JobCronJobRelation", false, "job", "Job", true, 2069,
								"cronJobs", "CronJob", true, 29, true, true);
		connectRelation(	"TaskConditionRelation", false, "task", "Task", true, 31,
								"conditions", "TaskCondition", true, 63, true, true);
		connectRelation(	"Process2TaskRelation", false, "process", "BusinessProcess", true,
								2071, "currentTasks", "ProcessTask", true,
								31, true, true);
		connectRelation(	"Process2ProcessParameterRelation", false, "process", "BusinessProcess", true,
								2071, "contextParameters",
								"BusinessProcessParameter", true, 63, true, true);
		connectRelation(	"Process2TaskLogRelation", false, "process", "BusinessProcess", true,
								2071, "taskLogs", "ProcessTaskLog", true,
								63, true, true);
		// A new map is built before every setItemTypeProperties call, so a flag put for one type
		// never carries into the next type. Reusing one map would add systemType or
		// legacyPersistence to every type set after the first put.
		customPropsMap = new HashMap();
		customPropsMap.put("legacyPersistence", Boolean.TRUE);
		// This is the only type here set with a named meta type and true as its first flag. Every
		// other type passes false and null. It carries legacyPersistence but not systemType.
		setItemTypeProperties("CronJobConfigProxyItem", true, true, false, "ConfigProxyMetaType", customPropsMap);
		single_setAttributeProperties_CronJobConfigProxyItem_cronjob_trigger_interval();
		single_setAttributeProperties_CronJobConfigProxyItem_cronjob_timertask_loadonstartup();
		single_setAttributeProperties_CronJobConfigProxyItem_timerTaskStatus();
		single_setAttributeProperties_CronJobConfigProxyItem_timerTaskNextRun();
		single_setAttributeProperties_CronJobConfigProxyItem_testEmailAddress();
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		customPropsMap.put("legacyPersistence", Boolean.TRUE);
		// Job, CronJob and Trigger carry both systemType and legacyPersistence. ChangeDescriptor,
		// Step, JobLog, JobMedia and LogFile carry only systemType. CompositeEntry and
		// CronJobConfigProxyItem carry only legacyPersistence. Every other type gets an empty map.
		setItemTypeProperties("Job", false, true, true, null, customPropsMap);
		single_setAttributeProperties_Job_code();
		single_setAttributeProperties_Job_nodeID();
		single_setAttributeProperties_Job_errorMode();
		single_setAttributeProperties_Job_logToFile();
		single_setAttributeProperties_Job_logToDatabase();
		single_setAttributeProperties_Job_logLevelFile();
		single_setAttributeProperties_Job_logLevelDatabase();
		single_setAttributeProperties_Job_sessionUser();
		single_setAttributeProperties_Job_sessionLanguage();
		single_setAttributeProperties_Job_sessionCurrency();
		single_setAttributeProperties_Job_sessionContextValues();
		single_setAttributeProperties_Job_active();
		single_setAttributeProperties_Job_retry();
		single_setAttributeProperties_Job_singleExecutable();
		single_setAttributeProperties_Job_emailAddress();
		single_setAttributeProperties_Job_sendEmail();
		single_setAttributeProperties_Job_changeRecordingEnabled();
		single_setAttributeProperties_Job_requestAbort();
		single_setAttributeProperties_Job_requestAbortStep();
		single_setAttributeProperties_Job_priority();
		single_setAttributeProperties_Job_removeOnExit();
		single_setAttributeProperties_Job_emailNotificationTemplate();
		single_setAttributeProperties_Job_alternativeDataSourceID();
		customPropsMap = new HashMap();
		// An empty map, not null, is passed for types with no custom flags. This keeps one call
		// shape for every item type.
		setItemTypeProperties("BatchJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BatchJob_steps();
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		customPropsMap.put("legacyPersistence", Boolean.TRUE);
		setItemTypeProperties("CronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_CronJob_code();
		single_setAttributeProperties_CronJob_errorMode();
		single_setAttributeProperties_CronJob_logToFile();
		single_setAttributeProperties_CronJob_logToDatabase();
		single_setAttributeProperties_CronJob_logLevelFile();
		single_setAttributeProperties_CronJob_logLevelDatabase();
		single_setAttributeProperties_CronJob_logFiles();
		single_setAttributeProperties_CronJob_sessionUser();
		single_setAttributeProperties_CronJob_sessionLanguage();
		single_setAttributeProperties_CronJob_sessionCurrency();
		single_setAttributeProperties_CronJob_sessionContextValues();
		single_setAttributeProperties_CronJob_active();
		single_setAttributeProperties_CronJob_retry();
		single_setAttributeProperties_CronJob_singleExecutable();
		single_setAttributeProperties_CronJob_emailAddress();
		single_setAttributeProperties_CronJob_sendEmail();
		single_setAttributeProperties_CronJob_startTime();
		single_setAttributeProperties_CronJob_endTime();
		single_setAttributeProperties_CronJob_status();
		single_setAttributeProperties_CronJob_result();
		single_setAttributeProperties_CronJob_logText();
		single_setAttributeProperties_CronJob_nodeID();
		single_setAttributeProperties_CronJob_currentStep();
		single_setAttributeProperties_CronJob_changeRecordingEnabled();
		single_setAttributeProperties_CronJob_changes();
		single_setAttributeProperties_CronJob_requestAbort();
		single_setAttributeProperties_CronJob_requestAbortStep();
		single_setAttributeProperties_CronJob_timeTable();
		single_setAttributeProperties_CronJob_priority();
		single_setAttributeProperties_CronJob_removeOnExit();
		single_setAttributeProperties_CronJob_emailNotificationTemplate();
		single_setAttributeProperties_CronJob_alternativeDataSourceID();
		customPropsMap = new HashMap();
		// CompositeCronJob and CompositeJob get type properties but no attribute calls.
		// CompositeCronJob's link to CompositeEntry is set by CompositeCronJobEntriesRelation
		// above.
		setItemTypeProperties("CompositeCronJob", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("CompositeJob", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		customPropsMap.put("legacyPersistence", Boolean.TRUE);
		setItemTypeProperties("CompositeEntry", false, true, true, null, customPropsMap);
		single_setAttributeProperties_CompositeEntry_code();
		single_setAttributeProperties_CompositeEntry_executableCronJob();
		single_setAttributeProperties_CompositeEntry_triggerableJob();
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		customPropsMap.put("legacyPersistence", Boolean.TRUE);
		setItemTypeProperties("Trigger", false, true, true, null, customPropsMap);
		single_setAttributeProperties_Trigger_active();
		single_setAttributeProperties_Trigger_second();
		single_setAttributeProperties_Trigger_minute();
		single_setAttributeProperties_Trigger_hour();
		single_setAttributeProperties_Trigger_day();
		single_setAttributeProperties_Trigger_month();
		single_setAttributeProperties_Trigger_year();
		single_setAttributeProperties_Trigger_relative();
		single_setAttributeProperties_Trigger_daysOfWeek();
		single_setAttributeProperties_Trigger_weekInterval();
		single_setAttributeProperties_Trigger_dateRange();
		single_setAttributeProperties_Trigger_activationTime();
		single_setAttributeProperties_Trigger_timeTable();
		single_setAttributeProperties_Trigger_cronExpression();
		single_setAttributeProperties_Trigger_maxAcceptableDelay();
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		setItemTypeProperties("ChangeDescriptor", false, true, true, null, customPropsMap);
		single_setAttributeProperties_ChangeDescriptor_cronJob();
		single_setAttributeProperties_ChangeDescriptor_step();
		single_setAttributeProperties_ChangeDescriptor_changedItem();
		single_setAttributeProperties_ChangeDescriptor_sequenceNumber();
		single_setAttributeProperties_ChangeDescriptor_saveTimestamp();
		single_setAttributeProperties_ChangeDescriptor_previousItemState();
		single_setAttributeProperties_ChangeDescriptor_changeType();
		single_setAttributeProperties_ChangeDescriptor_description();
		customPropsMap = new HashMap();
		setItemTypeProperties("MediaProcessCronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_MediaProcessCronJob_jobMedia();
		single_setAttributeProperties_MediaProcessCronJob_currentLine();
		single_setAttributeProperties_MediaProcessCronJob_lastSuccessfulLine();
		customPropsMap = new HashMap();
		setItemTypeProperties("URLCronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_URLCronJob_URL();
		customPropsMap = new HashMap();
		setItemTypeProperties("FlexibleSearchCronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_FlexibleSearchCronJob_query();
		single_setAttributeProperties_FlexibleSearchCronJob_failOnUnknown();
		single_setAttributeProperties_FlexibleSearchCronJob_dontNeedTotal();
		single_setAttributeProperties_FlexibleSearchCronJob_rangeStart();
		single_setAttributeProperties_FlexibleSearchCronJob_count();
		single_setAttributeProperties_FlexibleSearchCronJob_searchResult();
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		// The four step types that follow set only empty type properties and no attributes of
		// their own.
		setItemTypeProperties("Step", false, true, true, null, customPropsMap);
		single_setAttributeProperties_Step_batchJob();
		single_setAttributeProperties_Step_code();
		single_setAttributeProperties_Step_sequenceNumber();
		single_setAttributeProperties_Step_synchronous();
		single_setAttributeProperties_Step_errorMode();
		customPropsMap = new HashMap();
		setItemTypeProperties("MediaProcessorStep", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("GenericCSVImportStep", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("CSVExportStep", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("GetURLStep", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		setItemTypeProperties("JobLog", false, true, true, null, customPropsMap);
		single_setAttributeProperties_JobLog_step();
		single_setAttributeProperties_JobLog_message();
		single_setAttributeProperties_JobLog_shortMessage();
		single_setAttributeProperties_JobLog_level();
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		setItemTypeProperties("JobMedia", false, true, true, null, customPropsMap);
		single_setAttributeProperties_JobMedia_locked();
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		setItemTypeProperties("LogFile", false, true, true, null, customPropsMap);
		single_setAttributeProperties_LogFile_owner();
		customPropsMap = new HashMap();
		setItemTypeProperties("SessionTimeoutJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_SessionTimeoutJob_code();
		customPropsMap = new HashMap();
		setItemTypeProperties("SessionTimeoutCronJob", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("TypeSystemExportJob", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("RemoveItemsJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_RemoveItemsJob_code();
		customPropsMap = new HashMap();
		setItemTypeProperties("RemoveItemsCronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_RemoveItemsCronJob_itemPKs();
		single_setAttributeProperties_RemoveItemsCronJob_itemsFound();
		single_setAttributeProperties_RemoveItemsCronJob_itemsDeleted();
		single_setAttributeProperties_RemoveItemsCronJob_itemsRefused();
		single_setAttributeProperties_RemoveItemsCronJob_createSavedValues();
		customPropsMap = new HashMap();
		setItemTypeProperties("MoveMediaCronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_MoveMediaCronJob_medias();
		single_setAttributeProperties_MoveMediaCronJob_targetFolder();
		single_setAttributeProperties_MoveMediaCronJob_movedMediasCount();
		customPropsMap = new HashMap();
		setItemTypeProperties("MoveMediaJob", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("MediaFolderStructureMigrationCronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_MediaFolderStructureMigrationCronJob_mediaFolder();
		customPropsMap = new HashMap();
		setItemTypeProperties("CleanupDynamicProcessDefinitionsCronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_CleanupDynamicProcessDefinitionsCronJob_timeThreshold();
		single_setAttributeProperties_CleanupDynamicProcessDefinitionsCronJob_versionThreshold();
		customPropsMap = new HashMap();
		setItemTypeProperties("CleanUpCronJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_CleanUpCronJob_xDaysOld();
		single_setAttributeProperties_CleanUpCronJob_excludeCronJobs();
		single_setAttributeProperties_CleanUpCronJob_resultcoll();
		single_setAttributeProperties_CleanUpCronJob_statuscoll();
		customPropsMap = new HashMap();
		setItemTypeProperties("JobSearchRestriction", false, true, true, null, customPropsMap);
		single_setAttributeProperties_JobSearchRestriction_code();
		single_setAttributeProperties_JobSearchRestriction_type();
		single_setAttributeProperties_JobSearchRestriction_query();
		customPropsMap = new HashMap();
		setItemTypeProperties("ServicelayerJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_ServicelayerJob_springId();
		single_setAttributeProperties_ServicelayerJob_springIdCronJobFactory();
		customPropsMap = new HashMap();
		setItemTypeProperties("ScriptingJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_ScriptingJob_springId();
		single_setAttributeProperties_ScriptingJob_scriptURI();
		customPropsMap = new HashMap();
		setItemTypeProperties("MaintenanceCleanupJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_MaintenanceCleanupJob_threshold();
		single_setAttributeProperties_MaintenanceCleanupJob_searchType();
		customPropsMap = new HashMap();
		setItemTypeProperties("DynamicMaintenanceCleanupJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_DynamicMaintenanceCleanupJob_springId();
		single_setAttributeProperties_DynamicMaintenanceCleanupJob_searchScript();
		single_setAttributeProperties_DynamicMaintenanceCleanupJob_processScript();
		customPropsMap = new HashMap();
		setItemTypeProperties("Task", false, true, true, null, customPropsMap);
		single_setAttributeProperties_Task_runnerBean();
		single_setAttributeProperties_Task_executionDate();
		single_setAttributeProperties_Task_executionTimeMillis();
		single_setAttributeProperties_Task_failed();
		single_setAttributeProperties_Task_expirationDate();
		single_setAttributeProperties_Task_expirationTimeMillis();
		single_setAttributeProperties_Task_context();
		single_setAttributeProperties_Task_contextItem();
		single_setAttributeProperties_Task_nodeId();
		single_setAttributeProperties_Task_retry();
		single_setAttributeProperties_Task_runningOnClusterNode();
		customPropsMap = new HashMap();
		setItemTypeProperties("TaskCondition", false, true, true, null, customPropsMap);
		single_setAttributeProperties_TaskCondition_uniqueID();
		single_setAttributeProperties_TaskCondition_expirationDate();
		single_setAttributeProperties_TaskCondition_expirationTimeMillis();
		single_setAttributeProperties_TaskCondition_processedDate();
		single_setAttributeProperties_TaskCondition_fulfilled();
		single_setAttributeProperties_TaskCondition_consumed();
		customPropsMap = new HashMap();
		setItemTypeProperties("AbstractAction", false, true, true, null, customPropsMap);
		single_setAttributeProperties_AbstractAction_code();
		single_setAttributeProperties_AbstractAction_type();
		single_setAttributeProperties_AbstractAction_target();
		customPropsMap = new HashMap();
		setItemTypeProperties("SimpleAction", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("BusinessProcessParameter", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BusinessProcessParameter_name();
		single_setAttributeProperties_BusinessProcessParameter_value();
		customPropsMap = new HashMap();
		setItemTypeProperties("BusinessProcess", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BusinessProcess_code();
		single_setAttributeProperties_BusinessProcess_processDefinitionName();
		single_setAttributeProperties_BusinessProcess_processDefinitionVersion();
		single_setAttributeProperties_BusinessProcess_state();
		single_setAttributeProperties_BusinessProcess_processState();
		single_setAttributeProperties_BusinessProcess_endMessage();
		customPropsMap = new HashMap();
		setItemTypeProperties("ProcessTask", false, true, true, null, customPropsMap);
		single_setAttributeProperties_ProcessTask_action();
		customPropsMap = new HashMap();
		setItemTypeProperties("ProcessTaskLog", false, true, true, null, customPropsMap);
		single_setAttributeProperties_ProcessTaskLog_returnCode();
		single_setAttributeProperties_ProcessTaskLog_startDate();
		single_setAttributeProperties_ProcessTaskLog_endDate();
		single_setAttributeProperties_ProcessTaskLog_actionId();
		single_setAttributeProperties_ProcessTaskLog_clusterId();
		single_setAttributeProperties_ProcessTaskLog_logMessages();
		customPropsMap = new HashMap();
		setItemTypeProperties("ScriptingTask", false, true, true, null, customPropsMap);
		single_setAttributeProperties_ScriptingTask_scriptURI();
		single_setAttributeProperties_ScriptingTask_runnerBean();
		customPropsMap = new HashMap();
		setItemTypeProperties("DynamicProcessDefinition", false, true, true, null, customPropsMap);
		// List and collection types get only default properties. These calls come after every item
		// type has been set.
		setDefaultProperties("CronJobList", true, true, null);
		setDefaultProperties("StepList", true, true, null);
		setDefaultProperties("TriggerList", true, true, null);
		setDefaultProperties("JobLogList", true, true, null);
		setDefaultProperties("ChangeDescriptorList", true, true, null);
		setDefaultProperties("DayOfWeekList", true, true, null);
		setDefaultProperties("LogFileCollection", true, true, null);
		setDefaultProperties("CronJobResultCollection", true, true, null);
		setDefaultProperties("CronJobStatusCollection", true, true, null);
		setDefaultProperties("WizardProcessStatesCollection", true, true, null);
		// Five of the seven enumerations created at the top get setDefaultProperties here, in
		// creation order.
		setDefaultProperties("CronJobStatus", true, true, null);
		setDefaultProperties("CronJobResult", true, true, null);
		setDefaultProperties("JobLogLevel", true, true, null);
		setDefaultProperties("ErrorMode", true, true, null);
		setDefaultProperties("DayOfWeek", true, true, null);
		// ActionType goes through changeMetaType with both further arguments null instead of
		// setDefaultProperties. It is the only enumeration here handled this way.
		changeMetaType("ActionType", null, null);
		// ProcessState returns to setDefaultProperties like the first five enumerations.
		setDefaultProperties("ProcessState", true, true, null);
	}
}
