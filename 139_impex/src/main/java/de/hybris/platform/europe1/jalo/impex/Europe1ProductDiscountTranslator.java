/*
 * Turns ImpEx text such as "u1 = 5 % SALE [start,end]" into discount rows on a product, and writes
 * such rows back to the same text form. The outer class hands a row translator to the collection
 * translator for GlobalDiscountRowCollectionType. The inner row translator loads price group and
 * discount codes once, in its constructor, so values created afterwards are not found. Its
 * validate method accepts only Product headers, which convertToJalo relies on when it casts
 * forItem to Product. An existing row that matches every parsed field is returned, and a new row
 * is created only when none matches.
 */
package de.hybris.platform.europe1.jalo.impex;

import de.hybris.platform.europe1.jalo.DiscountRow;
import de.hybris.platform.europe1.jalo.Europe1PriceFactory;
import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.impex.jalo.translators.AbstractValueTranslator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.order.OrderManager;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.util.DateRange;
import de.hybris.platform.util.StandardDateRange;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Europe1ProductDiscountTranslator extends Europe1DiscountsTranslator
{
	public Europe1ProductDiscountTranslator()
	{
		super(
				(CollectionType) TypeManager.getInstance().getType("GlobalDiscountRowCollectionType"),
				new Europe1DiscountRowTranslator());
	}

	public Europe1ProductDiscountTranslator(final AbstractValueTranslator ele)
	{
		super((CollectionType) TypeManager.getInstance().getType("GlobalDiscountRowCollectionType"), ele);
	}

	public static class Europe1DiscountRowTranslator extends Europe1RowTranslator
	{
		/**
		 * Maps each lowercased ProductPriceGroup code to its value, so that lowercased names from
		 * convertToJalo match codes regardless of case.
		 */
		private final Map priceProductGroupsMap = new HashMap();
		/**
		 * Maps lowercased codes of the discounts from getAllDiscounts(false). If two codes differ
		 * only in case, the one stored later replaces the earlier.
		 */
		private final Map noneGlobalDiscountsMap = new HashMap();
		private final EnumerationType ppg;

		public Europe1DiscountRowTranslator()
		{
			this(null, null, null);
		}

		public Europe1DiscountRowTranslator(final SimpleDateFormat dateFormat, final NumberFormat numberFormat,
				final Locale loc)
		{
			super(dateFormat, numberFormat, loc);

			final EnumerationManager em = EnumerationManager.getInstance();
			ppg = em.getEnumerationType("ProductPriceGroup");

			final List priceProductGroupsList = ppg.getValues();
			for (int i = 0; i < priceProductGroupsList.size(); i++)
			{
				final EnumerationValue enumerationValue = (EnumerationValue) priceProductGroupsList.get(i);
				priceProductGroupsMap.put(enumerationValue.getCode().toLowerCase(), enumerationValue);
			}

			final Collection noneGlobalDiscounts = OrderManager.getInstance().getAllDiscounts(false);
			for (final Iterator it = noneGlobalDiscounts.iterator(); it.hasNext();)
			{
				final Discount discount = (Discount) it.next();
				noneGlobalDiscountsMap.put(discount.getCode().toLowerCase(), discount);
			}
		}


		@Override
		public void validate(final StandardColumnDescriptor columnDescriptor) throws HeaderValidationException
		{
			super.validate(columnDescriptor);
			// convertToJalo casts forItem to Product, so any other header type is rejected here,
			// before a single line is converted.
			if (!Product.class.isAssignableFrom(columnDescriptor.getHeader().getConfiguredComposedType().getJaloClass()))
			{
				throw new HeaderValidationException(columnDescriptor.getHeader(),
						"Europe1ProductDiscountTranslator may only be used within Product headers", 0);
			}
		}

		@Override
		public Object convertToJalo(final String valueExpr, final Item forItem)
		{

			double value = 0;
			boolean isAbsolute;
			Currency currency2use = null;
			int startOfCurrencyDef;

			User user = null;
			DateRange dateRange = null;
			EnumerationValue productPriceGroup = null;

			Discount discount = null;

			// A '%' marks a relative discount, and the value text ends at the '%'. Without one,
			// the discount is absolute and the value text ends where parseCurrency says the
			// currency definition starts.
			final int percentIx = valueExpr.indexOf('%');

			if (percentIx != -1)
			{
				isAbsolute = false;
				startOfCurrencyDef = percentIx;
			}
			else
			{
				// try to parse currency
				final ParsedCurrency pCurr = parseCurrency(valueExpr);
				currency2use = pCurr.curr;
				startOfCurrencyDef = pCurr.pos;
				if (currency2use == null)
				{
					throw new JaloInvalidParameterException("Unable to find the currency definition!", 123);
				}

				isAbsolute = true;
			}

			// The date range is parsed from the whole expression and stays null when none is
			// present, which also matters when matching existing rows.
			dateRange = parseDateRange(valueExpr);

			final int equalsIx = valueExpr.indexOf('=');
			if (equalsIx != -1)
			{
				// The value sits between '=' and the currency definition: in "u1 = 5 % SALE" this
				// is "5". Access to the shared number format is synchronized around each parse.
				final String valueAsString = valueExpr.substring(equalsIx + 1, startOfCurrencyDef).trim();
				try
				{
					final NumberFormat numberFormat = getNumberFormat();
					synchronized (numberFormat)
					{
						value = numberFormat.parse(valueAsString).doubleValue();
					}
				}
				catch (final ParseException e)
				{
					throw new JaloSystemException(e);
				}

				// The text left of '=' is lowercased. A single name is tried both as a user login and
				// as a price group code; a match on either is enough, and both are kept if both match.
				// Two names, as convertToString writes them, are the user login and then the price
				// group code, and both must match.
				final String[] names = valueExpr.substring(0, equalsIx).trim().toLowerCase().split("\\s+", 2);
				final String uid = names[0];
				try
				{
					user = UserManager.getInstance().getUserByLogin(uid);
				}
				catch (final JaloItemNotFoundException exc)
				{
					// ok - no such user
				}

				if (priceProductGroupsMap.containsKey(names[names.length - 1]))
				{
					productPriceGroup = (EnumerationValue) priceProductGroupsMap.get(names[names.length - 1]);
				}

				// Because of the split limit, "u1 g1 extra" gives names[1] = "g1 extra", which
				// matches no group, so with two names this check throws.
				if (productPriceGroup == null && user == null || names.length > 1 && (productPriceGroup == null || user == null))
				{
					throw new JaloSystemException("Missing user|group definition!", 123);
				}
			}
			else
			{
				// Without '=', the value is the text before the first blank, as "5" in "5 % SALE".
				// An expression with no blank passes -1 to substring, which throws.
				final int blankIx = valueExpr.indexOf(' ');
				final String valueAsString = valueExpr.substring(0, blankIx).trim();

				try
				{
					final NumberFormat numberFormat = getNumberFormat();
					synchronized (numberFormat)
					{
						value = numberFormat.parse(valueAsString).doubleValue();
					}
				}
				catch (final ParseException e)
				{
					throw new JaloSystemException(e);
				}
			}

			// Takes the text from the currency definition or '%' up to '[' or the end: "% SALE" or
			// "EUR SALE". The discount code follows the first blank, and if there is no blank the
			// whole text is the code.
			final String temp = valueExpr.substring(startOfCurrencyDef,
					((valueExpr.indexOf('[') != -1) ? valueExpr.indexOf('[') : valueExpr.length())).trim();

			final int blankIx = temp.indexOf(' ');
			final String discountcode = temp.substring(blankIx + 1, temp.length());

			if (noneGlobalDiscountsMap.containsKey(discountcode.toLowerCase()))
			{
				discount = (Discount) noneGlobalDiscountsMap.get(discountcode.toLowerCase());
			}

			// The code must name a discount that was loaded in the constructor; otherwise the row
			// is rejected.
			if (discount == null)
			{
				throw new JaloSystemException("Specified discount not found!", 123);
			}
			final Europe1PriceFactory epf = Europe1PriceFactory.getInstance();

			DiscountRow discountRow = null;
			final Product prod = (Product) forItem;

			try
			{
				// Compares every existing discount row of the product by group, user, absolute
				// flag, exact value, currency, date range and discount. A full match is returned,
				// so importing the same line twice does not add a second row.
				for (final Iterator it = epf.getEurope1Discounts(prod).iterator(); it.hasNext();)
				{
					final DiscountRow discrow = (DiscountRow) it.next();
					final EnumerationValue oldPGrp = discrow.getProductGroup();

					if (oldPGrp == productPriceGroup || (oldPGrp != null && oldPGrp.equals(productPriceGroup)))
					{
						final User oldUser = discrow.getUser();
						if (oldUser == user || (oldUser != null && oldUser.equals(user)))
						{
							if (discrow.isAbsoluteAsPrimitive() == isAbsolute)
							{
								if (discrow.getValueAsPrimitive() == value)
								{
									final Currency oldCurr = discrow.getCurrency();
									if (oldCurr == currency2use || (oldCurr != null && oldCurr.equals(currency2use)))
									{
										final DateRange oldDateRange = discrow.getDateRange();
										if (oldDateRange == dateRange || (oldDateRange != null && oldDateRange.equals(dateRange)))
										{
											final Discount oldDisc = discrow.getDiscount();
											if (oldDisc == discount || (oldDisc != null && oldDisc.equals(discount)))
											{
												return discrow;
											}
										}
									}
								}
							}
						}
					}
				}
				// A currency is passed only for absolute discounts, so relative rows never carry
				// one.
				discountRow = epf.createDiscountRow((Product) forItem, productPriceGroup, user, null,
						(isAbsolute) ? currency2use : null, new Double(value), dateRange, discount);
			}
			catch (final JaloPriceFactoryException e)
			{
				// On a price factory failure the exception is rethrown.
				throw new JaloSystemException(e);
			}
			return discountRow;
		}

		@Override
		protected String convertToString(final Object value)
		{
			// Writes "uid group = value currency|% code [start,end] " with a trailing blank. A row
			// with user u1, value 5, no currency and discount SALE gives "u1 = 5 % SALE ", which
			// convertToJalo reads back: two names are taken as user, then group.
			final DiscountRow discountRow = (DiscountRow) value;
			final Currency cur = discountRow.getCurrency();
			final StandardDateRange dateRange = discountRow.getDateRange();
			final Discount discount = discountRow.getDiscount();
			final EnumerationValue productGroup = discountRow.getProductGroup();
			final User user = discountRow.getUser();
			final Double val = discountRow.getValue();
			final StringBuilder stringBuilder = new StringBuilder();

			if (user != null)
			{
				stringBuilder.append(user.getUID()).append(" ");
			}
			if (productGroup != null)
			{
				stringBuilder.append(productGroup.getCode()).append(" ");
			}

			// The '=' appears only when a user or group was written, which matches the branch
			// convertToJalo picks when it looks for '='.
			if (user != null || productGroup != null)
			{
				stringBuilder.append("=").append(" ");
			}

			if (val != null)
			{
				final NumberFormat numberFormat = getNumberFormat();
				synchronized (numberFormat)
				{
					stringBuilder.append(numberFormat.format(val.doubleValue())).append(" ");
				}
			}

			if (cur != null)
			{
				stringBuilder.append(cur.getIsoCode()).append(" ");
			}
			else
			{
				// A missing currency is written as '%', which convertToJalo reads back as a
				// relative discount.
				stringBuilder.append("%").append(" ");
			}

			if (discount != null)
			{
				stringBuilder.append(discount.getCode()).append(" ");
			}

			if (dateRange != null)
			{
				stringBuilder.append('[');
				final DateFormat dateFormat = getDateFormat();
				// The date format is shared, so each format call is synchronized, just as the
				// number format is when parsing.
				synchronized (dateFormat)
				{
					stringBuilder.append(dateFormat.format(dateRange.getStart()));
				}
				stringBuilder.append(',');
				synchronized (dateFormat)
				{
					stringBuilder.append(dateFormat.format(dateRange.getEnd()));
				}
				stringBuilder.append(']').append(" ");
			}

			return stringBuilder.toString();
		}

	}


}
