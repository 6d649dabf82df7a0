/*
 * Holds the extension name as a single public string constant, with no other state or behavior.
 */
package de.hybris.platform.mediaconversionbackoffice.constants;

@Deprecated( since = "ages", forRemoval = false)
@SuppressWarnings({"unused","cast"})
public class GeneratedMediaconversionbackofficeConstants
{
	public static final String EXTENSIONNAME = "mediaconversionbackoffice";
	// Protected, so only subclasses and same-package code can create instances.
	protected GeneratedMediaconversionbackofficeConstants() 
	{
	}
}
