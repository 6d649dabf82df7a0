/*
 * Holds the extension name; the private constructor prevents instantiation.
 */
package de.hybris.platform.personalizationsearch.constants;

public final class PersonalizationsearchConstants
{
	public static final String EXTENSIONNAME = "personalizationsearch";

	private PersonalizationsearchConstants()
	{
		//empty
	}
}
