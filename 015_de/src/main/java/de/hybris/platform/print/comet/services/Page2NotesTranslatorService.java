package de.hybris.platform.print.comet.services;

import de.hybris.platform.print.comet.converter.impl.CommentInfo;
import de.hybris.platform.print.comet.notes.definition.xml.Notes;
import de.hybris.platform.print.model.PageModel;

import java.util.List;

/**
 * Service for converting the page-notes into xml-notes.<br>
 * 
 */
public interface Page2NotesTranslatorService
{
	/**
	 * Translates the notes of given page to the documet object (that holds xml-notes).
	 * 
	 * @param page
	 *           page to process
	 */
	Notes translate(PageModel page);

	/**
	 * Filters comments of given page.
	 * 
	 * @param comments
	 *           list of the comments of a page
	 * @return filtered list of comments
	 */
	List<CommentInfo> filterComments(List<CommentInfo> comments);

}
