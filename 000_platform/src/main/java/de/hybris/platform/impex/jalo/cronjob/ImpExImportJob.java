package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.AbortCronJobException;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.CSVConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.log4j.Logger;


/**
 * The jalo item of the type ImpExImportJob: imports the job media of an {@link ImpExImportCronJob}. The media is an
 * ImpEx script (read in its encoding, field separator and quote), or a ZIP package of a script (the entry ending in
 * <code>.impex</code>) and its data files, all UTF-8: the script line
 * <code>#% impex.includeExternalDataMedia("Product.csv")</code> stands for the records of the package's entry of that
 * name.
 */
public class ImpExImportJob extends de.hybris.platform.cronjob.jalo.Job
{
	private static final long serialVersionUID = 1L;
	private static final Logger LOG = Logger.getLogger(ImpExImportJob.class);
	private static final Pattern INCLUDE = Pattern.compile("^\\s*#%\\s*impex\\.includeExternalDataMedia\\(\\s*\"([^\"]+)\".*$");

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		final ImpExMedia media = cronJob instanceof ImpExImportCronJob ? ((ImpExImportCronJob) cronJob).getJobMedia() : null;
		if (media == null || !media.hasData())
		{
			cronJob.addLog("no media to import", null, cronJob.getErrorLogLevel());
			return cronJob.getFinishedResult(false);
		}
		try
		{
			final byte[] data = media.getData();
			if (isZip(data))
			{
				ImpExManager.getInstance().importData(new ByteArrayInputStream(scriptOfPackage(data)), "UTF-8",
						CSVConstants.DEFAULT_FIELD_SEPARATOR, CSVConstants.DEFAULT_QUOTE_CHARACTER, false);
			}
			else
			{
				final EnumerationValue encoding = (EnumerationValue) media.getProperty("encoding");
				ImpExManager.getInstance().importData(new ByteArrayInputStream(data),
						encoding == null ? CSVConstants.DEFAULT_ENCODING : encoding.getCode(),
						character(media, "fieldSeparator", CSVConstants.DEFAULT_FIELD_SEPARATOR),
						character(media, "quoteCharacter", CSVConstants.DEFAULT_QUOTE_CHARACTER), false);
			}
			return cronJob.getFinishedResult(true);
		}
		catch (final JaloBusinessException | IOException | JaloSystemException e)
		{
			LOG.error("import of media " + media.getCode() + " failed: " + e.getMessage());
			cronJob.addLog(e.getMessage(), null, cronJob.getErrorLogLevel());
			return cronJob.getFinishedResult(false);
		}
	}

	private static char character(final ImpExMedia media, final String qualifier, final char defaultValue)
	{
		final Character value = (Character) media.getProperty(qualifier);
		return value == null ? defaultValue : value.charValue();
	}

	private static boolean isZip(final byte[] data)
	{
		return data.length > 3 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4;
	}

	/**
	 * @return the package's script with the records of the data files that it includes in their places
	 */
	private static byte[] scriptOfPackage(final byte[] data) throws IOException
	{
		final Map<String, String> entries = new LinkedHashMap<>();
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data), StandardCharsets.UTF_8))
		{
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null)
			{
				final ByteArrayOutputStream content = new ByteArrayOutputStream();
				zip.transferTo(content);
				entries.put(entry.getName(), content.toString(StandardCharsets.UTF_8));
			}
		}
		final String script = entries.entrySet().stream().filter(e -> e.getKey().endsWith(".impex")).map(Map.Entry::getValue)
				.findFirst().orElseThrow(() -> new IOException("the package holds no ImpEx script"));
		final StringBuilder result = new StringBuilder();
		for (final String line : script.split("\r?\n", -1))
		{
			final Matcher include = INCLUDE.matcher(line);
			if (include.matches())
			{
				final String included = entries.get(include.group(1));
				if (included == null)
				{
					throw new IOException("the package holds no data file " + include.group(1));
				}
				result.append(included).append('\n');
			}
			else
			{
				result.append(line).append('\n');
			}
		}
		return result.toString().getBytes(StandardCharsets.UTF_8);
	}
}
