/*
 * Persists a transient MappingModel as XML media on an ImportCockpitMappingModel linked to a cron
 * job, and reads such XML back into a transient model. Saving runs from saveMappingToProcessModel
 * through createMapping, for a new or save-as entity, and createMappingXML, which marshals the
 * transformation service's persistent form with JAXB, before the bytes go to the media service.
 * Loading first skips to the first '<' with getMappingXMLData, then parses with loadMappingFromXml
 * using the same JAXB root types. Every collaborator arrives through a required setter and must be
 * set before any of these helpers run.
 */
package de.hybris.platform.importcockpit.services.mapping.impl;

import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.importcockpit.daos.ImportCockpitMappingDao;
import de.hybris.platform.importcockpit.format.model.impl.ImportDateFormat;
import de.hybris.platform.importcockpit.format.model.impl.ImportNumberFormat;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.ImportCockpitMappingModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.services.mapping.ImportCockpitMappingService;
import de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService;
import de.hybris.platform.importcockpit.services.mapping.MappingLineTypeService;
import de.hybris.platform.importcockpit.services.mapping.MappingTransformationService;
import de.hybris.platform.importcockpit.services.mapping.jaxb.MappingPersistence;
import de.hybris.platform.importcockpit.services.mapping.validation.MappingModelValidationService;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.importcockpit.util.ImportCockpitUtils;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractImportCockpitMappingService implements ImportCockpitMappingService
{
	protected static final Logger LOG = Logger.getLogger(AbstractImportCockpitMappingService.class);
	private static final String TYPE_TEXT_XML = "text/xml";

	/**
	 * Shared by marshalling in createMappingXML and parsing in loadMappingFromXml, so writing and
	 * reading know the same classes; a new root class must be added here for both directions.
	 */
	public static final Class[] JAXB_MAPPING_ROOT_TYPES = new Class[]
	{ MappingPersistence.class, ImportDateFormat.class, ImportNumberFormat.class };

	private ImportCockpitMappingDao importCockpitMappingDao;

	private ImportCockpitMediaService importCockpitMediaService;

	private MappingLineConfigService mappingLineConfigService;

	private MappingLineTypeService mappingLineTypeService;

	private MappingTransformationService transformationService;

	private MediaService mediaService;

	private TypeService typeService;

	private ModelService modelService;

	private MappingModelValidationService modelValidationService;

	/**
	 * @return the importCockpitMappingDao
	 */
	protected ImportCockpitMappingDao getImportCockpitMappingDao()
	{
		return importCockpitMappingDao;
	}

	/**
	 * @param importCockpitMappingDao
	 *           the importCockpitMappingDao to set
	 */
	@Required
	public void setImportCockpitMappingDao(final ImportCockpitMappingDao importCockpitMappingDao)
	{
		this.importCockpitMappingDao = importCockpitMappingDao;
	}

	/**
	 * @return the transformationService
	 */
	protected MappingTransformationService getTransformationService()
	{
		return transformationService;
	}

	/**
	 * @param transformationService
	 *           the transformationService to set
	 */
	@Required
	public void setTransformationService(final MappingTransformationService transformationService)
	{
		this.transformationService = transformationService;
	}

	/**
	 * @return the importCockpitMediaService
	 */
	protected ImportCockpitMediaService getImportCockpitMediaService()
	{
		return importCockpitMediaService;
	}

	/**
	 * @param importCockpitMediaService
	 *           the importCockpitMediaService to set
	 */
	@Required
	public void setImportCockpitMediaService(final ImportCockpitMediaService importCockpitMediaService)
	{
		this.importCockpitMediaService = importCockpitMediaService;
	}

	/**
	 * @return the mediaService
	 */
	protected MediaService getMediaService()
	{
		return mediaService;
	}

	/**
	 * @param mediaService
	 *           the mediaService to set
	 */
	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}

	/**
	 * @return the typeService
	 */
	protected TypeService getTypeService()
	{
		return typeService;
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * @return the modelService
	 */
	protected ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @return the mappingLineConfigService
	 */
	protected MappingLineConfigService getMappingLineConfigService()
	{
		return mappingLineConfigService;
	}

	/**
	 * @param mappingLineConfigService
	 *           the mappingLineConfigService to set
	 */
	@Required
	public void setMappingLineConfigService(final MappingLineConfigService mappingLineConfigService)
	{
		this.mappingLineConfigService = mappingLineConfigService;
	}

	/**
	 * @return the mappingLineTypeService
	 */
	protected MappingLineTypeService getMappingLineTypeService()
	{
		return mappingLineTypeService;
	}

	/**
	 * @param mappingLineTypeService
	 *           the mappingLineTypeService to set
	 */
	@Required
	public void setMappingLineTypeService(final MappingLineTypeService mappingLineTypeService)
	{
		this.mappingLineTypeService = mappingLineTypeService;
	}

	/**
	 * @return the modelValidationService
	 */
	protected MappingModelValidationService getModelValidationService()
	{
		return modelValidationService;
	}

	/**
	 * @param modelValidationService
	 *           the modelValidationService to set
	 */
	@Required
	public void setModelValidationService(final MappingModelValidationService modelValidationService)
	{
		this.modelValidationService = modelValidationService;
	}

	/**
	 * The cron job's existing mapping entity is reused and renamed unless it has none or saveAs is
	 * true. Any failure refreshes processModel to drop its pending changes, such as a new
	 * setMapping link, and then rethrows.
	 */
	protected void saveMappingToProcessModel(final MappingModel mapping, final String mappingName,
			final ImportCockpitCronJobModel processModel, final boolean saveAs) throws ModelSavingException
	{
		ImportCockpitMappingModel importMapping;

		if (processModel.getMapping() == null || saveAs)
		{
			importMapping = createMapping(mappingName);
			if (mapping.getCatalogVersion() != null)
			{
				importMapping.setCatalogVersion(mapping.getCatalogVersion());
			}
			try
			{
				// The new entity is saved before the cron job is pointed at it; if this save
				// fails, processModel has not yet been changed by this branch.
				getModelService().save(importMapping);
			}
			catch (final ModelSavingException e)
			{
				getModelService().refresh(processModel);
				throw e;
			}
			processModel.setMapping(importMapping);
		}
		else
		{
			importMapping = processModel.getMapping();
			// For example, cron job code "job1" gives "job1_Mapping" and a null code gives
			// "Unnamed_Mapping"; a non-null mappingName replaces either.
			final String cronJobCode = processModel.getCode() == null ? "Unnamed_Mapping"
					: new StringBuilder(String.valueOf(processModel.getCode())).append("_Mapping").toString();
			final String code = mappingName == null ? cronJobCode : mappingName;
			importMapping.setCode(code);
		}

		// A catalog version already on the entity wins and overwrites the transient mapping's, so
		// the XML written below carries the stored value; the mapping's value is copied only when
		// the entity has none.
		if (importMapping.getCatalogVersion() != null)
		{
			mapping.setCatalogVersion(importMapping.getCatalogVersion());
		}
		else if (mapping.getCatalogVersion() != null)
		{
			importMapping.setCatalogVersion(mapping.getCatalogVersion());
		}

		// Null means JAXB failed, already logged in createMappingXML; it is turned into
		// ModelSavingException so callers handle one exception type.
		final String mappingXML = createMappingXML(mapping);
		if (mappingXML == null)
		{
			getModelService().refresh(processModel);
			throw new ModelSavingException("Mapping could not be converted to XML");
		}
		// Stored as UTF-8 bytes, so whoever reads the media must decode with the same charset.
		getMediaService().setDataForMedia(importMapping, mappingXML.getBytes(StandardCharsets.UTF_8));
		try
		{
			// This save persists the media data plus any code or catalog version change;
			// processModel itself is never saved in this method, so its mapping link stays for the
			// caller to persist.
			getModelService().save(importMapping);
		}
		catch (final ModelSavingException e)
		{
			getModelService().refresh(processModel);
			throw e;
		}

	}

	/**
	 * Creates a new mapping model entity.
	 * <p>
	 * This model will not be initialized with the XML representation of the mapping model to save!
	 * 
	 * @param mappingName
	 *           The name of the mapping to create.
	 * @return The new mapping model entity.
	 */
	protected ImportCockpitMappingModel createMapping(final String mappingName)
	{
		final ImportCockpitMappingModel importMapping = (ImportCockpitMappingModel) modelService
				.create(ImportCockpitMappingModel.class);

		// The entity is only created here, not saved and without data; saveMappingToProcessModel
		// fills and saves it.
		importMapping.setCode(mappingName == null ? "Unnamed_Mapping" : mappingName);

		// use the cronjob media folder if it exists
		if (!CollectionUtils.isEmpty(MediaManager.getInstance().getMediaFolderByQualifier("cronjob")))
		{
			// The folder lookup runs twice, once for the emptiness check and once for the value,
			// and only the first folder it returns is used; with none, no folder is set.
			importMapping.setFolder((MediaFolderModel) getModelService().get(
					MediaManager.getInstance().getMediaFolderByQualifier("cronjob").iterator().next()));
		}

		importMapping.setMime(TYPE_TEXT_XML);

		return importMapping;
	}

	/**
	 * Creates the textual representation of the mapping in XML
	 * 
	 * @param mappingModel
	 *           An initialized mapping model that needs to be converted to XML.
	 * @return The XML string.
	 */
	protected String createMappingXML(final MappingModel mappingModel)
	{
		final StringWriter writer = new StringWriter();
		try
		{
			// A new JAXBContext is built on every call; a JAXBException from the context, the
			// marshaller or marshal itself gives null instead of an exception.
			final JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_MAPPING_ROOT_TYPES);
			final Marshaller marshaller = jaxbContext.createMarshaller();

			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			// The transformation service first converts the transient model into the JAXB form,
			// and that form is what gets written, with indented output.
			marshaller.marshal(getTransformationService().transformMapping(mappingModel), new StreamResult(writer));

			return writer.toString();
		}

		catch (final JAXBException e)
		{
			LOG.error(e);
			return null;
		}
		finally
		{
			try
			{
				// Closing a StringWriter has no effect; the catch exists only because close
				// declares IOException.
				writer.close();
			}
			catch (final IOException ioe)
			{
				LOG.error(ioe);
			}
		}
	}

	/**
	 * Consumes characters up to the first '<' and pushes it back so a parser starts exactly at the
	 * XML; for "  <mapping>" two spaces are dropped. Returns null when no '<' exists, and after an
	 * IOException returns the reader at whatever position it reached. The reader needs room to
	 * push back one character.
	 */
	protected Reader getMappingXMLData(final ImportCockpitMappingModel sourceMappingModel, final PushbackReader pushbackReader)
	{

		Reader ret = pushbackReader;
		try
		{
			// If the first character is '<', the loop is skipped. At end of input, -1 cast to char
			// is not '<', so the loop reads again, gets -1 and stops.
			int next = pushbackReader.read();
			if ((char) next != '<')
			{
				while ((next = pushbackReader.read()) != -1 && (char) next != '<')
				{
				}

			}
			// Reaching -1 here means the whole input held no '<', so there is nothing to parse.
			if (next == -1)
			{
				ret = null;
			}
			else
			{
				// Putting '<' back keeps the root tag intact for the parser.
				pushbackReader.unread(next);
			}
		}
		catch (final IOException e)
		{
			// With debug logging enabled the full stack trace is logged; otherwise only the
			// message is logged, at error level in both cases.
			if (LOG.isDebugEnabled())
			{
				LOG.error("Error during checking XML!", e);
			}
			else
			{
				// print just message
				LOG.error(new StringBuilder("Error during checking XML: ").append(e.getMessage()).toString());
			}
		}

		return ret;
	}

	/**
	 * Transforms a textual mapping definition in a persistent XML model form into a transient mapping model.
	 * 
	 * @return The mapping model that represents the original XML or null in case the mapping could not be parsed.
	 */
	protected MappingModel loadMappingFromXml(final Reader reader)
	{
		try
		{
			// The parsed root is cast to MappingPersistence and turned back into a transient
			// model, the reverse of the path in createMappingXML.
			final MappingPersistence mappingPersistence = (MappingPersistence) ImportCockpitUtils.readSecurelyFromXML(reader,
					JAXB_MAPPING_ROOT_TYPES);
			return getTransformationService().deserializeMappingPersistence(mappingPersistence);
		}
		catch (JAXBException | XMLStreamException e)
		{
			// Parse errors are logged and give null, so callers must check for a missing mapping.
			LOG.error(e);
			return null;
		}
	}

}
