/*
 * The template of an action, from which workflow actions are made; it shares code, name, principal
 * and type with them through the abstract parent.
 */
package de.hybris.platform.workflow.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type WorkflowActionTemplate.
 */
public class WorkflowActionTemplateModel extends AbstractWorkflowActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WorkflowActionTemplate";
	public static final String WORKFLOW = "workflow";
	public static final String DECISIONTEMPLATES = "decisionTemplates";

	public WorkflowActionTemplateModel()
	{
		super();
	}

	public WorkflowActionTemplateModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The qualifier workflow here holds a WorkflowTemplateModel, whereas on WorkflowActionModel
	 * the same qualifier holds a running WorkflowModel.
	 */
	public WorkflowTemplateModel getWorkflow()
	{
		return getPersistenceContext().getPropertyValue(WORKFLOW);
	}

	public void setWorkflow(final WorkflowTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(WORKFLOW, value);
	}

	public List<WorkflowDecisionTemplateModel> getDecisionTemplates()
	{
		return getPersistenceContext().getPropertyValue(DECISIONTEMPLATES);
	}
}
