/*
 * Model of a consignment: a coded part of an order, tied to one warehouse, with its status,
 * shipping address, delivery mode, tracking id, entries, processes and a delivery point of
 * service. All state lives in the persistence context and is reached through the string-constant
 * keys, so the object holds no fields of its own besides the serial version. The tracking id has
 * only a setter, while consignment processes and the delivery point of service have only getters.
 */
package de.hybris.platform.ordersplitting.model;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.Collection;
import java.util.Set;


/**
 * The model of the type Consignment.
 */
public class ConsignmentModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Consignment";
	public static final String CODE = "code";
	public static final String STATUS = "status";
	public static final String WAREHOUSE = "warehouse";
	public static final String SHIPPINGADDRESS = "shippingAddress";
	public static final String DELIVERYMODE = "deliveryMode";
	public static final String TRACKINGID = "trackingID";
	/**
	 * The order is typed as the abstract order, so getOrder returns an AbstractOrderModel, and
	 * code that needs an OrderModel has to cast.
	 */
	public static final String ORDER = "order";
	public static final String CONSIGNMENTENTRIES = "consignmentEntries";
	public static final String CONSIGNMENTPROCESSES = "consignmentProcesses";
	public static final String DELIVERYPOINTOFSERVICE = "deliveryPointOfService";

	public ConsignmentModel()
	{
		super();
	}

	public ConsignmentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public ConsignmentStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final ConsignmentStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	public WarehouseModel getWarehouse()
	{
		return getPersistenceContext().getPropertyValue(WAREHOUSE);
	}

	public void setWarehouse(final WarehouseModel value)
	{
		getPersistenceContext().setPropertyValue(WAREHOUSE, value);
	}

	public AddressModel getShippingAddress()
	{
		return getPersistenceContext().getPropertyValue(SHIPPINGADDRESS);
	}

	public void setShippingAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(SHIPPINGADDRESS, value);
	}

	public DeliveryModeModel getDeliveryMode()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYMODE);
	}

	public void setDeliveryMode(final DeliveryModeModel value)
	{
		getPersistenceContext().setPropertyValue(DELIVERYMODE, value);
	}

	/**
	 * The tracking id is write-only here. No getter exists, so reading it back means asking the
	 * persistence context for the TRACKINGID key.
	 */
	public void setTrackingID(final String value)
	{
		getPersistenceContext().setPropertyValue(TRACKINGID, value);
	}

	public AbstractOrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final AbstractOrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}

	/**
	 * Entries come back as a Set, so an entry appears at most once; setConsignmentEntries replaces
	 * the whole set.
	 */
	public Set<ConsignmentEntryModel> getConsignmentEntries()
	{
		return getPersistenceContext().getPropertyValue(CONSIGNMENTENTRIES);
	}

	public void setConsignmentEntries(final Set<ConsignmentEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(CONSIGNMENTENTRIES, value);
	}

	/**
	 * This property is read-only here; ConsignmentProcessModel.setConsignment is the only shown
	 * setter that links a process to a consignment.
	 */
	public Collection<ConsignmentProcessModel> getConsignmentProcesses()
	{
		return getPersistenceContext().getPropertyValue(CONSIGNMENTPROCESSES);
	}

	public PointOfServiceModel getDeliveryPointOfService()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYPOINTOFSERVICE);
	}
}
