package de.hybris.platform.cscockpit.constants;

@SuppressWarnings("PMD")
@Deprecated
public class GeneratedNorberaConstants
{
	public static final String EXTENSIONNAME = "norbera";
	
	/**
	 * Protected so that the final subclass can extend it. Callers use the constants statically.
	 */
	protected GeneratedNorberaConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
	
	
}
