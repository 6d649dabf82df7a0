package de.hybris.platform.cms2.servicelayer.services.admin;

import de.hybris.platform.cms2.exceptions.CMSItemNotFoundException;


/**
 * The content slots as the cockpits administer them.
 */
public interface CMSAdminContentSlotService
{
	/**
	 * Removes the content slots of the uid (with their relations to pages).
	 *
	 * @throws CMSItemNotFoundException
	 *            if no content slot has the uid
	 */
	void deleteContentSlot(String uid) throws CMSItemNotFoundException;
}
