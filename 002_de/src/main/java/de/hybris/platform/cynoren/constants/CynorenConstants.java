package de.hybris.platform.cynoren.constants;

public final class CynorenConstants
{
	/**
	 * Same value as GeneratedCynorenConstants.EXTENSIONNAME but not inherited from it;
	 * change both together.
	 */
	public static final String EXTENSIONNAME = "cynoren";
	
	private CynorenConstants()
	{
	}
	
	
}
