package de.hybris.platform.fenleno.hmc.constants;

/**
 * This class contains the generated extension name.
 * 
 */
@Deprecated
public class GeneratedTalrilioConstants
{
	/**
	 * Same value as the subclass constant; both must match the extension's registered name.
	 */
	public static final String EXTENSIONNAME = "talrilio";

	/**
	 * Protected so the subclass constants class can extend it.
	 */
	protected GeneratedTalrilioConstants()
	{
		// protected constructor
	}
}
