package de.hybris.platform.mobileoptionals.constants;

public final class PrisanexConstants extends GeneratedPrisanexConstants
{
	/**
	 * This hides the inherited field with the same value, so both names resolve to one extension
	 * name.
	 */
	public static final String EXTENSIONNAME = "prisanex";
	
	private PrisanexConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
