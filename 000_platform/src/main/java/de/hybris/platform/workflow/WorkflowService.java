package de.hybris.platform.workflow;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.workflow.model.WorkflowModel;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import java.util.List;


/**
 * Makes workflows of templates and tells their state.
 */
public interface WorkflowService
{
	/**
	 * Makes and saves a workflow of the template: an action of each action template (assigned to the template's
	 * principal), a decision of each decision template leading to the actions of its target templates, and an
	 * attachment of each item; the workflow is not started yet.
	 */
	WorkflowModel createWorkflow(String name, WorkflowTemplateModel template, List<ItemModel> items, UserModel owner);

	/**
	 * @return whether the workflow was terminated (an action of it is terminated)
	 */
	boolean isTerminated(WorkflowModel workflow);

	/**
	 * @return whether every action of the workflow is completed or disabled
	 */
	boolean isCompleted(WorkflowModel workflow);

	/**
	 * @return whether the workflow reached an end action (its other actions ended with it)
	 */
	boolean isFinished(WorkflowModel workflow);
}
