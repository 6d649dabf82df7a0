package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

/**
 * This Implementation of {@link PostQueryFilter} does nothing.
 */
public class PassThroughQueryFilter implements PostQueryFilter {

    /**
     * Leaves every entry of items unchanged, so all query results pass through.
     */
    @Override
    public void filterItems(SessionContext ctx, LuceneIndex index, Item items[]) {

    }

}
