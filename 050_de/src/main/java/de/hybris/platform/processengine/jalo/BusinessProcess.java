/*
 * Works out a business process's state from its live process tasks instead of only the stored
 * value. At item creation it switches the code attribute to initial mode before delegating. At
 * read time it looks up the process's tasks through the flexible search service and asks the
 * process definition factory whether any task is one the process waits on. It falls back to the
 * stored state when no tasks are found.
 */
package de.hybris.platform.processengine.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.processengine.constants.GeneratedProcessengineConstants;
import de.hybris.platform.processengine.definition.ProcessDefinitionFactory;
import de.hybris.platform.processengine.definition.ProcessDefinitionId;
import de.hybris.platform.processengine.model.ProcessTaskModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.util.jeeapi.YNoSuchEntityException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A {@link BusinessProcess} is a data containing object for the process engine to run through the process definition. The
 * {@link BusinessProcess} can be extended with certain attributes like items, booleans, dates or any other data that needs
 * to be transferred between process steps. This is called the process context
 */
public class BusinessProcess extends GeneratedBusinessProcess
{

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// Setting the mode before calling the superclass lets the code value in allAttributes be
		// applied at creation.
		allAttributes.setAttributeMode("code", AttributeMode.INITIAL);
		final Item item = super.createItem(ctx, type, allAttributes);
		return item;
	}

	/**
	 * Checks tasks in order and stops at the first waiting one; a null result or a task that
	 * raises YNoSuchEntityException is skipped.
	 */
	@Override
	public EnumerationValue getProcessState(final SessionContext ctx)
	{
		final FlexibleSearchService service = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		final ProcessDefinitionFactory processFactory = (ProcessDefinitionFactory) Registry.getApplicationContext().getBean("processDefinitionFactory");
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("process", this.getPK());
		// Tasks are matched by this item's PK, so only tasks belonging to this process count.
		final SearchResult<ProcessTaskModel> tasks = service.search(
			"Select {pk} from {ProcessTask} where {process} = ?process", params);
		final List<ProcessTaskModel> taskList = tasks.getResult();
		// A null or empty result means no open tasks, so the stored state from getState is
		// returned unchanged.
		if (taskList != null && !taskList.isEmpty())
		{
			final Iterator<ProcessTaskModel> iterator = taskList.iterator();
			while (iterator.hasNext())
			{
				final ProcessTaskModel model;
				try
				{
					model = iterator.next();
					if (model == null)
					{
						continue;
					}
				}
				catch (final YNoSuchEntityException e)
				{
					// skip tasks that no longer exist
					continue;
				}
				// The definition is found by both name and version, so the same action can count
				// as waiting in one version but not another.
				if (processFactory.isProcessWaitingOnTask(new ProcessDefinitionId(this.getProcessDefinitionName(), this.getProcessDefinitionVersion()), model.getAction()))
				{
					return EnumerationManager.getInstance().getEnumerationValue(GeneratedProcessengineConstants.TC.PROCESSSTATE,
							GeneratedProcessengineConstants.Enumerations.ProcessState.WAITING);
				}
			}
			// Tasks exist but none is waiting, for example two tasks whose actions the factory
			// does not report as waiting, so the state is RUNNING.
			return EnumerationManager.getInstance().getEnumerationValue(GeneratedProcessengineConstants.TC.PROCESSSTATE,
					GeneratedProcessengineConstants.Enumerations.ProcessState.RUNNING);
		}
		else
		{
			return getState(ctx);
		}
	}
	
}
