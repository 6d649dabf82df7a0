package de.hybris.platform.b2bcommerce.backoffice.constants;

/**
 * @deprecated since ages - Use {@link B2bcommercebackofficeConstants} instead.
 */
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedB2bcommercebackofficeConstants
{
	public static final String EXTENSIONNAME = "b2bcommercebackoffice";

	/**
	 * Protected, not private, so the final constants subclass can extend this class.
	 */
	protected GeneratedB2bcommercebackofficeConstants()
	{
		// protected constructor
	}

}
