/*
 * Extends the media model with a localized title and a reference to a second media, the compiled
 * report, both kept in the persistence context under the qualifier constants. These qualifier
 * strings are the same ones the jalo class CompiledJasperMedia reads.
 */
package de.hybris.platform.cockpit.reports.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type CompiledJasperMedia.
 */
public class CompiledJasperMediaModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CompiledJasperMedia";
	public static final String TITLE = "title";
	public static final String COMPILEDREPORT = "compiledReport";

	public CompiledJasperMediaModel()
	{
		super();
	}

	public CompiledJasperMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTitle()
	{
		return getTitle(null);
	}

	/**
	 * The jalo getTitle returns null when the session has no language, but this method always
	 * hands its locale, null included, straight to the persistence context.
	 */
	public String getTitle(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TITLE, loc);
	}

	public void setTitle(final String value)
	{
		setTitle(value, null);
	}

	public void setTitle(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(TITLE, loc, value);
	}

	public MediaModel getCompiledReport()
	{
		return getPersistenceContext().getPropertyValue(COMPILEDREPORT);
	}

	public void setCompiledReport(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(COMPILEDREPORT, value);
	}
}
