package de.hybris.platform.print.comet.converter.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.model.PageModel;

/**
 * Wrapper bean for wrapping comments.
 */
public class CommentInfo
{

	/**
	 * Position of the comment, starting at top-left with counting left to right and line breaks.
	 */
	private int commentPosition;

	/**
	 * Comment wrapped by this wrapper.
	 */
	private CommentModel commentModel;

	/**
	 * Related page for commented component
	 */
	private PageModel pageModel;

	/**
	 * Returns the related comment.
	 *
	 * @return the related comment
	 */
	public CommentModel getComment()
	{
		return this.commentModel;
	}

	/**
	 * Sets the comment object.
	 *
	 * @param comment the comment object
	 */
	public void setComment(final CommentModel comment)
	{
		this.commentModel = comment;
	}

	/**
	 * Returns the comment position
	 *
	 * @return position of this comment
	 */
	public int getCommentPosition()
	{
		// Returns 0 if the position was never set.
		return commentPosition;
	}

	/**
	 * Sets the position of the comment, starting at top-left with counting left to right and line breaks.
	 *
	 * @param commentPosition the position to be set
	 */
	public void setCommentPosition(final int commentPosition)
	{
		// Nothing checks the range, so any int is stored, including negative values.
		this.commentPosition = commentPosition;
	}

	/**
	 * Related page for comment
	 *
	 * @return pageModel
	 */
	public PageModel getPage()
	{
		// Null until setPage is called; this class does not check it.
		return pageModel;
	}

	/**
	 * Sets the related page for comment
	 *
	 * @param pageModel
	 */
	public void setPage(final PageModel pageModel)
	{
		this.pageModel = pageModel;
	}
}
