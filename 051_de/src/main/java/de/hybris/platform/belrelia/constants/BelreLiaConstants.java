/*
 * Holds the extension name on top of the generated constants; the private constructor blocks
 * instances.
 */
package de.hybris.platform.belrelia.constants;

public class BelreLiaConstants extends GeneratedBelreLiaConstants
{
	public static final String EXTENSIONNAME = "belrelia";

	private BelreLiaConstants()
	{
		//empty
	}
}
