/*
 * Holds the extension's name as a single string constant in a deprecated class.
 */
package de.hybris.platform.personalizationcmsbackoffice.constants;

/**
 * @deprecated since ages
 */
@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings({"squid:CallToDeprecatedMethod","deprecation"})
public class GeneratedPersonalizationcmsbackofficeConstants
{
	public static final String EXTENSIONNAME = "personalizationcmsbackoffice";

	// Protected so only subclasses or same-package code can create instances.
	protected GeneratedPersonalizationcmsbackofficeConstants()
	{
		// protected constructor
	}

}
