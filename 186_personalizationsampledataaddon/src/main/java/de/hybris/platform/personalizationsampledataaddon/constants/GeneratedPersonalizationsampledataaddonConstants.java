/*
 * Holds the extension name as a compile-time string constant; the class is marked deprecated but
 * not for removal.
 */
package de.hybris.platform.personalizationsampledataaddon.constants;

@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings("PMD")
public class GeneratedPersonalizationsampledataaddonConstants
{
	public static final String EXTENSIONNAME = "personalizationsampledataaddon";

	protected GeneratedPersonalizationsampledataaddonConstants()
	{
		// protected constructor
	}
}
