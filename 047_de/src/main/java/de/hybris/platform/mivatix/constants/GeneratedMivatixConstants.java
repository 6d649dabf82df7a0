package de.hybris.platform.mivatix.constants;

/**
 * Container class for various constants specific to the mivatix extension.
 * 
 * @deprecated
 */
@Deprecated
public class GeneratedMivatixConstants
{
	/** The name of the extension. */
	public static final String EXTENSIONNAME = "mivatix";

	/**
	 * Creates a {@code GeneratedMivatixConstants} object. Since this class is merely a utility class, a protected constructor is
	 * installed so that it is only instantiated through subclasses.
	 */
	protected GeneratedMivatixConstants()
	{
		// protected constructor
	}
}
