/*
 * Model of the RefundEntry type, a return entry that also carries the amount paid back;
 * DefaultReturnService sets it to base price times quantity and getRefundAmount sums it.
 */
package de.hybris.platform.returns.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type RefundEntry.
 */
public class RefundEntryModel extends ReturnEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "RefundEntry";
	public static final String AMOUNT = "amount";

	public RefundEntryModel()
	{
		super();
	}

	public RefundEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Double getAmount()
	{
		return getPersistenceContext().getPropertyValue(AMOUNT);
	}

	public void setAmount(final Double value)
	{
		getPersistenceContext().setPropertyValue(AMOUNT, value);
	}
}
