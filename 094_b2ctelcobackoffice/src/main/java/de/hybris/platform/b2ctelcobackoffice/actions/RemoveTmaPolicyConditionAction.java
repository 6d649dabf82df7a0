/*
 * Removes the condition of the selected tree item. When the node has a parent node, the condition
 * is removed from that parent composite condition and from the node model. When it has none, the
 * condition is removed from the compatibility policy that is the parent widget model's current
 * object, and the Treeitem component is removed directly. Each path ends with a success notice.
 * Only nested conditions ask for confirmation, with a message that lists every policy containing
 * the condition.
 */
package de.hybris.platform.b2ctelcobackoffice.actions;

import com.calvitro.backoffice.widgets.notificationarea.NotificationService;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.core.impl.DefaultWidgetModel;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;
import com.calvitro.cockpitng.labels.LabelService;

import de.hybris.platform.b2ctelcobackoffice.tree.TmaPoConditionTreeNode;
import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyService;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;

import java.util.Set;

import javax.annotation.Resource;

import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Treeitem;

/**
 * Remove TmaPolicyCondition from the compatibility policy or from the tree branch
 */
public class RemoveTmaPolicyConditionAction extends AbstractComponentWidgetAdapterAware implements CockpitAction<Object, Object> {

    private static final String NOTIFICATION_AREA = "b2ctelcobackoffice-policyConditionsStructure";
    private static final String EVENT_TYPE = "Remove";
    private static final String PARENT_WIDGET_MODEL = "parentWidgetModel";
    private static final String CURRENT_OBJECT = "currentObject";
    private static final String CONFIRMATION_MESSAGE = "backoffice.removeTmaPolicyConditionAction.confirmationMessage";
    private static final String AFFECTED_CONDITIONS = "backoffice.removeTmaPolicyConditionAction.affectedPolicies";
    private static final String LINE_DOT = " \u2022 ";

    @Resource
    private LabelService labelService;

    @Resource
    private NotificationService notificationService;

    @Resource
    private TmaPolicyService tmaPolicyService;

    @Override
    public ActionResult<Object> perform(final ActionContext<Object> actionContext) {
        final Treeitem treeitem = (Treeitem) actionContext.getData();
        final TmaPoConditionTreeNode treeNode = (TmaPoConditionTreeNode) treeitem.getValue();
        final TmaPolicyConditionModel selectedCondition = (TmaPolicyConditionModel) treeNode.getData();
        // A null parent node means the condition sits directly under the policy rather than inside
        // a composite condition.
        final TmaPoConditionTreeNode parentTreeNode = (TmaPoConditionTreeNode) treeNode.getParent();

        if (parentTreeNode != null) {
            // The parent node's data must be a composite condition for this cast to hold.
            getTmaPolicyService().removeCondition(
                    (TmaCompositePolicyConditionModel) parentTreeNode.getData(), selectedCondition);
            // Removing from the node model keeps the tree in step with the removed condition.
            parentTreeNode.remove(treeNode);

            getNotificationService().notifyUser(NOTIFICATION_AREA, EVENT_TYPE,
                    NotificationEvent.Level.SUCCESS, getLabelService().getObjectLabel(selectedCondition), getLabelService().getObjectLabel(parentTreeNode.getData()));
        } else {
            final TmaCompatibilityPolicyModel currentPolicy = (TmaCompatibilityPolicyModel) ((DefaultWidgetModel) actionContext.getParameter(PARENT_WIDGET_MODEL)).get(CURRENT_OBJECT);

            getTmaPolicyService().removeCondition(currentPolicy, selectedCondition);
            // With no parent node there is no node model to update, so the Treeitem component
            // itself is detached.
            treeitem.getParent().removeChild(treeitem);

            getNotificationService().notifyUser(NOTIFICATION_AREA, EVENT_TYPE,
                    NotificationEvent.Level.SUCCESS, getLabelService().getObjectLabel(selectedCondition), getLabelService().getObjectLabel(currentPolicy));
        }

        return new ActionResult<>(ActionResult.SUCCESS);
    }

    @Override
    public boolean needsConfirmation(final ActionContext<Object> ctx) {
        final Treeitem treeitem = (Treeitem) ctx.getData();
        final TmaPoConditionTreeNode treeNode = (TmaPoConditionTreeNode) treeitem.getValue();
        final TmaPoConditionTreeNode parentTreeNode = (TmaPoConditionTreeNode) treeNode.getParent();

        // Nested removals ask for confirmation; top-level removals go ahead without it.
        if (parentTreeNode != null) {
            return true;
        }
        return false;
    }

    @Override
    public String getConfirmationMessage(final ActionContext<Object> ctx) {
        final Treeitem treeitem = (Treeitem) ctx.getData();
        final TmaPoConditionTreeNode treeNode = (TmaPoConditionTreeNode) treeitem.getValue();
        final TmaPolicyConditionModel conditionModel = (TmaPolicyConditionModel) treeNode.getData();
        // Unlike the add action there is no empty check, so with no policies the message is the
        // header, two blank lines, then the confirmation text.
        final StringBuilder confirmationMessage = new StringBuilder(Labels.getLabel((AFFECTED_CONDITIONS)));
        confirmationMessage.append(System.lineSeparator());
        final Set<TmaCompatibilityPolicyModel> belongingPolicies = getTmaPolicyService().getAllPolicies(conditionModel);

        for (final TmaCompatibilityPolicyModel policyModel : belongingPolicies) {
            confirmationMessage.append(System.lineSeparator()).append(LINE_DOT).append(getLabelService().getObjectLabel(policyModel));
        }

        confirmationMessage.append(System.lineSeparator());
        confirmationMessage.append(System.lineSeparator());
        confirmationMessage.append(Labels.getLabel(CONFIRMATION_MESSAGE));
        return confirmationMessage.toString();
    }

    protected LabelService getLabelService() {
        return labelService;
    }

    protected NotificationService getNotificationService() {
        return notificationService;
    }

    protected TmaPolicyService getTmaPolicyService() {
        return tmaPolicyService;
    }
}
