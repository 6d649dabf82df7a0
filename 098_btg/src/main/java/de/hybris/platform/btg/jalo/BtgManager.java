/*
 * Gives access to the extension's manager through the current session and loads the extension's
 * essential data by importing two classpath CSV files through ImpExManager, in a fixed order and
 * with shared import defaults.
 */
package de.hybris.platform.btg.jalo;

import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.JspContext;

import java.io.InputStream;
import java.util.Map;

import org.apache.log4j.Logger;

public class BtgManager extends GeneratedBtgManager
{
    private static Logger log = Logger.getLogger(BtgManager.class.getName());
    /**
     * Looks up the extension registered under "btg" in the current session's ExtensionManager and
     * casts it, so a current JaloSession is required.
     */
    public static final BtgManager getInstance() {
        ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
        return (BtgManager) em.getExtension("btg");
    }
    @Override
    public void createEssentialData( Map params, JspContext jspc) throws Exception
    {
        // The validation constraints are imported before the essential data. A missing file is
        // only logged as a warning, so the second import still runs.
        importCSVFromResources("/btg/validation_constraints.csv");
        importCSVFromResources("/btg/essential_data.csv");
    }
    private void importCSVFromResources(String csv) throws Exception{
        // Imports with UTF-8 encoding, a semicolon field separator, double-quote quoting and code
        // execution enabled.
        importCSVFromResources(csv, "UTF-8", ';', '"', true);
    }

    private void importCSVFromResources(String csv, String encoding, char fieldseparator, char quotecharacter, boolean codeExecution) throws Exception{
        log.info("importing resource " + csv);
        // The path is resolved from the classpath root because it starts with a slash.
        InputStream is = BtgManager.class.getResourceAsStream(csv);

        if(is == null){
            log.warn("Import resource '" + csv +  "' not found!");
            return;
        }
        try{
            // The finally block closes the stream whether or not the import throws, and it
            // swallows any exception from close so that a close failure cannot hide an import
            // failure.
            ImpExManager.getInstance().importData(is, encoding, fieldseparator, quotecharacter, codeExecution);
        } finally {
            if(is != null){
                try {
                    is.close();
                }catch (Exception e){
                    // do nothing
                }
            }
        }
    }
}
