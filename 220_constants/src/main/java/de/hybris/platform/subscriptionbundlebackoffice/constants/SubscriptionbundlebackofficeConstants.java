/*
 * Exposes the extension name as a constant that hides the inherited field of the same name; the
 * private constructor blocks instantiation and subclassing.
 */
package de.hybris.platform.subscriptionbundlebackoffice.constants;

@SuppressWarnings("PMD")
public class SubscriptionbundlebackofficeConstants extends GeneratedSubscriptionbundlebackofficeConstants
{
	public static final String EXTENSIONNAME = "subscriptionbundlebackoffice";
	
	private SubscriptionbundlebackofficeConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
