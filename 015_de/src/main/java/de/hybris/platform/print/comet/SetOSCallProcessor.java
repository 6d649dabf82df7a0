/*
 * Handles "SET_os" by setting the session manager's operating system. The value is MACOSX when the
 * "os" parameter equals MACOSX's Comet qualifier, and WINDOWS for any other value, including a
 * missing one.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.jalo.PrintManager;

import java.util.Map;

public class SetOSCallProcessor implements CallProcessor
{
	public static final String[] METHODS = { "SET_os" };
	public static final String PARAMETER_OS = "os";

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// An existing CometParameterMap is reused instead of being wrapped again.
		final CometParameterMap paras = parameters instanceof CometParameterMap ? (CometParameterMap) parameters
				: new CometParameterMap(parameters);
		final String os = paras.get(PARAMETER_OS);
		// equals is called on the constant, so a null parameter falls to WINDOWS without an
		// exception.
		if (OS.MACOSX.getCometQualifier().equals(os))
		{
			PrintManager.getInstance().getSessionManager().setOperatingSystem(OS.MACOSX);
		}
		else
		{
			PrintManager.getInstance().getSessionManager().setOperatingSystem(OS.WINDOWS);
		}
		final String[] result = new String[1];
		result[0] = "";
		return result;
	}

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}
}
