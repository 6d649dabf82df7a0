package de.hybris.platform.b2bapprovalprocessfacades.constants;

public final class ElbenoConstants extends GeneratedElbenoConstants
{
	/**
	 * Must match the extension name, because getInstance looks the manager up by this key.
	 */
	public static final String EXTENSIONNAME = "elbeno";

    private ElbenoConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	// implement here constants used by this extension
	
}
