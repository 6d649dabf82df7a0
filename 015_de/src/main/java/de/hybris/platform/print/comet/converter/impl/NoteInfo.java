package de.hybris.platform.print.comet.converter.impl;

import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.model.PageModel;

/**
 * A NoteInfo has all information needed for creating a Note
 */
public class NoteInfo
{
	private Note note;
	private PageModel page;
	/**
	 * Defaults to false. It is exposed as isNew and setNew rather than by its field name.
	 */
	private boolean newComment = false;


	/**
	 * @return the note
	 */
	public Note getNote()
	{
		return note;
	}

	/**
	 * @return the page
	 */
	public PageModel getPage()
	{
		return page;
	}


	/**
	 * @return the new
	 */
	public boolean isNew()
	{
		return newComment;
	}


	/**
	 * @param note the note to set
	 */
	public void setNote(final Note note)
	{
		this.note = note;
	}

	/**
	 * @param page the page to set
	 */
	public void setPage(final PageModel page)
	{
		this.page = page;
	}


	/**
	 * @param isNew the new to set
	 */
	public void setNew(final boolean isNew)
	{
		this.newComment = isNew;
	}
}
