package de.hybris.platform.btg.rule;

import java.io.Serializable;
import java.util.Collection;

/**
 * Interface to handle data container for rule evaluation e.g. changed products, current events etc.
 * 
 * @param <T>
 */
public interface RuleDataContainer<T extends Serializable>
{

	/**
	 * Add data object to container. Note that the scope of the items may depend on the implementation being used, e.g.
	 * session data versus global data.
	 */
	void add(T element);

	/**
	 * Checks if the element was previously added
	 */
	boolean contains(T element);

	/**
	 * Clears the current data container
	 */
	void clear();

	/**
	 * Deletes the passed element within this data container
	 */
	void delete(T element);

	/**
	 * Delete all operations for a specific element are removed
	 */
	void deleteAll(T element);

	/**
	 * Returns all elements contained in this data container
	 */
	Collection<T> getAll();

}
