/*
 * Yields the categories of products in the session cart, wrapped in a CategorySet, with
 * CategoryModel as the element type. getCartCategories walks each cart entry's product
 * supercategories and, when the operand asks for it, also adds every category that
 * getAllSupercategories returns. The HashSet keeps a category reached through several products
 * only once. The user and scope arguments are not consulted.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.types.CategorySet;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGCategoriesInCartOperandModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class CartCategoriesOperandValueProvider extends AbstractCartOperandValueProvider implements
		CollectionOperandValueProvider<BTGCategoriesInCartOperandModel>
{

	private FlexibleSearchService flexibleSearchService;

	@Override
	public Object getValue(final BTGCategoriesInCartOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		return new CategorySet(getCartCategories(operand));
	}

	@Override
	public Class getValueType(final BTGCategoriesInCartOperandModel operand)
	{
		return CategorySet.class;
	}

	private Collection<CategoryModel> getCartCategories(final BTGCategoriesInCartOperandModel operand)
	{
		final CartModel cart = cartService.getSessionCart(); //NOSONAR
		// With no session cart this returns null, and getValue passes that null to the CategorySet
		// constructor.
		if (cart == null)
		{
			return null;
		}

		final Set<CategoryModel> result = new HashSet<CategoryModel>();
		for (final AbstractOrderEntryModel entry : cart.getEntries())
		{
			for (final CategoryModel category : entry.getProduct().getSupercategories())
			{
				result.add(category);
				// Only Boolean.TRUE expands ancestors, so a null flag acts like false. Example: a
				// product in Shoes, whose parent is Apparel, gives {Shoes}, or {Shoes, Apparel}
				// with the flag set.
				if (Boolean.TRUE.equals(operand.getWithSupercategories()))
				{
					result.addAll(category.getAllSupercategories());
				}
			}
		}

		return result;
	}

	@Override
	public Class getAtomicValueType(final BTGCategoriesInCartOperandModel operand)
	{
		return CategoryModel.class;
	}

	public FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
