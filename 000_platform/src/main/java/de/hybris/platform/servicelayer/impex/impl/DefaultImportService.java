/*
 * Runs a resource's ImpEx script through a CSV reader that uses the resource's encoding and field
 * separator, and reports the outcome as an ImportResult: a null error on success, else the
 * failure's text.
 */
package de.hybris.platform.servicelayer.impex.impl;

import de.hybris.platform.impex.jalo.ImpExException;
import de.hybris.platform.impex.jalo.Importer;
import de.hybris.platform.servicelayer.impex.ImpExResource;
import de.hybris.platform.servicelayer.impex.ImportResult;
import de.hybris.platform.servicelayer.impex.ImportService;
import de.hybris.platform.util.CSVReader;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;


/**
 * Imports a resource's ImpEx script with the jalo {@link Importer}; a failure is logged and returned.
 */
public class DefaultImportService implements ImportService
{
	private static final Logger LOG = Logger.getLogger(DefaultImportService.class.getName());

	@Override
	public ImportResult importData(final ImpExResource resource)
	{
		try
		{
			final CSVReader reader = new CSVReader(resource.getInputStream(), resource.getEncoding());
			// The reader takes an array of separators; only the resource's single separator is
			// set.
			reader.setFieldSeparator(new char[]
			{ resource.getFieldSeparator() });
			new Importer(reader).importAll();
			return new ImportResult(null);
		}
		catch (final ImpExException | UnsupportedEncodingException e)
		{
			LOG.error("import failed: " + e.getMessage());
			// A null message falls back to toString(), so a failed result never holds a null
			// error, which isSuccessful() would read as success.
			return new ImportResult(e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}
}
