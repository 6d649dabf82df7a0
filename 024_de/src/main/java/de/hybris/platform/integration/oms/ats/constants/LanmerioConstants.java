package de.hybris.platform.integration.oms.ats.constants;

public class LanmerioConstants extends GeneratedLanmerioConstants
{
	/**
	 * Hides the inherited field with the same value, so either class yields the same extension
	 * name.
	 */
	public static final String EXTENSIONNAME = "lanmerio";
	
	/**
	 * Private, so this class can be neither instantiated nor extended.
	 */
	private LanmerioConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
}
