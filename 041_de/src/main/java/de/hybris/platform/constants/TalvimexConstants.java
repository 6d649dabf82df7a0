/*
 * Redeclares the inherited extension name, hiding it; the private constructor blocks
 * instantiation.
 */
package de.hybris.platform.constants;

@SuppressWarnings("deprecation")
public final class TalvimexConstants extends GeneratedTalvimexConstants
{
	public static final String EXTENSIONNAME = "talvimex";

	private TalvimexConstants()
	{
		//empty to avoid instantiating
	}

}
