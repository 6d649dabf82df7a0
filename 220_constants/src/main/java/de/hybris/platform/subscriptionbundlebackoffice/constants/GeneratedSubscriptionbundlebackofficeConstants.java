/*
 * Holds the extension name as a constant; the protected constructor allows subclassing while
 * blocking outside instantiation.
 */
package de.hybris.platform.subscriptionbundlebackoffice.constants;

@Deprecated(since = "ages", forRemoval = false)
public class GeneratedSubscriptionbundlebackofficeConstants
{
	public static final String EXTENSIONNAME = "subscriptionbundlebackoffice";
	
	protected GeneratedSubscriptionbundlebackofficeConstants()
	{
	}
	
	
}
