/*
 * Implements print comment handling on top of the model service and a comment DAO: it creates
 * unsaved comments, deletes a comment and then its group once that group is empty, and narrows or
 * orders comment collections. Filtering and sorting look up strategy beans in the two injected
 * maps by the key each condition names, and throw BeanInitializationException when a key has no
 * entry. The latest reply of a comment is found by walking its reply tree recursively and ordering
 * every reply by the later of its creation and modification time.
 */
package de.hybris.platform.print.collaboration.services.impl;

import de.hybris.platform.comments.model.CommentGroupModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.ReplyModel;
import de.hybris.platform.comments.services.impl.PrintCommentDao;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.filter.FilterStrategy;
import de.hybris.platform.print.collaboration.services.PrintCommentService;
import de.hybris.platform.print.collaboration.sort.SortCondition;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.springframework.beans.factory.BeanInitializationException;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of PrintCommentService.
 */
public class DefaultPrintCommentService implements PrintCommentService
{
	private PrintCommentDao printCommentDao;
	private ModelService modelService;
	/**
	 * Keyed by the value FilterCondition.getFilterBy returns; each strategy narrows a comment
	 * collection for one condition value.
	 */
	private Map<String, FilterStrategy> filterStrategies;
	/**
	 * Keyed by SortCondition.getSortBy; the comparators are chained in the order the conditions
	 * arrive.
	 */
	private Map<String, Comparator<CommentModel>> sortStrategies;


	/**
	 * Creates a new comment
	 */
	@Override
	public CommentModel createComment(final UserModel author, final String text)
	{
		// The comment is only created and populated here, not saved.
		final CommentModel comment = modelService.create(CommentModel.class);
		comment.setAuthor(author);
		comment.setText(text);

		return comment;
	}

	/**
	 * Deletes a comment
	 */
	@Override
	public void deleteComment(final CommentModel comment)
	{
		// The group is captured first so it can still be checked once the comment is removed.
		final CommentGroupModel commentGroup = comment.getCommentGroup();
		modelService.remove(comment);
		if (commentGroup != null)
		{

			// The query runs after the removal, so the deleted comment no longer counts; a group
			// left with no comments is removed as well.
			final List<CommentModel> commentModelList = printCommentDao.getCommentsForCommentGroup(commentGroup).getResult();
			if (CollectionUtils.isEmpty(commentModelList))
			{
				modelService.remove(commentGroup);
			}
		}
	}

	/**
	 * Filter comments by filter conditions
	 *
	 * @param filterConditions conditions to use
	 * @param comments         to filter
	 * @return Filtered list of comments (if no filter applied original list will be returned)
	 */
	@Override
	public Collection<CommentModel> filterComments(final Collection<? extends FilterCondition> filterConditions,
			final Collection<CommentModel> comments)
	{
		// With no conditions the input collection itself is returned, not a copy, even when it is
		// null.
		if (CollectionUtils.isEmpty(filterConditions))
		{
			return comments;
		}

		if (CollectionUtils.isEmpty(comments))
		{
			return Collections.emptyList();
		}

		// A LinkedHashSet keeps input order, drops duplicates and lets each condition shrink the
		// set in place.
		final Collection<CommentModel> filteredComments = new LinkedHashSet<>(comments);

		for (final FilterCondition fc : filterConditions)
		{
			final FilterStrategy fs = filterStrategies.get(fc.getFilterBy());
			if (fs == null)
			{
				throw new BeanInitializationException("Could not find bean for type " + "Filter::" + fc.getFilterBy());
			}

			// Values of one condition are ORed as the union of what the strategy keeps per value,
			// and conditions are ANDed through retainAll. For example, values {open, closed} on
			// one condition and {A} on another keep comments that are open or closed and also
			// match A. Each strategy sees the set already narrowed by earlier conditions, and a
			// condition with no values empties the result.
			final Collection<CommentModel> toFilter = new LinkedHashSet<>();
			for (final Object value : fc.getValues())
			{
				toFilter.addAll(fs.doFilterComments(value, filteredComments));
			}

			filteredComments.retainAll(toFilter);
		}

		return filteredComments;

	}

	/**
	 * Gets the last change for a comment (reply/update)
	 */
	@Override
	public ReplyModel getLastChange(final CommentModel comment)
	{
		// Every reply at any depth below the comment is a candidate, but the comment itself is
		// not, so a comment without replies yields null.
		final List<ReplyModel> objects = new ArrayList<>();
		for (final ReplyModel reply : comment.getReplies())
		{
			objects.addAll(getReplies(reply));
		}
		if (CollectionUtils.isNotEmpty(objects))
		{
			// Sorted newest first by getLastDate, so element 0 is the most recently created or
			// modified reply.
			Collections.sort(objects, new Comparator<ItemModel>()
			{
				@Override
				public int compare(final ItemModel obj1, final ItemModel obj2)
				{
					final Date date1 = getLastDate(obj1);
					final Date date2 = getLastDate(obj2);
					return date2.compareTo(date1);
				}
			});
			return (ReplyModel) objects.get(0);
		}

		return null;
	}

	/**
	 * Sorts a list of comments according to the given sort conditions
	 */
	@Override
	public List<CommentModel> sortComments(final List<SortCondition> sortConditions, final List<CommentModel> comments)
	{
		// Null or empty comments give an empty list even when there are no conditions.
		if (CollectionUtils.isEmpty(comments))
		{
			return Collections.emptyList();
		}


		if (CollectionUtils.isEmpty(sortConditions))
		{
			return comments;
		}

		final List<CommentModel> sortedComments = new ArrayList<>(comments);

		// Conditions apply in list order: the first comparator decides, and later ones only break
		// ties.
		final ComparatorChain chain = new ComparatorChain();

		for (final SortCondition sc : sortConditions)
		{
			final Comparator<CommentModel> strategy = sortStrategies.get(sc.getSortBy());
			if (strategy == null)
			{
				throw new BeanInitializationException("Could not find bean for type " + "Sort::" + sc.getSortBy());
			}

			chain.addComparator(strategy, sc.getSortDirection() == SortCondition.SortDirection.ASC);
		}

		Collections.sort(sortedComments, chain);

		return sortedComments;
	}

	/**
	 * Returns either the modified or the created date
	 */
	private Date getLastDate(final ItemModel model)
	{
		// Returns the later timestamp; when both are equal the modification time wins. Both
		// timestamps must be non-null.
		return model.getCreationtime().after(model.getModifiedtime()) ? model.getCreationtime() : model.getModifiedtime();
	}


	/**
	 * Recursive function to get all the replies
	 */
	private List<ReplyModel> getReplies(final ReplyModel model)
	{
		// Depth-first pre-order: the reply comes first, then each child's whole subtree, so the
		// result is [reply, child1, child1's replies..., child2, ...].
		final List<ReplyModel> replies = new ArrayList<>();
		replies.add(model);

		for (final ReplyModel reply : model.getReplies())
		{
			replies.addAll(getReplies(reply));
		}
		return replies;
	}

	/**
	 * @param modelService the modelService to set
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param printCommentDao the printCommentDao to set
	 */
	@Required
	public void setPrintCommentDao(final PrintCommentDao printCommentDao)
	{
		this.printCommentDao = printCommentDao;
	}

	/**
	 * @param filterStrategies the filterStrategies to set
	 */
	@Required
	public void setFilterStrategies(final Map<String, FilterStrategy> filterStrategies)
	{
		this.filterStrategies = filterStrategies;
	}

	/**
	 * @param sortStrategies the sortStrategies to set
	 */
	@Required
	public void setSortStrategies(final Map<String, Comparator<CommentModel>> sortStrategies)
	{
		this.sortStrategies = sortStrategies;
	}
}
