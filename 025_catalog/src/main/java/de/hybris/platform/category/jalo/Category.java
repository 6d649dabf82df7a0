package de.hybris.platform.category.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The jalo item of the type Category: a category of a catalog version, with its super and sub categories, products,
 * medias and keywords.
 */
public class Category extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String ORDER = "order";
	public static final String CATALOG = "catalog";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String KEYWORDS = "keywords";
	public static final String SUPERCATEGORIES = "supercategories";
	public static final String PRODUCTS = "products";
	public static final String MEDIAS = "medias";
	public static final String CATEGORIES = "categories";
	public static final String THUMBNAIL = "thumbnail";

	/**
	 * Links the products to the category, in their order, in place of those linked so far.
	 */
	public void setProducts(final List<Product> products)
	{
		set(PRODUCTS, products);
	}

	/**
	 * Links the medias to the category, in their order, in place of those linked so far.
	 */
	public void setMedias(final List<Media> medias)
	{
		set(MEDIAS, medias);
	}

	private void set(final String qualifier, final Collection<?> values)
	{
		try
		{
			setAttribute(qualifier, values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set " + qualifier + " of " + getPK(), 0);
		}
	}

	public String getCode()
	{
		return (String) get(CODE);
	}

	/**
	 * @return the name in the session's language
	 */
	public String getName()
	{
		return (String) get(NAME);
	}

	/**
	 * @return the products of the category, in their order
	 */
	@SuppressWarnings("unchecked")
	public List<Product> getProducts()
	{
		final Collection<Product> products = (Collection<Product>) get(PRODUCTS);
		return products == null ? new ArrayList<Product>() : new ArrayList<>(products);
	}

	/**
	 * @return the sub categories of the category, in their order
	 */
	@SuppressWarnings("unchecked")
	public List<Category> getSubcategories()
	{
		final Collection<Category> categories = (Collection<Category>) get(CATEGORIES);
		return categories == null ? new ArrayList<Category>() : new ArrayList<>(categories);
	}

	/**
	 * @return the super categories of the category, in their order
	 */
	@SuppressWarnings("unchecked")
	public List<Category> getSupercategories()
	{
		final Collection<Category> categories = (Collection<Category>) get(SUPERCATEGORIES);
		return categories == null ? new ArrayList<Category>() : new ArrayList<>(categories);
	}

	/**
	 * @return the sub categories of the category and theirs, all the way down (each once)
	 */
	public Set<Category> getAllSubcategories()
	{
		final Set<Category> all = new LinkedHashSet<>();
		final List<Category> open = new ArrayList<>(getSubcategories());
		while (!open.isEmpty())
		{
			final Category category = open.remove(0);
			if (all.add(category))
			{
				open.addAll(category.getSubcategories());
			}
		}
		return all;
	}

	public int getSubcategoryCount()
	{
		return getSubcategories().size();
	}

	public int getProductsCount()
	{
		return getProducts().size();
	}

	/**
	 * @return whether the category has neither sub categories nor products
	 */
	public boolean isEmpty()
	{
		return getSubcategoryCount() == 0 && getProductsCount() == 0;
	}

	/**
	 * @return the category's small picture, null if it has none
	 */
	public Media getThumbnail()
	{
		return (Media) get(THUMBNAIL);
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
