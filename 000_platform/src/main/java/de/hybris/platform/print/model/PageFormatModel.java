/*
 * Holds a page format's attributes as a persistence-backed item model. Each getter and setter
 * reads or writes one attribute in the inherited persistence context, keyed by the matching
 * qualifier constant. Name is localized, width and height come in two pairs, and dimension is a
 * plain string. No method here derives one value from another.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type PageFormat.
 */
public class PageFormatModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Qualifier strings are the keys every accessor passes to the persistence context, so renaming
	 * one changes which stored attribute is read and written.
	 */
	public static final String _TYPECODE = "PageFormat";
	public static final String QUALIFIER = "qualifier";
	public static final String NAME = "name";
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";
	public static final String WIDTHINPIXEL = "widthInPixel";
	public static final String HEIGHTINPIXEL = "heightInPixel";
	public static final String DIMENSION = "dimension";

	public PageFormatModel()
	{
		super();
	}

	public PageFormatModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}

	public String getName()
	{
		// Delegates with a null locale, leaving the choice of language to the persistence
		// context's localized lookup.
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

	public Double getWidth()
	{
		// Returned boxed and untouched, not recomputed from widthInPixel or dimension, so a caller
		// that unboxes it must allow for null.
		return getPersistenceContext().getPropertyValue(WIDTH);
	}

	public void setWidth(final Double value)
	{
		getPersistenceContext().setPropertyValue(WIDTH, value);
	}

	public Double getHeight()
	{
		return getPersistenceContext().getPropertyValue(HEIGHT);
	}

	public void setHeight(final Double value)
	{
		getPersistenceContext().setPropertyValue(HEIGHT, value);
	}

	public Double getWidthInPixel()
	{
		return getPersistenceContext().getPropertyValue(WIDTHINPIXEL);
	}

	public void setWidthInPixel(final Double value)
	{
		getPersistenceContext().setPropertyValue(WIDTHINPIXEL, value);
	}

	public Double getHeightInPixel()
	{
		return getPersistenceContext().getPropertyValue(HEIGHTINPIXEL);
	}

	public void setHeightInPixel(final Double value)
	{
		getPersistenceContext().setPropertyValue(HEIGHTINPIXEL, value);
	}

	public String getDimension()
	{
		return getPersistenceContext().getPropertyValue(DIMENSION);
	}

	public void setDimension(final String value)
	{
		getPersistenceContext().setPropertyValue(DIMENSION, value);
	}
}
