package de.hybris.platform.taldero.constants;

/**
 * Global class for all Taldero constants. You can add global constants for your extension into this
 * class.
 */
public final class TalderoConstants extends GeneratedTalderoConstants
{
	public static final String EXTENSIONNAME = "taldero";

	/**
	 * Private so this constants holder is never instantiated; it cannot be subclassed.
	 */
	private TalderoConstants()
	{
		//empty
	}

}
