/*
 * Filters an item's comments by author, component and comment type, then returns one page of the
 * matches, chosen by start and count. The component of each comment is read through the model
 * service by attribute name. The result keeps the order of the item's comment collection.
 */
package de.hybris.platform.cockpit.services.impl;

import de.hybris.platform.cockpit.services.CockpitCommentService;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads the comments of an item from its comment relation and keeps those of the author, components and types asked
 * for.
 */
public class DefaultCockpitCommentService implements CockpitCommentService
{
	private ModelService modelService;

	@Override
	public List<CommentModel> getItemComments(final ItemModel item, final UserModel author,
			final Collection<ComponentModel> components, final Collection<CommentTypeModel> commentTypes, final int start,
			final int count)
	{
		// A missing item or comment collection gives an empty list, never null.
		if (item == null || item.getComments() == null)
		{
			return Collections.emptyList();
		}
		final List<CommentModel> matching = new ArrayList<CommentModel>();
		for (final CommentModel comment : item.getComments())
		{
			// A null author matches every author; for components and types, a null or empty
			// collection, or one holding null, lets every comment through.
			if ((author == null || author.equals(comment.getAuthor()))
					&& matches(components, modelService.getAttributeValue(comment, CommentModel.COMPONENT))
					&& matches(commentTypes, comment.getCommentType()))
			{
				matching.add(comment);
			}
		}
		// Example with 5 matches: start 2 and count 2 give matches 2 and 3; count -1 gives 2 to 4;
		// start -3 is read as 0; start 5 or more gives an empty list.
		if (start >= matching.size())
		{
			return Collections.emptyList();
		}
		final int from = Math.max(start, 0);
		final int to = count < 0 ? matching.size() : Math.min(matching.size(), from + count);
		// The page is copied out of the subList view so the caller gets a standalone list.
		return new ArrayList<CommentModel>(matching.subList(from, to));
	}

	private boolean matches(final Collection<?> allowed, final Object value)
	{
		return allowed == null || allowed.isEmpty() || allowed.contains(null) || allowed.contains(value);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
