package processing;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets attribute properties for the CronJobConfigProxyItem, Job, BatchJob, CronJob, CompositeEntry
 * and Trigger types, with one public method per attribute. Each method is named
 * single_setAttributeProperties_<type>_<qualifier>, and the type code and qualifier it passes must
 * match that name. Every method builds its own properties map, so no two calls share a map.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {

    /**
     * Only the two config-backed attributes, cronjob_trigger_interval and
     * cronjob_timertask_loadonstartup, pass "ConfigAttributeDescriptor" as the descriptor type.
     * Only they fill externalQualifier, storeInDatabase and needRestart. Every other attribute
     * passes null in that position.
     */
    public void single_setAttributeProperties_CronJobConfigProxyItem_cronjob_trigger_interval() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // The external qualifier is the attribute qualifier with underscores turned into dots, so
        // cronjob_trigger_interval becomes cronjob.trigger.interval. Renaming one side without the
        // other breaks this match.
        customPropsMap.put( "externalQualifier", "cronjob.trigger.interval" );
        // Uses Boolean objects because the raw map holds only references; autoboxing true would
        // give the same Boolean.TRUE instance.
        customPropsMap.put( "storeInDatabase", Boolean.TRUE );
        customPropsMap.put( "needRestart", Boolean.FALSE );
        setAttributeProperties( "CronJobConfigProxyItem", "cronjob_trigger_interval", false, null, null, null, true, true, "ConfigAttributeDescriptor", customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJobConfigProxyItem_cronjob_timertask_loadonstartup() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        customPropsMap.put( "externalQualifier", "cronjob.timertask.loadonstartup" );
        customPropsMap.put( "storeInDatabase", Boolean.TRUE );
        customPropsMap.put( "needRestart", Boolean.FALSE );
        setAttributeProperties( "CronJobConfigProxyItem", "cronjob_timertask_loadonstartup", false, null, null, null, true, true, "ConfigAttributeDescriptor", customPropsMap, null );
    }
    
    /**
     * This attribute, timerTaskNextRun and testEmailAddress belong to CronJobConfigProxyItem but
     * are not config-backed. They pass no descriptor type and no external qualifier.
     */
    public void single_setAttributeProperties_CronJobConfigProxyItem_timerTaskStatus() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // There are no custom properties here, but the empty map is still passed instead of null,
        // as in every other method.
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
    
    public void single_setAttributeProperties_Job_code() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // The hmcIndexField entry appears only on the code and emailAddress attributes of Job and
        // CronJob, always with the value "thefield".
        customPropsMap.put( "hmcIndexField", "thefield" );
        // The third argument is true only for the code attributes of Job, CronJob and
        // CompositeEntry, and for CompositeEntry.executableCronJob and triggerableJob. Every other
        // attribute passes false.
        setAttributeProperties( "Job", "code", true, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_nodeID() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "nodeID", false, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_errorMode() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // The default value is passed twice: once as the object and once as the Java expression
        // that produces it. Both must name the same enumeration type and value, here ErrorMode
        // IGNORE. The em() lookup runs each time this method is called, so the ErrorMode type and
        // its IGNORE value must be resolvable by then.
        setAttributeProperties( "Job", "errorMode", false, em().getEnumerationValue( "ErrorMode", "IGNORE" ), "em().getEnumerationValue(\"ErrorMode\", \"IGNORE\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_logToFile() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // Boolean defaults use the same pairing as the enumeration ones: Boolean.TRUE as the value
        // and "Boolean.TRUE" as its expression text.
        setAttributeProperties( "Job", "logToFile", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_logToDatabase() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        setAttributeProperties( "Job", "logToDatabase", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_logLevelFile() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        // File logging defaults to INFO, while database logging, set just below, defaults to
        // WARNING.
        setAttributeProperties( "Job", "logLevelFile", false, em().getEnumerationValue( "JobLogLevel", "INFO" ), "em().getEnumerationValue(\"JobLogLevel\", \"INFO\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_Job_logLevelDatabase() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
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
        // The literal 4 is autoboxed to Integer.valueOf(4), which is exactly the expression text
        // passed next. A new priority default has to change both the number and the text.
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
     * CronJob repeats the Job attribute set with the same defaults: errorMode IGNORE, logToFile
     * true, logToDatabase false, logLevelFile INFO, logLevelDatabase WARNING, priority 4, and so
     * on. If a default changes on one type and not the other, the two types start out with
     * different values.
     */
    public void single_setAttributeProperties_CronJob_code() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
        customPropsMap.put( "hmcIndexField", "thefield" );
        setAttributeProperties( "CronJob", "code", true, null, null, null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_errorMode() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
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
        // Both status here and result below default to UNKNOWN, each in its own enumeration type,
        // CronJobStatus and CronJobResult. The two lookups are separate, and each must resolve.
        setAttributeProperties( "CronJob", "status", false, em().getEnumerationValue( "CronJobStatus", "UNKNOWN" ), "em().getEnumerationValue(\"CronJobStatus\", \"UNKNOWN\")", null, true, true, null, customPropsMap, null );
    }
    
    public void single_setAttributeProperties_CronJob_result() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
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
        // This is the only call with a non-null last argument, "cronjobTimetable". Every other
        // attribute passes null there.
        setAttributeProperties( "CronJob", "timeTable", false, null, null, null, true, true, null, customPropsMap, "cronjobTimetable" );
    }
    
    public void single_setAttributeProperties_CronJob_priority() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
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
    
    /**
     * Unlike Job.code and CronJob.code, this code attribute gets no hmcIndexField entry, so its
     * map stays empty.
     */
    public void single_setAttributeProperties_CompositeEntry_code() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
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
        setAttributeProperties( "Trigger", "active", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null );
    }
    
    /**
     * The Trigger time fields from second through year get no default value. Only active (true)
     * and relative (false) carry one.
     */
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
    
    /**
     * Here relative defaults to false, the opposite of the active default above.
     */
    public void single_setAttributeProperties_Trigger_relative() throws JaloBusinessException {
        Map customPropsMap = new HashMap();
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
}
