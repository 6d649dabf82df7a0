package de.hybris.platform.jalo.order;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.HashMap;
import java.util.Map;


/**
 * The jalo item of the type Cart; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Cart extends AbstractOrder
{
	private static final long serialVersionUID = 1L;

	/**
	 * Adds an entry of the product after the last one; the cart is then no longer calculated.
	 *
	 * @param unit
	 *           the unit of the quantity, null for the product's
	 */
	public CartEntry addNewEntry(final Product product, final long quantity, final Unit unit)
	{
		int number = 0;
		for (final AbstractOrderEntry entry : getAllEntries())
		{
			number = Math.max(number, entry.getEntryNumberAsPrimitive() + 1);
		}
		final Map<String, Object> attributes = new HashMap<>();
		attributes.put(AbstractOrderEntry.ORDER, this);
		attributes.put(AbstractOrderEntry.PRODUCT, product);
		attributes.put(AbstractOrderEntry.QUANTITY, Long.valueOf(quantity));
		attributes.put(AbstractOrderEntry.ENTRYNUMBER, Integer.valueOf(number));
		attributes.put(CALCULATED, Boolean.FALSE);
		try
		{
			attributes.put(AbstractOrderEntry.UNIT, unit != null ? unit : product.getAttribute("unit"));
			final CartEntry entry = (CartEntry) TypeManager.getInstance().getComposedType(CartEntry.class).newInstance(attributes);
			write(CALCULATED, Boolean.FALSE);
			return entry;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot add an entry of " + product.getPK() + " to " + getPK(), 0);
		}
	}
}
