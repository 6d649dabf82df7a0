/*
 * Mobile action for testing retries. While the message context's failure count is zero, it throws
 * a runtime exception. Otherwise it replies with a greeting and records the message status in
 * TestStatusRecord, so a waiting test can see the result.
 */
package de.hybris.platform.mobileservices.text.testimpl;

import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.actions.AbstractMobileActionPerformable;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/** Similar to <code>HelloWorldAction</code>, but when called the first time, it 
 * throws an exception in "performAction". Enables testing retry functionality
 */
public class DummyBrokenAction extends AbstractMobileActionPerformable implements ActionPerformable<MobileMessageContextModel>
{
	private String greeting;

	
	private static final Logger LOG = Logger.getLogger(DummyBrokenAction.class.getName());
	/* (non-Javadoc)
	 * @see de.hybris.platform.servicelayer.action.impl.ActionPerformable#performAction(de.hybris.platform.servicelayer.model.action.AbstractActionModel, java.lang.Object)
	 */
	@Override
	public void performAction(final AbstractActionModel action, final MobileMessageContextModel data)
	{	
		
		// A failure count of zero, as on the first attempt, always throws, and any nonzero count
		// takes the reply path.
		if(data.getFailures().intValue()==0 )
		{
			LOG.info("Simulating hello world fails");
			throw new RuntimeException("Simulated processing error");
		}
		else
		{
			// The reply is the GMT date string, then the greeting with no separator, a space, then
			// the incoming text; a greeting "Hi" and text "ping" give the date followed by "Hi
			// ping".
			textService.replyWithMessage(data, new StringBuilder(new Date().toGMTString()).append(this.greeting).append(" ").
						append(data.getIncomingText()).toString());
			// Reports the status as read after the reply, keyed by the primary key string, where
			// TestStatusRecord.waitForAnyMessage or query picks it up.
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
