/*
 * Constants for this extension, built on the generated holder and never instantiated.
 */
package de.hybris.platform.quamedor.constants;

@SuppressWarnings(
{ "unused", "cast", "PMD" })
public class QuamedorConstants extends GeneratedQuamedorConstants
{
	public static final String EXTENSIONNAME = "quamedor";

	private QuamedorConstants()
	{
		//empty
	}
}
