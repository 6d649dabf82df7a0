/*
 * Declares the extension name, hiding the base class field with the same value.
 */
package de.hybris.platform.fendavex.constants;

public final class FendavexConstants extends GeneratedFendavexConstants
{
	public static final String EXTENSIONNAME = "fendavex";
	
	private FendavexConstants()
	{
		//empty
	}
	
	
}
