/*
 * Event named onPathSelection that carries the selected path element as its data to the given
 * target component.
 */
package de.hybris.platform.printcockpit.view.center;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;

public class PathSelectionEvent extends Event
{
	public static final String ON_PATH_SELECTION = "onPathSelection";

	public PathSelectionEvent(final Component target, final Object element)
	{
		super(ON_PATH_SELECTION, target, element);
	}
}
