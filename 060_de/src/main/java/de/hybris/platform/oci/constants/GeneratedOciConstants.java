package de.hybris.platform.oci.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedOciConstants
{
	public static final String EXTENSIONNAME = "oci";
	
	// Protected rather than private, so a subclass can extend this constants holder.
	protected GeneratedOciConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
	
	
}
