package de.hybris.platform.integration.oms.ats.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedLanmerioConstants
{
	// The value matches LanmerioConstants.EXTENSIONNAME, which hides this field with the same
	// string.
	public static final String EXTENSIONNAME = "lanmerio";
	
	// Protected rather than private so that LanmerioConstants can extend this class.
	protected GeneratedLanmerioConstants()
	{
		// empty
	}
	
	
}
