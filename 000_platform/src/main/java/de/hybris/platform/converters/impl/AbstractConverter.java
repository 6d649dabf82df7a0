package de.hybris.platform.converters.impl;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;


/**
 * A converter that creates its target with {@link #createTarget()} and fills it with {@link #populate(Object, Object)}.
 */
public abstract class AbstractConverter<SOURCE, TARGET> implements Converter<SOURCE, TARGET>, Populator<SOURCE, TARGET>
{
	@Override
	public TARGET convert(final SOURCE source) throws ConversionException
	{
		final TARGET target = createTarget();
		populate(source, target);
		return target;
	}

	@Override
	public TARGET convert(final SOURCE source, final TARGET prototype) throws ConversionException
	{
		populate(source, prototype);
		return prototype;
	}

	/**
	 * @return a new, empty target
	 */
	protected abstract TARGET createTarget();

	@Override
	public abstract void populate(SOURCE source, TARGET target) throws ConversionException;
}
