package de.hybris.platform.cockpit.services.dragdrop.impl;

import de.hybris.platform.cockpit.services.dragdrop.DragAndDropWrapper;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropWrapperService;
import de.hybris.platform.cockpit.services.dragdrop.DraggedItem;

import org.zkoss.zk.ui.Component;


/**
 * The drag-and-drop wrapper of a perspective: a component carries its dragged item under the attribute
 * {@link #DRAGGED_ITEM_ATTRIBUTE} and, for one item, its typed object under {@link #TYPED_ITEM_ATTRIBUTE}, which the
 * perspective's drop targets (drop type {@link #PERSPECTIVE_DND}) read from the dragged component; whether it may be
 * dragged is the component's own setting.
 */
public class DefaultDragAndDropWrapperService implements DragAndDropWrapperService
{
	public static final String PERSPECTIVE_DND = "PerspectiveDND";
	public static final String DRAGGED_ITEM_ATTRIBUTE = "draggedItem";
	public static final String TYPED_ITEM_ATTRIBUTE = "typedItem";

	private final DragAndDropWrapper wrapper = new DragAndDropWrapper()
	{
		@Override
		public void attachDraggedItem(final DraggedItem draggedItem, final Component component)
		{
			component.setAttribute(DRAGGED_ITEM_ATTRIBUTE, draggedItem);
			if (draggedItem instanceof DefaultDraggedItem)
			{
				component.setAttribute(TYPED_ITEM_ATTRIBUTE, ((DefaultDraggedItem) draggedItem).getItem());
			}
		}
	};

	@Override
	public DragAndDropWrapper getWrapper()
	{
		return wrapper;
	}
}
