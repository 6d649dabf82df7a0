/*
 * Holds the extension's name as a string constant, reachable statically without creating an
 * instance.
 */
package de.hybris.platform.personalizationintegrationbackoffice.constants;

public final class PersonalizationintegrationbackofficeConstants extends GeneratedPersonalizationintegrationbackofficeConstants
{
	/**
	 * Hides the inherited field of equal value, so references through this class resolve here.
	 */
	public static final String EXTENSIONNAME = "personalizationintegrationbackoffice";
	
	private PersonalizationintegrationbackofficeConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	
}
