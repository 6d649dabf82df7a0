package de.hybris.platform.converters;

import de.hybris.platform.servicelayer.dto.converter.ConversionException;


/**
 * Fills some values of a target object from a source object. A converter runs several populators on one target.
 */
public interface Populator<SOURCE, TARGET>
{
	void populate(SOURCE source, TARGET target) throws ConversionException;
}
