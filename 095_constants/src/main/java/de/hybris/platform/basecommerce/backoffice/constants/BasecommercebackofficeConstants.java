/*
 * Adds a notification source key for geocoding messages to the extension name inherited from the
 * generated constants class.
 */
package de.hybris.platform.basecommerce.backoffice.constants;

public final class BasecommercebackofficeConstants extends GeneratedBasecommercebackofficeConstants
{
	/**
	 * The private constructor blocks instantiation.
	 */
	private BasecommercebackofficeConstants()
	{
		//empty
	}

	public interface NotificationSource
	{
		public static final String GEOCODE_MESSAGE_SOURCE = "basecommercebackoffice-geocode";
	}
}
