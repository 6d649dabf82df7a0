/*
 * Rejects product catalog version differences in bulk by calling dontAccept on each one. It acts
 * on the items selected in the search result, or otherwise on every result of the underlying
 * flexible search query.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.ProductCatalogVersionDifference;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.jalo.JaloBusinessException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DontAcceptDifferencesSearchResultAction extends SearchResultAction
{
	private final static int RANGE = 100;

	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		if (getUseSelectedOnly(actionEvent))
		{
			final Collection selectedItems = getSelectedItems(actionEvent);
			for (final Iterator it = selectedItems.iterator(); it.hasNext();)
			{
				final ProductCatalogVersionDifference diff = (ProductCatalogVersionDifference) it.next();
				diff.dontAccept();
			}
		}
		else
		{
			final String query = getFlexibleSearchQuery(actionEvent);
			final Map params = getFlexibleSearchParameters(actionEvent);
			int start = 0;
			// Results are fetched in pages of RANGE items, starting at offset 0.
			List items = search(query, params, start, RANGE, true).getResult();
			while (items != null && !items.isEmpty())
			{
				for (final Iterator it = items.iterator(); it.hasNext();)
				{
					final ProductCatalogVersionDifference diff = (ProductCatalogVersionDifference) it.next();
					diff.dontAccept();
				}

				// A full page means more may follow, so the offset advances by RANGE, while a
				// shorter page ends the loop. With 250 results the pages hold 100, 100 and 50
				// items. With exactly 200, a third request at offset 200 returns nothing and the
				// while condition stops the loop.
				if (items.size() == RANGE)
				{
					start += RANGE;
					items = search(query, params, start, RANGE, true).getResult();
				}
				else
				{
					items = null;
				}
			}
		}
		return new ActionResult(0, true, false);
	}
}
