package de.hybris.platform.mcc.constants;

public final class MccConstants extends GeneratedMccConstants
{
	/**
	 * Hides the inherited field of the same name; both read "mcc".
	 */
	public static final String EXTENSIONNAME = "mcc";
	
	private MccConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	
}
