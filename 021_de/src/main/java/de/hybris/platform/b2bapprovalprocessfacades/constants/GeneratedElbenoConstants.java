/*
 * Holds the extension name string, which ElbenoConstants inherits and hides with the same value.
 */
package de.hybris.platform.b2bapprovalprocessfacades.constants;

@Deprecated
@SuppressWarnings("PMD")
public class GeneratedElbenoConstants
{
	public static final String EXTENSIONNAME = "elbeno";

    protected GeneratedElbenoConstants()
	{
		// protected constructor
	}
}
