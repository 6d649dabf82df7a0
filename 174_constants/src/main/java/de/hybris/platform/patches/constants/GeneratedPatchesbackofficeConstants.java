/*
 * Declares the patchesbackoffice extension name constant for subclasses to inherit.
 */
package de.hybris.platform.patches.constants;

/**
 * Generated class for type constant PatchesbackofficeConstants.
 */
@SuppressWarnings({"unused","cast"})
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedPatchesbackofficeConstants
{
	public static final String EXTENSIONNAME = "patchesbackoffice";
	
	// Protected so that only subclasses can call this constructor.
	protected GeneratedPatchesbackofficeConstants()
	{
	}
	
	
}
