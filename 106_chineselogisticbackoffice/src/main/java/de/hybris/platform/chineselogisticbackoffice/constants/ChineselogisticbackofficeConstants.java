package de.hybris.platform.chineselogisticbackoffice.constants;

/**
 * Global class for all Chineselogisticbackoffice constants. You can add global constants for your extension into this
 * class.
 */
public final class ChineselogisticbackofficeConstants extends GeneratedChineselogisticbackofficeConstants
{
	/**
	 * Hides the inherited field with the same value; getInstance looks the extension up by this
	 * name.
	 */
	public static final String EXTENSIONNAME = "chineselogisticbackoffice";

	private ChineselogisticbackofficeConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
