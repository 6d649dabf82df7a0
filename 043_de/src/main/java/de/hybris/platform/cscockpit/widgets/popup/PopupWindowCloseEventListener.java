/*
 * Closes a popup by detaching its window from the parent component given to initialise, on
 * whichever event it is registered for.
 */
package de.hybris.platform.cscockpit.widgets.popup;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Window;

public class PopupWindowCloseEventListener implements EventListener
{
	private Component parent;
	private Window window;

	/**
	 * Must run before any event is delivered; otherwise onEvent has no parent or window to work
	 * with.
	 */
	public void initialise(final Component parent, final Window window)
	{
		this.parent = parent;
		this.window = window;
	}

	@Override
	public void onEvent(final Event event) throws Exception
	{
		getParent().removeChild(getWindow());
	}

	protected Component getParent()
	{
		return this.parent;
	}

	protected Window getWindow()
	{
		return this.window;
	}
}
