package de.hybris.platform.norbevan.constants;

/**
 * Global class for all Norbevan constants. You can add global constants for your extension into this class.
 */
@SuppressWarnings("deprecation")
public final class NorbevanConstants extends GeneratedNorbevanConstants
{
	/**
	 * Key that getInstance uses to find this extension's manager; changing it breaks that lookup.
	 */
	public static final String EXTENSIONNAME = "norbevan";
	
	private NorbevanConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
}
