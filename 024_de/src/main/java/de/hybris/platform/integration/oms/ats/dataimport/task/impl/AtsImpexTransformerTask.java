/*
 * Writes the ATS changes held in a batch header into ImpEx files, one per converter configured for
 * the file name prefix. execute stamps a run timestamp, picks the converter list and calls
 * convertDtos for each converter. convertDtos turns every DTO into rows through atsImportConverter
 * and writes a converted line for each row the converter accepts. Rows the converter rejects with
 * IllegalArgumentException go to an error file. Files that received data are attached to the
 * header and the rest are cleaned up.
 */
package de.hybris.platform.integration.oms.ats.dataimport.task.impl;

import com.calvitro.oms.export.api.ats.AvailabilityToSellDTO;

import de.hybris.platform.acceleratorservices.dataimport.batch.BatchHeader;
import de.hybris.platform.acceleratorservices.dataimport.batch.converter.ImpexConverter;
import de.hybris.platform.acceleratorservices.dataimport.batch.task.ImpexTransformerTask;
import de.hybris.platform.integration.oms.ats.dataimport.batch.BatchAtsHeader;
import de.hybris.platform.integration.oms.ats.dataimport.task.AtsHeaderTask;
import de.hybris.platform.servicelayer.dto.converter.Converter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

public class AtsImpexTransformerTask extends ImpexTransformerTask implements AtsHeaderTask
{
	private static final String IMPEX_FILE_PREFIX = "impex_";
	private static final String ERROR_FILE_PREFIX = "error_";

	private String baseDirectory;
	private String fileName;
	/**
	 * Set at the start of each execute run and read by getImpexFile, getErrorFile and the
	 * getConverters message, so all files of one run carry the same timestamp.
	 */
	private long fileDate;
	private Converter<AvailabilityToSellDTO, List<Map<Integer, String>>> atsImportConverter;

	@Override
	public BatchHeader execute(final BatchAtsHeader header) throws UnsupportedEncodingException, FileNotFoundException
	{
		// A missing header or an empty change collection returns null before any file is created.
		if (header == null || CollectionUtils.isEmpty(header.getAtsChanges()))
		{
			return null;
		}

		fileDate = (new Date()).getTime();

		header.setEncoding(getEncoding());

		final List<ImpexConverter> converters = getConverters();
		// Numbering starts at 1 and gives each converter its own file: with file name "ats" and
		// timestamp 1000, the first two files are impex_1_ats_1000 and impex_2_ats_1000.
		int converterIndex = 1;
		for (final ImpexConverter converter : converters)
		{
			final File impexFile = getImpexFile(converterIndex++);
			if (convertDtos(header, impexFile, converter))
			{
				header.addTransformedFile(impexFile);
			}
			else
			{
				// no line data was written to the impex file, so clean it up
				getCleanupHelper().cleanupFile(impexFile);
			}
		}
		return header;
	}

	protected boolean convertDtos(final BatchAtsHeader header, final File impexFile, final ImpexConverter converter)
			throws UnsupportedEncodingException, FileNotFoundException
	{
		// Becomes true only once a converted line is written; the header line alone does not
		// count, so execute cleans up a file holding only its header.
		boolean result = false;

		PrintWriter writer = null;
		PrintWriter errorWriter = null;

		try
		{
			writer = new PrintWriter(new BufferedWriter(
					new OutputStreamWriter(new FileOutputStream(impexFile), getEncoding())));
			writer.println(getReplacedHeader(header, converter));
			for (final AvailabilityToSellDTO atsDto : header.getAtsChanges())
			{
				final List<Map<Integer, String>> mapList = getAtsImportConverter().convert(atsDto);

				for (final Map<Integer, String> map : mapList)
				{
					if (converter.filter(map))
					{
						try
						{
							writer.println(converter.convert(map, header.getSequenceId()));
							result = true;
						}
						catch (final IllegalArgumentException exc)
						{
							// The error writer is opened on the first rejected row and reused for
							// the rest of this converter's pass; the finally block closes both
							// writers.
							errorWriter = writeErrorLine(errorWriter, exc, map);
						}
					}
				}
			}

		}
		finally
		{
			IOUtils.closeQuietly(writer);
			IOUtils.closeQuietly(errorWriter);
		}
		return result;
	}

	protected PrintWriter writeErrorLine(final PrintWriter errorWriter, final IllegalArgumentException exc,
			final Map<Integer, String> map) throws UnsupportedEncodingException, FileNotFoundException
	{
		PrintWriter result = errorWriter;
		if (result == null)
		{
			// Opened in append mode, and its name depends only on the file name and the run
			// timestamp, so error lines from every converter of one run end up in the same file.
			result = new PrintWriter(new BufferedWriter(
					new OutputStreamWriter(new FileOutputStream(getErrorFile(), true), getEncoding())));
		}
		result.print(exc.getMessage());
		result.print(": ");
		// Each error line is the exception message, a colon, then the row's values joined with
		// commas.
		result.println(StringUtils.join(map.values(), ", "));
		return result;
	}

	protected File getImpexFile(final int converterIndex)
	{
		return new File(getBaseDirectory(), new StringBuilder(IMPEX_FILE_PREFIX).append(converterIndex).append("_").append(
				getFileName()).append("_").append(this.fileDate).toString());
	}

	protected File getErrorFile()
	{
		return new File(getBaseDirectory(), new StringBuilder(ERROR_FILE_PREFIX).append("_").append(getFileName()).append("_").append(
				this.fileDate).toString());
	}

	protected List<ImpexConverter> getConverters()
	{
		// Returns the list of the first converter map entry, in the map's iteration order, whose
		// key is a prefix of the file name; if no key matches, an IllegalArgumentException is
		// thrown.
		for (final Map.Entry<String, List<ImpexConverter>> entry : getConverterMap().entrySet())
		{
			if (getFileName().startsWith(entry.getKey()))
			{
				return entry.getValue();
			}
		}
		throw new IllegalArgumentException(new StringBuilder("File prefix unknown: ").append(getFileName()).append("_").append(
				this.fileDate).toString());
	}

	public String getBaseDirectory()
	{
		return baseDirectory;
	}

	@Required
	public void setBaseDirectory(final String baseDirectory)
	{
		this.baseDirectory = baseDirectory;
	}

	public String getFileName()
	{
		return fileName;
	}

	@Required
	public void setFileName(final String fileName)
	{
		this.fileName = fileName;
	}

	public Converter<AvailabilityToSellDTO, List<Map<Integer, String>>> getAtsImportConverter()
	{
		return atsImportConverter;
	}

	@Required
	public void setAtsImportConverter(final Converter<AvailabilityToSellDTO, List<Map<Integer, String>>> atsImportConverter)
	{
		this.atsImportConverter = atsImportConverter;
	}

}
