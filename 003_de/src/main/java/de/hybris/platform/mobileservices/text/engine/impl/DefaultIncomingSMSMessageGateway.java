/*
 * Turns an incoming SMS DTO reported by an engine into a stored message context and hands it to
 * the scheduler. It first rejects the DTO if the shortcode or phone number is empty. It then
 * creates the model with status RECEIVED and type INCOMING, copies the DTO fields into it, saves
 * it, enqueues it and returns its PK. Both setters must have been called before messageReceived is
 * used.
 */
package de.hybris.platform.mobileservices.text.engine.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.engine.IncomingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.IncomingSMSMessageGateway;
import de.hybris.platform.mobileservices.text.processing.MessageScheduler;
import de.hybris.platform.servicelayer.model.ModelService;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Stores incoming messages and schedules them for processing.
 */
public class DefaultIncomingSMSMessageGateway implements IncomingSMSMessageGateway
{
	private final static Logger LOG = Logger.getLogger(DefaultIncomingSMSMessageGateway.class.getName());
	private ModelService modelService;
	private MessageScheduler messageScheduler;

	@Override
	public PK messageReceived(final String engineId, final IncomingSMSMessageDTO details)
	{
		// StringUtils.isEmpty treats both null and "" as empty, so either value is rejected before
		// any model is created.
		if (StringUtils.isEmpty(details.getShortcode()))
		{
			LOG.error("Invalid message received. Empty shortcode");
			// The exception text includes the DTO's bracketed toString form, which shows the
			// rejected fields.
			throw new IllegalArgumentException("shortcode was empty in " + details);
		}
		if (StringUtils.isEmpty(details.getPhoneNumber()))
		{
			LOG.error("Invalid message received. Missing phone number");
			throw new IllegalArgumentException("phone number was empty in " + details);
		}

		final MobileMessageContextModel message = modelService.create(MobileMessageContextModel.class);
		message.setStatus(MobileMessageStatus.RECEIVED);
		message.setType(MessageType.INCOMING);
		message.setIncomingMessageId(details.getMessageId());
		// If the engine gives no raw details, a fallback text naming the engine id is stored
		// instead.
		if (StringUtils.isEmpty(details.getRawMessageDetails()))
		{
			message.setRawMessageDetails("Engine " + engineId + " did not provide raw message details");
		}
		else
		{
			message.setRawMessageDetails(details.getRawMessageDetails());
		}
		message.setIncomingText(details.getContent());
		message.setPhoneNumber(details.getPhoneNumber());
		message.setPhoneCountryIsoCode(details.getPhoneCountryIsoCode());
		message.setShortcode(details.getShortcode());
		// The shortcode's country goes into the model's countryIsoCode, and the phone's country
		// goes into phoneCountryIsoCode.
		message.setCountryIsoCode(details.getShortCodeCountryIsoCode());
		message.setOptOperator(details.getOptOperator());
		message.setOptSessionId(details.getOptSessionId());
		message.setOptTariff(details.getOptTariff());
		message.setIncomingEngineId(engineId);
		// The save comes before enqueueing, so the scheduler receives a stored model and getPk
		// below returns its saved key.
		modelService.save(message);

		messageScheduler.enqueueIncoming(message, 0L);
		// This check skips building the DTO's text form when debug logging is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Message received: " + details);
		}
		return message.getPk();
	}

	/**
	 * Set model service.
	 *
	 * @param modelService model service
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param messageScheduler message scheduler
	 */
	@Required
	public void setMessageScheduler(final MessageScheduler messageScheduler)
	{
		this.messageScheduler = messageScheduler;
	}
}
