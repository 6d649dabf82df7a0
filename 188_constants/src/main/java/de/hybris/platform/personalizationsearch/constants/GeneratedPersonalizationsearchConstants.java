/*
 * Holds the personalizationsearch extension name and one type code as static string constants,
 * grouped in nested holder classes.
 */
package de.hybris.platform.personalizationsearch.constants;

/**
 * Generated class for type constant definitions.
 */
@Deprecated
@SuppressWarnings(
{ "unused", "cast" })
public class GeneratedPersonalizationsearchConstants
{
	public static final String EXTENSIONNAME = "personalizationsearch";

	public static class TC
	{
		/**
		 * The intern() call makes this a non-constant expression, so other classes read the field
		 * at runtime rather than inlining the literal.
		 */
		public static final String CXSEARCHPROFILEACTION = "CxSearchProfileAction".intern();
	}

	public static class Attributes
	{
	}


	// Protected, so only subclasses can instantiate it.
	protected GeneratedPersonalizationsearchConstants()
	{
	}

}
