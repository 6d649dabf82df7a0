/*
 * Extension manager for the "mcc" extension, looked up by that name in the current tenant by
 * getInstance. createEssentialData imports a base link ImpEx file from the classpath, then one
 * file per language, named with that language's isocode. Files that are not on the classpath are
 * logged and skipped. createProjectData does nothing.
 */
package de.hybris.platform.mcc.jalo;

import de.hybris.platform.cockpit.jalo.CockpitManager;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.util.JspContext;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class MccManager extends GeneratedMccManager
{
	private static final Logger LOG = Logger.getLogger(MccManager.class.getName());
	
	public static final MccManager getInstance() {
		// The cast relies on the extension registered under "mcc" being an MccManager instance.
		return (MccManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension("mcc");
	}


	
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		final CommonI18NService service = Registry.getApplicationContext().getBean(CommonI18NService.class);
		final List<LanguageModel> languages = service.getAllLanguages();
		
		// The base file is imported first, then each language's file. For example, a language with
		// isocode "de" loads /impex/mcc_links_de.impex.
		importCSVFromResources("/impex/mcc_links.impex", "utf-8", ';', '"', true);
		for (final LanguageModel language : languages)
		{
			importCSVFromResources("/impex/mcc_links_" + language.getIsocode() + ".impex", "utf-8", ';', '"', true);
		}
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
	}
	
	private void importCSVFromResources(final String csv)
	{
		// Convenience overload that applies the same semicolon separator, double-quote character
		// and code execution as the calls above.
		importCSVFromResources(csv, "UTF-8", ';', '"', true);
	}
	
	private void importCSVFromResources(final String csv, final String encoding, final char fieldseparator, final char quotecharacter,
			final boolean codeExecution)
	{
		MccManager.LOG.info("importing resource " + csv);
		// The absolute path is resolved against the classpath through CockpitManager's class.
		final InputStream input = CockpitManager.class.getResourceAsStream(csv);
		// A missing resource only logs a warning, so a language without its own file does not stop
		// the remaining imports.
		if (input == null)
		{
			MccManager.LOG.warn("Import resource '" + csv + "' not found!");
		}
		else
		{
			try
			{
				ImpExManager.getInstance().importData(input, encoding, fieldseparator, quotecharacter, codeExecution);
			}
			finally
			{
				// Closes the stream in finally, so it is released even when the import throws.
				IOUtils.closeQuietly(input);
			}
		}
	}



}
