package de.hybris.platform.fenleno.hmc.constants;

/**
 * Global class for all Talrilio constants. Add here
 * any additional constants to be used excessively in your project.
 * 
 */
public final class TalrilioConstants extends GeneratedTalrilioConstants
{
	/**
	 * Hides the inherited field; getInstance looks the manager up by this name.
	 */
	public static final String EXTENSIONNAME = "talrilio";
	
	/**
	 * Private, so this class only holds constants.
	 */
	private TalrilioConstants()
	{
		//empty
	}
	
}
