/*
 * Defines the extension name constant that the final constants subclass inherits.
 */
package de.hybris.platform.basecommerce.backoffice.constants;

/**
 * @deprecated since ages
 */
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedBasecommercebackofficeConstants
{
	public static final String EXTENSIONNAME = "basecommercebackoffice";

	/**
	 * Protected so the constants subclass can extend this class.
	 */
	protected GeneratedBasecommercebackofficeConstants()
	{
		// empty
	}
}
