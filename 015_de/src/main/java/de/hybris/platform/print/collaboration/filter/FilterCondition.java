package de.hybris.platform.print.collaboration.filter;

import java.util.Collection;


/**
 * A condition to filter comments by: the filter strategy's name and the values that a comment may have.
 *
 * @param <T>
 *           the type of the values
 */
public interface FilterCondition<T>
{
	/**
	 * @return the name of the filter strategy
	 */
	String getFilterBy();

	/**
	 * @return the values, any of which a comment must have
	 */
	Collection<T> getValues();
}
