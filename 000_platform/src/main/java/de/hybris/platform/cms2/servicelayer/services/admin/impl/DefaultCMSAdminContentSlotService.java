/*
 * Removes content slots by uid in three steps. It finds every slot with the uid, then every
 * ContentSlotForPage relation pointing at those slots, then removes relations and slots together
 * in one removeAll call. Both lookups use the injected flexible search service, and removal goes
 * through the model service.
 */
package de.hybris.platform.cms2.servicelayer.services.admin.impl;

import de.hybris.platform.cms2.exceptions.CMSItemNotFoundException;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminContentSlotService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds content slots by uid through the flexible search service and removes them with their page relations.
 */
public class DefaultCMSAdminContentSlotService implements CMSAdminContentSlotService
{
	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;

	@Override
	public void deleteContentSlot(final String uid) throws CMSItemNotFoundException
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + ContentSlotModel._TYPECODE + "} WHERE {"
				+ ContentSlotModel.UID + "} = ?uid");
		query.addQueryParameter("uid", uid);
		// The query is limited neither to one catalog version nor to one row, so every slot
		// carrying the uid is collected and removed.
		final List<ContentSlotModel> slots = getFlexibleSearchService().<ContentSlotModel> search(query).getResult();
		// When no slot has the uid, nothing is removed and the caller gets
		// CMSItemNotFoundException.
		if (slots.isEmpty())
		{
			throw new CMSItemNotFoundException("No content slot with uid " + uid);
		}
		final FlexibleSearchQuery relationQuery = new FlexibleSearchQuery("SELECT {pk} FROM {"
				+ ContentSlotForPageModel._TYPECODE + "} WHERE {" + ContentSlotForPageModel.CONTENTSLOT + "} IN (?slots)");
		relationQuery.addQueryParameter("slots", slots);
		// The relations go first in the list and the slots after them, so each relation comes
		// before the slot it points at.
		final List<Object> removed = new ArrayList<Object>(getFlexibleSearchService().search(relationQuery).getResult());
		removed.addAll(slots);
		// Handing every item to a single removeAll call keeps the relations and the slots in one
		// removal request rather than many.
		getModelService().removeAll(Collections.unmodifiableList(removed));
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
