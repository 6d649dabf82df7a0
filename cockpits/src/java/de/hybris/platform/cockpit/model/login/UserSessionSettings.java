package de.hybris.platform.cockpit.model.login;

import java.util.Locale;
import java.util.TimeZone;


/**
 * The locale and time zone of a cockpit user's session.
 */
public class UserSessionSettings
{
	private final Locale locale;
	private final TimeZone timeZone;

	public UserSessionSettings(final Locale locale, final TimeZone timeZone)
	{
		this.locale = locale;
		this.timeZone = timeZone;
	}

	public Locale getLocale()
	{
		return locale;
	}

	public TimeZone getTimeZone()
	{
		return timeZone;
	}
}
