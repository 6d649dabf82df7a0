/*
 * Finds the checklist policies that apply to a selected product offering and sends them to another
 * widget. It builds a policy context holding that single offering, with quantity 1 and the
 * offering's catalog version. It asks the policy engine only for CHECKLIST policies. The policies
 * of the results go out as a list on an output socket.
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

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

/**
 * Action for searching the checklist policies of a product offering
 */
public class SearchChecklistPoliciesAction extends AbstractComponentWidgetAdapterAware implements CockpitAction<Object, Object> {

    /**
     * Output socket on which the found policies are sent.
     */
    private static final String SOCKET_OUT_CURRENT_PRINCIPAL = "finderOutput";

    @Resource
    private TmaPolicyEngine tmaPolicyEngine;

    @Override
    public ActionResult<Object> perform(final ActionContext<Object> ctx) {
        final TmaProductOfferingModel productOffering = (TmaProductOfferingModel) ctx.getData();

        // No offering selected: ERROR is returned and nothing is sent.
        if (productOffering == null) {
            return new ActionResult<>(ActionResult.ERROR);
        }

        final TmaPolicyContext context = TmaPolicyContextBuilder.newPolicyContextBuilder()
                .withProductOfferings(Arrays.asList(productOffering)).withQuantity(1)
                .withCatalogVersion(productOffering.getCatalogVersion()).build();

        // The action-type set holds only CHECKLIST, so policies with any other action type are not
        // returned.
        final Set<RuleEvaluationResult> ruleEvaluationResults =
                getTmaPolicyEngine().findPolicies(
                        Arrays.asList(context),
                        Stream.of(TmaCompatibilityPolicyActionType.CHECKLIST).collect(Collectors.toCollection(HashSet::new)));

        // A policy referenced by more than one result appears once for each result, in the set's
        // iteration order.
        final List<TmaCompatibilityPolicyModel> checklistActionPolicies = ruleEvaluationResults.stream().map(RuleEvaluationResult::getPolicy).collect(Collectors.toList());

        // An empty list is still sent, and the action still reports SUCCESS.
        sendOutput(SOCKET_OUT_CURRENT_PRINCIPAL, checklistActionPolicies);

        return new ActionResult<>(ActionResult.SUCCESS);
    }

    protected TmaPolicyEngine getTmaPolicyEngine() {
        return tmaPolicyEngine;
    }
}
