/*
 * Holds a named facet and its values, each with a code, a query string and a hit count, possibly
 * arranged as a tree through parent values. Values at every depth live in one insertion-ordered
 * map keyed by code, so a code is unique across the whole facet, while the tree shape lives in
 * each value's parent and subValues links. clone rebuilds the tree from the root values down,
 * recreating every value as an inner instance of the new facet. Hit counts start at -1 until set.
 */
package de.hybris.platform.lucenesearch.jalo;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


public class Facet implements Cloneable
{
	/**
	 * Represents one value of a facet
	 * 
	 */
	public class FacetValue
	{
		private final String code;
		private final String query;
		/**
		 * -1 means the hit count has not been set yet.
		 */
		private int count = -1;
		private final FacetValue parent;
		/**
		 * Stays null until the first child registers; getSubValues hides the null behind an empty
		 * set.
		 */
		private Set<FacetValue> subValues;
		private boolean useAsFilterVariable = false;

		protected FacetValue(final String code, final String value)
		{
			this(null, code, value);
		}

		/**
		 * The parent must belong to this same facet, otherwise Preconditions throws
		 * IllegalArgumentException. The new value registers itself as the parent's child here, but
		 * only Facet.addValue or the copy code puts it into the facet's map.
		 */
		protected FacetValue(final FacetValue parent, final String code, final String query)
		{
			super();
			Preconditions.checkArgument(parent == null || Facet.this.equals(parent.getFacet()));
			this.parent = parent;
			this.code = code;
			this.query = query;
			if (parent != null)
			{
				parent.registerSubValue(this);
			}
		}

		/**
		 * Copies the code, query and filter flag but not the hit count, so the copy starts at -1;
		 * parent is the already-copied parent in the new facet.
		 */
		protected FacetValue(final FacetValue parent, final FacetValue original)
		{
			super();
			Preconditions.checkArgument(parent == null || Facet.this.equals(parent.getFacet()));
			this.parent = parent;
			this.code = original.code;
			this.query = original.query;
			this.useAsFilterVariable = original.useAsFilterVariable;

			if (parent != null)
			{
				parent.registerSubValue(this);
			}
		}

		public Facet getFacet()
		{
			return Facet.this;
		}

		public FacetValue getParentValue()
		{
			return parent;
		}

		private void registerSubValue(final FacetValue sub)
		{
			if (this.subValues == null)
			{
				this.subValues = new LinkedHashSet<FacetValue>();
			}
			// FacetValue does not override equals, so the set holds children by identity, in the
			// order they were created.
			this.subValues.add(sub);
		}

		public Set<FacetValue> getSubValues()
		{
			return this.subValues != null ? this.subValues : Collections.<FacetValue> emptySet();
		}

		public void setUseAsFilter(final boolean useAsFilter)
		{
			this.useAsFilterVariable = useAsFilter;
		}

		public boolean useAsFilter()
		{
			return this.useAsFilterVariable;
		}

		/**
		 * @return the code
		 */
		public String getCode()
		{
			return this.code;
		}

		/**
		 * @return the query
		 */
		public String getQuery()
		{
			return this.query;
		}

		/**
		 * @return the count
		 */
		public int getHitCount()
		{
			return this.count;
		}

		public void setHitCount(final int count)
		{
			this.count = count;
		}

		@Override
		public String toString()
		{
			// A value with code red, query color:red and count 5 prints as red=>"color:red"(5).
			final StringBuilder ret = new StringBuilder(String.valueOf(getCode())).append("=>").append('"').append(getQuery())
					.append('"').append('(').append(getHitCount()).append(')');
			return ret.toString();
		}

	}

	private final String code;

	/**
	 * Keys of this map are <code>FacetValue.code</code>. Use <code>addValue</code> to add new facet values to this set.
	 */
	private Map<String, FacetValue> values = new LinkedHashMap<String, Facet.FacetValue>();
	private int count = -1;

	public Facet(final String code)
	{
		super();
		this.code = code;
	}

	/**
	 * Starts only from root values, those with a null parent, so each subtree is copied exactly
	 * once, and copyFacetValue puts the descendants into the map. A root is put after its
	 * descendants, so in the copy's map order children come before their root: original A, A1
	 * becomes A1, A.
	 */
	protected Facet(final Facet original)
	{
		super();
		this.code = original.code;
		this.count = original.count;
		for (final Map.Entry<String, FacetValue> entry : original.values.entrySet())
		{
			if (entry.getValue().getParentValue() == null)
			{
				this.values.put(entry.getKey(), copyFacetValue(null, entry.getValue()));
			}
		}
	}

	/**
	 * Recurses depth first, passing the fresh copy as the parent so the new tree links point
	 * inside the new facet.
	 */
	protected FacetValue copyFacetValue(final FacetValue copiedParent, final FacetValue original)
	{
		final FacetValue ret = new FacetValue(copiedParent, original);
		for (final FacetValue subValueOriginals : original.getSubValues())
		{
			this.values.put(subValueOriginals.getCode(), copyFacetValue(ret, subValueOriginals));
		}
		return ret;
	}

	@Override
	public Object clone()
	{
		return new Facet(this);
	}

	public String getCode()
	{
		return this.code;
	}

	/**
	 * @return the value
	 */
	public FacetValue getValue(final String code)
	{
		return this.values != null ? this.values.get(code) : null;
	}

	public Set<FacetValue> getValues()
	{
		// Returns every value at every level as a flat, new set in map order, not only the roots.
		return this.values != null ? new LinkedHashSet<FacetValue>(this.values.values()) : Collections.<FacetValue> emptySet();
	}

	/**
	 * Walks each map entry depth first; because add returns false for a value already seen, a
	 * value reached earlier as someone's child is not visited again, so each parent is followed by
	 * its subtree.
	 */
	public Set<FacetValue> getAllValues()
	{
		if (this.values == null)
		{
			return Collections.<FacetValue> emptySet();
		}
		Set<FacetValue> ret = null;
		for (final Map.Entry<String, FacetValue> entry : this.values.entrySet())
		{
			if (ret == null)
			{
				ret = new LinkedHashSet<FacetValue>();
			}
			addValue(entry.getValue(), ret);
		}
		return ret != null ? ret : Collections.<FacetValue> emptySet();
	}

	private void addValue(final FacetValue value, final Set<FacetValue> toAddTo)
	{
		if (toAddTo.add(value))
		{
			for (final FacetValue subValue : value.getSubValues())
			{
				addValue(subValue, toAddTo);
			}
		}
	}

	/**
	 * @return the count
	 */
	public int getAllHitsCount()
	{
		return this.count;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append(getCode());
		sb.append("{");
		boolean first = true;
		for (final FacetValue fv : getAllValues())
		{
			if (first)
			{
				first = false;
			}
			else
			{
				sb.append(",");
			}
			sb.append(fv.toString());
		}
		sb.append('}').append('(').append(getAllHitsCount()).append(')');

		return sb.toString();
	}

	public FacetValue addValue(final String code, final String value)
	{
		return addValue(null, code, value);
	}

	/**
	 * A null parent makes a root value. If the code already exists anywhere in the facet, even
	 * under another parent, an IllegalStateException is thrown.
	 */
	public FacetValue addValue(final FacetValue parent, final String code, final String value)
	{
		if (this.values == null)
		{
			this.values = new LinkedHashMap<String, FacetValue>();
		}
		FacetValue ret = this.values.get(code);
		if (ret == null)
		{
			ret = new FacetValue(parent, code, value);
			this.values.put(code, ret);
		}
		else
		{
			throw new IllegalStateException("facet " + this + " already contains a value " + code + " - cannot add another one");
		}
		return ret;
	}

	/**
	 * Sets the total number of hits.
	 * 
	 * @param all
	 */
	void setAllHitsCount(final int all)
	{
		this.count = all;
	}

	/**
	 * Removes only the map entry; a parent's subValues still holds the value, so getAllValues can
	 * still reach it through that parent.
	 */
	void removeValue(final String code)
	{
		if (this.values != null)
		{
			this.values.remove(code);
		}
	}
}
