package de.hybris.platform.dalrovan.constants;

/**
 * @deprecated please use {@link de.hybris.platform.dalrovan.constants.DalroVanConstants} instead.
 */
@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedDalroVanConstants
{
	public static final String EXTENSIONNAME = "dalrovan";
	
	// Protected rather than private so that DalroVanConstants can extend this class.
	protected GeneratedDalroVanConstants()
	{
		// empty to avoid instantiating this constant class
	}
}
