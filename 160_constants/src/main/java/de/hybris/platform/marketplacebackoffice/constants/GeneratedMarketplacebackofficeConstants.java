package de.hybris.platform.marketplacebackoffice.constants;

@Deprecated
@SuppressWarnings({"unused","cast","PMD"})
public class GeneratedMarketplacebackofficeConstants
{
	public static final String EXTENSIONNAME = "marketplacebackoffice";
	
	// Protected rather than private so that MarketplacebackofficeConstants can extend this holder.
	protected GeneratedMarketplacebackofficeConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
	
	
}
