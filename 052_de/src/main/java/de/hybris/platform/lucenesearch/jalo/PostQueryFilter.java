package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

/**
 * Lucene post query filter.
 */
public interface PostQueryFilter {

    /**
     * Filters all values (and only the values) in the {@code items} array.
     * 
     * @param ctx
     *            the session the values should be filtered for. Maybe {@code null}
     * @param index
     *            the index used for the query
     * @param items
     *            the values queried from the index (may contain non existing items). Never modify the array itself, but
     *            just the values.
     */
    public void filterItems(SessionContext ctx, LuceneIndex index, Item items[]);
}
