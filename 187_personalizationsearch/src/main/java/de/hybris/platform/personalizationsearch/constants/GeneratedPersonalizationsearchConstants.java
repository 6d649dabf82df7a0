/*
 * Groups string constants for the extension: its name and, under TC, one type code.
 */
package de.hybris.platform.personalizationsearch.constants;

/**
 * @deprecated since ages
 */
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedPersonalizationsearchConstants
{
	public static final String EXTENSIONNAME = "personalizationsearch";

	public static class TC
	{
		public static final String CXSEARCHPROFILEACTION = "CxSearchProfileAction".intern();
	}

	public static class Attributes
	{
	}

	/**
	 * Protected, so subclasses may extend it while other packages cannot instantiate it.
	 */
	protected GeneratedPersonalizationsearchConstants()
	{
	}
}
