package de.hybris.platform.jalo.order.delivery;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.util.PriceValue;


/**
 * The jalo item of the type DeliveryMode; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}. Its types with a cost override {@link #getCost(SessionContext, AbstractOrder)}.
 */
public class DeliveryMode extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the delivery mode's code
	 */
	public String getCode()
	{
		return (String) readAttribute("code");
	}

	/**
	 * @return the delivery mode's name in the session's language, null if it has none there
	 */
	public String getName()
	{
		return (String) readAttribute("name");
	}

	private Object readAttribute(final String qualifier)
	{
		try
		{
			return getAttribute(getSession().getSessionContext(), qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + getPK(), 0);
		}
	}

	/**
	 * @return the cost of delivering the order this way: none, in the order's currency and net mode
	 * @throws JaloDeliveryModeException
	 *            if the cost can't be found for the order
	 */
	public PriceValue getCost(final SessionContext ctx, final AbstractOrder order) throws JaloDeliveryModeException
	{
		return new PriceValue(order.getCurrency().getIsoCode(), 0, order.isNet());
	}
}
