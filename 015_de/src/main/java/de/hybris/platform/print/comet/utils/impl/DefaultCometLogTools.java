/*
 * Writes a localized audit line for a user's action on a note to this class's logger.
 * logUserAction runs its work inside a local session view, so setting the locale to the JVM
 * default applies only within that body. The current HTTP request supplies the remote address and
 * the HTTP method. The requested LF5 level chooses which log4j method receives the message. The
 * three services come in through the setters and must be set before the first call.
 */
package de.hybris.platform.print.comet.utils.impl;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.comet.utils.CometLogTools;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.i18n.L10NService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.util.WebSessionFunctions;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.log4j.lf5.LogLevel;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCometLogTools implements CometLogTools
{
	private static final Logger LOG = Logger.getLogger(DefaultCometLogTools.class.getName());

	private I18NService i18nService;
	private L10NService l10nService;
	private SessionService sessionService;


	@Override
	public void logUserAction(final UserModel user, final String noteTitle, final String logKey, final LogLevel logLevel)
	{
		// The body runs in a local view of the session, so the current-locale change below is
		// confined to this block and does not leak into the caller's session.
		sessionService.executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public void executeWithoutResult()
			{
				final String requestTime = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault())
						.format(new Date());
				// The request is read without a null check, so this method relies on being called
				// while an HTTP request is current.
				final HttpServletRequest request = WebSessionFunctions.getCurrentHttpServletRequest();
				i18nService.setCurrentLocale(Locale.getDefault());
				// The localized pattern under logKey receives its arguments in a fixed order: {0}
				// user uid, {1} note title, {2} remote address, {3} HTTP method, {4} the time
				// formatted with a long date and a short time.
				final String logMessage = l10nService.getLocalizedString(
						logKey,
						new Object[]
								{ user.getUid(), noteTitle, request.getRemoteAddr(), request.getMethod(), requestTime });
				// The first branch whose level encompasses logLevel decides the log4j method, so
				// the tests run from most to least severe. A level that none of them encompasses
				// is not logged at all.
				if (LogLevel.FATAL.encompasses(logLevel))
				{
					LOG.fatal(logMessage);
				}
				else if (LogLevel.ERROR.encompasses(logLevel))
				{
					LOG.error(logMessage);
				}
				else if (LogLevel.WARN.encompasses(logLevel))
				{
					LOG.warn(logMessage);
				}
				else if (LogLevel.INFO.encompasses(logLevel))
				{
					LOG.info(logMessage);
				}
				else if (LogLevel.FINEST.encompasses(logLevel))
				{
					// The finest LF5 branch is mapped onto log4j debug.
					LOG.debug(logMessage);
				}
			}
		});
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	@Required
	public void setL10nService(final L10NService l10nService)
	{
		this.l10nService = l10nService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

}
