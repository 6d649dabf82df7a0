/*
 * Applies an OMS order update to the matching commerce order. It looks the order up by code using
 * the OMS order id, stores the mapped status when the mapping yields one, records the remote
 * update time and saves. Unless the saved status is CANCELLING, it then wraps the OMS order and
 * passes each distinct shipment to the shipment sync adapter, with the order model as parent; that
 * adapter creates or updates consignments. Collaborators come in through setters marked required.
 */
package de.hybris.platform.integration.oms.adapter;

import com.calvitro.oms.domain.order.Order;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.OrderWrapper;
import de.hybris.platform.integration.oms.ShipmentWrapper;
import de.hybris.platform.integration.oms.mapping.OmsHybrisEnumMappingStrategy;
import de.hybris.platform.integration.oms.order.impl.executors.OmsOrderCancelRequestExecutor;
import de.hybris.platform.lanrator.services.query.daos.SyncDao;
import de.hybris.platform.ordercancel.OrderCancelCallbackService;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link OmsSyncAdapter} for orders.
 */
public class DefaultOmsOrderSyncAdapter implements OmsSyncAdapter<Order, OrderModel>
{
	private static final Logger LOG = Logger.getLogger(OmsOrderCancelRequestExecutor.class.getName());

	private OmsSyncAdapter<ShipmentWrapper, ConsignmentModel> omsShipmentSyncAdapter;
	private ModelService modelService;
	private SyncDao<OrderModel> orderSyncDao;
	private OmsHybrisEnumMappingStrategy<OrderStatus, Order> orderStatusMappingStrategy;
	private OrderCancelCallbackService orderCancelCallbackService;

	@Override
	public OrderModel update(final Order order, final Date orderUpdateTime)
	{
		// An order with this code must already exist, because the result is dereferenced without a
		// check.
		final OrderModel orderModel = orderSyncDao.findById("code", order.getOrderId());
		final OrderStatus newOrderStatus = orderStatusMappingStrategy.getHybrisEnumFromDto(order);
		// A null mapping keeps the current status, but the update time is still written and saved.
		if (newOrderStatus != null)
		{
			orderModel.setStatus(newOrderStatus);
		}

		orderModel.setOrderUpdateRemoteTime(orderUpdateTime);
		modelService.save(orderModel);

		// Checks the stored status. It may be CANCELLING from this update, or from before it when
		// the mapping returned null. In either case no shipments are synced, although the time was
		// already saved.
		if (OrderStatus.CANCELLING.equals(orderModel.getStatus()))
		{
			//Dont sync an order that is being cancelled
			return orderModel;
		}

		processOrderStatus(orderModel, newOrderStatus);

		// Shipments are derived fresh from this DTO on each call, one wrapper per distinct
		// shipment id.
		final OrderWrapper orderWrapper = new OrderWrapper(order);
		for (final ShipmentWrapper shipment : orderWrapper.getShipments())
		{
			// The returned consignment is ignored. Creation, status change or doing nothing is
			// decided inside the shipment adapter.
			omsShipmentSyncAdapter.update(shipment, orderModel);
		}

		return orderModel;
	}

	protected void processOrderStatus(final OrderModel order, final OrderStatus newOrderStatus)
	{

		if (newOrderStatus != null && OrderStatus.CANCELLED.equals(newOrderStatus))
		{
			// nothing to do
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setOrderSyncDao(final SyncDao<OrderModel> orderSyncDao)
	{
		this.orderSyncDao = orderSyncDao;
	}

	@Required
	public void setOmsShipmentSyncAdapter(final OmsSyncAdapter<ShipmentWrapper, ConsignmentModel> omsShipmentSyncAdapter)
	{
		this.omsShipmentSyncAdapter = omsShipmentSyncAdapter;
	}

	@Required
	public void setOrderStatusMappingStrategy(final OmsHybrisEnumMappingStrategy<OrderStatus, Order> orderStatusMappingStrategy)
	{
		this.orderStatusMappingStrategy = orderStatusMappingStrategy;
	}

	@Override
	public OrderModel update(final Order dto, final ItemModel parent)
	{
		return null;
	}

	@Required
	public void setOrderCancelCallbackService(final OrderCancelCallbackService orderCancelCallbackService)
	{
		this.orderCancelCallbackService = orderCancelCallbackService;
	}
}
