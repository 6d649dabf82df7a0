/*
 * Lists the content slots of a page by reading its ContentSlotForPage relations ordered by
 * position and wrapping each related slot in a ContentSlotData. Relations with no slot are
 * dropped, so the result can be shorter than the list of relations, and a page with no relations
 * gives an empty collection.
 */
package de.hybris.platform.cms2.servicelayer.services.impl;

import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cms2.servicelayer.data.ContentSlotData;
import de.hybris.platform.cms2.servicelayer.services.CMSPageService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the content slots of a page through its slot relations (ContentSlotForPage).
 */
public class DefaultCMSPageService extends AbstractCMSService implements CMSPageService
{
	private FlexibleSearchService flexibleSearchService;

	@Override
	public Collection<ContentSlotData> getContentSlotsForPage(final AbstractPageModel page)
	{
		// A null page throws an IllegalArgumentException before any query runs.
		ServicesUtil.validateParameterNotNullStandardMessage("page", page);
		// Sorting by position alone leaves relations that share a position in whatever order the
		// database returns them.
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + ContentSlotForPageModel._TYPECODE
				+ "} WHERE {" + ContentSlotForPageModel.PAGE + "} = ?page ORDER BY {" + ContentSlotForPageModel.POSITION + "}");
		query.addQueryParameter("page", page);
		final List<ContentSlotForPageModel> relations = flexibleSearchService.<ContentSlotForPageModel> search(query).getResult();
		final List<ContentSlotData> slots = new ArrayList<>(relations.size());
		for (final ContentSlotForPageModel relation : relations)
		{
			// A relation whose slot reference is empty adds nothing, so it leaves no null entry in
			// the result.
			if (relation.getContentSlot() != null)
			{
				slots.add(new ContentSlotData(relation.getContentSlot()));
			}
		}
		return slots;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
