/*
 * Base content block with a code, a localized name, a catalog version, a rendered-content string
 * and a collection of categories, all stored in the persistence context under the key constants.
 * ImageBlockModel extends it with an image and a localized caption. The name accessors come in
 * pairs: the locale-free forms pass null to the locale-taking forms.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Locale;


/**
 * The model of the type ContentBlock.
 */
public class ContentBlockModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ContentBlock";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String RENDEREDCONTENT = "renderedContent";
	public static final String CATEGORIES = "categories";

	public ContentBlockModel()
	{
		super();
	}

	public ContentBlockModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Code is a non-localized String, unlike name, so it has no Locale overloads.
	 */
	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	/**
	 * Rendered content is a plain, non-localized String; this class does not produce it from the
	 * other attributes, it only stores what is set.
	 */
	public String getRenderedContent()
	{
		return getPersistenceContext().getPropertyValue(RENDEREDCONTENT);
	}

	public void setRenderedContent(final String value)
	{
		getPersistenceContext().setPropertyValue(RENDEREDCONTENT, value);
	}

	/**
	 * Typed as a Collection, so no category order is implied; the setter stores the passed
	 * collection as given, without copying it here.
	 */
	public Collection<CategoryModel> getCategories()
	{
		return getPersistenceContext().getPropertyValue(CATEGORIES);
	}

	public void setCategories(final Collection<CategoryModel> value)
	{
		getPersistenceContext().setPropertyValue(CATEGORIES, value);
	}
}
