package de.hybris.platform.core.model.order;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type AbstractOrder.
 */
public class AbstractOrderModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractOrder";
	public static final String CALCULATED = "calculated";
	public static final String CODE = "code";
	public static final String CURRENCY = "currency";
	public static final String DELIVERY_ADDRESS = "deliveryAddress";
	public static final String DELIVERY_COST = "deliveryCost";
	public static final String DELIVERY_MODE = "deliveryMode";
	public static final String NET = "net";
	public static final String PAYMENT_ADDRESS = "paymentAddress";
	public static final String PAYMENT_COST = "paymentCost";
	public static final String STATUS = "status";
	public static final String TOTAL_PRICE = "totalPrice";
	public static final String TOTAL_DISCOUNTS = "totalDiscounts";
	public static final String TOTAL_TAX = "totalTax";
	public static final String USER = "user";
	public static final String SUBTOTAL = "subtotal";
	public static final String ENTRIES = "entries";

	public AbstractOrderModel()
	{
		super();
	}

	public AbstractOrderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getCalculated()
	{
		return getPersistenceContext().getPropertyValue(CALCULATED);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public CurrencyModel getCurrency()
	{
		return getPersistenceContext().getPropertyValue(CURRENCY);
	}

	public AddressModel getDeliveryAddress()
	{
		return getPersistenceContext().getPropertyValue(DELIVERY_ADDRESS);
	}

	public void setDeliveryAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(DELIVERY_ADDRESS, value);
	}

	public Double getDeliveryCost()
	{
		return getPersistenceContext().getPropertyValue(DELIVERY_COST);
	}

	public DeliveryModeModel getDeliveryMode()
	{
		return getPersistenceContext().getPropertyValue(DELIVERY_MODE);
	}

	public Boolean getNet()
	{
		return getPersistenceContext().getPropertyValue(NET);
	}

	public void setNet(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(NET, value);
	}

	public AddressModel getPaymentAddress()
	{
		return getPersistenceContext().getPropertyValue(PAYMENT_ADDRESS);
	}

	public void setPaymentAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(PAYMENT_ADDRESS, value);
	}

	public Double getPaymentCost()
	{
		return getPersistenceContext().getPropertyValue(PAYMENT_COST);
	}

	public OrderStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public Double getTotalPrice()
	{
		return getPersistenceContext().getPropertyValue(TOTAL_PRICE);
	}

	public void setTotalPrice(final Double value)
	{
		getPersistenceContext().setPropertyValue(TOTAL_PRICE, value);
	}

	public Double getTotalDiscounts()
	{
		return getPersistenceContext().getPropertyValue(TOTAL_DISCOUNTS);
	}

	public void setTotalDiscounts(final Double value)
	{
		getPersistenceContext().setPropertyValue(TOTAL_DISCOUNTS, value);
	}

	public Double getTotalTax()
	{
		return getPersistenceContext().getPropertyValue(TOTAL_TAX);
	}

	public void setTotalTax(final Double value)
	{
		getPersistenceContext().setPropertyValue(TOTAL_TAX, value);
	}

	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}

	public Double getSubtotal()
	{
		return getPersistenceContext().getPropertyValue(SUBTOTAL);
	}

	public void setSubtotal(final Double value)
	{
		getPersistenceContext().setPropertyValue(SUBTOTAL, value);
	}

	public List<AbstractOrderEntryModel> getEntries()
	{
		return getPersistenceContext().getPropertyValue(ENTRIES);
	}

	public void setEntries(final List<AbstractOrderEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(ENTRIES, value);
	}
}
