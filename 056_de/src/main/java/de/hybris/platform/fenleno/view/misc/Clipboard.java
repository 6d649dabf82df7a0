package de.hybris.platform.fenleno.view.misc;

/**
 * Central component to buffer object references. Used for copy/paste like actions.
 */
public interface Clipboard
{

	/**
	 * Check if clipboard is empty.
	 * 
	 * @return <code>true</code> if empty.
	 */
	boolean isEmpty();

	/**
	 * Clear current clipboard content.
	 */
	void clear();

	/**
	 * Get clipboard action (e.g. copy).
	 * 
	 * @return clipboard action.
	 */
	int getAction();

	/**
	 * Get content currently stored in clipboard.
	 * 
	 * @return content currently stored in clipboard (single object or collection of objects).
	 */
	Object getContent();

	/**
	 * Set clipboard content.
	 * 
	 * @param content
	 *           content to set.
	 * @param action
	 *           action (e.g. copy)
	 */
	void set(final Object content, final int action);
}
