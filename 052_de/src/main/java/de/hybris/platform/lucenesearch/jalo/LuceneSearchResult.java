/*
 * Holds one page of Lucene search hits: the items with their scores, the requested start and
 * count, and the total hit count before paging. Facets keyed by code and a flag for exceeding the
 * maximum hit count are set package-privately after construction. HitSet is a Set of integer hit
 * indices kept in a BitSet, with bulk operations done as bitwise operations. Its unmodifiable flag
 * rejects every mutation, including removal through the iterator. setMaxHitsThreshold writes a
 * static field on LuceneIndex rather than anything in this result.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.SearchResult;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Result object of <code>LuceneIndex</code> search.
 * 
 */
public class LuceneSearchResult<E> implements SearchResult<E>, Serializable
{
	/**
	 * count is derived from the item list size and may be less than requestedCount: for example,
	 * start 20, count 10 and 25 total hits give 5 items.
	 */
	private final List items;
	private final List<Float> scores;
	private final int count;
	private final int totalCount;
	private final int requestedStart;
	private final int requestedCount;

	/**
	 * Set of hit indices backed by a {@link BitSet}.
	 */
	public static class HitSet extends AbstractSet<Integer>
	{
		/**
		 * The BitSet is stored as given, so changes made through this set write through to it and
		 * the owner's changes show here.
		 */
		final BitSet hits;
		final boolean unmodifieable;

		HitSet(final BitSet hits, final boolean unmodifieable)
		{
			this.hits = hits;
			this.unmodifieable = unmodifieable;
		}

		@Override
		public Iterator<Integer> iterator()
		{
			return new Iterator<Integer>()
			{
				// The cursor starts at the first set bit; -1 means there are no more elements.
				private int i = hits.nextSetBit(0);
				private int lastfetched = -1;

				public boolean hasNext()
				{
					return i >= 0;
				}

				public Integer next()
				{
					lastfetched = i;
					if (i < 0)
					{
						throw new NoSuchElementException();
					}
					// This advances to the next set bit: with bits {2,5}, next returns 2 and moves
					// i to 5, then returns 5 and moves i to -1.
					i = hits.nextSetBit(i + 1);
					return Integer.valueOf(lastfetched);
				}

				public void remove()
				{
					if (unmodifieable)
					{
						throw new UnsupportedOperationException();
					}
					else if (lastfetched < 0)
					{
						// nothing has been fetched yet
						throw new IllegalStateException();
					}
					else
					{
						// Only the last returned index is cleared; iteration goes on unaffected
						// because i already points past it.
						hits.clear(lastfetched);
					}
				}
			};
		}

		@Override
		public void clear()
		{
			if (unmodifieable)
			{
				throw new UnsupportedOperationException();
			}
			hits.clear();
		}

		@Override
		public boolean add(final Integer o)
		{
			if (unmodifieable)
			{
				throw new UnsupportedOperationException();
			}
			// Null is rejected because a bit position needs an int value.
			if (o == null)
			{
				throw new NullPointerException();
			}
			else if (hits.get(o.intValue()))
			{
				return false;
			}
			else
			{
				hits.set(o.intValue());
				return true;
			}
		}

		@Override
		public boolean remove(final Object o)
		{
			if (unmodifieable)
			{
				throw new UnsupportedOperationException();
			}
			else if (o instanceof Integer && hits.get(((Integer) o).intValue()))
			{
				hits.clear(((Integer) o).intValue());
				return true;
			}
			else
			{
				return false;
			}
		}

		@Override
		public boolean retainAll(final Collection<?> c)
		{
			if (unmodifieable)
			{
				throw new UnsupportedOperationException();
			}
			if (c == null)
			{
				throw new NullPointerException();
			}
			else
			{
				final BitSet toRetain;
				// A foreign collection is turned into a BitSet, skipping non-Integer elements;
				// another HitSet's bits are used directly.
				if (!(c instanceof HitSet))
				{
					toRetain = new BitSet();
					for (final Object o : c)
					{
						if (o instanceof Integer)
						{
							toRetain.set(((Integer) o).intValue());
						}
					}
				}
				else
				{
					toRetain = ((HitSet) c).hits;
				}
				// Cloning and andNot tell whether anything would be dropped: hits {1,3} retaining
				// {3} gives dropped {1}, so hits becomes {3} and true is returned.
				final BitSet dropped = (BitSet) hits.clone();
				dropped.andNot(toRetain);
				if (!dropped.isEmpty())
				{
					hits.and(toRetain);
					return true;
				}
				else
				{
					return false;
				}
			}
		}

		@Override
		public boolean removeAll(final Collection<?> c)
		{
			if (unmodifieable)
			{
				throw new UnsupportedOperationException();
			}
			if (c == null)
			{
				throw new NullPointerException();
			}
			else
			{
				final BitSet toRemove;
				if (!(c instanceof HitSet))
				{
					toRemove = new BitSet();
					for (final Object o : c)
					{
						if (o instanceof Integer)
						{
							toRemove.set(((Integer) o).intValue());
						}
					}
				}
				else
				{
					toRemove = ((HitSet) c).hits;
				}
				// intersects tells beforehand whether any bit will be cleared, so the return value
				// reports a change without needing a clone.
				if (hits.intersects(toRemove))
				{
					hits.andNot(toRemove);
					return true;
				}
				else
				{
					return false;
				}
			}
		}

		@Override
		public boolean contains(final Object o)
		{
			if (o instanceof Integer && hits.get(((Integer) o).intValue()))
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		@Override
		public int size()
		{
			// The size is the number of set bits, not the highest index.
			return hits.cardinality();
		}
	}

	private boolean maxHitsExceeded = false;
	private Map<String, Facet> facets;

	public static void setMaxHitsThreshold(final int maxHitsThreshold )
	{
		LuceneIndex.MAX_HITS = maxHitsThreshold;
	}

	/**
	 * Creates a new search result object with the given result items and hit meta data.
	 */
	public LuceneSearchResult(final List<E> items, final List<Float> scores, final int requestedStart, final int requestedCount,
			final int totalCount)
	{
		// Read-only views wrap the caller's lists without copying them.
		this.items = Collections.unmodifiableList(items);
		this.scores = Collections.unmodifiableList(scores);
		this.requestedStart = requestedStart;
		this.requestedCount = requestedCount;
		this.count = items.size();
		this.totalCount = totalCount;
	}

	public Set<Facet> getFacets()
	{
		// A copy in insertion order is returned, or an empty set when no facets were set.
		return facets != null ? new LinkedHashSet<Facet>(facets.values()) : Collections.EMPTY_SET;
	}

	public Facet getFacet(final String field)
	{
		return facets != null ? facets.get(field) : null;
	}

	void setFacets(final Set<Facet> facets)
	{
		if (facets != null)
		{
			// Facets are keyed by code, so a later facet with the same code replaces an earlier
			// one.
			this.facets = new LinkedHashMap<String, Facet>();
			for (final Facet f : facets)
			{
				this.facets.put(f.getCode(), f);
			}
		}
		else
		{
			this.facets = null;
		}
	}

	public boolean isMaxHitsExceeded()
	{
		return maxHitsExceeded;
	}

	void setMaxHitsExceeded(final boolean exceeded)
	{
		this.maxHitsExceeded = exceeded;
	}

	/**
	 * Returns the size of the result items.
	 * 
	 * @return size of the result items
	 */
	@Override
	public int getCount()
	{
		return count;
	}

	/**
	 * Returns the requested count for the search result.
	 * 
	 * @return requested count
	 */
	@Override
	public int getRequestedCount()
	{
		return requestedCount;
	}

	/**
	 * Returns the requested start for the search result.
	 * 
	 * @return requested start
	 */
	@Override
	public int getRequestedStart()
	{
		return requestedStart;
	}

	/**
	 * Returns the result items list.
	 * 
	 * @return result items list
	 */
	@Override
	public List<E> getResult()
	{
		return items;
	}

	/**
	 * Returns the list of lucene scores.
	 * 
	 * @return list of lucene scores
	 */
	public List<Float> getScores()
	{
		return Collections.unmodifiableList(scores);
	}

	/**
	 * Returns the total count of the result list before paging.
	 * 
	 * @return the total count of the result list before paging
	 */
	@Override
	public int getTotalCount()
	{
		return totalCount;
	}

	@Override
	public String toString()
	{
		return "LuceneSearchResult[start=" + requestedStart + ",count=" + count + ",total=" + totalCount + ",items=" + items
				+ "]";
	}

}
