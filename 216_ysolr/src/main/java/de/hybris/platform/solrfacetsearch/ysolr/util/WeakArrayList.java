package de.hybris.platform.solrfacetsearch.ysolr.util;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


/**
 * A list that holds its elements weakly: an element that nothing else refers to any more is dropped from it. The
 * filter factories keep the token filters they created in it, so a filter of a closed analyzer can be collected.
 * Access is synchronized, as the factories add filters while update requests iterate over them.
 */
public class WeakArrayList<T> extends AbstractList<T>
{
	private final List<WeakReference<T>> references = new ArrayList<WeakReference<T>>();

	@Override
	public synchronized boolean add(final T element)
	{
		purge();
		return references.add(new WeakReference<T>(element));
	}

	@Override
	public synchronized T get(final int index)
	{
		return snapshot().get(index);
	}

	@Override
	public synchronized int size()
	{
		purge();
		return references.size();
	}

	/**
	 * Iterates over a copy of the elements still alive, so that adding while iterating is allowed.
	 */
	@Override
	public synchronized Iterator<T> iterator()
	{
		return snapshot().iterator();
	}

	private List<T> snapshot()
	{
		final List<T> alive = new ArrayList<T>(references.size());
		for (final WeakReference<T> reference : references)
		{
			final T element = reference.get();
			if (element != null)
			{
				alive.add(element);
			}
		}
		return alive;
	}

	private void purge()
	{
		final Iterator<WeakReference<T>> it = references.iterator();
		while (it.hasNext())
		{
			if (it.next().get() == null)
			{
				it.remove();
			}
		}
	}
}
