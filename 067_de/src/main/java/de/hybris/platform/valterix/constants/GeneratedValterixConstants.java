/*
 * Holds the extension name string, which subclasses inherit.
 */
package de.hybris.platform.valterix.constants;

@Deprecated
public class GeneratedValterixConstants
{
	public static final String EXTENSIONNAME = "valterix";

	protected GeneratedValterixConstants()
	{
	}
}
