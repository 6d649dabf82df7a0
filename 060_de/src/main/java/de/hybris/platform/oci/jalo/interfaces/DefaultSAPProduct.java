package de.hybris.platform.oci.jalo.interfaces;

import de.hybris.platform.europe1.jalo.Europe1PriceFactory;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.util.PriceValue;

import java.util.Date;


/**
 * An OCI product of a cart entry (its quantity, unit and base price in the cart's currency) or of a product alone (one
 * piece in its unit, at the net price that the price factory finds for the session's user and currency); its
 * description is the product's name in the session's language.
 */
public class DefaultSAPProduct implements SAPProduct
{
	private final String productCode;
	private final String description;
	private final long quantity;
	private final String unit;
	private final double price;
	private final String currency;

	/**
	 * @throws JaloSystemException
	 *            if the price factory finds no price of the product
	 */
	public DefaultSAPProduct(final Product product)
	{
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		final Unit productUnit = (Unit) read(product, "unit");
		final PriceValue basePrice;
		try
		{
			basePrice = Europe1PriceFactory.getInstance().getBasePrice(product, productUnit, 1, ctx.getCurrency(), true,
					ctx.getUser(), new Date());
		}
		catch (final JaloPriceFactoryException e)
		{
			throw new JaloSystemException(e);
		}
		this.productCode = (String) read(product, "code");
		this.description = name(product);
		this.quantity = 1;
		this.unit = productUnit == null ? null : (String) read(productUnit, "code");
		this.price = basePrice.getValue();
		this.currency = basePrice.getCurrencyIso();
	}

	public DefaultSAPProduct(final AbstractOrderEntry entry)
	{
		final Product product = entry.getProduct();
		final Unit entryUnit = entry.getUnit();
		final Currency orderCurrency = entry.getOrder().getCurrency();
		this.productCode = (String) read(product, "code");
		this.description = name(product);
		this.quantity = entry.getQuantityAsPrimitive();
		this.unit = entryUnit == null ? null : (String) read(entryUnit, "code");
		this.price = entry.getBasePriceAsPrimitive();
		this.currency = orderCurrency.getIsoCode();
	}

	/**
	 * @return the name of the product in the session's language, null if the session has none
	 */
	private static String name(final Product product)
	{
		final Object name = read(product, "name");
		return name instanceof String ? (String) name : null;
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

	@Override
	public String getProductCode()
	{
		return productCode;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public long getQuantity()
	{
		return quantity;
	}

	@Override
	public String getUnit()
	{
		return unit;
	}

	@Override
	public double getPrice()
	{
		return price;
	}

	@Override
	public String getCurrency()
	{
		return currency;
	}
}
