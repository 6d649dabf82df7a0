package de.hybris.platform.jalo.order;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.TaxValue;

import java.util.Collection;
import java.util.List;


/**
 * The jalo item of the type AbstractOrderEntry; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}. It keeps its tax and discount values in the text form of its attributes
 * <code>taxValuesInternal</code> and <code>discountValuesInternal</code>.
 */
public class AbstractOrderEntry extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String BASEPRICE = "basePrice";
	public static final String ENTRYNUMBER = "entryNumber";
	public static final String ORDER = "order";
	public static final String PRODUCT = "product";
	public static final String QUANTITY = "quantity";
	public static final String TOTALPRICE = "totalPrice";
	public static final String UNIT = "unit";
	private static final String TAX_VALUES_INTERNAL = "taxValuesInternal";
	private static final String DISCOUNT_VALUES_INTERNAL = "discountValuesInternal";

	public AbstractOrder getOrder()
	{
		return (AbstractOrder) read(ORDER);
	}

	public Product getProduct()
	{
		return (Product) read(PRODUCT);
	}

	public Unit getUnit()
	{
		return (Unit) read(UNIT);
	}

	/**
	 * @return the quantity, 0 if it has none
	 */
	public long getQuantityAsPrimitive()
	{
		final Long quantity = (Long) read(QUANTITY);
		return quantity == null ? 0 : quantity.longValue();
	}

	/**
	 * @return the entry number, 0 if it has none
	 */
	public int getEntryNumberAsPrimitive()
	{
		final Integer number = (Integer) read(ENTRYNUMBER);
		return number == null ? 0 : number.intValue();
	}

	/**
	 * @return the price of one piece, 0 if it has none
	 */
	public double getBasePriceAsPrimitive()
	{
		final Double price = (Double) read(BASEPRICE);
		return price == null ? 0 : price.doubleValue();
	}

	/**
	 * @return the price of all pieces less the entry's discounts, 0 if it has none
	 */
	public double getTotalPriceAsPrimitive()
	{
		final Double price = (Double) read(TOTALPRICE);
		return price == null ? 0 : price.doubleValue();
	}

	/**
	 * @return the taxes of the entry (its dynamic attribute taxValues)
	 */
	public Collection<TaxValue> getTaxValues()
	{
		return TaxValue.parseTaxValueCollection((String) read(TAX_VALUES_INTERNAL));
	}

	public void setTaxValues(final Collection<TaxValue> values)
	{
		write(TAX_VALUES_INTERNAL, TaxValue.toString(values));
	}

	/**
	 * @return the discounts of the entry (its dynamic attribute discountValues)
	 */
	public List<DiscountValue> getDiscountValues()
	{
		return DiscountValue.parseDiscountValueCollection((String) read(DISCOUNT_VALUES_INTERNAL));
	}

	public void setDiscountValues(final Collection<DiscountValue> values)
	{
		write(DISCOUNT_VALUES_INTERNAL, DiscountValue.toString(values));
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
