/*
 * Setup hook registered for the belrevio extension whose import method runs in the mcc extension's
 * project-data phase. It loads the English and then the German link ImpEx files from the classpath
 * through the injected ImportService, as UTF-8 with a semicolon separator.
 */
package de.hybris.platform.belrevio.systemsetup;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.belrevio.constants.BelrevioConstants;
import de.hybris.platform.servicelayer.impex.ImportService;
import de.hybris.platform.servicelayer.impex.impl.StreamBasedImpExResource;

import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

@SystemSetup(extension = BelrevioConstants.EXTENSIONNAME)
public class BelrevioSystemSetup
{
	private static final Logger LOG = Logger.getLogger(BelrevioSystemSetup.class);

	private ImportService importService;

	@SystemSetup(extension = "mcc", type = SystemSetup.Type.PROJECT)
	public void prepareStaticLinksForMcc() {
		// The message is logged at info level, but only when debug is enabled.
		if(LOG.isDebugEnabled()) {
			LOG.info("Configuring a static link for belrevio....");
		}
		InputStream enDataStream = null;
		InputStream deDataStream = null;
		try
		{
			enDataStream = BelrevioSystemSetup.class.getResourceAsStream("/impex/mcc-links_en.impex");
			deDataStream = BelrevioSystemSetup.class.getResourceAsStream("/impex/mcc-links_de.impex");
			// English is imported before German, so if the first import throws, the German file is
			// not imported.
			importService.importData(new StreamBasedImpExResource(enDataStream, "UTF-8", ';'));
			importService.importData(new StreamBasedImpExResource(deDataStream, "UTF-8", ';'));
		} finally {
			// closeQuietly ignores null and swallows close errors, so both streams are released
			// even if a resource was missing or an import failed.
			IOUtils.closeQuietly(enDataStream);
			IOUtils.closeQuietly(deDataStream);
		}
	}

	@Required
	public void setImportService(ImportService importService) {
		this.importService = importService;
	}
}
