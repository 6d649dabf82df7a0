package de.hybris.platform.mobileservices.text.testimpl;

import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.engine.AggregatorSettingsDTO;
import de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.SMSEngineException;
import de.hybris.platform.mobileservices.text.engine.impl.AbstractSMSEngine;
import de.hybris.platform.testframework.TestUtils;

import org.apache.log4j.Logger;

/** this class simulates a broken engine for the purpose of testing cronjob into activity
 * 
 *  it will fail the first time it is called, then it will succeed. Therefore it is implicitly
 *  necessary to call two cronjob executions (first one fails, second one succeeds)
 */
public class DummyBrokenEngine extends AbstractSMSEngine
{
	
	private static final Logger LOG = Logger.getLogger(DummyBrokenEngine.class.getName());
	
	
	
	/* (non-Javadoc)
	 * @see de.hybris.platform.mobileservices.text.engine.SMSEngine#send(de.hybris.platform.mobileservices.text.engine.AggregatorSettings, de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessage)
	 */
	@Override
	public void send(final AggregatorSettingsDTO settings, final OutgoingSMSMessageDTO message) throws SMSEngineException
	{
		final MobileMessageContextModel messageContext = (MobileMessageContextModel) modelService.get(message.getMessageContextPK());
		// Refresh so the failure count reflects the persisted value from the previous attempt, not
		// a cached model.
		modelService.refresh(messageContext);
		
		// Zero failures means first attempt: it throws, so two cronjob executions are needed
		// before anything is sent.
		if (messageContext.getFailures().intValue() == 0)
		{
			TestUtils.disableFileAnalyzer(50);
			LOG.info(new StringBuilder("Simulating error for ").append(message).append(" once").toString());
			throw new RuntimeException("this is a simulated error in send");

		}
		
		LOG.info(new StringBuilder("Sending message ").append(message.getContent()).toString());
		// Only a successful send is reported; the failed first attempt leaves no record, so
		// waitForAnyMessage keeps polling.
		TestStatusRecord.report(message.getMessageContextPK().toString(), MobileMessageStatus.SENT);
		
	}


	@Override
	public int getStartupDelaySeconds()
	{
		// No startup delay, so tests need not wait for the engine.
		return 0;
	}

}
