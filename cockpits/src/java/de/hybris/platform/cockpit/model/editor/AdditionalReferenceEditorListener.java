package de.hybris.platform.cockpit.model.editor;

import de.hybris.platform.cockpit.model.meta.TypedObject;


/**
 * Told by a reference editor that the user asked to open one of the items it refers to (passed to the editor in its
 * parameters under this interface's name).
 */
public interface AdditionalReferenceEditorListener
{
	void openItemRequestPerformed(TypedObject item);
}
