/*
 * Computes the sub categories of a category at every depth, as the read side of a dynamic
 * attribute that refuses writes. It walks breadth first, starting from the category's direct sub
 * categories.
 */
package de.hybris.platform.category.dynamic;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


/**
 * All sub categories of a category: its sub categories, theirs and so on, the nearest first.
 */
public class CategoryAllSubcategoriesHandler implements DynamicAttributeHandler<Collection<CategoryModel>, CategoryModel>
{
	@Override
	public Collection<CategoryModel> get(final CategoryModel category)
	{
		final Set<CategoryModel> result = new LinkedHashSet<>();
		final List<CategoryModel> open = new ArrayList<>(category.getCategories());
		while (!open.isEmpty())
		{
			final CategoryModel each = open.remove(0);
			// A category reached before is neither kept again nor expanded, so cycles end and a
			// category under two parents appears once, at its nearest place.
			if (result.add(each))
			{
				open.addAll(each.getCategories());
			}
		}
		return result;
	}

	@Override
	public void set(final CategoryModel category, final Collection<CategoryModel> value)
	{
		throw new UnsupportedOperationException("the sub categories of a category follow from its hierarchy");
	}
}
