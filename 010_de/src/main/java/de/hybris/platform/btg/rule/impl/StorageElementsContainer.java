package de.hybris.platform.btg.rule.impl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Container that keeps a reference count for each stored element. All operations are synchronized.
 */
public class StorageElementsContainer<E extends Serializable> implements Serializable
{
	private static final Logger LOG = Logger.getLogger(StorageElementsContainer.class.getName());

	/**
	 * Maps each element to how many times it was added. A count is always at least 1, since the
	 * entry is removed when it reaches zero.
	 */
	private final Map<E, Integer> elementToRefCountMap = new HashMap<>();

	/**
	 * Returns all the elements.
	 */
	public synchronized Set<E> getAllElements()
	{
		// Returns a copy, so callers can iterate while other threads modify the container.
		return new HashSet<>(elementToRefCountMap.keySet());
	}

	/**
	 * Adds an element to the container, increasing its reference count.
	 * 
	 * @param element
	 *           the element which is to be added.
	 * @throws IllegalArgumentException
	 *            When argument <code>element</code> is <code>null</code>.
	 */
	public synchronized void add(final E element)
	{
		if (element == null)
		{
			throw new IllegalArgumentException("null element not allowed in method call");
		}

		final int newReferenceCount;

		// Adding the same element three times gives a count of 3, and three remove calls are
		// needed before contains returns false.
		if (elementToRefCountMap.containsKey(element))
		{
			final Integer oldReferenceCount = elementToRefCountMap.get(element);
			newReferenceCount = oldReferenceCount + 1;
		}
		else
		{
			newReferenceCount = 1;
		}

		elementToRefCountMap.put(element, Integer.valueOf(newReferenceCount));
		LOG.debug("added[" + element + "], refCount:" + newReferenceCount);

	}

	/**
	 * Decreases the reference count of an element, removing it when the count drops to zero.
	 * 
	 * @param element
	 *           the element which is to be removed
	 * @throws IllegalArgumentException
	 *            When argument <code>element</code> is <code>null</code>.
	 */
	public synchronized void remove(final E element)
	{
		if (element == null)
		{
			throw new IllegalArgumentException("null element not allowed in method call");
		}

		if (elementToRefCountMap.containsKey(element))
		{
			final Integer oldReferenceCount = elementToRefCountMap.get(element);

			// Cannot happen through this class's own methods, because zero counts are removed and
			// never stored.
			if (oldReferenceCount.intValue() < 1)
			{
				throw new IllegalStateException("Reference count for the element is invalid");
			}
			final int newReferenceCount = oldReferenceCount - 1;

			if (newReferenceCount == 0)
			{
				elementToRefCountMap.remove(element);
			}
			else
			{
				elementToRefCountMap.put(element, Integer.valueOf(newReferenceCount));
			}

			LOG.debug("removed[" + element + "], refCount:" + newReferenceCount);
		}
		else
		{
			// Removing an absent element is only logged, not thrown, so a surplus remove leaves
			// the container unchanged.
			LOG.error("remove() failed: This container does not contain element: " + element);
		}
	}

	public synchronized boolean contains(final E element)
	{
		// Null is accepted here and returns false, since null is never stored.
		return elementToRefCountMap.containsKey(element);
	}

	/**
	 * Removes the given element regardless of its reference count.
	 */
	public synchronized void removeAll(final E element)
	{
		if (element == null)
		{
			throw new IllegalArgumentException("null element not allowed in method call");
		}

		// Unlike remove, this discards the whole count at once and silently ignores an absent
		// element.
		elementToRefCountMap.remove(element);
		LOG.debug("removedAll[" + element + "]");
	}

	/**
	 * Unconditionally remove all entries from this container.
	 */
	public synchronized void removeAll()
	{
		elementToRefCountMap.clear();
		LOG.debug("removedAll");
	}

}
