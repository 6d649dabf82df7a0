package de.hybris.platform.adaptivesearchfacades.constants;

/**
 * Global class for all Adaptivesearchfacades constants. You can add global constants for your extension into this class.
 */
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedAdaptivesearchfacadesConstants
{
	public static final String EXTENSIONNAME = "adaptivesearchfacades";
	
	/**
	 * Protected, so only subclasses and same-package code can call this constructor.
	 */
	protected GeneratedAdaptivesearchfacadesConstants()
	{
	}
	
	
}
