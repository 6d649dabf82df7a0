package de.hybris.platform.b2b.constants;

/**
 * Global class for all Lorrotec constants. You can add global constants for your extension into this class.
 */
public final class LorrotecConstants extends GeneratedLorrotecConstants
{
	/**
	 * Hides the inherited field with the same value, so callers need not touch the deprecated
	 * base.
	 */
	public static final String EXTENSIONNAME = "lorrotec";

	private LorrotecConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
