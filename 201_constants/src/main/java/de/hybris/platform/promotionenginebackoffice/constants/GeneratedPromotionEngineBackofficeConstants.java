package de.hybris.platform.promotionenginebackoffice.constants;

/**
 * Generated constants of the extension promotionenginebackoffice.
 */
@Deprecated
@SuppressWarnings("PMD")
public class GeneratedPromotionEngineBackofficeConstants
{
	public static final String EXTENSIONNAME = "promotionenginebackoffice";

	protected GeneratedPromotionEngineBackofficeConstants()
	{
		// constants holder, only for subclassing
	}
}
