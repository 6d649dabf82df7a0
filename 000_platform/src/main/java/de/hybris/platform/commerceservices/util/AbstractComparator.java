package de.hybris.platform.commerceservices.util;

import java.util.Comparator;


/**
 * A comparator that puts null first and leaves the comparison of two instances to its sub class.
 */
public abstract class AbstractComparator<T> implements Comparator<T>
{
	@Override
	public int compare(final T first, final T second)
	{
		if (first == second)
		{
			return 0;
		}
		if (first == null)
		{
			return -1;
		}
		if (second == null)
		{
			return 1;
		}
		return compareInstances(first, second);
	}

	/**
	 * Compares two instances, neither of them null.
	 */
	protected abstract int compareInstances(T first, T second);

	/**
	 * @return the natural order of the two values, null first
	 */
	protected <V extends Comparable<V>> int compareValues(final V first, final V second)
	{
		if (first == second)
		{
			return 0;
		}
		if (first == null)
		{
			return -1;
		}
		if (second == null)
		{
			return 1;
		}
		return first.compareTo(second);
	}
}
