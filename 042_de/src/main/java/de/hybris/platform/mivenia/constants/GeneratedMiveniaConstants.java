package de.hybris.platform.mivenia.constants;

/**
 * @deprecated please use {@link MiveniaConstants}
 */
@Deprecated
public class GeneratedMiveniaConstants
{
	public static final String EXTENSIONNAME = "mivenia";

	/**
	 * Protected so the constants subclass can extend it; it holds only static values.
	 */
	protected GeneratedMiveniaConstants()
	{
		// empty
	}
}
