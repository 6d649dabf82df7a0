/*
 * Exports the data that an export script describes. performCronJob reads the script media line by
 * line and builds a HeaderDescriptor for each header line, skipping all other lines. For each
 * header it picks the items and renders the header plus one value line per item into a CSV text.
 * Texts are gathered per type code in script order, and the media items that hold data are
 * collected once each. Only after the last line does keep create the data media, the optional
 * medias ZIP, the report media and the Export item, and write them into the cron job together. An
 * IOException or JaloBusinessException finishes the run as failed, with its message in the log.
 */
package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.AbortCronJobException;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.header.HeaderDescriptor;
import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.CSVReader;
import de.hybris.platform.util.CSVWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;


/**
 * The jalo item of the type ImpExExportJob: runs an {@link ImpExExportCronJob}'s export script. For each header of the
 * script it writes the header and a value line for each item of the header's type (those given to the cron job, or
 * all), the values of the header's columns as the columns' translators write them; lines that are no headers are
 * left out. The data goes into one media, or with singleFile false into a ZIP of one CSV file per header; the data of
 * exported medias into a ZIP of its own. The cron job keeps the export, the medias and a report of the counts.
 */
public class ImpExExportJob extends Job
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return true: a run checks for a requested stop between two items
	 */
	@Override
	public boolean isAbortable(final CronJob cronJob)
	{
		return true;
	}

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		final ImpExExportCronJob export = (ImpExExportCronJob) cronJob;
		final ImpExMedia script = export.getJobMedia();
		// A missing script, or one without data, finishes the run as failed before any reading.
		if (script == null || !script.hasData())
		{
			export.appendLogText("no export script");
			return export.getFinishedResult(false);
		}
		final SessionContext ctx = getSession().getSessionContext();
		final char separator = character(export.getFieldSeparator(ctx), ';');
		// This charset applies only to the data media. The script is read as UTF-8, and the report
		// is always encoded as UTF-8.
		final Charset charset = charset(export.getEncoding());
		// Insertion order keeps the script's header order, both for the ZIP entries and for the
		// single-file text.
		final Map<String, String> files = new LinkedHashMap<>();
		final List<Media> medias = new ArrayList<>();
		final StringBuilder report = new StringBuilder();
		try (CSVReader reader = new CSVReader(script.getDataFromStream(), StandardCharsets.UTF_8.name()))
		{
			reader.setFieldSeparator(new char[]
			{ separator });
			reader.setTextSeparator(character(export.getQuoteCharacter(ctx), '"'));
			while (reader.readNextLine())
			{
				final Map<Integer, String> line = reader.getLine();
				final String first = line.get(Integer.valueOf(0));
				// Comment lines, value lines and lines with no first field are all skipped; only
				// header lines produce output.
				if (first == null || !HeaderDescriptor.isHeader(first))
				{
					continue;
				}
				// Checked once per header line, before that header's items are queried. The
				// AbortCronJobException is not caught below, so no medias are created.
				if (export.isRequestAbortAsPrimitive())
				{
					throw new AbortCronJobException("export stopped at line " + reader.getCurrentLineNumber());
				}
				final HeaderDescriptor header = new HeaderDescriptor(line, reader.getCurrentLineNumber());
				final List<Item> items = itemsOf(header, export.getItemsToExport());
				// Headers of the same type share one key: the second text is appended to the
				// first, its own header line included. For example, two Product headers both go
				// into Product.csv.
				files.merge(header.getConfiguredComposedType().getCode() + ".csv", write(header, line, items, separator),
						String::concat);
				for (final Item item : items)
				{
					// contains is an equality lookup in the list, so an item exported under two
					// headers is zipped once.
					if (item instanceof Media && ((Media) item).hasData() && !medias.contains(item))
					{
						medias.add((Media) item);
					}
				}
				// One report line per header, such as "Product;12" with the default separator.
				report.append(header.getConfiguredComposedType().getCode()).append(separator).append(items.size()).append('\n');
				export.appendLogText("exported " + items.size() + " items of " + header.getConfiguredComposedType().getCode());
			}
			keep(export, files, medias, report.toString(), charset);
			return export.getFinishedResult(true);
		}
		catch (final IOException | JaloBusinessException e)
		{
			export.appendLogText("export failed: " + e.getMessage());
			return export.getFinishedResult(false);
		}
	}

	private static List<Item> itemsOf(final HeaderDescriptor header, final Collection<Item> given)
	{
		// A given collection replaces the query even when it is empty; an empty result still
		// writes the header line.
		if (given != null)
		{
			final List<Item> items = new ArrayList<>();
			for (final Item item : given)
			{
				if (header.getConfiguredComposedType().isAssignableFrom(item.getComposedType()))
				{
					items.add(item);
				}
			}
			return items;
		}
		// Ordering by PK gives the same item order on every run over unchanged data.
		return FlexibleSearch.getInstance().search("SELECT {pk} FROM {" + header.getConfiguredComposedType().getCode()
				+ "} ORDER BY {pk}", Collections.<String, Object> emptyMap(), Item.class).getResult();
	}

	private static String write(final HeaderDescriptor header, final Map<Integer, String> headerLine, final List<Item> items,
			final char separator) throws IOException, JaloBusinessException
	{
		final StringWriter text = new StringWriter();
		final CSVWriter writer = new CSVWriter(text);
		writer.setFieldSeparator(separator);
		writer.write(headerLine);
		for (final Item item : items)
		{
			final Map<Integer, String> values = new HashMap<>();
			// Field 0 stays empty, so the value lines name no sub type.
			values.put(Integer.valueOf(0), "");
			for (final StandardColumnDescriptor column : header.getColumns())
			{
				// A fresh copy for each column keeps a localized column's language from leaking
				// into the next column or into the session.
				final SessionContext ctx = new SessionContext(item.getSession().getSessionContext());
				if (column.getLanguage() != null)
				{
					ctx.setLanguage(column.getLanguage());
				}
				final Object value = item.getAttribute(ctx, column.getQualifier());
				// A null attribute becomes an empty field without calling the translator.
				values.put(Integer.valueOf(column.getPosition()), value == null ? "" : column.getValueTranslator().exportValue(value));
			}
			writer.write(values);
		}
		writer.close();
		return text.toString();
	}

	private static void keep(final ImpExExportCronJob export, final Map<String, String> files, final List<Media> medias,
			final String report, final Charset charset) throws IOException
	{
		// With no code configured, a cron job coded exp1 gives data_export_exp1 here, and
		// report_data_export_exp1 for the report below.
		final String code = export.getDataExportMediaCode(null) == null ? "data_export_" + export.getCode()
				: export.getDataExportMediaCode(null);
		final byte[] data;
		// isSingleFile never returns null, so only a stored FALSE reaches the ZIP branch.
		if (Boolean.FALSE.equals(export.isSingleFile()))
		{
			final ByteArrayOutputStream zip = new ByteArrayOutputStream();
			// Closing the ZipOutputStream in try-with-resources writes the archive's central
			// directory before toByteArray reads the buffer.
			try (ZipOutputStream out = new ZipOutputStream(zip))
			{
				for (final Map.Entry<String, String> file : files.entrySet())
				{
					out.putNextEntry(new ZipEntry(file.getKey()));
					out.write(file.getValue().getBytes(charset));
					out.closeEntry();
				}
			}
			data = zip.toByteArray();
		}
		else
		{
			// The per-type texts are joined with nothing between them, in script order.
			data = String.join("", files.values()).getBytes(charset);
		}
		final Map<String, Object> values = new HashMap<>();
		values.put(ImpExExportCronJob.DATAEXPORTTARGET, media("ImpExExportMedia", code, data));
		// The medias media is created only when at least one exported item was a media with data.
		if (!medias.isEmpty())
		{
			values.put(ImpExExportCronJob.MEDIASEXPORTTARGET, media("ImpExExportMedia",
					export.getMediasExportMediaCode(null) == null ? "medias_export_" + export.getCode()
							: export.getMediasExportMediaCode(null), zip(medias)));
		}
		values.put(ImpExExportCronJob.REPORT, media("Report", "report_" + code, report.getBytes(StandardCharsets.UTF_8)));
		final Map<String, Object> exportValues = new HashMap<>();
		exportValues.put("code", code);
		exportValues.put("exportedData", values.get(ImpExExportCronJob.DATAEXPORTTARGET));
		// The Export item refers to the same data media object that becomes the cron job's data
		// target.
		values.put(ImpExExportCronJob.EXPORT, create("Export", exportValues));
		try
		{
			export.setAllAttributes(export.getSession().getSessionContext(), values);
		}
		catch (final JaloBusinessException e)
		{
			// The unchecked wrapper is not caught by performCronJob's catch, so this failure
			// propagates out of the run instead of finishing it as failed.
			throw new JaloSystemException(e, "cannot keep the export of " + export.getCode(), 0);
		}
	}

	private static byte[] zip(final List<Media> medias) throws IOException
	{
		final ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(zip))
		{
			for (final Media media : medias)
			{
				// The entry name is the media code, plus the real file name when there is one. For
				// example, pic1 with a.jpg gives pic1/a.jpg, and pic1 alone without a file name.
				out.putNextEntry(new ZipEntry(media.getCode() + (media.getRealFileName() == null ? "" : "/" + media.getRealFileName())));
				out.write(media.getData());
				out.closeEntry();
			}
		}
		catch (final JaloBusinessException e)
		{
			// Wrapping the exception as an IOException lets performCronJob catch it and finish the
			// run as failed.
			throw new IOException("cannot read the data of an exported media", e);
		}
		return zip.toByteArray();
	}

	private static Media media(final String type, final String code, final byte[] data)
	{
		// The media is created with only its code; its data is written afterwards.
		final Media media = (Media) create(type, Collections.singletonMap("code", code));
		media.setData(data);
		return media;
	}

	private static Item create(final String type, final Map<String, Object> values)
	{
		try
		{
			return TypeManager.getInstance().getComposedType(type).newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create a " + type, 0);
		}
	}

	private static char character(final Character value, final char defaultValue)
	{
		return value == null ? defaultValue : value.charValue();
	}

	private static Charset charset(final EnumerationValue encoding)
	{
		try
		{
			// Both an illegal and an unsupported charset name are IllegalArgumentExceptions, so
			// any name Java can't use falls back to UTF-8.
			return encoding == null ? StandardCharsets.UTF_8 : Charset.forName(encoding.getCode());
		}
		catch (final IllegalArgumentException e)
		{
			return StandardCharsets.UTF_8;
		}
	}
}
