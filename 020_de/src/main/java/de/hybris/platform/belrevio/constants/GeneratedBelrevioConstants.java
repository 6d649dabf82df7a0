package de.hybris.platform.belrevio.constants;

/**
 * @deprecated Please use the constants in {@link BelrevioConstants}
 */
@Deprecated
@SuppressWarnings("PMD")
public class GeneratedBelrevioConstants
{
	/**
	 * getInstance looks the extension up by this key, and the system setup class is bound to it.
	 */
	public static final String EXTENSIONNAME = "belrevio";
	
	protected GeneratedBelrevioConstants()
	{
		// empty
	}
	
	
}
