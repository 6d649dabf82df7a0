/*
 * Groups a localized name with an ordered list of chapter configurations, both kept in the
 * persistence context under the key constants rather than in fields. The one-argument name
 * accessors pass a null locale to their two-argument forms, so the locale choice is left to the
 * persistence context.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;
import java.util.Locale;


/**
 * The model of the type ChaptersConfiguration.
 */
public class ChaptersConfigurationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ChaptersConfiguration";
	public static final String NAME = "name";
	public static final String CHAPTERCONFIGURATIONS = "chapterConfigurations";

	public ChaptersConfigurationModel()
	{
		super();
	}

	public ChaptersConfigurationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getName(null);
	}

	/**
	 * Reads the name stored for the given locale; a null loc is passed on unchanged, which is how
	 * getName() reaches this method.
	 */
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

	public List<ChapterConfigurationModel> getChapterConfigurations()
	{
		return getPersistenceContext().getPropertyValue(CHAPTERCONFIGURATIONS);
	}

	public void setChapterConfigurations(final List<ChapterConfigurationModel> value)
	{
		getPersistenceContext().setPropertyValue(CHAPTERCONFIGURATIONS, value);
	}
}
