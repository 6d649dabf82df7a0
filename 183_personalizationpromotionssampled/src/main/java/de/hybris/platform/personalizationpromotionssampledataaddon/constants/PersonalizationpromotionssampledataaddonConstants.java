package de.hybris.platform.personalizationpromotionssampledataaddon.constants;

/**
 * Global class for all Personalizationpromotionssampledataaddon constants.
 */
@SuppressWarnings("PMD")
public final class PersonalizationpromotionssampledataaddonConstants extends GeneratedPersonalizationpromotionssampledataaddonConstants
{
	/**
	 * Hides the inherited field with the same value, so callers can refer to this class instead of
	 * the deprecated one.
	 */
	public static final String EXTENSIONNAME = "personalizationpromotionssampledataaddon";

	private PersonalizationpromotionssampledataaddonConstants()
	{
		//empty to avoid instantiating this constant class
	}

	// implement here constants used by this extension
}
