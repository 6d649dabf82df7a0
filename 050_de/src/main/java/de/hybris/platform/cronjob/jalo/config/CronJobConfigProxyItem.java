/*
 * Adds typed accessors for cronjob settings on ConfigProxyItem, all registered in a static
 * initializer. The trigger interval and load-on-startup flag are stored as strings and converted
 * to Integer or Boolean on read. The timer task's next run and status are read live from the
 * TimerTaskUtils singleton and cannot be written. The test e-mail address is kept in a field of
 * this object, not in the stored config values. sendTestEmail reads that address and sends a fixed
 * message through an Email object that MailUtils has already configured.
 */
package de.hybris.platform.cronjob.jalo.config;

import de.hybris.platform.cronjob.constants.GeneratedCronJobConstants;
import de.hybris.platform.cronjob.jalo.TimerTaskUtils;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.config.ConfigProxyItem;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.AttributeAccess;
import de.hybris.platform.jalo.type.JaloTypeException;
import de.hybris.platform.util.mail.MailUtils;

import org.apache.commons.mail.Email;
import org.apache.commons.mail.EmailException;
import org.apache.log4j.Logger;

public class CronJobConfigProxyItem extends ConfigProxyItem
{
	/**
	 * Kept only in memory on this instance and reached through the TESTEMAILADDRESS accessor. It
	 * may be set to null, because the getter turns null into an empty string.
	 */
	private String testEmailAddress = "youremailaddress@here.com";
	private static final Logger LOG = Logger.getLogger(CronJobConfigProxyItem.class.getName());
	static
	{
		// The interval is stored as a string. A read parses it with integerValue, and a write
		// stores value.toString(). Writing null stores null, not a default.
		registerAccessFor(ConfigProxyItem.class,
				GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.CRONJOB_TRIGGER_INTERVAL, new AttributeAccess()
		{
			@Override
			public Object getValue(final SessionContext ctx, final Item item) throws JaloTypeException,
					JaloInvalidParameterException, JaloSecurityException
			{
				return ConfigProxyItem
						.integerValue(
								(String) ((ConfigProxyItem) item)
										.getValue(ctx,
												GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.CRONJOB_TRIGGER_INTERVAL));
			}

			@Override
			public void setValue(final SessionContext ctx, final Item item, final Object value) throws JaloTypeException,
					JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
			{
				((ConfigProxyItem) item).setValue(ctx,
						GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.CRONJOB_TRIGGER_INTERVAL,
						value != null ? value.toString() : null);
			}
		});

		// Writing null stores "false" instead of null, so a cleared flag reads back as
		// Boolean.FALSE rather than failing to parse.
		registerAccessFor(ConfigProxyItem.class,
				GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.CRONJOB_TIMERTASK_LOADONSTARTUP, new AttributeAccess()
		{
			@Override
			public Object getValue(final SessionContext ctx, final Item item) throws JaloTypeException,
					JaloInvalidParameterException, JaloSecurityException
			{
				return Boolean
						.valueOf(ConfigProxyItem
								.booleanValue((String) ((ConfigProxyItem) item)
										.getValue(ctx,
												GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.CRONJOB_TIMERTASK_LOADONSTARTUP)));
			}

			@Override
			public void setValue(final SessionContext ctx, final Item item, final Object value) throws JaloTypeException,
					JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
			{
				((ConfigProxyItem) item).setValue(ctx,
						GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.CRONJOB_TIMERTASK_LOADONSTARTUP,
						value != null ? value.toString() : Boolean.FALSE.toString());
			}
		});

		// Read-only value, fetched again from the TimerTaskUtils singleton on every read. Any
		// write throws JaloSecurityException with error code 0, whatever value is given.
		registerAccessFor(ConfigProxyItem.class, GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.TIMERTASKNEXTRUN,
				new AttributeAccess()
				{
					@Override
					public Object getValue(final SessionContext ctx, final Item item) throws JaloTypeException,
							JaloInvalidParameterException, JaloSecurityException
					{
						return TimerTaskUtils.getInstance().getTimerTaskNextRun();
					}

					@Override
					public void setValue(final SessionContext ctx, final Item item, final Object value) throws JaloTypeException,
							JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
					{
						throw new JaloSecurityException(new StringBuilder().append("attribute '")
								.append(GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.TIMERTASKNEXTRUN)
								.append("' is not changeable").toString(), 0);
					}
				});

		// Read-only in the same way as the next-run attribute: read live from TimerTaskUtils, and
		// every write rejected with error code 0.
		registerAccessFor(ConfigProxyItem.class, GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.TIMERTASKSTATUS,
				new AttributeAccess()
				{
					@Override
					public Object getValue(final SessionContext ctx, final Item item) throws JaloTypeException,
							JaloInvalidParameterException, JaloSecurityException
					{
						return TimerTaskUtils.getInstance().getTimerTaskStatus();
					}

					@Override
					public void setValue(final SessionContext ctx, final Item item, final Object value) throws JaloTypeException,
							JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
					{
						throw new JaloSecurityException(new StringBuilder().append("attribute '")
								.append(GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.TIMERTASKSTATUS)
								.append("' is not changeable").toString(), 0);
					}
				});
		// Unlike the other accessors, this one casts the item to CronJobConfigProxyItem. It
		// therefore needs an instance of this subclass, or the cast throws ClassCastException.
		registerAccessFor(ConfigProxyItem.class, GeneratedCronJobConstants.Attributes.CronJobConfigProxyItem.TESTEMAILADDRESS,
				new AttributeAccess()
				{
					@Override
					public Object getValue(final SessionContext ctx, final Item item) throws JaloTypeException,
							JaloInvalidParameterException, JaloSecurityException
					{
						return ((CronJobConfigProxyItem) item).getTestEmailAddress();
					}

					@Override
					public void setValue(final SessionContext ctx, final Item item, final Object value) throws JaloTypeException,
							JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
					{
						((CronJobConfigProxyItem) item).setTestEmailAddress((value != null) ? value.toString() : null);
					}
				});
	}

	public void setTestEmailAddress(final String testEmailAddress)
	{
		this.testEmailAddress = testEmailAddress;
	}

	public String getTestEmailAddress()
	{
		// Callers, sendTestEmail among them, never get null. A cleared address comes back as "".
		return (this.testEmailAddress != null) ? this.testEmailAddress : "";
	}

	public void sendTestEmail() throws EmailException
	{
		if (LOG.isInfoEnabled())
		{
			LOG.info("sending test email");
		}
		// If the address was cleared, the empty string is what gets validated here.
		final String addressTo = getTestEmailAddress();
		final Email email = MailUtils.getPreConfiguredEmail();
		// Validation happens before the recipient is added. Any EmailException from addTo or send
		// is passed on to the caller.
		MailUtils.validateEmailAddress(addressTo, "TO");
		email.addTo(addressTo);
		email.setSubject("Test e-mail from [y]hybris platform");
		email.setMsg("This is a generated test e-mail from the [y]hybris platform.");
		email.send();
	}
}
