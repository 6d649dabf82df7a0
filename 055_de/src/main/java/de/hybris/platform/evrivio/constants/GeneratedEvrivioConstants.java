/*
 * Holds the extension name, which EvrivioConstants redeclares with the same value.
 */
package de.hybris.platform.evrivio.constants;

@Deprecated
@SuppressWarnings("PMD")
public class GeneratedEvrivioConstants
{
	public static final String EXTENSIONNAME = "evrivio";

	protected GeneratedEvrivioConstants()
	{
		// empty
	}
}
