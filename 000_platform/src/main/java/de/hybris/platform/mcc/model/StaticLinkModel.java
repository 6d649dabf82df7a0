/*
 * This link entry carries a title and description that depend on the locale, an icon, a URL, an
 * extension name and a list of sublinks, all read by name from the persistence context with no
 * setters. Sublinks are StaticLinkModels themselves, so links nest into a tree that can also hold
 * DynamicLinkModels.
 */
package de.hybris.platform.mcc.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;
import java.util.Locale;


/**
 * The model of the type StaticLink.
 */
public class StaticLinkModel extends AbstractLinkEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "StaticLink";
	public static final String TITLE = "title";
	public static final String DESCRIPTIONICON = "descriptionIcon";
	public static final String DESCRIPTION = "description";
	public static final String URL = "url";
	public static final String EXTENSIONNAME = "extensionName";
	public static final String SUBLINKS = "sublinks";

	public StaticLinkModel()
	{
		super();
	}

	public StaticLinkModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTitle()
	{
		// Both no-argument getters pass a null locale, so they share one lookup; which language
		// null selects is left to getLocalizedValue.
		return getTitle(null);
	}

	public String getTitle(final Locale loc)
	{
		// Localised values go through getLocalizedValue and not getPropertyValue, which is why
		// title and description each have a Locale overload.
		return getPersistenceContext().getLocalizedValue(TITLE, loc);
	}

	public MediaModel getDescriptionIcon()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTIONICON);
	}

	public String getDescription()
	{
		return getDescription(null);
	}

	public String getDescription(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DESCRIPTION, loc);
	}

	public String getUrl()
	{
		return getPersistenceContext().getPropertyValue(URL);
	}

	public String getExtensionName()
	{
		return getPersistenceContext().getPropertyValue(EXTENSIONNAME);
	}

	public List<StaticLinkModel> getSublinks()
	{
		return getPersistenceContext().getPropertyValue(SUBLINKS);
	}
}
