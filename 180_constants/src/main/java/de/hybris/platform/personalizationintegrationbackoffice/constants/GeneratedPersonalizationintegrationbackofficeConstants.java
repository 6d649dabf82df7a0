/*
 * Holds the extension name as a string constant, and is marked deprecated but not for removal.
 */
package de.hybris.platform.personalizationintegrationbackoffice.constants;

@Deprecated(since = "ages", forRemoval = false)
public class GeneratedPersonalizationintegrationbackofficeConstants
{
	@SuppressWarnings("unused")
	public static final String EXTENSIONNAME = "personalizationintegrationbackoffice";
	
	/**
	 * Protected rather than private, so subclasses can still extend this holder.
	 */
	protected GeneratedPersonalizationintegrationbackofficeConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
	
	
}
