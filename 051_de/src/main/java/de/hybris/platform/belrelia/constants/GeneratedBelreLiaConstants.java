package de.hybris.platform.belrelia.constants;

@SuppressWarnings({"unused","cast","PMD"})
@Deprecated
public class GeneratedBelreLiaConstants
{
	public static final String EXTENSIONNAME = "belrelia";
	
	// Protected so BelreLiaConstants can extend this class.
	protected GeneratedBelreLiaConstants()
	{
		// protected constructor
	}
	
	
}
