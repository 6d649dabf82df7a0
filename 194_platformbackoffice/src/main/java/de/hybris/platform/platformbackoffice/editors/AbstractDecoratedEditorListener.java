package de.hybris.platform.platformbackoffice.editors;

import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;


/**
 * The listener of the buttons of a decorated editor: it runs the button's work through its controller, then has the
 * editor show the model again.
 *
 * @param <C>
 *           the type of the controller
 */
public abstract class AbstractDecoratedEditorListener<C extends AbstractDecoratedEditorController<?, ?>>
		implements EventListener<Event>
{
	protected C controller;

	/**
	 * Listens to the event of the component.
	 */
	public void registerAsListenerFor(final String eventName, final AbstractComponent component)
	{
		component.addEventListener(eventName, this);
	}

	/**
	 * Has the decorated editor show the model again.
	 */
	protected void reload()
	{
		controller.getAncestorEditor().reload();
	}
}
