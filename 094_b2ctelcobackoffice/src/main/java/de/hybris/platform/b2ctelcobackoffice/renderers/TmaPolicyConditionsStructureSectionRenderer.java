/*
 * Renders the policy conditions section of the editor area for the policy held as the widget's
 * current object. It draws a header row with the policy's own evaluator-type selector, then one
 * tree per top-level condition, then a row with the add-condition action. Atomic conditions are
 * drawn directly through the shared tree node renderer into a single-item tree. Composite
 * conditions get a ZK tree model that the same renderer draws. After a save or cancel in the
 * editor area, and after a cancelled operator change, the widget slot is re-rendered so the
 * section is rebuilt from the model.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.AbstractSection;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.util.MessageboxUtils;
import com.calvitro.cockpitng.widgets.editorarea.renderer.EditorAreaRendererUtils;
import com.calvitro.cockpitng.widgets.editorarea.renderer.impl.DefaultEditorAreaSectionRenderer;

import de.hybris.platform.b2ctelcobackoffice.tree.TmaPoConditionTreeNode;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityConditionEvaluatorType;
import de.hybris.platform.b2ctelcoservices.model.TmaAtomicPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.DefaultTreeModel;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Selectbox;
import org.zkoss.zul.Space;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treechildren;
import org.zkoss.zul.Treeitem;

/**
 * Renderer for policy conditions area structure. It renders policy conditions available operators, existing conditions
 * and add condition action.
 */
public class TmaPolicyConditionsStructureSectionRenderer extends DefaultEditorAreaSectionRenderer
{
    /**
     * Used only to report atomic conditions that fail to render.
     */
    private static final Logger LOG = LoggerFactory.getLogger(TmaPolicyConditionsStructureSectionRenderer.class);
    private static final String CONDITIONS_EVALUATOR_KEY = "backoffice.policy.conditionsEvaluator";
    /**
     * Fixed ids under which the after-cancel and after-save listeners are registered on the widget
     * model.
     */
    private static final String REFRESH_BUTTON_LISTENER = "REFRESH_BUTTON_LISTENER_ID";
    private static final String SAVE_BUTTON_LISTENER = "SAVE_BUTTON_LISTENER_ID";
    /**
     * Widget model key of the object being edited, read here as the policy this section shows.
     */
    private static final String SOCKET_OUTPUT_CURRENT_OBJECT = "currentObject";
    private static final String POLICY_ADD_NEW_CONDITION_KEY = "backoffice.policyConditionsStructure.addNewChildCondition";
    private static final String ADD_CONDITION_ACTION_ID = "de.hybris.platform.b2ctelcobackoffice.action.addpolicycondition";
    private static final String CHANGE_OPERATOR_TITLE = "backoffice.policyConditionsStructure.changeOperator.title";
    private static final String CHANGE_OPERATOR_MESSAGE = "backoffice.policyConditionsStructure.changeOperator.message";
    private static final String Z_MESSAGEBOX_ICON_Z_MESSAGEBOX_QUESTION = "z-messagebox-icon z-messagebox-question";

    /**
     * Shared node renderer; render hands it the current widget instance manager before any
     * condition is drawn.
     */
    private TmaPolicyConditionTreeNodeRenderer treeNodeRenderer;
    private EnumerationService enumerationService;
    private ModelService modelService;

    /*
     * (non-Javadoc)
     *
     * @see com.calvitro.cockpitng.widgets.editorarea.renderer.impl.DefaultEditorAreaSectionRenderer#render(org.zkoss.
     * zk.ui.Component, com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.AbstractSection, java.lang.Object,
     * com.calvitro.cockpitng.dataaccess.facades.type.DataType, com.calvitro.cockpitng.engine.WidgetInstanceManager)
     */
    @Override
    public void render(final Component component, final AbstractSection abstractSection, final Object object,
            final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
    {
        // After a cancel or save in the editor area, the whole widget slot is re-rendered so this
        // section is rebuilt from the current model.
        EditorAreaRendererUtils.setAfterCancelListener(widgetInstanceManager.getModel(), REFRESH_BUTTON_LISTENER,
                event -> widgetInstanceManager.getWidgetslot().updateView(), false);

        EditorAreaRendererUtils.setAfterSaveListener(widgetInstanceManager.getModel(), SAVE_BUTTON_LISTENER,
                event -> widgetInstanceManager.getWidgetslot().updateView(), false);

        // The policy comes from the widget model, not from the object argument, and it must be
        // present because it is used below without a check.
        TmaCompatibilityPolicyModel policyModel = widgetInstanceManager.getModel().getValue(SOCKET_OUTPUT_CURRENT_OBJECT,
                TmaCompatibilityPolicyModel.class);

        final Selectbox operatorSelection = getPolicyOperators(policyModel);
        operatorSelection.addEventListener(Events.ON_SELECT, selectConditionOperator(policyModel, widgetInstanceManager));

        final Div firstRow = new Div();
        firstRow.appendChild(new Label(Labels.getLabel(CONDITIONS_EVALUATOR_KEY)));
        final Space spaceSpan = new Space();
        spaceSpan.setBar(false);
        firstRow.appendChild(spaceSpan);
        firstRow.appendChild(spaceSpan);
        firstRow.appendChild(operatorSelection);
        component.appendChild(firstRow);

        // Must come before the conditions are rendered, because the node renderer builds its
        // actions from this manager.
        treeNodeRenderer.setWidgetInstanceManager(widgetInstanceManager);

        // Each top-level condition gets its own tree, in the order the policy returns them.
        for (final TmaPolicyConditionModel conditionModel : policyModel.getConditions())
        {
            if (conditionModel instanceof TmaAtomicPolicyConditionModel)
            {
                handleAtomicCondition(component, conditionModel);
            }
            else
            {
                handleCompositeCondition(component, conditionModel);
            }
        }

        // The add action in this last row is not tied to any tree item.
        final Div row = new Div();
        final Label addConditionLabel = new Label(Labels.getLabel(POLICY_ADD_NEW_CONDITION_KEY));
        addConditionLabel.setStyle("padding-top:7px;");
        row.appendChild(addConditionLabel);
        row.appendChild(getAddNewConditionAction(widgetInstanceManager));
        component.appendChild(row);
    }

    /**
     * add new condition action
     *
     * @param widgetInstanceManager
     * @return created action
     */
    private Action getAddNewConditionAction(final WidgetInstanceManager widgetInstanceManager)
    {
        // Unlike the per-node add action, which gets a Treeitem as context data, this one carries
        // no data and only the widget instance manager as a context parameter; the manager must be
        // a DefaultWidgetInstanceManager for the cast to succeed.
        final Action action = new Action();
        action.setActionId(ADD_CONDITION_ACTION_ID);
        action.setWidgetInstanceManager(widgetInstanceManager);
        action.setComponentDefinitionService(
                ((DefaultWidgetInstanceManager)widgetInstanceManager).getComponentDefinitionService());
        action.afterCompose();
        action.getActionContext().setParameter("widgetInstanceManager", widgetInstanceManager);
        action.setStyle("text-align:center;width:38px;float:left;");
        return action;
    }

    /**
     * get policy available operators
     *
     * @param policyModel
     * @return available operators component
     */
    private Selectbox getPolicyOperators(final TmaCompatibilityPolicyModel policyModel)
    {
        // Uses the same preselection rule as composite conditions: every evaluator type is listed,
        // and the policy's current one is added to the selection.
        final List<TmaCompatibilityConditionEvaluatorType> enumValues = getEnumerationService()
                .getEnumerationValues(TmaCompatibilityConditionEvaluatorType.class);
        final Selectbox operatorSelection = new Selectbox();
        final ListModelList<TmaCompatibilityConditionEvaluatorType> operatorValueCodes = new ListModelList<>();

        for (final TmaCompatibilityConditionEvaluatorType operator : enumValues)
        {
            operatorValueCodes.add(operator);
            if (policyModel.getConditionsEvaluatorType().equals(operator))
            {
                operatorValueCodes.addToSelection(operator);
            }
        }

        operatorSelection.setModel(operatorValueCodes);

        return operatorSelection;
    }

    /**
     * listener for selecting policy conditions evaluator
     *
     * @param policyModel
     * @param widgetInstanceManager
     * @return event listener
     */
    private EventListener selectConditionOperator(final TmaCompatibilityPolicyModel policyModel,
            final WidgetInstanceManager widgetInstanceManager)
    {
        // Uses the fixed change-operator message, without the list of affected policies that the
        // composite-condition dialog shows.
        return event -> Messagebox.show(Labels.getLabel(CHANGE_OPERATOR_MESSAGE), Labels.getLabel(CHANGE_OPERATOR_TITLE),
                MessageboxUtils.order(Messagebox.Button.CANCEL, Messagebox.Button.YES), null,
                Z_MESSAGEBOX_ICON_Z_MESSAGEBOX_QUESTION, null,
                clickEventArg ->
                {
                    final Messagebox.ClickEvent clickEvent = (Messagebox.ClickEvent)clickEventArg;

                    if (Messagebox.Button.YES.equals(clickEvent.getButton())
                            && ((SelectEvent)event).getSelectedObjects() != null)
                    {
                        final TmaCompatibilityConditionEvaluatorType selectedOperator = (TmaCompatibilityConditionEvaluatorType)(
                                (SelectEvent)event)
                                .getSelectedObjects().iterator().next();
                        // Picking the operator that is already stored ends the handler without
                        // saving.
                        if (selectedOperator.equals(policyModel.getConditionsEvaluatorType()))
                        {
                            return;
                        }

                        policyModel.setConditionsEvaluatorType(selectedOperator);
                        getModelService().save(policyModel);
                        // The saved policy is refreshed from the persistence layer right after
                        // saving.
                        getModelService().refresh(policyModel);
                    }

                    // On CANCEL the widget slot is re-rendered so the selector is rebuilt from the
                    // stored operator.
                    if (Messagebox.Button.CANCEL.equals(clickEvent.getButton()))
                    {
                        widgetInstanceManager.getWidgetslot().updateView();
                    }
                });
    }

    /**
     * render for composite condition
     *
     * @param component
     *            - composite condition node parent component
     * @param conditionModel
     *            - composite condition
     */
    protected void handleCompositeCondition(final Component component, final TmaPolicyConditionModel conditionModel)
    {
        // ZK does not draw the root of a DefaultTreeModel, so the root is a wrapper whose single
        // child is a node for the same composite condition; that child is the first visible item,
        // and each item is drawn by the shared node renderer.
        final DefaultTreeModel treeModel = new DefaultTreeModel(new TmaPoConditionTreeNode(conditionModel,
                Collections.singletonList(new TmaPoConditionTreeNode(conditionModel))));
        final Tree treeStructure = new Tree();
        treeStructure.setModel(treeModel);
        treeStructure.setItemRenderer(treeNodeRenderer);
        component.appendChild(treeStructure);
    }

    /**
     * render for atomic (leaf) condition
     *
     * @param component
     *            - leaf condition parent component
     * @param conditionModel
     *            - leaf condition
     */
    protected void handleAtomicCondition(final Component component, final TmaPolicyConditionModel conditionModel)
    {
        try
        {
            // An atomic condition needs no tree model: a single Treeitem is rendered by hand with
            // index 0 and placed in a tree of its own.
            final Treeitem treeitem = new Treeitem();
            getTreeNodeRenderer().render(treeitem, new TmaPoConditionTreeNode(conditionModel), 0);
            final Tree singleNodeTree = new Tree();
            final Treechildren treechildren = new Treechildren();
            treechildren.appendChild(treeitem);
            singleNodeTree.appendChild(treechildren);
            component.appendChild(singleNodeTree);
        }
        catch (final Exception e)
        {
            // A failure is logged with the condition code, and only that condition is skipped; the
            // rest of the section still renders.
            LOG.error("An error occurred while trying to render the policy condition:" + conditionModel.getCode(), e);
        }
    }

    /**
     * @return the treeNodeRenderer
     */
    protected TmaPolicyConditionTreeNodeRenderer getTreeNodeRenderer()
    {
        return treeNodeRenderer;
    }

    /**
     * @param treeNodeRenderer
     *            the treeNodeRenderer to set
     */
    public void setTreeNodeRenderer(final TmaPolicyConditionTreeNodeRenderer treeNodeRenderer)
    {
        this.treeNodeRenderer = treeNodeRenderer;
    }

    /**
     * @return the enumerationService
     */
    protected EnumerationService getEnumerationService()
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

}
