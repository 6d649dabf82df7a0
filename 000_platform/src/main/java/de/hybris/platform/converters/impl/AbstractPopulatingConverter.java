package de.hybris.platform.converters.impl;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;

import java.util.Collections;
import java.util.List;


/**
 * A converter configured with a target class and a list of populators: it creates an instance of the target class
 * and runs every populator on it, in the order of the list. Subclasses may create the target themselves by
 * overriding {@link #createTarget()}.
 */
public class AbstractPopulatingConverter<SOURCE, TARGET> extends AbstractConverter<SOURCE, TARGET>
{
	private Class<TARGET> targetClass;
	private List<Populator<SOURCE, TARGET>> populators = Collections.emptyList();

	/**
	 * @return a new instance of the target class, made by its public no-argument constructor
	 */
	@Override
	protected TARGET createTarget()
	{
		if (targetClass == null)
		{
			throw new ConversionException("no target class set for converter " + getClass().getName());
		}
		try
		{
			return targetClass.getConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new ConversionException("cannot create an instance of " + targetClass.getName(), e);
		}
	}

	/**
	 * Runs every populator on the target.
	 */
	@Override
	public void populate(final SOURCE source, final TARGET target) throws ConversionException
	{
		for (final Populator<SOURCE, TARGET> populator : populators)
		{
			populator.populate(source, target);
		}
	}

	public void setTargetClass(final Class<TARGET> targetClass)
	{
		this.targetClass = targetClass;
	}

	public void setPopulators(final List<Populator<SOURCE, TARGET>> populators)
	{
		this.populators = populators;
	}
}
