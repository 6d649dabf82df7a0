package de.hybris.platform.processengine.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.processengine.definition.Node;
import de.hybris.platform.processengine.definition.NodeExecutionException;
import de.hybris.platform.processengine.definition.ProcessDefinitionFactory;
import de.hybris.platform.processengine.definition.ProcessDefinitionId;
import de.hybris.platform.processengine.enums.ProcessState;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.ProcessTaskLogModel;
import de.hybris.platform.processengine.model.ProcessTaskModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.task.TaskRunner;
import de.hybris.platform.task.TaskService;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;


/**
 * Runs the node of a process task (the task's action) in the task engine and logs the run as a process task log of
 * the process, with the cluster node that ran it. A node that fails ends its process in the ERROR state; one that asks to be retried later runs again
 * when the task engine retries the task.
 */
public class ProcessTaskRunner implements TaskRunner<ProcessTaskModel>
{
	/**
	 * The bean name of the runner, the runner bean of every process task.
	 */
	public static final String BEAN_ID = "processTaskRunner";

	private static final Logger LOG = Logger.getLogger(ProcessTaskRunner.class);

	private ModelService modelService;
	private ProcessDefinitionFactory processDefinitionFactory;

	@Override
	public void run(final TaskService taskService, final ProcessTaskModel task) throws RetryLaterException
	{
		final BusinessProcessModel process = task.getProcess();
		modelService.refresh(process);
		final Node node = processDefinitionFactory.getProcessDefinition(
				new ProcessDefinitionId(process.getProcessDefinitionName(), process.getProcessDefinitionVersion())).getNodeById(
				task.getAction());
		final ProcessTaskLogModel log = modelService.create(ProcessTaskLogModel.class);
		log.setProcess(process);
		log.setActionId(node.getId());
		modelService.setAttributeValue(log, "clusterId", Integer.valueOf(Registry.getMasterTenant().getClusterID()));
		log.setStartDate(new Date());
		try
		{
			log.setReturnCode(node.execute(process));
		}
		catch (final NodeExecutionException e)
		{
			LOG.error(e.getMessage(), e);
			log.setReturnCode(ProcessState.ERROR.getCode());
			log.setLogMessages(e.getMessage());
			endInError(process, e.getMessage());
		}
		log.setEndDate(new Date());
		modelService.save(log);
	}

	/**
	 * Ends the process of a task whose run failed in the ERROR state.
	 */
	@Override
	public void handleError(final TaskService taskService, final ProcessTaskModel task, final Throwable error)
	{
		LOG.error("process task " + task.getAction() + " failed", error);
		endInError(task.getProcess(), String.valueOf(error));
	}

	private void endInError(final BusinessProcessModel process, final String message)
	{
		process.setState(ProcessState.ERROR);
		process.setEndMessage(message);
		modelService.save(process);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setProcessDefinitionFactory(final ProcessDefinitionFactory processDefinitionFactory)
	{
		this.processDefinitionFactory = processDefinitionFactory;
	}
}
