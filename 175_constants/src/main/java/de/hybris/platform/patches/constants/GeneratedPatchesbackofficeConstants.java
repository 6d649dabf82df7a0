package de.hybris.platform.patches.constants;

@SuppressWarnings({"unused","cast","PMD"})
@Deprecated
public class GeneratedPatchesbackofficeConstants
{
	public static final String EXTENSIONNAME = "patchesbackoffice";
	
	// Protected rather than private, so subclasses can still extend it.
	protected GeneratedPatchesbackofficeConstants()
	{
		// constants holder, not meant to be instantiated
	}
	
	
}
