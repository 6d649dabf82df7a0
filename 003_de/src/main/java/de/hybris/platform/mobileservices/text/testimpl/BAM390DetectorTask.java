package de.hybris.platform.mobileservices.text.testimpl;

import de.hybris.platform.core.PK;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.MessageTestingUtilities;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskRunner;
import de.hybris.platform.task.TaskService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Required;

/**
 * Records a string snapshot of a message context each time a scheduled task runs for it, so tests
 * can inspect the persisted state afterwards.
 */
public class  BAM390DetectorTask  implements TaskRunner<TaskModel>
{
	private  ModelService modelService;
	private TaskService taskService;
	/**
	 * Concurrent map because run is called from task-engine threads while tests read from their
	 * own thread; a second run for the same PK replaces the earlier snapshot.
	 */
	private final Map<PK, MessageRepresentation>   memory = new ConcurrentHashMap<PK, MessageRepresentation> ();
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.task.TaskRunner#handleError(de.hybris.platform.task.TaskService, de.hybris.platform.task.TaskModel, java.lang.Throwable)
	 */
	@Override
	public void handleError(final TaskService service, final TaskModel task, final Throwable error)
	{
		// discard; we cannot deal with errors in this toy code
		
	}

	
	/* (non-Javadoc)
	 * @see de.hybris.platform.task.TaskRunner#run(de.hybris.platform.task.TaskService, de.hybris.platform.task.TaskModel)
	 */
	@Override
	public void run(final TaskService taskService, final TaskModel task) throws RetryLaterException
	{
		final MobileMessageContextModel data = (MobileMessageContextModel) task.getContextItem();
		// Refresh first so the snapshot holds persisted values, not what the context item held
		// when it was loaded.
		this.modelService.refresh(data);// try to "reconnect" to the persisted data
		memory.put(data.getPk(), new MessageRepresentation(data));
	}
	
	private void prepareTest()
	{
		// Drops every recorded snapshot, not only the one for the message about to be checked.
		memory.clear();
	}

	/** checks whether a copy of the given MobileMessageContextModel has been recorded
	 *  Use getTestResultFor for retrieving attributes
	 */
	public boolean testResultsAvailable(final MobileMessageContextModel what)
	{
		return memory.containsKey(what.getPk());
	}
	
	/** check field <code>key</code> on a copy of data-bearer object <code>what</code>
	 * 
	 * @param what
	 * @param key
	 * @return a string representation of the object. 
	 */
	public String getTestResultFor(final MobileMessageContextModel what, final String key)
	{
		final MessageRepresentation m = memory.get(what.getPk());
		// Null both when no snapshot exists for this PK and when the key is not one of the
		// recorded attribute names.
		return m==null?null:m.getAttribute(key);
	}
	
	/**
	 * Perform a check over givem data object
	 * @param what a data bearer containing data checked 
	 * @return TaskModel enqueued which needs to be removed by the using test case; potential error messages of this task
	 * can denote problems in the data model consistency
	 */
	public TaskModel requestTestFor(final MobileMessageContextModel what)
	{
		// Each request wipes earlier results, so only one check at a time can be observed.
		prepareTest();
		
		final TaskModel task = modelService.create(TaskModel.class);
		// The task goes to whichever bean is registered under this name; snapshots appear here
		// only if that bean is this runner.
		task.setRunnerBean("dataModelConsitencyChecker");
		task.setContextItem(what);
		// The runner executes later, so poll testResultsAvailable before calling getTestResultFor.
		taskService.scheduleTask(task);

		return task;
	}
	



	/**
	 * @param modelService the modelService to set
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}



	/**
	 * @param taskService the taskService to set
	 */
	@Required
	public void setTaskService(final TaskService taskService)
	{
		this.taskService = taskService;
	}




	/**
	 * String copy of selected fields taken at construction; later changes to the model do not
	 * alter it.
	 */
	static class MessageRepresentation  
	{
		
		final protected Map<String, String> attributes;
		
		public MessageRepresentation(final MobileMessageContextModel message)
		{
			final Map<String, String> map = new HashMap<String, String>();
			
			// These keys are the only names getTestResultFor can return a value for.
			map.put("pk", MessageTestingUtilities.toString(message.getPk()));
			map.put("outgoingText", MessageTestingUtilities.toString(message.getOutgoingText()));
			map.put("outgoingSubject", MessageTestingUtilities.toString(message.getOutgoingSubject()));
			map.put("type", MessageTestingUtilities.toString(message.getType()));
			map.put("user", MessageTestingUtilities.toString(message.getUser()));
			map.put("status", MessageTestingUtilities.toString(message.getStatus()));
			map.put("usingDefaultAction",MessageTestingUtilities.toString( message.getUsingDefaultAction()));
			map.put("messageError",  MessageTestingUtilities.toString(message.getMessageError()));
			map.put("messageErrorDescription", MessageTestingUtilities.toString(message.getMessageErrorDescription()));
			map.put("aggregatorError", MessageTestingUtilities.toString(message.getAggregatorError()));
			map.put("aggregatorErrorDescription", MessageTestingUtilities.toString(message.getAggregatorErrorDescription()));
			map.put("isLink", MessageTestingUtilities.toString(message.getIsLink()));
			
			this.attributes=map;
		}
		
		public String getAttribute(final String key)
		{
			return attributes.get(key);
		}
		
		
	}
	
}
