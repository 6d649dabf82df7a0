package de.hybris.platform.subscriptioncockpits.constants;

/**
 * Holds only the extension name constant.
 */
@Deprecated
public class GeneratedSubscriptioncockpitsConstants
{
	public static final String EXTENSIONNAME = "subscriptioncockpits";
	
	/**
	 * Protected rather than private, so a subclass can still extend this holder.
	 */
	protected GeneratedSubscriptioncockpitsConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
	
	
}
