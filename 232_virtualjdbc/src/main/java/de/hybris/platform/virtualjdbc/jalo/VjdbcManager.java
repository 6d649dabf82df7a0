package de.hybris.platform.virtualjdbc.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.util.JspContext;

import java.io.InputStream;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is the extension manager of the Virtual JDBC layer.
 */
public class VjdbcManager extends GeneratedVjdbcManager
{
	private static final Logger LOG = Logger.getLogger(VjdbcManager.class.getName());

	/**
	 * Not supported; always throws an {@link UnsupportedOperationException}.
	 * 
	 * @deprecated not supported
	 */
	@Deprecated
	public VjdbcServerWrapper getWrapper()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the current instance of the virtualjdbc extension.
	 */
	public static VjdbcManager getInstance()
	{
		// The cast assumes the extension registered as "virtualjdbc" is a VjdbcManager.
		return (VjdbcManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension("virtualjdbc");
	}

	public void createEssentialData(final Map<String, String> params, final JspContext jspc) throws Exception
	{
		importCSVFromResources("/vjdbcReportStructure.csv");
	}

	private void importCSVFromResources(final String csv) throws Exception
	{
		// Defaults are UTF-8, semicolon-separated fields, double-quote quoting, and code execution
		// in the ImpEx data turned on.
		importCSVFromResources(csv, "UTF-8", ';', '"', true); //NOPMD
	}

	/**
	 * Import for all CSV related methods.
	 * 
	 * @param csv
	 *           location
	 * @throws Exception
	 * @see ImpExManager#importData(java.io.InputStream, String, char, char, boolean)
	 */
	private void importCSVFromResources(final String csv, final String encoding,
			final char fieldseparator, final char quotecharacter, final boolean codeExecution) throws Exception //NOPMD
	{
		LOG.info(new StringBuilder("importing resource ").append(csv).toString());
		// The leading slash makes the path resolve from the classpath root, not from this class's
		// package.
		final InputStream stream = VjdbcManager.class.getResourceAsStream(csv);
		// A missing resource is not an error. It logs a warning and returns, so essential data
		// creation carries on without the import.
		if (stream == null)
		{
			LOG.warn(new StringBuilder("Import resource '").append(csv).append("' not found!").toString());
			return;
		}
		try
		{
			ImpExManager.getInstance().importData(stream, encoding, fieldseparator, quotecharacter, codeExecution);
		}
		finally
		{
			stream.close();
		}
	}
}
