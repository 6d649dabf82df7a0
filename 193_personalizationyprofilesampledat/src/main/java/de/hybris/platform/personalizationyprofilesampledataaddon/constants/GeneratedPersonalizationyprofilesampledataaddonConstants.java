/*
 * Holds the extension name as a string constant; the protected constructor lets a subclass extend
 * this class.
 */
package de.hybris.platform.personalizationyprofilesampledataaddon.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedPersonalizationyprofilesampledataaddonConstants
{
	public static final String EXTENSIONNAME = "personalizationyprofilesampledataaddon";
	
	protected GeneratedPersonalizationyprofilesampledataaddonConstants()
	{
	}
	
	
}
