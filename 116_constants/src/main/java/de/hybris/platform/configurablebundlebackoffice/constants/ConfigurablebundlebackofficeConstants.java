/*
 * Provides the extension name constant, hiding the inherited field that has the same value.
 */
package de.hybris.platform.configurablebundlebackoffice.constants;

public final class ConfigurablebundlebackofficeConstants extends GeneratedConfigurablebundlebackofficeConstants
{
	public static final String EXTENSIONNAME = "configurablebundlebackoffice";
	
	/**
	 * Private, so no instances can be created.
	 */
	private ConfigurablebundlebackofficeConstants()
	{
		//empty
	}
	
	
}
