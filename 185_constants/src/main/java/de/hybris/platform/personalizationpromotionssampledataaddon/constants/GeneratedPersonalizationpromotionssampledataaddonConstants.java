/*
 * Holds the extension's name as one public string constant.
 */
package de.hybris.platform.personalizationpromotionssampledataaddon.constants;

@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings("PMD")
public class GeneratedPersonalizationpromotionssampledataaddonConstants
{
	public static final String EXTENSIONNAME = "personalizationpromotionssampledataaddon";

	/**
	 * Protected, so only subclasses and code in this package can construct instances.
	 */
	protected GeneratedPersonalizationpromotionssampledataaddonConstants()
	{
	}



}
