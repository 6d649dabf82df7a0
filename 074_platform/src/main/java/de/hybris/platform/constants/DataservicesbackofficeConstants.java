package de.hybris.platform.constants;

/**
 * Global class for all Dataservicesbackoffice constants. You can add global constants for your extension into this class.
 */
public final class DataservicesbackofficeConstants extends GeneratedDataservicesbackofficeConstants
{
	/**
	 * Hides the inherited field of the same name, so both values must stay equal.
	 */
	public static final String EXTENSIONNAME = "dataservicesbackoffice";

	private DataservicesbackofficeConstants()
	{
		//empty to avoid instantiating this constant class
	}

}
