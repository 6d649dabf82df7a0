package de.hybris.platform.print.comet.utils;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.print.comet.soap.CometBinary;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static helpers that move comet configuration files between items, SOAP binaries and, in
 * developer mode, the local disk.
 */
public final class CometFileHandler
{
	private static final Logger LOG = Logger.getLogger(CometFileHandler.class.getName());
	
	private CometFileHandler()
	{
		/* prohibit instantiation */
	}
	
	/**
	 * Resolves the page whose id is encoded in the file name of the given page comments file.
	 * 
	 * @param file
	 * @return the page model
	 */
	public static PageModel getPageModel(final CometBinary file)
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		
		// Example: for "push_pagecomments_xml_a_42.xml" the prefix length is 22. The segment up to
		// the next underscore is skipped, and "42" is taken up to the following dot.
		final int prefixLength = file.getFilename().contains("push_pagecomments_xml_") ? "push_pagecomments_xml_"
				.length() : "get_pagecomments_xml_".length();
		final int startIndex = file.getFilename().indexOf('_', prefixLength) + 1;
		final int endIndex = file.getFilename().indexOf('.', startIndex);
		final String stringID = file.getFilename().substring(startIndex, endIndex);
		final PrintPublication publication = PrintManager.getInstance().getSessionManager().getPublication();
		
		// The extracted id is resolved in the session's current publication only.
		final Page page = (Page) publication.getPublicationElementById(stringID);
		return (PageModel) modelService.toModelLayer(page);
	}
	
	
	/**
	 * Reads the file with the given id of the given comet configuration into a comet binary.
	 * 
	 * @param cometConfig
	 *           - the source comet configuration.
	 * @param fileId
	 *           - the id of the file to read.
	 * @return the comet binary, or null if the configuration has no such file.
	 */
	public static CometBinary getBinaryFile(final CometConfiguration cometConfig, final String fileId) throws IOException, JaloBusinessException
	{
		final de.hybris.platform.print.jalo.CometFile media = ((de.hybris.platform.print.jalo.CometConfiguration) cometConfig)
				.getConfigurationFile(fileId);
		if (media == null)
		{
			return null;
		}
		else
		{
			byte[] content;
			// A media without a size is sent as an empty binary of length 0.
			if (media.getSize() == null)
			{
				content = new byte[0];
			}
			else
			{
				content = media.getData();
			}
			// Only the last path segment of the id is sent as the file name.
			return new CometBinary(getFilename(fileId), media.getMime(), content.length, content);
		}
	}
	
	/**
	 * Converts the given comet binary file to a CometFile Item that is part of the given comet configuration.
	 * 
	 * @param cometConfig
	 *           - the target comet configuration.
	 * @param fileId
	 *           - the id of the file the following data will belong to.
	 * @param file
	 *           - the soap binary data to convert.
	 * @return the jalo CometFile Item.
	 */
	public static CometFile putBinaryFile(final CometConfiguration cometConfig, final String fileId, final CometBinary file)
			throws JaloBusinessException
	{
		final de.hybris.platform.print.jalo.CometFile media = ((de.hybris.platform.print.jalo.CometConfiguration) cometConfig)
				.getOrCreateFile(fileId);
		final byte[] content = file.getContentBytes();
		media.setData(content);
		media.setRealFileName(getFilename(fileId));
		// write comet file to hd
		if (Config.getBoolean("print.developermode.activated", false))
		{
			// The item is always updated; the disk copy is made only in developer mode.
			putBinaryFileToHD(((de.hybris.platform.print.jalo.CometConfiguration) cometConfig), fileId, content);
		}
		return media;
	}
	
	/**
	 * Ensures that a missing root directory is logged only once until a write succeeds again.
	 */
	private static boolean cantWriteToHDWarned = false;
	
	/**
	 * Writes the given comet file content back to harddisk below the root directory of the configuration.
	 * 
	 * @param cometConfig
	 * @param filename
	 * @param content
	 * @throws JaloInvalidParameterException
	 *            , JaloBusinessException
	 */
	protected static void putBinaryFileToHD(final CometConfiguration cometConfig, String filename, final byte[] content)
			throws JaloInvalidParameterException, JaloBusinessException
	{
		if (filename == null)
		{
			throw new JaloInvalidParameterException("Could not store Comet configuration file, file name is not specified.", 0);
		}
		if (content == null)
		{
			throw new JaloInvalidParameterException("Could not store Comet configuration file [" + filename
					+ "], content is not specified.", 0);
		}
		
		final File rootDir = getHDRootDir(cometConfig);
		// A missing directory does not fail the call, because the item was already stored. Only
		// the first consecutive failure is logged.
		if (rootDir == null || !rootDir.isDirectory())
		{
			if (!cantWriteToHDWarned)
			{
				LOG.error("Cannot write config files to harddisk.");
				cantWriteToHDWarned = true;
			}
		}
		else
		{
			// Reset so that the next failure is logged again.
			cantWriteToHDWarned = false;
			
			final String dirSeparator = System.getProperty("file.separator");
			// Both separator styles are mapped to the local one, so ids with either kind of slash
			// land in subdirectories.
			filename = filename.replace("/", dirSeparator);
			filename = filename.replace("\\", dirSeparator);
			
			final File configFile = new File(rootDir, filename);
			
			// compare resolved paths so that ".." segments cannot leave the root directory
			final String rootPath;
			final String configPath;
			try
			{
				// The trailing separator keeps a sibling such as "cfg_dev2" from passing the
				// prefix check for root "cfg_dev".
				rootPath = rootDir.getCanonicalPath() + File.separator;
				configPath = configFile.getCanonicalPath();
			}
			catch (final IOException e)
			{
				throw new JaloBusinessException(e, "Error while storing comet config file: " + e, 0);
			}
			if (!StringUtils.startsWith(configPath, rootPath))
			{
				throw new JaloInvalidParameterException(String.format(
						"Could not store Comet configuration file [%s], possible security thread - trying to save outside root directory [%s].", filename, rootDir.getAbsolutePath()), 0);
			}
			
			FileOutputStream fileout = null;
			try
			{
				// An existing file with the same path is overwritten.
				fileout = new FileOutputStream(configFile);
				fileout.write(content);
			}
			catch (final Exception e)
			{
				throw new JaloBusinessException(e, "Error while storing comet config file: " + e, 0);
			}
			finally
			{
				if (fileout != null)
				{
					try
					{
						fileout.close();
					}
					catch (final Exception e)
					{
						// A close failure is only logged and does not fail the store.
						LOG.fatal("Could not close file output stream to file [" + configFile.getPath() + "]");
					}
				}
			}
		}
	}
	
	/**
	 * returns the root directory this comet file should be written to. This directory is a subdirectory of the directory
	 * containing the default configuration archive and named by the code of the current comet configuration (suffixed by
	 * '_dev'). The directory will be created automatically by this method.
	 * 
	 * @param cometConfig
	 * @return a File object reflecting the root directory to write the comet file into.
	 */
	private static File getHDRootDir(final CometConfiguration cometConfig)
	{
		// locate the bundled default configuration
		final URL url = cometConfig.getClass().getResource("/print/comet/DefaultConfiguration.zip");
		final String samplefileName = url.getFile();
		if (StringUtils.isBlank(samplefileName))
		{
			return null;
		}
		final File samplefile = new File(samplefileName);
		File root = samplefile.getParentFile();
		// Example: code "print" gives the directory "print_dev" next to DefaultConfiguration.zip.
		// The result of mkdirs is ignored; the caller checks isDirectory.
		final String configurationCode = cometConfig.getCode() + "_dev";
		root = new File(root, configurationCode);
		root.mkdirs();
		return root;
	}
	
	/**
	 * only required for comet configuration files because they may have a path as a fileID
	 * 
	 * @param fileID
	 * @return a String representing the filename.
	 */
	private static String getFilename(final String fileID)
	{
		// A forward slash takes precedence, and a backslash is looked for only if there is none:
		// "a/b.xml" and "a\b.xml" both give "b.xml".
		int slashIndex = fileID.lastIndexOf('/');
		if (slashIndex == -1)
		{
			slashIndex = fileID.lastIndexOf('\\');
		}
		if (slashIndex == -1)
		{
			return fileID;
		}
		else
		{
			return fileID.substring(slashIndex + 1);
		}
	}
}
