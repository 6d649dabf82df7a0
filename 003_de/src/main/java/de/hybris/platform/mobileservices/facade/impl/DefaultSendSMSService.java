/*
 * Sends an SMS, either plain text or a link with a subject, through the injected text service,
 * then blocks until the message has been processed or 30 seconds have passed. A send counts as
 * successful only when the processed status is SENT; any other final status gives false, and so
 * does a timeout, which is logged as an error. Both collaborators must be injected before either
 * method is called.
 */
package de.hybris.platform.mobileservices.facade.impl;

import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.facade.SendSMSService;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.TextService;
import de.hybris.platform.mobileservices.text.util.MessageHelper;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;

import java.util.concurrent.TimeoutException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link SendSMSService}.
 * 
 */
public class DefaultSendSMSService extends AbstractBusinessService implements SendSMSService
{
    private static final Logger LOG = Logger.getLogger(DefaultSendSMSService.class.getName());
    /** Default time to wait 30 seconds for sending over SMS **/
    public static final long SEND_TIMEOUT = 30000L;

    private TextService textService;
    private MessageHelper messageHelper;

    @Override
    public boolean sendLink(final String countryIsoCode, final String phoneNumber, final String subject,
            final String url)
    {
        final MobileMessageContextModel message = textService.sendLink(countryIsoCode, phoneNumber, subject, url);
        try
        {
            // The calling thread blocks for up to SEND_TIMEOUT milliseconds, looked up by the
            // message's primary key.
            return MobileMessageStatus.SENT.equals(messageHelper.blockUntilProcessed(message.getPk(), SEND_TIMEOUT));
        }
        catch (final TimeoutException e)
        {
            // Timing out only ends the wait, and the message may still be delivered later, yet the
            // caller is told false.
            LOG.error("Message could not be delivered after " + SEND_TIMEOUT + " millis.");
            return false;
        }
    }

    @Override
    public boolean sendSms(final String countryIsoCode, final String phoneNumber, final String text)
    {
        final MobileMessageContextModel message = textService.sendMessage(countryIsoCode, phoneNumber, text);
        try
        {
            // As in sendLink, only a SENT status gives true, so a failed or still-pending status
            // also gives false.
            return MobileMessageStatus.SENT.equals(messageHelper.blockUntilProcessed(message.getPk(), SEND_TIMEOUT));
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

}
