/*
 * Final holder of the extension name; its field hides the inherited constant of the same value.
 */
package de.hybris.platform.syvito.constants;

public final class SyvitoConstants extends GeneratedSyvitoConstants
{
	public static final String EXTENSIONNAME = "syvito";
	
	private SyvitoConstants()
	{
		//empty
	}
}
