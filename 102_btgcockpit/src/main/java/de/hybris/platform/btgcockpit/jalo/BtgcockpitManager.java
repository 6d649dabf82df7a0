/*
 * Sets up the btgcockpit extension's essential data. It creates number series for four BTG types,
 * then imports a common report CSV followed by a database-specific one chosen from the configured
 * database. After both imports it compiles the Jasper report sources stored in CompiledJasperMedia
 * items for four fixed codes and attaches the compiled output as new media. Failures during report
 * import or compilation are logged and not rethrown, and an already existing number series is
 * tolerated. Project data creation does nothing.
 */
package de.hybris.platform.btgcockpit.jalo;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.cockpit.reports.jalo.CompiledJasperMedia;
import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.jalo.numberseries.NumberSeriesManager;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.JspContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BtgcockpitManager extends GeneratedBtgcockpitManager
{
	private static final Logger LOG = Logger.getLogger(BtgcockpitManager.class.getName());

	public static final BtgcockpitManager getInstance()
	{
		// The manager is fetched from the current tenant's extension manager by the name
		// "btgcockpit" and cast to this class.
		return (BtgcockpitManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension("btgcockpit");
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// The number series are created outside the try block, so a failure in the report import
		// below cannot prevent them.
		createNumberSeries(GeneratedBtgConstants.TC.BTGSEGMENT);
		createNumberSeries(GeneratedBtgConstants.TC.BTGRULE);
		createNumberSeries(GeneratedBtgConstants.TC.BTGASSIGNTOGROUPDEFINITION);
		createNumberSeries(GeneratedBtgConstants.TC.BTGOUTPUTACTIONDEFINITION);

		// Any exception from importing or compiling is logged and swallowed, so essential data
		// creation always finishes normally.
		try
		{
			importCSVFromResources("/reports/common/reports.csv");

			//import db-specific reports
			String folder = null;
			// The first matching database wins; for MySQL the second import reads
			// "/reports/mysql/reports.csv". An unmatched database leaves the folder null, and only
			// the common reports are imported.
			if (Config.isMySQLUsed()) { folder = "mysql"; }
			else if (Config.isHSQLDBUsed()) { folder = "hsqldb"; }
			else if (Config.isOracleUsed()) { folder = "oracle"; }
			else if (Config.isSQLServerUsed()) { folder = "sqlserver"; }
			else if (Config.isHanaUsed()) { folder = "hana"; }
			else {
				LOG.warn("Report import: no reports specific to database were imported");
			}
			if (StringUtils.isNotEmpty(folder))
			{
				importCSVFromResources(new StringBuilder("/reports/").append(folder).append("/reports.csv").toString());
			}

			// Compilation runs after both imports so that the report items they create can be
			// found by the query.
			compileAndStoreReports();
		} catch (final Exception e)
		{
			LOG.error(new StringBuilder("Error during Jasper Report files import ").append(e).toString());
		}
	}

	private void compileAndStoreReports() throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		// we need to create the compiled reports
		final List jasperMediaCodes = Arrays.asList("AuthAnonymReport", "SuccessRate", "RuleSuccessRate", "SegmSuccessOverTime");
		// Only items with these four codes are compiled; a code with no matching item simply
		// yields no result row.
		final SearchResult jasperMediaResult = FlexibleSearch.getInstance().search(
				"SELECT {PK} FROM {CompiledJasperMedia} WHERE {code} IN (?codes)",
				Collections.singletonMap("codes", jasperMediaCodes), CompiledJasperMedia.class);

		final List<CompiledJasperMedia> list = jasperMediaResult.getResult();
		for (final CompiledJasperMedia jasperMedia : list)
		{
			createCompiledCounterpart(jasperMedia);
		}
	}

	private void createCompiledCounterpart(final CompiledJasperMedia xmlReportModel) throws JaloInvalidParameterException,
			JaloSecurityException, JaloBusinessException
	{
		// Any earlier compiled media is removed first, so repeated runs replace the compiled
		// report rather than keep several. If compilation then fails, the item is left without
		// one.
		if (xmlReportModel.getCompiledReport() != null)
		{
			xmlReportModel.getCompiledReport().remove();
		}
		final Media compiledReportMedia = MediaManager.getInstance().createMedia(
				new StringBuilder(String.valueOf(xmlReportModel.getCode())).append(" (compiled)").toString());
		try
		{
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The item's own data holds the report source, and the compiled report is built in
			// memory before being stored on the new media.
			JasperCompileManager.compileReportToStream(new ByteArrayInputStream(xmlReportModel.getData()), out);
			compiledReportMedia.setData(out.toByteArray());
			xmlReportModel.setCompiledReport(compiledReportMedia);
		}
		catch (final Throwable t)
		{
			LOG.error(new StringBuilder("Exception occurred while compiling report ").append(xmlReportModel.getCode()).append(" (")
					.append(xmlReportModel.getTitle()).append(")").toString(), t);
		}
	}

	private void createNumberSeries(final String name)
	{
		try
		{
			NumberSeriesManager.getInstance().createNumberSeries(name, "0", 1, 5);
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("created NumberSeries for ").append(name).toString());
			}
		}
		catch (final JaloInvalidParameterException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("NumberSeries ").append(name).append(" is already created").toString());
			}
		}
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// no project data
	}

	private void importCSVFromResources(final String csv)
	{
		// Defaults: UTF-8 encoding, semicolon field separator, double-quote quoting and code
		// execution enabled.
		importCSVFromResources(csv, "UTF-8", ';', '"', true);
	}

	private void importCSVFromResources(final String csv, final String encoding, final char fieldSeparator,
			final char quoteCharacter, final boolean codeExecution)
	{
		LOG.info(new StringBuilder("importing resource ").append(csv).toString());
		// The path is resolved on the classpath, where the leading slash makes it absolute rather
		// than relative to this class's package.
		final InputStream input = BtgcockpitManager.class.getResourceAsStream(csv);
		if (input == null)
		{
			// A missing resource only logs a warning and skips the import.
			LOG.warn(new StringBuilder("Import resource '").append(csv).append("' not found!").toString());
			return;
		}

		try
		{
			// The stream is closed in the finally block whether or not the import throws, and
			// errors from closing are ignored.
			ImpExManager.getInstance().importData(input, encoding, fieldSeparator, quoteCharacter, codeExecution);
		}
		finally
		{
			if (input != null)
			try
					{
						input.close();
					}
					catch (final Exception e)
					{
						// do nothing
					}
		}
	}
}
