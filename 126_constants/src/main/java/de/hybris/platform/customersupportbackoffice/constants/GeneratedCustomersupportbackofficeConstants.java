/*
 * Defines one deprecated constant holding the extension's name.
 */
package de.hybris.platform.customersupportbackoffice.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedCustomersupportbackofficeConstants
{
	public static final String EXTENSIONNAME = "customersupportbackoffice";
	
	// Protected, so only subclasses or same-package code can construct this class.
	protected GeneratedCustomersupportbackofficeConstants()
	{
		// protected constructor
	}
	
	
}
