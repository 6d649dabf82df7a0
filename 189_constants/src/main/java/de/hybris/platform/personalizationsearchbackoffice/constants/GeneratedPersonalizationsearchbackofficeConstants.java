/*
 * Declares the extension name as one shared string constant in a deprecated holder class.
 */
package de.hybris.platform.personalizationsearchbackoffice.constants;

@Deprecated
public class GeneratedPersonalizationsearchbackofficeConstants
{
	public static final String EXTENSIONNAME = "personalizationsearchbackoffice";

	/**
	 * Protected, so only subclasses and same-package code can construct it.
	 */
	protected GeneratedPersonalizationsearchbackofficeConstants()
	{
		// protected constructor
	}
}
