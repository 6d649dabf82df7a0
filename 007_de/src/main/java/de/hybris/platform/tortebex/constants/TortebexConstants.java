package de.hybris.platform.tortebex.constants;

public final class TortebexConstants extends GeneratedTortebexConstants
{
	/**
	 * getInstance in the manager looks the extension up by this name, so renaming it breaks that
	 * lookup.
	 */
	public static final String EXTENSIONNAME = "tortebex";
	
	private TortebexConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
