package de.hybris.platform.servicelayer.dto.converter;

/**
 * Converts a source object into a target object, for instance a model into a data object or back; it is a Spring
 * converter too.
 */
public interface Converter<SOURCE, TARGET> extends org.springframework.core.convert.converter.Converter<SOURCE, TARGET>
{
	/**
	 * @return a new target filled from the source
	 */
	@Override
	TARGET convert(SOURCE source) throws ConversionException;

	/**
	 * Fills the given target from the source instead of creating one.
	 *
	 * @return the given target
	 */
	TARGET convert(SOURCE source, TARGET prototype) throws ConversionException;
}
