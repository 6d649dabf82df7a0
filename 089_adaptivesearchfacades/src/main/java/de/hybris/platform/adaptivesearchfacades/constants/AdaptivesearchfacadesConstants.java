package de.hybris.platform.adaptivesearchfacades.constants;

/**
 * Global class for all Adaptivesearchfacades constants.
 */
@SuppressWarnings("PMD")
public final class AdaptivesearchfacadesConstants
{
	/**
	 * Same literal as GeneratedAdaptivesearchfacadesConstants.EXTENSIONNAME; editing one does not
	 * change the other.
	 */
	public static final String EXTENSIONNAME = "adaptivesearchfacades";

	private AdaptivesearchfacadesConstants()
	{
		//empty to avoid instantiating this constant class
	}

}
