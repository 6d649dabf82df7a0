package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.voucher.jalo.util.VoucherEntrySet;

import java.util.Iterator;


/**
 * Restricts a voucher to orders with at least a quantity of its products: the entries of the products (in the
 * restriction's unit, if it names one) have to add up to the quantity.
 */
public class ProductQuantityRestriction extends ProductRestriction
{
	private static final long serialVersionUID = 1L;

	public static final String QUANTITY = "quantity";
	public static final String UNIT = "unit";

	@Override
	public VoucherEntrySet getApplicableEntries(final AbstractOrder order)
	{
		final VoucherEntrySet entries = super.getApplicableEntries(order);
		final Unit unit = (Unit) read(this, UNIT);
		long quantity = 0;
		for (final Iterator<AbstractOrderEntry> it = entries.iterator(); it.hasNext();)
		{
			final AbstractOrderEntry entry = it.next();
			if (unit != null && !unit.equals(read(entry, "unit")))
			{
				it.remove();
			}
			else
			{
				final Number entryQuantity = (Number) read(entry, "quantity");
				quantity += entryQuantity == null ? 0 : entryQuantity.longValue();
			}
		}
		final Number minimum = (Number) read(this, QUANTITY);
		if (minimum != null && quantity < minimum.longValue())
		{
			entries.clear();
		}
		return entries;
	}
}
