package de.hybris.platform.print.util;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.OrderManager;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.DiscountInformation;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.order.price.PriceInformation;
import de.hybris.platform.jalo.order.price.ProductPriceInformations;
import de.hybris.platform.jalo.order.price.TaxInformation;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.StandardDateRange;
import de.hybris.platform.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This util class will calculate the matching price for the product. The price is corresponding to the
 * publication's price date or the current time. The calculation can use net or gross price depending on the
 * publication. All necessary information are collected and stored in the PriceContainer.
 */
public class PriceUtilsImpl implements PriceUtils
{

	/**
	 * Class representing one price row. One price row consists of quantity (min. one), unit (if product have units),
	 * price (excluding tax, including discounts), date range (if product have date ranges).
	 */
	public class Europe1DetailedPrice
	{
		private final double price;
		private final int min;
		private final Unit unit;
		private final StandardDateRange dateRange;

		Europe1DetailedPrice(final PriceInformation info)
		{
			final Number qualifierValue = (Number) info.getQualifierValue("minqtd");
			// A missing minimum quantity qualifier counts as 1.
			this.min = qualifierValue == null ? 1 : qualifierValue.intValue();
			this.unit = (Unit) info.getQualifierValue("unit");

			// The stored price already has the discounts applied for this row's minimum quantity,
			// so it can be lower than the raw price value.
			this.price = applyDiscounts(this.min, info.getPriceValue().getValue());
			this.dateRange = (StandardDateRange) info.getQualifierValue("dateRange");
		}

		/**
		 * @return the dateRange (valid from and/or to)
		 */
		public StandardDateRange getDateRange()
		{
			return this.dateRange;
		}

		/**
		 * @return the formatted price
		 */
		public String getPrice()
		{
			return formatPrice(this.price);
		}

		/**
		 * @return the price excluding tax
		 */
		public double getPriceValue()
		{
			return this.price;
		}

		/**
		 * @return the minimum quantity or <code>null</code> if not applicable
		 */
		public Integer getQuantity()
		{
			// Only returned when the container needs a quantity column; otherwise null even though
			// a minimum is stored.
			return PriceUtilsImpl.this.getPriceContainer().isNeedQuantity() ? Integer.valueOf(this.min) : null;
		}

		/**
		 * @return the unit if exists
		 */
		public Unit getUnit()
		{
			return PriceUtilsImpl.this.getPriceContainer().isNeedUnit() ? this.unit : null;
		}
	}

	/**
	 * Formates the price value according to JALO session's default locale.
	 * 
	 * @param value
	 *           price value in its currency
	 * @param currency
	 *           price currency
	 * @return formatted price
	 */
	public static String formatCurrency(final double value, final Currency currency)
	{
		// Uses the given currency, while formatPrice uses the session's currency.
		return Utilities.getCurrencyInstance(currency).format(value);
	}

	/**
	 * Formates the price value according to JALO session's default locale.
	 * 
	 * @param value
	 *           price value in current session's currency
	 * @return formatted price
	 */
	public static String formatPrice(final double value)
	{
		return Utilities.getCurrencyInstance().format(value);
	}

	private static final Logger LOG = Logger.getLogger(PriceUtilsImpl.class.getName());

	private PriceContainer priceContainer;
	private PrintPublication publication = null;

	/**
	 * Resource key for price list header for units
	 */
	public static final String PARAM_UNIT_KEY = "europe1PricesParamUnit";

	/**
	 * Resource key for price list header for quantities
	 */
	public static final String PARAM_QUANTITY_KEY = "europe1PricesParamQuantity";

	/**
	 * Resource key for price list header for date ranges
	 */
	public static final String PARAM_DATERANGE_KEY = "europe1PricesParamDateRange";

	/**
	 * Format for dates in date ranges
	 */
	public static final String PARAM_DATERANGE_FORMAT = "dd.MM.yyyy";


	/**
	 * Subtracts the discounts stored in the container, applied for the given quantity, from the price.
	 */
	protected double applyDiscounts(final int minQuantity, final double price)
	{
		final Currency curr = JaloSession.getCurrentSession().getSessionContext().getCurrency();
		// Without discounts the price is returned as is, without calling DiscountValue.apply.
		if (getPriceContainer().getDiscountValues().isEmpty())
		{
			return price;
		}

		final List appliedDiscounts = DiscountValue.apply(minQuantity, price, curr.getDigits(), getPriceContainer()
				.getDiscountValues(), curr.getIsoCode());

		// Each applied discount is subtracted in turn, e.g. price 100 with applied values 10 and 5
		// gives 85.
		double tmp = price;
		for (final Iterator it = appliedDiscounts.iterator(); it.hasNext();)
		{
			tmp -= ((DiscountValue) it.next()).getAppliedValue();
		}

		return tmp;
	}

	/**
	 * Recalculates the prices if the session's currency, language or user or the publication's net setting differ
	 * from the values the container was calculated with.
	 */
	protected void assureValidPrice()
	{
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();

		if (ctx == null || getPriceContainer() == null || getPriceContainer().getCalculationCurrency() == null
				|| getPriceContainer().getRenderingLanguage() == null || getPriceContainer().getCalculationUser() == null)
		{
			if (LOG.isInfoEnabled())
			{
				LOG
						.info("Values are not set in container for product "
								+ getPriceContainer().getCalculationProduct().getCode());
			}
		}
		else if (getPriceContainer().getCalculationCurrency().equals(ctx.getCurrency())
				&& getPriceContainer().getRenderingLanguage().equals(ctx.getLanguage())
				&& (getPublication() == null || getPriceContainer().isCalculationNetStatus() == getPublication()
						.isUsingNetPrices()) && getPriceContainer().getCalculationUser().equals(ctx.getUser()))
		{
			// valid cache
		}
		else
		{
			if (LOG.isInfoEnabled())
			{
				LOG.info("Found invalid prices for product "
						+ getPriceContainer().getCalculationProduct().getCode());
			}

			// Passing null makes initialize take the session's current publication, not the one
			// used before.
			initialize(getPriceContainer().getCalculationProduct(), null);
		}
	}

	/**
	 * Calculates the prices of the product using the net or gross setting and the price date of the publication.
	 */
	protected void calculate(final Product product) throws JaloPriceFactoryException
	{
		long startTime = 0;
		long endTime = 0;

		if (LOG.isInfoEnabled())
		{
			startTime = System.currentTimeMillis();
		}

		final Currency curr = JaloSession.getCurrentSession().getSessionContext().getCurrency();
		// Without a publication, gross prices are used; storeValidityAttributes records the same
		// rule.
		getPriceContainer().setNet(getPublication() == null ? false : getPublication().isUsingNetPrices());

		final ProductPriceInformations pInfos = product.getAllPriceInformations(getTruncatedDate(), getPriceContainer().isNet());
		// Discount values must be stored before any Europe1DetailedPrice is built, because each
		// row's constructor subtracts the container's discounts from its price.
		getPriceContainer().setDiscountValues(getDiscountValues(pInfos.getDiscounts(), curr));

		Collection prices = pInfos.getPrices();
		final PriceInformation primary = getPrimaryPrice(prices);
		if (primary != null)
		{
			final Europe1DetailedPrice prim = new Europe1DetailedPrice(primary);
			getPriceContainer().setPrimaryPriceValue(prim.getPriceValue());
			// Set before createDetailedPrices runs, which then lowers it to the smallest minimum
			// quantity of all rows.
			getPriceContainer().setPrimaryPriceMinimumQuantity(prim.min);
		}

		if (prices != null && !prices.isEmpty())
		{
			getPriceContainer().setAllPrices(createDetailedPrices(prices));
		}
		else
		{
			// With no prices, units and the unit and date range flags are reset; the quantity flag
			// keeps its value.
			getPriceContainer().setAllPrices(Collections.EMPTY_LIST);
			getPriceContainer().setUnits(Collections.EMPTY_SET);
			getPriceContainer().setNeedUnit(false);
			getPriceContainer().setNeedDateRange(false);
		}

		// Headers are rebuilt on every calculation, always in the order unit, quantity, date
		// range.
		getPriceContainer().setHeaders(new ArrayList<String>());

		if (getPriceContainer().isNeedUnit())
		{
			getPriceContainer().getHeaders().add(PARAM_UNIT_KEY);
		}

		if (getPriceContainer().isNeedQuantity())
		{
			getPriceContainer().getHeaders().add(PARAM_QUANTITY_KEY);
		}

		if (getPriceContainer().isNeedDateRange())
		{
			getPriceContainer().getHeaders().add(PARAM_DATERANGE_KEY);
		}

		// collect taxes
		final Collection taxes = pInfos.getTaxes();
		// Only the first tax is looked at, and it only leads to warnings; no tax value is applied
		// to the prices.
		if (!taxes.isEmpty())
		{
			if (taxes.size() > 1)
			{
				LOG.warn("Multiple taxes found for product " + product + " : " + taxes);
			}
			final TaxInformation info = (TaxInformation) taxes.iterator().next();
			if (info.getTaxValue().isAbsolute())
			{
				LOG.warn("Absolute taxes not supported yet by Europe1ProductPricingBean - skipped");
			}
		}
		if (LOG.isDebugEnabled())
		{
			endTime = System.currentTimeMillis();
			LOG.debug("Done calculating price bean for product " + product.getCode() + " in " + (endTime - startTime) + "ms");

		}
	}

	/**
	 * Builds the detailed price rows and stores the units and the needed columns in the container.
	 */
	protected Collection createDetailedPrices(final Collection priceInfos)
	{
		final Set myUnits = new HashSet();
		final Collection ret = new ArrayList();
		// -1 marks "no row seen yet". The quantity column is needed once two consecutive rows
		// differ in minimum quantity, e.g. mins 1, 1, 10 set it and mins 5, 5 do not; a single row
		// never sets it.
		int lastQuantity = -1;
		getPriceContainer().setNeedDateRange(false);
		getPriceContainer().setNeedQuantity(false);

		for (final Iterator iter = priceInfos.iterator(); iter.hasNext();)
		{
			final PriceInformation info = (PriceInformation) iter.next();
			final Europe1DetailedPrice dp = new Europe1DetailedPrice(info);
			myUnits.add(dp.unit);
			ret.add(dp);

			// These flags are only ever raised here, combined by OR with the value already held in
			// the container.
			getPriceContainer().setNeedDateRange(getPriceContainer().isNeedDateRange() || dp.getDateRange() != null);
			if (lastQuantity != -1)
			{
				getPriceContainer().setNeedQuantity(getPriceContainer().isNeedQuantity() || lastQuantity != dp.min);
			}
			lastQuantity = dp.min;

			getPriceContainer().setPrimaryPriceMinimumQuantity(
					Math.min(getPriceContainer().getPrimaryPriceMinimumQuantity(), dp.min));
		}
		getPriceContainer().setUnits(myUnits);
		// The unit column appears only with more than one distinct unit. A row without unit adds
		// null to the set, which counts as one more unit.
		getPriceContainer().setNeedUnit(getPriceContainer().getUnits().size() > 1);

		return ret;
	}

	/**
	 * @return the raw price container
	 */
	@Override
	public PriceContainer getPriceContainer(final Product product)
	{
		return getPriceContainer(product, null);
	}

	/**
	 * @param product
	 * @param publication
	 * @return the price container
	 */
	@Override
	public PriceContainer getPriceContainer(final Product product, final PrintPublication publication)
	{
		if (product != null)
		{
			initialize(product, publication);
			assureValidPrice();
		}
		return getPriceContainer();
	}

	/**
	 * Collects the discount values and stores a readable description of each discount in the container.
	 */
	protected List getDiscountValues(final Collection discountInfos, final Currency curr)
	{
		if (discountInfos.isEmpty())
		{
			getPriceContainer().setIncludingDiscounts(new ArrayList());
			return Collections.EMPTY_LIST;
		}

		final List ret = new ArrayList(discountInfos.size());

		getPriceContainer().setIncludingDiscounts(new ArrayList(discountInfos.size()));
		for (final Iterator iter = discountInfos.iterator(); iter.hasNext();)
		{
			final DiscountInformation dInfo = (DiscountInformation) iter.next();
			ret.add(dInfo.getDiscountValue());

			final Discount d = OrderManager.getInstance().getDiscountByCode(dInfo.getDiscountValue().getCode());
			// If no Discount exists for the code, the code itself is shown.
			final String descr = d == null ? dInfo.getDiscountValue().getCode() : d.getName();
			// Absolute discounts are formatted in the given currency, relative ones as the number
			// plus " %", e.g. "10.0 %".
			final String valueStr = dInfo.getDiscountValue().isAbsolute() ? formatCurrency(dInfo.getDiscountValue().getValue(),
					curr) : dInfo.getDiscountValue().getValue() + " %";

			getPriceContainer().getIncludingDiscounts().add(descr + " ( " + valueStr + " )");
		}
		return ret;
	}

	/**
	 * @return the priceContainer
	 */
	public PriceContainer getPriceContainer()
	{
		// Created on first access, so this getter never returns null.
		if (this.priceContainer == null)
		{
			this.priceContainer = new PriceContainer();
		}
		return this.priceContainer;
	}

	/**
	 * @param priceInfos
	 * @return the cheapest price if exists, otherwise <code>null</code>
	 */
	protected PriceInformation getPrimaryPrice(final Collection priceInfos)
	{
		double min = Double.NaN;
		PriceInformation primary = null;

		for (final Iterator iter = priceInfos.iterator(); iter.hasNext();)
		{
			final PriceInformation info = (PriceInformation) iter.next();
			final double p = info.getPriceValue().getValue();
			// NaN marks "nothing seen yet". Only a strictly lower value replaces the current one,
			// so on a tie the first row wins. The comparison uses the raw price, before discounts;
			// an empty collection gives null.
			if (Double.isNaN(min) || p < min)
			{
				min = p;
				primary = info;
			}
		}
		return primary;
	}

	/**
	 * @return the publication
	 */
	private PrintPublication getPublication()
	{
		return this.publication;
	}

	/**
	 * max 60 seconds under the actual
	 * 
	 * @return truncated date
	 */
	public Date getTruncatedDate()
	{
		final Calendar priceDate = Utilities.getDefaultCalendar();
		if (getPublication() != null && getPublication().getPriceDate() != null)
		{
			priceDate.setTime(getPublication().getPriceDate());
		}
		else
		{
			// Without a publication price date, the current time is cut down to the full minute,
			// e.g. 10:15:42.317 becomes 10:15:00.000. A publication price date is used unchanged.
			priceDate.set(Calendar.MILLISECOND, 0);
			priceDate.set(Calendar.SECOND, 0); // cut off seconds
		}
		return priceDate.getTime();
	}

	/**
	 * @param product
	 * @param publication
	 */
	public void initialize(final Product product, final PrintPublication publication)
	{
		if (publication == null)
		{
			// The session's current publication is used when none is passed.
			this.publication = PrintManager.getInstance().getSessionManager().getPublication(); // use current publication
		}
		else
		{
			this.publication = publication;
		}

		try
		{
			// Validity attributes are stored before calculating, so they are set even when
			// calculate throws.
			storeValidityAttributes(product);
			calculate(product);
		}
		catch (final JaloPriceFactoryException e)
		{
			// A price factory failure is logged and the price list is cleared.
			getPriceContainer().setAllPrices(Collections.EMPTY_LIST);
			LOG.info("Found invalid prices for product "
					+ getPriceContainer().getCalculationProduct().getCode());
		}
		// The no-price flag follows the price list, so an empty price collection marks the product
		// as having no price.
		getPriceContainer().setNoPrice(getPriceContainer().getAllPrices().isEmpty());
	}

	/**
	 * @param priceContainer
	 *           the priceContainer to set
	 */
	public void setPriceContainer(final PriceContainer priceContainer)
	{
		this.priceContainer = priceContainer;
	}

	/**
	 * @param product
	 *           stores all necessary information to calculate the prices like language, currency...
	 */
	protected void storeValidityAttributes(final Product product)
	{
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		getPriceContainer().setCalculationProduct(product);
		getPriceContainer().setCalculationNetStatus(
				getPublication() == null ? false : getPublication().isUsingNetPrices());
		getPriceContainer().setCalculationCurrency(ctx.getCurrency());
		getPriceContainer().setCalculationUser(ctx.getUser());
		getPriceContainer().setRenderingLanguage(ctx.getLanguage());
	}

}
