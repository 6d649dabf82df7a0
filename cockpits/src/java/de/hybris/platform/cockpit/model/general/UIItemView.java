package de.hybris.platform.cockpit.model.general;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Set;


/**
 * A view of a browser's items in a main area (a list, a grid): it shows the active item and items that changed.
 */
public interface UIItemView
{
	/**
	 * Shows the item as the active (opened) one.
	 */
	void setActiveItem(TypedObject activeItem);

	/**
	 * Shows the item anew after the given properties of it changed.
	 */
	void updateItem(TypedObject item, Set<PropertyDescriptor> modifiedProperties);

	/**
	 * Shows the browser's items anew (which of them are selected and active).
	 */
	void updateItems();
}
