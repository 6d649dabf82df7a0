/*
 * Exposes the extension name as a static string constant, used without creating an instance.
 */
package de.hybris.platform.adaptivesearchsolr.constants;

/**
 * @deprecated since ages
 */
@SuppressWarnings({"unused","cast","PMD"})
@Deprecated(since = "ages", forRemoval = false)
public class GeneratedAdaptivesearchsolrConstants
{
	public static final String EXTENSIONNAME = "adaptivesearchsolr";
	
	// Protected, so only subclasses and same-package code can instantiate it.
	protected GeneratedAdaptivesearchsolrConstants()
	{
	}
	
	
}
