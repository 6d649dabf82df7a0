package de.hybris.platform.printcockpit.view.layouts;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;


/**
 * Posted to a layout container's main component when the user opens one of its elements (a double click on a box or
 * slot); its data is the element. Listeners register for {@link #NAME}.
 */
public class ElementOpenEvent extends Event
{
	public static final String NAME = "onElementOpen";

	private final int keys;

	/**
	 * @param keys
	 *           the modifier keys of the opening click (ZK's {@link org.zkoss.zk.ui.event.MouseEvent} key flags), 0 for
	 *           none
	 */
	public ElementOpenEvent(final Component target, final Object element, final int keys)
	{
		super(NAME, target, element);
		this.keys = keys;
	}

	public int getKeys()
	{
		return keys;
	}
}
