/*
 * Holds the extension's name as a public compile-time string constant.
 */
package de.hybris.platform.constants;

@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings({"unused","cast"})
public class GeneratedPersonalizationsearchsmarteditConstants
{
	public static final String EXTENSIONNAME = "personalizationsearchsmartedit";
	
	// Protected, so subclasses can extend the class.
	protected GeneratedPersonalizationsearchsmarteditConstants()
	{
	}
	
	
}
