/*
 * Forwards the action data unchanged to the "policyContext" socket and returns "success". Only a
 * null action context yields "error"; null data is still sent.
 */
package de.hybris.platform.b2ctelcobackoffice.actions;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;

public class SearchPolicyContextAction extends AbstractComponentWidgetAdapterAware
		implements CockpitAction<Object, Object>
{
	private static final String SOCKET_OUT_CURRENT_PRINCIPAL = "policyContext";


	@Override
	public ActionResult<Object> perform(final ActionContext<Object> ctx)
	{
		if (ctx == null)
		{
			return new ActionResult("error");
		}
		sendOutput(SOCKET_OUT_CURRENT_PRINCIPAL, ctx.getData());
		return new ActionResult("success");
	}
}
