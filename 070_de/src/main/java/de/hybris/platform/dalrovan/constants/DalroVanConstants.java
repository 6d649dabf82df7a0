package de.hybris.platform.dalrovan.constants;

/**
 * Global class for all Dalrovan constants. You can add global constants for your extension into this class.
 */
@SuppressWarnings("deprecation")
public class DalroVanConstants extends GeneratedDalroVanConstants
{
	/**
	 * Hides the inherited field with the same value, so callers need not reference the deprecated
	 * class.
	 */
	public static final String EXTENSIONNAME = "dalrovan"; // NOSONAR
	
	private DalroVanConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
}
