package de.hybris.platform.processengine.definition;

import de.hybris.platform.processengine.impl.ProcessTaskRunner;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.ProcessTaskModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.TaskConditionModel;
import de.hybris.platform.task.TaskService;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * A process definition: the nodes of a business process by id and the node that it starts at. Its nodes run as
 * process tasks of the task engine, which it schedules for them.
 */
public class ProcessDefinition
{
	private final ProcessDefinitionId id;
	private final String startNodeId;
	private final Class<? extends BusinessProcessModel> processClass;
	private final Map<String, AbstractNode> nodes = new LinkedHashMap<String, AbstractNode>();
	private final ModelService modelService;
	private final TaskService taskService;

	ProcessDefinition(final ProcessDefinitionId id, final String startNodeId,
			final Class<? extends BusinessProcessModel> processClass, final Collection<? extends AbstractNode> nodes,
			final ModelService modelService, final TaskService taskService)
	{
		this.id = id;
		this.startNodeId = startNodeId;
		this.processClass = processClass;
		this.modelService = modelService;
		this.taskService = taskService;
		for (final AbstractNode node : nodes)
		{
			node.setProcessDefinition(this);
			this.nodes.put(node.getId(), node);
		}
	}

	public ProcessDefinitionId getId()
	{
		return id;
	}

	/**
	 * @return the model class of the processes of this definition
	 */
	public Class<? extends BusinessProcessModel> getProcessClass()
	{
		return processClass;
	}

	public Node getStartNode()
	{
		return getNodeById(startNodeId);
	}

	/**
	 * @throws UnknownIdentifierException
	 *            if the definition has no node of the id
	 */
	public Node getNodeById(final String nodeId)
	{
		final Node node = nodes.get(nodeId);
		if (node == null)
		{
			throw new UnknownIdentifierException("process definition " + id + " has no node " + nodeId);
		}
		return node;
	}

	/**
	 * @return the ids of the nodes, in the order of the definition
	 */
	public Collection<String> getNodeIds()
	{
		return Collections.unmodifiableCollection(nodes.keySet());
	}

	boolean hasNode(final String nodeId)
	{
		return nodes.containsKey(nodeId);
	}

	ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * Schedules the task that runs a node of the process.
	 *
	 * @param clusterNodeId
	 *           the cluster node to run it on, null for any
	 * @param event
	 *           the event that the task waits for, null to run it at once
	 */
	void scheduleTask(final BusinessProcessModel process, final String nodeId, final Integer clusterNodeId, final String event)
	{
		final ProcessTaskModel task = modelService.create(ProcessTaskModel.class);
		task.setProcess(process);
		task.setAction(nodeId);
		task.setRunnerBean(ProcessTaskRunner.BEAN_ID);
		task.setNodeId(clusterNodeId);
		if (event != null)
		{
			final TaskConditionModel condition = modelService.create(TaskConditionModel.class);
			condition.setUniqueID(event);
			task.setConditions(Collections.singleton(condition));
		}
		taskService.scheduleTask(task);
	}
}
