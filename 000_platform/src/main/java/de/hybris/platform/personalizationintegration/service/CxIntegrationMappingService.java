package de.hybris.platform.personalizationintegration.service;

import de.hybris.platform.personalizationintegration.mapping.MappingData;

import java.util.Optional;


/**
 * Maps the profile data of outside sources to segments.
 */
public interface CxIntegrationMappingService
{
	/**
	 * @param externalData
	 *           the profile data of an outside source
	 * @param converterName
	 *           the name of the converter bean that maps this kind of data
	 * @return the segments that the converter maps the data to, empty for no data
	 */
	Optional<MappingData> mapExternalData(Object externalData, String converterName);
}
