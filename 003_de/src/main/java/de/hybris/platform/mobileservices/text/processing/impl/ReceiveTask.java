/*
 * Task runner for incoming messages: it passes the task's context item, which must be a
 * MobileMessageContextModel, to the injected incoming processor. Any RetryLaterException from that
 * processor passes straight to the task service, without the failure counting that SendTask does.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.processing.IncomingMessageProcessor;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskService;

import org.springframework.beans.factory.annotation.Required;

public class ReceiveTask extends AbstractProcessingTask
{
	private IncomingMessageProcessor incomingMessageProcessor;


	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.task.TaskRunner#run(de.hybris.platform.task.TaskService,
	 * de.hybris.platform.task.TaskModel)
	 */
	@Override
	public void run(final TaskService taskService, final TaskModel task) throws RetryLaterException
	{
		// The cast throws ClassCastException if the context item is of another type.
		incomingMessageProcessor.process((MobileMessageContextModel) task.getContextItem());
	}

	/**
	 * @param incomingMessageProcessor
	 *           the incomingMessageProcessor to set
	 */
	@Required
	public void setIncomingMessageProcessor(final IncomingMessageProcessor incomingMessageProcessor)
	{
		this.incomingMessageProcessor = incomingMessageProcessor;
	}



}
