/*
 * Resolves this extension's manager through the current tenant and gives empty essential and
 * project data hooks. Private helpers feed a classpath CSV resource into ImpEx.
 */
package de.hybris.platform.velbetia.cockpit.jalo;

import de.hybris.platform.cockpit.jalo.CockpitManager;
import de.hybris.platform.cockpit.jalo.GeneratedVelbetiaManager;
import de.hybris.platform.core.Registry;
import de.hybris.platform.velbetia.cockpit.constants.VelbetiaConstants;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.JspContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.log4j.Logger;

public class VelbetiaManager extends GeneratedVelbetiaManager {

  private static final Logger LOG = Logger.getLogger(VelbetiaManager.class.getName());

  /**
   * Unlike a session-based lookup, this goes through the current tenant's Jalo connection, so it
   * needs an active tenant rather than a Jalo session.
   */
  public static final VelbetiaManager getInstance() {
    ExtensionManager em =
        Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
    return (VelbetiaManager) em
        .getExtension(VelbetiaConstants.EXTENSIONNAME);
  }

  @Override
  public void createEssentialData(Map<String, String> params, JspContext jspc) {
    // no essential data
  }

  @Override
  public void createProjectData(Map<String, String> params, JspContext jspc) {
    // no project data
  }


  /**
   * Wraps the full import with UTF-8 encoding, semicolon field separators, double-quote quoting
   * and code execution enabled. An IOException is logged by message only and not rethrown.
   */
  private void importCSVFromResources(final String csv) {
    try {
      importCSVFromResources(csv, "UTF-8", ';', '"', true);
    } catch (IOException ex) {
      LOG.error(ex.getMessage());
    }
  }

  private void importCSVFromResources(final String csv, String encoding, char fieldseparator, char quotecharacter,
                                      boolean codeExecution) throws IOException {
    LOG.info("importing resource " + csv);

    // The path is resolved by CockpitManager's class loader, relative to its package unless it
    // starts with a slash. Try-with-resources closes the stream even when importData throws.
    try (InputStream input = CockpitManager.class.getResourceAsStream(csv)) {
      // A missing resource only logs a warning and returns, so callers get no exception for a
      // wrong path.
      if (input == null) {
        LOG.warn("Import resource '" + csv + "' not found!");
        return;
      }

      ImpExManager.getInstance().importData(input, encoding, fieldseparator, quotecharacter, codeExecution);
    }

  }
}
