/*
 * Sets up the btgcockpit extension's essential data during platform initialization. It registers
 * number series for the BTG segment, rule, assign-to-group and output-action types, imports Jasper
 * report definitions through ImpEx, and then compiles selected report sources into companion
 * media. Report import reads a common CSV first, then a CSV picked by the configured database.
 * Compilation runs last because it reads the report data those imports store. Failures in the
 * report steps are logged rather than thrown, so initialization goes on.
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

import org.apache.log4j.Logger;

public class BtgcockpitManager extends GeneratedBtgcockpitManager {

    /**
     * Logger for this class
     */
    private static final Logger LOG = Logger.getLogger(BtgcockpitManager.class.getName());

    /**
     * Looks up the extension registered as "btgcockpit" on the current tenant's Jalo connection
     * and casts it, which assumes that extension is this manager class.
     */
    public static final BtgcockpitManager getInstance() {
        return (BtgcockpitManager) Registry.getCurrentTenant().getJaloConnection()
                .getExtensionManager().getExtension("btgcockpit");
    }


    @Override
    public void createEssentialData(final Map<String, String> params, final JspContext jspc) {
        // create number series for segments, rules, etc.
        createNumberSeries(GeneratedBtgConstants.TC.BTGSEGMENT);
        createNumberSeries(GeneratedBtgConstants.TC.BTGRULE);
        createNumberSeries(GeneratedBtgConstants.TC.BTGASSIGNTOGROUPDEFINITION);
        createNumberSeries(GeneratedBtgConstants.TC.BTGOUTPUTACTIONDEFINITION);

        // import reports (including compiled reports)
        try {
            importCSVFromResources("/reports/common/reports.csv");  // common for all dbs

            String folder = null;

            // The first matching database wins, checked in the order MySQL, HSQLDB, Oracle, SQL
            // Server. The chosen folder name becomes part of the resource path imported next.
            if (Config.isMySQLUsed()) {
                folder = "mysql";
            } else if (Config.isHSQLDBUsed()) {
                folder = "hsqldb";
            } else if (Config.isOracleUsed()) {
                folder = "oracle";
            } else if (Config.isSQLServerUsed()) {
                folder = "sqlserver";
            } else {
                LOG.warn("Report import: no reports specific to database were imported");
            }

            importCSVFromResources("/reports/" + folder + "/reports.csv");

            // Runs after both imports so that the CompiledJasperMedia items it queries already
            // hold their report source.
            compileAndStoreReports();
        } catch (final Exception ex) {
            // Any exception from the imports or the compilation ends up here and is only logged
            // with its message, so initialization continues. The number series above are created
            // before this block and are not affected.
            LOG.error("Error during Jasper Report files import " + ex);
        }

    }

    private void compileAndStoreReports() throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException {
        // Only CompiledJasperMedia items with these four codes are compiled. A code with no
        // matching item simply adds nothing to the result, and an empty result means nothing is
        // compiled.
        final List jasperMediaCodes = Arrays.asList("AuthAnonymReport", "SuccessRate", "RuleSuccessRate", "SegmSuccessOverTime");

        final SearchResult jasperMediaResult = FlexibleSearch.getInstance().search(
                "SELECT {PK} FROM {CompiledJasperMedia} WHERE {code} IN (?codes)",
                Collections.singletonMap("codes", jasperMediaCodes), CompiledJasperMedia.class);

        final List<CompiledJasperMedia> list = jasperMediaResult.getResult();

        for (final CompiledJasperMedia jasperMedia : list) {
            createCompiledCounterpart(jasperMedia);
        }
    }

    private void createCompiledCounterpart(final CompiledJasperMedia xmlReportModel) throws JaloInvalidParameterException,
            JaloSecurityException, JaloBusinessException {
        // Drops any previously compiled media first, so rerunning essential data replaces the
        // compiled report instead of keeping the older one.
        if (xmlReportModel.getCompiledReport() != null) {
            xmlReportModel.getCompiledReport().remove();
        }
        final Media compiledReportMedia = MediaManager.getInstance().createMedia(xmlReportModel.getCode() + " (compiled)");
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Compiles the report entirely in memory: the item's data bytes are the source input,
            // and the compiled bytes collect in the output buffer.
            JasperCompileManager.compileReportToStream(new ByteArrayInputStream(xmlReportModel.getData()), out);

            compiledReportMedia.setData(out.toByteArray());

            xmlReportModel.setCompiledReport(compiledReportMedia);
        } catch (final Throwable e) {
            LOG.error("Exception occurred while compiling report " + xmlReportModel.getCode() + " (" + xmlReportModel.getTitle()
                    + ")", e);
        }
    }




    @Override
    public void createProjectData(final Map<String, String> params, final JspContext jspc) {
    }


    /**
     * @param name is the name of number series to be created
     */
    private void createNumberSeries(final String name) {
        try {
            // A JaloInvalidParameterException is taken to mean the series already exists, so
            // repeated initialization runs do not fail here.
            NumberSeriesManager.getInstance().createNumberSeries(name, "0", 1, 5);
            if (LOG.isDebugEnabled()) {
                LOG.debug("created NumberSeries for " + name);
            }
        } catch (final JaloInvalidParameterException iparamEx) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("NumberSeries " + name + " is already created");
            }
        }
    }

    /**
     * @param csv
     *            name of the resource
     */
    private void importCSVFromResources(final String csv) {
        // Defaults used for every report CSV: UTF-8, semicolon-separated fields, double-quote
        // quoting, and code execution enabled in ImpEx.
        importCSVFromResources(csv, "UTF-8", ';', '"', true);
    }

    /**
     * @param csv
     *            name of resource
     * @param encoding
     *            encoding
     * @param fieldSeparator
     *            field separator
     * @param quoteCharacter
     *            quote character
     */
    private void importCSVFromResources(final String csv, final String encoding, final char fieldSeparator,
                                        final char quoteCharacter, final boolean codeExecution) {
        LOG.info("importing resource " + csv);
        final InputStream input = BtgcockpitManager.class.getResourceAsStream(csv);
        // A missing classpath resource is only warned about and skipped, so an absent report file
        // never stops initialization.
        if (input == null) {
            LOG.warn("Import resource '" + csv + "' not found!");
            return;
        }

        ImpExManager.getInstance().importData(input, encoding, fieldSeparator, quoteCharacter, codeExecution);
    }

}
