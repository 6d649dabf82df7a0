/*
 * Takes a customer from the action data and first forwards it to the "eligibilitycontext" socket.
 * It then has the eligibility context service update that customer's eligibility contexts. Finally
 * it publishes an "objectsUpdated" event for the customer so that listeners can react to the
 * change. It always returns "success".
 */
package de.hybris.platform.b2ctelcobackoffice.actions.refresh;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.core.events.impl.DefaultCockpitEvent;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;

import de.hybris.platform.b2ctelcoservices.compatibility.eligibility.TmaEligibilityContextService;
import de.hybris.platform.core.model.user.CustomerModel;

import javax.annotation.Resource;

public class RefreshEligibilityContextAction extends AbstractComponentWidgetAdapterAware
		implements CockpitAction<Object, Object>
{
	private static final String REFRESH_ELIGIBILITY_CONTEXT_OUTPUT_SOCKET_NAME = "eligibilitycontext";

	@Resource
	private TmaEligibilityContextService tmaEligibilityContextService;
	@Resource
	private CockpitEventQueue cockpitEventQueue;

	@Override
	public ActionResult<Object> perform(final ActionContext<Object> ctx)
	{
		// The output goes out before the update runs, so receivers get the customer before its
		// contexts are recomputed.
		sendOutput(REFRESH_ELIGIBILITY_CONTEXT_OUTPUT_SOCKET_NAME, ctx.getData());
		final CustomerModel currentUser = (CustomerModel) ctx.getData();
		// The first argument is always true here; its meaning is defined by the service.
		getTmaEligibilityContextService().updateEligibilityContextsByCustomer(true, currentUser);
		final DefaultCockpitEvent event = new DefaultCockpitEvent("objectsUpdated", currentUser, null);
		// The field is used directly rather than through the getter, so overriding
		// getCockpitEventQueue does not change which queue gets this event.
		cockpitEventQueue.publishEvent(event);
		return new ActionResult("success");
	}

	protected TmaEligibilityContextService getTmaEligibilityContextService()
	{
		return tmaEligibilityContextService;
	}

	protected CockpitEventQueue getCockpitEventQueue()
	{
		return cockpitEventQueue;
	}
}
