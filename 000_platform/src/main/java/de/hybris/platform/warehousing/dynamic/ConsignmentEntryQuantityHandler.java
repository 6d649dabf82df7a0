package de.hybris.platform.warehousing.dynamic;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.warehousing.model.DeclineConsignmentEntryEventModel;

import org.springframework.beans.factory.annotation.Required;


/**
 * A quantity of a consignment entry that warehousing derives (the dynamic attributes quantityDeclined, quantityShipped
 * and quantityPending): the declined quantity is the sum of its decline events'; the shipped one is its shipped
 * quantity if it has one, else, once the consignment is shipped, its quantity less the declined one; the pending one
 * is what neither declined nor shipped leaves.
 */
public class ConsignmentEntryQuantityHandler implements DynamicAttributeHandler<Long, ConsignmentEntryModel>
{
	/** The kinds of quantity. */
	public enum Kind
	{
		DECLINED, SHIPPED, PENDING
	}

	private Kind kind;

	@Override
	public Long get(final ConsignmentEntryModel entry)
	{
		switch (kind)
		{
			case DECLINED:
				return Long.valueOf(declined(entry));
			case SHIPPED:
				return Long.valueOf(shipped(entry));
			default:
				return Long.valueOf(Math.max(0, quantity(entry) - declined(entry) - shipped(entry)));
		}
	}

	static long quantity(final ConsignmentEntryModel entry)
	{
		return entry.getQuantity() == null ? 0 : entry.getQuantity().longValue();
	}

	static long declined(final ConsignmentEntryModel entry)
	{
		long declined = 0;
		for (final DeclineConsignmentEntryEventModel event : entry.getDeclineEntryEvents())
		{
			declined += event.getQuantity() == null ? 0 : event.getQuantity().longValue();
		}
		return declined;
	}

	static long shipped(final ConsignmentEntryModel entry)
	{
		if (entry.getShippedQuantity() != null)
		{
			return entry.getShippedQuantity().longValue();
		}
		return ConsignmentStatus.SHIPPED.equals(entry.getConsignment().getStatus())
				? Math.max(0, quantity(entry) - declined(entry))
				: 0;
	}

	/**
	 * @throws UnsupportedOperationException
	 *            always: the quantity is derived
	 */
	@Override
	public void set(final ConsignmentEntryModel entry, final Long value)
	{
		throw new UnsupportedOperationException("the " + kind + " quantity of a consignment entry is derived");
	}

	@Required
	public void setKind(final Kind kind)
	{
		this.kind = kind;
	}
}
