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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Builds an import package: a zip holding one ImpEx script plus one CSV entry per transformed data
 * file, then turns it into a media. The temporary zip is removed afterwards whether or not
 * packaging succeeded.
 */
public class DefaultImpExMediaGenerationService extends AbstractBusinessService implements ImpExMediaGenerationService
{

	private static final Logger LOG = Logger.getLogger(DefaultImpExMediaGenerationService.class);
	private static final String IMPEXMEDIA_TMP_FILE_PREFIX = "HybicImpExMedia";

	private ImportCockpitMappingService mappingService;
	private ImportCockpitMediaService importCockpitMediaService;
	private ImpExTransformationService transformationService;
	private de.hybris.platform.importcockpit.services.impex.generator.operations.HeaderGeneratorOperation headerGenOperation;
	private de.hybris.platform.importcockpit.services.impex.generator.operations.FileGeneratorOperation fileGenOperation;


	// ---------------------------------------------------------------------------
	// Getter and Setter methods ...
	// ---------------------------------------------------------------------------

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
	 * @return the headerGeneratorOperation
	 */
	protected HeaderGeneratorOperation getHeaderGeneratorOperation()
	{
		return headerGenOperation;
	}

	/**
	 * @param headerGenOperation
	 *           the headerGeneratorOperation to set
	 */
	@Required
	public void setHeaderGeneratorOperation(final HeaderGeneratorOperation headerGenOperation)
	{
		this.headerGenOperation = headerGenOperation;
	}

	/**
	 * @return the fileGeneratorOperation
	 */
	protected FileGeneratorOperation getFileGeneratorOperation()
	{
		return fileGenOperation;
	}

	/**
	 * @param fileGenOperation
	 *           the fileGeneratorOperation to set
	 */
	@Required
	public void setFileGeneratorOperation(final FileGeneratorOperation fileGenOperation)
	{
		this.fileGenOperation = fileGenOperation;
	}


	// ---------------------------------------------------------------------------
	// Implemented methods ...
	// ---------------------------------------------------------------------------

	@Override
	public ImpExMediaModel generateImportImpExMedia(final ImportCockpitCronJobModel cronJobModel)
	{
		// loadMapping gives null when the cron job has no mapping or its media holds no data; no
		// file is created then and null is returned.
		final MappingModel mapping = getMappingService().loadMapping(cronJobModel);
		final String filePackageName = this.getFileGeneratorOperation().assembleOutputFileName(cronJobModel);
		File zipFile = null;

		if (mapping != null)
		{
			try
			{
				zipFile = generateZipFileFromMapping(filePackageName, mapping, cronJobModel);
				LOG.info(new StringBuilder("Import package created : ").append(filePackageName).toString());

				// The finally block deletes the zip only after this call has returned, so the
				// media is built while the file still exists.
				return this.getImportCockpitMediaService().createMediaFromFile(zipFile.getAbsolutePath());

			}

			catch (final IOException e)
			{
				// An I/O failure is only logged and ends in the null return below, so callers get
				// null both for a missing mapping and for a failed package.
				LOG.error("Zip import file package could not be created because an I/O error occurred! ", e);
			}
			finally
			{
				// Remove temporary file from system
				if (zipFile != null && zipFile.exists())
				{
					// Runs on success and on failure alike; a failed delete is logged but not
					// thrown.
					final boolean deleteSuccess = zipFile.delete();
					if (!deleteSuccess)
					{
						LOG.error(new StringBuilder("Unable to remove file ").append(zipFile.getPath()).toString());
					}
				}
			}
		}

		return null;
	}

	// ---------------------------------------------------------------------------
	// Helper methods ...
	// ---------------------------------------------------------------------------

	private File generateZipFileFromMapping(final String filePackageName, final MappingModel mappingModel,
			final ImportCockpitCronJobModel cronJobModel) throws IOException
	{
		// The temporary file name combines the fixed prefix with the package name.
		final File outputZipFile = this.getFileGeneratorOperation().createTmpFile(IMPEXMEDIA_TMP_FILE_PREFIX, filePackageName);

		FileOutputStream fos = null;
		ZipOutputStream zos = null;

		try
		{
			// Opened in append mode, so the result is a valid zip only if the temporary file
			// starts out empty.
			fos = new FileOutputStream(outputZipFile, true);
			zos = new ZipOutputStream(fos);
			// DEFLATED entries need no size or CRC before putNextEntry, which STORED entries would
			// require.
			zos.setMethod(ZipOutputStream.DEFLATED);

			// Generate ImportScript
			generateImportScriptAsZipEntry(zos, cronJobModel, mappingModel);

			// Generate import data
			generateImportDataFilesAsZipEntries(zos, cronJobModel, mappingModel);

			// Finish the archive here so that a failure while writing the end of the archive is thrown
			zos.close();
		}

		finally
		{
			// The archive is normally finished in the try block; closing quietly here only releases
			// the streams after an earlier error (the second close of fos has no effect).
			IOUtils.closeQuietly(zos);
			IOUtils.closeQuietly(fos);
		}

		return outputZipFile;
	}

	/**
	 * The script is built in memory first, so a failure while writing header lines adds no entry
	 * at all and the method returns normally.
	 */
	protected void generateImportScriptAsZipEntry(final ZipOutputStream zip, final ImportCockpitCronJobModel cronJobModel,
			final MappingModel mappingModel)
	{
		ZipEntry entry = null;
		final StringWriter stringWriter = new StringWriter();
		CSVWriter writer = null;
		String fileString = null;

		try
		{
			writer = new CSVWriter(stringWriter);

			// Create the import script and write the needed header lines
			writeLocale(cronJobModel.getLocale(), writer);

			// Catalog version macros are only needed when the mapping has a catalog version
			if (mappingModel.getCatalogVersion() != null)
			{
				writeCatSysVersionMacro(mappingModel, writer);
			}

			// Order matters: the locale line, then the catalog version macros, then the header
			// library, so the macros are defined before any header line refers to them.
			writer.write(getHeaderGeneratorOperation().generateImpexHeaderLibrary(cronJobModel, mappingModel));

			entry = new ZipEntry("importscript.impex");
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
				// Encoded as UTF-8 no matter what the platform default charset is.
				fileString = stringWriter.toString();

				// And it's contents ...
				zip.write(fileString.getBytes("UTF-8"));
			}

			catch (final IOException e)
			{
				LOG.error("Import script file could not be created as a zip entry!", e);
			}
			finally
			{
				try
				{
					// Runs even when the write failed, so the next entry can still be started.
					zip.closeEntry();
				}
				catch (final IOException e)
				{
					if (LOG.isDebugEnabled())
					{
						LOG.debug(e.getStackTrace(), e);
					}
				}
			}

		}

	}

	/**
	 * Always writes the same locale line; the given cron job locale is not read.
	 */
	private void writeLocale(final String cronJobLocale, final CSVWriter writer) throws IOException
	{
		writer.writeSrcLine("#%impex.setLocale(Locale.US)");
	}

	/**
	 * Transforms the import data and adds each generated data file as a CSV entry to the zip stream.
	 */
	protected void generateImportDataFilesAsZipEntries(final ZipOutputStream zip, final ImportCockpitCronJobModel cronJobModel,
			final MappingModel mappingModel) throws IOException
	{
		// Each map key names one entry: key "products" becomes "products.csv", and a null key
		// becomes "null.csv".
		final Map<String, File> generatedFilesMap = getTransformationService().transformData(cronJobModel, mappingModel);
		InputStream csvInputStream = null;

		for (final Map.Entry<String, File> dataFile : generatedFilesMap.entrySet())
		{
			try
			{
				final ZipEntry entry = new ZipEntry(new StringBuilder(String.valueOf(dataFile.getKey())).append(".csv")
						.toString());
				zip.putNextEntry(entry);

				// A read failure after putNextEntry leaves the entry with partial content; the
				// error is logged and rethrown, so no package is created.
				csvInputStream = new FileInputStream(dataFile.getValue());

				final byte[] buf = new byte[1024];
				int len;

				// Copy the file content in the zip stream ...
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
				// Not guarded: an IOException here leaves the method and aborts the whole package.
				zip.closeEntry();
			}

			// The temporary data file is deleted only after its copy succeeded; a false return
			// from delete goes unnoticed.
			try
			{
				// remove the temp data file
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
	 * Precondition: the base type and its catalog version attribute are set; called only when the
	 * mapping has a catalog version.
	 */
	private void writeCatSysVersionMacro(final MappingModel mappingModel, final CSVWriter writer) throws IOException
	{
		final String catalogVersionBaseType = mappingModel.getBaseTypeModel().getCatalogVersionAttribute().getQualifier();
		final Set<String> allCatalogVersions = this.getHeaderGeneratorOperation().getCatalogVersionsForMapping(
				catalogVersionBaseType, mappingModel);

		for (final String catalog : allCatalogVersions)
		{
			writer.writeSrcLine(this.getHeaderGeneratorOperation().generateCatSysVersionMacro(mappingModel, catalog));
		}

		final AttributeCollectionMappingLine prodAttributeLine = this.getProdAttributeLine(mappingModel);
		if (prodAttributeLine != null)
		{
			writer.writeSrcLine(this.getHeaderGeneratorOperation().generateMacro4ProductAttributes(prodAttributeLine));
		}

		// The blank line separates the macros from the header library that follows.
		writer.writeSrcLine("");

	}

	/**
	 * Returns the last attribute collection line of the mapping, or null if there is none.
	 */
	private AttributeCollectionMappingLine getProdAttributeLine(final MappingModel mapping)
	{
		AttributeCollectionMappingLine ret = null;

		for (final MappingLineModel line : mapping.getEntries())
		{
			if ((line instanceof AttributeCollectionMappingLine))
			{
				ret = (AttributeCollectionMappingLine) line;
			}
		}

		return ret;
	}
}
