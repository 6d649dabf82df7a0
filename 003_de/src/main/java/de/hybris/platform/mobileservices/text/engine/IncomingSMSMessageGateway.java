package de.hybris.platform.mobileservices.text.engine;

import de.hybris.platform.core.PK;

/**
 * Gateway for incoming SMS messages
 */
public interface IncomingSMSMessageGateway
{
	/**
	 * Store the given reception details and schedule the message for processing.
	 *
	 * @param engineId the aggregation engine which reported this message
	 * @param details   details of the incoming message
	 *
	 * @return {@code PK} of the {@code MobileMessageContextModel} representing the new message instance.
	 *
	 * @throws IllegalArgumentException if not all mandatory arguments are set
	 */
	PK messageReceived(String engineId, IncomingSMSMessageDTO details);

}
