/*
 * Matches a product by walking upward from its own categories through their supercategories until
 * a category named by the restriction turns up. For example, a product in Shirts, where Shirts
 * sits under Clothing, matches a restriction on Clothing: Shirts is popped and not named, its
 * parent Clothing is pushed, then Clothing is popped and matches.
 */
package de.hybris.platform.voucher.jalo;

import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.category.jalo.CategoryManager;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;


/**
 * Restricts a voucher to the products of categories: a product matches when it belongs to one of the categories or to
 * one of their sub categories.
 */
public class ProductCategoryRestriction extends ProductRestriction
{
	private static final long serialVersionUID = 1L;

	public static final String CATEGORIES = "categories";

	@Override
	protected boolean isMatching(final Product product)
	{
		final Collection<Category> categories = getCategories();
		final Set<Category> seen = new HashSet<>();
		// The walk starts from the product's direct categories, and pop takes from the front of
		// the deque while addAll appends at the back, so categories are visited in the order they
		// were queued.
		final Deque<Category> open = new ArrayDeque<>(CategoryManager.getInstance().getSupercategories(product));
		while (!open.isEmpty())
		{
			final Category category = open.pop();
			if (categories.contains(category))
			{
				return true;
			}
			// Only the first visit to a category queues its parents, so a shared or cyclic
			// ancestor may be queued again but is never expanded twice, and the loop always ends.
			if (seen.add(category))
			{
				final Collection<Category> supercategories = (Collection<Category>) read(category, Category.SUPERCATEGORIES);
				if (supercategories != null)
				{
					open.addAll(supercategories);
				}
			}
		}
		return false;
	}

	public Collection<Category> getCategories()
	{
		final Collection<Category> categories = (Collection<Category>) read(this, CATEGORIES);
		// With no categories set, the list is empty, so no product matches.
		return categories == null ? Collections.<Category> emptyList() : categories;
	}
}
