/*
 * Creates or updates the consignment of an order that matches one OMS shipment. update looks for
 * the consignment whose code equals the shipment id. If none exists, it creates one only when the
 * mapped status is SHIPPED, READY, READY_FOR_PICKUP or CANCELLED. Creation converts the shipment,
 * saves the shipping address and the consignment, notifies subscribers, then syncs each wrapped
 * line quantity into consignment entries. If a consignment exists, only its status changes, with a
 * save and a notification, and only when the mapped status differs.
 */
package de.hybris.platform.integration.oms.adapter;

import com.calvitro.oms.domain.shipping.Shipment;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.OrderLineQuantityWrapper;
import de.hybris.platform.integration.oms.ShipmentWrapper;
import de.hybris.platform.integration.oms.mapping.OmsHybrisEnumMappingStrategy;
import de.hybris.platform.lanrator.notification.ModelChangeNotifier;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Date;

import org.apache.commons.lang.ObjectUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Synchronizes OMS shipments with the consignments of an order.
 */
public class DefaultOmsShipmentSyncAdapter implements OmsSyncAdapter<ShipmentWrapper, ConsignmentModel>
{
	private Converter<Shipment, ConsignmentModel> omsShipmentReverseConverter;
	private OmsSyncAdapter<OrderLineQuantityWrapper, ConsignmentEntryModel> omsOlqWrapperSyncAdapter;
	private OmsHybrisEnumMappingStrategy<ConsignmentStatus, Shipment> consignmentStatusMappingStrategy;
	private ModelService modelService;
	private ModelChangeNotifier<ConsignmentModel> consignmentProcessNotifier;

	/**
	 * The parent must be an OrderModel, because any other ItemModel fails the cast.
	 */
	@Override
	public ConsignmentModel update(final ShipmentWrapper wrapper, final ItemModel parent)
	{
		final Shipment shipment = wrapper.getShipment();
		final OrderModel orderModel = (OrderModel) parent;
		final ConsignmentModel existingConsignmentModel = getConsignmentByShipment(shipment, orderModel);

		if (existingConsignmentModel == null)
		{
			//Check if the received status can be processed 
			if (shipmentMustBeCreated(shipment))
			{
				return createNewConsignment(wrapper, orderModel);
			}
		}
		else if (updateConsignment(shipment, existingConsignmentModel))
		{
			return existingConsignmentModel;
		}

		// Null is returned when there is no consignment and the status does not allow creation, or
		// when an existing consignment already has the mapped status.
		return null;
	}



	/**
	 * Applies the mapped shipment status to the consignment; returns true if it changed.
	 */
	private boolean updateConsignment(final Shipment shipment, final ConsignmentModel consignmentModel)
	{
		final ConsignmentStatus shipmentNewStatus = getConsignmentStatusMappingStrategy().getHybrisEnumFromDto(shipment);
		final ConsignmentStatus shipmentCurrentStatus = consignmentModel.getStatus();
		// notEqual treats two nulls as equal and null against a value as a change, so a null
		// mapping clears an existing status. For example, READY to SHIPPED saves and notifies,
		// while SHIPPED to SHIPPED does nothing.
		if (ObjectUtils.notEqual(shipmentCurrentStatus, shipmentNewStatus))
		{
			//We need to change the shipment status to something else
			consignmentModel.setStatus(shipmentNewStatus);
			saveAndNotifyConsignment(consignmentModel);
			return true;
		}
		return false;
	}


	protected void saveAndNotifyConsignment(final ConsignmentModel consignmentModel)
	{
		// Subscribers are notified only after save has returned.
		getModelService().save(consignmentModel);
		//notify subscribers for change of ConsignmentModel
		getConsignmentProcessNotifier().notify(consignmentModel);
	}



	protected ConsignmentModel createNewConsignment(final ShipmentWrapper wrapper, final ItemModel owner)
	{
		final ConsignmentModel consignmentModel = getModelService().create(ConsignmentModel.class);
		getOmsShipmentReverseConverter().convert(wrapper.getShipment(), consignmentModel);
		// The converter must have filled the shipping address. The address gets the order as owner
		// and is saved on its own before the consignment.
		consignmentModel.getShippingAddress().setOwner(owner);
		getModelService().save(consignmentModel.getShippingAddress());
		saveAndNotifyConsignment(consignmentModel);
		// Entries are synced only after the consignment is saved and notified, each with the
		// consignment as parent, and their results are ignored. The update path for an existing
		// consignment never resyncs entries.
		for (final OrderLineQuantityWrapper olq : wrapper.getOrderLineQuantities())
		{
			getOmsOlqWrapperSyncAdapter().update(olq, consignmentModel);
		}
		return consignmentModel;
	}


	protected boolean shipmentMustBeCreated(final Shipment shipment)
	{
		final ConsignmentStatus shipmentMappedStatus = getConsignmentStatusMappingStrategy().getHybrisEnumFromDto(shipment);
		// Any other mapped status, including null, makes update return null without creating
		// anything.
		if (ConsignmentStatus.SHIPPED.equals(shipmentMappedStatus) || ConsignmentStatus.READY.equals(shipmentMappedStatus)
				|| ConsignmentStatus.READY_FOR_PICKUP.equals(shipmentMappedStatus)
				|| ConsignmentStatus.CANCELLED.equals(shipmentMappedStatus))
		{
			return true;
		}
		return false;
	}

	protected ConsignmentModel getConsignmentByShipment(final Shipment shipment, final OrderModel orderModel)
	{
		for (final ConsignmentModel consignment : orderModel.getConsignments())
		{
			// Linear scan where the first consignment whose code equals the OMS shipment id wins,
			// so a duplicate code hides later consignments.
			if (consignment.getCode().equals(shipment.getShipmentId()))
			{
				return consignment;
			}
		}
		return null;
	}

	private ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	private Converter<Shipment, ConsignmentModel> getOmsShipmentReverseConverter()
	{
		return omsShipmentReverseConverter;
	}

	public void setOmsShipmentReverseConverter(final Converter<Shipment, ConsignmentModel> omsShipmentReverseConverter)
	{
		this.omsShipmentReverseConverter = omsShipmentReverseConverter;
	}

	private OmsHybrisEnumMappingStrategy<ConsignmentStatus, Shipment> getConsignmentStatusMappingStrategy()
	{
		return consignmentStatusMappingStrategy;
	}

	@Required
	public void setConsignmentStatusMappingStrategy(
			final OmsHybrisEnumMappingStrategy<ConsignmentStatus, Shipment> consignmentStatusMappingStrategy)
	{
		this.consignmentStatusMappingStrategy = consignmentStatusMappingStrategy;
	}

	private ModelChangeNotifier<ConsignmentModel> getConsignmentProcessNotifier()
	{
		return consignmentProcessNotifier;
	}

	@Required
	public void setConsignmentProcessNotifier(final ModelChangeNotifier<ConsignmentModel> consignmentProcessNotifier)
	{
		this.consignmentProcessNotifier = consignmentProcessNotifier;
	}

	private OmsSyncAdapter<OrderLineQuantityWrapper, ConsignmentEntryModel> getOmsOlqWrapperSyncAdapter()
	{
		return omsOlqWrapperSyncAdapter;
	}

	@Required
	public void setOmsOlqWrapperSyncAdapter(
			final OmsSyncAdapter<OrderLineQuantityWrapper, ConsignmentEntryModel> omsOlqWrapperSyncAdapter)
	{
		this.omsOlqWrapperSyncAdapter = omsOlqWrapperSyncAdapter;
	}


	@Override
	public ConsignmentModel update(final ShipmentWrapper dto, final Date updateTime)
	{
		return null;
	}

}
