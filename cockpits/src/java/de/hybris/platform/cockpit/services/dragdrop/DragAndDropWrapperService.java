package de.hybris.platform.cockpit.services.dragdrop;

/**
 * Gives the components of a perspective the drag-and-drop wrapper they attach their dragged items with.
 */
public interface DragAndDropWrapperService
{
	DragAndDropWrapper getWrapper();
}
