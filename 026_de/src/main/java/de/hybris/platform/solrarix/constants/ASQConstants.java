package de.hybris.platform.solrarix.constants;

/**
 * Global class for all ASQ constants. You can add global constants for your extension into this class.
 */
public final class ASQConstants extends GeneratedASQConstants
{
	/**
	 * Repeats the inherited value, so references through either class resolve to the same name.
	 */
	public static final String EXTENSIONNAME = "solrarix";

	/**
	 * Private, so this final class cannot be instantiated.
	 */
	private ASQConstants()
	{
		//empty
	}
}
