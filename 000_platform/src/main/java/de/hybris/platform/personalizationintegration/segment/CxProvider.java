package de.hybris.platform.personalizationintegration.segment;

/**
 * A provider of personalization data from an outside source, known by its id.
 */
public interface CxProvider
{
	/**
	 * @return the id of the provider; by default the simple name of its class
	 */
	default String getProviderId()
	{
		return getClass().getSimpleName();
	}
}
