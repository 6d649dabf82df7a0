package de.hybris.platform.impex.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.util.CSVReader;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;


/**
 * The manager of the impex extension: imports ImpEx scripts (see {@link Importer}).
 */
public class ImpExManager extends Extension
{
	private static final String EXTENSIONNAME = "impex";

	public static ImpExManager getInstance()
	{
		return (ImpExManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension(EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}

	/**
	 * Imports the ImpEx script of the stream and closes it. Lines of script code (<code>#%</code>) are comments, as all
	 * lines starting with <code>#</code>: the import runs no code, whatever <code>codeExecution</code> says.
	 *
	 * @throws JaloSystemException
	 *            naming the lines that failed, after the others were imported
	 */
	public void importData(final InputStream input, final String encoding, final char fieldSeparator,
			final char quoteCharacter, final boolean codeExecution)
	{
		if (input == null)
		{
			throw new JaloInvalidParameterException("no script to import", 0);
		}
		try
		{
			final CSVReader reader = new CSVReader(input, encoding);
			reader.setFieldSeparator(new char[]
			{ fieldSeparator });
			reader.setTextSeparator(quoteCharacter);
			new Importer(reader).importAll();
		}
		catch (final UnsupportedEncodingException | ImpExException e)
		{
			throw new JaloSystemException(e, "import failed: " + e.getMessage(), 0);
		}
	}
}
