/*
 * Runs on one selected consignment: perform gets the pick slip output from PrintPickListService
 * for the consignment and context, passes it to the inherited evaluateScript, and reports success
 * with the consignment as the result.
 */
package de.hybris.platform.warehousingbackoffice.actions.print;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.warehousingbackoffice.services.printpicklist.PrintPickListService;

import javax.annotation.Resource;


/**
 * Opens the pick slip of the consignment in a browser window to print.
 */
public class PrintPickListAction extends AbstractPrintLabelAction
{
	@Resource
	private PrintPickListService printPickListService;

	@Override
	public ActionResult<ConsignmentModel> perform(final ActionContext<ConsignmentModel> actionContext)
	{
		evaluateScript(printPickListService.printPickList(actionContext.getData(), actionContext));
		return new ActionResult<>(ActionResult.SUCCESS, actionContext.getData());
	}

	@Override
	public boolean canPerform(final ActionContext<ConsignmentModel> actionContext)
	{
		// The action needs a consignment, since perform passes the data to the service without
		// checking for null.
		return actionContext.getData() != null;
	}

	@Override
	public boolean needsConfirmation(final ActionContext<ConsignmentModel> actionContext)
	{
		return false;
	}

	@Override
	public String getConfirmationMessage(final ActionContext<ConsignmentModel> actionContext)
	{
		// No message is needed because needsConfirmation always answers false.
		return null;
	}
}
