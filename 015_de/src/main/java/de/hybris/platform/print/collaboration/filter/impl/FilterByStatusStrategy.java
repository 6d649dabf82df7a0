package de.hybris.platform.print.collaboration.filter.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.collaboration.filter.FilterStrategy;
import de.hybris.platform.print.collaboration.services.PrintJobService;
import de.hybris.platform.workflow.model.WorkflowActionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Filters jobs by their status: the code of the action template that one of the job's current actions is made from.
 * Comments that are no jobs have no status.
 */
public class FilterByStatusStrategy implements FilterStrategy
{
	public static final String TYPE = "STATUS";

	private PrintJobService printJobService;

	@Override
	public Collection<CommentModel> doFilterComments(final Object value, final Collection<CommentModel> comments)
	{
		final List<CommentModel> filtered = new ArrayList<CommentModel>();
		for (final CommentModel comment : comments)
		{
			for (final WorkflowActionModel action : printJobService.getCurrentActions(comment.getWorkflow()))
			{
				if (action.getTemplate() != null && action.getTemplate().getCode() != null
						&& action.getTemplate().getCode().equals(value))
				{
					filtered.add(comment);
					break;
				}
			}
		}
		return filtered;
	}

	@Required
	public void setPrintJobService(final PrintJobService printJobService)
	{
		this.printJobService = printJobService;
	}
}
