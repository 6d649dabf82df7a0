/*
 * Hands mobile message contexts to the task service, either to be received or to be sent. Each
 * enqueue method first validates the message's type and status. It then sets a default type and
 * the new status and saves the message. Finally it creates a task with the configured runner bean
 * and the message as context item, optionally pinned to a cluster node and delayed, and schedules
 * it. Because validation throws before the save, a rejected message is left unchanged.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.processing.MessageScheduler;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskService;
import de.hybris.platform.util.Config;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultMessageScheduler implements MessageScheduler
{
	private static final Logger LOG = Logger.getLogger(DefaultMessageScheduler.class.getName());
	/**
	 * Cluster node ids read from configuration; when a key is absent or invalid, the value falls
	 * back to -1 and the task is not pinned to a node.
	 */
	private static final String DEDICATED_SEND_NODE_PARAM = "mobile.send.clusternode";
	private static final String DEDICATED_RECEIVE_NODE_PARAM = "mobile.receive.clusternode";

	/** The model service. */
	private ModelService modelService;

	/** The task service. */
	private TaskService taskService;

	/** The send task id. */
	private String sendTaskId;

	/** The receive task id. */
	private String receiveTaskId;

	/*
	 * schedules the receive task, on a dedicated cluster node if one is configured
	 */
	@Override
	public void enqueueIncoming(final MobileMessageContextModel message, final long delay)
	{
		// Throws before any change unless the type is null or INCOMING and the status is null or
		// RECEIVED.
		validateIncoming(message);
		switchIncomingState(message);
		final TaskModel task = modelService.create(TaskModel.class);
		task.setRunnerBean(receiveTaskId);
		task.setContextItem(message);

		// e.g. mobile.receive.clusternode=2 pins the task to node 2; a non-numeric value is logged
		// and treated as unset.
		final int dedicatedNode = getConfiguredIntSafe(DEDICATED_RECEIVE_NODE_PARAM, -1);
		if (dedicatedNode != -1)
		{
			task.setNodeId(Integer.valueOf(dedicatedNode));
		}
		// The delay is in milliseconds; zero or a negative value leaves the execution date unset.
		addDelay(task, delay);
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Scheduling msg for " + this.receiveTaskId);
		}
		taskService.scheduleTask(task);
	}

	/*
	 * schedules the send task, on a dedicated cluster node if one is configured
	 */
	@Override
	public void enqueueOutgoing(final MobileMessageContextModel message, final long delay)
	{
		// Accepts only a null, OUTGOING or TWO_WAY type and a null, PROCESSING or VERIFYING
		// status.
		validateOutgoing(message);
		switchOutgoingState(message);
		final TaskModel task = modelService.create(TaskModel.class);
		task.setContextItem(message);
		task.setRunnerBean(sendTaskId);

		final int dedicatedNode = getConfiguredIntSafe(DEDICATED_SEND_NODE_PARAM, -1);
		if (dedicatedNode != -1)
		{
			task.setNodeId(Integer.valueOf(dedicatedNode));
		}
		addDelay(task, delay);
		taskService.scheduleTask(task);
	}


	//////////////////////////////////////////////////////////
	// helper methods

	protected int getConfiguredIntSafe(final String key, final int defaultValue)
	{
		try
		{
			// A malformed value raises NumberFormatException, which is caught so that scheduling
			// goes on with the default.
			return Config.getInt(key, defaultValue);
		}
		catch (final NumberFormatException e)
		{
			LOG.error("invalid number in parameter " + key + " : " + e.getMessage());
			return defaultValue;
		}
	}





	protected void switchIncomingState(final MobileMessageContextModel message)
	{
		// An explicit type is kept; only a missing one defaults to INCOMING.
		if (message.getType() == null)
		{
			message.setType(MessageType.INCOMING);
		}
		// Saved before the task that references the message is created and scheduled.
		message.setStatus(MobileMessageStatus.RECEIVED);
		modelService.save(message);
	}

	protected void validateIncoming(final MobileMessageContextModel message)
	{
		validateIncomingType(message);
		validateIncomingState(message);
	}

	protected void validateIncomingType(final MobileMessageContextModel message)
	{
		final MessageType type = message.getType();
		if (type == null)
		{
			return;
		}
		if (MessageType.OUTGOING.equals(type) || MessageType.TWO_WAY.equals(type))
		{
			throw new IllegalArgumentException("message " + message + " is of illegal type" + type
					+ " - cannot schedule for receiving");
		}
		if (MessageType.INCOMING.equals(type))
		{
			return;
		}
		// Reached by any type other than the three checked above.
		throw new IllegalArgumentException("message " + message + " is of unknown type" + type
				+ " - cannot schedule for receiving");
	}

	protected void validateIncomingState(final MobileMessageContextModel message)
	{
		final MobileMessageStatus status = message.getStatus();
		if (status == null)
		{
			return;
		}
		if (MobileMessageStatus.RECEIVED.equals(status))
		{
			return;
		}
		if (MobileMessageStatus.SENT.equals(status) || MobileMessageStatus.DISCARDED.equals(status)
				|| MobileMessageStatus.DONE.equals(status) || MobileMessageStatus.PROCESSING.equals(status)
				|| MobileMessageStatus.SCHEDULED.equals(status) || MobileMessageStatus.ERROR.equals(status))
		{
			throw new IllegalStateException("message " + message + " is in illegal state " + status + " - cannot schedule for receiving");
		}
		// Reached by any status not named above, e.g. VERIFYING.
		throw new IllegalStateException("message " + message + " is in unknow state " + status + " - cannot schedule for receiving");
	}

	protected void switchOutgoingState(final MobileMessageContextModel message)
	{
		if (message.getType() == null)
		{
			// A TWO_WAY message keeps its type; only a missing one becomes OUTGOING.
			message.setType(MessageType.OUTGOING);
		}
		message.setStatus(MobileMessageStatus.SCHEDULED);
		modelService.save(message);
	}

	protected void validateOutgoing(final MobileMessageContextModel message)
	{
		validateOutgoingType(message);
		validateOutgingState(message);
	}

	protected void validateOutgoingType(final MobileMessageContextModel message)
	{
		final MessageType type = message.getType();
		if (type == null)
		{
			return;
		}

		if (!MessageType.OUTGOING.equals(type) && !MessageType.TWO_WAY.equals(type))
		{
			if (MessageType.INCOMING.equals(type))
			{
				throw new IllegalArgumentException("message " + message + " is of illegal type" + type
						+ " - cannot schedule for sending");
			}
			throw new IllegalArgumentException("message " + message + " is of unknown type" + type
					+ " - cannot schedule for sending");
		}
	}

	protected void validateOutgingState(final MobileMessageContextModel message)
	{
		final MobileMessageStatus status = message.getStatus();
		if (status == null)
		{
			return;
		}
		// Null, PROCESSING and VERIFYING are the only statuses from which sending may be
		// scheduled.
		if (MobileMessageStatus.PROCESSING.equals(status) || MobileMessageStatus.VERIFYING.equals(status))
		{
			return;
		}
		if (MobileMessageStatus.SENT.equals(status) || MobileMessageStatus.DISCARDED.equals(status)
				|| MobileMessageStatus.DONE.equals(status))
		{
			throw new IllegalStateException("message " + message + " is in a final state " + status
					+ " - cannot schedule for sending again");
		}
		if (MobileMessageStatus.RECEIVED.equals(status))
		{
			throw new IllegalStateException("message " + message + " is in " + status
					+ " state which implies waiting for processing - cannot schedule for sending (yet) ");
		}
		if (MobileMessageStatus.SCHEDULED.equals(status))
		{
			throw new IllegalStateException("message " + message + " is alreads in " + status
					+ " state - cannot schedule for sending again");
		}
		if (MobileMessageStatus.ERROR.equals(status))
		{
			throw new IllegalStateException("message " + message + " is in " + status + " state - cannot schedule for sending again");
		}
		// Reached by any status not named above.
		throw new IllegalStateException("message " + message + " is in unknow state " + status
				+ " - cannot schedule for sending again");
	}

	protected void addDelay(final TaskModel task, final long delay)
	{
		if (delay > 0)
		{
			// e.g. a delay of 5000 makes the task due about five seconds after this call.
			task.setExecutionDate(new Date(System.currentTimeMillis() + delay));
		}
	}


	// configuration methods

	/**
	 * Sets the model service.
	 * 
	 * @param modelService
	 *           the new model service
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * Sets the task service.
	 * 
	 * @param taskService
	 *           the new task service
	 */
	@Required
	public void setTaskService(final TaskService taskService)
	{
		this.taskService = taskService;
	}

	/**
	 * Sets the send task id.
	 * 
	 * @param sendTaskId
	 *           the new send task id
	 */
	@Required
	public void setSendTaskId(final String sendTaskId)
	{
		// Used as the runner bean of every send task that enqueueOutgoing creates.
		this.sendTaskId = sendTaskId;
	}

	/**
	 * Sets the receive task id.
	 * 
	 * @param receiveTaskId
	 *           the new receive task id
	 */
	@Required
	public void setReceiveTaskId(final String receiveTaskId)
	{
		// Used as the runner bean of every receive task that enqueueIncoming creates.
		this.receiveTaskId = receiveTaskId;
	}


}
