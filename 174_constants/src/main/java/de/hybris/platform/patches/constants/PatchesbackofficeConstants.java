/*
 * A final subclass that exposes the extension name constant and cannot be instantiated.
 */
package de.hybris.platform.patches.constants;

public final class PatchesbackofficeConstants extends GeneratedPatchesbackofficeConstants
{
	/**
	 * Hides the inherited field, which holds an equal value.
	 */
	public static final String EXTENSIONNAME = "patchesbackoffice";
	
	private PatchesbackofficeConstants()
	{
	}
	
	
}
