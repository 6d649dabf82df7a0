/*
 * Packs the files of a CometConfiguration into an in-memory ZIP archive and returns the underlying
 * byte stream. Each file's code becomes its entry path, and its data is copied in 1 KB chunks.
 * Files ending in .crpt are left out unless their code starts with actions/.
 */
package de.hybris.platform.print.util;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

public class CometConfigurationUtils
{
	private static final Logger log = Logger.getLogger(CometConfigurationUtils.class.getName());

	/**
	 * Creates a ByteArrayOutputStream from passed CometConfiguration, ready to be included into ZIP-Archives
	 * 
	 * @param configuration
	 *           the CometConfiguration to be included into ZIP-Archive
	 * @return ByteArrayOutputStream with all configuration files
	 */
	@SuppressWarnings("boxing")
	public static ByteArrayOutputStream getCometConfigurationStream(final CometConfiguration configuration)
	{
		final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// A null configuration returns an empty stream with no ZIP structure at all.
		if (configuration != null)
		{
			final Collection<CometFile> cometFiles = configuration.getConfigurationFiles();
			final Iterator<CometFile> cometFilesIterator = cometFiles.iterator();
			final byte[] buf = new byte[1024];
			try
			{
				final ZipOutputStream zippo = new ZipOutputStream(outputStream);
				while (cometFilesIterator.hasNext())
				{
					final CometFile cometFile = cometFilesIterator.next();
					final String filecode = cometFile.getCode();
					// For example, actions/run.crpt is zipped, while templates/page.crpt is
					// skipped.
					if (filecode.endsWith(".crpt") && !filecode.startsWith("actions/"))
					{
						continue; // Skip .crpt files, except for those under actions/
					}
					final InputStream in = new ByteArrayInputStream(cometFile.getData());
					zippo.putNextEntry(new ZipEntry(filecode));
					int len;
					while ((len = in.read(buf)) > 0)
					{
						zippo.write(buf, 0, len);
					}
					zippo.closeEntry();
					in.close();
				}
				// Closing the ZIP stream writes the archive's central directory; if an exception
				// ends the loop first, the error is only logged and the partly written stream is
				// still returned.
				zippo.close();
			}
			catch (final IOException e)
			{
				log.error(e.getMessage());
			}
			catch (final JaloBusinessException e)
			{
				log.error(e.getMessage());
			}
		}
		return outputStream;
	}
}
