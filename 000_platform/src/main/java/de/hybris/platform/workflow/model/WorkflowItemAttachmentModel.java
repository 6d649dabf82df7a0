/*
 * Links an item to a workflow and to actions of it; the item is stored as a plain ItemModel, so an
 * item of any type can be attached.
 */
package de.hybris.platform.workflow.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type WorkflowItemAttachment.
 */
public class WorkflowItemAttachmentModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WorkflowItemAttachment";
	public static final String ITEM = "item";
	public static final String WORKFLOW = "workflow";
	public static final String ACTIONS = "actions";

	public WorkflowItemAttachmentModel()
	{
		super();
	}

	public WorkflowItemAttachmentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public void setItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(ITEM, value);
	}

	public WorkflowModel getWorkflow()
	{
		return getPersistenceContext().getPropertyValue(WORKFLOW);
	}

	public void setWorkflow(final WorkflowModel value)
	{
		getPersistenceContext().setPropertyValue(WORKFLOW, value);
	}

	/**
	 * Besides the workflow, an attachment lists the actions it belongs to;
	 * WorkflowTemplate.createWorkflow in the jalo layer passes an empty attachment list, so
	 * workflows made there start without attachments.
	 */
	public List<WorkflowActionModel> getActions()
	{
		return getPersistenceContext().getPropertyValue(ACTIONS);
	}

	public void setActions(final List<WorkflowActionModel> value)
	{
		getPersistenceContext().setPropertyValue(ACTIONS, value);
	}
}
