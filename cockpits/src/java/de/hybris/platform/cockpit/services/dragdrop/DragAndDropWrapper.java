package de.hybris.platform.cockpit.services.dragdrop;

import org.zkoss.zk.ui.Component;


/**
 * Attaches dragged items to components of a perspective: a draggable component that carries a {@link DraggedItem} can
 * be dropped on the perspective's drop targets.
 */
public interface DragAndDropWrapper
{
	/**
	 * Lets the component carry the item when it is dragged (whether it may be dragged is the component's own setting).
	 */
	void attachDraggedItem(DraggedItem draggedItem, Component component);
}
