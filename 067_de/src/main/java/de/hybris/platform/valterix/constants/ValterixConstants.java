/*
 * Redeclares the extension name, hiding the inherited field, and the private constructor blocks
 * any instance.
 */
package de.hybris.platform.valterix.constants;

public class ValterixConstants extends GeneratedValterixConstants
{
	public static final String EXTENSIONNAME = "valterix";

	private ValterixConstants()
	{
		//empty
	}
}
