package de.hybris.platform.b2bcommerce.backoffice.constants;

/**
 * Global class for all B2bcommercebackoffice constants.
 */
@SuppressWarnings("PMD")
public final class B2bcommercebackofficeConstants extends GeneratedB2bcommercebackofficeConstants
{
	/**
	 * Hides the inherited EXTENSIONNAME; keep both values identical.
	 */
	public static final String EXTENSIONNAME = "b2bcommercebackoffice";

	private B2bcommercebackofficeConstants()
	{
		//empty
	}
}
