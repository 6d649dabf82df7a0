/*
 * Runs on one selected consignment: perform passes the consignment and the whole action context to
 * PrintShippingLabelService, hands the returned output to the inherited evaluateScript, and
 * returns a success result carrying that consignment.
 */
package de.hybris.platform.warehousingbackoffice.actions.print;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.warehousingbackoffice.services.printshippinglabel.PrintShippingLabelService;

import javax.annotation.Resource;


/**
 * Gives the consignment a tracking id and opens its shipping label in a browser window to print.
 */
public class PrintShippingLabelAction extends AbstractPrintLabelAction
{
	@Resource
	private PrintShippingLabelService printShippingLabelService;

	@Override
	public ActionResult<ConsignmentModel> perform(final ActionContext<ConsignmentModel> actionContext)
	{
		evaluateScript(printShippingLabelService.printShippingLabel(actionContext.getData(), actionContext));
		return new ActionResult<>(ActionResult.SUCCESS, actionContext.getData());
	}

	@Override
	public boolean canPerform(final ActionContext<ConsignmentModel> actionContext)
	{
		// Enabled only when a consignment is selected; perform calls the service with the data as
		// it stands, without a null check.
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
		// Returns null because needsConfirmation returns false, so the action never asks for
		// confirmation.
		return null;
	}
}
