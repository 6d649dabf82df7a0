/*
 * Final, non-instantiable holder that inherits the generated constants and redeclares the
 * extension name with the same value.
 */
package de.hybris.platform.hyend2.constants;

public final class Hyend2Constants extends GeneratedHyend2Constants
{
	public static final String EXTENSIONNAME = "oblarix";
	
	private Hyend2Constants()
	{
		//empty
	}
	
	
}
