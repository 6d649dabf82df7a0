/*
 * Turns an add request into a change on the controller followed by an event. Subclasses make the
 * change and report whether it happened.
 */
package de.hybris.platform.cscockpit.widgets.controllers.dispatcher.impl;

import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemAppender;

public abstract class AbstractItemAppenderEventDispatcher<TC extends WidgetController, TI> extends
		AbstractEventDispatcher<TC> implements ItemAppender<TI> {

	@Override
	public void add(final TI item, final long qty) {
		// The event is dispatched only when addItem returns true, so an add that fails or is
		// refused sends no update.
		if (addItem(item, qty)) {
			dispatchEvent();
		}
	}

	protected abstract boolean addItem(final TI item, final long qty);
}
