/*
 * Decides whether another user's lock keeps a user from changing a page or a content slot.
 * isContentSlotLockedForUser finds each page that uses the slot through its ContentSlotForPage
 * relations and asks isPageLockedFor about it, so one locked page is enough to lock the whole
 * slot. Both attributes are read by name through the model service, and both injected services
 * must be set before either check runs.
 */
package de.hybris.platform.cms2.servicelayer.services.impl;

import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cms2.servicelayer.services.CMSPageLockingService;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads the pages' locks (the relation attribute lockedBy of AbstractPage) and the users' authorizedToUnlockPages.
 */
public class DefaultCMSPageLockingService implements CMSPageLockingService
{
	/** the attribute of a page that holds the user who locked it */
	public static final String LOCKED_BY = "lockedBy";
	/** the attribute of a user who may change pages that others locked */
	public static final String AUTHORIZED_TO_UNLOCK_PAGES = "authorizedToUnlockPages";

	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;

	@Override
	public boolean isContentSlotLockedForUser(final ContentSlotModel slot, final UserModel user)
	{
		// Joins the pages to their slot relations on the relation's page reference; a page that
		// holds the slot in two relations comes back twice, which only repeats its check.
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {p:pk} FROM {" + AbstractPageModel._TYPECODE
				+ " AS p JOIN " + ContentSlotForPageModel._TYPECODE + " AS r ON {r:" + ContentSlotForPageModel.PAGE
				+ "} = {p:pk}} WHERE {r:" + ContentSlotForPageModel.CONTENTSLOT + "} = ?slot");
		query.addQueryParameter("slot", slot);
		for (final AbstractPageModel page : getFlexibleSearchService().<AbstractPageModel> search(query).getResult())
		{
			// Stops at the first page that is locked; a slot that no page uses is never locked.
			if (isPageLockedFor(page, user))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isPageLockedFor(final AbstractPageModel page, final UserModel user)
	{
		final Object lockedBy = getModelService().getAttributeValue(page, LOCKED_BY);
		// Locked only when some user holds the lock, that user is not the one asking, and the
		// asking user's unlock flag is not true; a null flag counts as false.
		return lockedBy != null && !lockedBy.equals(user)
				&& !Boolean.TRUE.equals(getModelService().getAttributeValue(user, AUTHORIZED_TO_UNLOCK_PAGES));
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
