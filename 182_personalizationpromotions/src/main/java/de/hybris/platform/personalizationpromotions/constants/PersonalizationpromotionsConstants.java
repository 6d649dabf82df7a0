/*
 * Adds to the generated constants a JSON fragment that matches the definitionId of the
 * cx_aware_promotion rule, quotes included.
 */
package de.hybris.platform.personalizationpromotions.constants;

public final class PersonalizationpromotionsConstants extends GeneratedPersonalizationpromotionsConstants
{
	public static final String EXTENSIONNAME = "personalizationpromotions";
	public static final String CX_AWARE_RULE = "\"definitionId\":\"cx_aware_promotion\"";

	/**
	 * Private, so the class cannot be instantiated.
	 */
	private PersonalizationpromotionsConstants()
	{
		//empty
	}
	
}
