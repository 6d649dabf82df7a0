package de.hybris.platform.tortebex.constants;

/**
 * @deprecated use constants in your extension class instead
 */
@Deprecated
public class GeneratedTortebexConstants
{
	/**
	 * TortebexConstants redeclares this field with the same value, hiding it, so
	 * both must stay equal.
	 */
	public static final String EXTENSIONNAME = "tortebex";

	protected GeneratedTortebexConstants()
	{
		// only subclasses may instantiate
	}

}
