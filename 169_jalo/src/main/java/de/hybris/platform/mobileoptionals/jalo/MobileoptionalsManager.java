/*
 * Hooks the "mobileoptionals" extension into tenant setup and imports its CSV data through ImpEx
 * when project data is created. The lifecycle methods only write debug logs, and essential data
 * creation does nothing. The deep-link rule CSV is imported unconditionally, while the text-config
 * CSV is imported only when the tenant has a sampledata or testdata extension.
 */
package de.hybris.platform.mobileoptionals.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.util.JspContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MobileoptionalsManager extends GeneratedMobileoptionalsManager {
    private static final Logger LOG = Logger.getLogger(MobileoptionalsManager.class.getName());

    /**
     * Fetches the extension registered as "mobileoptionals" for the current tenant and casts it,
     * so that registration must be an instance of this class.
     */
    public static MobileoptionalsManager getInstance() {
        return (MobileoptionalsManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
                .getExtension("mobileoptionals");
    }

    public MobileoptionalsManager() {
        if (LOG.isDebugEnabled()) {
            LOG.debug("constructor of MobileoptionalsManager called.");
        }
    }

    public void init() {
        if (LOG.isDebugEnabled()) {
            LOG.debug(
                    new StringBuilder().append("init() of MobileoptionalsManager called. ").append(getTenant().getTenantID()).toString());
        }
    }

    public void destroy() {
        if (LOG.isDebugEnabled()) {
            LOG.debug(new StringBuilder().append("destroy() of MobileoptionalsManager called, current tenant: ").append(getTenant().getTenantID()).toString());
        }
    }

    public void createEssentialData(Map<String, String> params, JspContext jspc) {
    }


    public void createProjectData(Map<String, String> params, JspContext jspc) {
        LOG.info("Importing deeplink url rule mappings for mobile extension");
        // Both resources are opened in one try-with-resources, so the text-config stream is closed
        // even when its import is skipped.
        try (
                InputStream streamDeepLinkURL = MobileoptionalsManager.class.getResourceAsStream("/sampledata/optionals.deeplinkurl.csv");
                InputStream streamOptionalsTextConfig = MobileoptionalsManager.class.getResourceAsStream("/sampledata/optionalstextconfig.csv")) {
            // Reads the stream as UTF-8, with ';' between fields and '"' quoting values.
            ImpExManager.getInstance().importData(streamDeepLinkURL, "utf-8", ';', '"', true);
            //import texts for messages if sampledata or testdata is available
            List<String> tenantlist = getTenant().getTenantSpecificExtensionNames();
            if (tenantlist.contains("sampledata") || tenantlist.contains("testdata")) {
                ImpExManager.getInstance().importData(streamOptionalsTextConfig, "utf-8", ';', '"', true);
            }
        } catch (IOException e) {
            LOG.error(e.getMessage(), e);
        }
    }
}
