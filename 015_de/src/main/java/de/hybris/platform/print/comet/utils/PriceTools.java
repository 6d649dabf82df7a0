package de.hybris.platform.print.comet.utils;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.order.OrderManager;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.DiscountInformation;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.order.price.PriceInformation;
import de.hybris.platform.jalo.order.price.ProductPriceInformations;
import de.hybris.platform.jalo.order.price.TaxInformation;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.StandardDateRange;
import de.hybris.platform.util.Utilities;

import java.text.DateFormat;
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
 * helper class for Europe1ProductPricingBean.
 */
public class PriceTools
{
	// --------------------------------------------------------------- fields
	private PrintPublication publication = null;
	private static final Logger log = Logger.getLogger(PriceTools.class.getName());

	private boolean noPrice = false;
	private final String oldPriceStr = null;

	private List discountValues;
	private Collection includingDiscounts;
	private boolean net = false;
	private double primaryPriceValue = 0.0;
	private int primaryPriceMinimumQuantity = 1;
	private Collection allPrices;
	private String vatStr;
	private Collection units;
	private Collection headers;
	private boolean needQuantity = false;
	private boolean needUnit = false;
	private boolean needDateRange = false;
	private DateFormat dateFormat;

	private Currency calculationCurrency;

	private Language renderingLanguage;

	private boolean calculationNetStatus;

	private User calculationUser;

	private Product calculationProduct;

	public static final String PARAM_UNIT_KEY = "europe1PricesParamUnit";
	public static final String PARAM_QUANTITY_KEY = "europe1PricesParamQuantity";
	public static final String PARAM_DATERANGE_KEY = "europe1PricesParamDateRange";
	public static final String PARAM_DATERANGE_FORMAT = "dd.MM.yyyy";

	// --------------------------------------------------------------- methods
	protected void assureValidPrice()
	{

		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();

		// Recompute when the session currency, language or user, or the publication's net setting,
		// differs from what was recorded at the last calculation. A missing publication counts as
		// gross.
		if (
		!calculationCurrency.equals(ctx.getCurrency()) ||
				!renderingLanguage.equals(ctx.getLanguage()) ||
				(calculationNetStatus != (getPublication() == null ? false : getPublication().isUsingNetPrices())) ||
				!calculationUser.equals(ctx.getUser())
		)
		{ // the presentation changed meanwhile - we have to calculate again
			if (log.isInfoEnabled())
			{
				log.info(new StringBuilder("found invalid prices for product ").append(calculationProduct.getCode()).toString());
			}
			// initialize records the current session state again, so later calls pass this check
			// until the session changes.
			initialize(calculationProduct);
		}

	}


	public Object getObject()
	{
		return calculationProduct;
	}

	public PriceTools()
	{
		// nothing to do
	}

	public PriceTools(final Product p)
	{
		super();

		publication = PrintManager.getInstance().getSessionManager().getPublication();
		initialize(p);
	}

	public PriceTools(final Product p, final PrintPublication pub)
	{
		super();
		publication = pub;
		initialize(p);
	}

	/**
	 * Records the session state the prices are computed under. It must run before calculate so
	 * that assureValidPrice compares against the same state.
	 */
	protected void storeValidityAttributes(final Product p)
	{
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		calculationProduct = p;
		calculationNetStatus = getPublication() == null ? false : getPublication().isUsingNetPrices();
		calculationCurrency = ctx.getCurrency();
		calculationUser = ctx.getUser();
		renderingLanguage = ctx.getLanguage();
	}

	@SuppressWarnings("unchecked")
	public void initialize(final Product product)
	{


		try
		{
			// store validity information
			storeValidityAttributes(product);

			// -----------------price calculation ---------------------------------
			calculate(product);
		}
		catch (final JaloPriceFactoryException e)
		{
			// no prices: missing prices are reported via isPriceMissing()
			log.warn(new StringBuilder("could not calculate prices for product ").append(product).toString(), e);
			allPrices = Collections.EMPTY_LIST;
		}
		// Missing prices surface through isPriceMissing via this flag, not through the exception.
		noPrice = allPrices.isEmpty();
	}

	protected DateFormat getDateFormat()
	{
		if (dateFormat == null)
		{
			// use configured pattern if provided
			String pattern = Config.getParameter("ywebfoundation.europe1.date.pattern");
			if (pattern == null)
			{
				// default pattern
				pattern = "dd.MM.yyyy";
			}
			dateFormat = Utilities.getSimpleDateFormat(pattern);

		}

		return dateFormat;
	}

	protected void calculate(final Product p) throws JaloPriceFactoryException
	{
		long t1 = 0;
		long t2 = 0;

		// debug
		if (log.isInfoEnabled())
		{
			t1 = System.currentTimeMillis();
		}
		final Currency curr = JaloSession.getCurrentSession().getSessionContext().getCurrency();

		net = getPublication() == null ? false : getPublication().isUsingNetPrices();

		// Prices are looked up at the publication's price date, or at the current minute, using
		// the publication's net setting.
		final ProductPriceInformations pInfos = p.getAllPriceInformations(getTruncatedDate(), net);

		// This must be set before any Europe1DetailedPrice is built, because their constructor
		// calls applyDiscounts, which reads discountValues.
		discountValues = getDiscountValues(pInfos.getDiscounts(), curr);

		final Collection prices = pInfos.getPrices();


		// The primary price is chosen by its undiscounted value. The stored value is discounted at
		// the primary price's own minimum quantity.
		final PriceInformation primary = getPrimaryPrice(prices);
		if (primary != null)
		{
			final Europe1DetailedPrice prim = new Europe1DetailedPrice(primary, curr);
			primaryPriceValue = prim.getPriceValue();
			primaryPriceMinimumQuantity = prim.min;
		}


		// analyze prices


		if ((prices != null) && !prices.isEmpty())
		{

			// detailed prices available - note: this line has side effects on local members !
			allPrices = createDetailedPrices(prices, curr); // also sets the needX fields
		}
		else
		{
			// With no prices there are no units, and neither a unit column nor a date-range
			// column.
			allPrices = Collections.EMPTY_LIST;
			units = Collections.EMPTY_SET;
			needUnit = false;
			needDateRange = false;
		}

		// Headers are always ordered unit, quantity, date range. Only columns whose values vary
		// between prices are listed.
		headers = new ArrayList();
		if (needUnit)
		{
			headers.add(PARAM_UNIT_KEY);
		}
		if (needQuantity)
		{
			headers.add(PARAM_QUANTITY_KEY);
		}
		if (needDateRange)
		{
			headers.add(PARAM_DATERANGE_KEY);
		}

		final Collection taxes = pInfos.getTaxes();
		vatStr = null;
		if (!taxes.isEmpty())
		{
			if (taxes.size() > 1)
			// normally just one tax information here - we are interested (in some places) in vat only
			{
				log.warn(new StringBuilder("multiple taxes found for product ").append(p).append(" : ").append(taxes).toString());
			}
			// Only the first tax is used for the VAT string.
			final TaxInformation info = (TaxInformation) taxes.iterator().next();
			if (info.getTaxValue().isAbsolute())
			{
				log.warn("absolute taxes not supported yet by Europe1ProductPricingBean - skipped");
			}
			else
			{
				// The int cast truncates toward zero, so a 7.5 rate is shown as "7 %".
				vatStr = new StringBuilder(String.valueOf((int) info.getTaxValue().getValue())).append(" %").toString();
			}
		}



		//DEBUG
		if (log.isDebugEnabled())
		{
			t2 = System.currentTimeMillis();
			log.debug(new StringBuilder("done calculating price bean for product ").append(p.getCode()).append(" in ")
					.append(t2 - t1).append("ms").toString());
		}
	}

	/**
	 * One row of the price table. The price already has discounts applied for the row's minimum
	 * quantity.
	 */
	public class Europe1DetailedPrice
	{
		private final double price;
		private final int min;
		private final Unit unit;
		private StandardDateRange dateRange = null;

		Europe1DetailedPrice(final PriceInformation info, final Currency curr)
		{
			super();
			final Number q = (Number) info.getQualifierValue("minqtd");
			// A price without a "minqtd" qualifier counts as a minimum quantity of 1.
			min = (q == null ? 1 : q.intValue());
			unit = (Unit) info.getQualifierValue("unit");
			price = applyDiscounts(min, info.getPriceValue().getValue());
			dateRange = (StandardDateRange) info.getQualifierValue("dateRange");
		}

		public double getPriceValue()
		{
			return price;
		}

		public String getPrice()
		{
			return formatPrice(price);
		}

		public Unit getUnit()
		{
			// The unit and quantity are only returned while the table needs that column; otherwise
			// null.
			return needUnit ? unit : null;
		}

		public Integer getQuantity()
		{
			return needQuantity ? Integer.valueOf(min) : null;
		}

		public StandardDateRange getDateRange()
		{
			return dateRange;
		}
	}

	/**
	 * Returns the discount values in input order and fills includingDiscounts with "name ( value
	 * )" text. Absolute values are formatted in curr; relative ones look like "5.0 %". The name
	 * falls back to the discount code. On empty input, includingDiscounts is left as it was.
	 */
	protected List getDiscountValues(final Collection discountInfos, final Currency curr)
	{
		if (discountInfos.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}

		// returns the discount values; the readable descriptions go to includingDiscounts
		final List ret = new ArrayList(discountInfos.size());

		includingDiscounts = new ArrayList(discountInfos.size());
		Iterator iter = discountInfos.iterator();
		while (iter.hasNext())
		{
			final DiscountInformation dInfo = (DiscountInformation) iter.next();
			ret.add(dInfo.getDiscountValue());
			// look up the discount name by its code
			final Discount d = OrderManager.getInstance().getDiscountByCode(dInfo.getDiscountValue().getCode());
			final String descr = (d == null ? dInfo.getDiscountValue().getCode() : d.getName());
			final String valueStr = (dInfo.getDiscountValue().isAbsolute() ? formatCurrency(dInfo.getDiscountValue().getValue(),
					curr) : new StringBuilder(String.valueOf(dInfo.getDiscountValue().getValue())).append(" %").toString());
			includingDiscounts.add(new StringBuilder(String.valueOf(descr)).append(" ( ").append(valueStr).append(" )").toString());
		}
		return ret;
	}

	/**
	 * Subtracts every applied discount from the price, with rounding to the session currency's
	 * digits. Example: 10.00 with applied values 1.00 and 0.50 gives 8.50.
	 */
	protected double applyDiscounts(final int minQuantity, final double price)
	{
		final Currency curr = JaloSession.getCurrentSession().getSessionContext().getCurrency();
		if (discountValues.isEmpty())
		{
			return price;
		}
		final List appliedDiscounts = DiscountValue.apply(minQuantity, price, curr.getDigits(), discountValues, curr.getIsoCode());

		double tmp = price;
		final Iterator it = appliedDiscounts.iterator();
		while (it.hasNext())
		{
			tmp -= ((DiscountValue) it.next()).getAppliedValue();
		}
		return tmp;
	}

	protected Collection createDetailedPrices(final Collection priceInfos, final Currency curr)
	{
		final Set myUnits = new HashSet();
		final Collection ret = new ArrayList();

		// -1 means no previous price. needQuantity turns true once two consecutive prices differ
		// in minimum quantity, e.g. mins 1, 1, 10.
		int lastQuantity = -1;
		needQuantity = false;
		needDateRange = false;

		final Iterator iter = priceInfos.iterator();
		while (iter.hasNext())
		{
			final PriceInformation info = (PriceInformation) iter.next();
			final Europe1DetailedPrice dp = new Europe1DetailedPrice(info, curr);

			myUnits.add(dp.unit);

			ret.add(dp);

			needDateRange |= dp.getDateRange() != null;
			if (lastQuantity != -1)
			{
				needQuantity |= (lastQuantity != dp.min);
			}
			lastQuantity = dp.min;

			// This ends as the smallest minimum quantity of all prices, replacing the primary
			// price's own minimum set earlier.
			primaryPriceMinimumQuantity = Math.min(primaryPriceMinimumQuantity, dp.min);

		}
		units = myUnits;
		// The set holds distinct units, with null counting as one entry. A column is needed only
		// for more than one unit.
		needUnit = units.size() > 1;

		return ret;
	}

	/**
	 * Returns the lowest raw price value. On ties the first wins because of the strict comparison.
	 * Returns null for an empty collection.
	 */
	protected PriceInformation getPrimaryPrice(final Collection priceInfos)
	{
		double min = Double.NaN;
		PriceInformation primary = null;
		final Iterator iter = priceInfos.iterator();
		while (iter.hasNext())
		{
			final PriceInformation info = (PriceInformation) iter.next();
			final double p = info.getPriceValue().getValue();
			if (Double.isNaN(min) || (p < min))
			{
				min = p;
				primary = info;
			}
		}

		return primary;
	}

	/**
	 * Is the price a net one?.
	 *
	 * @return is the price a net one?
	 */
	public boolean isShowingNetPrice()
	{
		// Public getters revalidate first, so results follow changes of session currency,
		// language, user or net setting.
		assureValidPrice();
		return net;
	}

	/**
	 * Checks whether there is a price available.
	 *
	 * @return whether there is a price available
	 */
	public boolean isPriceMissing()
	{
		assureValidPrice();
		return noPrice;
	}

	/**
	 * Gets the previous price.
	 *
	 * @return the previous price
	 */
	public String getOldPrice()
	{
		assureValidPrice();
		return oldPriceStr;
	}

	/**
	 * Checks whether there is only one price for the product.
	 *
	 * @return whether there is only one price for the product
	 */
	public boolean isSinglePriced()
	{
		assureValidPrice();
		if (allPrices.size() <= 1)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets the primary price
	 *
	 * @return the primary price
	 */
	public String getPrimaryPrice()
	{
		assureValidPrice();
		return formatPrice(getPrimaryPriceValue());
	}

	public double getPrimaryPriceValue()
	{
		assureValidPrice();
		return primaryPriceValue;
	}

	public int getPrimaryMinimumQuantity()
	{
		// This returns the value from the last calculation without revalidating; the same holds
		// for the isNeed getters below.
		return primaryPriceMinimumQuantity;
	}

	/**
	 * Gets a collection of all prices as Europe1DetailedPrice instances.
	 *
	 * @return a collection of all prices as Europe1DetailedPrice instances
	 */
	public Collection getDetailedPrices()
	{
		assureValidPrice();
		return allPrices;
	}

	/**
	 * Gets the detailed prices header.
	 *
	 * @return the detailed prices header
	 */
	public Collection getDetailedPricesHeader()
	{
		assureValidPrice();
		return headers;
	}

	/**
	 * Gets the vAT.
	 *
	 * @return the vAT
	 */
	public String getVAT()
	{
		assureValidPrice();
		return vatStr;
	}

	/**
	 * Gets a collection with all available saleable units.
	 *
	 * @return a collection with all available saleable units
	 */
	public Collection getOrderableUnits()
	{
		assureValidPrice();
		return units;
	}

	/**
	 * Gets a collection of discounts.
	 *
	 * @return a collection of discounts
	 */
	public Collection getIncludedDiscounts()
	{
		assureValidPrice();
		return includingDiscounts;
	}

	/**
	 * Checks whether unit column is needed.
	 *
	 * @return whether unit column is needed
	 */
	public boolean isNeedUnit()
	{
		return needUnit;
	}

	/**
	 * Checks whether quantity column is needed.
	 *
	 * @return whether quantity column is needed
	 */
	public boolean isNeedQuantity()
	{
		return needQuantity;
	}

	public boolean isNeedDateRange()
	{
		return needDateRange;
	}

	/**
	 * Format currency.
	 *
	 * @param v
	 *            the v
	 * @param cu
	 *            the cu
	 *
	 * @return the string
	 */
	public static String formatCurrency(final double v, final Currency cu)
	{
		return Utilities.getCurrencyInstance(cu).format(v);
	}

	/**
	 * Format price.
	 *
	 * @param v
	 *            the v
	 *
	 * @return the string
	 */
	public static String formatPrice(final double v)
	{
		return Utilities.getCurrencyInstance().format(v);
	}

	/**
	 * Returns the publication's price date, or the current time without milliseconds and seconds.
	 */
	@SuppressWarnings("boxing")
	public Date getTruncatedDate()
	{
		// A publication price date is used as is. Otherwise the current time is used with seconds
		// and milliseconds zeroed, so all lookups within one minute share a date.
		Calendar priceDate = Utilities.getDefaultCalendar();
		if (getPublication() != null && getPublication().getPriceDate() != null)
		{
			priceDate.setTime(getPublication().getPriceDate());
		}
		else
		{
			priceDate.set(Calendar.MILLISECOND, 0);
			priceDate.set(Calendar.SECOND, 0);
		}
		return priceDate.getTime();
	}

	private PrintPublication getPublication()
	{
		return publication;
	}
}
