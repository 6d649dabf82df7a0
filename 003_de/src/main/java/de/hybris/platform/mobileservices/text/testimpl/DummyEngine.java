/*
 * Test SMS engine that sends nothing. It reports itself available for any settings and has no
 * startup delay. On send it only logs the message content and records the message context key as
 * SENT in TestStatusRecord, which tests poll through waitForAnyMessage or query.
 */
package de.hybris.platform.mobileservices.text.testimpl;

import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.text.engine.AggregatorSettingsDTO;
import de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.SMSEngineException;
import de.hybris.platform.mobileservices.text.engine.impl.AbstractSMSEngine;

import org.apache.log4j.Logger;

public class DummyEngine extends AbstractSMSEngine
{

	private static final Logger LOG = Logger.getLogger(DummyEngine.class.getName());
	
	/**
	 * Returns always true
	 */
	@Override
	public boolean isAvailable(final AggregatorSettingsDTO settings)
	{
		return true;
	}


	/* (non-Javadoc)
	 * @see de.hybris.platform.mobileservices.text.engine.SMSEngine#send(de.hybris.platform.mobileservices.text.engine.AggregatorSettings, de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessage)
	 */
	@Override
	public void send(final AggregatorSettingsDTO settings, final OutgoingSMSMessageDTO message) throws SMSEngineException
	{
		LOG.info(new StringBuilder("Message sent. Message PK:").append(message.getContent()).toString());
		// SENT is one of the final states that waitForAnyMessage looks for, so a test polling it
		// returns within one 200 ms cycle after this call.
		TestStatusRecord.report(message.getMessageContextPK().toString(), MobileMessageStatus.SENT);
	}


	/* (non-Javadoc)
	 * @see de.hybris.platform.mobileservices.text.engine.impl.AbstractSMSEngine#getStartupDelaySeconds()
	 */
	@Override
	public int getStartupDelaySeconds()
	{
		
		// Zero means the engine needs no startup wait.
		return 0;
	}


}
