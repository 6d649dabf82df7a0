/*
 * Holds the extension name; the private constructor blocks instances and final blocks subclasses.
 */
package de.hybris.platform.dalviro.constants;

@SuppressWarnings("PMD")
public final class DalviroConstants extends GeneratedDalviroConstants
{
	public static final String EXTENSIONNAME = "dalviro";
	
	private DalviroConstants()
	{
		//empty
	}
	
	
}
