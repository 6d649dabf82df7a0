package de.hybris.platform.cockpit.services;

import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;
import java.util.List;


/**
 * The users' stored collections of items.
 */
public interface ObjectCollectionService
{
	/**
	 * @param collectionType
	 *           the code of a value of the enumeration CockpitSpecialCollectionType, e.g. "clipboard"
	 * @return the user's special collections of that kind
	 */
	List<ObjectCollection> getSpecialCollections(UserModel user, String collectionType);

	/**
	 * Appends the items that the collection doesn't hold yet.
	 *
	 * @return the number of items added
	 */
	int addToCollection(ObjectCollection collection, Collection<TypedObject> items);

	/**
	 * @return the number of items removed
	 */
	int removeFromCollection(ObjectCollection collection, Collection<TypedObject> items);
}
