package de.hybris.platform.evrivio.constants;

/**
 * Global class for all Evrivio constants. You can add global constants for your extension into this class.
 */
public final class EvrivioConstants extends GeneratedEvrivioConstants
{
	/**
	 * getInstance looks up the manager by this name, so it must match the extension name.
	 */
	public static final String EXTENSIONNAME = "evrivio";

	private EvrivioConstants()
	{
		//empty
	}
}
