/*
 * Package-private base class that holds the model service, phone list service and pricing strategy
 * shared by the message processors in this package. Each field is set through a required setter,
 * so subclasses can use the protected fields directly once injection is done.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.mobileservices.text.lists.PhoneListService;
import de.hybris.platform.mobileservices.text.price.MessagePricingStrategy;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;

abstract class AbstractMessageProcessor
{
	protected ModelService modelService;
	protected PhoneListService phoneListService;
	protected MessagePricingStrategy messagePricingStrategy;

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setPhoneListService(final PhoneListService helper)
	{
		this.phoneListService = helper;
	}

	@Required
	public void setMessagePricingStrategy(final MessagePricingStrategy messagePriceHelper)
	{
		this.messagePricingStrategy = messagePriceHelper;
	}
}
