/*
 * Answers an incoming mobile message with the free text configured on the action, after Velocity
 * expansion against the message context. The reply is sent as a link message or as a plain
 * message, depending on the action's link flag. Any failure discards the incoming message.
 */
package de.hybris.platform.mobileservices.text.actions;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendTextActionModel;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import org.apache.log4j.Logger;

/**
 * Receives an incoming message and response with free text message
 * 
 * 
 */
public class MobileReceiveAndSendTextActionPerformable extends AbstractMobileActionPerformable implements
		ActionPerformable<MobileMessageContextModel>
{

	private static final Logger LOG = Logger.getLogger(MobileReceiveAndSendTextActionPerformable.class.getName());


	@Override
	public void performAction(final AbstractActionModel action, final MobileMessageContextModel data)
	{
		final MobileReceiveAndSendTextActionModel config = (MobileReceiveAndSendTextActionModel) action;
		try
		{
			// A null link flag falls through to the plain message reply.
			if (Boolean.TRUE.equals(config.getIsLink()))
			{
				// Both the subject and the content are expanded, and the expanded content serves
				// as the link.
				textService.replyWithLink(data, expand(config.getSubject(), data), expand(config.getContent(), data));
			}
			else
			{
				textService.replyWithMessage(data, expand(config.getContent(), data));
			}

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Free text nessage processed:").append(data.getPk()).toString());
			}
		}
		catch (final Exception e)
		{
			// Catches any exception and discards the message with no error code and no text,
			// handing the exception on to the text service.
			textService.discard(data, null, null, e);
		}
	}


}
