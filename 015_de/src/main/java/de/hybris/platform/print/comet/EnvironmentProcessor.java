/*
 * Answers the "GET_environment" call with one text that describes the current session: its
 * language, publication, media context, client operating system and Comet configuration, one per
 * line.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.PrintManager;

import java.util.Map;

/**
 * Special processor for debugging purpose. Returns a description of the current session environment.
 */
public class EnvironmentProcessor implements CallProcessor
{
	public static final String[] METHODS =
	{ "GET_environment" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// The result has one element, holding either the description or a notice that the session
		// manager or configuration is missing.
		final String[] result = new String[1];
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		final SessionManager sm = PrintManager.getInstance().getSessionManager();

		if (sm == null || sm.getCometConfiguration() == null)
		{
			result[0] = "no SessionManager or CometConfiguration aviable!";
		}
		else
		{
			final CometConfiguration cc = sm.getCometConfiguration();

			final StringBuffer sb = new StringBuffer();
			// A missing value prints as "n/a"; for example, with no publication set, the second
			// line reads "Publication: n/a". Names are read through the current session context.
			sb.append("Language: ").append(ctx.getLanguage() == null ? "n/a" : ctx.getLanguage().getName(ctx)).append('\n');
			sb.append(
					"Publication: " + (sm.getPublication() == null ? "n/a" : sm.getPublication().getCode())).append('\n');
			sb.append("MediaContext: "
					+ (sm.getMediaContext() == null ? "n/a" : sm.getMediaContext().getName())).append('\n');

			sb.append("Operating System: ");
			sb.append(sm.getOperatingSystem() == null ? "n/a" : sm.getOperatingSystem().toString()).append('\n');

			sb.append("CometConfiguration: " + (cc == null ? "n/a" : cc.getCode())).append('\n');

			result[0] = sb.toString();
		}
		return result;
	}
}
