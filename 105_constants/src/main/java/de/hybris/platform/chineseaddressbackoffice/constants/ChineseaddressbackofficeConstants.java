package de.hybris.platform.chineseaddressbackoffice.constants;

/**
 * Global class for all Chineseaddressbackoffice constants. You can add global constants for your extension into this class.
 */
public final class ChineseaddressbackofficeConstants extends GeneratedChineseaddressbackofficeConstants
{
	/**
	 * Hides the inherited field; keep both values equal, since callers read whichever class they
	 * name.
	 */
	public static final String EXTENSIONNAME = "chineseaddressbackoffice";

	private ChineseaddressbackofficeConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
