package de.hybris.platform.dranoto.constants;

/**
 * Global class for all Dranoto constants. You can add global constants for your extension into this class.
 */
public class DranotoConstants extends GeneratedDranotoConstants
{
	/**
	 * Hides the inherited constant. getInstance looks the extension up under this name, so it must
	 * stay equal to the generated value.
	 */
	public static final String EXTENSIONNAME = "dranoto";

	private DranotoConstants()
	{
		//empty to avoid instantiating this constant class
	}

	// implement here constants used by this extension

}
