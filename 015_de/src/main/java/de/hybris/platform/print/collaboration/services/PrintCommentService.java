package de.hybris.platform.print.collaboration.services;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.ReplyModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.sort.SortCondition;

import java.util.Collection;
import java.util.List;

/**
 * Service for performing print comment operations.
 */
public interface PrintCommentService
{
	/**
	 * Kinds of comment entries, each with a key used for localized labels.
	 */
	enum CommentType
	{
		COMMENT, JOB, PAGE_COMMENT, PAGE_JOB;

		/**
		 * Each constant has its own case, so the default branch is reached only by a constant
		 * added without a matching case.
		 */
		public String getLocalizationKey()
		{
			switch (this)
			{
				case COMMENT:
					return "comment";
				case JOB:
					return "job";
				case PAGE_COMMENT:
					return "pageComment";
				case PAGE_JOB:
					return "pageJob";
				default:
					return "";
			}
		}
	}

	/**
	 * Creates a new comment (filling some common forms)
	 *
	 * @param author is the user which created the comment
	 * @param text   is the text of the comment
	 */
	CommentModel createComment(final UserModel author, final String text);

	/**
	 * Deletes a comment
	 *
	 * @param comment to be deleted
	 */
	void deleteComment(final CommentModel comment);

	/**
	 * Filters given comments by filter conditions
	 *
	 * @param filterConditions conditions to use
	 * @param comments         to filter
	 * @return Filtered list of comments (if no filter applied original list will be returned)
	 */
	Collection<CommentModel> filterComments(final Collection<? extends FilterCondition> filterConditions,
										   final Collection<CommentModel> comments);

	/**
	 * Gets the last change for a comment (reply/update)
	 */
	ReplyModel getLastChange(final CommentModel comment);

	/**
	 * Sorts a list of comments according to the given sort conditions
	 */
	List<CommentModel> sortComments(final List<SortCondition> sortConditions, final List<CommentModel> comments);
}
