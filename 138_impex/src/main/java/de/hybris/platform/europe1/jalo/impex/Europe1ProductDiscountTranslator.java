/*
 * Imports and exports a product's discount rows as text in an ImpEx column. The outer translator
 * hands a collection type and an element translator to its superclass. The nested row translator
 * turns one element, such as "anna = 5 % disc1 [start,end]", into a discount row, and turns a row
 * back into that text. On import it reads the percent sign or currency, the date range, the value,
 * an optional user and product price group, and the discount code. It resolves the names against
 * maps filled once in its constructor, then reuses a matching row of the product or creates one.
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

	/**
	 * Uses the nested row translator, built with a null date format, number format and locale.
	 */
	public Europe1ProductDiscountTranslator()
	{
		super((CollectionType) TypeManager.getInstance().getType("GlobalDiscountRowCollectionType"),
				new Europe1DiscountRowTranslator());
	}

	/**
	 * Lets a caller supply its own element translator for the same collection type.
	 */
	public Europe1ProductDiscountTranslator(final AbstractValueTranslator elementTranslator)
	{
		super((CollectionType) TypeManager.getInstance().getType("GlobalDiscountRowCollectionType"),
				elementTranslator);
	}

	/** equals user[currency%] = value absolute percent */
	public static class Europe1DiscountRowTranslator extends Europe1RowTranslator
	{
		/**
		 * Product price group values keyed by lowercased code, so group names in the column match
		 * regardless of case.
		 */
		private final Map priceProductGroupsMap = new HashMap();
		/**
		 * Non-global discounts keyed by lowercased code; only these can be named in a product
		 * discount element.
		 */
		private final Map noneGlobalDiscountsMap = new HashMap();
		private final EnumerationType ppg;

		public Europe1DiscountRowTranslator()
		{
			this(null, null, null);
		}

		public Europe1DiscountRowTranslator(final SimpleDateFormat dateFormat, final NumberFormat numberFormat, final Locale loc)
		{
			super(dateFormat, numberFormat, loc);
			// Both maps are filled once here, so groups or discounts created after this translator
			// is built are not found by it.
			ppg = EnumerationManager.getInstance().getEnumerationType("ProductPriceGroup");

			// get all pricegroups
			final List priceProductGroupsList = ppg.getValues();

			// add PriceGroups to a map
			for (int i = 0; i < priceProductGroupsList.size(); i++)
			{
				final EnumerationValue ev = (EnumerationValue) priceProductGroupsList.get(i);
				priceProductGroupsMap.put(ev.getCode().toLowerCase(), ev);
			}

			// get all not global discounts
			final Collection noneGlobalDiscounts = OrderManager.getInstance().getAllDiscounts(false);
			// add not global discounts to a map
			final Iterator it = noneGlobalDiscounts.iterator();
			while (it.hasNext())
			{
				final Discount d = (Discount) it.next();
				noneGlobalDiscountsMap.put(d.getCode().toLowerCase(), d);
			}
		}

		@Override
		public void validate(final StandardColumnDescriptor cd) throws HeaderValidationException
		{
			super.validate(cd);
			// Only headers whose composed type maps to Product or a subclass pass, since
			// convertToJalo casts the item to Product.
			if (!Product.class.isAssignableFrom(cd.getHeader().getConfiguredComposedType().getJaloClass()))
			{
				throw new HeaderValidationException(cd.getHeader(),
						"Europe1ProductDiscountTranslator may only be used within Product headers", 0);
			}
		}

		@Override
		public Object convertToJalo(final String valueExpr, final Item forItem)
		{
			double value = 0;
			Currency currency2use = null;
			User user = null;
			DateRange dateRange = null;
			EnumerationValue productPriceGroup = null;
			Discount discount = null;

			// define if discount row has type absolute or percent
			final boolean isAbsolute;
			int startOfCurrencyDef;
			// A percent sign marks a relative discount, and its position ends the value text and
			// starts the discount code part. Without it, the currency and position returned by
			// parseCurrency play those roles, and an element with no currency is rejected.
			int percentIx = valueExpr.indexOf('%');
			if (percentIx != -1)
			{
				isAbsolute = false;
				startOfCurrencyDef = percentIx;
			}
			else
			{
				final ParsedCurrency pCurr = parseCurrency(valueExpr);
				currency2use = pCurr.curr;
				startOfCurrencyDef = pCurr.pos;
				if (currency2use == null)
				{
					throw new JaloInvalidParameterException("Unable to find the currency definition!", 123);
				}
				isAbsolute = true;
			}
			dateRange = parseDateRange(valueExpr);

			// found user or price group elements during import, or none of them (in that case the value is the price)
			final int equalsIx = valueExpr.indexOf('=');
			if (equalsIx != -1) // user|group syntax: user[currency%] = value
			{
				// The value lies between '=' and the percent sign or currency, e.g. "anna = 5 %
				// disc1" gives "5".
				final String valueAsString = valueExpr.substring(equalsIx + 1, startOfCurrencyDef).trim();
				try
				{
					final NumberFormat nf = getNumberFormat();
					synchronized (nf)
					{ // nf is not thread safe...
						value = nf.parse(valueAsString).doubleValue();
					}
				}
				catch (final ParseException e)
				{
					throw new JaloSystemException(e);
				}

				// A single lowercased name is tried both as a user login and as a product price group
				// code, so both may be set when the names coincide. Two names, as convertToString
				// writes them, are the user login and then the product price group code.
				final String[] names = valueExpr.substring(0, equalsIx).trim().toLowerCase().split("\\s+", 2);
				final String uid = names[0];

				// test if found a user
				try
				{
					// An unknown login only leaves user null; the check after the group lookup
					// decides whether that rejects the element.
					user = UserManager.getInstance().getUserByLogin(uid);
				}
				catch (final JaloItemNotFoundException e)
				{
					// found no user
				}

				if (priceProductGroupsMap.containsKey(names[names.length - 1]))
				{
					productPriceGroup = (EnumerationValue) priceProductGroupsMap.get(names[names.length - 1]);// set productPriceGroup
				}
				// At least one of user or group must resolve, and both of two names, otherwise the
				// element is rejected.
				if (productPriceGroup == null && user == null || names.length > 1 && (productPriceGroup == null || user == null))
				{
					throw new JaloSystemException("Missing user|group definition!", 123);
				}
			}
			else
			// no user no group syntax: value[currency%]
			{
				// Without '=' the row gets neither user nor group, and the value is the text
				// before the first blank, e.g. "5 % disc1" gives "5".
				final int blankIx = valueExpr.indexOf(' ');
				final String valueAsString = valueExpr.substring(0, blankIx).trim();
				try
				{
					final NumberFormat nf = getNumberFormat();
					synchronized (nf)
					{ // nf is not thread safe...
						value = nf.parse(valueAsString).doubleValue();
					}
				}
				catch (final ParseException e)
				{
					throw new JaloSystemException(e);
				}
			}

			// The code part runs from the percent sign or currency position up to the date range
			// bracket, or to the end. The code is what follows its first blank, so "% disc1 [...]"
			// yields "disc1".
			final String temp = valueExpr.substring(startOfCurrencyDef,
					valueExpr.indexOf('[') != -1 ? valueExpr.indexOf('[') : valueExpr.length()).trim();

			final int blankIx = temp.indexOf(' ');

			final String discountcode = temp.substring(blankIx + 1, temp.length());
			// Any code outside the constructor's non-global discount map ends in "Specified
			// discount not found!".
			if (noneGlobalDiscountsMap.containsKey(discountcode.toLowerCase()))
			{
				discount = (Discount) noneGlobalDiscountsMap.get(discountcode.toLowerCase());
			}

			if (discount == null)
			{
				throw new JaloSystemException("Specified discount not found!", 123);
			}

			// check if the discount row already exists
			final Europe1PriceFactory epf = Europe1PriceFactory.getInstance();
			DiscountRow dr = null;
			final Product prod = (Product) forItem;
			try
			{
				// An existing row of the product is returned only when group, user, absolute flag,
				// value, currency, date range and discount all match. Each is compared
				// null-safely, and the value exactly as a double, so re-importing the same element
				// returns the same row instead of adding another.
				for (final DiscountRow discrow : epf.getEurope1Discounts(prod))
				{
					final EnumerationValue oldPGrp = discrow.getProductGroup();
					if ((oldPGrp == productPriceGroup) || (oldPGrp != null && oldPGrp.equals(productPriceGroup)))
					{
						final User oldUser = discrow.getUser();
						if ((oldUser == user) || (oldUser != null && oldUser.equals(user)))
						{
							if ((discrow.isAbsoluteAsPrimitive() == isAbsolute) && (discrow.getValueAsPrimitive() == value))
							{
								final Currency oldCurr = discrow.getCurrency();
								if ((oldCurr == currency2use) || (oldCurr != null && oldCurr.equals(currency2use)))
								{
									final DateRange oldDateRange = discrow.getDateRange();
									if ((oldDateRange == dateRange) || (oldDateRange != null && oldDateRange.equals(dateRange)))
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

				// Currency is passed only for absolute rows, so percent rows are stored without
				// one.
				dr = epf.createDiscountRow((Product) forItem, productPriceGroup, user, null, isAbsolute ? currency2use : null,
						new Double(value), dateRange, discount);
			}
			catch (final JaloPriceFactoryException e)
			{
				// A factory failure is passed on to the caller.
				throw new JaloSystemException(e);
			}
			return dr;
		}

		@Override
		protected String convertToString(final Object value)
		{
			// Writes the parts in the order convertToJalo reads them, each followed by a blank:
			// user login, group code, '=', value, ISO code or '%', discount code, and
			// '[start,end]'. A row with user anna, a value formatted as 5, no currency and
			// discount disc1 becomes "anna = 5 % disc1 ".
			final DiscountRow dr = (DiscountRow) value;

			final Currency cur = dr.getCurrency();
			final StandardDateRange dateRange = dr.getDateRange();
			final Discount discount = dr.getDiscount();
			final EnumerationValue productGroup = dr.getProductGroup();
			final User u = dr.getUser();
			final Double val = dr.getValue();

			final StringBuilder sb = new StringBuilder();

			if (u != null)
			{
				sb.append(u.getUID()).append(" ");
			}
			if (productGroup != null)
			{
				sb.append(productGroup.getCode()).append(" ");
			}
			// '=' is written only after a user or group, so a row with neither is read back
			// through the value-first branch as a row without user and group.
			if (u != null || productGroup != null)
			{
				sb.append("=").append(" ");
			}
			if (val != null)
			{
				final NumberFormat nf = getNumberFormat();
				synchronized (nf)
				{ // nf is not thread safe...
					sb.append(nf.format(val.doubleValue())).append(" ");
				}
			}
			if (cur != null)
			{
				sb.append(cur.getIsoCode()).append(" ");
			}
			else
			{
				// A row without a currency is written as a percent discount.
				sb.append("%").append(" ");
			}
			if (discount != null)
			{
				sb.append(discount.getCode()).append(" ");
			}
			// Start and end are formatted with the shared date format, each call synchronized on
			// it like the number format above.
			if (dateRange != null)
			{
				sb.append('[');
				final DateFormat df = getDateFormat();
				synchronized (df)
				{ // df format is not thread-safe !
					sb.append(df.format(dateRange.getStart()));
				}
				sb.append(',');
				synchronized (df)
				{ // df format is not thread-safe !
					sb.append(df.format(dateRange.getEnd()));
				}
				sb.append(']').append(" ");
			}
			return sb.toString();
		}
	}
}
