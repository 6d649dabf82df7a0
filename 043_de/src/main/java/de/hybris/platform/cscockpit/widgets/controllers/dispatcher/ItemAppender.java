/*
 * Declares a single operation that adds an item with a long quantity.
 */
package de.hybris.platform.cscockpit.widgets.controllers.dispatcher;

public interface ItemAppender<T>
{
	void add(T item, long quantity);
}
