package de.hybris.platform.processengine.impl;

import de.hybris.platform.processengine.BusinessProcessService;
import de.hybris.platform.processengine.definition.ProcessDefinition;
import de.hybris.platform.processengine.definition.ProcessDefinitionFactory;
import de.hybris.platform.processengine.definition.ProcessDefinitionId;
import de.hybris.platform.processengine.enums.ProcessState;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.BusinessProcessParameterModel;
import de.hybris.platform.processengine.model.ProcessTaskModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.TaskService;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Creates business processes from the definitions of the {@link ProcessDefinitionFactory} and starts them: each node
 * runs as a process task in the task engine, a wait node's task once its event is triggered through
 * {@link TaskService#triggerEvent(String)}.
 */
public class DefaultBusinessProcessService implements BusinessProcessService
{
	private ModelService modelService;
	private TaskService taskService;
	private ProcessDefinitionFactory processDefinitionFactory;
	private BusinessProcessServiceDao businessProcessServiceDao;

	@Override
	public <T extends BusinessProcessModel> T startProcess(final String processDefinitionName, final String processId)
	{
		return startProcess(processDefinitionName, processId, null);
	}

	@Override
	public <T extends BusinessProcessModel> T startProcess(final String processDefinitionName, final String processId,
			final Map<String, Object> contextParameters)
	{
		final T process = createProcess(processId, processDefinitionName, contextParameters);
		startProcess(process);
		return process;
	}

	/**
	 * Sets the process running and triggers the start node of its definition.
	 */
	@Override
	public void startProcess(final BusinessProcessModel process)
	{
		final ProcessDefinition definition = getProcessDefinition(process);
		process.setState(ProcessState.RUNNING);
		modelService.save(process);
		definition.getStartNode().trigger(process);
	}

	@Override
	public <T extends BusinessProcessModel> T getProcess(final String processId)
	{
		return (T) businessProcessServiceDao.getProcess(processId);
	}

	/**
	 * Triggers the event of the process: its code, an underscore and the event.
	 */
	@Override
	public void triggerEvent(final BusinessProcessModel process, final String event)
	{
		triggerEvent(process.getCode() + "_" + event);
	}

	/**
	 * Triggers an event: the tasks of the wait nodes that wait for it run.
	 */
	@Override
	public void triggerEvent(final String event)
	{
		taskService.triggerEvent(event);
	}

	/**
	 * Triggers an event whose waiting tasks run no earlier than the date.
	 */
	@Override
	public void triggerEvent(final String event, final Date date)
	{
		for (final ProcessTaskModel task : businessProcessServiceDao.getTasksWaitingFor(event))
		{
			task.setExecutionDate(date);
			modelService.save(task);
		}
		triggerEvent(event);
	}

	@Override
	public <T extends BusinessProcessModel> T createProcess(final String processCode, final String processDefinitionName)
	{
		return createProcess(processCode, processDefinitionName, null);
	}

	/**
	 * Creates and saves a process of the definition, of the definition's process class, with the context parameters as
	 * its business process parameters.
	 *
	 * @throws de.hybris.platform.processengine.definition.NoSuchProcessDefinitionException
	 *            if there is no definition of the name
	 */
	@Override
	public <T extends BusinessProcessModel> T createProcess(final String processCode, final String processDefinitionName,
			final Map<String, Object> contextParameters)
	{
		final ProcessDefinition definition = processDefinitionFactory.getProcessDefinition(processDefinitionName);
		final T process = (T) modelService.create(definition.getProcessClass());
		process.setCode(processCode);
		process.setProcessDefinitionName(processDefinitionName);
		process.setProcessDefinitionVersion(definition.getId().getVersion());
		modelService.save(process);
		if (contextParameters != null)
		{
			for (final Map.Entry<String, Object> entry : contextParameters.entrySet())
			{
				final BusinessProcessParameterModel parameter = modelService.create(BusinessProcessParameterModel.class);
				parameter.setProcess(process);
				parameter.setName(entry.getKey());
				parameter.setValue(entry.getValue());
				modelService.save(parameter);
			}
		}
		return process;
	}

	/**
	 * Restarts the process at a node of its definition: its current tasks are removed and the node is triggered.
	 *
	 * @param nodeId
	 *           the id of the node
	 */
	@Override
	public void restartProcess(final BusinessProcessModel process, final String nodeId)
	{
		final ProcessDefinition definition = getProcessDefinition(process);
		modelService.removeAll(process.getCurrentTasks());
		process.setState(ProcessState.RUNNING);
		process.setEndMessage(null);
		modelService.save(process);
		definition.getNodeById(nodeId).trigger(process);
	}

	private ProcessDefinition getProcessDefinition(final BusinessProcessModel process)
	{
		return processDefinitionFactory.getProcessDefinition(new ProcessDefinitionId(process.getProcessDefinitionName(),
				process.getProcessDefinitionVersion()));
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setTaskService(final TaskService taskService)
	{
		this.taskService = taskService;
	}

	@Required
	public void setProcessDefinitionFactory(final ProcessDefinitionFactory processDefinitionFactory)
	{
		this.processDefinitionFactory = processDefinitionFactory;
	}

	@Required
	public void setBusinessProcessServiceDao(final BusinessProcessServiceDao businessProcessServiceDao)
	{
		this.businessProcessServiceDao = businessProcessServiceDao;
	}
}
