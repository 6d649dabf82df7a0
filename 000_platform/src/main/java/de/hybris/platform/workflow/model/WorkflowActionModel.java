/*
 * A running workflow action, built on the shared action attributes, adding the template it came
 * from, its status, the selected decision, its workflow, its decisions, attachments and comments.
 * The jalo WorkflowAction.decide turns itself and its selected decision into these models before
 * passing them to the workflow processing service, and DefaultDecideActionStrategy then reads,
 * changes and saves the status of the actions a decision leads to.
 */
package de.hybris.platform.workflow.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;

import java.util.List;


/**
 * The model of the type WorkflowAction.
 */
public class WorkflowActionModel extends AbstractWorkflowActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WorkflowAction";
	public static final String TEMPLATE = "template";
	public static final String STATUS = "status";
	public static final String SELECTEDDECISION = "selectedDecision";
	public static final String WORKFLOW = "workflow";
	public static final String DECISIONS = "decisions";
	public static final String ATTACHMENTS = "attachments";
	public static final String WORKFLOWACTIONCOMMENTS = "workflowActionComments";

	public WorkflowActionModel()
	{
		super();
	}

	public WorkflowActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public WorkflowActionTemplateModel getTemplate()
	{
		return getPersistenceContext().getPropertyValue(TEMPLATE);
	}

	public void setTemplate(final WorkflowActionTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(TEMPLATE, value);
	}

	/**
	 * Statuses used across these classes are PENDING, IN_PROGRESS, COMPLETED, DISABLED and
	 * ENDED_THROUGH_END_OF_WORKFLOW; the strategy moves a PENDING action to IN_PROGRESS, while an
	 * END action becomes COMPLETED and turns the workflow's other PENDING or IN_PROGRESS actions
	 * into ENDED_THROUGH_END_OF_WORKFLOW.
	 */
	public WorkflowActionStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final WorkflowActionStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	/**
	 * The jalo complete() fills this with the only decision when there is exactly one, and
	 * reject() clears it to null.
	 */
	public WorkflowDecisionModel getSelectedDecision()
	{
		return getPersistenceContext().getPropertyValue(SELECTEDDECISION);
	}

	public void setSelectedDecision(final WorkflowDecisionModel value)
	{
		getPersistenceContext().setPropertyValue(SELECTEDDECISION, value);
	}

	public WorkflowModel getWorkflow()
	{
		return getPersistenceContext().getPropertyValue(WORKFLOW);
	}

	public void setWorkflow(final WorkflowModel value)
	{
		getPersistenceContext().setPropertyValue(WORKFLOW, value);
	}

	public List<WorkflowDecisionModel> getDecisions()
	{
		return getPersistenceContext().getPropertyValue(DECISIONS);
	}

	public void setDecisions(final List<WorkflowDecisionModel> value)
	{
		getPersistenceContext().setPropertyValue(DECISIONS, value);
	}

	public List<WorkflowItemAttachmentModel> getAttachments()
	{
		return getPersistenceContext().getPropertyValue(ATTACHMENTS);
	}

	public void setAttachments(final List<WorkflowItemAttachmentModel> value)
	{
		getPersistenceContext().setPropertyValue(ATTACHMENTS, value);
	}

	public List<WorkflowActionCommentModel> getWorkflowActionComments()
	{
		return getPersistenceContext().getPropertyValue(WORKFLOWACTIONCOMMENTS);
	}

	public void setWorkflowActionComments(final List<WorkflowActionCommentModel> value)
	{
		getPersistenceContext().setPropertyValue(WORKFLOWACTIONCOMMENTS, value);
	}
}
