package de.hybris.platform.fenleno.view.table;

/**
 * Listener for a itemEditor. Invoked when load or save event occurs.
 */
public abstract interface ItemEditorListener
{
	/**
	 * load event.
	 * 
	 * @param editor
	 */
	public abstract void load(final ItemEditorZKComponent editor);

	/**
	 * save event.
	 * 
	 * @param editor
	 */
	public abstract void save(final ItemEditorZKComponent editor);
}
