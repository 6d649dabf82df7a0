/*
 * Reads the super categories of a product through one shared instance.
 */
package de.hybris.platform.category.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.product.Product;

import java.util.Collection;


/**
 * Reads the categories of products.
 */
public class CategoryManager
{
	private static final CategoryManager INSTANCE = new CategoryManager();

	public static CategoryManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the categories that the product belongs to
	 */
	public Collection<Category> getSupercategories(final Product product)
	{
		try
		{
			// The attribute value is cast unchecked to a collection of categories. A failed read
			// is rethrown as an unchecked JaloSystemException that names the product's PK.
			return (Collection<Category>) product.getAttribute(Category.SUPERCATEGORIES);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the categories of " + product.getPK(), 0);
		}
	}
}
