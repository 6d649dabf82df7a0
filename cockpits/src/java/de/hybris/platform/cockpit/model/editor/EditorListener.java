package de.hybris.platform.cockpit.model.editor;

/**
 * Told by an editor of the values that the user enters and of the actions that the user starts in it.
 */
public interface EditorListener
{
	/**
	 * The user entered a new value.
	 */
	void valueChanged(Object value);

	/**
	 * The user started an action of the editor (for example a key that ends the editing).
	 */
	void actionPerformed(String actionCode);
}
