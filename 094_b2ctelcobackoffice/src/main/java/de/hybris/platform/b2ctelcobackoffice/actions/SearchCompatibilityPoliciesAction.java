/*
 * Takes a single product offering from the action data and asks the policy engine for
 * compatibility policies with action type SELECT or AUTOPICK. The engine evaluates them for that
 * offering at quantity 1 in the offering's own catalog version. The policy of every evaluation
 * result is collected into a list and sent to the "finderOutput" socket. When no offering is
 * given, nothing is sent and "error" is returned; otherwise the result is "success".
 */
package de.hybris.platform.b2ctelcobackoffice.actions;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;

import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyEngine;
import de.hybris.platform.b2ctelcoservices.compatibility.data.RuleEvaluationResult;
import de.hybris.platform.b2ctelcoservices.compatibility.data.TmaPolicyContext;
import de.hybris.platform.b2ctelcoservices.compatibility.impl.TmaPolicyContextBuilder;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityPolicyActionType;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

public class SearchCompatibilityPoliciesAction extends AbstractComponentWidgetAdapterAware
		implements CockpitAction<Object, Object>
{
	/**
	 * Despite the constant's name, its value is the finder output socket that receives the policy
	 * list.
	 */
	private static final String SOCKET_OUT_CURRENT_PRINCIPAL = "finderOutput";

	@Resource
	private TmaPolicyEngine tmaPolicyEngine;

	@Override
	public ActionResult<Object> perform(final ActionContext<Object> ctx)
	{
		final TmaProductOfferingModel product = (TmaProductOfferingModel) ctx.getData();
		final List<TmaCompatibilityPolicyModel> compatiblitypolicies = new ArrayList<>();
		// Checked before the context is built, because building it reads the offering's catalog
		// version.
		if (product == null)
		{
			return new ActionResult("error");
		}
		// A one-offering context with quantity 1 makes the engine judge the offering as if exactly
		// one unit of it were chosen.
		final TmaPolicyContext context = TmaPolicyContextBuilder.newPolicyContextBuilder()
				.withProductOfferings(Arrays.asList(new TmaProductOfferingModel[]
				{ product })).withQuantity(1).withCatalogVersion(product.getCatalogVersion()).build();
		// The engine gets a single-element context list and a set holding the two action types
		// SELECT and AUTOPICK.
		final Set<RuleEvaluationResult> getRuleEvaluationResults = getTmaPolicyEngine()
				.findPolicies(Arrays.asList(new TmaPolicyContext[] { context }), Stream.of(new TmaCompatibilityPolicyActionType[]
				{ TmaCompatibilityPolicyActionType.SELECT, TmaCompatibilityPolicyActionType.AUTOPICK })
						.collect(Collectors.toCollection(HashSet::new)));
		// Results come from a Set, so the list follows the set's iteration order. A policy carried
		// by two different results is added twice.
		getRuleEvaluationResults.forEach(ruleEvaluationResult ->
		{
			compatiblitypolicies.add(ruleEvaluationResult.getPolicy());
		});
		// An empty list is still sent when no policy matches.
		sendOutput(SOCKET_OUT_CURRENT_PRINCIPAL, compatiblitypolicies);
		return new ActionResult("success");
	}



	public TmaPolicyEngine getTmaPolicyEngine()
	{
		return tmaPolicyEngine;
	}

}
