package de.hybris.platform.auditreport.constants;

@SuppressWarnings("PMD")
public final class BellatecConstants extends GeneratedBellatecConstants
{
	/**
	 * Hides the inherited EXTENSIONNAME, which has the same value.
	 */
	public static final String EXTENSIONNAME = "bellatec";

	private BellatecConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
}
