/*
 * Model of a PointOfService item whose accessors keep no state of their own: each one reads or
 * writes the persistence context under one of the qualifier constants below. Only name and type
 * can be set through this class, while address, coordinates and warehouses can only be read here.
 */
package de.hybris.platform.storelocator.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type PointOfService.
 */
public class PointOfServiceModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the item type, kept apart from the attribute qualifiers that follow.
	 */
	public static final String _TYPECODE = "PointOfService";
	/**
	 * These qualifiers are the keys passed to the persistence context, so each must match the
	 * attribute's name in the type.
	 */
	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String ADDRESS = "address";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String WAREHOUSES = "warehouses";

	public PointOfServiceModel()
	{
		super();
	}

	/**
	 * Used with a context supplied from outside, which the getters and setters then read from and
	 * write to.
	 */
	public PointOfServiceModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public HybrisEnumValue getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	public AddressModel getAddress()
	{
		return getPersistenceContext().getPropertyValue(ADDRESS);
	}

	public Double getLatitude()
	{
		return getPersistenceContext().getPropertyValue(LATITUDE);
	}

	public Double getLongitude()
	{
		return getPersistenceContext().getPropertyValue(LONGITUDE);
	}

	public List<WarehouseModel> getWarehouses()
	{
		return getPersistenceContext().getPropertyValue(WAREHOUSES);
	}
}
