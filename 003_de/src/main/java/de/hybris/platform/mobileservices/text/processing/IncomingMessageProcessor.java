package de.hybris.platform.mobileservices.text.processing;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;

/**
 * Throwing MobileProcessingException ends processing with status ERROR and no retry. Any other
 * exception leads to another attempt.
 */
public interface IncomingMessageProcessor
{
	/**
	 * Processes the incoming message.
	 * 
	 * @param incomingMsg
	 *           message to process
	 * 
	 * @throws MobileProcessingException
	 *            if some business error occurs that must not be retries. That will cause the message to get status
	 *            {@link de.hybris.platform.mobileservices.enums.MobileMessageStatus#ERROR} set. Other exceptions will be
	 *            retried according to the retry rules of the message processing task - among all other details the
	 *            exception itself will be retried.
	 */
	void process(MobileMessageContextModel incomingMsg);
}
