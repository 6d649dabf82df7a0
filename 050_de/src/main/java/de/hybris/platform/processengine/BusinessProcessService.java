/*
 * Declares how business processes are created, started, looked up, triggered and restarted. They
 * are identified by a process code or id together with a definition name. The generic methods
 * return the process as whatever BusinessProcessModel subtype the caller expects. Optional context
 * parameters are passed as a name-to-object map.
 */
package de.hybris.platform.processengine;

import de.hybris.platform.processengine.model.BusinessProcessModel;

import java.util.Date;
import java.util.Map;

public interface BusinessProcessService
{
    <T extends BusinessProcessModel> T startProcess(String processDefinitionName, String processId);
    <T extends BusinessProcessModel> T startProcess(String processDefinitionName, String processId, Map<String, Object> contextParameters);
    /**
     * Takes an existing model rather than a definition name and id, and returns nothing.
     */
    void startProcess(BusinessProcessModel process);
    <T extends BusinessProcessModel> T getProcess(String processId);
    @Deprecated
    void triggerEvent(BusinessProcessModel process, String event);
    void triggerEvent(String processCode);
    /**
     * Overload of triggerEvent(String) that also takes a Date.
     */
    void triggerEvent(String processCode, Date date);
    <T extends BusinessProcessModel> T createProcess(String processCode, String processDefinitionName, Map<String, Object> contextParameters);
    <T extends BusinessProcessModel> T createProcess(String processCode, String processDefinitionName);
    void restartProcess(BusinessProcessModel businessProcessModel, String processDefinitionName);
}
