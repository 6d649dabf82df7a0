package de.hybris.platform.fensabex.constants;

/**
 * Generated class for type constant extension specific constants.
 */
@Deprecated
public class GeneratedFensabexConstants
{
	public static final String EXTENSIONNAME = "fensabex";
	
	/**
	 * Protected so only the subclass constants class can extend it.
	 */
	protected GeneratedFensabexConstants()
	{
	}
	
	
	
}
