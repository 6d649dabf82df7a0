package de.hybris.platform.cockpit.reports.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;


/**
 * The jalo item of the type CompiledJasperMedia: a media holding a Jasper report's design (JRXML), with its title and
 * the media of the report compiled from it.
 */
public class CompiledJasperMedia extends Media
{
	private static final long serialVersionUID = 1L;

	public static final String COMPILEDREPORT = "compiledReport";
	public static final String TITLE = "title";

	/**
	 * @return the media of the compiled report, or null if the design was not compiled yet
	 */
	public Media getCompiledReport()
	{
		return (Media) getProperty(COMPILEDREPORT);
	}

	public void setCompiledReport(final Media value)
	{
		setProperty(COMPILEDREPORT, value);
	}

	/**
	 * @return the title in the session's language, null if the session has no language
	 */
	public String getTitle()
	{
		final SessionContext ctx = getSession().getSessionContext();
		return ctx.getLanguage() == null ? null : (String) getLocalizedProperty(ctx, TITLE);
	}
}
