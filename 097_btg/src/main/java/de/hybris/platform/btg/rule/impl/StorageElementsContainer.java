package de.hybris.platform.btg.rule.impl;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * A container class that contains a "collection" of elements with reference counts. It is similar to the
 * elementToRefCountMap.keySet(), but allows more sophisticated removal of the elements. An element added several times
 * stays in this container until {@link #remove(Serializable)} has been called as often as it was added. To remove the
 * element from container at once, call {@link #removeAll(Serializable)} or {@link #removeAll()}.
 */
public class StorageElementsContainer<E extends Serializable> implements Serializable
{
	private static final Logger LOG = Logger.getLogger(StorageElementsContainer.class.getName());
	/**
	 * The methods are synchronized because each count update is a containsKey/get/put sequence
	 * that the concurrent map alone would not make atomic.
	 */
	private final Map<E, Integer> elementToRefCountMap = new ConcurrentHashMap<>();

	/**
	 * Get all elements in container
	 */
	public synchronized Set<E> getAllElements()
	{
		// Returns a copy, so callers can iterate while the container keeps changing.
		return new HashSet<>(elementToRefCountMap.keySet());
	}

	/**
	 * Add element into container. Increment its reference count by 1.
	 */
	public synchronized void add(final E element)
	{
		if (element == null)
		{
			throw new IllegalArgumentException("null element not allowed in method call");
		}

		int newReferenceCount;
		// For example, adding x twice gives a count of 2. One remove leaves x present with count
		// 1.
		if (elementToRefCountMap.containsKey(element))//this collection contains element
		{
			final Integer oldReferenceCount = elementToRefCountMap.get(element);
			newReferenceCount = oldReferenceCount.intValue() + 1;//increment reference count by 1.
		}
		else
		{
			newReferenceCount = 1;
		}

		elementToRefCountMap.put(element, newReferenceCount);
		LOG.debug(new StringBuilder("added[").append(element).append("], refCount:").append(newReferenceCount).toString());
	}

	/**
	 * Decrement the reference count of the element. The element is removed from container when the count reaches 0.
	 */
	public synchronized void remove(final E element)
	{
		if (element == null)
		{
			throw new IllegalArgumentException("null element not allowed in method call");
		}

		if (elementToRefCountMap.containsKey(element))//this collection contains element
		{
			final Integer oldReferenceCount = elementToRefCountMap.get(element);
			// add and remove never store a count below 1. This guards against a corrupted entry.
			if (oldReferenceCount.intValue() < 1)
			{
				throw new IllegalStateException("Reference count for the element is invalid");
			}
			final int newReferenceCount = oldReferenceCount.intValue() - 1;//decrement reference count by 1.
			// The entry is dropped at zero, so stored counts stay at 1 or more.
			if (newReferenceCount == 0)
			{
				elementToRefCountMap.remove(element);
			}
			else
			{
				elementToRefCountMap.put(element, newReferenceCount);
			}
			LOG.debug(new StringBuilder("removed[").append(element).append("], refCount:").append(newReferenceCount).toString());
		}
		else
		{
			// Removing an absent element only logs a warning and changes nothing.
			LOG.warn(new StringBuilder("remove() failed: This container does not contain element: ").append(element).toString());
		}
	}

	public synchronized boolean contains(final E element)
	{
		// Unlike the other methods, a null argument here is not rejected up front.
		// ConcurrentHashMap throws NullPointerException for a null key.
		return elementToRefCountMap.containsKey(element);
	}

	/**
	 * Remove the element from container. Reset its reference count.
	 */
	public synchronized void removeAll(final E element)
	{
		if (element == null)
		{
			throw new IllegalArgumentException("null element not allowed in method call");
		}

		// Drops the element whatever its count.
		elementToRefCountMap.remove(element);
		LOG.debug(new StringBuilder("removedAll[").append(element).append("]").toString());
	}

	/**
	 * Removes all the elements from this container.
	 */
	public synchronized void removeAll()
	{
		elementToRefCountMap.clear();
		LOG.debug("removedAll");
	}

}
