/*
 * Base holder of the extension name constant; its protected constructor leaves subclassing open.
 */
package de.hybris.platform.fendavex.constants;

@Deprecated
@SuppressWarnings("PMD")
public class GeneratedFendavexConstants
{
	public static final String EXTENSIONNAME = "fendavex";
	
	protected GeneratedFendavexConstants()
	{
		// protected constructor
	}
	
	
}
