/*
 * Adds an incoming message id and raw message details to the shared SMS fields, and puts the id at
 * the front of the text form.
 */
package de.hybris.platform.mobileservices.text.engine;

/**
 * Data Transfer Object for incoming SMS messages.
 */
public class IncomingSMSMessageDTO extends AbstractSMSMessageDTO
{
	private String messageId;
	private String rawMessageDetails;

	public String getMessageId()
	{
		return messageId;
	}

	public void setMessageId(final String messageId)
	{
		this.messageId = messageId;
	}

	public String getRawMessageDetails()
	{
		return rawMessageDetails;
	}

	public void setRawMessageDetails(final String rawMessageDetails)
	{
		this.rawMessageDetails = rawMessageDetails;
	}

	@Override
	protected String toStringInternal()
	{
		// Example: id "m1" gives "m1:DE/12345->DE/555 hi", which the base toString then wraps in
		// brackets.
		return messageId + ":" + super.toStringInternal();
	}
}
