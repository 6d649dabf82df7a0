package de.hybris.platform.jalo.order;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.delivery.DeliveryMode;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.order.CalculationService;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.TaxValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;


/**
 * The jalo item of the type AbstractOrder; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}. It is calculated by the calculation service (bean <code>calculationService</code>),
 * and keeps its discount and tax values in the text form of its attributes <code>globalDiscountValuesInternal</code> and
 * <code>totalTaxValuesInternal</code>.
 */
public class AbstractOrder extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CALCULATED = "calculated";
	public static final String CURRENCY = "currency";
	public static final String DATE = "date";
	public static final String DELIVERYCOST = "deliveryCost";
	public static final String DELIVERYMODE = "deliveryMode";
	public static final String DISCOUNTS = "discounts";
	public static final String ENTRIES = "entries";
	public static final String NET = "net";
	public static final String TOTALPRICE = "totalPrice";
	public static final String USER = "user";
	private static final String GLOBAL_DISCOUNT_VALUES_INTERNAL = "globalDiscountValuesInternal";
	private static final String TOTAL_TAX_VALUES_INTERNAL = "totalTaxValuesInternal";

	/**
	 * Calculates the entries that aren't calculated and the totals, unless the order is calculated.
	 *
	 * @throws JaloPriceFactoryException
	 *            if an entry has no price
	 */
	public void calculate() throws JaloPriceFactoryException
	{
		try
		{
			calculationService().calculate(model());
		}
		catch (final CalculationException e)
		{
			throw new JaloPriceFactoryException(e, 0);
		}
	}

	/**
	 * Calculates the entries and the totals anew.
	 *
	 * @throws JaloPriceFactoryException
	 *            if an entry has no price
	 */
	public void recalculate() throws JaloPriceFactoryException
	{
		try
		{
			calculationService().recalculate(model());
		}
		catch (final CalculationException e)
		{
			throw new JaloPriceFactoryException(e, 0);
		}
	}

	/**
	 * Calculates the totals from the entries as they are.
	 *
	 * @param recalculate
	 *           whether to calculate them also if the order is calculated
	 */
	public void calculateTotals(final boolean recalculate) throws JaloPriceFactoryException
	{
		try
		{
			calculationService().calculateTotals(model(), recalculate);
		}
		catch (final CalculationException e)
		{
			throw new JaloPriceFactoryException(e, 0);
		}
	}

	private static CalculationService calculationService()
	{
		return (CalculationService) Registry.getApplicationContext().getBean("calculationService");
	}

	/**
	 * @return the order's model as the order is stored: a model without changes of its own reads its values anew, since
	 *         the jalo setters write past it
	 */
	private AbstractOrderModel model()
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final AbstractOrderModel order = modelService.get(this);
		if (!modelService.isModified(order))
		{
			modelService.refresh(order);
		}
		return order;
	}

	public boolean isCalculatedAsPrimitive()
	{
		return Boolean.TRUE.equals(read(CALCULATED));
	}

	/**
	 * @return the entries, by entry number
	 */
	public List<AbstractOrderEntry> getAllEntries()
	{
		final List<AbstractOrderEntry> entries = new ArrayList<>((Collection<AbstractOrderEntry>) read(ENTRIES));
		entries.sort(Comparator.comparingInt(AbstractOrderEntry::getEntryNumberAsPrimitive));
		return entries;
	}

	public Currency getCurrency()
	{
		return (Currency) read(CURRENCY);
	}

	/**
	 * @return whether the prices are net; false if the flag isn't set
	 */
	public boolean isNet()
	{
		return Boolean.TRUE.equals(read(NET));
	}

	public User getUser()
	{
		return (User) read(USER);
	}

	public Date getDate()
	{
		return (Date) read(DATE);
	}

	public List<Discount> getDiscounts()
	{
		return new ArrayList<>((Collection<Discount>) read(DISCOUNTS));
	}

	public void setDiscounts(final List<Discount> discounts)
	{
		write(DISCOUNTS, discounts);
		write(CALCULATED, Boolean.FALSE);
	}

	public void setDeliveryMode(final DeliveryMode deliveryMode)
	{
		write(DELIVERYMODE, deliveryMode);
		write(CALCULATED, Boolean.FALSE);
	}

	/**
	 * @return the delivery cost, 0 if it has none
	 */
	public double getDeliveryCosts()
	{
		final Double cost = (Double) read(DELIVERYCOST);
		return cost == null ? 0 : cost.doubleValue();
	}

	/**
	 * @return the total price, 0 if it has none
	 */
	public double getTotal()
	{
		final Double total = (Double) read(TOTALPRICE);
		return total == null ? 0 : total.doubleValue();
	}

	/**
	 * @return the discounts of the whole order (its dynamic attribute globalDiscountValues)
	 */
	public List<DiscountValue> getGlobalDiscountValues()
	{
		return DiscountValue.parseDiscountValueCollection((String) read(GLOBAL_DISCOUNT_VALUES_INTERNAL));
	}

	public void setGlobalDiscountValues(final Collection<DiscountValue> values)
	{
		write(GLOBAL_DISCOUNT_VALUES_INTERNAL, DiscountValue.toString(values));
	}

	/**
	 * @return the taxes of the whole order by tax (its dynamic attribute totalTaxValues)
	 */
	public Collection<TaxValue> getTotalTaxValues()
	{
		return TaxValue.parseTaxValueCollection((String) read(TOTAL_TAX_VALUES_INTERNAL));
	}

	public void setTotalTaxValues(final Collection<TaxValue> values)
	{
		write(TOTAL_TAX_VALUES_INTERNAL, TaxValue.toString(values));
	}

	Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + getPK(), 0);
		}
	}

	void write(final String qualifier, final Object value)
	{
		try
		{
			setAttribute(qualifier, value);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot write the " + qualifier + " of " + getPK(), 0);
		}
	}
}
