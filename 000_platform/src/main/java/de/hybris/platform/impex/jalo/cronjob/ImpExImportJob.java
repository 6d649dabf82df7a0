package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.AbortCronJobException;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.util.CSVConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.log4j.Logger;


/**
 * The jalo item of the type ImpExImportJob: imports the job media of an {@link ImpExImportCronJob}. The media is an
 * ImpEx script (read in its encoding, field separator and quote), or a ZIP package of a script (the cron job's zip
 * entry, else the entry ending in <code>.impex</code>) and its data files, all UTF-8: the script line
 * <code>#% impex.includeExternalDataMedia("Product.csv")</code> stands for the records of the package's entry of that
 * name. In a script that is no package it stands for the data of the cron job's external data media of that code or
 * file name, read in the script's encoding, if the cron job has external data medias.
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
			cronJob.appendLogText("no media to import");
			return cronJob.getFinishedResult(false);
		}
		try
		{
			final byte[] data = media.getData();
			if (isZip(data))
			{
				final String entry = ((ImpExImportCronJob) cronJob).getZipentry(cronJob.getSession().getSessionContext());
				ImpExManager.getInstance().importData(new ByteArrayInputStream(scriptOfPackage(data, entry)), "UTF-8",
						CSVConstants.DEFAULT_FIELD_SEPARATOR, CSVConstants.DEFAULT_QUOTE_CHARACTER, false);
			}
			else
			{
				final EnumerationValue encoding = (EnumerationValue) media.getProperty("encoding");
				final String charset = encoding == null ? CSVConstants.DEFAULT_ENCODING : encoding.getCode();
				final Map<String, String> external = externalData((ImpExImportCronJob) cronJob, charset);
				final byte[] script = external.isEmpty() ? data
						: withIncludes(new String(data, charset), external, "the cron job's external data holds no media ")
								.getBytes(charset);
				ImpExManager.getInstance().importData(new ByteArrayInputStream(script), charset,
						character(media, "fieldSeparator", CSVConstants.DEFAULT_FIELD_SEPARATOR),
						character(media, "quoteCharacter", CSVConstants.DEFAULT_QUOTE_CHARACTER), false);
			}
			return cronJob.getFinishedResult(true);
		}
		catch (final JaloBusinessException | IOException | JaloSystemException e)
		{
			LOG.error("import of media " + media.getCode() + " failed: " + e.getMessage());
			cronJob.addLog(e.getMessage(), null, cronJob.getErrorLogLevel());
			cronJob.appendLogText(e.getMessage());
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
	 * @return the package's script (the entry of the name given, else the first one ending in <code>.impex</code>) with
	 *         the records of the data files that it includes in their places
	 */
	private static byte[] scriptOfPackage(final byte[] data, final String scriptEntry) throws IOException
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
		final String script = scriptEntry == null || scriptEntry.isEmpty()
				? entries.entrySet().stream().filter(e -> e.getKey().endsWith(".impex")).map(Map.Entry::getValue).findFirst()
						.orElseThrow(() -> new IOException("the package holds no ImpEx script"))
				: entries.get(scriptEntry);
		if (script == null)
		{
			throw new IOException("the package holds no entry " + scriptEntry);
		}
		return withIncludes(script, entries, "the package holds no data file ").getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * @return the data of the cron job's external data medias (those that hold data) read in the charset, by their
	 *         codes and file names
	 */
	private static Map<String, String> externalData(final ImpExImportCronJob cronJob, final String charset)
			throws JaloBusinessException, IOException
	{
		final Map<String, String> files = new LinkedHashMap<>();
		final Collection<?> medias = cronJob.getExternalDataCollection(cronJob.getSession().getSessionContext());
		for (final Object each : medias == null ? Collections.emptyList() : medias)
		{
			final Media media = (Media) each;
			if (media.hasData())
			{
				final String content = new String(media.getData(), charset);
				files.put(media.getCode(), content);
				if (media.getRealFileName() != null)
				{
					files.putIfAbsent(media.getRealFileName(), content);
				}
			}
		}
		return files;
	}

	/**
	 * @return the script with the files that its include lines name in their places
	 * @throws IOException
	 *            if a line names a file that is not among the files, with the message's start given
	 */
	private static String withIncludes(final String script, final Map<String, String> files, final String missing)
			throws IOException
	{
		final StringBuilder result = new StringBuilder();
		for (final String line : script.split("\r?\n", -1))
		{
			final Matcher include = INCLUDE.matcher(line);
			if (include.matches())
			{
				final String included = files.get(include.group(1));
				if (included == null)
				{
					throw new IOException(missing + include.group(1));
				}
				result.append(included).append('\n');
			}
			else
			{
				result.append(line).append('\n');
			}
		}
		return result.toString();
	}
}
