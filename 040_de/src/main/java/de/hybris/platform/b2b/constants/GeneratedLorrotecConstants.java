package de.hybris.platform.b2b.constants;

/**
 * Deprecated - simply use LorrotecConstants instead.
 */
@SuppressWarnings(
{ "unused", "cast" })
@Deprecated
public class GeneratedLorrotecConstants
{
	public static final String EXTENSIONNAME = "lorrotec";

	// Protected, not private, so LorrotecConstants can extend this class.
	protected GeneratedLorrotecConstants()
	{
		// protected constructor
	}
}
