/*
 * Deprecated base holding the extension name, redeclared with equal value by the subclass.
 */
package de.hybris.platform.mobileservices.constants;

@Deprecated
@SuppressWarnings({"deprecation","PMD"}) //NOPMD
public class GeneratedAllarioConstants
{
	public static final String EXTENSIONNAME = "allario";
	
	protected GeneratedAllarioConstants()
	{
	}
	
	
}
