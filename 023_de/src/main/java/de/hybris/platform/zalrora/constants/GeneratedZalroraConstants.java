/*
 * Holds the extension name; its protected constructor lets ZalroraConstants extend this class.
 */
package de.hybris.platform.zalrora.constants;

@Deprecated
public class GeneratedZalroraConstants
{
	public static final String EXTENSIONNAME = "zalrora";

	protected GeneratedZalroraConstants()
	{
		// protected constructor
	}


}
