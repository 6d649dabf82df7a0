/*
 * When a comment is removed and the print collaboration facade classifies it as a job, the
 * workflow attached to that comment is also removed through the same model service. The facade
 * must be injected through its required setter before any removal runs.
 */
package de.hybris.platform.print.interceptors.remove;

import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.RemoveInterceptor;

import org.springframework.beans.factory.annotation.Required;

public class WorkflowJobRemoveInterceptor implements RemoveInterceptor
{
	private PrintCollaborationFacade printCollaborationFacade;

	@Override
	public void onRemove(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		final AbstractCommentModel comment = (AbstractCommentModel) model;
		// Comments that the facade does not treat as jobs are removed without touching their
		// workflow.
		if (printCollaborationFacade.isJob(comment))
		{
			ctx.getModelService().remove(comment.getWorkflow());
		}
	}

	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}
}
