/*
 * Reference operand listing categories: the categories attribute holds a collection of
 * CategoryModel read from the persistence context. The getter returns that collection directly,
 * with no copy or wrapper made here, so whether changing it affects the stored value depends on
 * the persistence context.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGReferenceCategoriesOperand.
 */
public class BTGReferenceCategoriesOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceCategoriesOperand";
	public static final String CATEGORIES = "categories";

	public BTGReferenceCategoriesOperandModel()
	{
		super();
	}

	public BTGReferenceCategoriesOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<CategoryModel> getCategories()
	{
		return getPersistenceContext().getPropertyValue(CATEGORIES);
	}
}
