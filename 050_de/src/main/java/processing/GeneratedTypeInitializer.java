/*
 * Declares a block of item types, relation types, enumeration types and collection types, then
 * their attributes, then enumeration values, default values and property flags, all by passing
 * codes, classes and numeric arguments to inherited create*, set* and connectRelation helpers.
 * performCreateTypes registers every code; performModifyTypes adds attributes through one small
 * single_createattr_ method per attribute, describes relation ends and ends with six
 * redeclarations; performCreateObjects fills enumeration values, sets per-type and per-attribute
 * properties and connects the relations. Types refer to each other only by code strings, so a code
 * renamed in one method no longer matches the other methods that spell it.
 */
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
import java.util.HashMap;
import java.util.Arrays;
import de.hybris.platform.processengine.constants.GeneratedProcessengineConstants;

/**
 * Extends AbstractTypeInitializer and overrides only its perform* hooks; it declares no fields, so
 * each method works from string and number literals alone, and the many single_ helpers are public
 * but take no arguments.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
/** Construct new GeneratedTypeInitializer instance. */
public GeneratedTypeInitializer(final ManagerEJB manager, final Map params) 
{
	// Both arguments go straight to the superclass constructor; none of the perform* methods below
	// reads the manager or params it receives either, so nothing here depends on their contents.
	super( manager, params );
}
/**
 * The body is empty, so calling this removes nothing, and it declares JaloBusinessException
 * without any statement that could throw it.
 */
protected void performRemoveObjects( final ManagerEJB manager , final Map params) throws JaloBusinessException
{
}
/**
 * Registers 47 item types, 12 relation types, 6 enumeration types and 10 collection types, in that
 * order, without any attributes. performModifyTypes later refers to these codes by name, including
 * enumeration and collection codes such as ErrorMode, JobLogLevel and StepList used as attribute
 * types, so the codes declared here must match those strings exactly.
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
	// Job is the supertype of BatchJob, CompositeJob, SessionTimeoutJob, TypeSystemExportJob,
	// RemoveItemsJob, MoveMediaJob and ServicelayerJob, and it is declared before all of them, as
	// every supertype defined in this method is. Each non-null fourth argument here is a dotted
	// name ending in processing_ plus the type code. The last flag is true for only four types:
	// Job, Step, MediaProcessorStep and AbstractAction.
	createItemType(
		"Job",
		"GenericItem",
		Job.class,
		"de.hybris.platform.persistence.processing_Job",
		false,
		null,
		true
	);
	// Subtypes pass null as the fourth argument; only some types placed directly under GenericItem
	// supply a persistence name, and SimpleDistributedProcess and SimpleBatch pass null even
	// there.
	createItemType(
		"BatchJob",
		"Job",
		BatchJob.class,
		null,
		false,
		null,
		false
	);
	// Declared directly under GenericItem, not under Job, so CronJob inherits none of Job's
	// attributes; performModifyTypes gives it its own copy of every Job qualifier. Eight codes
	// below name CronJob as their direct supertype, and URLCronJob and FlexibleSearchCronJob reach
	// it through MediaProcessCronJob.
	createItemType(
		"CronJob",
		"GenericItem",
		CronJob.class,
		"de.hybris.platform.persistence.processing_CronJob",
		false,
		null,
		false
	);
	// Source end of CompositeCronJobEntriesRelation, whose source role compositeCronJob ends up as
	// an attribute of CompositeEntry while CompositeCronJob gains compositeEntries.
	createItemType(
		"CompositeCronJob",
		"CronJob",
		CompositeCronJob.class,
		null,
		false,
		null,
		false
	);
	// Gets no attributes of its own in performModifyTypes, and performCreateObjects sets only its
	// type properties with an empty map; CompositeEntry.triggerableJob is typed Job, not
	// CompositeJob.
	createItemType(
		"CompositeJob",
		"Job",
		CompositeJob.class,
		null,
		false,
		null,
		false
	);
	// Later receives code, executableCronJob (a CronJob) and triggerableJob (a Job); all three get
	// true as the third setAttributeProperties argument, and its type property map carries
	// legacyPersistence without systemType.
	createItemType(
		"CompositeEntry",
		"GenericItem",
		CompositeEntry.class,
		"de.hybris.platform.persistence.processing_CompositeEntry",
		false,
		null,
		false
	);
	// Target end of both JobTriggerRelation and CronJobTriggerRelation under the same role name
	// triggers, so a Trigger gains both a job and a cronJob attribute from the relation setters in
	// performCreateObjects.
	createItemType(
		"Trigger",
		"GenericItem",
		Trigger.class,
		"de.hybris.platform.persistence.processing_Trigger",
		false,
		null,
		false
	);
	// Its cronJob, step and sequenceNumber attributes pass numbers other than 31 in
	// performModifyTypes and true as the third setAttributeProperties argument; CronJob reaches
	// these items through its changes attribute, typed ChangeDescriptorList.
	createItemType(
		"ChangeDescriptor",
		"GenericItem",
		ChangeDescriptor.class,
		"de.hybris.platform.persistence.processing_ChangeDescriptor",
		false,
		null,
		false
	);
	// Intermediate type: URLCronJob and FlexibleSearchCronJob name it as supertype, so it sits
	// between CronJob and them in this list. It adds jobMedia, currentLine and lastSuccessfulLine,
	// none with a default.
	createItemType(
		"MediaProcessCronJob",
		"CronJob",
		MediaProcessCronJob.class,
		null,
		false,
		null,
		false
	);
	// Adds a single attribute whose qualifier URL is written in upper case, unlike the camel-case
	// qualifiers elsewhere; both performModifyTypes and performCreateObjects spell it that way.
	createItemType(
		"URLCronJob",
		"MediaProcessCronJob",
		URLCronJob.class,
		null,
		false,
		null,
		false
	);
	// Its searchResult attribute is created with createJaloAttribute and the StringCollection
	// type, while its other five attributes (query, failOnUnknown, dontNeedTotal, rangeStart,
	// count) are property attributes.
	createItemType(
		"FlexibleSearchCronJob",
		"MediaProcessCronJob",
		FlexibleSearchCronJob.class,
		null,
		false,
		null,
		false
	);
	// Root of the step types; BatchJob.steps holds Steps through StepList, CronJob.currentStep
	// points at one, and the processed and pending step relations link Steps to CronJobs. Like
	// Job, it passes true as the last flag.
	createItemType(
		"Step",
		"GenericItem",
		Step.class,
		"de.hybris.platform.persistence.processing_Step",
		false,
		null,
		true
	);
	// Sits between Step and the three step types below, is one of the four types with the last
	// flag true, and gets no attributes of its own.
	createItemType(
		"MediaProcessorStep",
		"Step",
		MediaProcessorStep.class,
		null,
		false,
		null,
		true
	);
	// GenericCSVImportStep, CSVExportStep and GetURLStep all extend MediaProcessorStep, add no
	// attributes in this class and receive only a setItemTypeProperties call with an empty map.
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
	// Target end of CronJobJobLogsRelation, so CronJob gains logs and JobLog gains cronJob; its
	// own step attribute points at Step and its message attribute gets a per-database column map.
	createItemType(
		"JobLog",
		"GenericItem",
		JobLog.class,
		"de.hybris.platform.persistence.processing_JobLog",
		false,
		null,
		false
	);
	// Extends Media, a code not declared in this class, as LogFile does;
	// MediaProcessCronJob.jobMedia is typed with this code and its only attribute locked defaults
	// to FALSE.
	createItemType(
		"JobMedia",
		"Media",
		JobMedia.class,
		null,
		false,
		null,
		false
	);
	// Its owner attribute is not created in this class but redeclared in the final block of
	// performModifyTypes with the type CronJob; CronJob.logFiles holds LogFiles through
	// LogFileCollection.
	createItemType(
		"LogFile",
		"Media",
		LogFile.class,
		null,
		false,
		null,
		false
	);
	// Its inherited code attribute is redeclared in performModifyTypes and later defaults to the
	// string SessionTimeoutJob, the same text as its type code; RemoveItemsJob follows the same
	// pattern with its own name.
	createItemType(
		"SessionTimeoutJob",
		"Job",
		SessionTimeoutJob.class,
		null,
		false,
		null,
		false
	);
	// SessionTimeoutCronJob, TypeSystemExportJob and MoveMediaJob get no attributes or
	// redeclarations in this class; each appears later only in one setItemTypeProperties call with
	// an empty map.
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
	// Gains the Integer counters itemsFound, itemsDeleted and itemsRefused, a Media reference
	// named itemPKs and a createSavedValues flag that defaults to FALSE.
	createItemType(
		"RemoveItemsCronJob",
		"CronJob",
		RemoveItemsCronJob.class,
		null,
		false,
		null,
		false
	);
	// Its medias and targetFolder attributes use MediaCollection and MediaFolder, neither declared
	// in this class, plus a movedMediasCount Integer with no default.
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
	// Its single attribute mediaFolder passes 23 where most attributes pass 31, the same value
	// used for the code attributes of Job, CronJob, CompositeEntry and Step.
	createItemType(
		"MediaFolderStructureMigrationCronJob",
		"CronJob",
		MediaFolderStructureMigrationCronJob.class,
		null,
		false,
		null,
		false
	);
	// Later gets two Integer attributes, timeThreshold and versionThreshold, both with 31 and no
	// default.
	createItemType(
		"CleanupDynamicProcessDefinitionsCronJob",
		"CronJob",
		CleanupDynamicProcessDefinitionsCronJob.class,
		null,
		false,
		null,
		false
	);
	// Its xDaysOld attribute passes 65559, the largest number given to any attribute here, and
	// defaults to 14; the other three attributes use CronJobList, CronJobResultCollection and
	// CronJobStatusCollection.
	createItemType(
		"CleanUpCronJob",
		"CronJob",
		CleanUpCronJob.class,
		null,
		false,
		null,
		false
	);
	// Source end of JobSearchRestrictionRelation: the relation setters give each restriction a job
	// attribute and give Job a restrictions attribute. Its query attribute receives a long-text
	// column map.
	createItemType(
		"JobSearchRestriction",
		"GenericItem",
		JobSearchRestriction.class,
		"de.hybris.platform.persistence.processing_JobSearchRestriction",
		false,
		null,
		false
	);
	// Introduces springId and springIdCronJobFactory; ScriptingJob and
	// DynamicMaintenanceCleanupJob later redeclare springId with their own default bean names.
	createItemType(
		"ServicelayerJob",
		"Job",
		ServicelayerJob.class,
		null,
		false,
		null,
		false
	);
	// Extends ServicelayerJob, declared just above, so the springId it redeclares is the one
	// created on ServicelayerJob; it also adds scriptURI.
	createItemType(
		"ScriptingJob",
		"ServicelayerJob",
		ScriptingJob.class,
		null,
		false,
		null,
		false
	);
	// Adds threshold and searchType, a ComposedType reference, and is itself extended by
	// DynamicMaintenanceCleanupJob, which places that type three levels below Job.
	createItemType(
		"MaintenanceCleanupJob",
		"ServicelayerJob",
		MaintenanceCleanupJob.class,
		null,
		false,
		null,
		false
	);
	// Adds searchScript and processScript strings and redeclares the inherited springId so that it
	// defaults to cleanupDynamicallyPerformable.
	createItemType(
		"DynamicMaintenanceCleanupJob",
		"MaintenanceCleanupJob",
		DynamicMaintenanceCleanupJob.class,
		null,
		false,
		null,
		false
	);
	// Supertype of ProcessTask and ScriptingTask; its date attributes executionDate and
	// expirationDate are created as dynamic attributes, each next to a stored Long with a
	// TimeMillis suffix.
	createItemType(
		"Task",
		"GenericItem",
		Task.class,
		"de.hybris.platform.persistence.processing_Task",
		false,
		null,
		false
	);
	// Source end of TaskConditionRelation, which gives TaskCondition a task attribute and Task a
	// conditions attribute; like Task it pairs a dynamic expirationDate with a stored
	// expirationTimeMillis.
	createItemType(
		"TaskCondition",
		"GenericItem",
		TaskCondition.class,
		"de.hybris.platform.persistence.processing_TaskCondition",
		false,
		null,
		false
	);
	// One of the four types with the last flag true; its type attribute is typed ActionType, whose
	// values TASK and PROCESS are created in performCreateObjects.
	createItemType(
		"AbstractAction",
		"GenericItem",
		AbstractAction.class,
		"de.hybris.platform.persistence.processing_AbstractAction",
		false,
		null,
		true
	);
	// Adds nothing of its own; it only extends AbstractAction, declared directly above.
	createItemType(
		"SimpleAction",
		"AbstractAction",
		SimpleAction.class,
		null,
		false,
		null,
		false
	);
	// Holds a name and a java.lang.Object value whose column map has a single BLOB entry under the
	// oracle key; BusinessProcess reaches these items through contextParameters.
	createItemType(
		"BusinessProcessParameter",
		"GenericItem",
		BusinessProcessParameter.class,
		"de.hybris.platform.persistence.processing_BusinessProcessParameter",
		false,
		null,
		false
	);
	// Source end of Process2TaskRelation, Process2ProcessParameterRelation and
	// Process2TaskLogRelation; each relation gives its target type a process attribute and gives
	// BusinessProcess currentTasks, contextParameters or taskLogs.
	createItemType(
		"BusinessProcess",
		"GenericItem",
		BusinessProcess.class,
		"de.hybris.platform.persistence.processing_BusinessProcess",
		false,
		null,
		false
	);
	// Extends Task, not BusinessProcess; its link to a process comes only from
	// Process2TaskRelation, and its own attribute is the action string.
	createItemType(
		"ProcessTask",
		"Task",
		ProcessTask.class,
		null,
		false,
		null,
		false
	);
	// Gets returnCode, startDate, endDate, actionId, clusterId and logMessages; the logMessages
	// map uses CLOB under both the oracle and the sap keys, unlike the NCLOB the other long-text
	// attributes give the sap key.
	createItemType(
		"ProcessTaskLog",
		"GenericItem",
		ProcessTaskLog.class,
		"de.hybris.platform.persistence.processing_ProcessTaskLog",
		false,
		null,
		false
	);
	// Extends Task and later redeclares runnerBean so that it defaults to scriptingTaskRunner; it
	// also adds scriptURI with 23.
	createItemType(
		"ScriptingTask",
		"Task",
		ScriptingTask.class,
		null,
		false,
		null,
		false
	);
	// The only type here placed under AbstractDynamicContent, a code not declared in this class;
	// it gets no attributes and only an empty-map setItemTypeProperties call.
	createItemType(
		"DynamicProcessDefinition",
		"AbstractDynamicContent",
		DynamicProcessDefinition.class,
		null,
		false,
		null,
		false
	);
	// The supertypes of a distributed process and of its batches (lanrinex's indexer process and batch extend them).
	createItemType(
		"SimpleDistributedProcess",
		"GenericItem",
		de.hybris.platform.jalo.GenericItem.class,
		null,
		false,
		null,
		false
	);
	// Like SimpleDistributedProcess, it passes GenericItem.class itself as its class and null as
	// its persistence name, so no dedicated class or persistence name is bound to it here, and no
	// attributes are added for it.
	createItemType(
		"SimpleBatch",
		"GenericItem",
		de.hybris.platform.jalo.GenericItem.class,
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
	// This relation and CronJobProcessedStepsRelation are the only two that receive a link
	// persistence name and false; the remaining ten pass null and true.
	createRelationType(
		"CronJobPendingStepsRelation",
		"de.hybris.platform.persistence.link.processing_CronJobPendingStepsRelation",
		false 
	);
	// From here every relation passes a null name and true; their ends are described later by
	// createRelationAttributes in performModifyTypes and joined by connectRelation in
	// performCreateObjects.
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
	// Enumeration codes are declared here with no values; performCreateObjects supplies each value
	// list, and CronJob.result later defaults to this type's UNKNOWN value.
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
	// ProcessState types two BusinessProcess attributes: state, a property attribute with a
	// default, and processState, a jalo attribute with no default.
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
	// The third argument is 2 for every code ending in List except ChangeDescriptorList, and 0 for
	// that one and for each code ending in Collection.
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
	// The one List code that passes 0; CronJob.changes is the attribute typed with it.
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
	// Its element type is the Java class name java.lang.String rather than a type code declared in
	// this class.
	createCollectionType(
		"WizardProcessStatesCollection", 
		"java.lang.String",
		0		
	);
	
}
/**
 * Adds attributes in three passes: one single_createattr_ call per new attribute, grouped by
 * owning type in declaration order; then createRelationAttributes for all twelve relations; then
 * six redeclareAttribute calls. The redeclarations come last, after the supertype attributes that
 * five of them redeclare have been created above.
 */
protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
{
	// The first five calls create CronJobConfigProxyItem attributes with createJaloAttribute
	// rather than createPropertyAttribute, two of them with the ConfigAttributeDescriptor code.
	single_createattr_CronJobConfigProxyItem_cronjob_trigger_interval();
	single_createattr_CronJobConfigProxyItem_cronjob_timertask_loadonstartup();
	single_createattr_CronJobConfigProxyItem_timerTaskStatus();
	single_createattr_CronJobConfigProxyItem_timerTaskNextRun();
	single_createattr_CronJobConfigProxyItem_testEmailAddress();
	// Twenty-three Job attributes follow, from code through alternativeDataSourceID;
	// BatchJob.steps is the only attribute added for a Job subtype before the CronJob block.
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
	// The 32 CronJob calls repeat every Job qualifier, because CronJob does not extend Job, and
	// add logFiles, startTime, endTime, status, result, logText, currentStep, changes and
	// timeTable in a different interleaving.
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
	// timeTable is the first of five dynamic attributes; the others are Trigger.timeTable,
	// Task.executionDate, Task.expirationDate and TaskCondition.expirationDate.
	single_createattr_CronJob_timeTable();
	single_createattr_CronJob_priority();
	single_createattr_CronJob_removeOnExit();
	single_createattr_CronJob_emailNotificationTemplate();
	single_createattr_CronJob_alternativeDataSourceID();
	single_createattr_CompositeEntry_code();
	single_createattr_CompositeEntry_executableCronJob();
	single_createattr_CompositeEntry_triggerableJob();
	// Trigger gets fifteen attributes: calendar fields second through year, relative, daysOfWeek,
	// weekInterval, dateRange and activationTime, plus a dynamic timeTable, cronExpression and
	// maxAcceptableDelay.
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
	// Each call passes the relation code, a flag, the source role name and type code, a group of
	// values, then the target role name and type code with its own group. For this relation the
	// source role processedCronJobs has type CronJob and the target role processedSteps has type
	// Step, so Step gains processedCronJobs and CronJob gains processedSteps, as the relation
	// setters in performCreateObjects show.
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
	// Same values as the processed-steps relation, only with the pending role names; these two are
	// the only relations whose source side passes 157.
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
	// From this relation on, the second-to-last flag is false; only the two step relations,
	// JobSearchRestrictionRelation and CompositeCronJobEntriesRelation pass true there. Its target
	// value 61 appears on no other relation.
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
	// Joins Job to CronJob; the relation setters later address the ends as CronJob.job and
	// Job.cronJobs. Its target value 29 appears on no other relation, and its last argument is 0.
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
	// The only relation whose last argument is 1; the first seven relations pass 2 and the rest
	// pass 0.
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
	// The three Process2 relations share the source BusinessProcess with 2071 and differ in target
	// role and type; this one alone passes 31 on the target side instead of 63.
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
	// These five redeclarations and the LogFile one just above target Job.code,
	// ServicelayerJob.springId and Task.runnerBean, all created earlier in this method;
	// LogFile.owner has no create call anywhere in this class.
	single_createattr_SessionTimeoutJob_code();
	single_createattr_RemoveItemsJob_code();
	single_createattr_ScriptingJob_springId();
	single_createattr_DynamicMaintenanceCleanupJob_springId();
	single_createattr_ScriptingTask_runnerBean();
	
}
/**
 * Created as a jalo attribute of type Integer with ConfigAttributeDescriptor as its fourth
 * argument; its qualifier uses underscores, and performCreateObjects sets the dotted
 * externalQualifier cronjob.trigger.interval for it.
 */
public void single_createattr_CronJobConfigProxyItem_cronjob_trigger_interval() throws JaloBusinessException
 {
  createJaloAttribute("CronJobConfigProxyItem","cronjob_trigger_interval", "java.lang.Integer", "ConfigAttributeDescriptor", 
   31);
 }

	/**
	 * Same descriptor as the interval attribute but typed Boolean; performCreateObjects maps it to
	 * the external qualifier cronjob.timertask.loadonstartup.
	 */
	public void single_createattr_CronJobConfigProxyItem_cronjob_timertask_loadonstartup() throws JaloBusinessException
	{
		createJaloAttribute("CronJobConfigProxyItem", "cronjob_timertask_loadonstartup", "java.lang.Boolean", "ConfigAttributeDescriptor", 31);
	}

	/**
	 * A plain jalo attribute with a null descriptor and 29 rather than 31, like timerTaskNextRun,
	 * FlexibleSearchCronJob.searchResult, JobLog.shortMessage and BusinessProcess.processState.
	 */
	public void single_createattr_CronJobConfigProxyItem_timerTaskStatus() throws JaloBusinessException
	{
		createJaloAttribute("CronJobConfigProxyItem", "timerTaskStatus", "java.lang.String", null, 29);
	}

	/**
	 * Date-typed companion of timerTaskStatus with the same null descriptor and 29.
	 */
	public void single_createattr_CronJobConfigProxyItem_timerTaskNextRun() throws JaloBusinessException
	{
		createJaloAttribute("CronJobConfigProxyItem", "timerTaskNextRun", "java.util.Date", null, 29);
	}

	/**
	 * Unlike the two timer-task attributes it passes 31, and it gets no custom properties later.
	 */
	public void single_createattr_CronJobConfigProxyItem_testEmailAddress() throws JaloBusinessException
	{
		createJaloAttribute("CronJobConfigProxyItem", "testEmailAddress", "java.lang.String", null, 31);
	}

	/**
	 * Every property attribute passes a local column map; null, as here, supplies no per-database
	 * entries, while logText, message, query, context, value, endMessage and logMessages fill one.
	 * Job.code passes 23 where most Job attributes pass 31.
	 */
	public void single_createattr_Job_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "code", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	/**
	 * Integer with no default; CronJob declares its own nodeID the same way, while Task uses
	 * nodeId with a lower-case d and 2079.
	 */
	public void single_createattr_Job_nodeID() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "nodeID", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed by the ErrorMode enumeration code from performCreateTypes; its default IGNORE is
	 * attached later in performCreateObjects, whereas Step.errorMode defaults to FAIL.
	 */
	public void single_createattr_Job_errorMode() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "errorMode", null, "ErrorMode", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean whose default set later is TRUE, the opposite of logToDatabase.
	 */
	public void single_createattr_Job_logToFile() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "logToFile", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean whose default set later is FALSE.
	 */
	public void single_createattr_Job_logToDatabase() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "logToDatabase", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed JobLogLevel; its later default INFO comes before the WARNING default of
	 * logLevelDatabase in the value list DEBUG, INFO, WARNING, ERROR, FATAL, UNKNOWN.
	 */
	public void single_createattr_Job_logLevelFile() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "logLevelFile", null, "JobLogLevel", 31, null, _attributeDefinitions);
	}

	/**
	 * Same JobLogLevel type, defaulting to WARNING in performCreateObjects.
	 */
	public void single_createattr_Job_logLevelDatabase() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "logLevelDatabase", null, "JobLogLevel", 31, null, _attributeDefinitions);
	}

	/**
	 * References User, a type code not declared in this class; no default is set later.
	 */
	public void single_createattr_Job_sessionUser() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "sessionUser", null, "User", 31, null, _attributeDefinitions);
	}

	/**
	 * References Language, declared outside this class; no default.
	 */
	public void single_createattr_Job_sessionLanguage() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "sessionLanguage", null, "Language", 31, null, _attributeDefinitions);
	}

	/**
	 * References Currency, also declared outside this class; no default.
	 */
	public void single_createattr_Job_sessionCurrency() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "sessionCurrency", null, "Currency", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed by the Java class name java.util.Map, as ChangeDescriptor.previousItemState is, rather
	 * than by a code declared here.
	 */
	public void single_createattr_Job_sessionContextValues() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "sessionContextValues", null, "java.util.Map", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean defaulting to TRUE later; CronJob.active and Trigger.active get the same default.
	 */
	public void single_createattr_Job_active() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "active", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean here with a later default of TRUE, while Task.retry is an Integer defaulting to 0.
	 */
	public void single_createattr_Job_retry() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "retry", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean whose later default is FALSE.
	 */
	public void single_createattr_Job_singleExecutable() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "singleExecutable", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Besides code, the only Job attribute whose later custom property map carries hmcIndexField.
	 */
	public void single_createattr_Job_emailAddress() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "emailAddress", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean defaulting to FALSE later.
	 */
	public void single_createattr_Job_sendEmail() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "sendEmail", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean defaulting to TRUE later, unlike the abort and email flags around it, which default
	 * to FALSE.
	 */
	public void single_createattr_Job_changeRecordingEnabled() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "changeRecordingEnabled", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * requestAbort and requestAbortStep are both Booleans defaulting to FALSE.
	 */
	public void single_createattr_Job_requestAbort() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "requestAbort", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Job_requestAbortStep() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "requestAbortStep", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Integer whose default 4 is attached later as an int literal that Java autoboxes.
	 */
	public void single_createattr_Job_priority() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "priority", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean defaulting to FALSE later.
	 */
	public void single_createattr_Job_removeOnExit() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "removeOnExit", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * References Media, a code declared outside this class; no default.
	 */
	public void single_createattr_Job_emailNotificationTemplate() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "emailNotificationTemplate", null, "Media", 31, null, _attributeDefinitions);
	}

	/**
	 * String with no default; CronJob has a matching alternativeDataSourceID.
	 */
	public void single_createattr_Job_alternativeDataSourceID() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Job", "alternativeDataSourceID", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed StepList, a collection code from performCreateTypes whose element type is Step; none
	 * of the twelve relations links BatchJob and Step.
	 */
	public void single_createattr_BatchJob_steps() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BatchJob", "steps", null, "StepList", 31, null, _attributeDefinitions);
	}

	/**
	 * Repeats Job.code's arguments, 23 included, on CronJob, which has its own copy because it
	 * does not extend Job here.
	 */
	public void single_createattr_CronJob_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "code", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_errorMode() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "errorMode", null, "ErrorMode", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_logToFile() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "logToFile", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_logToDatabase() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "logToDatabase", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_logLevelFile() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "logLevelFile", null, "JobLogLevel", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_logLevelDatabase() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "logLevelDatabase", null, "JobLogLevel", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed LogFileCollection, whose element type LogFile has owner redeclared as CronJob at the
	 * end of performModifyTypes.
	 */
	public void single_createattr_CronJob_logFiles() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "logFiles", null, "LogFileCollection", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_sessionUser() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "sessionUser", null, "User", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_sessionLanguage() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "sessionLanguage", null, "Language", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_sessionCurrency() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "sessionCurrency", null, "Currency", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_sessionContextValues() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "sessionContextValues", null, "java.util.Map", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_active() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "active", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_retry() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "retry", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_singleExecutable() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "singleExecutable", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_emailAddress() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "emailAddress", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_sendEmail() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "sendEmail", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Date with no default; endTime below is declared the same way.
	 */
	public void single_createattr_CronJob_startTime() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "startTime", null, "java.util.Date", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_endTime() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "endTime", null, "java.util.Date", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed CronJobStatus; performCreateObjects defaults it to UNKNOWN, the last of that type's
	 * six values.
	 */
	public void single_createattr_CronJob_status() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "status", null, "CronJobStatus", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed CronJobResult; its later default UNKNOWN is the fourth and last value of that list.
	 */
	public void single_createattr_CronJob_result() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "result", null, "CronJobResult", 31, null, _attributeDefinitions);
	}

	/**
	 * Instead of null, a column map is filled: the oracle key maps to CLOB, sap to NCLOB and
	 * _no_db_ to HYBRIS.LONG_STRING. The same three entries appear for JobLog.message,
	 * JobSearchRestriction.query and BusinessProcess.endMessage.
	 */
	public void single_createattr_CronJob_logText() throws JaloBusinessException
	{
		// A fresh HashMap per call means these entries are not shared with any other attribute's
		// map.
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		_attributeDefinitions.put("sap","NCLOB");
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("CronJob", "logText", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_nodeID() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "nodeID", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * A single Step reference, separate from the processedSteps and pendingSteps relation ends
	 * added to CronJob later.
	 */
	public void single_createattr_CronJob_currentStep() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "currentStep", null, "Step", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_changeRecordingEnabled() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "changeRecordingEnabled", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed ChangeDescriptorList; ChangeDescriptor also points back to its CronJob through its own
	 * cronJob attribute, with no relation declared between them.
	 */
	public void single_createattr_CronJob_changes() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "changes", null, "ChangeDescriptorList", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_requestAbort() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "requestAbort", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_requestAbortStep() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "requestAbortStep", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Created with createDynamicAttribute and no column map; its setAttributeProperties call is
	 * one of five that pass a final handler name, cronjobTimetable here.
	 */
	public void single_createattr_CronJob_timeTable() throws JaloBusinessException
	{
		createDynamicAttribute("CronJob", "timeTable", "java.lang.String", null, 29);
	}

	public void single_createattr_CronJob_priority() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "priority", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_removeOnExit() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "removeOnExit", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_emailNotificationTemplate() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "emailNotificationTemplate", null, "Media", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CronJob_alternativeDataSourceID() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CronJob", "alternativeDataSourceID", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * Passes 23, as Job.code does; all three CompositeEntry attributes later get true as the third
	 * setAttributeProperties argument.
	 */
	public void single_createattr_CompositeEntry_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CompositeEntry", "code", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	/**
	 * Points at a CronJob, while triggerableJob below points at a Job; neither gets a default.
	 */
	public void single_createattr_CompositeEntry_executableCronJob() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CompositeEntry", "executableCronJob", null, "CronJob", 31, null, _attributeDefinitions);
	}

	public void single_createattr_CompositeEntry_triggerableJob() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CompositeEntry", "triggerableJob", null, "Job", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean defaulting to TRUE later.
	 */
	public void single_createattr_Trigger_active() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "active", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * The six calendar fields second, minute, hour, day, month and year are plain Integers with 31
	 * and no defaults.
	 */
	public void single_createattr_Trigger_second() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "second", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Trigger_minute() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "minute", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Trigger_hour() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "hour", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Trigger_day() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "day", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Trigger_month() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "month", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_Trigger_year() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "year", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean defaulting to FALSE later.
	 */
	public void single_createattr_Trigger_relative() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "relative", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed DayOfWeekList, whose elements come from the DayOfWeek enumeration with values SUNDAY
	 * through SATURDAY.
	 */
	public void single_createattr_Trigger_daysOfWeek() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "daysOfWeek", null, "DayOfWeekList", 31, null, _attributeDefinitions);
	}

	/**
	 * Integer with no default.
	 */
	public void single_createattr_Trigger_weekInterval() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "weekInterval", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed by the Java class name de.hybris.platform.util.StandardDateRange rather than by a type
	 * code.
	 */
	public void single_createattr_Trigger_dateRange() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "dateRange", null, "de.hybris.platform.util.StandardDateRange", 31, null, _attributeDefinitions);
	}

	/**
	 * Date with no default.
	 */
	public void single_createattr_Trigger_activationTime() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "activationTime", null, "java.util.Date", 31, null, _attributeDefinitions);
	}

	/**
	 * Dynamic, with 29 like CronJob.timeTable; its handler name set later is triggerTimetable.
	 */
	public void single_createattr_Trigger_timeTable() throws JaloBusinessException
	{
		createDynamicAttribute("Trigger", "timeTable", "java.lang.String", null, 29);
	}

	/**
	 * String with no default, stored beside the calendar fields.
	 */
	public void single_createattr_Trigger_cronExpression() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "cronExpression", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * Integer whose later default is -1, the same default Task.runningOnClusterNode gets.
	 */
	public void single_createattr_Trigger_maxAcceptableDelay() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Trigger", "maxAcceptableDelay", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * Passes 2069 instead of 31; the same number appears for sequenceNumber here, Step.batchJob,
	 * JobLog.level, LogFile.owner, the AbstractAction attributes and some BusinessProcess
	 * attributes.
	 */
	public void single_createattr_ChangeDescriptor_cronJob() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ChangeDescriptor", "cronJob", null, "CronJob", 2069, null, _attributeDefinitions);
	}

	/**
	 * Passes 2077, shared with JobLog.step and the source side of both trigger relations.
	 */
	public void single_createattr_ChangeDescriptor_step() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ChangeDescriptor", "step", null, "Step", 2077, null, _attributeDefinitions);
	}

	/**
	 * Typed Item, the most general code used here, with no default.
	 */
	public void single_createattr_ChangeDescriptor_changedItem() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ChangeDescriptor", "changedItem", null, "Item", 31, null, _attributeDefinitions);
	}

	/**
	 * Integer with 2069, later given true as its third setAttributeProperties argument like
	 * cronJob and step.
	 */
	public void single_createattr_ChangeDescriptor_sequenceNumber() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ChangeDescriptor", "sequenceNumber", null, "java.lang.Integer", 2069, null, _attributeDefinitions);
	}

	/**
	 * Date with no default.
	 */
	public void single_createattr_ChangeDescriptor_saveTimestamp() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ChangeDescriptor", "saveTimestamp", null, "java.util.Date", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed by the Java class name java.util.Map, like the sessionContextValues attributes.
	 */
	public void single_createattr_ChangeDescriptor_previousItemState() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ChangeDescriptor", "previousItemState", null, "java.util.Map", 31, null, _attributeDefinitions);
	}

	/**
	 * changeType and description below are plain Strings with no defaults.
	 */
	public void single_createattr_ChangeDescriptor_changeType() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ChangeDescriptor", "changeType", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_ChangeDescriptor_description() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ChangeDescriptor", "description", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed JobMedia, the Media subtype declared in performCreateTypes.
	 */
	public void single_createattr_MediaProcessCronJob_jobMedia() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MediaProcessCronJob", "jobMedia", null, "JobMedia", 31, null, _attributeDefinitions);
	}

	/**
	 * Integer with no default; lastSuccessfulLine below has the same type and settings.
	 */
	public void single_createattr_MediaProcessCronJob_currentLine() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MediaProcessCronJob", "currentLine", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	public void single_createattr_MediaProcessCronJob_lastSuccessfulLine() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MediaProcessCronJob", "lastSuccessfulLine", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * String with no default, the only attribute URLCronJob adds.
	 */
	public void single_createattr_URLCronJob_URL() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("URLCronJob", "URL", null, "java.lang.String", 31, null, _attributeDefinitions);
	}


	/**
	 * A plain String with a null column map, unlike JobSearchRestriction.query, which fills one.
	 */
	public void single_createattr_FlexibleSearchCronJob_query() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("FlexibleSearchCronJob", "query", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean with 23 that defaults to TRUE later, as dontNeedTotal does.
	 */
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

	/**
	 * Integer with no default; count below has the same settings.
	 */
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

	/**
	 * Jalo attribute typed StringCollection, a code not declared in this class, with 29.
	 */
	public void single_createattr_FlexibleSearchCronJob_searchResult() throws JaloBusinessException
	{
		createJaloAttribute("FlexibleSearchCronJob", "searchResult", "StringCollection", null, 29);
	}

	/**
	 * References BatchJob with 2069, while BatchJob.steps points the other way as a StepList
	 * property.
	 */
	public void single_createattr_Step_batchJob() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "batchJob", null, "BatchJob", 2069, null, _attributeDefinitions);
	}

	/**
	 * Passes 23, as the other code attributes of Job, CronJob and CompositeEntry do.
	 */
	public void single_createattr_Step_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "code", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	/**
	 * Passes 2071, the value also used by ServicelayerJob.springId, Task.runnerBean,
	 * TaskCondition.uniqueID and the source side of the Process2 relations.
	 */
	public void single_createattr_Step_sequenceNumber() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "sequenceNumber", null, "java.lang.Integer", 2071, null, _attributeDefinitions);
	}

	/**
	 * Boolean with 23, defaulting to TRUE later.
	 */
	public void single_createattr_Step_synchronous() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "synchronous", null, "java.lang.Boolean", 23, null, _attributeDefinitions);
	}

	/**
	 * Same ErrorMode type as Job.errorMode, but performCreateObjects defaults it to FAIL rather
	 * than IGNORE.
	 */
	public void single_createattr_Step_errorMode() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Step", "errorMode", null, "ErrorMode", 31, null, _attributeDefinitions);
	}

	/**
	 * Step reference with 2077, as ChangeDescriptor.step has.
	 */
	public void single_createattr_JobLog_step() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("JobLog", "step", null, "Step", 2077, null, _attributeDefinitions);
	}

	/**
	 * Same three column entries as CronJob.logText, but passes 10269, a number no other attribute
	 * uses.
	 */
	public void single_createattr_JobLog_message() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		_attributeDefinitions.put("sap","NCLOB");
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("JobLog", "message", null, "java.lang.String", 10269, null, _attributeDefinitions);
	}

	/**
	 * A jalo attribute with 29, created separately from the stored message attribute above.
	 */
	public void single_createattr_JobLog_shortMessage() throws JaloBusinessException
	{
		createJaloAttribute("JobLog", "shortMessage", "java.lang.String", null, 29);
	}

	/**
	 * Typed JobLogLevel with 2069 and no default.
	 */
	public void single_createattr_JobLog_level() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("JobLog", "level", null, "JobLogLevel", 2069, null, _attributeDefinitions);
	}

	/**
	 * The only createJaloAttribute call that passes 23; its later default is FALSE.
	 */
	public void single_createattr_JobMedia_locked() throws JaloBusinessException
	{
		createJaloAttribute("JobMedia", "locked", "java.lang.Boolean", null, 23);
	}

	/**
	 * Redeclares owner on LogFile with the type CronJob and 2069; owner itself is not created in
	 * this class, and this call runs in the final block of performModifyTypes.
	 */
	public void single_createattr_LogFile_owner() throws JaloBusinessException
	{
		redeclareAttribute("LogFile", "owner", "CronJob", 2069);
	}

	/**
	 * Redeclares Job.code with 31 in place of the 23 that Job.code was created with.
	 */
	public void single_createattr_SessionTimeoutJob_code() throws JaloBusinessException
	{
		redeclareAttribute("SessionTimeoutJob", "code", "java.lang.String", 31);
	}

	/**
	 * Same redeclaration as for SessionTimeoutJob; its default string RemoveItemsJob is set later.
	 */
	public void single_createattr_RemoveItemsJob_code() throws JaloBusinessException
	{
		redeclareAttribute("RemoveItemsJob", "code", "java.lang.String", 31);
	}

	/**
	 * Typed Media with 2071, a single reference.
	 */
	public void single_createattr_RemoveItemsCronJob_itemPKs() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("RemoveItemsCronJob", "itemPKs", null, "Media", 2071, null, _attributeDefinitions);
	}

	/**
	 * itemsFound, itemsDeleted and itemsRefused are Integers with 31 and no defaults.
	 */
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

	/**
	 * Boolean with 23, defaulting to FALSE later.
	 */
	public void single_createattr_RemoveItemsCronJob_createSavedValues() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("RemoveItemsCronJob", "createSavedValues", null, "java.lang.Boolean", 23, null, _attributeDefinitions);
	}

	/**
	 * Typed MediaCollection, a code not declared in this class.
	 */
	public void single_createattr_MoveMediaCronJob_medias() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MoveMediaCronJob", "medias", null, "MediaCollection", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed MediaFolder, also declared outside this class.
	 */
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

	/**
	 * Takes a MediaFolder reference; no default is set later.
	 */
	public void single_createattr_MediaFolderStructureMigrationCronJob_mediaFolder() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MediaFolderStructureMigrationCronJob", "mediaFolder", null, "MediaFolder", 23, null, _attributeDefinitions);
	}

	/**
	 * timeThreshold and versionThreshold are Integers with 31 and no defaults.
	 */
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

	/**
	 * The only attribute passing 65559; its default 14 is set later.
	 */
	public void single_createattr_CleanUpCronJob_xDaysOld() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CleanUpCronJob", "xDaysOld", null, "java.lang.Integer", 65559, null, _attributeDefinitions);
	}

	/**
	 * Typed CronJobList, a list of CronJob codes declared in performCreateTypes.
	 */
	public void single_createattr_CleanUpCronJob_excludeCronJobs() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("CleanUpCronJob", "excludeCronJobs", null, "CronJobList", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed CronJobResultCollection; statuscoll below uses CronJobStatusCollection in the same
	 * way.
	 */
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

	/**
	 * Passes 31, unlike the code attributes of Job, CronJob, CompositeEntry and Step, which pass
	 * 23.
	 */
	public void single_createattr_JobSearchRestriction_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("JobSearchRestriction", "code", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * References ComposedType, as MaintenanceCleanupJob.searchType does.
	 */
	public void single_createattr_JobSearchRestriction_type() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("JobSearchRestriction", "type", null, "ComposedType", 31, null, _attributeDefinitions);
	}

	/**
	 * Same long-text column map as CronJob.logText, with 8223, a number used nowhere else.
	 */
	public void single_createattr_JobSearchRestriction_query() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		_attributeDefinitions.put("sap","NCLOB");
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("JobSearchRestriction", "query", null, "java.lang.String", 8223, null, _attributeDefinitions);
	}

	/**
	 * String with 2071; two subtypes redeclare it with the same number and their own defaults.
	 */
	public void single_createattr_ServicelayerJob_springId() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ServicelayerJob", "springId", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	/**
	 * Passes 2079, like Task.nodeId, the expiration attributes and the ProcessTaskLog dates.
	 */
	public void single_createattr_ServicelayerJob_springIdCronJobFactory() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ServicelayerJob", "springIdCronJobFactory", null, "java.lang.String", 2079, null, _attributeDefinitions);
	}

	/**
	 * Redeclares with the same 2071 that ServicelayerJob.springId uses; the default
	 * scriptingJobPerformable is set later.
	 */
	public void single_createattr_ScriptingJob_springId() throws JaloBusinessException
	{
		redeclareAttribute("ScriptingJob", "springId", "java.lang.String", 2071);
	}

	/**
	 * Passes 23; ScriptingTask.scriptURI uses the same type and number.
	 */
	public void single_createattr_ScriptingJob_scriptURI() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ScriptingJob", "scriptURI", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	/**
	 * Integer with no default.
	 */
	public void single_createattr_MaintenanceCleanupJob_threshold() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MaintenanceCleanupJob", "threshold", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * References ComposedType with no default.
	 */
	public void single_createattr_MaintenanceCleanupJob_searchType() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("MaintenanceCleanupJob", "searchType", null, "ComposedType", 31, null, _attributeDefinitions);
	}

	/**
	 * Redeclared with 2071; the later default is cleanupDynamicallyPerformable.
	 */
	public void single_createattr_DynamicMaintenanceCleanupJob_springId() throws JaloBusinessException
	{
		redeclareAttribute("DynamicMaintenanceCleanupJob", "springId", "java.lang.String", 2071);
	}

	/**
	 * searchScript and processScript are Strings with 31 and no defaults.
	 */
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

	/**
	 * String with 2071; ScriptingTask redeclares it with a default.
	 */
	public void single_createattr_Task_runnerBean() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "runnerBean", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	/**
	 * Dynamic Date with 31, while expirationDate below uses 2079; its handler name set later is
	 * Task_executionDateAttributeHandler.
	 */
	public void single_createattr_Task_executionDate() throws JaloBusinessException
	{
		createDynamicAttribute("Task", "executionDate", "java.util.Date", null, 31);
	}

	/**
	 * Stored Long kept next to the dynamic executionDate.
	 */
	public void single_createattr_Task_executionTimeMillis() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "executionTimeMillis", null, "java.lang.Long", 31, null, _attributeDefinitions);
	}

	/**
	 * Boolean with no default.
	 */
	public void single_createattr_Task_failed() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "failed", null, "java.lang.Boolean", 31, null, _attributeDefinitions);
	}

	/**
	 * Dynamic with 2079, matching the stored expirationTimeMillis below; its handler name is
	 * Task_expirationDateAttributeHandler.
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

	/**
	 * Typed java.lang.Object with one column entry, BLOB under the oracle key;
	 * BusinessProcessParameter.value uses the same single entry.
	 */
	public void single_createattr_Task_context() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","BLOB");
		createPropertyAttribute("Task", "context", null, "java.lang.Object", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed Item, so the reference is not tied to one subtype here.
	 */
	public void single_createattr_Task_contextItem() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "contextItem", null, "Item", 31, null, _attributeDefinitions);
	}

	/**
	 * Integer with 2079 and no default.
	 */
	public void single_createattr_Task_nodeId() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "nodeId", null, "java.lang.Integer", 2079, null, _attributeDefinitions);
	}

	/**
	 * Integer, defaulting to 0 later.
	 */
	public void single_createattr_Task_retry() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "retry", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * Integer, defaulting to -1 later.
	 */
	public void single_createattr_Task_runningOnClusterNode() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("Task", "runningOnClusterNode", null, "java.lang.Integer", 31, null, _attributeDefinitions);
	}

	/**
	 * String with 2071 and no default.
	 */
	public void single_createattr_TaskCondition_uniqueID() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("TaskCondition", "uniqueID", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	/**
	 * Dynamic with 2079; its handler name is TaskCondition_expirationDateAttributeHandler.
	 */
	public void single_createattr_TaskCondition_expirationDate() throws JaloBusinessException
	{
		createDynamicAttribute("TaskCondition", "expirationDate", "java.util.Date", null, 2079);
	}

	public void single_createattr_TaskCondition_expirationTimeMillis() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("TaskCondition", "expirationTimeMillis", null, "java.lang.Long", 2079, null, _attributeDefinitions);
	}

	/**
	 * Date with no default.
	 */
	public void single_createattr_TaskCondition_processedDate() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("TaskCondition", "processedDate", null, "java.util.Date", 31, null, _attributeDefinitions);
	}

	/**
	 * fulfilled and consumed are Booleans with 31 and no defaults.
	 */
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

	/**
	 * All three AbstractAction attributes pass 2069; only code later gets true as the third
	 * setAttributeProperties argument.
	 */
	public void single_createattr_AbstractAction_code() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("AbstractAction", "code", null, "java.lang.String", 2069, null, _attributeDefinitions);
	}

	/**
	 * Typed ActionType, whose values TASK and PROCESS come from performCreateObjects.
	 */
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

	/**
	 * String with 2071; value below shares the number.
	 */
	public void single_createattr_BusinessProcessParameter_name() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BusinessProcessParameter", "name", null, "java.lang.String", 2071, null, _attributeDefinitions);
	}

	/**
	 * java.lang.Object with a BLOB entry under the oracle key, like Task.context.
	 */
	public void single_createattr_BusinessProcessParameter_value() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","BLOB");
		createPropertyAttribute("BusinessProcessParameter", "value", null, "java.lang.Object", 2071, null, _attributeDefinitions);
	}

	/**
	 * String with 2069; processDefinitionName below has the same settings.
	 */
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

	/**
	 * Passes 31, unlike processDefinitionName's 2069.
	 */
	public void single_createattr_BusinessProcess_processDefinitionVersion() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BusinessProcess", "processDefinitionVersion", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * Typed ProcessState with 23; its default is resolved through constants in
	 * performCreateObjects.
	 */
	public void single_createattr_BusinessProcess_state() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("BusinessProcess", "state", null, "ProcessState", 23, null, _attributeDefinitions);
	}

	/**
	 * A second ProcessState-typed attribute, created as a jalo attribute with 29 beside the stored
	 * state.
	 */
	public void single_createattr_BusinessProcess_processState() throws JaloBusinessException
	{
		createJaloAttribute("BusinessProcess", "processState", "ProcessState", null, 29);
	}

	/**
	 * Long-text column map with the same three entries as CronJob.logText.
	 */
	public void single_createattr_BusinessProcess_endMessage() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		_attributeDefinitions.put("sap","NCLOB");
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("BusinessProcess", "endMessage", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	/**
	 * String with 2069, the only attribute ProcessTask adds.
	 */
	public void single_createattr_ProcessTask_action() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ProcessTask", "action", null, "java.lang.String", 2069, null, _attributeDefinitions);
	}

	/**
	 * returnCode, startDate and endDate all pass 2079.
	 */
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

	/**
	 * actionId and clusterId both pass 2071; clusterId is an Integer.
	 */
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

	/**
	 * Maps both the oracle and the sap keys to CLOB, where the other long-text attributes map sap
	 * to NCLOB.
	 */
	public void single_createattr_ProcessTaskLog_logMessages() throws JaloBusinessException
	{
		Map _attributeDefinitions = new HashMap();
		_attributeDefinitions.put("oracle","CLOB");
		_attributeDefinitions.put("sap","CLOB");
		_attributeDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("ProcessTaskLog", "logMessages", null, "java.lang.String", 31, null, _attributeDefinitions);
	}

	public void single_createattr_ScriptingTask_scriptURI() throws JaloBusinessException
	{
		Map _attributeDefinitions = null;
		createPropertyAttribute("ScriptingTask", "scriptURI", null, "java.lang.String", 23, null, _attributeDefinitions);
	}

	/**
	 * Same 2071 as Task.runnerBean; the default scriptingTaskRunner is set later.
	 */
	public void single_createattr_ScriptingTask_runnerBean() throws JaloBusinessException
	{
		redeclareAttribute("ScriptingTask", "runnerBean", "java.lang.String", 2071);
	}


	/**
	 * Fills in everything that needs the types and attributes to exist: enumeration values first,
	 * then relation-end properties, relation connections, per-type properties each followed by
	 * that type's attribute properties, and finally properties for the collection and enumeration
	 * codes. Enumeration values come first because attribute defaults further down look values up
	 * by code, for example ErrorMode IGNORE for Job.errorMode.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params)
			throws JaloBusinessException
	{
		// Reassigned to a new HashMap before each setItemTypeProperties call, so keys set for one
		// type, such as systemType, never carry over into the next type's map.
		Map customPropsMap = null;
		// The codes in each list are the values later requested by getEnumerationValue;
		// CronJob.status asks for CronJobStatus UNKNOWN, the sixth value here.
		createEnumerationValues("CronJobStatus", false, Arrays.asList(	"RUNNINGRESTART", "RUNNING", "PAUSED", "FINISHED", "ABORTED",
															"UNKNOWN"));
		// CronJob.result defaults to UNKNOWN from this list.
		createEnumerationValues("CronJobResult", false, Arrays.asList(	"SUCCESS", "FAILURE", "ERROR", "UNKNOWN"));
		// Job and CronJob look up INFO and WARNING from this list for their file and database log
		// levels.
		createEnumerationValues("JobLogLevel", false, Arrays.asList(	"DEBUG", "INFO", "WARNING", "ERROR", "FATAL",
															"UNKNOWN"));
		// FAIL is the Step.errorMode default and IGNORE the Job and CronJob one; PAUSE is not used
		// as a default in this class.
		createEnumerationValues("ErrorMode", false, Arrays.asList(	"FAIL", "PAUSE", "IGNORE"));
		// Seven values starting with SUNDAY; DayOfWeekList elements come from these.
		createEnumerationValues("DayOfWeek", false, Arrays.asList(	"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY",
															"FRIDAY", "SATURDAY"));
		// ActionType values back AbstractAction.type; at the end of this method the code gets
		// changeMetaType instead of setDefaultProperties.
		createEnumerationValues("ActionType", false, Arrays.asList(	"TASK", "PROCESS"));
		// Six values; BusinessProcess.state defaults through a constant named for CREATED.
		createEnumerationValues("ProcessState", false, Arrays.asList(	"CREATED", "RUNNING", "WAITING", "SUCCEEDED", "FAILED",
																"ERROR"));
		// Source-role properties are set for all twelve relations, then target-role properties,
		// before any connectRelation call.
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
		// Each connectRelation call repeats the relation code, role names, type codes and both
		// numbers from its createRelationAttributes call in performModifyTypes, followed by true,
		// true.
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
		// The only type given true as the second argument and false as the fourth, with
		// ConfigProxyMetaType as in performCreateTypes; its map holds legacyPersistence alone.
		customPropsMap = new HashMap();
		customPropsMap.put("legacyPersistence", Boolean.TRUE);
		setItemTypeProperties("CronJobConfigProxyItem", true, true, false, "ConfigProxyMetaType", customPropsMap);
		single_setAttributeProperties_CronJobConfigProxyItem_cronjob_trigger_interval();
		single_setAttributeProperties_CronJobConfigProxyItem_cronjob_timertask_loadonstartup();
		single_setAttributeProperties_CronJobConfigProxyItem_timerTaskStatus();
		single_setAttributeProperties_CronJobConfigProxyItem_timerTaskNextRun();
		single_setAttributeProperties_CronJobConfigProxyItem_testEmailAddress();
		// Job's map holds both systemType and legacyPersistence, like CronJob and Trigger.
		customPropsMap = new HashMap();
		customPropsMap.put("systemType", Boolean.TRUE);
		customPropsMap.put("legacyPersistence", Boolean.TRUE);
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
		// An empty map: BatchJob gets no custom properties, as is the case for most types below.
		customPropsMap = new HashMap();
		setItemTypeProperties("BatchJob", false, true, true, null, customPropsMap);
		single_setAttributeProperties_BatchJob_steps();
		// CronJob gets the same two custom keys as Job.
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
		setItemTypeProperties("CompositeCronJob", false, true, true, null, customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("CompositeJob", false, true, true, null, customPropsMap);
		// CompositeEntry carries legacyPersistence without systemType.
		customPropsMap = new HashMap();
		customPropsMap.put("legacyPersistence", Boolean.TRUE);
		setItemTypeProperties("CompositeEntry", false, true, true, null, customPropsMap);
		single_setAttributeProperties_CompositeEntry_code();
		single_setAttributeProperties_CompositeEntry_executableCronJob();
		single_setAttributeProperties_CompositeEntry_triggerableJob();
		// Trigger carries both systemType and legacyPersistence.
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
		// systemType without legacyPersistence, as for Step, JobLog, JobMedia and LogFile.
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
		// No attribute setters follow, since performModifyTypes adds no attributes for this type.
		customPropsMap = new HashMap();
		setItemTypeProperties("DynamicProcessDefinition", false, true, true, null, customPropsMap);
		// The collection codes get setDefaultProperties with true, true and null, in the order
		// performCreateTypes declared them.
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
		// The enumeration codes then get the same call, except ActionType, which goes through
		// changeMetaType with two nulls.
		setDefaultProperties("CronJobStatus", true, true, null);
		setDefaultProperties("CronJobResult", true, true, null);
		setDefaultProperties("JobLogLevel", true, true, null);
		setDefaultProperties("ErrorMode", true, true, null);
		setDefaultProperties("DayOfWeek", true, true, null);
		changeMetaType("ActionType", null, null);
		setDefaultProperties("ProcessState", true, true, null);
	}



    /**
     * Sets properties for a config-backed attribute; its externalQualifier is the qualifier with
     * each underscore turned into a dot, so cronjob_trigger_interval becomes
     * cronjob.trigger.interval, and the ConfigAttributeDescriptor code matches its
     * createJaloAttribute call.
     */
    public void single_setAttributeProperties_CronJobConfigProxyItem_cronjob_trigger_interval() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        customPropsMap.put( "externalQualifier", "cronjob.trigger.interval" );
        // storeInDatabase TRUE and needRestart FALSE are set identically on both config-backed
        // attributes.
        customPropsMap.put( "storeInDatabase", Boolean.TRUE );
        customPropsMap.put( "needRestart", Boolean.FALSE );
        setAttributeProperties( "CronJobConfigProxyItem", "cronjob_trigger_interval", false, null, null, null, true, true, "ConfigAttributeDescriptor", customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJobConfigProxyItem_cronjob_timertask_loadonstartup() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Dotted form cronjob.timertask.loadonstartup, derived from the qualifier the same way.
        customPropsMap.put( "externalQualifier", "cronjob.timertask.loadonstartup" );
        customPropsMap.put( "storeInDatabase", Boolean.TRUE );
        customPropsMap.put( "needRestart", Boolean.FALSE );
        setAttributeProperties( "CronJobConfigProxyItem", "cronjob_timertask_loadonstartup", false, null, null, null, true, true, "ConfigAttributeDescriptor", customPropsMap, null );
    }
    
    /**
     * No custom entries and no descriptor code, unlike the two config-backed attributes above.
     */
    public void single_setAttributeProperties_CronJobConfigProxyItem_timerTaskStatus() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJobConfigProxyItem", "timerTaskStatus", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJobConfigProxyItem_timerTaskNextRun() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJobConfigProxyItem", "timerTaskNextRun", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJobConfigProxyItem_testEmailAddress() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJobConfigProxyItem", "testEmailAddress", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    /**
     * Job.code gets hmcIndexField set to the literal thefield and true as the third argument;
     * CronJob.code repeats both.
     */
    public void single_setAttributeProperties_Job_code() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        customPropsMap.put( "hmcIndexField", "thefield" );
        setAttributeProperties( "Job", "code", true, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_nodeID() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "nodeID", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_errorMode() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // The default relies on ErrorMode IGNORE having been created, which performCreateObjects
        // does in its first lines before calling this method.
        setAttributeProperties( "Job", "errorMode", false, em().getEnumerationValue( "ErrorMode", "IGNORE" ), "em().getEnumerationValue(\"ErrorMode\", \"IGNORE\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_logToFile() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // The Boolean.TRUE object and its source text Boolean.TRUE are passed together as the
        // default and its spelling.
        setAttributeProperties( "Job", "logToFile", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_logToDatabase() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "logToDatabase", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_logLevelFile() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Looks up JobLogLevel INFO, created at the start of performCreateObjects.
        setAttributeProperties( "Job", "logLevelFile", false, em().getEnumerationValue( "JobLogLevel", "INFO" ), "em().getEnumerationValue(\"JobLogLevel\", \"INFO\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_logLevelDatabase() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Looks up JobLogLevel WARNING from the same list.
        setAttributeProperties( "Job", "logLevelDatabase", false, em().getEnumerationValue( "JobLogLevel", "WARNING" ), "em().getEnumerationValue(\"JobLogLevel\", \"WARNING\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_sessionUser() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "sessionUser", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_sessionLanguage() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "sessionLanguage", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_sessionCurrency() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "sessionCurrency", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_sessionContextValues() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "sessionContextValues", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_active() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "active", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_retry() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "retry", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_singleExecutable() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "singleExecutable", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_emailAddress() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // emailAddress carries the same hmcIndexField entry as code.
        customPropsMap.put( "hmcIndexField", "thefield" );
        setAttributeProperties( "Job", "emailAddress", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_sendEmail() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "sendEmail", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_changeRecordingEnabled() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "changeRecordingEnabled", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_requestAbort() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "requestAbort", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_requestAbortStep() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "requestAbortStep", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_priority() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // The int literal 4 is autoboxed to an Integer; its source text reads Integer.valueOf(4).
        setAttributeProperties( "Job", "priority", false, 4, "Integer.valueOf(4)", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_removeOnExit() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "removeOnExit", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_emailNotificationTemplate() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "emailNotificationTemplate", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_alternativeDataSourceID() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "alternativeDataSourceID", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_BatchJob_steps() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "BatchJob", "steps", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    /**
     * Same settings as Job.code: hmcIndexField thefield and true as the third argument.
     */
    public void single_setAttributeProperties_CronJob_code() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        customPropsMap.put( "hmcIndexField", "thefield" );
        setAttributeProperties( "CronJob", "code", true, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_errorMode() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // CronJob.errorMode defaults to IGNORE like Job.errorMode.
        setAttributeProperties( "CronJob", "errorMode", false, em().getEnumerationValue( "ErrorMode", "IGNORE" ), "em().getEnumerationValue(\"ErrorMode\", \"IGNORE\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_logToFile() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "logToFile", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_logToDatabase() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "logToDatabase", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_logLevelFile() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "logLevelFile", false, em().getEnumerationValue( "JobLogLevel", "INFO" ), "em().getEnumerationValue(\"JobLogLevel\", \"INFO\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_logLevelDatabase() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "logLevelDatabase", false, em().getEnumerationValue( "JobLogLevel", "WARNING" ), "em().getEnumerationValue(\"JobLogLevel\", \"WARNING\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_logFiles() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "logFiles", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_sessionUser() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "sessionUser", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_sessionLanguage() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "sessionLanguage", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_sessionCurrency() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "sessionCurrency", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_sessionContextValues() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "sessionContextValues", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_active() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "active", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_retry() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "retry", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_singleExecutable() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "singleExecutable", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_emailAddress() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        customPropsMap.put( "hmcIndexField", "thefield" );
        setAttributeProperties( "CronJob", "emailAddress", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_sendEmail() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "sendEmail", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_startTime() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "startTime", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_endTime() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "endTime", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_status() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Defaults to CronJobStatus UNKNOWN, looked up by code.
        setAttributeProperties( "CronJob", "status", false, em().getEnumerationValue( "CronJobStatus", "UNKNOWN" ), "em().getEnumerationValue(\"CronJobStatus\", \"UNKNOWN\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_result() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Defaults to CronJobResult UNKNOWN, looked up by code.
        setAttributeProperties( "CronJob", "result", false, em().getEnumerationValue( "CronJobResult", "UNKNOWN" ), "em().getEnumerationValue(\"CronJobResult\", \"UNKNOWN\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_logText() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "logText", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_nodeID() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "nodeID", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_currentStep() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "currentStep", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_changeRecordingEnabled() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "changeRecordingEnabled", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_changes() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "changes", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_requestAbort() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "requestAbort", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_requestAbortStep() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "requestAbortStep", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_timeTable() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // The final argument cronjobTimetable is a handler name; only the five dynamic attributes
        // get a non-null value there.
        setAttributeProperties( "CronJob", "timeTable", false, null, null, null, true, true, null, customPropsMap, "cronjobTimetable" );
    }
    
    public void single_setAttributeProperties_CronJob_priority() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Same autoboxed default 4 as Job.priority.
        setAttributeProperties( "CronJob", "priority", false, 4, "Integer.valueOf(4)", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_removeOnExit() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "removeOnExit", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_emailNotificationTemplate() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "emailNotificationTemplate", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_alternativeDataSourceID() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CronJob", "alternativeDataSourceID", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CompositeEntry_code() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // code, executableCronJob and triggerableJob all pass true as the third argument.
        setAttributeProperties( "CompositeEntry", "code", true, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CompositeEntry_executableCronJob() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CompositeEntry", "executableCronJob", true, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CompositeEntry_triggerableJob() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "CompositeEntry", "triggerableJob", true, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_active() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Trigger.active defaults to TRUE.
        setAttributeProperties( "Trigger", "active", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_second() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "second", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_minute() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "minute", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_hour() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "hour", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_day() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "day", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_month() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "month", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_year() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "year", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_relative() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Trigger.relative defaults to FALSE.
        setAttributeProperties( "Trigger", "relative", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_daysOfWeek() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "daysOfWeek", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_weekInterval() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "weekInterval", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_dateRange() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "dateRange", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Trigger_activationTime() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Trigger", "activationTime", false, null, null, null, true, true, null, customPropsMap, null );
    }


	public void single_setAttributeProperties_Trigger_timeTable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// Handler name triggerTimetable for the dynamic timeTable attribute.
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
	
		// Default -1, passed as Integer.valueOf(-1) with matching source text.
		setAttributeProperties("Trigger", "maxAcceptableDelay",false, Integer.valueOf(-1), "Integer.valueOf(-1)", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_ChangeDescriptor_cronJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// cronJob, step and sequenceNumber of ChangeDescriptor pass true as the third argument.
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
	
		// failOnUnknown and dontNeedTotal both default to TRUE.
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
	
		// Step.synchronous defaults to TRUE.
		setAttributeProperties("Step", "synchronous",false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Step_errorMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// Step.errorMode defaults to ErrorMode FAIL, the first value of that list.
		setAttributeProperties("Step", "errorMode",false, em().getEnumerationValue("ErrorMode", "FAIL"), "em().getEnumerationValue(\"ErrorMode\", \"FAIL\")", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_JobLog_step() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// JobLog.step passes true as the third argument.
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
	
		// JobMedia.locked defaults to FALSE.
		setAttributeProperties("JobMedia", "locked",false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_LogFile_owner() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// The redeclared owner gets no default.
		setAttributeProperties("LogFile", "owner",false, null, null, null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_SessionTimeoutJob_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// The default is the string SessionTimeoutJob, passed once as a value and once as quoted
		// source text with escaped quotes.
		setAttributeProperties("SessionTimeoutJob", "code",false, "SessionTimeoutJob", "\"SessionTimeoutJob\"", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_RemoveItemsJob_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// Same pattern with the string RemoveItemsJob.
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
	
		// createSavedValues defaults to FALSE.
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
	
		// xDaysOld defaults to 14, passed as Integer.valueOf(14).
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
	
		// springId defaults to scriptingJobPerformable on ScriptingJob.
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
	
		// springId defaults to cleanupDynamicallyPerformable on DynamicMaintenanceCleanupJob.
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
	
		// Handler name Task_executionDateAttributeHandler for the dynamic executionDate.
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
	
		// Handler name Task_expirationDateAttributeHandler for the dynamic expirationDate.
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
	
		// new Integer(0) gives a default equal to 0, with matching source text.
		setAttributeProperties("Task", "retry",false, new Integer(0), "new Integer(0)", null, true, true, null, customPropsMap, null);
	
	}
	
	public void single_setAttributeProperties_Task_runningOnClusterNode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
	
		// runningOnClusterNode defaults to -1, like Trigger.maxAcceptableDelay.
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
	
		// Handler name TaskCondition_expirationDateAttributeHandler for the dynamic
		// expirationDate.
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

	// Registers attribute and relation property settings for the initialized types,
	// one small method per entry.


    public void single_setAttributeProperties_AbstractAction_code() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        // AbstractAction.code passes true as the third argument; type and target below pass false.
        setAttributeProperties("AbstractAction", "code", true, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_AbstractAction_type() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("AbstractAction", "type", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_AbstractAction_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("AbstractAction", "target", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_BusinessProcessParameter_name() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcessParameter", "name", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_BusinessProcessParameter_value() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcessParameter", "value", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_BusinessProcess_code() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        // BusinessProcess.code passes true as the third argument.
        setAttributeProperties("BusinessProcess", "code", true, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_BusinessProcess_processDefinitionName() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcess", "processDefinitionName", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_BusinessProcess_processDefinitionVersion() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcess", "processDefinitionVersion", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_BusinessProcess_state() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        // Resolves the default through GeneratedProcessengineConstants.TC.PROCESSSTATE and
        // Enumerations.ProcessState.CREATED instead of string literals; the source-text argument
        // spells these with the ProcessengineConstants class name.
        setAttributeProperties("BusinessProcess", "state", false, em().getEnumerationValue(GeneratedProcessengineConstants.TC.PROCESSSTATE, GeneratedProcessengineConstants.Enumerations.ProcessState.CREATED), "em().getEnumerationValue(de.hybris.platform.processengine.constants.ProcessengineConstants.TC.PROCESSSTATE, de.hybris.platform.processengine.constants.ProcessengineConstants.Enumerations.ProcessState.CREATED)", null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_BusinessProcess_processState() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcess", "processState", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_BusinessProcess_endMessage() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcess", "endMessage", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ProcessTask_action() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTask", "action", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ProcessTaskLog_returnCode() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTaskLog", "returnCode", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ProcessTaskLog_startDate() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTaskLog", "startDate", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ProcessTaskLog_endDate() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTaskLog", "endDate", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ProcessTaskLog_actionId() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTaskLog", "actionId", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ProcessTaskLog_clusterId() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTaskLog", "clusterId", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ProcessTaskLog_logMessages() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTaskLog", "logMessages", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ScriptingTask_scriptURI() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ScriptingTask", "scriptURI", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setAttributeProperties_ScriptingTask_runnerBean() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        // runnerBean defaults to scriptingTaskRunner on ScriptingTask.
        setAttributeProperties("ScriptingTask", "runnerBean", false, "scriptingTaskRunner", "\"scriptingTaskRunner\"", null, true, true, null, customPropsMap, null);

    }

    /**
     * Source-role properties land on the target element type: the source role processedCronJobs,
     * of type CronJob, becomes an attribute of Step, which is set here.
     */
    public void single_setRelAttributeProperties_CronJobProcessedStepsRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Step", "processedCronJobs", false, null, null, null, true, true, null, customPropsMap, null);

    }

    /**
     * The target role processedSteps, of type Step, becomes an attribute of CronJob.
     */
    public void single_setRelAttributeProperties_CronJobProcessedStepsRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("CronJob", "processedSteps", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CronJobPendingStepsRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Step", "pendingCronJobs", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CronJobPendingStepsRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("CronJob", "pendingSteps", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_JobSearchRestrictionRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("JobSearchRestriction", "job", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_JobSearchRestrictionRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Job", "restrictions", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CompositeCronJobEntriesRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("CompositeEntry", "compositeCronJob", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CompositeCronJobEntriesRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("CompositeCronJob", "compositeEntries", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CronJobJobLogsRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        // The only relation-end setter with true as the third argument: JobLog.cronJob.
        setAttributeProperties("JobLog", "cronJob", true, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CronJobJobLogsRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("CronJob", "logs", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_JobTriggerRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Trigger", "job", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_JobTriggerRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Job", "triggers", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CronJobTriggerRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Trigger", "cronJob", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CronJobTriggerRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("CronJob", "triggers", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_JobCronJobRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        // JobCronJobRelation's source role job becomes an attribute of CronJob.
        setAttributeProperties("CronJob", "job", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_JobCronJobRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Job", "cronJobs", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_TaskConditionRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("TaskCondition", "task", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_TaskConditionRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Task", "conditions", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_Process2TaskRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTask", "process", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_Process2TaskRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcess", "currentTasks", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_Process2ProcessParameterRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcessParameter", "process", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_Process2ProcessParameterRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcess", "contextParameters", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_Process2TaskLogRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("ProcessTaskLog", "process", false, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_Process2TaskLogRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("BusinessProcess", "taskLogs", false, null, null, null, true, true, null, customPropsMap, null);

    }
}
