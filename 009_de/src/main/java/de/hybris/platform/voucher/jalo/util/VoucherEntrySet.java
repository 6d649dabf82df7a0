package de.hybris.platform.voucher.jalo.util;

import de.hybris.platform.jalo.order.AbstractOrderEntry;

import java.util.Collection;
import java.util.LinkedHashSet;


/**
 * The entries of an order that a voucher restriction lets a voucher apply to, in the order of the order's entries.
 */
public class VoucherEntrySet extends LinkedHashSet<AbstractOrderEntry>
{
	private static final long serialVersionUID = 1L;

	public VoucherEntrySet()
	{
		super();
	}

	public VoucherEntrySet(final Collection<? extends AbstractOrderEntry> entries)
	{
		super(entries);
	}
}
