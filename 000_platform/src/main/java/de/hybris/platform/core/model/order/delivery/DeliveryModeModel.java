/*
 * Describes a delivery mode by code, localized name, active flag and linked warehouses, all read
 * or written through the persistence context.
 */
package de.hybris.platform.core.model.order.delivery;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;
import java.util.Set;


/**
 * The model of the type DeliveryMode.
 */
public class DeliveryModeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DeliveryMode";
	public static final String ACTIVE = "active";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String WAREHOUSES = "warehouses";

	public DeliveryModeModel()
	{
		super();
	}

	public DeliveryModeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns true only for a stored TRUE; FALSE or no value give false. The class has no setter
	 * for the flag.
	 */
	public boolean isActive()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(ACTIVE));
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
	 * Passes a null Locale to getName(Locale), leaving the locale choice to the persistence
	 * context. setName(String) does the same for writes.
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

	/**
	 * Note the argument order of setLocalizedValue: key, then locale, then value.
	 */
	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * Warehouses are a read-only Set here.
	 */
	public Set<WarehouseModel> getWarehouses()
	{
		return getPersistenceContext().getPropertyValue(WAREHOUSES);
	}
}
