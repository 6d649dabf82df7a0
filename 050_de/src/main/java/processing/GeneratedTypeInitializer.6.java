package processing;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.processengine.constants.GeneratedProcessengineConstants;
import java.util.HashMap;
import java.util.Map;

// Registers attribute and relation property settings for the initialized types,
// one small method per entry.
public class GeneratedTypeInitializer extends AbstractTypeInitializer {

    /**
     * Each method builds a fresh map and makes exactly one call. Entries are therefore
     * independent, and one can be removed or reordered without affecting the others. The third
     * argument is true here and for BusinessProcess.code, in contrast to the false used for the
     * remaining AbstractAction attributes.
     */
    public void single_setAttributeProperties_AbstractAction_code() throws JaloBusinessException {
        // A new, empty map per call, so no custom properties are registered and no entry can see
        // another's map. To add a property, put it into this map before the call.
        final Map customPropsMap = new HashMap();
        // Apart from the type name, the attribute name and the third argument, every argument
        // matches the other plain entries. Only the state and runnerBean entries supply defaults.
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

    /**
     * Same settings as AbstractAction.code: third argument true and no default.
     */
    public void single_setAttributeProperties_BusinessProcess_code() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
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

    /**
     * State is set up separately from processState below. Only state gets a default, so the two
     * attributes are not configured alike.
     */
    public void single_setAttributeProperties_BusinessProcess_state() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        // Only entry whose default is resolved when the method runs: em() must already be able to
        // supply the CREATED value of the PROCESSSTATE enumeration. The default is passed twice,
        // as that resolved value and as source text naming the same value. Change the two together
        // so they can't describe different defaults.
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
        // The default appears twice here as well: as the plain string and as its source text,
        // which keeps the surrounding quotes. If one is edited without the other, the stored
        // expression no longer matches the value actually set.
        setAttributeProperties("ScriptingTask", "runnerBean", false, "scriptingTaskRunner", "\"scriptingTaskRunner\"", null, true, true, null, customPropsMap, null);

    }

    /**
     * Relation entries use the same call as plain attributes, but the type named is the opposite
     * end. The _source method sets the attribute on the target type that refers back to the
     * source. Here that is Step.processedCronJobs. The matching _target method sets the collection
     * on the source type, CronJob.processedSteps. Every relation below follows this pairing.
     */
    public void single_setRelAttributeProperties_CronJobProcessedStepsRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("Step", "processedCronJobs", false, null, null, null, true, true, null, customPropsMap, null);

    }

    /**
     * Target-side attribute of the same relation: it lives on CronJob and names the Step end.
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

    /**
     * The source end is Job. The attribute on JobSearchRestriction is therefore named job, and its
     * partner on Job is restrictions.
     */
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
        // Third argument true, as for the two code attributes. This is the only relation end given
        // true. Every other relation attribute below passes false.
        setAttributeProperties("JobLog", "cronJob", true, null, null, null, true, true, null, customPropsMap, null);

    }

    public void single_setRelAttributeProperties_CronJobJobLogsRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties("CronJob", "logs", false, null, null, null, true, true, null, customPropsMap, null);

    }

    /**
     * Job and CronJob each relate to Trigger through their own relation. Trigger gets two separate
     * attributes, job and cronJob. Each owner type gets its own triggers attribute.
     */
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

    /**
     * BusinessProcess is the source end of three relations: to ProcessTask, to
     * BusinessProcessParameter and to ProcessTaskLog. Each child type gets an attribute named
     * process. The collections on BusinessProcess are currentTasks, contextParameters and
     * taskLogs.
     */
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
        // BusinessProcessParameter also has the name and value entries above. This relation adds a
        // third attribute on it, the link to its process.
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
