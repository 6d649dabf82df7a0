/*
 * Takes a customer from the action data and asks the eligibility policy engine which compatibility
 * policies apply to that customer. It sends those policies as a list to the "finderOutput" socket.
 * A missing customer yields "error" and sends nothing.
 */
package de.hybris.platform.b2ctelcobackoffice.actions;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;

import de.hybris.platform.b2ctelcoservices.compatibility.eligibility.TmaEligibilityPolicyEngine;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.core.model.user.CustomerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

public class SearchEligiblePoliciesAction extends AbstractComponentWidgetAdapterAware
		implements CockpitAction<Object, Object>
{
	private static final String SOCKET_OUT_CURRENT_PRINCIPAL = "finderOutput";

	@Resource
	private TmaEligibilityPolicyEngine tmaEligibilityPolicyEngine;

	@Override
	public ActionResult<Object> perform(final ActionContext<Object> ctx)
	{

		final CustomerModel customer = (CustomerModel) ctx.getData();
		if (customer == null)
		{
			return new ActionResult("error");
		}
		final Set<TmaCompatibilityPolicyModel> compatiblityPolicy = getTmaEligibilityPolicyEngine()
				.getApplicableEligibilityPolicies(customer);
		// The set is copied into a list so this socket carries a List, as in the compatibility
		// search; element order follows the set's iteration.
		final List<TmaCompatibilityPolicyModel> compatiblitypolicylist = new ArrayList<>(compatiblityPolicy);
		sendOutput(SOCKET_OUT_CURRENT_PRINCIPAL, compatiblitypolicylist);
		return new ActionResult("success");
	}

	protected TmaEligibilityPolicyEngine getTmaEligibilityPolicyEngine()
	{
		return tmaEligibilityPolicyEngine;
	}

}
