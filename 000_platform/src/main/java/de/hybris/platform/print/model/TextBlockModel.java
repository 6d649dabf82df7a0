/*
 * Extends the content block model with a localized text attribute, stored per locale through the
 * inherited persistence context.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type TextBlock.
 */
public class TextBlockModel extends ContentBlockModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TextBlock";
	public static final String TEXT = "text";

	public TextBlockModel()
	{
		super();
	}

	public TextBlockModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getText()
	{
		return getText(null);
	}

	public String getText(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TEXT, loc);
	}

	/**
	 * Writes the value for a null locale by delegating to setText(value, null), which passes key,
	 * locale and value to setLocalizedValue in that order.
	 */
	public void setText(final String value)
	{
		setText(value, null);
	}

	public void setText(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(TEXT, loc, value);
	}
}
