/*
 * Path prefix item that returns a prefix for the given operating system and names itself as a
 * braced placeholder variable.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.comet.OS;

import org.apache.log4j.Logger;

/**
 * Path prefix type (JALO).
 * 
 */
public class PathPrefix extends GeneratedPathPrefix
{

	/** logger */
	private static final Logger log = Logger.getLogger(PathPrefix.class.getName());

	public static final String VARIABLES_OPEN_TAG = "{";
	public static final String VARIABLES_CLOSE_TAG = "}";
	public static final String VARIABLE_QUALIFIER_PATHPREFIX = "pathPrefix";
	public static final String VARIABLE_QUALIFIER_USERID = "user_ID";
	public static final String VARIABLE_QUALIFIER_USERNAME = "user_name";

	public String getPathPrefixForOS(final OS operatingSystem)
	{
		String pathPrefix = "";

		// Only WINDOWS and MACOSX select a stored prefix; any other OS value keeps "".
		if (operatingSystem == OS.WINDOWS)
		{
			pathPrefix = getPrefixWIN();
		}

		if (operatingSystem == OS.MACOSX)
		{
			pathPrefix = getPrefixMAC();
		}

		// A prefix that is not stored for the chosen OS also becomes "", so callers never receive
		// null.
		if (pathPrefix == null)
		{
			pathPrefix = "";
		}
		return pathPrefix;
	}

	@Override
	public String getVariableName(final SessionContext ctx)
	{
		// E.g. code "docs" gives "{pathPrefix:docs}".
		return VARIABLES_OPEN_TAG + VARIABLE_QUALIFIER_PATHPREFIX + ":" + getCode(ctx) + VARIABLES_CLOSE_TAG;
	}

}
