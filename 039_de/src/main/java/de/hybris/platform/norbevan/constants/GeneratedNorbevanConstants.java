package de.hybris.platform.norbevan.constants;

/**
 * Generated base of {@link NorbevanConstants}: the extension's name and type codes.
 */
@Deprecated
public class GeneratedNorbevanConstants
{
	public static final String EXTENSIONNAME = "norbevan";

	protected GeneratedNorbevanConstants()
	{
		// constant class, only for subclassing
	}
}
