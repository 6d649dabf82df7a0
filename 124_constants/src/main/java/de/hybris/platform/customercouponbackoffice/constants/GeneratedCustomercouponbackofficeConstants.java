package de.hybris.platform.customercouponbackoffice.constants;

/**
 *
 * Class which holds constants which are generated for this extension.
 *
 */
@Deprecated
@SuppressWarnings({"squid:S1133","squid:MissingDeprecatedCheck"}) // suppress "deprecation" warnings
public class GeneratedCustomercouponbackofficeConstants
{
	/**
	 * Name of the extension. You can use it during development, when referencing values of this extension, e.g., to set
	 * up your Spring configuration:
	 * <pre>
	 * &lt;bean id="myService" class="de.hybris.platform.customercouponbackoffice.<b>...</b> /&gt;
	 * </pre>
	 */
	public static final String EXTENSIONNAME = "customercouponbackoffice";
	
	// Protected, not private, because CustomercouponbackofficeConstants extends this class and its
	// constructor must be able to call this one.
	protected GeneratedCustomercouponbackofficeConstants()
	{
		// protected constructor for subclasses
	}	
}
