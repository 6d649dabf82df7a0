package de.hybris.platform.print.comet;

import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;

import java.util.Map;

public class GetPublicationCallProcessor implements CallProcessor
{
	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_publication" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/**
	 * Return 1 or 0 depending on whether there is a publication for the current session.
	 * 
	 * @param method
	 * @param parameters
	 * @return 1 or 0 depending on whether there is a publication for the current session.
	 * 
	 */
	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// Method and parameters are ignored. Only the session's current publication decides the
		// answer: "1" when one is present, "0" when not.
		final PrintPublication publication = PrintManager.getInstance().getSessionManager().getPublication();

		final String[] ret = new String[1];
		ret[0] = (publication == null) ? "0" : "1";

		return ret;
	}
}
