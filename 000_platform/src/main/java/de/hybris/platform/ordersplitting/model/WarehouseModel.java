/*
 * Model of a warehouse: its code, a localized name, its linked points of service, a priority, its
 * delivery modes and a sourcing-ban collection. The name is stored per locale. The accessors that
 * take no locale pass null to the persistence context, and the context's handling of null decides
 * which locale is used. Points of service, delivery modes and sourcingban have getters only.
 */
package de.hybris.platform.ordersplitting.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;


/**
 * The model of the type Warehouse.
 */
public class WarehouseModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Warehouse";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String POINTSOFSERVICE = "pointsOfService";
	public static final String PRIORITY = "priority";
	public static final String DELIVERYMODES = "deliveryModes";
	public static final String SOURCINGBAN = "sourcingban";

	public WarehouseModel()
	{
		super();
	}

	public WarehouseModel(final ItemModelContext ctx)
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

	/**
	 * Delegates with a null locale, so the persistence context, not this model, decides which
	 * locale's name is returned.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public Collection<PointOfServiceModel> getPointsOfService()
	{
		return getPersistenceContext().getPropertyValue(POINTSOFSERVICE);
	}

	/**
	 * Priority is an Integer and can be null; nothing in this model says whether a lower or a
	 * higher number ranks first.
	 */
	public Integer getPriority()
	{
		return getPersistenceContext().getPropertyValue(PRIORITY);
	}

	public void setPriority(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PRIORITY, value);
	}

	public Set<DeliveryModeModel> getDeliveryModes()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYMODES);
	}

	/**
	 * Returns plain ItemModel items, so callers must cast to whatever type the sourcing ban holds.
	 */
	public Collection<ItemModel> getSourcingban()
	{
		return getPersistenceContext().getPropertyValue(SOURCINGBAN);
	}
}
