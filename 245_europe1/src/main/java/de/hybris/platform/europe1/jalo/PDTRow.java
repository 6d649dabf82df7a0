package de.hybris.platform.europe1.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.StandardDateRange;

import java.util.Date;

/**
 * The jalo item of the type PDTRow: a price, discount or tax row of a product or product group, for a user or user
 * group, valid in a range of dates.
 */
public abstract class PDTRow extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String PRODUCT = "product";
	public static final String PG = "pg";
	public static final String USER = "user";
	public static final String UG = "ug";
	public static final String STARTTIME = "startTime";
	public static final String ENDTIME = "endTime";

	public Product getProduct()
	{
		return (Product) read(PRODUCT);
	}

	public User getUser()
	{
		return (User) read(USER);
	}

	/**
	 * @return the user group the row is for, a value of an enumeration of user groups
	 */
	public EnumerationValue getUg()
	{
		return (EnumerationValue) read(UG);
	}

	/**
	 * @return the range of dates the row is valid in (its dynamic attribute dateRange), or null if it has no start and
	 *         end time
	 */
	public StandardDateRange getDateRange()
	{
		final Date start = (Date) read(STARTTIME);
		final Date end = (Date) read(ENDTIME);
		return start == null && end == null ? null : new StandardDateRange(start, end);
	}

	protected Object read(final String qualifier)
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
}
