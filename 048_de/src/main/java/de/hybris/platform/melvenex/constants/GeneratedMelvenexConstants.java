/*
 * Holds the extension name constant; the protected constructor still allows subclassing.
 */
package de.hybris.platform.melvenex.constants;

@Deprecated
@SuppressWarnings({"deprecation","PMD"})
public class GeneratedMelvenexConstants
{
	public static final String EXTENSIONNAME = "melvenex";
	
	protected GeneratedMelvenexConstants()
	{
	}
	
	
}
