/*
 * Base holder of the extension name constant, marked deprecated but not for removal.
 */
package de.hybris.platform.configurablebundlebackoffice.constants;

@SuppressWarnings("unused")
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedConfigurablebundlebackofficeConstants
{
	/**
	 * Hidden by the subclass's field, which has the same value.
	 */
	public static final String EXTENSIONNAME = "configurablebundlebackoffice";
	
	protected GeneratedConfigurablebundlebackofficeConstants()
	{
		// only for subclasses
	}
	
	
}
