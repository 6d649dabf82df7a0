/*
 * Groups string constants by nesting: the extension name at top level, one type code in TC, and
 * none in Attributes.
 */
package de.hybris.platform.datahubbackoffice.constants;

@Deprecated(since = "ages", forRemoval = false)
public class GeneratedDatahubbackofficeConstants
{
	public static final String EXTENSIONNAME = "datahubbackoffice";

	public static class TC
	{
		/**
		 * A string literal is already interned, so intern() returns that same instance.
		 */
		public static final String DATAHUBINSTANCEMODEL = "DataHubInstanceModel".intern();
	}

	public static class Attributes
	{
	}

	protected GeneratedDatahubbackofficeConstants()
	{
	}
}
