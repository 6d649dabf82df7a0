/*
 * Stores import mappings as XML media items and reads them back. Saving goes through
 * saveMappingToProcessModel: it reuses or creates the mapping item of the cron job, brings the
 * catalog version into line between the item and the in-memory mapping, and marshals the mapping
 * to XML through the transformation service and JAXB. It then stores the bytes as the media data
 * of the item. When the item save fails, or the XML is null, the process model is refreshed before
 * the exception is thrown. Reading chains getMappingXMLData, which skips to the first '<', with
 * loadMappingFromXml, which unmarshals and deserializes. Subclasses implement the service methods
 * through the protected getters.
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
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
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
	 * Shared by createMappingXML and loadMappingFromXml, so writing and reading build their JAXB
	 * contexts from the same three classes. A new context is built on every call.
	 */
	private static final Class[] JAXB_MAPPING_ROOT_TYPES = new Class[]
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



	protected ImportCockpitMappingDao getImportCockpitMappingDao()
	{
		return importCockpitMappingDao;
	}

	@Required
	public void setImportCockpitMappingDao(final ImportCockpitMappingDao importCockpitMappingDao)
	{
		this.importCockpitMappingDao = importCockpitMappingDao;
	}


	protected MappingTransformationService getTransformationService()
	{
		return transformationService;
	}

	@Required
	public void setTransformationService(final MappingTransformationService transformationService)
	{
		this.transformationService = transformationService;
	}


	protected ImportCockpitMediaService getImportCockpitMediaService()
	{
		return importCockpitMediaService;
	}

	@Required
	public void setImportCockpitMediaService(final ImportCockpitMediaService importCockpitMediaService)
	{
		this.importCockpitMediaService = importCockpitMediaService;
	}

	protected MediaService getMediaService()
	{
		return mediaService;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	protected TypeService getTypeService()
	{
		return typeService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setMappingLineConfigService(final MappingLineConfigService mappingLineConfigService)
	{
		this.mappingLineConfigService = mappingLineConfigService;
	}

	protected MappingLineConfigService getMappingLineConfigService()
	{
		return mappingLineConfigService;
	}

	@Required
	public void setMappingLineTypeService(final MappingLineTypeService mappingLineTypeService)
	{
		this.mappingLineTypeService = mappingLineTypeService;
	}

	protected MappingLineTypeService getMappingLineTypeService()
	{
		return mappingLineTypeService;
	}

	@Required
	public void setModelValidationService(final MappingModelValidationService modelValidationService)
	{
		this.modelValidationService = modelValidationService;
	}

	protected MappingModelValidationService getModelValidationService()
	{
		return modelValidationService;
	}


	/**
	 * The existing mapping item of the cron job is reused unless saveAs is true or the job has
	 * none. Otherwise a new item is created, saved and attached. The process model itself is not
	 * saved here, so the caller must save it for the attachment or code changes to persist.
	 */
	protected void saveMappingToProcessModel(final MappingModel mapping, final String mappingName,
			final ImportCockpitCronJobModel processModel, final boolean saveAs) throws ModelSavingException
	{
		ImportCockpitMappingModel importMapping = null;
		if (processModel.getMapping() != null && !saveAs)
		{
			// mapping exists but we do not want to create new key
			importMapping = processModel.getMapping();
			// The code of a reused item is reset on every save: mappingName if given, else the job
			// code plus "_Mapping", else "Unnamed_Mapping". For example, with job code "job1" and
			// a null mappingName the code becomes "job1_Mapping".
			final String cronJobCode = processModel.getCode() == null ? "Unnamed_Mapping" : processModel.getCode() + "_Mapping";
			final String code = mappingName == null ? cronJobCode : mappingName;
			importMapping.setCode(code);
		}
		else
		{
			importMapping = createMapping(mappingName);
			try
			{
				// The new item is saved before it is set on the process model. If that save fails,
				// the process model is refreshed from the model service so that no half-applied
				// state stays on it, and the exception is rethrown.
				getModelService().save(importMapping);
			}
			catch (final ModelSavingException e)
			{
				getModelService().refresh(processModel);
				throw e;
			}
			processModel.setMapping(importMapping);
		}
		// The catalog version stored on the item wins and overwrites the version of the in-memory
		// mapping. Only when the item has none is the version of the mapping copied onto the item.
		if (importMapping.getCatalogVersion() != null)
		{
			mapping.setCatalogVersion(importMapping.getCatalogVersion());
		}
		else if (mapping.getCatalogVersion() != null)
		{
			importMapping.setCatalogVersion(mapping.getCatalogVersion());
		}
		final String mappingXML = createMappingXML(mapping);
		// createMappingXML returns null instead of throwing when JAXB fails. That case is turned
		// into a ModelSavingException, so no media data is written.
		if (mappingXML == null)
		{
			getModelService().refresh(processModel);
			throw new ModelSavingException("Mapping could not be converted to XML");
		}
		// The XML is stored as UTF-8 bytes, the same charset the subclass uses when it reads the
		// media back.
		getMediaService().setDataForMedia(importMapping, mappingXML.getBytes(StandardCharsets.UTF_8));
		try
		{
			getModelService().save(importMapping);
		}
		catch (final ModelSavingException e)
		{
			getModelService().refresh(processModel);
			throw e;
		}
	}

	/**
	 * Creates but does not save the item. The folder is the first one returned for the qualifier
	 * "cronjob"; when none exists the folder stays unset.
	 */
	protected ImportCockpitMappingModel createMapping(final String mappingName)
	{
		final ImportCockpitMappingModel importMapping = modelService.create(ImportCockpitMappingModel.class);
		importMapping.setCode(mappingName == null ? "Unnamed_Mapping" : mappingName);
		// linked to cronjob folder
		if (!CollectionUtils.isEmpty(MediaManager.getInstance().getMediaFolderByQualifier("cronjob")))
		{
			importMapping.setFolder((MediaFolderModel) getModelService().get(
					MediaManager.getInstance().getMediaFolderByQualifier("cronjob").iterator().next()));
		}
		importMapping.setMime(TYPE_TEXT_XML);
		return importMapping;
	}

	protected String createMappingXML(final MappingModel mappingModel)
	{
		final StringWriter writer = new StringWriter();
		try
		{
			// Formatted output makes the stored XML indented and line-broken. A JAXBException is
			// logged and leads to the null return below; closing a StringWriter has no effect, so
			// that catch only satisfies the checked exception.
			final JAXBContext jaxBContext = JAXBContext.newInstance(JAXB_MAPPING_ROOT_TYPES);
			final Marshaller marshaller = jaxBContext.createMarshaller();
			marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);
			marshaller.marshal(getTransformationService().transformMapping(mappingModel), new StreamResult(writer));
			return writer.toString();
		}
		catch (final JAXBException e)
		{
			LOG.error(e);
		}
		finally
		{
			try
			{
				writer.close();
			}
			catch (final IOException ioe)
			{
				LOG.error(ioe);
			}
		}
		return null;
	}


	/**
	 * Positions the reader at the first '<' character, or returns null if there is none.
	 */
	protected Reader getMappingXMLData(final ImportCockpitMappingModel sourceMappingModel, final PushbackReader pushbackReader)
	{
		// The first character is read on its own. When it is not '<', reading continues until '<'
		// or end of stream, and the found '<' is unread so the parser starts at it. For example, a
		// BOM followed by "<mapping": the first read gives the BOM, the loop reads '<', and unread
		// puts it back. For an empty stream the first read gives -1, which cast to char is not
		// '<'. The loop then reads -1 again and the method returns null. On an IOException the
		// reader is returned as it is.
		Reader ret = pushbackReader;
		final PushbackReader localPushBackReader = pushbackReader;
		int next;
		try
		{
			next = localPushBackReader.read();
			// skip BOM and any junk before start XML character
			if ((char) next != '<')
			{
				while ((next = localPushBackReader.read()) != -1 && (char) next != '<')
				{
					// do nothing
				}
			}
			if (next == -1)
			{
				ret = null;
			}
			else
			{
				localPushBackReader.unread(next);
			}
		}
		catch (final IOException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.error("Error during checking XML!", e);
			}
			else
			{
				LOG.error(new StringBuilder("Error during checking XML: ").append(e.getMessage()).toString());
			}
		}

		return ret;
	}

	/**
	 * Parsing goes through a StAX reader with DTD support and external entities switched off. The
	 * unmarshalled root is cast to MappingPersistence, so another root type throws
	 * ClassCastException, which is not caught here. JAXB and XML stream errors are logged, and the
	 * method returns null.
	 */
	protected MappingModel loadMappingFromXml(final Reader reader)
	{
		JAXBContext jaxBContext = null;
		Unmarshaller unmarshaller = null;
		MappingModel ret = null;
		try
		{
			jaxBContext = JAXBContext.newInstance(JAXB_MAPPING_ROOT_TYPES);
			unmarshaller = jaxBContext.createUnmarshaller();

			// parse without DTDs and external entities
			final XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);

			final MappingPersistence mappingPersistence = (MappingPersistence) unmarshaller
					.unmarshal(xmlInputFactory.createXMLStreamReader(reader));

			// The JAXB object graph is turned into the MappingModel by the transformation service,
			// the same service that createMappingXML uses to produce what is marshalled.
			ret = getTransformationService().deserializeMappingPersistence(mappingPersistence);
		}
		catch (final JAXBException e)
		{
			LOG.error(e);
		}
		catch (final XMLStreamException e)
		{
			LOG.error(e);
		}
		return ret;
	}
}
