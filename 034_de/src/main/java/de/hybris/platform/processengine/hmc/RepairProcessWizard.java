/*
 * Lets a user restart a business process at a chosen node. initialize fills the
 * availableProcessStates field with the sorted node IDs of the selected process's definition, and
 * leaves only the start and close buttons usable. start then requires exactly one selected ID and
 * hands it, with the process, to performRepair. performRepair converts the item to a model and
 * calls restartProcess. Services come from the registry's Spring application context, looked up by
 * bean name on each call.
 */
package de.hybris.platform.processengine.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.processengine.BusinessProcessService;
import de.hybris.platform.processengine.definition.ProcessDefinition;
import de.hybris.platform.processengine.definition.ProcessDefinitionFactory;
import de.hybris.platform.processengine.jalo.BusinessProcess;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class RepairProcessWizard extends GeneratedRepairProcessWizard
{
	private static final Logger LOG = Logger.getLogger(RepairProcessWizard.class.getName());

	/**
	 * Tab id made current when the wizard opens, where the state list is shown.
	 */
	public static final String TAB1 = "tab.repairprocesswizard.stateselection";

	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		// The list is rebuilt on every initialize from the process definition, so it reflects the
		// definition's current node IDs; it is set before reloadField so the reload shows the new
		// values.
		setAvailableProcessStates(calcluateAvailableStates(getSelectedProcess()));

		ctx.reloadField("availableProcessStates");
		ctx.setCurrentTab(TAB1);
		// Back and next are hidden because the wizard has a single step; the user either starts
		// the repair or closes.
		ctx.hideButton("back_button");
		ctx.hideButton("next_button");
		ctx.enableButton("wizard.footer.close");
		ctx.enableButton("start_button");
	}

	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		final List<String> selectedStates = ctx.getSelectedValues("availableProcessStates");
		// Null and empty selections are treated alike, and the next branch rejects a
		// multi-selection, so only a single node ID ever reaches performRepair.
		if (selectedStates == null || selectedStates.isEmpty())
		{
			ctx.showError("availableProcessStates",
					Localization.getLocalizedString("exception.repairprocesswizard.nostateselected"));
		}
		else if (selectedStates.size() > 1)
		{
			ctx.showError("availableProcessStates",
					Localization.getLocalizedString("exception.repairprocesswizard.tomanystates"));
		}
		else
		{
			// The one selected ID is the node the process is restarted at.
			if (performRepair(getSelectedProcess(), selectedStates.get(0)))
			{
				ctx.showSummaryTab(Localization.getLocalizedString("repairprocesswizard.success",
						new Object[]
						{ getSelectedProcess().getCode() }));
			}
			else
			{
				ctx.showErrorMessage(Localization.getLocalizedString("exception.repairprocesswizard.failure"));
			}
		}
	}

	/**
	 * Restarts the given process at the given node.
	 *
	 * @return true if repair was performed
	 */
	protected boolean performRepair(final BusinessProcess processItem, final String nodeId)
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final BusinessProcessService businessProcessService = (BusinessProcessService) Registry.getApplicationContext().getBean(
				"businessProcessService");

		// The service works on models, so the item is converted first; the method returns true
		// whenever restartProcess returns without throwing.
		final BusinessProcessModel process = (BusinessProcessModel) modelService.toModelLayer(processItem);
		businessProcessService.restartProcess(process, nodeId);

		return true;
	}

	protected List<String> calcluateAvailableStates(final BusinessProcess process)
	{
		final String processDefinitionName = process.getProcessDefinitionName();
		final ProcessDefinitionFactory processDefinitionFactory = (ProcessDefinitionFactory) Registry.getApplicationContext()
				.getBean("processDefinitionFactory");
		final ProcessDefinition processDefinition = processDefinitionFactory.getProcessDefinition(processDefinitionName);
		// Copying into a new list means the sort reorders only this copy. Sorting is natural
		// String order, so waitForPayment, checkOrder and Archive come out as Archive, checkOrder,
		// waitForPayment, with capitals first.
		final List<String> ids = new ArrayList(processDefinition.getNodeIds());
		Collections.sort(ids);
		return ids;
	}

}
