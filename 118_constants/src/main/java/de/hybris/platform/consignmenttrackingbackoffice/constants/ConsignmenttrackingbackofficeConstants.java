package de.hybris.platform.consignmenttrackingbackoffice.constants;

/**
 * Global class for all Consignmenttrackingbackoffice constants. You can add global constants for your extension into this class.
 */
public final class ConsignmenttrackingbackofficeConstants extends GeneratedConsignmenttrackingbackofficeConstants
{
	/**
	 * Hides the inherited EXTENSIONNAME; both must stay equal, since callers may reference either
	 * class.
	 */
	public static final String EXTENSIONNAME = "consignmenttrackingbackoffice";
	
	private ConsignmenttrackingbackofficeConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
}
