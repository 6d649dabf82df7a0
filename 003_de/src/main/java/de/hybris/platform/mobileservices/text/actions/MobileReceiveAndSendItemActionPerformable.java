/*
 * Answers an incoming mobile message by replying with a short deep link to the item configured on
 * the action. The action model provides the content item, the deep link rule and the link flag.
 * The deep link service turns the rule and item into a short URL. The text service then sends the
 * reply, either as a link with a subject or as a plain message.
 */
package de.hybris.platform.mobileservices.text.actions;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.deeplink.services.DeeplinkUrlService;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendItemActionModel;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Receives an incoming message to item and response with text message
 * 
 * 
 */
public class MobileReceiveAndSendItemActionPerformable extends AbstractMobileActionPerformable implements
		ActionPerformable<MobileMessageContextModel>
{

	private static final Logger LOG = Logger.getLogger(MobileReceiveAndSendItemActionPerformable.class.getName());

	private DeeplinkUrlService deeplinkUrlService;

	@Override
	public void performAction(final AbstractActionModel action, final MobileMessageContextModel data)
	{
		// The generic action is cast to the item action model, so any other action type fails here
		// with a ClassCastException.
		final MobileReceiveAndSendItemActionModel config = (MobileReceiveAndSendItemActionModel) (Object) action;
		final ItemModel item = config.getContent();
		final DeeplinkUrlModel campaign = config.getDeeplinkUrl();

		// Both reply branches send this short URL as their content.
		final String contentLink = deeplinkUrlService.generateShortUrl(campaign, item);

		// A null flag counts as false, so the URL is sent as plain message text.
		if (Boolean.TRUE.equals(config.getIsLink()))
		{
			// Only the subject is run through Velocity expansion against the message context; the
			// URL is passed as it is.
			textService.replyWithLink(data, expand(config.getSubject(), data), contentLink);
		}
		else
		{
			textService.replyWithMessage(data, contentLink);
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("deep link capable object nessage processed:").append(data.getPk()).toString());
		}
	}


	@Required
	public void setDeeplinkUrlService(final DeeplinkUrlService deeplinkUrlService)
	{
		this.deeplinkUrlService = deeplinkUrlService;
	}

}
