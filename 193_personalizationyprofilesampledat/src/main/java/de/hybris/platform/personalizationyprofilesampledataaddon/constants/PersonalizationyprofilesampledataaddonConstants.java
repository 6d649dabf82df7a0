package de.hybris.platform.personalizationyprofilesampledataaddon.constants;

public final class PersonalizationyprofilesampledataaddonConstants extends GeneratedPersonalizationyprofilesampledataaddonConstants
{
	/**
	 * Hides the inherited constant. getInstance looks the manager up by this name, so it must
	 * match the registered extension name.
	 */
	public static final String EXTENSIONNAME = "personalizationyprofilesampledataaddon";
	
	private PersonalizationyprofilesampledataaddonConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	// implement here constants used by this extension
	
}
