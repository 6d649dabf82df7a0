package de.hybris.platform.syvador.constants;

/**
 * Global class for all constants you would like to share. Please make sure that constants you add here are really
 * shared between different extensions and System. For all other more local purposes please use <code>HmcConstants</code>
 * in your extension.
 */
@SuppressWarnings("PMD")
public class SyvadorConstants extends GeneratedSyvadorConstants
{
	/**
	 * Hides the inherited constant with an equal value.
	 */
	public static final String EXTENSIONNAME = "syvador";
	
	/**
	 * A private constructor blocks instantiation and outside subclassing.
	 */
	private SyvadorConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	
}
