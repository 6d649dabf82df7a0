package de.hybris.platform.personalizationsearchbackoffice.constants;

/**
 * Global class for all Personalizationsearchbackoffice constants. You can add global constants for your extension into
 * this class.
 */
@SuppressWarnings("squid:S1192")
public final class PersonalizationsearchbackofficeConstants
{
	public static final String EXTENSIONNAME = "personalizationsearchbackoffice";

	/**
	 * Private constructor and final class allow no instances or subclasses; read the static fields
	 * directly.
	 */
	private PersonalizationsearchbackofficeConstants()
	{
		//explicitly empty
	}
}
