package de.hybris.platform.couponfacades.constants;

/**
 * Generated class for type constant constants.
 */
@SuppressWarnings({"unused","cast","PMD"}) //NOSONAR
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedCouponfacadesConstants
{
	public static final String EXTENSIONNAME = "couponfacades";
	
	// Protected constructor: blocks plain instantiation but allows subclasses to extend it.
	protected GeneratedCouponfacadesConstants()
	{
	}
	
	
}
