/*
 * Holds the extension name as a constant, and the private constructor blocks instantiation.
 */
package de.hybris.platform.datahubbackoffice.constants;

public class DatahubbackofficeConstants
{
	public static final String EXTENSIONNAME = "datahubbackoffice";

	private DatahubbackofficeConstants()
	{
		//empty
	}
}
