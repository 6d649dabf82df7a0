package de.hybris.platform.mobileservices.text.engine;

import de.hybris.platform.core.PK;

/**
 * Data Transfer Object for outgoing SMS messages.
 */
public class OutgoingSMSMessageDTO extends AbstractSMSMessageDTO
{
	private String subject;
	/**
	 * Stored independently of the inherited phoneNumber. Nothing here derives one from the other.
	 */
	private String normalizedPhoneNumber;
	/**
	 * Null until a message context has been assigned to this DTO.
	 */
	private PK messageContextPK;
	/**
	 * Defaults to -1, so a new DTO reports "no specific encoding" rather than 0.
	 */
	private int encoding = -1; //NOSONAR -1 means no encoding set
	/**
	 * Defaults to false, meaning no hyperlink, until setLink is called.
	 */
	private boolean isLinkFlag;

	/**
	 * {@code true} if this message includes a hyperlink; {@code false} otherwise.
	 *
	 * @return {@code true} if this message includes a hyperlink; {@code false} otherwise
	 */
	public boolean isLink()
	{
		return isLinkFlag;
	}

	/**
	 * Set the link flag to {@code true} if this message includes a hyperlink; leave as {@code false} otherwise.
	 *
	 * @param isLink link flag
	 */
	public void setLink(final boolean isLink)
	{
		this.isLinkFlag = isLink;
	}

	/**
	 * Get the subject of this message.
	 *
	 * @return subject of this message (or {@code null})
	 */
	public String getSubject()
	{
		return subject;
	}

	/**
	 * Set a new subject for this message.
	 *
	 * @param subject new subject for this message
	 */
	public void setSubject(final String subject)
	{
		this.subject = subject;
	}

	/**
	 * Get the normalized phone number or {@code null} if it is not set.
	 *
	 * @return normalized phone number or {@code null}
	 */
	public String getNormalizedPhoneNumber()
	{
		return normalizedPhoneNumber;
	}

	/**
	 * Set the normalized phone number.
	 *
	 * @param normalizedPhoneNumber normalized phone number or {@code null}
	 *
	 * @see #getNormalizedPhoneNumber()
	 */
	public void setNormalizedPhoneNumber(final String normalizedPhoneNumber)
	{
		this.normalizedPhoneNumber = normalizedPhoneNumber;
	}

	/**
	 * The PK of the message context representing this DTO.
	 *
	 * @return the PK of the message context representing this DTO.
	 */
	public PK getMessageContextPK()
	{
		return messageContextPK;
	}

	/**
	 * Set the PK of the message context representing this DTO.
	 *
	 * @param messageContextId the PK of the message context representing this DTO.
	 */
	public void setMessageContextPK(final PK messageContextId)
	{
		this.messageContextPK = messageContextId;
	}

	/**
	 * Gets the encoding
	 *
	 * @return the encoding or -1 if no specific encoding was set
	 */
	public int getEncoding()
	{
		return encoding;
	}

	/**
	 * Sets the encoding
	 *
	 * @param encoding the new encoding. If {@code -1} then no specific encoding shall be set
	 */
	public void setEncoding(final int encoding)
	{
		// No range check is made. Any int is stored, and only -1 carries a meaning in this class.
		this.encoding = encoding;
	}
}
