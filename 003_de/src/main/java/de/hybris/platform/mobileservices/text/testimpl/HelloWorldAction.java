/*
 * Mobile action that answers an incoming message unless the receiver has muted this action in
 * TestStatusRecord. A muted receiver, looked up by country code, phone number and the action's
 * code, has the message discarded. Otherwise the receiver gets a reply built from the date, the
 * greeting and the incoming text. Both paths record the resulting status under the message key, so
 * tests can wait on it.
 */
package de.hybris.platform.mobileservices.text.testimpl;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.actions.AbstractMobileActionPerformable;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

//this class is used in bean testing - it implements a simple action, which replies with the
// current date and a greeting prepended to the incoming message
public class HelloWorldAction  extends AbstractMobileActionPerformable implements ActionPerformable<MobileMessageContextModel>
{
	private String greeting;

	
	private static final Logger LOG = Logger.getLogger(HelloWorldAction.class.getName());
	/* (non-Javadoc)
	 * @see de.hybris.platform.servicelayer.action.impl.ActionPerformable#performAction(de.hybris.platform.servicelayer.model.action.AbstractActionModel, java.lang.Object)
	 */
	@Override
	public void performAction(final AbstractActionModel action, final MobileMessageContextModel data)
	{	
		
		
		// isMuted normalizes the number and matches either the number joined with this action code
		// or the bare number, which mute stores when given an empty service.
		if (TestStatusRecord.isMuted(data.getPhoneCountryIsoCode(), data.getPhoneNumber(), action.getCode()))
		{
			LOG.info("Simulating sending to an unsubscribed number");
			textService.discard(data, null ,null, null);
			TestStatusRecord.report(data.getPk().toString(), data.getStatus());
			
		}
		else
		{
			// No space goes between the date and the greeting, and one space goes before the
			// incoming text.
			textService.replyWithMessage(data,new StringBuilder(new Date().toGMTString()).append(this.greeting).append(" ").append(data.getIncomingText()).toString());
			TestStatusRecord.report(data.getPk().toString(), data.getStatus());
			LOG.info(new StringBuilder("Setting as processed for ").append(data.getPk()).toString());
		}
		
		
	}
	
	





	/**
	 * @param greeting the greeting to set
	 */
	@Required
	public void setGreeting(final String greeting)
	{
		this.greeting = greeting;
	}
	

}
