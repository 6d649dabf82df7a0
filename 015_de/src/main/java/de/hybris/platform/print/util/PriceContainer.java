/*
 * Holds the price-related values of one product as a plain mutable bean: the primary price value
 * and minimum quantity, all prices, units, headers, discounts, display flags, an old price string,
 * and the currency, language, user, product and net status the values relate to. Each getter
 * returns the stored reference and each setter stores its argument as given, with no copying,
 * validation or null guard. Callers therefore share any collection or map they pass in or read
 * out.
 */
package de.hybris.platform.print.util;

import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.user.User;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceContainer
{
	private boolean net = false;
	/**
	 * The collection fields start as the shared immutable Collections.EMPTY_LIST. A caller that
	 * reads one before any setter runs gets an empty list whose add or remove throws
	 * UnsupportedOperationException, so fill these through the setter.
	 */
	private List discountValues = Collections.EMPTY_LIST;
	private double primaryPriceValue = 0.0;
	/**
	 * Starts at 1 rather than 0, so with no setter call a reader sees a minimum quantity of 1 and
	 * a primary value of 0.0.
	 */
	private int primaryPriceMinimumQuantity = 1;
	private Collection allPrices = Collections.EMPTY_LIST;
	private Collection units = Collections.EMPTY_LIST;
	private Collection headers = Collections.EMPTY_LIST;
	private boolean needQuantity = false;
	private boolean needUnit = false;
	private boolean needDateRange = false;
	private boolean noPrice = false;
	/**
	 * Unlike the collection fields this starts as null, so readers must handle a missing old price
	 * string.
	 */
	private String oldPriceStr = null;
	private Collection includingDiscounts = Collections.EMPTY_LIST;
	/**
	 * These context references stay null until their setters run; nothing in this class fills
	 * them.
	 */
	private Currency calculationCurrency;
	private Language renderingLanguage;
	private boolean calculationNetStatus = false;
	private User calculationUser;
	private Product calculationProduct;
	/**
	 * The only field that starts as a fresh mutable HashMap per instance, so callers may put
	 * entries straight into the map returned by getAdditionalValues without calling the setter
	 * first.
	 */
	private Map<String, Object> additionalValues = new HashMap<String, Object>();

	public boolean isNet()
	{
		return net;
	}

	public void setNet(final boolean net)
	{
		this.net = net;
	}

	public List getDiscountValues()
	{
		// Returns the list itself, so changes a caller makes to it show up in this container.
		return discountValues;
	}

	public void setDiscountValues(final List discountValues)
	{
		this.discountValues = discountValues;
	}

	public double getPrimaryPriceValue()
	{
		return primaryPriceValue;
	}

	public void setPrimaryPriceValue(final double primaryPriceValue)
	{
		this.primaryPriceValue = primaryPriceValue;
	}

	public int getPrimaryPriceMinimumQuantity()
	{
		return primaryPriceMinimumQuantity;
	}

	public void setPrimaryPriceMinimumQuantity(final int primaryPriceMinimumQuantity)
	{
		this.primaryPriceMinimumQuantity = primaryPriceMinimumQuantity;
	}

	public Collection getAllPrices()
	{
		return allPrices;
	}

	public void setAllPrices(final Collection allPrices)
	{
		this.allPrices = allPrices;
	}

	public Collection getUnits()
	{
		return units;
	}

	public void setUnits(final Collection units)
	{
		this.units = units;
	}

	public Collection getHeaders()
	{
		return headers;
	}

	public void setHeaders(final Collection headers)
	{
		this.headers = headers;
	}

	public boolean isNeedQuantity()
	{
		return needQuantity;
	}

	public void setNeedQuantity(final boolean needQuantity)
	{
		this.needQuantity = needQuantity;
	}

	public boolean isNeedUnit()
	{
		return needUnit;
	}

	public void setNeedUnit(final boolean needUnit)
	{
		this.needUnit = needUnit;
	}

	public boolean isNeedDateRange()
	{
		return needDateRange;
	}

	public void setNeedDateRange(final boolean needDateRange)
	{
		this.needDateRange = needDateRange;
	}

	public boolean isNoPrice()
	{
		return noPrice;
	}

	public void setNoPrice(final boolean noPrice)
	{
		this.noPrice = noPrice;
	}

	public Collection getIncludingDiscounts()
	{
		return includingDiscounts;
	}

	public void setIncludingDiscounts(final Collection includingDiscounts)
	{
		this.includingDiscounts = includingDiscounts;
	}

	public String getOldPriceStr()
	{
		return oldPriceStr;
	}

	public Currency getCalculationCurrency()
	{
		return calculationCurrency;
	}

	public void setCalculationCurrency(final Currency calculationCurrency)
	{
		this.calculationCurrency = calculationCurrency;
	}

	public Language getRenderingLanguage()
	{
		return renderingLanguage;
	}

	public void setRenderingLanguage(final Language renderingLanguage)
	{
		this.renderingLanguage = renderingLanguage;
	}

	public boolean isCalculationNetStatus()
	{
		return calculationNetStatus;
	}

	public void setCalculationNetStatus(final boolean calculationNetStatus)
	{
		this.calculationNetStatus = calculationNetStatus;
	}

	public User getCalculationUser()
	{
		return calculationUser;
	}

	public void setCalculationUser(final User calculationUser)
	{
		this.calculationUser = calculationUser;
	}

	public Product getCalculationProduct()
	{
		return calculationProduct;
	}

	public void setCalculationProduct(final Product calculationProduct)
	{
		this.calculationProduct = calculationProduct;
	}

	public void setOldPriceStr(final String oldPriceStr)
	{
		this.oldPriceStr = oldPriceStr;
	}

	/**
	 * Returns additional values used internally within the <code>PriceRow.calculateValues</code> method for additional
	 * price calculations, for example tax conditions.
	 * 
	 * @return Map containing additional values.
	 */
	public Map<String, Object> getAdditionalValues()
	{
		return additionalValues;
	}

	/**
	 * Sets additional values used internally within the <code>PriceRow.calculateValues</code> method for additional
	 * price calculations, for example tax conditions.
	 * 
	 * @param additionalValues
	 *           Map containing additional values.
	 */
	public void setAdditionalValues(final Map<String, Object> additionalValues)
	{
		// Replaces the map reference. A null argument makes later getAdditionalValues calls return
		// null, and entries put into the earlier map are no longer seen here.
		this.additionalValues = additionalValues;
	}
}
