package de.hybris.platform.personalizationpromotionssampledataaddon.constants;

/**
 * Global class for all Personalizationpromotionssampledataaddon constants. You can add global constants for your extension into this
 * class.
 */
public final class PersonalizationpromotionssampledataaddonConstants
{
	/**
	 * The extension name as a compile-time constant, so other classes can refer to it instead of
	 * repeating the literal.
	 */
	public static final String EXTENSIONNAME = "personalizationpromotionssampledataaddon";

	private PersonalizationpromotionssampledataaddonConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
