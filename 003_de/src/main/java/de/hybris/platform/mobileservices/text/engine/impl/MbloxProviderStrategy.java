/*
 * Adapts SMPP traffic to the Mblox provider's conventions. It defines the Mblox optional TLV tags
 * and treats a send error code as retryable only if it appears in a fixed list. On the way out it
 * copies the service type, operator, tariff and session values from the account settings and the
 * outgoing message into a SubmitSM. On the way in it reads the operator, tariff and session values
 * back from a DeliverSM into the incoming message DTO. Tag objects come from MbloxTagFactory,
 * which registers a tag on first lookup, so later lookups reuse the same definition.
 */
package de.hybris.platform.mobileservices.text.engine.impl;

import de.hybris.platform.mobileservices.text.engine.IncomingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessageDTO;

import ie.omk.smpp.message.DeliverSM;
import ie.omk.smpp.message.SubmitSM;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class MbloxProviderStrategy implements SMPPProviderStrategy
{
	/*
	 * Error codes returned by Mblox after which sending may be retried.
	 */
	public static final int[] mbloxRecuperableErrors =
	{ 0x406, 0x410, 0x412, 0x415, 0x41c, 0x41e, 0x41f, 0x422, 0x426, 0x448 };

	private final static Logger LOG = Logger.getLogger(MbloxProviderStrategy.class.getName());

	@Override
	public void initTLVTags()
	{
		// Looking each tag up forces its definition in the library's global tag registry before
		// any packet needs it; if one lookup throws, the lookups after it are skipped and the
		// error is only logged.
		try
		{
			MbloxTagFactory.getTag(MbloxTagFactory.OPERATOR_ID);
			MbloxTagFactory.getTag(MbloxTagFactory.SERVICE_ID);
			MbloxTagFactory.getTag(MbloxTagFactory.SESSION_ID);
			MbloxTagFactory.getTag(MbloxTagFactory.TARIFF_ID);
		}
		catch (final UnsupportedTagException e)
		{
			LOG.error("cannot define mblox tags", e);
		}
	}

	@Override
	public boolean isRecuperableError(int errorCode)
	{
		// Linear search over the fixed array: 0x410 gives true, 0x400 gives false.
		return ArrayUtils.contains(MbloxProviderStrategy.mbloxRecuperableErrors, errorCode);
	}

	@Override
	public void setOptionalOutgoingParameters(final SMPPConnectionPool.SMPPConnection conn, final SubmitSM submitSM, final OutgoingSMSMessageDTO message, final SMPPSMSEngine.SMPPAccountSettings accountParameters)
	{
		// The service type is set only when the account configures one; a rejected value is logged
		// and the optional parameters below are still attempted.
		if (StringUtils.isNotEmpty(accountParameters.serviceType))
		{
			try
			{
				submitSM.setServiceType(accountParameters.serviceType);
			}
			catch (final Exception e)
			{
				LOG.error(new StringBuilder().append("error setting service type to '").append(accountParameters.serviceType)
						.append("' - ignored").toString(), e);
			}
		}


		// The connection pool raises this flag only after a bind has been confirmed, so an unbound
		// or failed connection sends the message without any TLVs.
		if (conn.getUnderlyingConnection().isOptionalParametersSupported())
		{
			if (StringUtils.isNotEmpty(message.getOptOperator()))
			{
				try
				{
					// Each TLV has its own try block, so a value the encoder or tag rejects drops
					// only that parameter, not the whole message.
					submitSM.setOptionalParameter(MbloxTagFactory.getTag(MbloxTagFactory.OPERATOR_ID), message.getOptOperator());
				}
				catch (final Exception e)
				{
					LOG.error(new StringBuilder().append("error setting tag 5122 to '").append(message.getOptOperator()).append("' - ignored").toString(), e);
				}
			}

			// The account tariff overrides the per-message one: account "T1" and message "T2" give
			// "T1", while an empty account tariff with message "T2" gives "T2".
			final String tariff = StringUtils.isNotEmpty(accountParameters.tariff) ? accountParameters.tariff : message.getOptTariff();
			if (StringUtils.isNotEmpty(tariff))
			{
				try
				{
					submitSM.setOptionalParameter(MbloxTagFactory.getTag(MbloxTagFactory.TARIFF_ID), tariff);
				}
				catch (final Exception e)
				{
					LOG.error(new StringBuilder().append("error setting tag 5123 to '").append(message.getOptTariff()).append("' - ignored").toString(), e);
				}
			}

			if (StringUtils.isNotEmpty(message.getOptSessionId()))
			{
				try
				{
					submitSM.setOptionalParameter(MbloxTagFactory.getTag(MbloxTagFactory.SESSION_ID), message.getOptSessionId());
				}
				catch (final Exception e)
				{
					LOG.error(new StringBuilder().append("error setting tag 5124 to '").append(message.getOptSessionId()).append("' - ignored").toString(), e);
				}
			}
		}
		else
		{
			LOG.warn(new StringBuilder().append("not sending optional parameters for message ").append(message).append(" since they are not supported by connection").toString());
		}
	}

	@Override
	public void setOptionalIncomingParameters(final SMPPConnectionPool.SMPPConnection conn, final DeliverSM pak, final IncomingSMSMessageDTO message, final SMPPSMSEngine.SMPPAccountSettings accountParameters)
	{
		// Each getter returns null when the tag is absent or cannot be read, so these DTO fields
		// may be null.
		message.setOptOperator(MbloxTagFactory.getOperatorId(pak));
		message.setOptTariff(MbloxTagFactory.getTariffId(pak));
		message.setOptSessionId(MbloxTagFactory.getSessionId(pak));
	}

}
