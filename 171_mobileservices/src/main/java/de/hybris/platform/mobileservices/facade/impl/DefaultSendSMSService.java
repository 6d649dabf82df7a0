/*
 * Sends a text message or a link to a phone number and waits for the outcome. Each send method
 * hands the message to the text service, then blocks through the message helper until the stored
 * message is processed or the timeout passes. It returns true only when the final status is SENT.
 * A timeout is logged and reported as false, not thrown. Both collaborators are injected through
 * required setters.
 */
package de.hybris.platform.mobileservices.facade.impl;

import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.facade.SendSMSService;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.TextService;
import de.hybris.platform.mobileservices.text.util.MessageHelper;

import java.util.concurrent.TimeoutException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultSendSMSService implements SendSMSService
{

	private static final Logger LOG = Logger.getLogger(DefaultSendSMSService.class.getName());

	/**
	 * Wait limit in milliseconds (30 seconds) passed to blockUntilProcessed.
	 */
	public static final long SEND_TIMEOUT = 30000l;

	private TextService textService;

	private MessageHelper messageHelper;

	@Override
	public boolean sendLink(final String countryIsoCode, final String phoneNumber, final String subject, final String url)
	{
		final MobileMessageContextModel message = getTextService().sendLink(countryIsoCode, phoneNumber, subject, url);
		try
		{
			// Any processed status other than SENT, such as a failure, yields false.
			return MobileMessageStatus.SENT.equals(getMessageHelper().blockUntilProcessed(message.getPk(), SEND_TIMEOUT));
		}
		catch (final TimeoutException e)
		{
			LOG.error("Message could not be delivered after " + SEND_TIMEOUT + " millis.");
			return false;
		}
	}

	@Override
	public boolean sendSms(final String countryIsoCode, final String phoneNumber, final String text)
	{
		final MobileMessageContextModel message = getTextService().sendMessage(countryIsoCode, phoneNumber, text);
		try
		{
			// Follows the same wait-and-compare rule as sendLink, using the same timeout.
			return MobileMessageStatus.SENT.equals(getMessageHelper().blockUntilProcessed(message.getPk(), SEND_TIMEOUT));
		}
		catch (final TimeoutException e)
		{
			LOG.error("Message could not be delivered after " + SEND_TIMEOUT + " millis.");
			return false;
		}
	}

	@Required
	public void setTextService(final TextService textService)
	{
		this.textService = textService;
	}

	@Required
	public void setMessageHelper(final MessageHelper messageHelper)
	{
		this.messageHelper = messageHelper;
	}

	/**
	 * @return the textService
	 */
	protected TextService getTextService()
	{
		return textService;
	}

	/**
	 * @return the messageHelper
	 */
	protected MessageHelper getMessageHelper()
	{
		return messageHelper;
	}

}
