package de.hybris.platform.importcockpit.services.impex.impl;

import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.AttributeCollectionMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.services.impex.ImpExMediaGenerationService;
import de.hybris.platform.importcockpit.services.impex.ImpExTransformationService;
import de.hybris.platform.importcockpit.services.impex.generator.operations.FileGeneratorOperation;
import de.hybris.platform.importcockpit.services.impex.generator.operations.HeaderGeneratorOperation;
import de.hybris.platform.importcockpit.services.mapping.ImportCockpitMappingService;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.util.CSVWriter;
import de.hybris.platform.util.zip.SafeZipEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of the {@link ImpExMediaGenerationService} interface.
 * Contains additional methods for configuration and helper methods for generating {@link ImpExMediaModel} instances
 * 
 */
public class DefaultImpExMediaGenerationService extends AbstractBusinessService implements ImpExMediaGenerationService
{
	private static final Logger LOG = Logger.getLogger(DefaultImpExMediaGenerationService.class);

	private static final String IMPEXMEDIA_TMP_FILE_PREFIX = "HybicImpExMedia";

	private transient ImportCockpitMappingService mappingService;

	private transient ImportCockpitMediaService importCockpitMediaService;

	private transient ImpExTransformationService transformationService;

	private transient HeaderGeneratorOperation headerGenOperation;

	private transient FileGeneratorOperation fileGenOperation;


	/**
	 * @return the mappingService
	 */
	protected ImportCockpitMappingService getMappingService()
	{
		return mappingService;
	}

	/**
	 * @param mappingService
	 *           the mappingService to set
	 */
	@Required
	public void setMappingService(final ImportCockpitMappingService mappingService)
	{
		this.mappingService = mappingService;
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
	 * @return the transformationService
	 */
	protected ImpExTransformationService getTransformationService()
	{
		return transformationService;
	}

	/**
	 * @param transformationService
	 *           the transformationService to set
	 */
	@Required
	public void setTransformationService(final ImpExTransformationService transformationService)
	{
		this.transformationService = transformationService;
	}

	/**
	 * @return the headerGenOperation
	 */
	protected HeaderGeneratorOperation getHeaderGeneratorOperation()
	{
		return headerGenOperation;
	}

	/**
	 * @param headerGenOperation
	 *           the headerGenOperation to set
	 */
	@Required
	public void setHeaderGeneratorOperation(final HeaderGeneratorOperation headerGenOperation)
	{
		this.headerGenOperation = headerGenOperation;
	}

	/**
	 * @return the fileGenOperation
	 */
	protected FileGeneratorOperation getFileGeneratorOperation()
	{
		return fileGenOperation;
	}

	/**
	 * @param fileGenOperation
	 *           the fileGenOperation to set
	 */
	@Required
	public void setFileGeneratorOperation(final FileGeneratorOperation fileGenOperation)
	{
		this.fileGenOperation = fileGenOperation;
	}

	/**
	 * Returns null when no mapping is loaded for the cron job or when writing the zip fails with
	 * an IOException. The temporary zip is deleted in every case, and a failed delete is only
	 * logged.
	 */
	@Override
	public ImpExMediaModel generateImportImpExMedia(final ImportCockpitCronJobModel cronJobModel)
	{
		final MappingModel mapping = getMappingService().loadMapping(cronJobModel);
		final String filePackageName = getFileGeneratorOperation().assembleOutputFileName(cronJobModel);
		File zipFile = null;

		if (mapping != null)
		{
			try
			{
				zipFile = generateZipFileFromMapping(filePackageName, mapping, cronJobModel);
				LOG.info(new StringBuilder("Import package created : ").append(filePackageName).toString());
				// The media is created from the zip before the finally block deletes it, because
				// the return value is evaluated before finally runs. The media must therefore not
				// need the file after this call returns.
				return getImportCockpitMediaService().createMediaFromFile(zipFile.getAbsolutePath());
			}
			catch (final IOException e)
			{
				LOG.error("Zip import file package could not be created because an I/O error occurred! ", e);
			}
			finally
			{
				if (zipFile != null && zipFile.exists())
				{
					if (!zipFile.delete())
					{
						LOG.error(new StringBuilder("Unable to remove file ").append(zipFile.getPath()).toString());
					}
				}
			}
		}

		return null;
	}

	/**
	 * Generates the import impex files for the given mapping and writes it to a temporary zip file.
	 * 
	 * @param filePackageName
	 *           The name that should be assigned to the resulting package.
	 * @param mappingModel
	 *           The transformed mapping model from which the impex files should be assembled.
	 * @param cronJobModel
	 *           The current cron job that is used as the context in which the generation should happen.
	 * @return The temporary zip file which contains the zipped version of all the generated files.
	 * @throws IOException
	 *            if the zip file could not be written
	 */
	private File generateZipFileFromMapping(final String filePackageName, final MappingModel mappingModel,
			final ImportCockpitCronJobModel cronJobModel) throws IOException
	{
		final File outputZipFile = getFileGeneratorOperation().createTmpFile(IMPEXMEDIA_TMP_FILE_PREFIX, filePackageName);

		FileOutputStream fos = null;
		ZipOutputStream zos = null;
		try
		{
			// Opened in append mode, so any bytes already in the temp file stay ahead of the zip
			// data.
			fos = new FileOutputStream(outputZipFile, true);
			zos = new ZipOutputStream(fos);
			zos.setMethod(ZipOutputStream.DEFLATED);

			// Generate the meta file
			generateImportScriptAsZipEntry(zos, cronJobModel, mappingModel);

			// Generate the data files
			generateImportDataFilesAsZipEntries(zos, cronJobModel, mappingModel);

			// Finish the archive here so that a failure while writing the trailer is thrown
			zos.close();
		}
		finally
		{
			// Closing the ZipOutputStream writes the zip trailer and also closes fos, so the
			// second close has no effect. The archive is normally finished in the try block, where a
			// failure is thrown; closeQuietly here only releases the streams after an earlier error.
			IOUtils.closeQuietly(zos);
			IOUtils.closeQuietly(fos);
		}

		return outputZipFile;
	}

	/**
	 * Generates the import script as a zip entry and writes it to the current zip output stream.
	 * 
	 * @param zip
	 *           The current zip output stream.
	 * @param cronJobModel
	 *           The current cronJobModel that is used as the context for the script generation.
	 * @param mappingModel
	 *           The current transformed mapping from which the new import script is generated.
	 */
	protected void generateImportScriptAsZipEntry(final ZipOutputStream zip, final ImportCockpitCronJobModel cronJobModel,
			final MappingModel mappingModel)
	{
		// The whole script is built in memory first. The zip entry is only created if every write
		// succeeded, so on an IOException the archive gets no importscript.impex rather than a
		// partial one. Errors are logged, not thrown, so the package is still produced.
		SafeZipEntry entry = null;
		final StringWriter stringWriter = new StringWriter();
		CSVWriter writer = null;

		try
		{
			writer = new CSVWriter(stringWriter);
			// The locale directive is written before everything else so that it applies to all
			// following lines.
			writeLocale(writer);
			// preconditions are not fulfilled if no catalog version is configured globaly
			if (mappingModel.getCatalogVersion() != null)
			{
				// Write the catalog system version macros and diffrent editor
				writeCatSysVersionMacro(mappingModel, writer);
			}

			// Write the import script
			writer.write(getHeaderGeneratorOperation().generateImpexHeaderLibrary(cronJobModel, mappingModel));
			// Generate the zip entry
			entry = new SafeZipEntry("importscript.impex");
		}
		catch (final IOException e)
		{
			LOG.error("Import script file could not be created as a zip entry!", e);
		}
		finally
		{
			if (writer != null)
			{
				writer.closeQuietly();
			}
		}

		if (entry != null)
		{
			try
			{
				zip.putNextEntry(entry);
				// The script is stored as UTF-8, whatever the platform default charset is.
				zip.write(stringWriter.toString().getBytes("UTF-8"));
			}
			catch (final IOException e)
			{
				LOG.error("Import script file could not be created as a zip entry!", e);
			}
			finally
			{
				try
				{
					// The entry is closed even when the write failed, so the stream can accept the
					// next entry.
					zip.closeEntry();
				}
				catch (final IOException ignored)
				{
					if (LOG.isDebugEnabled())
					{
						LOG.debug(ignored.getMessage(), ignored);
					}
				}
			}
		}
	}

	/**
	 * Writes the locale settings to the impex files.
	 * 
	 * @param writer
	 *           The CSVWriter that should be used for writing.
	 */
	private void writeLocale(final CSVWriter writer) throws IOException
	{
		// This macro command is only for setting the locale to en_US
		writer.writeSrcLine("#%impex.setLocale(Locale.US)");
	}

	/**
	 * Generates the import data files as zip entries and writes them to the current zip output stream.
	 * 
	 * @param zip
	 *           The current zip output stream.
	 * @param cronJobModel
	 *           The current cron job that is used as the context for the generation.
	 * @param mappingModel
	 *           The current mapping model that should be transformed into separate impex files which can be parsed by
	 *           hybris.
	 * @throws IOException
	 *            in case of errors
	 */
	protected void generateImportDataFilesAsZipEntries(final ZipOutputStream zip, final ImportCockpitCronJobModel cronJobModel,
			final MappingModel mappingModel) throws IOException
	{
		// Each map key becomes an entry name with a ".csv" suffix, so key "Product" gives
		// "Product.csv". An IOException while copying one file is logged and rethrown, so no package
		// is created. An IOException from closeEntry leaves the method. A source file is deleted
		// after its copy succeeded.
		final Map<String, File> generatedFilesMap = getTransformationService().transformData(cronJobModel, mappingModel);

		InputStream csvInputStream = null;
		SafeZipEntry entry;

		for (final Map.Entry<String, File> dataFile : generatedFilesMap.entrySet())
		{
			try
			{
				entry = new SafeZipEntry(dataFile.getKey() + ".csv");
				zip.putNextEntry(entry);
				csvInputStream = new FileInputStream(dataFile.getValue());
				// Copies in 1024-byte chunks until read returns -1 at end of file.
				final byte[] buf = new byte[1024];
				int len;
				while ((len = csvInputStream.read(buf)) > 0)
				{
					zip.write(buf, 0, len);
				}
			}
			catch (final IOException e)
			{
				LOG.error("Import data files could not be generated as zip entries!", e);
				throw e;
			}
			finally
			{
				IOUtils.closeQuietly(csvInputStream);
				zip.closeEntry();
			}
			// removes the file after write to zip
			try
			{
				// The boolean result is ignored, so a file that could not be deleted stays on disk
				// without a log entry.
				dataFile.getValue().delete();
			}
			catch (final Exception e)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.error(e.getStackTrace(), e);
				}
			}
		}
	}

	/**
	 * Writes one macro line per catalog version used by the mapping. It then writes the
	 * product-attribute macro, but only if the mapping has an attribute collection line. A blank
	 * line ends the block so the macros stay apart from the header library that follows.
	 */
	private void writeCatSysVersionMacro(final MappingModel mappingModel, final CSVWriter writer) throws IOException
	{
		final String catalogVersionBaseType = mappingModel.getBaseTypeModel().getCatalogVersionAttribute().getQualifier();
		final Set<String> allCatalogVersions = getHeaderGeneratorOperation().getCatalogVersionsForMapping(catalogVersionBaseType,
				mappingModel);
		for (final String catalog : allCatalogVersions)
		{
			writer.writeSrcLine(getHeaderGeneratorOperation().generateCatSysVersionMacro(mappingModel, catalog));
		}

		// write diffrent editor
		final AttributeCollectionMappingLine prodAttributeLine = getProdAttributeLine(mappingModel);
		if (prodAttributeLine != null)
		{
			writer.writeSrcLine(getHeaderGeneratorOperation().generateMacro4ProductAttributes(prodAttributeLine));
		}

		writer.writeSrcLine("");
	}

	/**
	 * Returns the last attribute collection mapping line of the given mapping.
	 * 
	 * @param mapping
	 *           The mapping whose entries are searched.
	 * @return The last attribute collection mapping line, or null if there is none.
	 */
	private AttributeCollectionMappingLine getProdAttributeLine(final MappingModel mapping)
	{
		// When several attribute collection lines exist, the last one in entry order wins. If
		// there are none, the result is null.
		AttributeCollectionMappingLine ret = null;
		for (final MappingLineModel line : mapping.getEntries())
		{
			if (line instanceof AttributeCollectionMappingLine)
			{
				ret = ((AttributeCollectionMappingLine) line);
			}
		}
		return ret;
	}
}
