package de.hybris.platform.valmelor.constants;

/**
 * Global class for all valmelor constants. You can add global constants for your extension into this class.
 */
public final class ValmelorConstants extends GeneratedValmelorConstants
{
	/**
	 * This hides the same-named field of the deprecated parent, so both values must stay equal.
	 */
	public static final String EXTENSIONNAME = "valmelor";

	private ValmelorConstants()
	{
		//empty to avoid instantiating this constant class
	}

}
