package de.hybris.platform.core.model.order;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type AbstractOrder.
 */
public class AbstractOrderModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractOrder";
	public static final String PAYMENTTRANSACTIONS = "paymentTransactions";
	public static final String CALCULATED = "calculated";
	public static final String CODE = "code";
	public static final String CURRENCY = "currency";
	public static final String DELIVERYADDRESS = "deliveryAddress";
	public static final String DELIVERYCOST = "deliveryCost";
	public static final String DELIVERYMODE = "deliveryMode";
	public static final String NET = "net";
	public static final String PAYMENTADDRESS = "paymentAddress";
	public static final String PAYMENTCOST = "paymentCost";
	public static final String STATUS = "status";
	public static final String TOTALPRICE = "totalPrice";
	public static final String TOTALDISCOUNTS = "totalDiscounts";
	public static final String TOTALTAX = "totalTax";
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

	public List<PaymentTransactionModel> getPaymentTransactions()
	{
		return getPersistenceContext().getPropertyValue(PAYMENTTRANSACTIONS);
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
		return getPersistenceContext().getPropertyValue(DELIVERYADDRESS);
	}

	public void setDeliveryAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(DELIVERYADDRESS, value);
	}

	public Double getDeliveryCost()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYCOST);
	}

	public DeliveryModeModel getDeliveryMode()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYMODE);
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
		return getPersistenceContext().getPropertyValue(PAYMENTADDRESS);
	}

	public void setPaymentAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(PAYMENTADDRESS, value);
	}

	public Double getPaymentCost()
	{
		return getPersistenceContext().getPropertyValue(PAYMENTCOST);
	}

	public OrderStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public Double getTotalPrice()
	{
		return getPersistenceContext().getPropertyValue(TOTALPRICE);
	}

	public void setTotalPrice(final Double value)
	{
		getPersistenceContext().setPropertyValue(TOTALPRICE, value);
	}

	public Double getTotalDiscounts()
	{
		return getPersistenceContext().getPropertyValue(TOTALDISCOUNTS);
	}

	public void setTotalDiscounts(final Double value)
	{
		getPersistenceContext().setPropertyValue(TOTALDISCOUNTS, value);
	}

	public Double getTotalTax()
	{
		return getPersistenceContext().getPropertyValue(TOTALTAX);
	}

	public void setTotalTax(final Double value)
	{
		getPersistenceContext().setPropertyValue(TOTALTAX, value);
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
