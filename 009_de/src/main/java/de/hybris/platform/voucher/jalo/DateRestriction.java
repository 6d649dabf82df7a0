package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.order.AbstractOrder;

import java.util.Date;


/**
 * Restricts a voucher to orders placed in a period (a negative restriction: outside it); an order not yet placed counts
 * as placed now. A period without start or end is open on that side.
 */
public class DateRestriction extends Restriction
{
	private static final long serialVersionUID = 1L;

	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";

	@Override
	protected boolean isConditionMet(final AbstractOrder order)
	{
		final Date orderDate = (Date) read(order, "date");
		final Date date = orderDate == null ? new Date() : orderDate;
		final Date start = (Date) read(this, STARTDATE);
		final Date end = (Date) read(this, ENDDATE);
		return (start == null || !date.before(start)) && (end == null || !date.after(end));
	}
}
