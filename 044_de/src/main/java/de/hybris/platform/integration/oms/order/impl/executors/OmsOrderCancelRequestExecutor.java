/*
 * Handles a cancel request for an order in two steps. First it updates the order status through
 * the injected status-change strategy. Then it either sends cancel-pending notifications through
 * the adapter or, when no adapter is set, only logs the order code. The strategy must be injected
 * before processCancelRequest runs, but the notification adapter is optional.
 */
package de.hybris.platform.integration.oms.order.impl.executors;

import de.hybris.platform.ordercancel.OrderCancelNotificationServiceAdapter;
import de.hybris.platform.ordercancel.OrderCancelRequest;
import de.hybris.platform.ordercancel.OrderCancelRequestExecutor;
import de.hybris.platform.ordercancel.OrderStatusChangeStrategy;
import de.hybris.platform.ordercancel.impl.executors.NotificationServiceAdapterDependent;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class OmsOrderCancelRequestExecutor implements OrderCancelRequestExecutor, NotificationServiceAdapterDependent {
    private static final Logger LOG = Logger.getLogger(OmsOrderCancelRequestExecutor.class.getName());
    /**
     * Optional; may stay null, and processCancelRequest checks for that before each use.
     */
    private OrderCancelNotificationServiceAdapter notificationServiceAdapter;
    private OrderStatusChangeStrategy orderStatusChangeStrategy;

    @Override
    public void processCancelRequest(final OrderCancelRequest orderCancelRequest, final OrderCancelRecordEntryModel cancelRequestRecordEntry) {
        // The status change runs before any notification, so the notifications are sent only after
        // the status update has returned. The fixed true is the second argument the strategy
        // receives.
        getOrderStatusChangeStrategy().changeOrderStatusAfterCancelOperation(cancelRequestRecordEntry, true);
        LOG.info("Calling OMS cancel order - remove this message. Order: "+ orderCancelRequest.getOrder().getCode());

        // A missing adapter falls back to a log line instead of dereferencing null.
        if (getNotificationServiceAdapter() == null) {
            LOG.info("order: " + orderCancelRequest.getOrder().getCode() + " is being cancelled");
        } else {
            getNotificationServiceAdapter().sendCancelPendingNotifications(cancelRequestRecordEntry);
        }
    }

    @Override
    public OrderCancelNotificationServiceAdapter getNotificationServiceAdapter() {
        return notificationServiceAdapter;
    }

    @Override
    public void setNotificationServiceAdapter(final OrderCancelNotificationServiceAdapter notificationServiceAdapter) {
        this.notificationServiceAdapter = notificationServiceAdapter;
    }

    public OrderStatusChangeStrategy getOrderStatusChangeStrategy() {
        return orderStatusChangeStrategy;
    }

    @Required
    public void setOrderStatusChangeStrategy(final OrderStatusChangeStrategy orderStatusChangeStrategy) {
        this.orderStatusChangeStrategy = orderStatusChangeStrategy;
    }
}
