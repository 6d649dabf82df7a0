/*
 * Declares the extension name used to look up this extension.
 */
package de.hybris.platform.soldatro.constants;

public final class SoldatroConstants extends GeneratedSoldatroConstants
{
	public static final String EXTENSIONNAME = "soldatro";

	private SoldatroConstants()
	{
		//empty
	}
}
