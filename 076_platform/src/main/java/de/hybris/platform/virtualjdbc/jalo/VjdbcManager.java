/*
 * Extension manager for the virtualjdbc extension: it is looked up from the current tenant and
 * loads setup data from CSV files on the classpath. Essential data imports the report structure
 * and project data imports users, both as UTF-8 with ';' separators, '"' quotes and code execution
 * on. A missing resource is logged as a warning and skipped.
 */
package de.hybris.platform.virtualjdbc.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.util.JspContext;

import java.io.InputStream;
import java.util.Map;

import org.apache.log4j.Logger;

public class VjdbcManager extends GeneratedVjdbcManager
{
	private static final Logger LOG = Logger.getLogger(VjdbcManager.class.getName());

	/**
	 * @deprecated
	 * @see  de.hybris.platform.virtualjdbc.jalo.GeneratedVjdbcManager#getWrapper()
	 */
	@Override
	@Deprecated
	public VjdbcServerWrapper getWrapper()
	{
		// Any caller of the deprecated accessor fails at once.
		throw new UnsupportedOperationException();
	}

	public static VjdbcManager getInstance()
	{
		// Fails with a ClassCastException if the extension registered as virtualjdbc is of another
		// type.
		return (VjdbcManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension("virtualjdbc");
	}

	/**
	 * The params and jspc arguments are not used.
	 */
	public void createEssentialData(final Map<String, String> params, final JspContext jspc) throws Exception
	{
		importCSVFromResources("/vjdbcReportStructure.csv");
	}

	public void createProjectData(final Map<String, String> params, final JspContext jspc) throws Exception
	{
		importCSVFromResources("/vjdbcUser.csv");
	}

	/**
	 * Import predefined CSV from classpath resources
	 */
	private void importCSVFromResources(final String csv) throws Exception
	{
		// Separator ';', quote '"' and true to allow code execution in the import.
		importCSVFromResources(csv, "UTF-8", ';', '"', true);
	}

	/**
	 * Import predefined CSV from classpath resources
	 */
	private void importCSVFromResources(final String csv, final String encoding, final char fieldseparator, final char quotecharacter,
			final boolean codeExecution) throws Exception
	{
		LOG.info("importing resource " + csv);
		// A leading slash makes the path absolute on the classpath instead of relative to this
		// class's package.
		final InputStream stream = VjdbcManager.class.getResourceAsStream(csv);
		if (stream == null)
		{
			LOG.warn("Import resource '" + csv + "' not found!");
			return;
		}
		ImpExManager.getInstance().importData(stream, encoding, fieldseparator, quotecharacter, codeExecution);
	}
}
