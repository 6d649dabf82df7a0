/*
 * Records task scheduling and event delivery as TaskCondition items, then asks the engine to poll
 * again. scheduleTask fills in defaults, lets each open condition take a stored early event with
 * its ID, saves the task with its conditions and then removes the events it took. triggerEvent
 * marks every open condition of that ID fulfilled, or, if none waits, stores one fulfilled
 * condition without a task for a later scheduleTask to take. Both queries run through find, which
 * binds one shared parameter map.
 */
package de.hybris.platform.task.impl;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.task.TaskConditionModel;
import de.hybris.platform.task.TaskEngine;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Schedules tasks for the {@link DefaultTaskEngine} and fulfills their conditions by events. An event that comes
 * before the task waiting for it is kept as a fulfilled condition without task, and taken by the first task scheduled
 * with a condition of its ID.
 */
public class DefaultTaskService implements TaskService
{
	/**
	 * Open conditions: attached to a task and fulfilled either unset or false; ordering by pk
	 * gives a stable order.
	 */
	private static final String WAITING_CONDITIONS = "SELECT {pk} FROM {TaskCondition} WHERE {uniqueID} = ?id"
			+ " AND {task} IS NOT NULL AND ({fulfilled} IS NULL OR {fulfilled} = ?false) ORDER BY {pk}";
	/**
	 * Stored early events: no task and fulfilled true; scheduleTask takes the first of these by
	 * pk.
	 */
	private static final String EARLY_EVENTS = "SELECT {pk} FROM {TaskCondition} WHERE {uniqueID} = ?id"
			+ " AND {task} IS NULL AND {fulfilled} = ?true ORDER BY {pk}";

	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private DefaultTaskEngine taskEngine;

	@Override
	public void scheduleTask(final TaskModel task)
	{
		// A task without an execution date is due at once.
		if (task.getExecutionDate() == null)
		{
			task.setExecutionDate(new Date());
		}
		// The retry count starts at 0 when unset.
		if (task.getRetry() == null)
		{
			task.setRetry(Integer.valueOf(0));
		}
		final List<Object> toSave = new ArrayList<>();
		toSave.add(task);
		final List<Object> toRemove = new ArrayList<>();
		if (task.getConditions() != null)
		{
			for (final TaskConditionModel condition : task.getConditions())
			{
				// Conditions that are already fulfilled or have no ID are saved as they are,
				// without looking for an early event.
				if (!Boolean.TRUE.equals(condition.getFulfilled()) && condition.getUniqueID() != null)
				{
					final List<TaskConditionModel> events = find(EARLY_EVENTS, condition.getUniqueID());
					if (!events.isEmpty())
					{
						// The processed date is copied from the stored event, so it shows when the
						// event came rather than when the task was scheduled.
						condition.setFulfilled(Boolean.TRUE);
						condition.setProcessedDate(events.get(0).getProcessedDate());
						// Only the first event is taken: with two stored events of ID x, one is
						// left for the next task scheduled with x.
						toRemove.add(events.get(0));
					}
				}
				toSave.add(condition);
			}
		}
		// Saving comes before removal, so if the save throws, the early events it would consume
		// stay stored.
		modelService.saveAll(toSave);
		if (!toRemove.isEmpty())
		{
			modelService.removeAll(toRemove);
		}
		taskEngine.triggerRepoll();
	}

	@Override
	public void triggerEvent(final String event)
	{
		final List<TaskConditionModel> waiting = find(WAITING_CONDITIONS, event);
		// With no task waiting, the event is kept for later; repeated events collapse, so
		// triggering x twice before any task stores only one early event.
		if (waiting.isEmpty())
		{
			if (find(EARLY_EVENTS, event).isEmpty())
			{
				final TaskConditionModel early = modelService.create(TaskConditionModel.class);
				early.setUniqueID(event);
				early.setFulfilled(Boolean.TRUE);
				early.setProcessedDate(new Date());
				modelService.save(early);
			}
			return;
		}
		for (final TaskConditionModel condition : waiting)
		{
			condition.setFulfilled(Boolean.TRUE);
			condition.setProcessedDate(new Date());
		}
		// Only this path changes task conditions, so only it asks the engine to poll again.
		modelService.saveAll(waiting);
		taskEngine.triggerRepoll();
	}

	@Override
	public TaskEngine getEngine()
	{
		return taskEngine;
	}

	private List<TaskConditionModel> find(final String query, final String uniqueID)
	{
		// Both queries get the same three parameters; true and false are bound as Boolean values.
		final Map<String, Object> values = new HashMap<>();
		values.put("id", uniqueID);
		values.put("true", Boolean.TRUE);
		values.put("false", Boolean.FALSE);
		return flexibleSearchService.<TaskConditionModel> search(query, values).getResult();
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setTaskEngine(final DefaultTaskEngine taskEngine)
	{
		this.taskEngine = taskEngine;
	}
}
