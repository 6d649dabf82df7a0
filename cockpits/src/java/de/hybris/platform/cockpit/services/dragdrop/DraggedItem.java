package de.hybris.platform.cockpit.services.dragdrop;

/**
 * What a component that the user drags carries (the items it stands for), attached to the component by a
 * {@link DragAndDropWrapper}.
 */
public interface DraggedItem
{
	// the implementations hold the items they carry
}
