package de.hybris.platform.europe1.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.DateRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The manager of the europe1 extension, the price factory of the sessions: it creates the discount rows of products
 * and users, and reads and writes the attributes europe1Discounts that the extension gives products and users (their
 * own discount rows).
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
}
