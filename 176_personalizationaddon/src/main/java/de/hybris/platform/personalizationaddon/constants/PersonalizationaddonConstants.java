package de.hybris.platform.personalizationaddon.constants;

/**
 * Global class for all Personalizationaddon constants. You can add global constants for your extension into this class.
 */
public final class PersonalizationaddonConstants extends GeneratedPersonalizationaddonConstants
{
	/**
	 * Must equal the key the manager is registered under, since getInstance looks it up by this
	 * value.
	 */
	public static final String EXTENSIONNAME = "personalizationaddon";

	private PersonalizationaddonConstants()
	{
		//empty to avoid instantiating this constant class
	}

}
