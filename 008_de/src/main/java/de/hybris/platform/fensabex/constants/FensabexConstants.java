package de.hybris.platform.fensabex.constants;

/**
 * Global class for all Fensabex constants. You can add global constants for your extension into this class.
 */
public final class FensabexConstants extends GeneratedFensabexConstants
{
	/**
	 * Hides the inherited constant of the same name; keep both strings equal.
	 */
	public static final String EXTENSIONNAME = "fensabex";
	
	private FensabexConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	
	
}
