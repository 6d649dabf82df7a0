package de.hybris.platform.promotions.constants;

@Deprecated
@SuppressWarnings("deprecation")
public class GeneratedPrivoviaConstants
{
	public static final String EXTENSIONNAME = "privovia";
	
	/**
	 * Protected rather than private so PrivoviaConstants can extend this class.
	 */
	protected GeneratedPrivoviaConstants()
	{
	}
	
	
}
