package de.hybris.platform.workflow.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.workflow.WorkflowService;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import java.util.Collections;


/**
 * The jalo item of the type WorkflowTemplate: the template of action and decision templates that workflows are made of
 * (through the workflow service, bean <code>workflowService</code>).
 */
public class WorkflowTemplate extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return a new workflow of this template, named after it, owned by the session's user, with no attachments
	 */
	public Workflow createWorkflow()
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final WorkflowTemplateModel template = (WorkflowTemplateModel) modelService.toModelLayer(this);
		final UserModel owner = (UserModel) modelService.toModelLayer(getSession().getSessionContext().getUser());
		return (Workflow) modelService.getSource(((WorkflowService) Registry.getApplicationContext().getBean("workflowService"))
				.createWorkflow(template.getName(), template, Collections.<ItemModel> emptyList(), owner));
	}
}
