package de.hybris.platform.embeddedserver.constants;

/**
 * Global class for all Embeddedserver constants. You can add global constants for your extension into this class.
 */
public final class EmbeddedserverConstants extends GeneratedEmbeddedserverConstants
{
	/**
	 * The extension name.
	 */
	public static final String EXTENSIONNAME = "embeddedserver";

	/**
	 * Private, and the class is final, so it can be neither instantiated nor subclassed.
	 */
	private EmbeddedserverConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
