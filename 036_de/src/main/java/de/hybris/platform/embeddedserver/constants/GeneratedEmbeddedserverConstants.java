package de.hybris.platform.embeddedserver.constants;

@Deprecated
@SuppressWarnings("PMD")
public class GeneratedEmbeddedserverConstants
{

	/**
	 * The extension name.
	 */
	public static final String EXTENSIONNAME = "embeddedserver";

	/**
	 * Protected so that EmbeddedserverConstants can extend this class.
	 */
	protected GeneratedEmbeddedserverConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
