package de.hybris.platform.mobileservices.text.processing;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.task.RetryLaterException;

/**
 * Unlike incoming processing, this can defer a message through RetryLaterException instead of
 * failing it.
 */
public interface OutgoingMessageProcessor
{
	/**
	 * Processes the outgoing message.
	 * 
	 * @param outgoingMsg
	 *           msg to process
	 * @throws RetryLaterException
	 *            if you need some grace before the processor queries the message again
	 */
	void process(MobileMessageContextModel outgoingMsg) throws RetryLaterException;
}
