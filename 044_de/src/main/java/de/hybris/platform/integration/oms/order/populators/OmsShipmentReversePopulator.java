/*
 * Fills a consignment from an order management shipment using injected helpers: the status mapping
 * strategy for the status, the warehouse service for the location, the address reverse converter
 * for a new address model, and the order sync DAO for the order found by code. Fields are set in
 * sequence. When the shipment has no shipping address, the code, status and warehouse are already
 * on the target at the moment the ConversionException is thrown.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.shipping.Shipment;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.oms.mapping.OmsHybrisEnumMappingStrategy;
import de.hybris.platform.lanrator.services.query.daos.SyncDao;
import de.hybris.platform.ordersplitting.WarehouseService;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Makes a consignment of a shipment: its code is the shipment id, its status the mapped one, its warehouse the
 * shipment's location, its shipping address a new copy of the shipment's, and its order the one of the shipment's
 * order id.
 */
public class OmsShipmentReversePopulator implements Populator<Shipment, ConsignmentModel>
{
	private OmsHybrisEnumMappingStrategy<ConsignmentStatus, Shipment> consignmentStatusMappingStrategy;
	private Converter<Address, AddressModel> omsAddressReverseConverter;
	private WarehouseService warehouseService;
	private SyncDao<OrderModel> orderSyncDao;
	private ModelService modelService;

	@Override
	public void populate(final Shipment source, final ConsignmentModel target) throws ConversionException
	{
		// The shipment id becomes the consignment code, and it also names the shipment in the
		// error below.
		target.setCode(source.getShipmentId());
		// The status may be null when the strategy maps nothing for the shipment's status.
		target.setStatus(getConsignmentStatusMappingStrategy().getHybrisEnumFromDto(source));
		target.setWarehouse(getWarehouseService().getWarehouseForCode(source.getLocationId()));
		if (source.getShippingAddress() == null)
		{
			throw new ConversionException("shipment " + source.getShipmentId() + " has no shipping address");
		}
		// The address is converted into a newly created AddressModel, so each consignment gets its
		// own address item.
		target.setShippingAddress(getOmsAddressReverseConverter().convert(source.getShippingAddress(),
				getModelService().create(AddressModel.class)));
		// The order is looked up by a code equal to the shipment's order id. The delivery mode is
		// then copied from it, so the lookup has to yield an order.
		final OrderModel order = getOrderSyncDao().findById(OrderModel.CODE, source.getOrderId());
		target.setOrder(order);
		target.setDeliveryMode(order.getDeliveryMode());
	}

	protected OmsHybrisEnumMappingStrategy<ConsignmentStatus, Shipment> getConsignmentStatusMappingStrategy()
	{
		return consignmentStatusMappingStrategy;
	}

	@Required
	public void setConsignmentStatusMappingStrategy(
			final OmsHybrisEnumMappingStrategy<ConsignmentStatus, Shipment> consignmentStatusMappingStrategy)
	{
		this.consignmentStatusMappingStrategy = consignmentStatusMappingStrategy;
	}

	protected Converter<Address, AddressModel> getOmsAddressReverseConverter()
	{
		return omsAddressReverseConverter;
	}

	@Required
	public void setOmsAddressReverseConverter(final Converter<Address, AddressModel> omsAddressReverseConverter)
	{
		this.omsAddressReverseConverter = omsAddressReverseConverter;
	}

	protected WarehouseService getWarehouseService()
	{
		return warehouseService;
	}

	@Required
	public void setWarehouseService(final WarehouseService warehouseService)
	{
		this.warehouseService = warehouseService;
	}

	protected SyncDao<OrderModel> getOrderSyncDao()
	{
		return orderSyncDao;
	}

	@Required
	public void setOrderSyncDao(final SyncDao<OrderModel> orderSyncDao)
	{
		this.orderSyncDao = orderSyncDao;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
