package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.EditorAreaController;


/**
 * Has its editor area draw its editors anew (with the values the item holds now) when asked to update an editor of the
 * item that the area shows.
 */
public class DefaultEditorAreaController implements EditorAreaController
{
	private EditorArea editorArea;

	@Override
	public void setEditorArea(final EditorArea editorArea)
	{
		this.editorArea = editorArea;
	}

	public EditorArea getEditorArea()
	{
		return editorArea;
	}

	@Override
	public void updateEditorRequest(final TypedObject item, final PropertyDescriptor propertyDescriptor)
	{
		if (editorArea != null && item != null && item.equals(editorArea.getCurrentObject()))
		{
			editorArea.update();
		}
	}
}
