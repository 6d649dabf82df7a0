package de.hybris.platform.mobileservices.text.processing;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;

/**
 * Incoming and outgoing messages are queued through separate methods. Both delays are in seconds,
 * not milliseconds.
 */
public interface MessageScheduler
{
	/**
	 * Schedule handling of the given incoming msg.
	 * 
	 * @param incomingMsg
	 *           message
	 * @param delayInSecs
	 *           delay for figuring routing for this msg
	 */
	void enqueueIncoming(MobileMessageContextModel incomingMsg, long delayInSecs);

	/**
	 * Schedules handling of the given outgoing message.
	 * 
	 * @param outgoingMsg
	 *           message
	 * @param delayInSecs
	 *           delay for queue the message
	 */
	void enqueueOutgoing(MobileMessageContextModel outgoingMsg, long delayInSecs);
}
