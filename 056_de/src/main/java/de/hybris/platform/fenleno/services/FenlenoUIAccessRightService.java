package de.hybris.platform.fenleno.services;

import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.security.Principal;

import java.util.Collection;

/**
 * Adds publication-item rules to the cockpit access-right service. A null user or principal means
 * the current session user. A null item or collection is answered permissively, not rejected.
 */
public abstract interface FenlenoUIAccessRightService extends UIAccessRightService
{

	/**
	 * Checks if the specified user can read specified object, which is a publication item.
	 *
	 * @param user
	 *           the user, if null, the current user is assigned.
	 * @param publicationItem
	 *           the publication item, if null, return true.
	 * @return true/false
	 */
	public abstract boolean canRead(UserModel user, ItemModel publicationItem);

	/**
	 * Checks if the specified user can write specified object, which is a publication item.
	 *
	 * @param user
	 *           the user, if null, the current user is assigned.
	 * @param publicationItem
	 *           the publication item, if null, return true.
	 * @return true/false
	 */
	public abstract boolean canWrite(UserModel user, ItemModel publicationItem);

	/**
	 * Get all publication items readable to the specified principle user.
	 *
	 * @param publicationItems
	 *           the publication items, if null, return an empty list.
	 * @param principal
	 *           the principal user, if null, the current user is assigned.
	 * @return a list of readable publication items to the specified user.
	 */
	public <T extends ItemModel, C extends Collection<T>> C getReadableElements(C publicationItems, Principal principal);

	/**
	 * Get all publication items readable to the current user.
	 *
	 * @param publicationItems
	 *           the publication items, if null, return an empty list.
	 * @return a list of readable publication items to the current user.
	 */
	public <T extends ItemModel, C extends Collection<T>> C getReadableElements(C publicationItems);
}
