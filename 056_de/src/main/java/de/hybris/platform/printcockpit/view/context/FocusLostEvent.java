package de.hybris.platform.printcockpit.view.context;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;


/**
 * The keyboard focus of the print cockpit's page moved: the target lost it, the new focus owner (null: none) has it.
 */
public class FocusLostEvent extends Event
{
	private static final long serialVersionUID = 1L;

	private final Component newFocusOwner;

	public FocusLostEvent(final Component target, final Component newFocusOwner)
	{
		super("onFocusLost", target);
		this.newFocusOwner = newFocusOwner;
	}

	public Component getNewFocusOwner()
	{
		return newFocusOwner;
	}
}
