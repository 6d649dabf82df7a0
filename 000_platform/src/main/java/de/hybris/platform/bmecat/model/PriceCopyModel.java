/*
 * Item that stores a price as standalone attributes: the product as a code string, a Double value,
 * a currency, a net flag, a unit with an Integer factor, a Long minimum quantity, start and end
 * dates and a user price group. Every accessor reads or writes the persistence context under its
 * key constant, with no checks or defaults, and PriceChangeDescriptorModel refers to this item.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type PriceCopy.
 */
public class PriceCopyModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PriceCopy";
	/**
	 * The product is held only by its code, not by a product reference, so no product lookup
	 * happens in this class.
	 */
	public static final String PRODUCTCODE = "productCode";
	public static final String PRICEVALUE = "priceValue";
	public static final String CURRENCY = "currency";
	public static final String NET = "net";
	public static final String UNIT = "unit";
	public static final String UNITFACTOR = "unitFactor";
	public static final String MINQUANTITY = "minQuantity";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String USERPRICEGROUP = "userPriceGroup";

	public PriceCopyModel()
	{
		super();
	}

	public PriceCopyModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getProductCode()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTCODE);
	}

	public void setProductCode(final String value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTCODE, value);
	}

	/**
	 * Returned as stored; no rounding, scaling or currency conversion is done in this accessor.
	 */
	public Double getPriceValue()
	{
		return getPersistenceContext().getPropertyValue(PRICEVALUE);
	}

	public void setPriceValue(final Double value)
	{
		getPersistenceContext().setPropertyValue(PRICEVALUE, value);
	}

	public CurrencyModel getCurrency()
	{
		return getPersistenceContext().getPropertyValue(CURRENCY);
	}

	public void setCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(CURRENCY, value);
	}

	public Boolean getNet()
	{
		return getPersistenceContext().getPropertyValue(NET);
	}

	public void setNet(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(NET, value);
	}

	public UnitModel getUnit()
	{
		return getPersistenceContext().getPropertyValue(UNIT);
	}

	public void setUnit(final UnitModel value)
	{
		getPersistenceContext().setPropertyValue(UNIT, value);
	}

	public Integer getUnitFactor()
	{
		return getPersistenceContext().getPropertyValue(UNITFACTOR);
	}

	public void setUnitFactor(final Integer value)
	{
		getPersistenceContext().setPropertyValue(UNITFACTOR, value);
	}

	/**
	 * This is a Long, unlike the Integer unit factor, so minimum quantities above
	 * Integer.MAX_VALUE fit; nothing here checks that the quantity is positive.
	 */
	public Long getMinQuantity()
	{
		return getPersistenceContext().getPropertyValue(MINQUANTITY);
	}

	public void setMinQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(MINQUANTITY, value);
	}

	/**
	 * Start and end dates are stored separately, and nothing here checks that the start lies
	 * before the end.
	 */
	public Date getStartDate()
	{
		return getPersistenceContext().getPropertyValue(STARTDATE);
	}

	public void setStartDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(STARTDATE, value);
	}

	public Date getEndDate()
	{
		return getPersistenceContext().getPropertyValue(ENDDATE);
	}

	public void setEndDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(ENDDATE, value);
	}

	/**
	 * Typed as the HybrisEnumValue interface, so the setter accepts a value of any enumeration,
	 * not of one particular enumeration.
	 */
	public HybrisEnumValue getUserPriceGroup()
	{
		return getPersistenceContext().getPropertyValue(USERPRICEGROUP);
	}

	public void setUserPriceGroup(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(USERPRICEGROUP, value);
	}
}
