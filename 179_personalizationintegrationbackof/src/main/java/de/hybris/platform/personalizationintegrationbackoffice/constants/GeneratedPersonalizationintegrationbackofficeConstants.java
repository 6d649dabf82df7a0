package de.hybris.platform.personalizationintegrationbackoffice.constants;

/**
 * @deprecated use constants in PersonalizationintegrationbackofficeConstants directly
 */
@Deprecated
public class GeneratedPersonalizationintegrationbackofficeConstants
{
	/**
	 * The subclass declares a field with the same name that hides this one, so both must hold the
	 * same value.
	 */
	public static final String EXTENSIONNAME = "personalizationintegrationbackoffice";
	
	protected GeneratedPersonalizationintegrationbackofficeConstants()
	{
		// protected so that only the constants subclass extends it
	}
	
	
}
