/*
 * Renders one row of the backoffice policy-condition tree for each TmaPoConditionTreeNode it is
 * given, either by a ZK Tree or by a caller that builds a Treeitem itself. Each row has four
 * columns: a label, an operator, an add action and a remove action. Only composite conditions fill
 * the operator and add columns. The operator select box sends any change through a confirmation
 * dialog that lists the compatibility policies using the condition, and the new evaluator type is
 * saved only on YES. The widget instance manager must be set before render is called, because
 * every action component is built from it and cast to DefaultWidgetInstanceManager.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.backoffice.widgets.notificationarea.NotificationService;
import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.util.MessageboxUtils;

import de.hybris.platform.b2ctelcobackoffice.tree.TmaPoConditionTreeNode;
import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyService;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityConditionEvaluatorType;
import de.hybris.platform.b2ctelcoservices.model.TmaAtomicPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.List;
import java.util.Set;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Selectbox;
import org.zkoss.zul.Treecell;
import org.zkoss.zul.Treeitem;
import org.zkoss.zul.TreeitemRenderer;
import org.zkoss.zul.Treerow;

/**
 * Renderer for policy conditions hierarchical tree. It rendes label for condition and actions: add sub condition,
 * delete condition.
 */
public class TmaPolicyConditionTreeNodeRenderer implements TreeitemRenderer<TmaPoConditionTreeNode>
{
    /**
     * Action ids resolved by the cockpit action framework; the add id is the same string the
     * section renderer uses for its own add-condition action.
     */
    private static final String ADD_CHILD_CONDITION_ACTION_ID = "de.hybris.platform.b2ctelcobackoffice.action.addpolicycondition";
    private static final String REMOVE_CHILD_CONDITION_ACTION_ID = "de.hybris.platform.b2ctelcobackoffice.action.removepolicycondition";
    private static final String CHANGE_OPERATOR_TITLE = "backoffice.policyConditionsStructure.changeOperator.title";
    private static final String Z_MESSAGEBOX_ICON_Z_MESSAGEBOX_QUESTION = "z-messagebox-icon z-messagebox-question";
    private static final String AFFECTED_CONDITIONS_MESSAGE = "backoffice.policyConditionsStructure.changeOperator.affectedPolicies";
    private static final String CONFIRMATION_MESSAGE = "backoffice.policyConditionsStructure.changeOperator.message";
    private static final String FIRST_COLUMN_CLASS = "conditions-tree-first-column";
    private static final String SECOND_COLUMN_CLASS = "conditions-tree-second-column";
    private static final String THIRD_COLUMN_CLASS = "conditions-tree-third-column";
    private static final String FOURTH_COLUMN_CLASS = "conditions-tree-fourth-column";
    /**
     * Prefix placed before each affected policy label in the confirmation message, with a space on
     * each side.
     */
    private static final String LINE_DOT = " \u00e2\u20ac\u00a2 ";

    /**
     * Injected through the public setters; render and its helpers use them without null checks.
     */
    private LabelService labelService;
    private ModelService modelService;
    private EnumerationService enumerationService;
    private NotificationService notificationService;
    private TmaPolicyConditionStatementValueRenderer conditionStatementValueRenderer;
    private WidgetInstanceManager widgetInstanceManager;
    private TypeService typeService;
    private TmaPolicyService tmaPolicyService;

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.zkoss.zul.TreeitemRenderer#render(org.zkoss.zul.Treeitem, java.lang.Object, int)
     */
    @Override
    public void render(final Treeitem treeitem, final TmaPoConditionTreeNode treeNode, final int i)
            throws Exception
    {
        // The node's data decides the layout: composite conditions get an operator selector and an
        // add action, and every other condition gets only a label and a remove action.
        final TmaPolicyConditionModel conditionModel = treeNode.getData();
        // Stores the node on the item so that components given this Treeitem, such as the actions
        // built below, can reach the node and its condition.
        treeitem.setValue(treeNode);

        // Drag and drop is turned off for every row rendered here.
        treeitem.setDraggable("false");
        treeitem.setDroppable("false");

        // A Treeitem may already carry a row; that row is reused and cells are added to it, and a
        // new row is created only when none exists.
        Treerow row = treeitem.getTreerow();
        if (row == null)
        {
            row = new Treerow();
            row.setParent(treeitem);
        }

        final Treecell firstCell = new Treecell();
        firstCell.appendChild(new Label(getConditionLabel(conditionModel)));
        firstCell.setSclass(FIRST_COLUMN_CLASS);
        firstCell.setParent(row);

        // The operator and add cells are created for every condition, even when they stay empty,
        // so the remove cell always lands in the fourth column and rows line up.
        final Treecell operatorCell = new Treecell();
        operatorCell.setSclass(SECOND_COLUMN_CLASS);
        operatorCell.setParent(row);

        final Treecell addActionCell = new Treecell();
        addActionCell.setSclass(THIRD_COLUMN_CLASS);
        addActionCell.setParent(row);

        if (conditionModel instanceof TmaCompositePolicyConditionModel)
        {
            final Selectbox operatorSelection = new Selectbox();
            // All evaluator types are offered; the one stored on the composite condition is
            // preselected by adding it to the model's selection when the loop reaches it.
            final List<TmaCompatibilityConditionEvaluatorType> enumValues = getEnumerationService()
                    .getEnumerationValues(TmaCompatibilityConditionEvaluatorType.class);
            final ListModelList<TmaCompatibilityConditionEvaluatorType> operatorValueCodes = new ListModelList<>();

            for (final TmaCompatibilityConditionEvaluatorType operator : enumValues)
            {
                operatorValueCodes.add(operator);
                if (((TmaCompositePolicyConditionModel)conditionModel).getConditionsEvaluatorType().equals(operator))
                {
                    operatorValueCodes.addToSelection(operator);
                }
            }

            operatorSelection.setModel(operatorValueCodes);
            // The listener does not apply the choice directly; it opens a confirmation dialog and
            // saves only on YES.
            operatorSelection
                    .addEventListener(Events.ON_SELECT,
                            selectConditionOperator((TmaCompositePolicyConditionModel)conditionModel));
            operatorCell.appendChild(operatorSelection);
            final Div actionsComponent = new Div();

            // The add action gets this Treeitem as its context data, which ties it to this node.
            actionsComponent.appendChild(createActionComponent(treeitem, ADD_CHILD_CONDITION_ACTION_ID));

            addActionCell.appendChild(actionsComponent);
        }

        // Every condition, atomic or composite, gets a remove action bound to its own Treeitem.
        final Div removeComponent = new Div();
        removeComponent.appendChild(createActionComponent(treeitem, REMOVE_CHILD_CONDITION_ACTION_ID));
        final Treecell removeCellAction = new Treecell();
        removeCellAction.setSclass(FOURTH_COLUMN_CLASS);
        removeCellAction.setParent(row);
        removeCellAction.appendChild(removeComponent);
    }

    /**
     * get Tree Node label
     *
     * @param conditionModel
     * @return label
     */
    protected String getConditionLabel(final TmaPolicyConditionModel conditionModel)
    {
        // Atomic conditions are labelled from their statement; composite ones take their label
        // from the label service.
        if (conditionModel instanceof TmaAtomicPolicyConditionModel)
        {
            final Listcell listCell = new Listcell();
            // The statement value renderer writes its output into a throwaway Listcell, and that
            // cell's label is read back as the text; only the cell and the condition are supplied.
            getConditionStatementValueRenderer().render(listCell, null, conditionModel, null, null);
            String statementLabel = listCell.getLabel();

            // Looks up the "min" attribute on the statement's own item type to decide whether
            // bounds are shown.
            final AttributeDescriptorModel attributeDescriptorModel = typeService.getAttributeDescriptor(
                    conditionModel.getStatement().getItemModelContext().getItemType(),
                    "min");

            // Bounds are appended only when min is mandatory for that type, and a missing max
            // prints a dash. Example: label "Plan" with min 1 and max null gives "Plan; min:1;
            // max: -", and with max 3 gives "Plan; min:1; max:3".
            if (!attributeDescriptorModel.getOptional())
            {

                statementLabel = statementLabel.concat("; min:" + conditionModel.getStatement().getMin());

                statementLabel = conditionModel.getStatement().getMax() == null ?
                        statementLabel.concat("; max: -") :
                        statementLabel.concat("; max:" + conditionModel.getStatement().getMax());
            }

            return statementLabel;
        }
        else
        {
            return getLabelService().getObjectLabel(conditionModel);
        }
    }

    /**
     * create and initialize action component
     *
     * @param treeItem
     * @param actionId
     * @return created action
     */
    private Component createActionComponent(final Treeitem treeItem, final String actionId)
    {
        // The manager and the component definition service are set before afterCompose, and the
        // Treeitem is attached to the action context after it; a manager that is not a
        // DefaultWidgetInstanceManager makes the cast throw ClassCastException.
        final Action action = new Action();
        action.setActionId(actionId);
        action.setWidgetInstanceManager(getWidgetInstanceManager());
        action.setComponentDefinitionService(
                ((DefaultWidgetInstanceManager)getWidgetInstanceManager()).getComponentDefinitionService());
        action.afterCompose();
        action.getActionContext().setData(treeItem);
        return action;
    }

    /**
     * select composite policy condition operator
     *
     * @param compositePolicyCondition
     * @return event listener
     */
    private EventListener selectConditionOperator(final TmaCompositePolicyConditionModel compositePolicyCondition)
    {
        // The message is built when the selection fires, so the list of affected policies reflects
        // the data at that moment; the dialog shows CANCEL first and YES second.
        return event -> Messagebox.show(getConfirmationMessage(compositePolicyCondition), Labels.getLabel(CHANGE_OPERATOR_TITLE),
                MessageboxUtils.order(Messagebox.Button.CANCEL, Messagebox.Button.YES), null,
                Z_MESSAGEBOX_ICON_Z_MESSAGEBOX_QUESTION, null,
                clickEventArg ->
                {
                    final Messagebox.ClickEvent clickEvent = (Messagebox.ClickEvent)clickEventArg;

                    // YES with a selection applies the new operator; choosing the value already
                    // stored returns without saving.
                    if (Messagebox.Button.YES.equals(clickEvent.getButton())
                            && ((SelectEvent)event).getSelectedObjects() != null)
                    {
                        // Only the first selected object is used, since the select box holds a
                        // single value.
                        final TmaCompatibilityConditionEvaluatorType selectedOperator = (TmaCompatibilityConditionEvaluatorType)(
                                (SelectEvent)event)
                                .getSelectedObjects().iterator().next();
                        if (selectedOperator.equals(compositePolicyCondition.getConditionsEvaluatorType()))
                        {
                            return;
                        }

                        compositePolicyCondition.setConditionsEvaluatorType(selectedOperator);
                        // Only the composite condition itself is saved; nothing in this branch
                        // re-renders the tree.
                        getModelService().save(compositePolicyCondition);
                    }

                    // On CANCEL the select box already shows the rejected value, so the widget
                    // slot is re-rendered to rebuild it from the unchanged model.
                    if (Messagebox.Button.CANCEL.equals(clickEvent.getButton()))
                    {
                        widgetInstanceManager.getWidgetslot().updateView();
                    }
                });
    }

    /**
     * Get confirmation message to change composite condition operator
     * 
     * @param conditionModel
     * @return confirmation message
     */
    protected String getConfirmationMessage(TmaCompositePolicyConditionModel conditionModel)
    {
        // Collects the compatibility policies that include this condition; with none, only the
        // generic confirmation text is returned.
        final Set<TmaCompatibilityPolicyModel> belongingPolicies = getTmaPolicyService().getAllPolicies(conditionModel);
        if (belongingPolicies.isEmpty())
        {
            return Labels.getLabel(CONFIRMATION_MESSAGE);
        }
        else
        {
            // With policies, the text is the affected-policies header, a blank line, one line per
            // policy label prefixed by LINE_DOT, a blank line, and then the generic confirmation.
            // For policies A and B this gives: header, empty line, A, B, empty line, confirmation,
            // in the set's iteration order.
            final StringBuilder confirmationMessage = new StringBuilder(Labels.getLabel(AFFECTED_CONDITIONS_MESSAGE));
            confirmationMessage.append(System.lineSeparator());
            for (TmaCompatibilityPolicyModel policyModel : belongingPolicies)
            {
                confirmationMessage.append(System.lineSeparator()).append(LINE_DOT)
                        .append(getLabelService().getObjectLabel(policyModel));
            }

            confirmationMessage.append(System.lineSeparator());
            confirmationMessage.append(System.lineSeparator());

            confirmationMessage.append(Labels.getLabel(CONFIRMATION_MESSAGE));

            return confirmationMessage.toString();
        }
    }

    /**
     * @return the modelService
     */
    protected ModelService getModelService()
    {
        return modelService;
    }

    /**
     * @param modelService
     *            the modelService to set
     */
    public void setModelService(final ModelService modelService)
    {
        this.modelService = modelService;
    }

    /**
     * @return the labelService
     */
    protected LabelService getLabelService()
    {
        return labelService;
    }

    /**
     * @param labelService
     *            the labelService to set
     */
    public void setLabelService(final LabelService labelService)
    {
        this.labelService = labelService;
    }

    /**
     * @return the enumerationService
     */
    public EnumerationService getEnumerationService()
    {
        return enumerationService;
    }

    /**
     * @param enumerationService
     *            the enumerationService to set
     */
    public void setEnumerationService(final EnumerationService enumerationService)
    {
        this.enumerationService = enumerationService;
    }

    /**
     * @return the notificationService
     */
    public NotificationService getNotificationService()
    {
        return notificationService;
    }

    /**
     * @param notificationService
     *            the notificationService to set
     */
    public void setNotificationService(final NotificationService notificationService)
    {
        this.notificationService = notificationService;
    }

    /**
     * @return the conditionStatementValueRenderer
     */
    protected TmaPolicyConditionStatementValueRenderer getConditionStatementValueRenderer()
    {
        return conditionStatementValueRenderer;
    }

    /**
     * @param conditionStatementValueRenderer
     *            the conditionStatementValueRenderer to set
     */
    public void setConditionStatementValueRenderer(
            final TmaPolicyConditionStatementValueRenderer conditionStatementValueRenderer)
    {
        this.conditionStatementValueRenderer = conditionStatementValueRenderer;
    }

    /**
     * @return the widgetInstanceManager
     */
    public WidgetInstanceManager getWidgetInstanceManager()
    {
        return widgetInstanceManager;
    }

    /**
     * @param widgetInstanceManager
     *            the widgetInstanceManager to set
     */
    public void setWidgetInstanceManager(final WidgetInstanceManager widgetInstanceManager)
    {
        // The section renderer sets this again on each of its renders, so actions built afterwards
        // belong to the current widget.
        this.widgetInstanceManager = widgetInstanceManager;
    }

    /**
     * @return typeService
     */
    protected TypeService getTypeService()
    {
        return typeService;
    }

    /**
     * @param typeService
     *            the typeService to set
     */
    public void setTypeService(final TypeService typeService)
    {
        this.typeService = typeService;
    }

    /**
     * @return tmaPolicyService
     */
    public TmaPolicyService getTmaPolicyService()
    {
        return tmaPolicyService;
    }

    /**
     * @param tmaPolicyService
     *            the tmaPolicyService to set
     */
    public void setTmaPolicyService(final TmaPolicyService tmaPolicyService)
    {
        this.tmaPolicyService = tmaPolicyService;
    }
}
