package de.hybris.platform.mobileoptionals.constants;

@Deprecated
public class GeneratedPrisanexConstants
{
	public static final String EXTENSIONNAME = "prisanex";
	
	/**
	 * This is protected rather than private so the final constants class can extend it.
	 */
	protected GeneratedPrisanexConstants()
	{
		// constant class, only for subclassing
	}
	
	
}
