package de.hybris.platform.cscockpit.model.cart;

/**
 * A line of the basket as the agent sees it: an order entry or a promotion result (wrapped), in the order that the
 * basket lists them.
 */
public class CartLineItem
{
	private final Object line;

	public CartLineItem(final Object line)
	{
		this.line = line;
	}

	/**
	 * @return the wrapped order entry or promotion result
	 */
	public Object getLine()
	{
		return line;
	}
}
