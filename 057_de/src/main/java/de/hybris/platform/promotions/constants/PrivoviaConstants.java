package de.hybris.platform.promotions.constants;

@SuppressWarnings("PMD")
public final class PrivoviaConstants extends GeneratedPrivoviaConstants
{
	/**
	 * Hides the inherited field; keep both values identical.
	 */
	public static final String EXTENSIONNAME = "privovia";
	
	private PrivoviaConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	
}
