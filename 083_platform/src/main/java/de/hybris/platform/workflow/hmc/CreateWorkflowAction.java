/*
 * Opens a workflow-creation wizard for the workflow template selected in the editor. perform
 * returns an error result when there is no item or the item cannot be changed. Otherwise it
 * creates the wizard, initializes it with the template and opens it through the editor context.
 */
package de.hybris.platform.workflow.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.jalo.HMCManager;
import de.hybris.platform.hmc.jalo.ItemEditorContext;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.syvador.constants.GeneratedSyvadorConstants;
import de.hybris.platform.workflow.jalo.WorkflowTemplate;

/**
 * the class will create a new workflow based on a WorkflowTemplate.
 * 
 * 
 */
public class CreateWorkflowAction extends ItemAction
{
	/**
	 * perform action
	 * 
	 * @param event
	 */
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final ItemEditorContext ctx = getEditorContext(event);
		final Item item = getItem(event);
		if (item == null)
		{
			return new ActionResult(1, false, false);
		}

		if (!canChange(item))
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("message.workflowaction.cannotchangetype"),
					false, true);
		}

		final WorkflowTemplate template = (WorkflowTemplate) item;

		// The cast relies on the wizard registered under this type code being a
		// CreateWorkflowWizard.
		final CreateWorkflowWizard wizard = (CreateWorkflowWizard) HMCManager.getInstance().createWizard(
				GeneratedSyvadorConstants.TC.CREATEWORKFLOWWIZARD);
		wizard.initialize(template);
		final WizardEditorContext wizardContext = (WizardEditorContext) ctx.openItem(wizard, true);

		// When no wizard context comes back there are no fields to reload; both paths return null.
		if (wizardContext == null)
		{
			return null;
		}
		wizardContext.reloadAllFields();

		return null;

	}
}
