package processing;

import de.hybris.platform.cronjob.jalo.BatchJob;
import de.hybris.platform.cronjob.jalo.CSVExportStep;
import de.hybris.platform.cronjob.jalo.ChangeDescriptor;
import de.hybris.platform.cronjob.jalo.CleanUpCronJob;
import de.hybris.platform.cronjob.jalo.CleanupDynamicProcessDefinitionsCronJob;
import de.hybris.platform.cronjob.jalo.CompositeCronJob;
import de.hybris.platform.cronjob.jalo.CompositeEntry;
import de.hybris.platform.cronjob.jalo.CompositeJob;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.FlexibleSearchCronJob;
import de.hybris.platform.cronjob.jalo.GenericCSVImportStep;
import de.hybris.platform.cronjob.jalo.GetURLStep;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.cronjob.jalo.JobLog;
import de.hybris.platform.cronjob.jalo.JobMedia;
import de.hybris.platform.cronjob.jalo.JobSearchRestriction;
import de.hybris.platform.cronjob.jalo.LogFile;
import de.hybris.platform.cronjob.jalo.MediaFolderStructureMigrationCronJob;
import de.hybris.platform.cronjob.jalo.MediaProcessCronJob;
import de.hybris.platform.cronjob.jalo.MediaProcessorStep;
import de.hybris.platform.cronjob.jalo.MoveMediaCronJob;
import de.hybris.platform.cronjob.jalo.MoveMediaJob;
import de.hybris.platform.cronjob.jalo.RemoveItemsCronJob;
import de.hybris.platform.cronjob.jalo.RemoveItemsJob;
import de.hybris.platform.cronjob.jalo.SessionTimeoutCronJob;
import de.hybris.platform.cronjob.jalo.SessionTimeoutJob;
import de.hybris.platform.cronjob.jalo.Step;
import de.hybris.platform.cronjob.jalo.Trigger;
import de.hybris.platform.cronjob.jalo.TypeSystemExportJob;
import de.hybris.platform.cronjob.jalo.URLCronJob;
import de.hybris.platform.cronjob.jalo.config.CronJobConfigProxyItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.processengine.jalo.BusinessProcess;
import de.hybris.platform.processengine.jalo.BusinessProcessParameter;
import de.hybris.platform.processengine.jalo.DynamicProcessDefinition;
import de.hybris.platform.processengine.jalo.ProcessTask;
import de.hybris.platform.processengine.jalo.ProcessTaskLog;
import de.hybris.platform.servicelayer.internal.jalo.DynamicMaintenanceCleanupJob;
import de.hybris.platform.servicelayer.internal.jalo.MaintenanceCleanupJob;
import de.hybris.platform.servicelayer.internal.jalo.ScriptingJob;
import de.hybris.platform.servicelayer.internal.jalo.ServicelayerJob;
import de.hybris.platform.servicelayer.jalo.action.AbstractAction;
import de.hybris.platform.servicelayer.jalo.action.SimpleAction;
import de.hybris.platform.task.Task;
import de.hybris.platform.task.TaskCondition;
import de.hybris.platform.task.jalo.ScriptingTask;
import java.util.Map;

/**
 * Registers the item, relation, enumeration and collection types of this package, then their
 * attributes. Types are referred to only by name strings, so renaming a type means changing every
 * call that repeats that string, including the supertype arguments and the collection and relation
 * calls.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
/** Construct new GeneratedTypeInitializer instance. */
public GeneratedTypeInitializer(final ManagerEJB manager, final Map params) 
{
	// The manager and the parameter map are passed unchanged to the base initializer.
	super( manager, params );
}
/**
 * Removes nothing. This class only creates and modifies types and never drops them.
 */
protected void performRemoveObjects( final ManagerEJB manager , final Map params) throws JaloBusinessException
{
}
/**
 * Types are created parent before child: each call names its supertype as a string, and every
 * supertype declared in this method appears in an earlier call. Item, GenericItem, Media and
 * AbstractDynamicContent are only referenced here, not created.
 */
protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
{
	// create types
	createItemType(
		"CronJobConfigProxyItem",
		"Item",
		CronJobConfigProxyItem.class,
		null,
		true,
		"ConfigProxyMetaType",
		false
	);
	// Types that extend GenericItem directly, such as Job, pass a persistence class name as the
	// fourth argument. Every other type in this method passes null there.
	createItemType(
		"Job",
		"GenericItem",
		Job.class,
		"de.hybris.platform.persistence.processing_Job",
		false,
		null,
		true
	);
	// BatchJob extends Job, so this call has to stay below the Job call.
	createItemType(
		"BatchJob",
		"Job",
		BatchJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"CronJob",
		"GenericItem",
		CronJob.class,
		"de.hybris.platform.persistence.processing_CronJob",
		false,
		null,
		false
	);
	// CompositeCronJob and the later CronJob subtypes depend on the CronJob call above.
	createItemType(
		"CompositeCronJob",
		"CronJob",
		CompositeCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"CompositeJob",
		"Job",
		CompositeJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"CompositeEntry",
		"GenericItem",
		CompositeEntry.class,
		"de.hybris.platform.persistence.processing_CompositeEntry",
		false,
		null,
		false
	);
	createItemType(
		"Trigger",
		"GenericItem",
		Trigger.class,
		"de.hybris.platform.persistence.processing_Trigger",
		false,
		null,
		false
	);
	createItemType(
		"ChangeDescriptor",
		"GenericItem",
		ChangeDescriptor.class,
		"de.hybris.platform.persistence.processing_ChangeDescriptor",
		false,
		null,
		false
	);
	createItemType(
		"MediaProcessCronJob",
		"CronJob",
		MediaProcessCronJob.class,
		null,
		false,
		null,
		false
	);
	// URLCronJob and FlexibleSearchCronJob extend MediaProcessCronJob, which in turn extends
	// CronJob. Moving either above the MediaProcessCronJob call breaks the chain.
	createItemType(
		"URLCronJob",
		"MediaProcessCronJob",
		URLCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"FlexibleSearchCronJob",
		"MediaProcessCronJob",
		FlexibleSearchCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"Step",
		"GenericItem",
		Step.class,
		"de.hybris.platform.persistence.processing_Step",
		false,
		null,
		true
	);
	createItemType(
		"MediaProcessorStep",
		"Step",
		MediaProcessorStep.class,
		null,
		false,
		null,
		true
	);
	// This follows a three-level chain: Step, then MediaProcessorStep, then the concrete steps.
	// The calls are ordered by that depth.
	createItemType(
		"GenericCSVImportStep",
		"MediaProcessorStep",
		GenericCSVImportStep.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"CSVExportStep",
		"MediaProcessorStep",
		CSVExportStep.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"GetURLStep",
		"MediaProcessorStep",
		GetURLStep.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"JobLog",
		"GenericItem",
		JobLog.class,
		"de.hybris.platform.persistence.processing_JobLog",
		false,
		null,
		false
	);
	// JobMedia and LogFile extend Media, which this method does not create.
	createItemType(
		"JobMedia",
		"Media",
		JobMedia.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"LogFile",
		"Media",
		LogFile.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"SessionTimeoutJob",
		"Job",
		SessionTimeoutJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"SessionTimeoutCronJob",
		"CronJob",
		SessionTimeoutCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"TypeSystemExportJob",
		"Job",
		TypeSystemExportJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"RemoveItemsJob",
		"Job",
		RemoveItemsJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"RemoveItemsCronJob",
		"CronJob",
		RemoveItemsCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"MoveMediaCronJob",
		"CronJob",
		MoveMediaCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"MoveMediaJob",
		"Job",
		MoveMediaJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"MediaFolderStructureMigrationCronJob",
		"CronJob",
		MediaFolderStructureMigrationCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"CleanupDynamicProcessDefinitionsCronJob",
		"CronJob",
		CleanupDynamicProcessDefinitionsCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"CleanUpCronJob",
		"CronJob",
		CleanUpCronJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"JobSearchRestriction",
		"GenericItem",
		JobSearchRestriction.class,
		"de.hybris.platform.persistence.processing_JobSearchRestriction",
		false,
		null,
		false
	);
	createItemType(
		"ServicelayerJob",
		"Job",
		ServicelayerJob.class,
		null,
		false,
		null,
		false
	);
	// ScriptingJob extends ServicelayerJob rather than Job directly, so it needs the
	// ServicelayerJob call above.
	createItemType(
		"ScriptingJob",
		"ServicelayerJob",
		ScriptingJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"MaintenanceCleanupJob",
		"ServicelayerJob",
		MaintenanceCleanupJob.class,
		null,
		false,
		null,
		false
	);
	// This type sits at the end of the chain Job, ServicelayerJob, MaintenanceCleanupJob, so all
	// three of those calls must come before it.
	createItemType(
		"DynamicMaintenanceCleanupJob",
		"MaintenanceCleanupJob",
		DynamicMaintenanceCleanupJob.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"Task",
		"GenericItem",
		Task.class,
		"de.hybris.platform.persistence.processing_Task",
		false,
		null,
		false
	);
	createItemType(
		"TaskCondition",
		"GenericItem",
		TaskCondition.class,
		"de.hybris.platform.persistence.processing_TaskCondition",
		false,
		null,
		false
	);
	createItemType(
		"AbstractAction",
		"GenericItem",
		AbstractAction.class,
		"de.hybris.platform.persistence.processing_AbstractAction",
		false,
		null,
		true
	);
	createItemType(
		"SimpleAction",
		"AbstractAction",
		SimpleAction.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"BusinessProcessParameter",
		"GenericItem",
		BusinessProcessParameter.class,
		"de.hybris.platform.persistence.processing_BusinessProcessParameter",
		false,
		null,
		false
	);
	createItemType(
		"BusinessProcess",
		"GenericItem",
		BusinessProcess.class,
		"de.hybris.platform.persistence.processing_BusinessProcess",
		false,
		null,
		false
	);
	// ProcessTask, and ScriptingTask further down, extend Task, which is created above with its
	// own persistence class.
	createItemType(
		"ProcessTask",
		"Task",
		ProcessTask.class,
		null,
		false,
		null,
		false
	);
	createItemType(
		"ProcessTaskLog",
		"GenericItem",
		ProcessTaskLog.class,
		"de.hybris.platform.persistence.processing_ProcessTaskLog",
		false,
		null,
		false
	);
	createItemType(
		"ScriptingTask",
		"Task",
		ScriptingTask.class,
		null,
		false,
		null,
		false
	);
	// DynamicProcessDefinition extends AbstractDynamicContent, which this method does not create.
	createItemType(
		"DynamicProcessDefinition",
		"AbstractDynamicContent",
		DynamicProcessDefinition.class,
		null,
		false,
		null,
		false
	);
	
	// create relations
	createRelationType(
		"CronJobProcessedStepsRelation",
		"de.hybris.platform.persistence.link.processing_CronJobProcessedStepsRelation",
		false 
	);
	createRelationType(
		"CronJobPendingStepsRelation",
		"de.hybris.platform.persistence.link.processing_CronJobPendingStepsRelation",
		false 
	);
	// From here on, relations pass no link class name and true. The two step relations above name
	// their own link classes and pass false.
	createRelationType(
		"JobSearchRestrictionRelation",
		null,
		true 
	);
	createRelationType(
		"CompositeCronJobEntriesRelation",
		null,
		true 
	);
	createRelationType(
		"CronJobJobLogsRelation",
		null,
		true 
	);
	createRelationType(
		"JobTriggerRelation",
		null,
		true 
	);
	createRelationType(
		"CronJobTriggerRelation",
		null,
		true 
	);
	createRelationType(
		"JobCronJobRelation",
		null,
		true 
	);
	createRelationType(
		"TaskConditionRelation",
		null,
		true 
	);
	createRelationType(
		"Process2TaskRelation",
		null,
		true 
	);
	createRelationType(
		"Process2ProcessParameterRelation",
		null,
		true 
	);
	createRelationType(
		"Process2TaskLogRelation",
		null,
		true 
	);
	
	// create enumeration types
	createEnumerationType(
		"CronJobStatus",
		null
	);
	// Enumerations are registered before the collection types below, because DayOfWeekList,
	// CronJobResultCollection and CronJobStatusCollection use them as element types.
	createEnumerationType(
		"CronJobResult",
		null
	);
	createEnumerationType(
		"JobLogLevel",
		null
	);
	createEnumerationType(
		"ErrorMode",
		null
	);
	createEnumerationType(
		"DayOfWeek",
		null
	);
	createEnumerationType(
		"ProcessState",
		null
	);
	
	
	// create collection types
	createCollectionType(
		"CronJobList", 
		"CronJob",
		2		
	);
	// Collection element types are item types created earlier in this method, except for the three
	// enumeration-based collections and WizardProcessStatesCollection, which holds
	// java.lang.String.
	createCollectionType(
		"StepList", 
		"Step",
		2		
	);
	createCollectionType(
		"TriggerList", 
		"Trigger",
		2		
	);
	createCollectionType(
		"JobLogList", 
		"JobLog",
		2		
	);
	createCollectionType(
		"ChangeDescriptorList", 
		"ChangeDescriptor",
		0		
	);
	createCollectionType(
		"DayOfWeekList", 
		"DayOfWeek",
		2		
	);
	createCollectionType(
		"LogFileCollection", 
		"LogFile",
		0		
	);
	createCollectionType(
		"CronJobResultCollection", 
		"CronJobResult",
		0		
	);
	createCollectionType(
		"CronJobStatusCollection", 
		"CronJobStatus",
		0		
	);
	createCollectionType(
		"WizardProcessStatesCollection", 
		"java.lang.String",
		0		
	);
	
}
/**
 * Defines attributes on the registered types. Every type and relation name used here must match
 * the name registered in performCreateTypes exactly.
 */
protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
{
	// Calls are grouped by owning type in the same order the types are created, so a supertype's
	// attributes are always defined before its subtypes' attributes.
	single_createattr_CronJobConfigProxyItem_cronjob_trigger_interval();
	single_createattr_CronJobConfigProxyItem_cronjob_timertask_loadonstartup();
	single_createattr_CronJobConfigProxyItem_timerTaskStatus();
	single_createattr_CronJobConfigProxyItem_timerTaskNextRun();
	single_createattr_CronJobConfigProxyItem_testEmailAddress();
	single_createattr_Job_code();
	single_createattr_Job_nodeID();
	single_createattr_Job_errorMode();
	single_createattr_Job_logToFile();
	single_createattr_Job_logToDatabase();
	single_createattr_Job_logLevelFile();
	single_createattr_Job_logLevelDatabase();
	single_createattr_Job_sessionUser();
	single_createattr_Job_sessionLanguage();
	single_createattr_Job_sessionCurrency();
	single_createattr_Job_sessionContextValues();
	single_createattr_Job_active();
	single_createattr_Job_retry();
	single_createattr_Job_singleExecutable();
	single_createattr_Job_emailAddress();
	single_createattr_Job_sendEmail();
	single_createattr_Job_changeRecordingEnabled();
	single_createattr_Job_requestAbort();
	single_createattr_Job_requestAbortStep();
	single_createattr_Job_priority();
	single_createattr_Job_removeOnExit();
	single_createattr_Job_emailNotificationTemplate();
	single_createattr_Job_alternativeDataSourceID();
	single_createattr_BatchJob_steps();
	single_createattr_CronJob_code();
	single_createattr_CronJob_errorMode();
	single_createattr_CronJob_logToFile();
	single_createattr_CronJob_logToDatabase();
	single_createattr_CronJob_logLevelFile();
	single_createattr_CronJob_logLevelDatabase();
	single_createattr_CronJob_logFiles();
	single_createattr_CronJob_sessionUser();
	single_createattr_CronJob_sessionLanguage();
	single_createattr_CronJob_sessionCurrency();
	single_createattr_CronJob_sessionContextValues();
	single_createattr_CronJob_active();
	single_createattr_CronJob_retry();
	single_createattr_CronJob_singleExecutable();
	single_createattr_CronJob_emailAddress();
	single_createattr_CronJob_sendEmail();
	single_createattr_CronJob_startTime();
	single_createattr_CronJob_endTime();
	single_createattr_CronJob_status();
	single_createattr_CronJob_result();
	single_createattr_CronJob_logText();
	single_createattr_CronJob_nodeID();
	single_createattr_CronJob_currentStep();
	single_createattr_CronJob_changeRecordingEnabled();
	single_createattr_CronJob_changes();
	single_createattr_CronJob_requestAbort();
	single_createattr_CronJob_requestAbortStep();
	single_createattr_CronJob_timeTable();
	single_createattr_CronJob_priority();
	single_createattr_CronJob_removeOnExit();
	single_createattr_CronJob_emailNotificationTemplate();
	single_createattr_CronJob_alternativeDataSourceID();
	single_createattr_CompositeEntry_code();
	single_createattr_CompositeEntry_executableCronJob();
	single_createattr_CompositeEntry_triggerableJob();
	single_createattr_Trigger_active();
	single_createattr_Trigger_second();
	single_createattr_Trigger_minute();
	single_createattr_Trigger_hour();
	single_createattr_Trigger_day();
	single_createattr_Trigger_month();
	single_createattr_Trigger_year();
	single_createattr_Trigger_relative();
	single_createattr_Trigger_daysOfWeek();
	single_createattr_Trigger_weekInterval();
	single_createattr_Trigger_dateRange();
	single_createattr_Trigger_activationTime();
	single_createattr_Trigger_timeTable();
	single_createattr_Trigger_cronExpression();
	single_createattr_Trigger_maxAcceptableDelay();
	single_createattr_ChangeDescriptor_cronJob();
	single_createattr_ChangeDescriptor_step();
	single_createattr_ChangeDescriptor_changedItem();
	single_createattr_ChangeDescriptor_sequenceNumber();
	single_createattr_ChangeDescriptor_saveTimestamp();
	single_createattr_ChangeDescriptor_previousItemState();
	single_createattr_ChangeDescriptor_changeType();
	single_createattr_ChangeDescriptor_description();
	single_createattr_MediaProcessCronJob_jobMedia();
	single_createattr_MediaProcessCronJob_currentLine();
	single_createattr_MediaProcessCronJob_lastSuccessfulLine();
	single_createattr_URLCronJob_URL();
	single_createattr_FlexibleSearchCronJob_query();
	single_createattr_FlexibleSearchCronJob_failOnUnknown();
	single_createattr_FlexibleSearchCronJob_dontNeedTotal();
	single_createattr_FlexibleSearchCronJob_rangeStart();
	single_createattr_FlexibleSearchCronJob_count();
	single_createattr_FlexibleSearchCronJob_searchResult();
	single_createattr_Step_batchJob();
	single_createattr_Step_code();
	single_createattr_Step_sequenceNumber();
	single_createattr_Step_synchronous();
	single_createattr_Step_errorMode();
	single_createattr_JobLog_step();
	single_createattr_JobLog_message();
	single_createattr_JobLog_shortMessage();
	single_createattr_JobLog_level();
	single_createattr_JobMedia_locked();
	single_createattr_RemoveItemsCronJob_itemPKs();
	single_createattr_RemoveItemsCronJob_itemsFound();
	single_createattr_RemoveItemsCronJob_itemsDeleted();
	single_createattr_RemoveItemsCronJob_itemsRefused();
	single_createattr_RemoveItemsCronJob_createSavedValues();
	single_createattr_MoveMediaCronJob_medias();
	single_createattr_MoveMediaCronJob_targetFolder();
	single_createattr_MoveMediaCronJob_movedMediasCount();
	single_createattr_MediaFolderStructureMigrationCronJob_mediaFolder();
	single_createattr_CleanupDynamicProcessDefinitionsCronJob_timeThreshold();
	single_createattr_CleanupDynamicProcessDefinitionsCronJob_versionThreshold();
	single_createattr_CleanUpCronJob_xDaysOld();
	single_createattr_CleanUpCronJob_excludeCronJobs();
	single_createattr_CleanUpCronJob_resultcoll();
	single_createattr_CleanUpCronJob_statuscoll();
	single_createattr_JobSearchRestriction_code();
	single_createattr_JobSearchRestriction_type();
	single_createattr_JobSearchRestriction_query();
	single_createattr_ServicelayerJob_springId();
	single_createattr_ServicelayerJob_springIdCronJobFactory();
	single_createattr_ScriptingJob_scriptURI();
	single_createattr_MaintenanceCleanupJob_threshold();
	single_createattr_MaintenanceCleanupJob_searchType();
	single_createattr_DynamicMaintenanceCleanupJob_searchScript();
	single_createattr_DynamicMaintenanceCleanupJob_processScript();
	single_createattr_Task_runnerBean();
	single_createattr_Task_executionDate();
	single_createattr_Task_executionTimeMillis();
	single_createattr_Task_failed();
	single_createattr_Task_expirationDate();
	single_createattr_Task_expirationTimeMillis();
	single_createattr_Task_context();
	single_createattr_Task_contextItem();
	single_createattr_Task_nodeId();
	single_createattr_Task_retry();
	single_createattr_Task_runningOnClusterNode();
	single_createattr_TaskCondition_uniqueID();
	single_createattr_TaskCondition_expirationDate();
	single_createattr_TaskCondition_expirationTimeMillis();
	single_createattr_TaskCondition_processedDate();
	single_createattr_TaskCondition_fulfilled();
	single_createattr_TaskCondition_consumed();
	single_createattr_AbstractAction_code();
	single_createattr_AbstractAction_type();
	single_createattr_AbstractAction_target();
	single_createattr_BusinessProcessParameter_name();
	single_createattr_BusinessProcessParameter_value();
	single_createattr_BusinessProcess_code();
	single_createattr_BusinessProcess_processDefinitionName();
	single_createattr_BusinessProcess_processDefinitionVersion();
	single_createattr_BusinessProcess_state();
	single_createattr_BusinessProcess_processState();
	single_createattr_BusinessProcess_endMessage();
	single_createattr_ProcessTask_action();
	single_createattr_ProcessTaskLog_returnCode();
	single_createattr_ProcessTaskLog_startDate();
	single_createattr_ProcessTaskLog_endDate();
	single_createattr_ProcessTaskLog_actionId();
	single_createattr_ProcessTaskLog_clusterId();
	single_createattr_ProcessTaskLog_logMessages();
	single_createattr_ScriptingTask_scriptURI();
	// Relation attributes come after the plain attributes. Each call names a relation registered
	// above, then gives a qualifier and a type for each of its two ends: here "processedCronJobs"
	// on CronJob and "processedSteps" on Step.
	createRelationAttributes(
		"CronJobProcessedStepsRelation", 
		false, 
		"processedCronJobs", 
		"CronJob", 
		true, 
		157, 
		true, 
		false, 
		0, 
		"processedSteps", 
		"Step", 
		true, 
		31, 
		true, 
		true, 
		2
	);
	// This call uses the same arguments as the processed-steps relation, apart from the names.
	createRelationAttributes(
		"CronJobPendingStepsRelation", 
		false, 
		"pendingCronJobs", 
		"CronJob", 
		true, 
		157, 
		true, 
		false, 
		0, 
		"pendingSteps", 
		"Step", 
		true, 
		31, 
		true, 
		true, 
		2
	);
	createRelationAttributes(
		"JobSearchRestrictionRelation", 
		false, 
		"job", 
		"Job", 
		true, 
		31, 
		false, 
		false, 
		0, 
		"restrictions", 
		"JobSearchRestriction", 
		true, 
		63, 
		true, 
		true, 
		2
	);
	createRelationAttributes(
		"CompositeCronJobEntriesRelation", 
		false, 
		"compositeCronJob", 
		"CompositeCronJob", 
		true, 
		31, 
		false, 
		false, 
		0, 
		"compositeEntries", 
		"CompositeEntry", 
		true, 
		63, 
		true, 
		true, 
		2
	);
	createRelationAttributes(
		"CronJobJobLogsRelation", 
		false, 
		"cronJob", 
		"CronJob", 
		true, 
		2069, 
		false, 
		false, 
		0, 
		"logs", 
		"JobLog", 
		true, 
		61, 
		true, 
		false, 
		2
	);
	// JobTriggerRelation and CronJobTriggerRelation both give Trigger a "triggers" end with
	// identical arguments. Only the owning type and its "job" or "cronJob" qualifier differ.
	createRelationAttributes(
		"JobTriggerRelation", 
		false, 
		"job", 
		"Job", 
		true, 
		2077, 
		false, 
		false, 
		0, 
		"triggers", 
		"Trigger", 
		true, 
		63, 
		true, 
		false, 
		2
	);
	createRelationAttributes(
		"CronJobTriggerRelation", 
		false, 
		"cronJob", 
		"CronJob", 
		true, 
		2077, 
		false, 
		false, 
		0, 
		"triggers", 
		"Trigger", 
		true, 
		63, 
		true, 
		false, 
		2
	);
	// Unlike the relations above, this one ends with 0 instead of 2. The Job end uses the
	// qualifier "job", as in JobSearchRestrictionRelation and JobTriggerRelation.
	createRelationAttributes(
		"JobCronJobRelation", 
		false, 
		"job", 
		"Job", 
		true, 
		2069, 
		false, 
		false, 
		0, 
		"cronJobs", 
		"CronJob", 
		true, 
		29, 
		true, 
		false, 
		0
	);
	createRelationAttributes(
		"TaskConditionRelation", 
		false, 
		"task", 
		"Task", 
		true, 
		31, 
		false, 
		false, 
		0, 
		"conditions", 
		"TaskCondition", 
		true, 
		63, 
		true, 
		false, 
		1
	);
	createRelationAttributes(
		"Process2TaskRelation", 
		false, 
		"process", 
		"BusinessProcess", 
		true, 
		2071, 
		false, 
		false, 
		0, 
		"currentTasks", 
		"ProcessTask", 
		true, 
		31, 
		true, 
		false, 
		0
	);
	createRelationAttributes(
		"Process2ProcessParameterRelation", 
		false, 
		"process", 
		"BusinessProcess", 
		true, 
		2071, 
		false, 
		false, 
		0, 
		"contextParameters", 
		"BusinessProcessParameter", 
		true, 
		63, 
		true, 
		false, 
		0
	);
	createRelationAttributes(
		"Process2TaskLogRelation", 
		false, 
		"process", 
		"BusinessProcess", 
		true, 
		2071, 
		false, 
		false, 
		0, 
		"taskLogs", 
		"ProcessTaskLog", 
		true, 
		63, 
		true, 
		false, 
		0
	);
	
	// create attributes
	single_createattr_LogFile_owner();
	// From here down, each call redefines a name already created above on a supertype: code on
	// Job, springId on ServicelayerJob, runnerBean on Task. These calls therefore run after those
	// definitions and after the relation attributes.
	single_createattr_SessionTimeoutJob_code();
	single_createattr_RemoveItemsJob_code();
	single_createattr_ScriptingJob_springId();
	single_createattr_DynamicMaintenanceCleanupJob_springId();
	single_createattr_ScriptingTask_runnerBean();
	
}
/**
 * Defines cronjob_trigger_interval on CronJobConfigProxyItem with type java.lang.Integer. It uses
 * the descriptor type ConfigAttributeDescriptor, alongside the ConfigProxyMetaType given when that
 * item type was created. A JaloBusinessException thrown here propagates out of performModifyTypes
 * and skips every definition after this one.
 */
public void single_createattr_CronJobConfigProxyItem_cronjob_trigger_interval() throws JaloBusinessException
 {
  createJaloAttribute("CronJobConfigProxyItem","cronjob_trigger_interval", "java.lang.Integer", "ConfigAttributeDescriptor", 
   31);
 }

}
