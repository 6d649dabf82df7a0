/*
 * Ties the generic fixed-segments profile mapper to yProfile neighbour lists, so it can be used
 * wherever a CxYProfileMapper is expected.
 */
package de.hybris.platform.personalizationyprofile.mapper.impl;

import de.hybris.platform.personalizationintegration.mapping.mapper.impl.CxFixedSegmentsProfileMapper;
import de.hybris.platform.personalizationyprofile.Neighbour;
import de.hybris.platform.personalizationyprofile.mapper.CxYProfileMapper;

import java.util.List;

public class DefaultCxFixedSegmentsYprofileMapper extends CxFixedSegmentsProfileMapper<List<Neighbour>> implements CxYProfileMapper
{
}
