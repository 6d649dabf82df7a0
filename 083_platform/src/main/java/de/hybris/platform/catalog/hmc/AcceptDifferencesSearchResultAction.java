/*
 * Accepts product catalog version differences in bulk from a search result, either just the rows
 * the user selected or every row the underlying flexible search query matches.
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

public class AcceptDifferencesSearchResultAction extends SearchResultAction
{
	private static final int RANGE = 100;

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// Selected-only mode works on the selected rows alone and does not run the search again.
		if (getUseSelectedOnly(actionEvent))
		{
			final Collection selectedItems = getSelectedItems(actionEvent);
			for (final Iterator it = selectedItems.iterator(); it.hasNext();)
			{
				final ProductCatalogVersionDifference diff = (ProductCatalogVersionDifference) it.next();
				diff.accept(true);
			}
		}
		else
		{
			final String query = getFlexibleSearchQuery(actionEvent);
			final Map params = getFlexibleSearchParameters(actionEvent);

			// Matches are read in pages of RANGE rows, moving the start offset forward after each
			// full page.
			int start = 0;
			List items = search(query, params, start, RANGE, true).getResult();

			while (items != null && !items.isEmpty())
			{
				for (final Iterator it = items.iterator(); it.hasNext();)
				{
					final ProductCatalogVersionDifference diff = (ProductCatalogVersionDifference) it.next();
					diff.accept(true);
				}
				// A full page means more rows may follow. For example, 250 matches are read at
				// offsets 0, 100 and 200, and the 50-row last page ends the loop. With exactly 200
				// matches, one extra search returns an empty page, which ends the loop.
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
