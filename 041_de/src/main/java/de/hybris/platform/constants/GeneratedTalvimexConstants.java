/*
 * Holds the extension name string, with a constructor open only to subclasses.
 */
package de.hybris.platform.constants;

@SuppressWarnings("unused")
@Deprecated
public class GeneratedTalvimexConstants
{
	public static final String EXTENSIONNAME = "talvimex";

	protected GeneratedTalvimexConstants()
	{
		// only for subclasses
	}

}
