/*
 * Task runner for outgoing messages: it passes the task's context item to the outgoing processor.
 * When that processor asks for a retry, it adds one to the message's stored failure count and
 * saves it, which is the count that the processor's retry limit later reads, then rethrows with
 * roll-back turned off so the task service reschedules using the delay already set on the
 * exception.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.processing.OutgoingMessageProcessor;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskService;

/**
 * Executes the task of sending an SMS.
 *
 */
public class SendTask extends AbstractProcessingTask
{

	private OutgoingMessageProcessor outgoingMessageProcessor;


	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.task.TaskRunner#run(de.hybris.platform.task.TaskService,
	 * de.hybris.platform.task.TaskModel)
	 */
	@Override
	public void run(final TaskService taskService, final TaskModel task) throws RetryLaterException
	{
		try
		{
			outgoingMessageProcessor.process((MobileMessageContextModel) task.getContextItem());
		}
		catch (final RetryLaterException e)
		{
			final MobileMessageContextModel ctx = (MobileMessageContextModel) task.getContextItem();
			// A null failure count counts as 0, so the first retry stores 1.
			final int failures = ctx.getFailures() != null ? ctx.getFailures().intValue() : 0;
			ctx.setFailures(failures + 1);
			modelService.save(ctx);
			// Turned off before rethrowing, after the incremented count has been saved.
			e.setRollBack(false);
			LOG.info("retrying message " + ctx + " due to " + e.getMessage());
			throw e;
		}
	}

	/**
	 * @param outgoingMessageProcessor
	 *           the outgoingMessageProcessor to set
	 */
	public void setOutgoingMessageProcessor(final OutgoingMessageProcessor outgoingMessageProcessor)
	{
		this.outgoingMessageProcessor = outgoingMessageProcessor;
	}



}
