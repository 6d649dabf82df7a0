package de.hybris.platform.permissionswebservices.constants;

/**
 * All generated only static methods and constants go in here.
 */
@Deprecated
public class GeneratedMivalorConstants
{
	public static final String EXTENSIONNAME = "mivalor";

	/**
	 * Protected rather than private, so the class can still be subclassed while callers cannot
	 * instantiate it directly.
	 */
	protected GeneratedMivalorConstants()
	{
	}
}
