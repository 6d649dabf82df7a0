/*
 * Reads a keyword item's attributes by qualifier: the text through get, and the categories and
 * products through list, which turns the stored collection into a new ArrayList. Each count method
 * takes the size of such a list, so it builds one first. Every read goes through get, which wraps
 * the checked JaloBusinessException in an unchecked JaloSystemException naming the qualifier and
 * the item's PK.
 */
package de.hybris.platform.catalog.jalo;

import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The jalo item of the type Keyword: a keyword of a catalog version in a language.
 */
public class Keyword extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String KEYWORD = "keyword";
	public static final String LANGUAGE = "language";
	public static final String CATALOG = "catalog";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String CATEGORIES = "categories";
	public static final String PRODUCTS = "products";

	public String getKeyword()
	{
		return (String) get(KEYWORD);
	}

	/**
	 * @return the categories that carry the keyword
	 */
	public List<Category> getCategories()
	{
		return list(CATEGORIES);
	}

	/**
	 * @return the products that carry the keyword
	 */
	public List<Product> getProducts()
	{
		return list(PRODUCTS);
	}

	public int getCategoriesCount()
	{
		return getCategories().size();
	}

	public int getProductsCount()
	{
		return getProducts().size();
	}

	@SuppressWarnings("unchecked")
	private <T> List<T> list(final String qualifier)
	{
		final Collection<T> values = (Collection<T>) get(qualifier);
		// A null collection gives an empty list, so the counts are 0 rather than failing; callers
		// may change the result without touching the item.
		return values == null ? new ArrayList<T>() : new ArrayList<>(values);
	}

	private Object get(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}
}
