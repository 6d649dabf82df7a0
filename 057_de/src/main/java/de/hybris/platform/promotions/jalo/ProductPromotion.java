package de.hybris.platform.promotions.jalo;

import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.category.jalo.CategoryManager;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;


/**
 * The jalo item of the type ProductPromotion: a promotion of the products it names and of those of its categories.
 */
public class ProductPromotion extends AbstractPromotion
{
	private static final long serialVersionUID = 1L;

	public static final String PRODUCTS = "products";
	public static final String CATEGORIES = "categories";

	/**
	 * @return whether the product is one of the promotion's products or belongs to one of its categories
	 */
	public boolean isProductInPromotion(final Product product)
	{
		if (product == null)
		{
			return false;
		}
		if (items(PRODUCTS).contains(product))
		{
			return true;
		}
		final Collection<?> categories = items(CATEGORIES);
		for (final Category category : CategoryManager.getInstance().getSupercategories(product))
		{
			if (categories.contains(category))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the entries of the order of the context whose product is in the promotion and that have pieces that no
	 *         promotion has consumed yet
	 */
	protected List<AbstractOrderEntry> findEntriesInPromotion(final PromotionEvaluationContext context)
	{
		final List<AbstractOrderEntry> entries = new ArrayList<>();
		for (final AbstractOrderEntry entry : context.getEntries())
		{
			if (context.getAvailableQuantity(entry) > 0 && isProductInPromotion(entry.getProduct()))
			{
				entries.add(entry);
			}
		}
		return entries;
	}

	private Collection<?> items(final String qualifier)
	{
		final Collection<?> items = (Collection<?>) JaloValues.read(this, qualifier);
		return items == null ? Collections.emptyList() : items;
	}
}
