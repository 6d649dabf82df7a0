/*
 * Reorders a page's placements when the page is saved for the first time or its placements have
 * changed, but only for pages in SINGLE or DOUBLE page mode. onPrepare copies the current
 * placements and sorts the copy by page number, then by grid element id, with nulls first. It then
 * writes the sorted list back to the page, so the saved order follows the layout.
 */
package de.hybris.platform.print.interceptors.prepare;

import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.model.ItemModelContextImpl;
import de.hybris.platform.servicelayer.model.ModelContextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class PagePlacementSortPrepareInterceptor implements PrepareInterceptor
{

	@Override
	public void onPrepare(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		final PageModel page = (PageModel) model;

		// New pages are detected through the model service. Existing pages are sorted only when
		// "placements" is among the dirty attributes, so saves that touch other attributes leave
		// the order untouched.
		if ((ctx.getModelService().isNew(page) || checkIfPlacementsModified(page))
				&& (PageMode.SINGLE.equals(page.getPageMode()) || PageMode.DOUBLE.equals(page.getPageMode())))
		{
			List<PlacementModel> placements;
			if (page.getPlacements() != null)
			{
				// Sorting works on a fresh ArrayList copy rather than on the list held by the
				// model.
				placements = new ArrayList<PlacementModel>(page.getPlacements());
			}
			else
			{
				// With no placements, an empty list is sorted and then stored, so a null
				// placements attribute becomes an empty list.
				placements = Collections.emptyList();
			}

			/*
			 * Sort placements first by pageNumber then by gridElementId
			 */
			Collections.sort(placements, new Comparator<PlacementModel>()
			{
				@Override
				public int compare(final PlacementModel o1, final PlacementModel o2)
				{
					// Example: (page 2, grid 1), (page 1, grid 3) and (page 1, grid null) sort to
					// (1, null), (1, 3), (2, 1).
					final int cmp = nullSafeCompare(o1.getPageNumber(), o2.getPageNumber());
					if (cmp == 0)
					{
						return nullSafeCompare(o1.getGridElementId(), o2.getGridElementId());
					}
					else
					{
						return cmp;
					}
				}

				private int nullSafeCompare(final Integer u, final Integer v)
				{
					// A null orders before any number, and two nulls count as equal.
					if (u == null && v == null)
					{
						return 0;
					}
					else if (u == null && v != null)
					{
						return -1;
					}
					else if (u != null && v == null)
					{
						return 1;
					}
					else
					{
						return u.compareTo(v);
					}
				}
			});
			page.setPlacements(placements);
		}
	}

	private boolean checkIfPlacementsModified(final PageModel page)
	{
		// Reads the dirty-attribute set from the model's value history; the context is cast to
		// ItemModelContextImpl to reach it.
		final ItemModelContextImpl context = (ItemModelContextImpl) ModelContextUtils.getItemModelContext(page);
		final Set<String> dirtyAttr = context.getValueHistory().getDirtyAttributes();
		return dirtyAttr.contains("placements");
	}
}
