package de.hybris.platform.cms2.servicelayer.services;

import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.core.model.user.UserModel;


/**
 * The locks of CMS pages: a page locked by a user (its attribute lockedBy) is locked for every other user who is not
 * authorized to unlock pages (the user's attribute authorizedToUnlockPages).
 */
public interface CMSPageLockingService
{
	/**
	 * @return whether the slot is on a page (through the page's slot relations) that is locked for the user
	 */
	boolean isContentSlotLockedForUser(ContentSlotModel slot, UserModel user);

	/**
	 * @return whether another user locked the page and the user may not unlock pages
	 */
	boolean isPageLockedFor(AbstractPageModel page, UserModel user);
}
