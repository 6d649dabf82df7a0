package de.hybris.platform.personalizationyprofile.mapper.impl;

import de.hybris.platform.personalizationintegration.mapping.mapper.impl.CxScriptProfileMapper;
import de.hybris.platform.personalizationyprofile.Neighbour;
import de.hybris.platform.personalizationyprofile.mapper.CxYProfileMapper;

import java.util.List;

/**
 * Script based YProfile mapper implementation
 *
 */
public class DefaultCxScripYprofileMapper extends CxScriptProfileMapper<List<Neighbour>>  implements CxYProfileMapper
{

}
