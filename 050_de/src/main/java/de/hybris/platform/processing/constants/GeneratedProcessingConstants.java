/*
 * Holds string constants for a processing extension, grouped into nested static classes: type
 * codes, the attribute names of one item type, the allowed values of several enumerations, and
 * relation names. There are no methods and no mutable state, and no call order is needed. Callers
 * read the public static final fields directly. Each value is set once, when the class that holds
 * it is initialized. The outer class is marked deprecated, so any reference to it from other code
 * draws a deprecation warning.
 */
package de.hybris.platform.processing.constants;

/**
 * Type codes, attribute names, enumeration values and relation names of the processing extension.
 */
@Deprecated
@SuppressWarnings("unused")
public class GeneratedProcessingConstants
{
	/**
	 * This field is assigned a plain literal with no intern() call, so unlike the other fields it
	 * is a compile-time constant. The compiler therefore copies its value into the classes that
	 * use it.
	 */
	public static final String EXTENSIONNAME = "processing";

	/**
	 * Each entry holds a type code exactly as spelled, with its mixed case kept. The field name is
	 * only the upper-cased value, for example CSVEXPORTSTEP holds "CSVExportStep". Several codes
	 * here, such as CronJobStatus and ProcessState, also have their allowed values listed under
	 * Enumerations.
	 */
	@SuppressWarnings("deprecation")
	public static class TC
	{
		/**
		 * Because intern() is called, the field is not a compile-time constant. Other classes read
		 * the value when they run instead of having it copied in when they are compiled, and the
		 * field cannot be used as a switch case label. The result is the same instance as the
		 * interned literal "AbstractAction".
		 */
		public static final String ABSTRACTACTION = "AbstractAction".intern();
		public static final String BATCHJOB = "BatchJob".intern();
		public static final String BUSINESSPROCESS = "BusinessProcess".intern();
		public static final String BUSINESSPROCESSPARAMETER = "BusinessProcessParameter".intern();
		public static final String CHANGEDESCRIPTOR = "ChangeDescriptor".intern();
		public static final String CLEANUPCRONJOB = "CleanUpCronJob".intern();
		public static final String CLEANUPDYNAMICPROCESSDEFINITIONSCRONJOB = "CleanupDynamicProcessDefinitionsCronJob".intern();
		public static final String COMPOSITECRONJOB = "CompositeCronJob".intern();
		public static final String COMPOSITEENTRY = "CompositeEntry".intern();
		public static final String COMPOSITEJOB = "CompositeJob".intern();
		public static final String CRONJOB = "CronJob".intern();
		public static final String CRONJOBCONFIGPROXYITEM = "CronJobConfigProxyItem".intern();
		public static final String CRONJOBRESULT = "CronJobResult".intern();
		public static final String CRONJOBSTATUS = "CronJobStatus".intern();
		public static final String CSVEXPORTSTEP = "CSVExportStep".intern();
		public static final String DAYOFWEEK = "DayOfWeek".intern();
		public static final String DYNAMICMAINTENANCECLEANUPJOB = "DynamicMaintenanceCleanupJob".intern();
		public static final String DYNAMICPROCESSDEFINITION = "DynamicProcessDefinition".intern();
		public static final String ERRORMODE = "ErrorMode".intern();
		public static final String FLEXIBLESEARCHCRONJOB = "FlexibleSearchCronJob".intern();
		public static final String GENERICCSVIMPORTSTEP = "GenericCSVImportStep".intern();
		public static final String GETURLSTEP = "GetURLStep".intern();
		public static final String JOB = "Job".intern();
		public static final String JOBLOG = "JobLog".intern();
		public static final String JOBLOGLEVEL = "JobLogLevel".intern();
		public static final String JOBMEDIA = "JobMedia".intern();
		public static final String JOBSEARCHRESTRICTION = "JobSearchRestriction".intern();
		public static final String LOGFILE = "LogFile".intern();
		public static final String MAINTENANCECLEANUPJOB = "MaintenanceCleanupJob".intern();
		public static final String MEDIAFOLDERSTRUCTUREMIGRATIONCRONJOB = "MediaFolderStructureMigrationCronJob".intern();
		public static final String MEDIAPROCESSCRONJOB = "MediaProcessCronJob".intern();
		public static final String MEDIAPROCESSORSTEP = "MediaProcessorStep".intern();
		public static final String MOVEMEDIACRONJOB = "MoveMediaCronJob".intern();
		public static final String MOVEMEDIAJOB = "MoveMediaJob".intern();
		public static final String PROCESSSTATE = "ProcessState".intern();
		public static final String PROCESSTASK = "ProcessTask".intern();
		public static final String PROCESSTASKLOG = "ProcessTaskLog".intern();
		public static final String REMOVEITEMSCRONJOB = "RemoveItemsCronJob".intern();
		public static final String REMOVEITEMSJOB = "RemoveItemsJob".intern();
		public static final String SCRIPTINGJOB = "ScriptingJob".intern();
		public static final String SCRIPTINGTASK = "ScriptingTask".intern();
		public static final String SERVICELAYERJOB = "ServicelayerJob".intern();
		public static final String SESSIONTIMEOUTCRONJOB = "SessionTimeoutCronJob".intern();
		public static final String SESSIONTIMEOUTJOB = "SessionTimeoutJob".intern();
		public static final String SIMPLEACTION = "SimpleAction".intern();
		public static final String STEP = "Step".intern();
		public static final String TASK = "Task".intern();
		public static final String TASKCONDITION = "TaskCondition".intern();
		public static final String TRIGGER = "Trigger".intern();
		public static final String TYPESYSTEMEXPORTJOB = "TypeSystemExportJob".intern();
		public static final String URLCRONJOB = "URLCronJob".intern();
	}
	
	/**
	 * Attribute names are grouped by the type that owns them. Only CronJobConfigProxyItem has
	 * entries here.
	 */
	@SuppressWarnings("deprecation")
	public static class Attributes
	{
		@SuppressWarnings("deprecation")
		public static class CronJobConfigProxyItem
		{
			/**
			 * The string value, not the field name, is the attribute name. Some values are
			 * lower-case with underscores, as here, while others are camel case, like
			 * "testEmailAddress", so the value must be copied as written.
			 */
			public static final String CRONJOB_TIMERTASK_LOADONSTARTUP = "cronjob_timertask_loadonstartup".intern();
			public static final String CRONJOB_TRIGGER_INTERVAL = "cronjob_trigger_interval".intern();
			public static final String TESTEMAILADDRESS = "testEmailAddress".intern();
			public static final String TIMERTASKNEXTRUN = "timerTaskNextRun".intern();
			public static final String TIMERTASKSTATUS = "timerTaskStatus".intern();
		}
	}
	
	/**
	 * Each nested class lists the allowed values of one enumeration as upper-case strings. Values
	 * are not unique across enumerations. "UNKNOWN" appears under CronJobResult, CronJobStatus and
	 * JobLogLevel, "ERROR" under CronJobResult, JobLogLevel and ProcessState, and "RUNNING" under
	 * CronJobStatus and ProcessState.
	 */
	@SuppressWarnings("deprecation")
	public static class Enumerations
	{
	@SuppressWarnings("deprecation")
		public static class ActionType
		{
			public static final String TASK = "TASK".intern();
			public static final String PROCESS = "PROCESS".intern();
		}
	@SuppressWarnings("deprecation")
		public static class CronJobResult
		{
			/**
			 * Because every value is interned, CronJobResult.ERROR, JobLogLevel.ERROR and
			 * ProcessState.ERROR are the same String instance. Only the enumeration the value is
			 * checked against tells which meaning is intended.
			 */
			public static final String SUCCESS = "SUCCESS".intern();
			public static final String FAILURE = "FAILURE".intern();
			public static final String ERROR = "ERROR".intern();
			public static final String UNKNOWN = "UNKNOWN".intern();
		}
	@SuppressWarnings("deprecation")
		public static class CronJobStatus
		{
			/**
			 * RUNNINGRESTART and RUNNING are separate values. A check for one does not match the
			 * other, even though one name contains the other.
			 */
			public static final String RUNNINGRESTART = "RUNNINGRESTART".intern();
			public static final String RUNNING = "RUNNING".intern();
			public static final String PAUSED = "PAUSED".intern();
			public static final String FINISHED = "FINISHED".intern();
			public static final String ABORTED = "ABORTED".intern();
			public static final String UNKNOWN = "UNKNOWN".intern();
		}
	@SuppressWarnings("deprecation")
		public static class DayOfWeek
		{
			/**
			 * The week starts at SUNDAY in this list, but the order carries no meaning in code.
			 * Each day is an independent field with no numeric index.
			 */
			public static final String SUNDAY = "SUNDAY".intern();
			public static final String MONDAY = "MONDAY".intern();
			public static final String TUESDAY = "TUESDAY".intern();
			public static final String WEDNESDAY = "WEDNESDAY".intern();
			public static final String THURSDAY = "THURSDAY".intern();
			public static final String FRIDAY = "FRIDAY".intern();
			public static final String SATURDAY = "SATURDAY".intern();
		}
	@SuppressWarnings("deprecation")
		public static class ErrorMode
		{
			public static final String FAIL = "FAIL".intern();
			public static final String PAUSE = "PAUSE".intern();
			public static final String IGNORE = "IGNORE".intern();
		}
	@SuppressWarnings("deprecation")
		public static class JobLogLevel
		{
			public static final String DEBUG = "DEBUG".intern();
			public static final String INFO = "INFO".intern();
			public static final String WARNING = "WARNING".intern();
			public static final String ERROR = "ERROR".intern();
			public static final String FATAL = "FATAL".intern();
			public static final String UNKNOWN = "UNKNOWN".intern();
		}
	@SuppressWarnings("deprecation")
		public static class ProcessState
		{
			/**
			 * ProcessState values are independent strings with no built-in order. Nothing in this
			 * class links CREATED to RUNNING or any later state.
			 */
			public static final String CREATED = "CREATED".intern();
			public static final String RUNNING = "RUNNING".intern();
			public static final String WAITING = "WAITING".intern();
			public static final String SUCCEEDED = "SUCCEEDED".intern();
			public static final String FAILED = "FAILED".intern();
			public static final String ERROR = "ERROR".intern();
		}
	}
	
	/**
	 * Relation names are spelled exactly as written, including the digit in names such as
	 * "Process2TaskRelation". The field name drops the case, so PROCESS2TASKRELATION holds
	 * "Process2TaskRelation".
	 */
	@SuppressWarnings("deprecation")
	public static class Relations
	{
		public static final String COMPOSITECRONJOBENTRIESRELATION = "CompositeCronJobEntriesRelation".intern();
		public static final String CRONJOBJOBLOGSRELATION = "CronJobJobLogsRelation".intern();
		public static final String CRONJOBPENDINGSTEPSRELATION = "CronJobPendingStepsRelation".intern();
		public static final String CRONJOBPROCESSEDSTEPSRELATION = "CronJobProcessedStepsRelation".intern();
		public static final String CRONJOBTRIGGERRELATION = "CronJobTriggerRelation".intern();
		public static final String JOBCRONJOBRELATION = "JobCronJobRelation".intern();
		public static final String JOBSEARCHRESTRICTIONRELATION = "JobSearchRestrictionRelation".intern();
		public static final String JOBTRIGGERRELATION = "JobTriggerRelation".intern();
		public static final String PROCESS2PROCESSPARAMETERRELATION = "Process2ProcessParameterRelation".intern();
		public static final String PROCESS2TASKLOGRELATION = "Process2TaskLogRelation".intern();
		public static final String PROCESS2TASKRELATION = "Process2TaskRelation".intern();
		public static final String TASKCONDITIONRELATION = "TaskConditionRelation".intern();
	}
	
	/**
	 * A protected constructor stops code outside the package from creating instances with new, but
	 * still lets subclasses extend the class and inherit its nested constant groups. The nested
	 * classes themselves have implicit public constructors.
	 */
	protected GeneratedProcessingConstants()
	{
	}
	
	
}
