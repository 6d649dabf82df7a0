/*
 * Holds the extension name as a constant; the class is final with a private constructor, so it
 * cannot be subclassed or instantiated from outside.
 */
package de.hybris.platform.personalizationsampledataaddon.constants;

public final class PersonalizationsampledataaddonConstants
{
	public static final String EXTENSIONNAME = "personalizationsampledataaddon";

	private PersonalizationsampledataaddonConstants()
	{
		//empty
	}
}
