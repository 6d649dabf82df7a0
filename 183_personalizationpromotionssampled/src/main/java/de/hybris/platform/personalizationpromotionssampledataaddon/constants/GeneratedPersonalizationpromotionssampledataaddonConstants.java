package de.hybris.platform.personalizationpromotionssampledataaddon.constants;

/**
 * @deprecated use constants in Constants class instead
 */
@Deprecated
public class GeneratedPersonalizationpromotionssampledataaddonConstants
{
	public static final String EXTENSIONNAME = "personalizationpromotionssampledataaddon";

	/**
	 * Protected rather than private so the final constants class can extend this one.
	 */
	protected GeneratedPersonalizationpromotionssampledataaddonConstants()
	{
		// protected constructor
	}
}
