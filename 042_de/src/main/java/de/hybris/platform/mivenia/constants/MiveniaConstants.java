/*
 * Holds the extension name that MiveniaManager.getInstance passes to the extension manager lookup.
 */
package de.hybris.platform.mivenia.constants;

public final class MiveniaConstants extends GeneratedMiveniaConstants
{
	/**
	 * Hides the inherited field of the same name and value.
	 */
	public static final String EXTENSIONNAME = "mivenia";

	/**
	 * The private constructor and final class keep this class constant-only.
	 */
	private MiveniaConstants()
	{
		//empty
	}
}
