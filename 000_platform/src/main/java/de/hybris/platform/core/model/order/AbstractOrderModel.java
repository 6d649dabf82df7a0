/*
 * Holds the header of an order or cart as properties in a persistence context; each accessor
 * forwards a key constant to getPropertyValue or setPropertyValue. The header carries the entry
 * list, currency, user, site and store, delivery and payment data, and the money totals with their
 * discount and tax values. It also holds status and links to payment transactions, consignments
 * and a parent/children tree of orders. The totals are plain stored values: nothing here sums
 * entries or applies discounts, so they match the entries only when other code writes them.
 * CartModel and OrderModel extend it.
 */
package de.hybris.platform.core.model.order;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.subscriptionservices.model.BillingTimeModel;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.TaxValue;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;


/**
 * The model of the type AbstractOrder.
 */
public class AbstractOrderModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code; CartModel and OrderModel each hide it with their own.
	 */
	public static final String _TYPECODE = "AbstractOrder";
	/**
	 * Property keys used by the accessors below. Changing a string redirects that accessor to a
	 * different stored attribute.
	 */
	public static final String CONSIGNMENTS = "consignments";
	public static final String BILLINGTIME = "billingTime";
	/**
	 * Children are only readable here, while parent has a setter. Code that builds the tree sets
	 * parent on each child.
	 */
	public static final String CHILDREN = "children";
	public static final String PARENT = "parent";
	/**
	 * Payment transactions come back as a List with no setter in this class.
	 */
	public static final String PAYMENTTRANSACTIONS = "paymentTransactions";
	public static final String CALCULATED = "calculated";
	public static final String CODE = "code";
	public static final String CURRENCY = "currency";
	public static final String DATE = "date";
	public static final String DELIVERYADDRESS = "deliveryAddress";
	public static final String DELIVERYCOST = "deliveryCost";
	public static final String DELIVERYMODE = "deliveryMode";
	public static final String NET = "net";
	public static final String PAYMENTADDRESS = "paymentAddress";
	public static final String PAYMENTCOST = "paymentCost";
	public static final String PAYMENTINFO = "paymentInfo";
	public static final String STATUS = "status";
	public static final String STATUSINFO = "statusInfo";
	public static final String TOTALPRICE = "totalPrice";
	public static final String TOTALDISCOUNTS = "totalDiscounts";
	public static final String TOTALTAX = "totalTax";
	public static final String USER = "user";
	public static final String SUBTOTAL = "subtotal";
	public static final String DISCOUNTSINCLUDEDELIVERYCOST = "discountsIncludeDeliveryCost";
	public static final String DISCOUNTSINCLUDEPAYMENTCOST = "discountsIncludePaymentCost";
	public static final String GLOBALDISCOUNTVALUES = "globalDiscountValues";
	public static final String TOTALTAXVALUES = "totalTaxValues";
	public static final String ENTRIES = "entries";
	public static final String DISCOUNTS = "discounts";
	public static final String DELIVERYFROMADDRESS = "deliveryFromAddress";
	public static final String SITE = "site";
	public static final String STORE = "store";

	public AbstractOrderModel()
	{
		super();
	}

	public AbstractOrderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Consignments are typed as a Set, so one consignment cannot be held twice.
	 */
	public Set<ConsignmentModel> getConsignments()
	{
		return getPersistenceContext().getPropertyValue(CONSIGNMENTS);
	}

	public void setConsignments(final Set<ConsignmentModel> value)
	{
		getPersistenceContext().setPropertyValue(CONSIGNMENTS, value);
	}

	public BillingTimeModel getBillingTime()
	{
		return getPersistenceContext().getPropertyValue(BILLINGTIME);
	}

	public void setBillingTime(final BillingTimeModel value)
	{
		getPersistenceContext().setPropertyValue(BILLINGTIME, value);
	}

	public Collection<AbstractOrderModel> getChildren()
	{
		return getPersistenceContext().getPropertyValue(CHILDREN);
	}

	public AbstractOrderModel getParent()
	{
		return getPersistenceContext().getPropertyValue(PARENT);
	}

	public void setParent(final AbstractOrderModel value)
	{
		getPersistenceContext().setPropertyValue(PARENT, value);
	}

	public List<PaymentTransactionModel> getPaymentTransactions()
	{
		return getPersistenceContext().getPropertyValue(PAYMENTTRANSACTIONS);
	}

	/**
	 * This header flag is stored apart from each entry's own calculated flag. Setting one never
	 * touches the others through these accessors.
	 */
	public Boolean getCalculated()
	{
		return getPersistenceContext().getPropertyValue(CALCULATED);
	}

	public void setCalculated(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CALCULATED, value);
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

	public void setCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(CURRENCY, value);
	}

	/**
	 * The order date has only a getter here.
	 */
	public Date getDate()
	{
		return getPersistenceContext().getPropertyValue(DATE);
	}

	public AddressModel getDeliveryAddress()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYADDRESS);
	}

	public void setDeliveryAddress(final AddressModel value)
	{
		getPersistenceContext().setPropertyValue(DELIVERYADDRESS, value);
	}

	/**
	 * deliveryCost and paymentCost are boxed Doubles. Unboxing either throws NullPointerException
	 * when nothing is stored.
	 */
	public Double getDeliveryCost()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYCOST);
	}

	public void setDeliveryCost(final Double value)
	{
		getPersistenceContext().setPropertyValue(DELIVERYCOST, value);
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
	 * Returns the raw stored Boolean, which may be null. isNet below collapses it to a primitive.
	 */
	public Boolean getNet()
	{
		return getPersistenceContext().getPropertyValue(NET);
	}

	/**
	 * Maps a stored TRUE to true, and both FALSE and no value to false. For example, an order
	 * whose net flag was never set gives getNet() == null but isNet() == false.
	 */
	public boolean isNet()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(NET));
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

	public void setPaymentCost(final Double value)
	{
		getPersistenceContext().setPropertyValue(PAYMENTCOST, value);
	}

	public PaymentInfoModel getPaymentInfo()
	{
		return getPersistenceContext().getPropertyValue(PAYMENTINFO);
	}

	public void setPaymentInfo(final PaymentInfoModel value)
	{
		getPersistenceContext().setPropertyValue(PAYMENTINFO, value);
	}

	public OrderStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final OrderStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	/**
	 * Status info has only a getter, while status itself has a setter.
	 */
	public String getStatusInfo()
	{
		return getPersistenceContext().getPropertyValue(STATUSINFO);
	}

	/**
	 * totalPrice, totalDiscounts, totalTax and subtotal are independent stored Doubles. Setting
	 * one does not recompute the others.
	 */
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

	/**
	 * Both inclusion flags are read-only Booleans here, and nothing in this class applies them to
	 * the totals.
	 */
	public Boolean getDiscountsIncludeDeliveryCost()
	{
		return getPersistenceContext().getPropertyValue(DISCOUNTSINCLUDEDELIVERYCOST);
	}

	public Boolean getDiscountsIncludePaymentCost()
	{
		return getPersistenceContext().getPropertyValue(DISCOUNTSINCLUDEPAYMENTCOST);
	}

	/**
	 * Order-level discounts kept as a List of DiscountValue, separate from each entry's
	 * discountValues and from getDiscounts below.
	 */
	public List<DiscountValue> getGlobalDiscountValues()
	{
		return getPersistenceContext().getPropertyValue(GLOBALDISCOUNTVALUES);
	}

	public void setGlobalDiscountValues(final List<DiscountValue> value)
	{
		getPersistenceContext().setPropertyValue(GLOBALDISCOUNTVALUES, value);
	}

	/**
	 * Order-level tax values are a plain Collection, mirroring taxValues on the entries.
	 */
	public Collection<TaxValue> getTotalTaxValues()
	{
		return getPersistenceContext().getPropertyValue(TOTALTAXVALUES);
	}

	public void setTotalTaxValues(final Collection<TaxValue> value)
	{
		getPersistenceContext().setPropertyValue(TOTALTAXVALUES, value);
	}

	/**
	 * Typed as the abstract entry. Callers that need subclass methods such as
	 * OrderEntryModel.getQuantityPending must cast each element.
	 */
	public List<AbstractOrderEntryModel> getEntries()
	{
		return getPersistenceContext().getPropertyValue(ENTRIES);
	}

	/**
	 * Stores the given list under the entries key as a single value. Entries' own order link is a
	 * separate property.
	 */
	public void setEntries(final List<AbstractOrderEntryModel> value)
	{
		getPersistenceContext().setPropertyValue(ENTRIES, value);
	}

	/**
	 * Discounts are held as generic ItemModel items, not DiscountValue, so callers cast to the
	 * concrete type they expect.
	 */
	public List<ItemModel> getDiscounts()
	{
		return getPersistenceContext().getPropertyValue(DISCOUNTS);
	}

	public void setDiscounts(final List<ItemModel> value)
	{
		getPersistenceContext().setPropertyValue(DISCOUNTS, value);
	}

	/**
	 * The ship-from address has only a getter, unlike deliveryAddress and paymentAddress.
	 */
	public AddressModel getDeliveryFromAddress()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYFROMADDRESS);
	}

	/**
	 * Site and store are separate references, each with its own getter and setter. Nothing here
	 * checks that they belong together.
	 */
	public BaseSiteModel getSite()
	{
		return getPersistenceContext().getPropertyValue(SITE);
	}

	public void setSite(final BaseSiteModel value)
	{
		getPersistenceContext().setPropertyValue(SITE, value);
	}

	public BaseStoreModel getStore()
	{
		return getPersistenceContext().getPropertyValue(STORE);
	}

	public void setStore(final BaseStoreModel value)
	{
		getPersistenceContext().setPropertyValue(STORE, value);
	}
}
