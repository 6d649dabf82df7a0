package de.hybris.platform.personalizationyprofile.mapper;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.personalizationyprofile.yaas.Profile;

import java.util.Set;


/**
 * Maps a profile of the profile consumption layer to segments.
 */
public interface CxConsumptionLayerProfileMapper extends Populator<Profile, MappingData>
{
	/**
	 * @return the fields of the profile that the mapper reads, as paths (<code>insights.affinities.categories</code>)
	 */
	Set<String> getRequiredFields();
}
