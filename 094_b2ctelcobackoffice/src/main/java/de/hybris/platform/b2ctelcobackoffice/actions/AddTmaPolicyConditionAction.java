/*
 * Starts adding policy conditions in one of two scopes, chosen by the action data. Null data means
 * the whole compatibility policy, read from the parent widget model. A Treeitem means a branch of
 * the condition tree. Either way perform registers a listener and then sends a multi-select search
 * context for policy conditions. The matching onSelectedReferences overload adds each returned
 * condition through the policy service. The policy scope refreshes the widget slot, and the branch
 * scope appends child tree nodes. Only the branch scope asks for confirmation, and its message
 * lists every policy that contains the branch's condition.
 */
package de.hybris.platform.b2ctelcobackoffice.actions;

import com.calvitro.backoffice.widgets.notificationarea.NotificationService;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.core.impl.DefaultWidgetModel;
import com.calvitro.cockpitng.data.TypeAwareSelectionContext;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;
import com.calvitro.cockpitng.labels.LabelService;

import de.hybris.platform.b2ctelcobackoffice.tree.TmaPoConditionTreeNode;
import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyService;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Treeitem;

/**
 * This action adds a new TmaPolicyCondition to the scope - can be either a tree branch or a whole compatibility policy
 */
public class AddTmaPolicyConditionAction extends AbstractComponentWidgetAdapterAware implements CockpitAction<Object, Object> {

    private static final String SOCKET_IN_REFERENCE_SELECTED = "selectedReferences";
    private static final String SOCKET_OUT_SEARCH_CONTEXT = "referenceSearchCtx";
    private static final String NOTIFICATION_AREA = "b2ctelcobackoffice-policyConditionsStructure";
    private static final String EVENT_TYPE = "Add";
    /**
     * Label keys, resolved through ZK Labels, for the confirmation message's header and closing
     * text.
     */
    private static final String AFFECTED_CONDITIONS_MESSAGE = "backoffice.addTmaPolicyConditionAction.affectedPolicies";
    private static final String CONFIRMATION_MESSAGE = "backoffice.addTmaPolicyConditionAction.confirmationMessage";
    private static final String PARENT_WIDGET_MODEL = "parentWidgetModel";
    private static final String CURRENT_OBJECT = "currentObject";
    /**
     * Bullet prefix put before each policy label in the confirmation message.
     */
    private static final String LINE_DOT = " \u2022 ";

    @Resource
    private LabelService labelService;

    @Resource
    private NotificationService notificationService;

    @Resource
    private TmaPolicyService tmaPolicyService;

    @Override
    public ActionResult<Object> perform(final ActionContext<Object> actionContext) {
        if (actionContext.getData() == null) {
            // Policy scope: the policy is the parent widget model's current object and must be a
            // TmaCompatibilityPolicyModel.
            final TmaCompatibilityPolicyModel currentPolicy = (TmaCompatibilityPolicyModel) ((DefaultWidgetModel) actionContext.getParameter(PARENT_WIDGET_MODEL)).get(CURRENT_OBJECT);
            // The widget instance manager is captured so that the listener can refresh the editor
            // view after each add.
            final WidgetInstanceManager widgetInstanceManager = (WidgetInstanceManager) actionContext.getParameter("widgetInstanceManager");

            addSocketInputEventListener(SOCKET_IN_REFERENCE_SELECTED,
                    evt -> onSelectedReferences((List) evt.getData(), currentPolicy, widgetInstanceManager));
        }

        // Data that is neither null nor a Treeitem registers no listener, yet the search context
        // below is still sent.
        if (actionContext.getData() instanceof Treeitem) {
            final Treeitem treeitem = (Treeitem) actionContext.getData();
            final TmaPoConditionTreeNode treeNode = (TmaPoConditionTreeNode) treeitem.getValue();

            // A tree item with no node returns ERROR before any listener is registered or any
            // search is sent.
            if (treeNode == null) {
                return new ActionResult<>(ActionResult.ERROR);
            }

            addSocketInputEventListener(SOCKET_IN_REFERENCE_SELECTED,
                    evt -> onSelectedReferences((List) evt.getData(), treeitem));
        }

        // No source object and an empty initial selection; the search is limited to
        // TmaPolicyCondition and allows several picks.
        final TypeAwareSelectionContext typeAwareSelectionContext = new TypeAwareSelectionContext(null, Collections.emptyList());
        typeAwareSelectionContext.setTypeCode("TmaPolicyCondition");
        typeAwareSelectionContext.setMultiSelect(true);

        sendOutput(SOCKET_OUT_SEARCH_CONTEXT, typeAwareSelectionContext);

        return new ActionResult<>(ActionResult.SUCCESS);
    }

    /**
     * Adds selected conditions to the compatibility policy
     *
     * @param selectedConditionReferences selected conditions
     * @param policy                      compatibility policy receiving the conditions
     * @param widgetInstanceManager       used to refresh the widget view
     */
    protected void  onSelectedReferences(final List<TmaPolicyConditionModel> selectedConditionReferences, final TmaCompatibilityPolicyModel policy,
                                          final WidgetInstanceManager widgetInstanceManager) {


        // This overload has no empty check; an empty list simply runs zero times and shows no
        // notice.
        for (final TmaPolicyConditionModel selectedItem : selectedConditionReferences) {
            getTmaPolicyService().addNewCondition(policy, selectedItem);

            // The view is refreshed once for each added condition, not once at the end.
            widgetInstanceManager.getWidgetslot().updateView();

            getNotificationService().notifyUser(NOTIFICATION_AREA, EVENT_TYPE, NotificationEvent.Level.SUCCESS, getLabelService().getObjectLabel(selectedItem),
                    getLabelService().getObjectLabel(policy));
        }
    }

    /**
     * (TREE ITEM) Adds selected conditions to the tree branch
     *
     * @param selectedConditionReferences selected conditions
     * @param treeitem               selected tree item
     */
    protected void onSelectedReferences(final List<TmaPolicyConditionModel> selectedConditionReferences, final Treeitem treeitem) {

        // An empty selection leaves the branch unchanged and shows no notice.
        if (selectedConditionReferences.isEmpty()) {
            return;
        }

        final TmaPoConditionTreeNode parentNode = (TmaPoConditionTreeNode) treeitem.getValue();
        final TmaPolicyConditionModel parentCondition = (TmaPolicyConditionModel) parentNode.getData();

        // Only composite conditions can hold children. Any other parent gets a failure notice and
        // nothing is added, and both label arguments come from the same object.
        if (!(parentCondition instanceof TmaCompositePolicyConditionModel)) {
            getNotificationService().notifyUser(NOTIFICATION_AREA, EVENT_TYPE, NotificationEvent.Level.FAILURE,
                    getLabelService().getObjectLabel(parentCondition),
                    getLabelService().getObjectLabel(parentNode.getData()));
            return;
        }

        for (final TmaPolicyConditionModel selectedItem : selectedConditionReferences) {
            // The service updates the model first, then a new node is appended so the branch shows
            // the condition without a reload.
            getTmaPolicyService().addNewCondition((TmaCompositePolicyConditionModel) parentCondition, selectedItem);
            parentNode.add(new TmaPoConditionTreeNode(selectedItem));

            getNotificationService().notifyUser(NOTIFICATION_AREA, EVENT_TYPE, NotificationEvent.Level.SUCCESS, getLabelService().getObjectLabel(selectedItem),
                    getLabelService().getObjectLabel(parentCondition));
        }
    }

    @Override
    public boolean needsConfirmation(final ActionContext<Object> ctx) {
        // Confirmation is asked only in the branch scope; getConfirmationMessage casts the data to
        // a Treeitem, so it applies only there.
        if (ctx.getData() != null) {
            return true;
        }
        return false;
    }

    @Override
    public String getConfirmationMessage(final ActionContext<Object> ctx) {
        final Treeitem treeitem = (Treeitem) ctx.getData();
        final TmaPoConditionTreeNode treeNode = (TmaPoConditionTreeNode) treeitem.getValue();
        final TmaPolicyConditionModel conditionModel = (TmaPolicyConditionModel) treeNode.getData();
        final Set<TmaCompatibilityPolicyModel> belongingPolicies = getTmaPolicyService().getAllPolicies(conditionModel);

        // A condition that belongs to no policy gets an empty confirmation message.
        if (belongingPolicies.isEmpty()) {
            return "";
        }

        // For policies A and B the message reads: header, blank line, " • A", " • B", blank line,
        // confirmation text.
        final StringBuilder confirmationMessage = new StringBuilder(Labels.getLabel((AFFECTED_CONDITIONS_MESSAGE)));
        confirmationMessage.append(System.lineSeparator());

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

    public TmaPolicyService getTmaPolicyService() {
        return tmaPolicyService;
    }
}
