package de.hybris.platform.cockpit.model.editor;

/**
 * An editor whose value is an item (or items) of a referenced type.
 */
public interface ReferenceUIEditor extends UIEditor
{
	// a kind of editor: its values are typed objects
}
