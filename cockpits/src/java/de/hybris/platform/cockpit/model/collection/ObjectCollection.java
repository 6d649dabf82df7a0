package de.hybris.platform.cockpit.model.collection;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.PK;

import java.util.List;


/**
 * A user's stored collection of items (such as a cockpit's clipboard), as the screens show it.
 */
public interface ObjectCollection
{
	/**
	 * @return the PK of the collection's item
	 */
	PK getPK();

	String getQualifier();

	/**
	 * @return the items of the collection, in their order
	 */
	List<TypedObject> getElements();

	/**
	 * @return the number of items of the collection
	 */
	default int getTotalCount()
	{
		return getElements().size();
	}
}
