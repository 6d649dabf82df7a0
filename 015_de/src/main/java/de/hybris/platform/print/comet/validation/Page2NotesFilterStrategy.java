package de.hybris.platform.print.comet.validation;

import de.hybris.platform.print.comet.converter.impl.CommentInfo;

import java.util.List;

/**
 * Filter strategy to be applied to a note list.
 * 
 */
public interface Page2NotesFilterStrategy
{
	/**
	 * Returns the notes to keep. Implementations may modify the given list and return it.
	 */
	public List<CommentInfo> doFilter(List<CommentInfo> commentInfos);
}
