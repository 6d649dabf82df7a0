/*
 * Holds the extension name as a string constant in a final class whose private constructor blocks
 * outside instantiation.
 */
package de.hybris.platform.personalizationintegrationbackoffice.constants;

public final class PersonalizationintegrationbackofficeConstants
{
	public static final String EXTENSIONNAME = "personalizationintegrationbackoffice";
	
	private PersonalizationintegrationbackofficeConstants()
	{
		//empty
	}
	
	
}
