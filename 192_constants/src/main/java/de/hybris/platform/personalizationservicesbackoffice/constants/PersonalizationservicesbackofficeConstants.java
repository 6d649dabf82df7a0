package de.hybris.platform.personalizationservicesbackoffice.constants;

/**
 * Global class for all Personalizationservicesbackoffice constants. You can add global constants for your extension
 * into this class.
 */
public final class PersonalizationservicesbackofficeConstants
{
	public static final String EXTENSIONNAME = "personalizationservicesbackoffice";

	/**
	 * A private constructor on a final class blocks outside instantiation and subclassing; use the
	 * constants statically.
	 */
	private PersonalizationservicesbackofficeConstants()
	{

		// empty
	}

}
