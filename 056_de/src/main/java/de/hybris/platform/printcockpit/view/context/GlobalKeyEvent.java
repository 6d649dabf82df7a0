package de.hybris.platform.printcockpit.view.context;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;


/**
 * A key combination pressed anywhere on the print cockpit's desktop, with the binding it matched; the target is the
 * component that had the focus.
 */
public class GlobalKeyEvent extends Event
{
	private static final long serialVersionUID = 1L;

	private final KeyBinding keyBinding;

	public GlobalKeyEvent(final Component target, final KeyBinding keyBinding)
	{
		super("onGlobalKey", target);
		this.keyBinding = keyBinding;
	}

	public KeyBinding getKeyBinding()
	{
		return this.keyBinding;
	}
}
