/*
 * Content block that adds a media image and a localized caption to the code, name, catalog
 * version, rendered content and categories it inherits from ContentBlockModel.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type ImageBlock.
 */
public class ImageBlockModel extends ContentBlockModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImageBlock";
	public static final String IMAGE = "image";
	public static final String CAPTION = "caption";

	public ImageBlockModel()
	{
		super();
	}

	public ImageBlockModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public MediaModel getImage()
	{
		return getPersistenceContext().getPropertyValue(IMAGE);
	}

	public void setImage(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(IMAGE, value);
	}

	/**
	 * Passes a null locale to the locale-taking form, as the name accessors of ContentBlockModel
	 * do, so the persistence context picks the language.
	 */
	public String getCaption()
	{
		return getCaption(null);
	}

	public String getCaption(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(CAPTION, loc);
	}

	public void setCaption(final String value)
	{
		setCaption(value, null);
	}

	public void setCaption(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(CAPTION, loc, value);
	}
}
