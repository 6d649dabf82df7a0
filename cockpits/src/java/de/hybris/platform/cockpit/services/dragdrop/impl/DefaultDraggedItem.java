/*
 * Carries the single typed object that a dragged component stands for;
 * DefaultDragAndDropWrapperService also stores that object on the component under its typed-item
 * attribute.
 */
package de.hybris.platform.cockpit.services.dragdrop.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.dragdrop.DraggedItem;


/**
 * A dragged component that stands for one item.
 */
public class DefaultDraggedItem implements DraggedItem
{
	private final TypedObject item;

	public DefaultDraggedItem(final TypedObject item)
	{
		this.item = item;
	}

	public TypedObject getItem()
	{
		return item;
	}
}
