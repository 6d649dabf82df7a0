package de.hybris.platform.jalo.product;

import de.hybris.platform.europe1.jalo.Europe1PriceFactory;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.order.price.ProductPriceInformations;

import java.util.Date;

/**
 * The jalo item of the type Product; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Product extends GenericItem
{
	public String getCode(final SessionContext ctx)
	{
		return (String) read(ctx, "code");
	}

	public String getCode()
	{
		return getCode(getSession().getSessionContext());
	}

	/**
	 * @return the name in the context's language
	 */
	public String getName(final SessionContext ctx)
	{
		return (String) read(ctx, "name");
	}

	public String getName()
	{
		return getName(getSession().getSessionContext());
	}

	/**
	 * @return the prices, taxes and discounts of the product at the date for the session's user and currency, net or
	 *         gross as asked, as the price factory finds them
	 */
	public ProductPriceInformations getAllPriceInformations(final Date date, final boolean net)
			throws JaloPriceFactoryException
	{
		return Europe1PriceFactory.getInstance().getProductPriceInformations(this, date, net);
	}

	/**
	 * @return the product's small picture, null if it has none
	 */
	public de.hybris.platform.jalo.media.Media getThumbnail()
	{
		return (de.hybris.platform.jalo.media.Media) read(getSession().getSessionContext(), "thumbnail");
	}

	private Object read(final SessionContext ctx, final String qualifier)
	{
		try
		{
			return getAttribute(ctx, qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + getPK(), 0);
		}
	}
}
