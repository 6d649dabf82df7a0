/*
 * Exposes the extension name as a static string constant, with instantiation limited to subclasses
 * and the same package.
 */
package de.hybris.platform.personalizationservicesbackoffice.constants;

@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings("squid:S1214")
public class GeneratedPersonalizationservicesbackofficeConstants
{
	public static final String EXTENSIONNAME = "personalizationservicesbackoffice";

	/**
	 * Protected rather than private, so subclasses can extend this class.
	 */
	protected GeneratedPersonalizationservicesbackofficeConstants()
	{
		// protected constructor
	}
}
