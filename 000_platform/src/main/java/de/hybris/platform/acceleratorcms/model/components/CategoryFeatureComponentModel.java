/*
 * Model of the CategoryFeatureComponent type, a simple CMS component that holds a category, a
 * title, a description and a media. Each getter reads and each setter writes one value in the
 * inherited persistence context under the matching constant, so the getter and setter of a
 * property always share one key.
 */
package de.hybris.platform.acceleratorcms.model.components;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CategoryFeatureComponent.
 */
public class CategoryFeatureComponentModel extends SimpleCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type code and the property names used as keys; renaming one changes which stored value
	 * its accessors reach.
	 */
	public static final String _TYPECODE = "CategoryFeatureComponent";
	public static final String CATEGORY = "category";
	public static final String TITLE = "title";
	public static final String DESCRIPTION = "description";
	public static final String MEDIA = "media";

	public CategoryFeatureComponentModel()
	{
		super();
	}

	public CategoryFeatureComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns whatever the context holds for the key, with no default applied here.
	 */
	public CategoryModel getCategory()
	{
		return getPersistenceContext().getPropertyValue(CATEGORY);
	}

	public void setCategory(final CategoryModel value)
	{
		getPersistenceContext().setPropertyValue(CATEGORY, value);
	}

	public String getTitle()
	{
		return getPersistenceContext().getPropertyValue(TITLE);
	}

	public void setTitle(final String value)
	{
		getPersistenceContext().setPropertyValue(TITLE, value);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	public MediaModel getMedia()
	{
		return getPersistenceContext().getPropertyValue(MEDIA);
	}

	public void setMedia(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(MEDIA, value);
	}
}
