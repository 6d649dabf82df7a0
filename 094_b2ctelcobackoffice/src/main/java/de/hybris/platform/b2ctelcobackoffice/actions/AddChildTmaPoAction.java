/*
 * Starts adding child product offerings to a bundled offering that the user clicked in a tree.
 * perform registers a listener on an input socket and then sends a multi-select search context for
 * product offerings. When the chosen offerings come back, onSelectedReferences hands each one to
 * the offering service. It adds a tree node and a success notice only for items that made the
 * parent's child count grow. A save failure reloads the parent, logs the error and shows a failure
 * notice.
 */
package de.hybris.platform.b2ctelcobackoffice.actions;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.data.TypeAwareSelectionContext;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.b2ctelcobackoffice.tree.TmaBpoTreeModel;
import de.hybris.platform.b2ctelcobackoffice.tree.TmaPoTreeNode;
import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.services.TmaPoService;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.zul.Treeitem;

/**
 * This action adds a new child product offering to the parent product offering model.
 * Displays success/failure notification in the form of pop-up
 */
public class AddChildTmaPoAction extends AbstractComponentWidgetAdapterAware implements CockpitAction<Object, Object> {

    private static final Logger LOG = LoggerFactory.getLogger(AddChildTmaPoAction.class);

    /**
     * Input socket on which the user's chosen offerings arrive; its listener is registered in
     * perform.
     */
    private static final String SOCKET_IN_REFERENCE_SELECTED = "poSelectedReferences";
    private static final String SOCKET_OUT_SEARCH_CONTEXT = "referenceSearchCtx";
    /**
     * The notification area and event type are shared by the success and failure notices.
     */
    private static final String NOTIFICATION_AREA = "b2ctelcobackoffice-bpoStructure";
    private static final String EVENT_TYPE = "Add";

    @Resource
    private TmaPoService productOfferingService;

    @Resource
    private LabelService labelService;

    @Resource
    private NotificationService notificationService;

    @Resource
    private ModelService modelService;

    @Override
    public ActionResult<Object> perform(final ActionContext<Object> actionContext) {
        // The action data must be a Treeitem, and its value is the clicked tree node.
        final Treeitem treeitem = (Treeitem) actionContext.getData();
        final TmaPoTreeNode treeNode = (TmaPoTreeNode) treeitem.getValue();

        if (treeNode == null) {
            return new ActionResult<>(ActionResult.ERROR);
        }

        // The node's data must be a bundled offering, because children are added to it; any other
        // type fails this cast.
        final TmaBundledProductOfferingModel parentProductOffering = (TmaBundledProductOfferingModel) treeNode.getData();

        // The listener captures the parent and the clicked item, so the later selection is applied
        // to the node that was clicked.
        addSocketInputEventListener(SOCKET_IN_REFERENCE_SELECTED,
                (evt) -> onSelectedReferences(parentProductOffering, (List) evt.getData(), treeitem));


        final TypeAwareSelectionContext typeAwareSelectionContext = new TypeAwareSelectionContext(null, Collections.emptyList());
        typeAwareSelectionContext.setTypeCode("TmaProductOffering");
        typeAwareSelectionContext.setMultiSelect(true);

        // The listener is registered before this output is sent, so the selections that answer the
        // search reach onSelectedReferences.
        sendOutput(SOCKET_OUT_SEARCH_CONTEXT, typeAwareSelectionContext);

        // SUCCESS only means the search was started; the offerings are added later, in the
        // listener.
        return new ActionResult<>(ActionResult.SUCCESS);
    }

    /**
     * Adds selected product offerings to the parent product offering, if it is possible.
     * Displays success/failure notification in the form of pop-up
     *
     * @param parentBundle             parent product offering
     * @param selectedProductOfferings selected product offerings
     * @param treeitem                 treeItem representing parent product offering
     */
    private void onSelectedReferences(final TmaBundledProductOfferingModel parentBundle,
                                      final List<TmaProductOfferingModel> selectedProductOfferings, final Treeitem treeitem) {
        // An empty selection does nothing and shows no notice.
        if (!selectedProductOfferings.isEmpty()) {
            try {
                // The child count is the only test of whether a call added the item. With 2
                // children, an item that raises the count to 3 gets a node and a notice, and the
                // baseline moves to 3. A call that leaves the count at 3 gets neither.
                int initialChildrenNo = parentBundle.getChildren().size();
                // The tree's model must be a TmaBpoTreeModel so that nodes can be added to it.
                final TmaBpoTreeModel treeModel = (TmaBpoTreeModel) treeitem.getTree().getModel();
                for (final TmaProductOfferingModel selectedItem : selectedProductOfferings) {
                    getProductOfferingService().addPoChildToParent(parentBundle, selectedItem);

                    if (initialChildrenNo < parentBundle.getChildren().size()) {
                        initialChildrenNo = parentBundle.getChildren().size();

                        treeModel.addNewNode((TmaPoTreeNode) treeitem.getValue(), selectedItem);

                        getNotificationService().notifyUser(NOTIFICATION_AREA, EVENT_TYPE, NotificationEvent.Level.SUCCESS, getLabelService().getObjectLabel(selectedItem),
                                getLabelService().getObjectLabel(parentBundle));
                    }
                }
            } catch (final ModelSavingException exception) {
                // Reloads the parent so it drops the failed change. Items after the failing one
                // are not attempted because the loop has been left, while nodes already added stay
                // in the tree.
                getModelService().refresh(parentBundle);
                LOG.error(exception.getMessage(), exception);

                getNotificationService().notifyUser(NOTIFICATION_AREA, EVENT_TYPE, NotificationEvent.Level.FAILURE, exception.getMessage());
            }
        }
    }

    /**
     * The services are always reached through these protected getters, so a subclass can override
     * them.
     */
    protected TmaPoService getProductOfferingService() {
        return productOfferingService;
    }

    protected LabelService getLabelService() {
        return labelService;
    }

    protected NotificationService getNotificationService() {
        return notificationService;
    }

    protected ModelService getModelService() {
        return modelService;
    }
}
