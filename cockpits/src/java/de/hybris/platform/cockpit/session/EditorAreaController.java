package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.impl.EditorArea;


/**
 * The controller of a perspective's editor area: it has the area's editors drawn anew when their values changed
 * elsewhere.
 */
public interface EditorAreaController
{
	/**
	 * @param editorArea
	 *           the area that this controller controls
	 */
	void setEditorArea(EditorArea editorArea);

	/**
	 * Has the area show the property's value of the item anew, if the area shows the item.
	 */
	void updateEditorRequest(TypedObject item, PropertyDescriptor propertyDescriptor);
}
