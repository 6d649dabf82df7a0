package de.hybris.platform.personalizationyprofile.mapper;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.personalizationyprofile.Neighbour;

import java.util.List;

/**
 * YProfile mapper interface
 *
 */
public interface  CxYProfileMapper extends Populator<List<Neighbour>, MappingData>
{

}
