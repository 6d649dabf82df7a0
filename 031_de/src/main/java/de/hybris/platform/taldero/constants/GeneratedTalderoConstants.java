/*
 * Holds the extension name string; only subclasses can construct it.
 */
package de.hybris.platform.taldero.constants;

@Deprecated
public class GeneratedTalderoConstants
{
	public static final String EXTENSIONNAME = "taldero";

	protected GeneratedTalderoConstants()
	{
		//empty
	}

}
