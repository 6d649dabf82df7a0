package de.hybris.platform.europe1.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.DiscountInformation;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.order.price.PriceInformation;
import de.hybris.platform.jalo.order.price.ProductPriceInformations;
import de.hybris.platform.jalo.order.price.Tax;
import de.hybris.platform.jalo.order.price.TaxInformation;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserGroup;
import de.hybris.platform.util.DateRange;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.PriceValue;
import de.hybris.platform.util.StandardDateRange;
import de.hybris.platform.util.TaxValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The manager of the europe1 extension, the price factory of the sessions: it creates the discount rows of products
 * and users, and reads and writes the attributes europe1Discounts that the extension gives products and users (their
 * own discount rows); it finds the prices, taxes and discounts of order entries and orders in the price, tax and
 * discount rows.
 */
public class Europe1PriceFactory extends Extension
{
	private static final String EXTENSIONNAME = "europe1";

	public static Europe1PriceFactory getInstance()
	{
		return (Europe1PriceFactory) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}

	/**
	 * @return the discount rows of the product, oldest first
	 */
	public Collection<DiscountRow> getEurope1Discounts(final Product product)
	{
		return rowsOf(DiscountRow.class, "DiscountRow", PDTRow.PRODUCT, product);
	}

	/**
	 * @return the discount rows of the user (not those of its user groups), oldest first
	 */
	public Collection<GlobalDiscountRow> getEurope1Discounts(final User user)
	{
		return rowsOf(GlobalDiscountRow.class, "GlobalDiscountRow", PDTRow.USER, user);
	}

	/**
	 * Makes the rows the discount rows of the product; its rows that aren't among them are removed.
	 */
	public void setEurope1Discounts(final Product product, final Collection<DiscountRow> rows) throws JaloBusinessException
	{
		setRows(getEurope1Discounts(product), rows, PDTRow.PRODUCT, product);
	}

	/**
	 * Makes the rows the discount rows of the user; its rows that aren't among them are removed.
	 */
	public void setEurope1Discounts(final User user, final Collection<GlobalDiscountRow> rows) throws JaloBusinessException
	{
		setRows(getEurope1Discounts(user), rows, PDTRow.USER, user);
	}

	/**
	 * Creates a discount row of a product or a product group.
	 *
	 * @param currency
	 *           the currency of an absolute discount, null for a percentage
	 * @param dateRange
	 *           the range of dates the row is valid in, null for always
	 * @throws JaloPriceFactoryException
	 *            if neither product nor product group, no value or no discount is given
	 */
	public DiscountRow createDiscountRow(final Product product, final EnumerationValue productGroup, final User user,
			final EnumerationValue userGroup, final Currency currency, final Double value, final DateRange dateRange,
			final Discount discount) throws JaloPriceFactoryException
	{
		if (product == null && productGroup == null)
		{
			throw new JaloPriceFactoryException("a discount row needs a product or a product group", 0);
		}
		final Map<String, Object> attributes = rowAttributes(user, userGroup, currency, value, dateRange, discount);
		attributes.put(PDTRow.PRODUCT, product);
		attributes.put(PDTRow.PG, productGroup);
		return (DiscountRow) createRow(DiscountRow.class, attributes);
	}

	/**
	 * Creates a discount row of a user or a user group.
	 *
	 * @param currency
	 *           the currency of an absolute discount, null for a percentage
	 * @param dateRange
	 *           the range of dates the row is valid in, null for always
	 * @throws JaloPriceFactoryException
	 *            if neither user nor user group, no value or no discount is given
	 */
	public GlobalDiscountRow createGlobalDiscountRow(final User user, final EnumerationValue userGroup, final Currency currency,
			final Double value, final DateRange dateRange, final Discount discount) throws JaloPriceFactoryException
	{
		if (user == null && userGroup == null)
		{
			throw new JaloPriceFactoryException("a global discount row needs a user or a user group", 0);
		}
		return (GlobalDiscountRow) createRow(GlobalDiscountRow.class,
				rowAttributes(user, userGroup, currency, value, dateRange, discount));
	}

	private static Map<String, Object> rowAttributes(final User user, final EnumerationValue userGroup, final Currency currency,
			final Double value, final DateRange dateRange, final Discount discount) throws JaloPriceFactoryException
	{
		if (value == null || discount == null)
		{
			throw new JaloPriceFactoryException("a discount row needs a value and a discount", 0);
		}
		final Map<String, Object> attributes = new HashMap<>();
		attributes.put(PDTRow.USER, user);
		attributes.put(PDTRow.UG, userGroup);
		attributes.put(AbstractDiscountRow.CURRENCY, currency);
		attributes.put(AbstractDiscountRow.VALUE, value);
		attributes.put(AbstractDiscountRow.DISCOUNT, discount);
		if (dateRange != null)
		{
			attributes.put(PDTRow.STARTTIME, dateRange.getStart());
			attributes.put(PDTRow.ENDTIME, dateRange.getEnd());
		}
		return attributes;
	}

	private static Item createRow(final Class<? extends AbstractDiscountRow> rowClass, final Map<String, Object> attributes)
			throws JaloPriceFactoryException
	{
		try
		{
			return TypeManager.getInstance().getComposedType(rowClass).newInstance(attributes);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloPriceFactoryException(e, 0);
		}
	}

	private static <T extends AbstractDiscountRow> List<T> rowsOf(final Class<T> rowClass, final String rowType,
			final String ownerAttribute, final Item owner)
	{
		return new ArrayList<>(FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {" + rowType + "} WHERE {" + ownerAttribute + "} = ?owner ORDER BY {creationtime}, {pk}", Collections.singletonMap("owner", owner), rowClass)
				.getResult());
	}

	private static void setRows(final Collection<? extends AbstractDiscountRow> old,
			final Collection<? extends AbstractDiscountRow> rows, final String ownerAttribute, final Item owner)
			throws JaloBusinessException
	{
		for (final AbstractDiscountRow row : old)
		{
			if (rows == null || !rows.contains(row))
			{
				row.remove();
			}
		}
		if (rows != null)
		{
			for (final AbstractDiscountRow row : rows)
			{
				row.setAttribute(ownerAttribute, owner);
			}
		}
	}

	/**
	 * @return the price of one piece of the entry's product in its unit, for the entry's quantity and the order's
	 *         currency, user and net mode, from the best price row (see
	 *         {@link #getBasePrice(Product, Unit, long, Currency, boolean, User, Date)})
	 * @throws JaloPriceFactoryException
	 *            if no price row fits
	 */
	public PriceValue getBasePrice(final AbstractOrderEntry entry) throws JaloPriceFactoryException
	{
		final AbstractOrder order = entry.getOrder();
		return getBasePrice(entry.getProduct(), entry.getUnit(), entry.getQuantityAsPrimitive(), order.getCurrency(),
				order.isNet(), order.getUser(), order.getDate());
	}

	/**
	 * Finds the price of one piece of a product among its price rows and those of its price group: of the rows valid at
	 * the date for the user (its own, those of its price group, those of every user), for the unit and at most the
	 * quantity, the one for the product itself wins over one for its group, one for the user over one for its group
	 * over one for every user, and among equals the one of the largest minimum quantity. A row in another currency than
	 * the one asked for counts only if there is none in it (its price converted); a gross price is turned into a net one
	 * or back by the product's relative taxes.
	 *
	 * @param unit
	 *           the unit, null for the product's
	 * @throws JaloPriceFactoryException
	 *            if no price row fits
	 */
	public PriceValue getBasePrice(final Product product, final Unit unit, final long quantity, final Currency currency,
			final boolean net, final User user, final Date date) throws JaloPriceFactoryException
	{
		final Unit actualUnit = unit != null ? unit : (Unit) read(product, "unit");
		final EnumerationValue userGroup = userGroup(user, "Europe1PriceFactory_UPG", "userPriceGroup");
		PriceRow best = null;
		int bestScore = -1;
		for (final PriceRow row : rowsOf(PriceRow.class, "PriceRow", product, (EnumerationValue) read(product,
				"Europe1PriceFactory_PPG")))
		{
			final long minimum = row.getMinQuantity();
			if (!fits(row, user, userGroup, date) || minimum > quantity
					|| actualUnit != null && row.getUnit() != null && !actualUnit.equals(row.getUnit()))
			{
				continue;
			}
			final int score = (currency.equals(row.getCurrency()) ? 8 : 0) + (row.getProduct() != null ? 4 : 0)
					+ (row.getUser() != null ? 2 : row.getUg() != null ? 1 : 0);
			if (score > bestScore || score == bestScore && minimum > best.getMinQuantity())
			{
				best = row;
				bestScore = score;
			}
		}
		if (best == null)
		{
			throw new JaloPriceFactoryException("no price of product " + read(product, "code") + " for " + quantity + " pieces in "
					+ currency.getIsoCode(), 0);
		}
		double price = best.getPriceAsPrimitive() / best.getUnitFactor();
		if (!currency.equals(best.getCurrency()))
		{
			price = price * conversion(currency) / conversion(best.getCurrency());
		}
		if (best.isNetAsPrimitive() != net)
		{
			double relative = 0;
			for (final TaxValue tax : getTaxValues(product, user, date, currency))
			{
				relative += tax.isAbsolute() ? 0 : tax.getValue();
			}
			price = new PriceValue(currency.getIsoCode(), price, best.isNetAsPrimitive()).getOtherPrice(relative, 0).getValue();
		}
		return new PriceValue(currency.getIsoCode(), price, net);
	}

	/**
	 * @return the prices of the product (one per price row valid at the date for the session's user, in the session's
	 *         currency, net or gross as asked; qualifiers "minqtd", "unit", "dateRange" and "pricerow"), its taxes and
	 *         its discounts in the session's currency or relative
	 */
	public ProductPriceInformations getProductPriceInformations(final Product product, final Date date, final boolean net)
	{
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		final User user = ctx.getUser();
		final Currency currency = ctx.getCurrency();
		final List<TaxValue> taxValues = getTaxValues(product, user, date, currency);
		double relativeTax = 0;
		final List<TaxInformation> taxes = new ArrayList<>();
		for (final TaxValue tax : taxValues)
		{
			relativeTax += tax.isAbsolute() ? 0 : tax.getValue();
			taxes.add(new TaxInformation(tax));
		}
		final EnumerationValue priceGroup = userGroup(user, "Europe1PriceFactory_UPG", "userPriceGroup");
		final List<PriceInformation> prices = new ArrayList<>();
		for (final PriceRow row : rowsOf(PriceRow.class, "PriceRow", product, (EnumerationValue) read(product,
				"Europe1PriceFactory_PPG")))
		{
			if (fits(row, user, priceGroup, date))
			{
				double price = row.getPriceAsPrimitive() / row.getUnitFactor();
				if (!currency.equals(row.getCurrency()))
				{
					price = price * conversion(currency) / conversion(row.getCurrency());
				}
				PriceValue value = new PriceValue(currency.getIsoCode(), price, row.isNetAsPrimitive());
				if (row.isNetAsPrimitive() != net)
				{
					value = new PriceValue(currency.getIsoCode(), value.getOtherPrice(relativeTax, 0).getValue(), net);
				}
				final Map<String, Object> qualifiers = new HashMap<>();
				qualifiers.put("minqtd", Long.valueOf(row.getMinQuantity()));
				qualifiers.put("unit", row.getUnit());
				qualifiers.put("dateRange", row.getDateRange());
				qualifiers.put("pricerow", row);
				prices.add(new PriceInformation(qualifiers, value));
			}
		}
		final EnumerationValue discountGroup = userGroup(user, "Europe1PriceFactory_UDG", "userDiscountGroup");
		final List<DiscountInformation> discounts = new ArrayList<>();
		for (final DiscountRow row : rowsOf(DiscountRow.class, "DiscountRow", product, (EnumerationValue) read(product,
				"Europe1PriceFactory_PDG")))
		{
			final Currency rowCurrency = row.getCurrency();
			if (fits(row, user, discountGroup, date) && (rowCurrency == null || rowCurrency.equals(currency)))
			{
				discounts.add(new DiscountInformation(new DiscountValue(row.getDiscount().getCode(), row.getValueAsPrimitive(),
						rowCurrency != null, rowCurrency != null ? rowCurrency.getIsoCode() : null)));
			}
		}
		return new ProductPriceInformations(prices, taxes, discounts);
	}

	/**
	 * @return the taxes of the entry's product for the order's user (its own tax rows, those of its tax group and of the
	 *         user's tax group), not yet applied
	 */
	public List<TaxValue> getTaxValues(final AbstractOrderEntry entry) throws JaloPriceFactoryException
	{
		final AbstractOrder order = entry.getOrder();
		return getTaxValues(entry.getProduct(), order.getUser(), order.getDate(), order.getCurrency());
	}

	private List<TaxValue> getTaxValues(final Product product, final User user, final Date date, final Currency currency)
	{
		final EnumerationValue userGroup = userGroup(user, "Europe1PriceFactory_UTG", "userTaxGroup");
		final List<TaxValue> result = new ArrayList<>();
		for (final TaxRow row : rowsOf(TaxRow.class, "TaxRow", product, (EnumerationValue) read(product,
				"Europe1PriceFactory_PTG")))
		{
			if (fits(row, user, userGroup, date))
			{
				final Tax tax = row.getTax();
				final Currency taxCurrency = row.getCurrency() != null ? row.getCurrency() : (Currency) read(tax, "currency");
				final Double value = row.getValue() != null ? row.getValue() : (Double) read(tax, "value");
				result.add(new TaxValue((String) read(tax, "code"), value == null ? 0 : value.doubleValue(), taxCurrency != null,
						taxCurrency != null ? taxCurrency.getIsoCode() : null));
			}
		}
		return result;
	}

	/**
	 * @return the discounts of the entry's product for the order's user (the discount rows of the product and of its
	 *         discount group, for the user, its discount group or every user, in the order's currency or relative), not
	 *         yet applied
	 */
	public List<DiscountValue> getDiscountValues(final AbstractOrderEntry entry) throws JaloPriceFactoryException
	{
		final AbstractOrder order = entry.getOrder();
		final Product product = entry.getProduct();
		return discountValues(rowsOf(DiscountRow.class, "DiscountRow", product, (EnumerationValue) read(product,
				"Europe1PriceFactory_PDG")), order);
	}

	/**
	 * @return the discounts of the whole order: those of the global discount rows for its user (its own, its discount
	 *         group's and every user's), then those that the discounts given to the order give it, not yet applied
	 */
	public List<DiscountValue> getDiscountValues(final AbstractOrder order) throws JaloPriceFactoryException
	{
		final List<DiscountValue> result = discountValues(FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {GlobalDiscountRow} ORDER BY {pk}", Collections.emptyMap(), GlobalDiscountRow.class)
				.getResult(), order);
		for (final Discount discount : order.getDiscounts())
		{
			final DiscountValue value = discount.getDiscountValue(order);
			if (value != null)
			{
				result.add(value);
			}
		}
		return result;
	}

	private List<DiscountValue> discountValues(final Collection<? extends AbstractDiscountRow> rows, final AbstractOrder order)
	{
		final User user = order.getUser();
		final EnumerationValue userGroup = userGroup(user, "Europe1PriceFactory_UDG", "userDiscountGroup");
		final List<DiscountValue> result = new ArrayList<>();
		for (final AbstractDiscountRow row : rows)
		{
			final Currency currency = row.getCurrency();
			if (fits(row, user, userGroup, order.getDate()) && (currency == null || currency.equals(order.getCurrency())))
			{
				result.add(new DiscountValue(row.getDiscount().getCode(), row.getValueAsPrimitive(), currency != null,
						currency != null ? currency.getIsoCode() : null));
			}
		}
		return result;
	}

	/**
	 * @return whether the row is for the user (itself, its group or every user) and valid at the date
	 */
	private static boolean fits(final PDTRow row, final User user, final EnumerationValue userGroup, final Date date)
	{
		final User rowUser = row.getUser();
		final EnumerationValue rowGroup = row.getUg();
		final boolean forUser = rowUser == null && rowGroup == null || rowUser != null && rowUser.equals(user)
				|| rowUser == null && rowGroup.equals(userGroup);
		final StandardDateRange range = row.getDateRange();
		return forUser && (range == null || date == null || (range.getStart() == null || !date.before(range.getStart()))
				&& (range.getEnd() == null || !date.after(range.getEnd())));
	}

	/**
	 * @return the user's own group of the kind (its attribute of the qualifier), else that of the first of its user
	 *         groups that has one (their attribute of the group qualifier)
	 */
	private static EnumerationValue userGroup(final User user, final String qualifier, final String groupQualifier)
	{
		if (user == null)
		{
			return null;
		}
		final EnumerationValue own = (EnumerationValue) read(user, qualifier);
		if (own != null)
		{
			return own;
		}
		for (final Object group : (Collection<?>) read(user, "groups"))
		{
			if (group instanceof UserGroup)
			{
				final EnumerationValue value = (EnumerationValue) read((Item) group, groupQualifier);
				if (value != null)
				{
					return value;
				}
			}
		}
		return null;
	}

	private static <T extends PDTRow> List<T> rowsOf(final Class<T> rowClass, final String rowType, final Product product,
			final EnumerationValue productGroup)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("product", product);
		values.put("pg", productGroup);
		return FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {" + rowType + "} WHERE {" + PDTRow.PRODUCT + "} = ?product"
						+ (productGroup != null ? " OR {" + PDTRow.PG + "} = ?pg" : "") + " ORDER BY {pk}", values, rowClass)
				.getResult();
	}

	private static double conversion(final Currency currency)
	{
		final Double conversion = (Double) read(currency, "conversion");
		return conversion == null || conversion.doubleValue() == 0 ? 1 : conversion.doubleValue();
	}

	private static Object read(final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + item.getPK(), 0);
		}
	}
}
