/*
 * Holds the extension name as a constant; the constants class subclasses it.
 */
package de.hybris.platform.syvito.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedSyvitoConstants
{
	public static final String EXTENSIONNAME = "syvito";
	
	protected GeneratedSyvitoConstants()
	{
	}
	
	
}
