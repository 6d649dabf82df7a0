/*
 * Holds the personalizationaddon extension's name as a constant, in a holder class meant to be
 * subclassed rather than instantiated.
 */
package de.hybris.platform.personalizationaddon.constants;

@Deprecated
public class GeneratedPersonalizationaddonConstants
{
	public static final String EXTENSIONNAME = "personalizationaddon";

	protected GeneratedPersonalizationaddonConstants()
	{
		// constant class, only for subclassing
	}
}
