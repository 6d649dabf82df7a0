package de.hybris.platform.importcockpit.services.impex.impl;

import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.services.impex.ImpExTransformationService;
import de.hybris.platform.importcockpit.services.impex.generator.operations.impl.DefaultHeaderGeneratorOperation;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.util.CSVReader;
import de.hybris.platform.util.CSVWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.springframework.beans.factory.annotation.Required;


/**
 * Writes a data record per record of the CSV file (past its header line) into the base type's data file (UTF-8): an
 * empty first field, then the value of each column of the header, the source column's value or the line's fixed value
 * (for a line referring to an item, its parts' values joined).
 */
public class DefaultImpExTransformationService implements ImpExTransformationService
{
	private ImportCockpitMediaService importCockpitMediaService;

	@Override
	public Map<String, File> transformData(final ImportCockpitCronJobModel cronJob, final MappingModel mapping)
			throws IOException
	{
		final ImportCockpitInputMediaModel input = cronJob.getInputMedia();
		if (input == null || mapping.getBaseTypeModel() == null)
		{
			return Collections.emptyMap();
		}
		final List<MappingLineModel> columns = DefaultHeaderGeneratorOperation.getColumns(mapping);
		final String name = mapping.getBaseTypeModel().getCode();
		final File file = File.createTempFile("importcockpit_" + name, ".csv");
		final CSVReader reader;
		try
		{
			reader = importCockpitMediaService.createMediaReader(input);
		}
		catch (final JaloBusinessException e)
		{
			throw new IOException("cannot read the input media " + input.getCode() + ": " + e.getMessage(), e);
		}
		final CSVWriter writer = new CSVWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
		try
		{
			boolean header = input.isHasHeaderLine();
			while (reader.readNextLine())
			{
				if (header)
				{
					header = false;
					continue;
				}
				final Map<Integer, String> record = reader.getLine();
				final Map<Integer, String> data = new HashMap<>();
				data.put(Integer.valueOf(0), "");
				int column = 1;
				for (final MappingLineModel line : columns)
				{
					data.put(Integer.valueOf(column++), value(line, record));
				}
				writer.write(data);
			}
		}
		finally
		{
			reader.close();
			writer.close();
		}
		return Collections.singletonMap(name, file);
	}

	/**
	 * @return the line's value in the record: its source column's or its fixed value; for a line referring to an item, the
	 *         values of its parts joined by <code>:</code> (none if a part has none)
	 */
	private static String value(final MappingLineModel line, final Map<Integer, String> record)
	{
		if (!line.hasChildren())
		{
			return line.hasSource() ? record.get(Integer.valueOf(line.getSource().getId())) : line.getValue();
		}
		final StringJoiner key = new StringJoiner(":");
		for (final MappingLineModel part : line.getChildren())
		{
			final String value = value(part, record);
			if (value == null || value.isEmpty())
			{
				return null;
			}
			key.add(value);
		}
		return key.toString();
	}

	@Required
	public void setImportCockpitMediaService(final ImportCockpitMediaService importCockpitMediaService)
	{
		this.importCockpitMediaService = importCockpitMediaService;
	}
}
