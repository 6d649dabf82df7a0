package de.hybris.platform.promotions.result;

import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.promotions.jalo.PromotionResult;

import java.util.Collections;
import java.util.List;


/**
 * Pieces of an order entry as the promotion results of its order see them: a number of its pieces with the product
 * promotion results that could take them.
 */
public class WrappedOrderEntry
{
	private final AbstractOrderEntry baseOrderEntry;
	private final long quantity;
	private final List<PromotionResult> promotionResults;

	public WrappedOrderEntry(final AbstractOrderEntry baseOrderEntry, final long quantity,
			final List<PromotionResult> promotionResults)
	{
		this.baseOrderEntry = baseOrderEntry;
		this.quantity = quantity;
		this.promotionResults = promotionResults;
	}

	public AbstractOrderEntry getBaseOrderEntry()
	{
		return baseOrderEntry;
	}

	public Product getProduct()
	{
		return baseOrderEntry.getProduct();
	}

	public long getQuantity()
	{
		return quantity;
	}

	/**
	 * @return the base price of one piece
	 */
	public double getUnitPrice()
	{
		return baseOrderEntry.getBasePriceAsPrimitive();
	}

	/**
	 * @return the base price of the pieces together
	 */
	public double getEntryPrice()
	{
		return getUnitPrice() * quantity;
	}

	/**
	 * @return the product promotion results that fired without being applied or could fire on the pieces
	 */
	public List<PromotionResult> getPromotionResults()
	{
		return Collections.unmodifiableList(promotionResults);
	}
}
