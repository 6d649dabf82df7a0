/*
 * Completes an order cancellation when its response arrives. If an adapter is injected, it sends
 * cancel-finished notifications through it; otherwise it only logs. It changes no order status
 * itself.
 */
package de.hybris.platform.integration.oms.order.impl.executors;

import de.hybris.platform.ordercancel.OrderCancelException;
import de.hybris.platform.ordercancel.OrderCancelNotificationServiceAdapter;
import de.hybris.platform.ordercancel.OrderCancelResponse;
import de.hybris.platform.ordercancel.OrderCancelResponseExecutor;
import de.hybris.platform.ordercancel.impl.executors.NotificationServiceAdapterDependent;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;

import org.apache.log4j.Logger;

public class OmsOrderCancelResponseExecutor implements OrderCancelResponseExecutor, NotificationServiceAdapterDependent {
    private static final Logger LOG = Logger.getLogger(OmsOrderCancelResponseExecutor.class.getName());
    /**
     * Optional; stays null unless injected, and processCancelResponse checks for that.
     */
    private OrderCancelNotificationServiceAdapter notificationServiceAdapter;


    @Override
    public void processCancelResponse(final OrderCancelResponse orderCancelResponse, final OrderCancelRecordEntryModel cancelRequestRecordEntry) throws OrderCancelException {
        if (getNotificationServiceAdapter() == null) {
            // For example, with isPartialCancel() true and order code 123, this logs "order: 123
            // has been partially cancelled"; with false, it logs "completely" instead.
            LOG.info("order: " + orderCancelResponse.getOrder().getCode() + " has been " + (orderCancelResponse.isPartialCancel() ? "partially" : "completely") + " cancelled");
        } else {
            getNotificationServiceAdapter().sendCancelFinishedNotifications(cancelRequestRecordEntry);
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

}
