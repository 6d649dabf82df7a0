package de.hybris.platform.print.collaboration.filter.impl;

import de.hybris.platform.print.collaboration.filter.FilterCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;


/**
 * A filter condition that holds the values set on it; subclasses name the filter strategy.
 *
 * @param <T>
 *           the type of the values
 */
public abstract class AbstractFilterCondition<T> implements FilterCondition<T>
{
	private final Collection<T> values = new ArrayList<T>();

	@Override
	public Collection<T> getValues()
	{
		return Collections.unmodifiableCollection(values);
	}

	/**
	 * Makes these values (null for none) the condition's values instead of the former ones.
	 */
	public void setValues(final Collection<T> values)
	{
		this.values.clear();
		if (values != null)
		{
			this.values.addAll(values);
		}
	}
}
