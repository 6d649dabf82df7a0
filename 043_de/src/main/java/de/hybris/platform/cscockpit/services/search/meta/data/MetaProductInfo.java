package de.hybris.platform.cscockpit.services.search.meta.data;

/**
 * Meta data of a found product: whether the agent may put it into the basket, and a message about it.
 */
public class MetaProductInfo
{
	private final boolean addableToCart;
	private final String productMessage;

	public MetaProductInfo(final boolean addableToCart, final String productMessage)
	{
		this.addableToCart = addableToCart;
		this.productMessage = productMessage;
	}

	public boolean canBeAddedToCart()
	{
		return addableToCart;
	}

	/**
	 * @return the message shown beside the product (why it can't be ordered, ...), null for none
	 */
	public String getProductMessage()
	{
		return productMessage;
	}
}
