/*
 * Places a single cockpit Action button in an editor-area panel. The action id points to the
 * checklist-policy search, and the action context data is the product offering read from the
 * widget model under currentObject. Unlike the prices panel, it adds no caption and no context
 * parameters.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.AbstractPanel;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.CustomPanel;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.Parameter;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.widgets.editorarea.renderer.impl.DefaultEditorAreaPanelRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;

import java.util.List;

import org.zkoss.zk.ui.Component;

/**
 * Renderer for the checklist policies search button of a specific {@link TmaProductOfferingModel}
 */
public class TmaChecklistActionAreaRenderer extends DefaultEditorAreaPanelRenderer
{
    private static final String VIEW_CHECKLIST_ACTION_ID = "de.hybris.platform.b2ctelcobackoffice.actions.SearchChecklistPoliciesAction";
    private static final String CURRENT_PRODUCT_INSTANCE = "currentObject";

    @Override
    public void render(final Component component, final AbstractPanel abstractPanelConfiguration, final Object object,
                       final DataType dataType, final WidgetInstanceManager widgetInstanceManager)
    {
        // The cast means any panel configuration other than CustomPanel throws ClassCastException
        // before the button is created.
        component.appendChild(this.createActionForChecklistAction(widgetInstanceManager,
                ((CustomPanel) abstractPanelConfiguration).getRenderParameter()));
    }

    protected Component createActionForChecklistAction(final WidgetInstanceManager widgetInstanceManager,
                                                       final List<Parameter> editorParameters)
    {
        final Action action = new Action();
        action.setActionId(VIEW_CHECKLIST_ACTION_ID);
        action.setWidgetInstanceManager(widgetInstanceManager);
        // Requires the manager to be a DefaultWidgetInstanceManager; other implementations throw
        // ClassCastException here.
        action.setComponentDefinitionService(((DefaultWidgetInstanceManager) widgetInstanceManager).getComponentDefinitionService());
        // Composition follows the id, manager and service setup, and the context data is attached
        // afterwards, in the same order as the other action panels.
        action.afterCompose();
        final TmaProductOfferingModel currentProduct = (TmaProductOfferingModel) widgetInstanceManager.getModel()
                .getValue(CURRENT_PRODUCT_INSTANCE, TmaProductOfferingModel.class);
        action.getActionContext().setData(currentProduct);
        return action;
    }

}
