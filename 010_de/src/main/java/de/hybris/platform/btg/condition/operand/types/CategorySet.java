package de.hybris.platform.btg.condition.operand.types;

import de.hybris.platform.category.model.CategoryModel;

import java.util.Collection;
import java.util.HashSet;


/**
 * The categories that an operand's value holds.
 */
public class CategorySet extends HashSet<CategoryModel>
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param values
	 *           the values, none for null
	 */
	public CategorySet(final Collection<CategoryModel> values)
	{
		super();
		if (values != null)
		{
			addAll(values);
		}
	}
}
