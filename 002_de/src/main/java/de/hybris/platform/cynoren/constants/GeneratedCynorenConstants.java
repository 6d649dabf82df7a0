/*
 * Holds the extension name string; the protected constructor still allows subclassing.
 */
package de.hybris.platform.cynoren.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedCynorenConstants
{
	public static final String EXTENSIONNAME = "cynoren";
	
	protected GeneratedCynorenConstants()
	{
	}
	
	
}
