/*
 * Media format model with a plain qualifier, which can be read and set, and a localized name,
 * which can only be read, with one getter that takes a locale and one that passes null.
 */
package de.hybris.platform.core.model.media;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type MediaFormat.
 */
public class MediaFormatModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MediaFormat";
	public static final String QUALIFIER = "qualifier";
	public static final String NAME = "name";

	public MediaFormatModel()
	{
		super();
	}

	public MediaFormatModel(final ItemModelContext ctx)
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
		// A null locale leaves the choice of language to the persistence context.
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}
}
