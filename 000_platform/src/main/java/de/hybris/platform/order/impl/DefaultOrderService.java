package de.hybris.platform.order.impl;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.order.CalculationService;
import de.hybris.platform.order.InvalidCartException;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.promotions.model.PromotionOrderEntryConsumedModel;
import de.hybris.platform.promotions.model.PromotionResultModel;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Required;


/**
 * Places an order of a calculated cart: the order, in the state created, gets a code of its own, the cart's user,
 * currency, delivery mode, totals and billing time, a calculated entry for each of the cart's entries and a copy of
 * each of its promotion results; each child cart of the cart becomes a child order of the order.
 */
public class DefaultOrderService extends AbstractBusinessService implements OrderService
{
	private CalculationService calculationService;

	@Override
	public OrderModel placeOrder(final CartModel cart, final AddressModel deliveryAddress, final AddressModel paymentAddress,
			final PaymentInfoModel paymentInfo) throws InvalidCartException
	{
		if (cart.getEntries().isEmpty())
		{
			throw new InvalidCartException("cart " + cart.getCode() + " has no entries");
		}
		try
		{
			getCalculationService().calculate(cart);
		}
		catch (final CalculationException e)
		{
			throw new InvalidCartException("cart " + cart.getCode() + " can't be calculated: " + e.getMessage(), e);
		}
		final OrderModel order = getModelService().create(OrderModel.class);
		order.setCode(UUID.randomUUID().toString());
		order.setStatus(OrderStatus.CREATED);
		copy(cart, order);
		if (deliveryAddress != null)
		{
			order.setDeliveryAddress(deliveryAddress);
		}
		if (paymentAddress != null)
		{
			order.setPaymentAddress(paymentAddress);
		}
		if (paymentInfo != null)
		{
			order.setPaymentInfo(paymentInfo);
		}
		// the entries name the order, which lists them once they are saved
		final List<AbstractOrderEntryModel> entries = new ArrayList<>();
		for (final AbstractOrderEntryModel cartEntry : cart.getEntries())
		{
			final OrderEntryModel entry = getModelService().create(OrderEntryModel.class);
			entry.setOrder(order);
			entry.setEntryNumber(cartEntry.getEntryNumber());
			entry.setProduct(cartEntry.getProduct());
			entry.setQuantity(cartEntry.getQuantity());
			entry.setUnit(cartEntry.getUnit());
			entry.setBasePrice(cartEntry.getBasePrice());
			entry.setTotalPrice(cartEntry.getTotalPrice());
			entry.setDiscountValues(cartEntry.getDiscountValues());
			entry.setTaxValues(cartEntry.getTaxValues());
			entry.setCalculated(Boolean.TRUE);
			entries.add(entry);
		}
		getModelService().save(order);
		getModelService().saveAll(entries);
		placeChildOrders(cart, order);
		copyPromotionResults(cart, order);
		return order;
	}

	/**
	 * Gives the order a copy of each promotion result of the cart, with its actions and the pieces it consumes of the
	 * order's entries of the same numbers, so that the order's calculations keep the discounts of the applied ones.
	 */
	private void copyPromotionResults(final CartModel cart, final OrderModel order)
	{
		for (final PromotionResultModel result : getModelService().<Collection<PromotionResultModel>> getAttributeValue(cart,
				"allPromotionResults"))
		{
			final PromotionResultModel copy = getModelService().clone(result);
			copy.setOrder(order);
			getModelService().save(copy);
			for (final ItemModel action : getModelService().<Collection<ItemModel>> getAttributeValue(result, "allPromotionActions"))
			{
				final ItemModel actionCopy = getModelService().clone(action);
				getModelService().setAttributeValue(actionCopy, "promotionResult", copy);
				getModelService().save(actionCopy);
			}
			for (final PromotionOrderEntryConsumedModel consumed : result.getConsumedEntries())
			{
				final PromotionOrderEntryConsumedModel consumedCopy = getModelService().clone(consumed);
				getModelService().setAttributeValue(consumedCopy, PromotionOrderEntryConsumedModel.PROMOTIONRESULT, copy);
				getModelService().setAttributeValue(consumedCopy, PromotionOrderEntryConsumedModel.ORDERENTRY,
						entryNumbered(order, consumed.getOrderEntry().getEntryNumber()));
				getModelService().save(consumedCopy);
			}
		}
	}

	/**
	 * Places an order of each child cart of the cart (carts of subscription products split by billing time) as a child
	 * order of the order, its entries pointing to the order's entries of the same numbers as their cart entries' master
	 * entries.
	 */
	protected void placeChildOrders(final CartModel cart, final OrderModel order) throws InvalidCartException
	{
		getModelService().refresh(order);
		for (final AbstractOrderModel childCart : cart.getChildren())
		{
			final OrderModel childOrder = placeOrder((CartModel) childCart, null, null, null);
			childOrder.setParent(order);
			getModelService().save(childOrder);
			getModelService().refresh(childOrder);
			for (final AbstractOrderEntryModel childCartEntry : childCart.getEntries())
			{
				final AbstractOrderEntryModel masterEntry = childCartEntry.getMasterEntry();
				if (masterEntry != null)
				{
					entryNumbered(childOrder, childCartEntry.getEntryNumber()).setMasterEntry(
							entryNumbered(order, masterEntry.getEntryNumber()));
				}
			}
			getModelService().saveAll(childOrder.getEntries());
		}
		getModelService().refresh(order);
	}

	private static AbstractOrderEntryModel entryNumbered(final AbstractOrderModel order, final Integer entryNumber)
	{
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			if (entryNumber.equals(entry.getEntryNumber()))
			{
				return entry;
			}
		}
		throw new IllegalStateException("the order " + order.getCode() + " has no entry " + entryNumber);
	}

	/**
	 * Copies the user, site, store, currency, mode, delivery mode, addresses, payment info and totals of the cart to the
	 * order.
	 */
	private static void copy(final AbstractOrderModel cart, final AbstractOrderModel order)
	{
		order.setUser(cart.getUser());
		order.setSite(cart.getSite());
		order.setStore(cart.getStore());
		order.setCurrency(cart.getCurrency());
		order.setNet(cart.getNet());
		order.setDeliveryMode(cart.getDeliveryMode());
		order.setDeliveryAddress(cart.getDeliveryAddress());
		order.setPaymentAddress(cart.getPaymentAddress());
		order.setPaymentInfo(cart.getPaymentInfo());
		order.setSubtotal(cart.getSubtotal());
		order.setDeliveryCost(cart.getDeliveryCost());
		order.setPaymentCost(cart.getPaymentCost());
		order.setTotalDiscounts(cart.getTotalDiscounts());
		order.setGlobalDiscountValues(cart.getGlobalDiscountValues());
		order.setTotalTax(cart.getTotalTax());
		order.setTotalTaxValues(cart.getTotalTaxValues());
		order.setTotalPrice(cart.getTotalPrice());
		order.setBillingTime(cart.getBillingTime());
		order.setCalculated(Boolean.TRUE);
	}

	protected CalculationService getCalculationService()
	{
		return calculationService;
	}

	@Required
	public void setCalculationService(final CalculationService calculationService)
	{
		this.calculationService = calculationService;
	}
}
