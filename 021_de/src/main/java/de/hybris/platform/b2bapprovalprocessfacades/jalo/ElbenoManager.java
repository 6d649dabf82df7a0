package de.hybris.platform.b2bapprovalprocessfacades.jalo;

import de.hybris.platform.b2bapprovalprocessfacades.constants.ElbenoConstants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class ElbenoManager extends GeneratedElbenoManager
{

    private static final Logger LOG = Logger.getLogger(ElbenoManager.class.getName());

    public static ElbenoManager getInstance() {
        // Returns whatever is registered for the current tenant under EXTENSIONNAME. A registered
        // object of another type fails this cast with ClassCastException.
        return (ElbenoManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension(
                ElbenoConstants.EXTENSIONNAME);
    }

    public ElbenoManager() {
        // debug information
        if (LOG.isDebugEnabled()) {
            LOG.debug("constructor of ElbenoManager called.");
        }
    }

    @Override
    public void init() {
        // debug information
        if (LOG.isDebugEnabled()) {
            // The debug guard means the StringBuilder and tenant ID lookup only run when debug
            // logging is enabled.
            LOG.debug(new StringBuilder("init() of ElbenoManager called. ")
                    .append(this.getTenant().getTenantID()).toString());
        }

        // business code placed here will be executed when the tenant is initiated
    }

    @Override
    public void destroy() {
        // debug information
        if (LOG.isDebugEnabled()) {
            LOG.debug(new StringBuilder("destroy() of ElbenoManager called, current tenant: ")
                    .append(this.getTenant().getTenantID()).toString());
        }

        // business code placed here will be executed when the tenant is destroyed
    }

    /**
     * Left empty, so this extension creates no essential data.
     */
    @Override
    public void createEssentialData(final Map<String, String> params, final JspContext jspc) {
        // implement here code of system creation here
    }

    /**
     * Left empty, so this extension creates no project data.
     */
    @Override
    public void createProjectData(final Map<String, String> params, final JspContext jspc) {
        // implement here code of project data creation here
    }

}
