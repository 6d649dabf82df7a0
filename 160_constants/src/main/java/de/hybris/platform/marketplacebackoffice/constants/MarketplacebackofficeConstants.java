/*
 * Holds the extension's name as a constant that hides the identical inherited field.
 */
package de.hybris.platform.marketplacebackoffice.constants;

public final class MarketplacebackofficeConstants extends GeneratedMarketplacebackofficeConstants
{
	public static final String EXTENSIONNAME = "marketplacebackoffice";
	
	/**
	 * The private constructor and final class block instantiation and subclassing.
	 */
	private MarketplacebackofficeConstants()
	{
		//empty
	}
	
	
}
