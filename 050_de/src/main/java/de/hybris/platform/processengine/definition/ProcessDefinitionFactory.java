package de.hybris.platform.processengine.definition;

import de.hybris.platform.processengine.definition.xml.End;
import de.hybris.platform.processengine.definition.xml.Process;
import de.hybris.platform.processengine.definition.xml.ScriptAction;
import de.hybris.platform.processengine.definition.xml.Transition;
import de.hybris.platform.processengine.definition.xml.Wait;
import de.hybris.platform.processengine.enums.ProcessState;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.spring.Action;
import de.hybris.platform.servicelayer.exceptions.SystemException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.TaskService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;


/**
 * Reads the process definitions of the {@link ProcessDefinitionResource} beans on first use. A definition is an XML
 * file like this one:
 *
 * <pre>
 * &lt;process name="orderProcess" start="check" processClass="de.hybris.platform.orderprocessing.model.OrderProcessModel"&gt;
 *   &lt;action id="check" bean="checkOrderAction"&gt;
 *     &lt;transition name="OK" to="waitForPayment"/&gt;
 *     &lt;transition name="NOK" to="failed"/&gt;
 *   &lt;/action&gt;
 *   &lt;wait id="waitForPayment" then="ship"&gt;
 *     &lt;event&gt;paid&lt;/event&gt;
 *   &lt;/wait&gt;
 *   &lt;scriptAction id="ship" node="1"&gt;
 *     &lt;script type="groovy"&gt;'OK'&lt;/script&gt;
 *     &lt;transition name="OK" to="success"/&gt;
 *   &lt;/scriptAction&gt;
 *   &lt;end id="success" state="SUCCEEDED"&gt;shipped&lt;/end&gt;
 *   &lt;end id="failed" state="FAILED"&gt;check failed&lt;/end&gt;
 * &lt;/process&gt;
 * </pre>
 *
 * A process starts at the node that <code>start</code> names. An action names the Spring bean of its
 * {@link Action}; each result that the action may return needs a transition to the next node. A script action runs
 * its script with the script engine of the language that <code>type</code> names, with the process bound as
 * <code>process</code>; the script's value names the transition. The optional <code>node</code> is the cluster node
 * that runs the action. A wait waits for the process code, an underscore and its event (the event alone with
 * <code>prependProcessCode="false"</code>), then goes on to the node that <code>then</code> names. An end ends the
 * process in its state (SUCCEEDED, FAILED, ERROR) with its text as end message. <code>processClass</code> is the model
 * class of the processes, {@link BusinessProcessModel} by default.
 */
public class ProcessDefinitionFactory implements ApplicationContextAware
{
	private ApplicationContext applicationContext;
	private ModelService modelService;
	private TaskService taskService;
	private volatile Map<ProcessDefinitionId, ProcessDefinition> definitions;

	/**
	 * @return the definition of the name, read from a resource
	 * @throws NoSuchProcessDefinitionException
	 *            if there is none
	 */
	public ProcessDefinition getProcessDefinition(final String name)
	{
		return getProcessDefinition(new ProcessDefinitionId(name, null));
	}

	/**
	 * @throws NoSuchProcessDefinitionException
	 *            if there is no definition of the id
	 */
	public ProcessDefinition getProcessDefinition(final ProcessDefinitionId id)
	{
		final ProcessDefinition definition = getDefinitions().get(id);
		if (definition == null)
		{
			throw new NoSuchProcessDefinitionException("no process definition " + id);
		}
		return definition;
	}

	/**
	 * @return whether the node of the definition that a process task runs (its action) waits for an event
	 */
	public boolean isProcessWaitingOnTask(final ProcessDefinitionId id, final String action)
	{
		final ProcessDefinition definition = getProcessDefinition(id);
		return definition.hasNode(action) && definition.getNodeById(action) instanceof WaitNode;
	}

	private Map<ProcessDefinitionId, ProcessDefinition> getDefinitions()
	{
		if (definitions == null)
		{
			synchronized (this)
			{
				if (definitions == null)
				{
					definitions = readDefinitions();
				}
			}
		}
		return definitions;
	}

	private Map<ProcessDefinitionId, ProcessDefinition> readDefinitions()
	{
		final Map<ProcessDefinitionId, ProcessDefinition> result = new HashMap<ProcessDefinitionId, ProcessDefinition>();
		for (final ProcessDefinitionResource resource : applicationContext.getBeansOfType(ProcessDefinitionResource.class)
				.values())
		{
			final ProcessDefinition definition = createDefinition(read(resource), resource.getResource().getDescription());
			if (result.put(definition.getId(), definition) != null)
			{
				throw new SystemException("two process definitions are named " + definition.getId());
			}
		}
		return result;
	}

	private static Process read(final ProcessDefinitionResource resource)
	{
		try (InputStream in = resource.getResource().getInputStream())
		{
			return (Process) JAXBContext.newInstance(Process.class).createUnmarshaller().unmarshal(in);
		}
		catch (final JAXBException | IOException e)
		{
			throw new SystemException("reading the process definition " + resource.getResource().getDescription() + " failed: "
					+ e, e);
		}
	}

	private ProcessDefinition createDefinition(final Process process, final String source)
	{
		final List<AbstractNode> nodes = new ArrayList<AbstractNode>();
		final List<String> targets = new ArrayList<String>();
		targets.add(process.getStart());
		for (final Object element : process.getNodes())
		{
			if (element instanceof de.hybris.platform.processengine.definition.xml.Action)
			{
				nodes.add(createActionNode((de.hybris.platform.processengine.definition.xml.Action) element, targets, source));
			}
			else if (element instanceof ScriptAction)
			{
				final ScriptAction action = (ScriptAction) element;
				final ScriptEngineExecutable script;
				try
				{
					script = new ScriptEngineExecutable(action.getScript().getType(), action.getScript().getContent());
				}
				catch (final IllegalArgumentException e)
				{
					throw new SystemException(source + ": script action " + action.getId() + ": " + e.getMessage(), e);
				}
				nodes.add(new ScriptActionNode(action.getId(), action.getNode(), script,
						transitions(action.getTransition(), targets)));
			}
			else if (element instanceof Wait)
			{
				final Wait wait = (Wait) element;
				targets.add(wait.getThen());
				nodes.add(new WaitNode(wait.getId(), wait.getThen(), wait.getEvent(), wait.isPrependProcessCode()));
			}
			else
			{
				final End end = (End) element;
				nodes.add(new EndNode(end.getId(), ProcessState.valueOf(end.getState()), end.getMessage()));
			}
		}
		final ProcessDefinition definition = new ProcessDefinition(new ProcessDefinitionId(process.getName(), null),
				process.getStart(), processClass(process, source), nodes, modelService, taskService);
		for (final String target : targets)
		{
			if (!definition.hasNode(target))
			{
				throw new SystemException(source + ": process definition " + process.getName() + " has no node " + target);
			}
		}
		return definition;
	}

	private ActionNode createActionNode(final de.hybris.platform.processengine.definition.xml.Action action,
			final List<String> targets, final String source)
	{
		final Action<BusinessProcessModel> bean = applicationContext.getBean(action.getBean(), Action.class);
		final Map<String, String> transitions = transitions(action.getTransition(), targets);
		final Set<String> missing = new LinkedHashSet<String>(bean.getTransitions());
		missing.removeAll(transitions.keySet());
		if (!missing.isEmpty())
		{
			throw new SystemException(source + ": action " + action.getId() + " has no transition for " + missing);
		}
		return new ActionNode(action.getId(), action.getNode(), bean, transitions);
	}

	private static Map<String, String> transitions(final List<Transition> elements, final List<String> targets)
	{
		final Map<String, String> transitions = new LinkedHashMap<String, String>();
		for (final Transition transition : elements)
		{
			transitions.put(transition.getName(), transition.getTo());
			targets.add(transition.getTo());
		}
		return transitions;
	}

	private static Class<? extends BusinessProcessModel> processClass(final Process process, final String source)
	{
		if (process.getProcessClass() == null)
		{
			return BusinessProcessModel.class;
		}
		try
		{
			return Class.forName(process.getProcessClass()).asSubclass(BusinessProcessModel.class);
		}
		catch (final ClassNotFoundException | ClassCastException e)
		{
			throw new SystemException(source + ": " + process.getProcessClass() + " is no business process model class", e);
		}
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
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
}
