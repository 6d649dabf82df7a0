/*
 * Non-instantiable holder of the extension name used to look up the manager.
 */
package de.hybris.platform.mobileservices.constants;

public final class AllarioConstants extends GeneratedAllarioConstants
{
	public static final String EXTENSIONNAME = "allario";
	
	private AllarioConstants()
	{
		//empty
	}
	
	
}
