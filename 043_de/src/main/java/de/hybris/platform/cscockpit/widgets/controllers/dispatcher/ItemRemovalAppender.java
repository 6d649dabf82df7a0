/*
 * Declares a single operation that removes one item, without a quantity.
 */
package de.hybris.platform.cscockpit.widgets.controllers.dispatcher;

public interface ItemRemovalAppender<T>
{

	void remove(T item);

}
