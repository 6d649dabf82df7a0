/*
 * Immutable change notice for preview model listeners. It carries an action plus, depending on the
 * constructor, a page, a slot or indices of deleted elements; the unused fields stay null.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

public class PreviewElementUpdate //NOPMD
{

	public PreviewElementUpdate(final ACTION action)
	{
		this.action = action;
		page = null;
		slot = null;
		indecesOfElemsToDelete = null;
	}

	public PreviewElementUpdate(final int[] indecesOfElemsToDelete, final ACTION action)
	{
		this.action = action;
		page = null;
		slot = null;
		this.indecesOfElemsToDelete = indecesOfElemsToDelete;
	}

	public PreviewElementUpdate(final PreviewPage page, final ACTION action)
	{
		this.action = action;
		this.page = page;
		slot = null;
		indecesOfElemsToDelete = null;
	}

	/**
	 * The page is read from the slot, so slot must not be null.
	 */
	public PreviewElementUpdate(final PreviewSlot slot, final ACTION action)
	{
		this.action = action;
		page = slot.getPage();
		this.slot = slot;
		indecesOfElemsToDelete = null;
	}

	private final ACTION action;//NOPMD
	private final PreviewPage page;//NOPMD
	private final PreviewSlot slot;//NOPMD
	private final int[] indecesOfElemsToDelete;//NOPMD

	public ACTION getAction()
	{
		return action;
	}

	public PreviewPage getPage()
	{
		return page;
	}

	public PreviewSlot getSlot()
	{
		return slot;
	}

	/**
	 * Returns the stored array itself, so changes made to it by callers are seen by every holder
	 * of this update.
	 */
	public int[] getIndecesOfElemsToDelete()
	{
		return indecesOfElemsToDelete;
	}

	public enum ACTION
	{
		SLOT_CLEARED, //NOPMD
		PAGE_CLEARED, //NOPMD
		PAGE_ADDED, //NOPMD
		PAGE_REMOVED, //NOPMD
		SLOT_UPDATED, //NOPMD
		ALL_UPDATED, //NOPMD
		PAGES_REMOVED;
	}
}
