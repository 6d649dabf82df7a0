/*
 * Blanks out, in place, the entries of a search-hit array that the current session should not see;
 * the array length never changes and removed slots become null. Items whose composed type
 * isTypeVisible rejects go first. Then, unless restriction evaluation is disabled, the remaining
 * items are grouped by the restricted index configurations that include their type, and each
 * group's PKs are searched again through FlexibleSearch. An item is dropped only when no
 * configuration covering it returns its PK.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.collections.BitSetFilteredList;

import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public class DefaultPostQueryFilter implements PostQueryFilter
{

	/**
	 * Invisible types are removed before the restriction check, and groupItemsByIndexedType skips
	 * null slots, so those items never reach a database query.
	 */
	@Override
	public void filterItems(final SessionContext ctx, final LuceneIndex idx, final Item[] items)
	{
		// first remove items of invisible types
		processInvisibleTypes(ctx, idx, items);

		final FlexibleSearch fs = FlexibleSearch.getInstance();
		// When restriction evaluation is disabled for the session, only the invisible-type step
		// has any effect.
		if (!fs.isRestrictionEvaluationDisabled(ctx))
		{
			final Collection<IndexConfiguration> indexedTypes = findRestrictedIndexConfigurations(fs, ctx, idx);
			// The collection is empty when no indexed type is restricted, and then no query is
			// issued at all.
			if (!indexedTypes.isEmpty())
			{
				// Both sets are created lazily and stay null while no item falls into that
				// category.
				BitSet validOnes = null;
				BitSet invalidOnes = null;

				// filter all items with composed type restriction matching
				for (final Map.Entry<IndexConfiguration, BitSet> e : groupItemsByIndexedType(ctx, indexedTypes, items).entrySet())
				{
					final BitSet indexes = e.getValue();
					if (indexes != null && !indexes.isEmpty())
					{
						// The PK parameter list is built from the items at the positions set in
						// indexes.
						final List<PK> list = new BitSetFilteredList(indexes, items);
						final Set<PK> valid = new HashSet<PK>();
						// maxParameters caps the size of each IN list, and -1 means there is no
						// cap, so the whole list is sent in one query; with 250 PKs and a cap of
						// 100, the pages are 0 to 100, 100 to 200 and 200 to 250, which makes
						// three queries.
						final int maxParameters = idx.getTenant().getDataSource().getMaxPreparedParameterCount();
						int offset = 0, pageSize = (maxParameters > -1) ? maxParameters : list.size();
						while (offset < list.size())
						{
							// Restriction evaluation is active here, so the search returns only
							// the PKs of the indexed type that the session's restrictions allow.
							valid.addAll(FlexibleSearch.getInstance()
									.search(
											ctx,
											new StringBuilder("SELECT {").append(Item.PK).append("} FROM {")
													.append(e.getKey().getIndexedType().getCode()).append("} WHERE {").append(Item.PK)
													.append("} IN (?items)").toString(),
											Collections.singletonMap("items",
													maxParameters > -1 ? list.subList(offset, Math.min(list.size(), offset + pageSize)) : list),
											PK.class).getResult());
							offset += pageSize;
						}

						// Every position in this group counts as valid for this configuration if
						// its PK came back, and as invalid otherwise.
						for (int pos = indexes.nextSetBit(0); pos != -1; pos = indexes.nextSetBit(pos + 1))
						{
							final boolean isInvalid = !valid.contains(items[pos].getPK());
							if (isInvalid)
							{
								if (invalidOnes == null)
								{
									invalidOnes = new BitSet(items.length);
								}
								invalidOnes.set(pos);

							}
							else
							{
								if (validOnes == null)
								{
									validOnes = new BitSet(items.length);
								}
								validOnes.set(pos);
							}
						}
					}
				}
				if (invalidOnes != null)
				{
					if (validOnes != null)
					{
						// An item covered by several configurations is kept if any one of them
						// returned it; for example, an item at position 3 that is invalid for A
						// but valid for B has bit 3 cleared and stays in the array.
						invalidOnes.andNot(validOnes);
					}
					for (int pos = invalidOnes.nextSetBit(0); pos != -1; pos = invalidOnes.nextSetBit(pos + 1))
					{
						items[pos] = null;
					}
				}
			}
		}
	}

	/**
	 * Selects the index configurations whose indexed type has search restrictions for ctx, and
	 * returns an empty set when there are none.
	 */
	protected Collection<IndexConfiguration> findRestrictedIndexConfigurations(final FlexibleSearch fs, final SessionContext ctx,
			final LuceneIndex index)
	{
		Set<IndexConfiguration> ret = null;

		for (final IndexConfiguration cfg : index.getIndexConfigurations(ctx))
		{
			final ComposedType indexedType = cfg.getIndexedType();
			if (fs.isTypeRestricted(ctx, indexedType, true))
			{
				if (ret == null)
				{
					ret = new HashSet<IndexConfiguration>();
				}
				ret.add(cfg);
			}
		}
		return ret != null ? ret : Collections.EMPTY_SET;
	}

	/**
	 * Maps each configuration to a BitSet of the array positions whose composed type PK is one of
	 * that configuration's included types. Type PK is first inverted to its configurations, so
	 * each item needs one lookup. An item type shared by two configurations sets its bit in both,
	 * and configurations with no matching item are left out of the result.
	 */
	protected Map<IndexConfiguration, BitSet> groupItemsByIndexedType(final SessionContext ctx,
			final Collection<IndexConfiguration> indexedTypes, final Item[] items)
	{
		final Map<PK, Set<IndexConfiguration>> type2TypeMap = new HashMap<PK, Set<IndexConfiguration>>(indexedTypes.size());
		final Map<IndexConfiguration, BitSet> type2IndexMap = new HashMap<IndexConfiguration, BitSet>(indexedTypes.size());
		for (final IndexConfiguration cfg : indexedTypes)
		{
			for (final ComposedType t : cfg.getIncludedTypes())
			{
				final PK pk = t.getPK();
				Set<IndexConfiguration> cfgs = type2TypeMap.get(pk);
				if (cfgs == null)
				{
					type2TypeMap.put(pk, cfgs = new HashSet<IndexConfiguration>(3));
				}
				cfgs.add(cfg);
			}
		}

		for (int i = 0; i < items.length; i++)
		{
			if (items[i] != null)
			{
				final PK typepK = items[i].getComposedTypePK();
				final Set<IndexConfiguration> myCfgs = type2TypeMap.get(typepK);
				if (myCfgs != null)
				{
					for (final IndexConfiguration cfg : myCfgs)
					{
						BitSet indexes = type2IndexMap.get(cfg);
						if (indexes == null)
						{
							type2IndexMap.put(cfg, indexes = new BitSet());
						}
						indexes.set(i);
					}
				}
			}
		}

		return type2IndexMap;
	}

	/**
	 * Gathers the PKs of all included types that isTypeVisible rejects, then nulls out each item
	 * whose own composed type PK is one of them. The match is exact on the type PK.
	 */
	protected void processInvisibleTypes(final SessionContext ctx, final LuceneIndex idx, final Item[] items)
	{
		Set<PK> invisible = null;
		for (final IndexConfiguration cfg : idx.getIndexConfigurations())
		{
			for (final ComposedType t : cfg.getIncludedTypes())
			{
				if (!isTypeVisible(ctx, t))
				{
					if (invisible == null)
					{
						invisible = new HashSet<PK>();
					}
					invisible.add(t.getPK());
				}
			}
		}

		if (invisible != null)
		{
			for (int i = 0; i < items.length; i++)
			{
				if (items[i] != null)
				{
					final PK typePK = items[i].getComposedTypePK();
					if (invisible.contains(typePK))
					{
						items[i] = null;
					}
				}
			}
		}
	}

	/**
	 * Hook for subclasses; with this default, processInvisibleTypes removes nothing.
	 */
	protected boolean isTypeVisible(final SessionContext ctx, final ComposedType type)
	{
		// all types are considered visible by default
		return true;
	}
}
