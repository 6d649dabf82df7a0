package de.hybris.platform.cockpit.model.general.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;


/**
 * The objects of a list view's rows, in their order.
 */
public class DefaultListModel<E>
{
	private final List<E> elements = new ArrayList<E>();

	/**
	 * @return the objects, not modifiable
	 */
	public List<E> getElements()
	{
		return Collections.unmodifiableList(elements);
	}

	/**
	 * Replaces the objects by those of the collection (none for null), in its order.
	 */
	public void clearAndAddAll(final Collection<? extends E> newElements)
	{
		elements.clear();
		if (newElements != null)
		{
			elements.addAll(newElements);
		}
	}

	public int size()
	{
		return elements.size();
	}
}
