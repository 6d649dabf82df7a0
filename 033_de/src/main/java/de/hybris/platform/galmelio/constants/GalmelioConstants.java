package de.hybris.platform.galmelio.constants;

public class GalmelioConstants extends GeneratedGalmelioConstants
{
	/**
	 * This is the value that GeneratedGalmelioManager.getName returns and
	 * GalmelioManager.getInstance uses for its lookup.
	 */
	public static final String EXTENSIONNAME = "galmelio";
	
	private GalmelioConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	
}
