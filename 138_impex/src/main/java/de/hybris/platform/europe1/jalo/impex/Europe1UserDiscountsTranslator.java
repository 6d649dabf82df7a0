/*
 * Imports and exports the global discount rows of a user as text in an ImpEx column. The outer
 * translator hands a collection type and an element translator to its superclass. The nested row
 * translator parses one element, such as "ug1 = 5 % disc1 [start,end]", into a global discount
 * row, and writes rows back in the same order. Parsing reads the percent sign or currency, the
 * date range, the value, an optional user price group and the discount code, and checks the names
 * against maps built once in the constructor. A matching existing row is returned; otherwise a row
 * is created for either the group or the header's user.
 */
package de.hybris.platform.europe1.jalo.impex;

import de.hybris.platform.europe1.jalo.Europe1PriceFactory;
import de.hybris.platform.europe1.jalo.GlobalDiscountRow;
import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.impex.jalo.translators.AbstractValueTranslator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.order.OrderManager;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.DateRange;
import de.hybris.platform.util.StandardDateRange;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Europe1UserDiscountsTranslator extends Europe1DiscountsTranslator
{

	/**
	 * Uses the nested row translator, built with a null date format, number format and locale.
	 */
	public Europe1UserDiscountsTranslator()
	{
		super((CollectionType) TypeManager.getInstance().getType("GlobalDiscountRowCollectionType"),
				new Europe1GlobalDiscountRowTranslator());
	}

	/**
	 * Lets a caller supply its own element translator for the same collection type.
	 */
	public Europe1UserDiscountsTranslator(final AbstractValueTranslator elementTranslator)
	{
		super((CollectionType) TypeManager.getInstance().getType("GlobalDiscountRowCollectionType"),
				elementTranslator);
	}

	/** equals usergroup[currency%] = value absolute percent */
	public static class Europe1GlobalDiscountRowTranslator extends Europe1RowTranslator
	{

		/**
		 * User price group values keyed by lowercased code, so group names in the column match
		 * regardless of case.
		 */
		private final Map priceUserGroupsMap = new HashMap();
		/**
		 * Global discounts keyed by lowercased code; only these can be named in a user discount
		 * element.
		 */
		private final Map globalDiscountsMap = new HashMap();
		private final EnumerationType pug;

		public Europe1GlobalDiscountRowTranslator()
		{
			this(null, null, null);
		}

		public Europe1GlobalDiscountRowTranslator(final SimpleDateFormat dateFormat, final NumberFormat numberFormat,
				final Locale loc)
		{
			super(dateFormat, numberFormat, loc);
			// The maps are filled once here, so groups or discounts added later are unknown to
			// this translator instance.
			pug = EnumerationManager.getInstance().getEnumerationType("UserPriceGroup");

			// get all usergroups
			final List priceUserGroupsList = pug.getValues();

			// add UserGroups to a map
			for (int i = 0; i < priceUserGroupsList.size(); i++)
			{
				final EnumerationValue ev = (EnumerationValue) priceUserGroupsList.get(i);
				priceUserGroupsMap.put(ev.getCode().toLowerCase(), ev);
			}

			// get all global discounts
			final Collection globalDiscounts = OrderManager.getInstance().getAllDiscounts(true);
			// add global discounts to a map
			final Iterator it = globalDiscounts.iterator();
			while (it.hasNext())
			{
				final Discount d = (Discount) it.next();
				globalDiscountsMap.put(d.getCode().toLowerCase(), d);
			}
		}

		@Override
		public void validate(final StandardColumnDescriptor cd) throws HeaderValidationException
		{
			super.validate(cd);
			// Only headers whose composed type maps to User or a subclass pass, since
			// convertToJalo casts the item to User.
			if (!User.class.isAssignableFrom(cd.getHeader().getConfiguredComposedType().getJaloClass()))
			{
				throw new HeaderValidationException(cd.getHeader(),
						"Europe1UserDiscountsTranslator may only be used within User headers", 0);
			}
		}

		@Override
		public Object convertToJalo(final String valueExpr, final Item forItem)
		{
			// The header's item is the user the rows belong to; it becomes the row's user only
			// when no price group is named.
			final User user = (User) forItem;
			double value = 0;
			Currency currency2use = null;
			DateRange dateRange = null;
			EnumerationValue userPriceGroup = null;
			Discount discount = null;

			// define if discount row has type absolute or percent
			final boolean isAbsolute;
			int startOfCurrencyDef;
			// A percent sign marks a relative discount and ends the value text. Otherwise
			// parseCurrency supplies the currency and that position, and an element without a
			// currency is rejected.
			final int percentIx = valueExpr.indexOf('%');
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

			// found usergroup elements during import, or none of them (in that case the value is the price)
			final int equalsIx = valueExpr.indexOf('=');
			if (equalsIx != -1) // user|group syntax: usergroup[currency%] = value
			{
				// The value lies between '=' and the percent sign or currency, e.g. "ug1 = 5 %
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

				// The whole text before '=' is taken as one lowercased price group code. A name
				// that matches no group leaves the group null, so the row is created for the
				// item's user instead.
				final String uid = valueExpr.substring(0, equalsIx).trim().toLowerCase();

				if (priceUserGroupsMap.containsKey(uid.toLowerCase()))
				{
					userPriceGroup = (EnumerationValue) priceUserGroupsMap.get(uid);// set userPriceGroup
				}
				if (userPriceGroup == null && user == null)
				{
					throw new JaloSystemException("Missing user|group definition!", 123);
				}
			}
			else
			// no user no group syntax: value[currency%]
			{
				// Without '=' no group is set, and the value is the text before the first blank,
				// e.g. "5 EUR disc1" gives "5".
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
			// bracket, or to the end. The discount code is what follows its first blank.
			final String temp = valueExpr.substring(startOfCurrencyDef,
					valueExpr.indexOf('[') != -1 ? valueExpr.indexOf('[') : valueExpr.length()).trim();

			final int blankIx = temp.indexOf(' ');

			final String discountcode = temp.substring(blankIx + 1, temp.length());
			// Only codes of global discounts from the constructor's map are accepted; any other
			// ends in "Specified discount not found!".
			if (globalDiscountsMap.containsKey(discountcode.toLowerCase()))
			{
				discount = (Discount) globalDiscountsMap.get(discountcode.toLowerCase());
			}

			if (discount == null)
			{
				throw new JaloSystemException("Specified discount not found!", 123);
			}

			// check if the discount row already exists
			final Europe1PriceFactory epf = Europe1PriceFactory.getInstance();
			// A row is reused only when user, group, absolute flag, exact value, currency, date
			// range and discount all match, each compared null-safely.
			for (final GlobalDiscountRow gdr : Europe1PriceFactory.getInstance().getEurope1Discounts(user))
			{
				final User oldUser = gdr.getUser();
				if ((oldUser == user) || (oldUser != null && oldUser.equals(user)))
				{
					final EnumerationValue oldPGrp = gdr.getUg();
					if ((oldPGrp == userPriceGroup) || (oldPGrp != null && oldPGrp.equals(userPriceGroup)))
					{
						if ((gdr.isAbsoluteAsPrimitive() == isAbsolute) && (gdr.getValueAsPrimitive() == value))
						{
							final Currency oldCurr = gdr.getCurrency();
							if ((oldCurr == currency2use) || (oldCurr != null && oldCurr.equals(currency2use)))
							{
								final DateRange oldDateRange = gdr.getDateRange();
								if ((oldDateRange == dateRange) || (oldDateRange != null && oldDateRange.equals(dateRange)))
								{
									final Discount oldDisc = gdr.getDiscount();
									if (oldDisc == discount || (oldDisc != null && oldDisc.equals(discount)))
									{
										return gdr;
									}
								}
							}
						}
					}
				}
			}

			GlobalDiscountRow gdr = null;
			try
			{
				// A named group replaces the user, so each new row has a user or a group but not
				// both; currency is passed only for absolute rows.
				gdr = epf.createGlobalDiscountRow((userPriceGroup != null) ? null : user, userPriceGroup,
						isAbsolute ? currency2use : null, new Double(value), dateRange, discount);
			}
			catch (final JaloPriceFactoryException e)
			{
				// On a factory failure the import of this value fails.
				throw new JaloSystemException(e);
			}
			return gdr;
		}

		@Override
		protected String convertToString(final Object value)
		{
			// Writes group, '=', value, ISO code or '%', discount code and '[start,end]', each
			// followed by a blank. The user is never written, since on import it comes from the
			// header's item.
			final GlobalDiscountRow dr = (GlobalDiscountRow) value;

			final EnumerationValue upg = dr.getUserGroup();
			final Currency cur = dr.getCurrency();
			final StandardDateRange dateRange = dr.getDateRange();
			final Discount discount = dr.getDiscount();
			final Double val = dr.getValue();

			final StringBuilder sb = new StringBuilder();
			if (upg != null)
			{
				// '=' follows only a group. A row tied just to the user is written as value,
				// currency and code, which on import takes the value-first branch and is bound to
				// the header's user again.
				sb.append(upg.getCode()).append(" ").append("=").append(" ");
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

			// Start and end are joined by a comma inside brackets, using the translator's date
			// format.
			if (dateRange != null)
			{
				sb.append('[');
				sb.append(getDateFormat().format(dateRange.getStart()));
				sb.append(',');
				sb.append(getDateFormat().format(dateRange.getEnd()));
				sb.append(']').append(" ");
			}
			return sb.toString();
		}
	}
}
