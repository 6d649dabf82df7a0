package de.hybris.platform.cockpit.services.dragdrop;

import org.zkoss.zk.ui.Component;


/**
 * Makes components of a perspective draggable: a component that carries a {@link DraggedItem} can be dropped on the
 * perspective's drop targets.
 */
public interface DragAndDropWrapper
{
	/**
	 * Makes the component draggable, carrying the item.
	 */
	void attachDraggedItem(DraggedItem draggedItem, Component component);
}
