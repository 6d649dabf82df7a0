/*
 * Forwards the action context's data, unchanged, to the selectedProcess output socket and reports
 * success; canPerform always returns true, so the action can run on any context, and it never asks
 * for confirmation, so no confirmation message is supplied.
 */
package de.hybris.platform.bpmnbackoffice.actions;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;

public class OpenBPMNAction extends AbstractComponentWidgetAdapterAware implements CockpitAction<Object, Object>
{
	private static final String SELECTED_PROCESS_OUTPUT_SOCKET = "selectedProcess";

	@Override
	public ActionResult<Object> perform(ActionContext<Object> ctx)
	{
		final ActionResult<Object> result = new ActionResult<>(ActionResult.SUCCESS);
		result.setData(ctx.getData());
		// The same object stored as the result data is sent, so the socket receiver and the caller
		// of perform see one value.
		sendOutput(SELECTED_PROCESS_OUTPUT_SOCKET, result.getData());
		return result;
	}

	@Override
	public boolean canPerform(ActionContext<Object> ctx)
	{
		return true;
	}

	@Override
	public boolean needsConfirmation(ActionContext<Object> ctx)
	{
		return false;
	}

	@Override
	public String getConfirmationMessage(ActionContext<Object> ctx)
	{
		return null;
	}
}
