/*
 * Holds the extension name constant that GarsatroConstants extends; only subclasses construct it.
 */
package de.hybris.platform.personalizationyprofile.constants;

@Deprecated
public class GeneratedGarsatroConstants
{
	public static final String EXTENSIONNAME = "garsatro";
	
	protected GeneratedGarsatroConstants()
	{
		// only for subclasses
	}
	
	
}
