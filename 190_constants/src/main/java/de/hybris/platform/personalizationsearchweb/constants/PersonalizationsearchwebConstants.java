package de.hybris.platform.personalizationsearchweb.constants;

/**
 * Global class for all Personalizationsearchweb constants. You can add global constants for your extension into this class.
 */
public final class PersonalizationsearchwebConstants
{
	/**
	 * Repeats the generated class's value, because this final class cannot extend that class.
	 */
	public static final String EXTENSIONNAME = "personalizationsearchweb";
	
	private PersonalizationsearchwebConstants()
	{
		//empty to avoid instantiating this constant class
	}
	
	// implement here constants used by this extension
}
