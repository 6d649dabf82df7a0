/*
 * Loads, copies and saves the import mappings of cron jobs by chaining the helpers of the base
 * class. loadMapping reads the media of the mapping item as UTF-8, but only when the underlying
 * item reports data. It then stamps the catalog version of the item on the result. retrieveMapping
 * replaces a null result with an empty DefaultMappingModel. Saving validates first and stores the
 * mapping whether or not it is valid. It then records validity on the cron job and saves the job,
 * refreshing it and rethrowing if that save fails.
 */
package de.hybris.platform.importcockpit.services.mapping.impl;

import de.hybris.platform.importcockpit.jalo.ImportCockpitMapping;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitMappingModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.impl.DefaultMappingModel;
import de.hybris.platform.importcockpit.validation.impl.ValidationResult;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;

import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DefaultImportCockpitMappingService extends AbstractImportCockpitMappingService
{
	private static final Logger LOG = Logger.getLogger(DefaultImportCockpitMappingService.class);

	@Override
	public MappingModel loadMapping(final ImportCockpitCronJobModel jobModel)
	{
		MappingModel ret = null;
		if (jobModel.getMapping() != null)
		{
			final ImportCockpitMappingModel mappingModel = jobModel.getMapping();
			// The source item is fetched only to ask hasData. A mapping item with no stored media
			// therefore yields null instead of a stream read.
			final ImportCockpitMapping mappingSourceItem = (ImportCockpitMapping) getModelService().getSource(mappingModel);
			if (mappingSourceItem.hasData())
			{
				ret = loadMappingFromXml(getMappingXMLData(mappingModel,
						new PushbackReader(new InputStreamReader(getMediaService().getStreamFromMedia(mappingModel),
								StandardCharsets.UTF_8))));
			}
			if (ret != null)
			{
				ret.setCatalogVersion(mappingModel.getCatalogVersion());
			}
		}
		return ret;
	}

	@Override
	public MappingModel retrieveMapping(final ImportCockpitCronJobModel processModel)
	{
		final MappingModel ret = loadMapping(processModel);
		return ret == null ? new DefaultMappingModel() : ret;
	}

	@Override
	public MappingModel copyMapping(final ImportCockpitMappingModel sourceMappingModel, final Reader reader)
	{
		// The reader is wrapped in a PushbackReader so getMappingXMLData can push back the first
		// '<'. The parsed mapping is deep-copied before it is returned.
		return loadMappingFromXml(getMappingXMLData(sourceMappingModel, new PushbackReader(reader))).deepCopy();
	}



	@Override
	public List<ImportCockpitMappingModel> findMappingsWithUrl()
	{
		return getImportCockpitMappingDao().findMappingsWithUrl();
	}

	@Override
	public void validateAndSaveMapping(final MappingModel mappingModel, final String mappingName,
			final ImportCockpitCronJobModel processModel) throws ModelSavingException
	{
		validateAndSaveMapping(mappingModel, mappingName, processModel, false);
	}

	@Override
	public void validateAndSaveMapping(final MappingModel mappingModel, final String mappingName,
			final ImportCockpitCronJobModel processModel, final boolean saveAs) throws ModelSavingException
	{
		// Validation runs before saving, and its result only sets the mappingValid flag. The name
		// is trimmed, and a blank name becomes null, so the default code rules of
		// saveMappingToProcessModel apply.
		final ValidationResult validationResult = getModelValidationService().validateMapping(mappingModel, processModel);

		// Save mapping (including invalid mappings)
		saveMappingToProcessModel(mappingModel, StringUtils.trimToNull(mappingName), processModel, saveAs);

		// Set the mapping valid attribute on the process model
		processModel.setMappingValid(validationResult.getStatus().equals(ValidationResult.ValidationStatus.OK));
		try
		{
			// This save persists both the mapping attachment made in saveMappingToProcessModel and
			// the valid flag.
			getModelService().save(processModel);
		}
		catch (final ModelSavingException e)
		{
			getModelService().refresh(processModel);
			throw e;
		}

	}
}
