package de.hybris.platform.print.util;

import de.hybris.platform.catalog.jalo.classification.util.Feature;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaContext;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.comet.OS;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.constants.GeneratedPrintConstants.TC;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.table.AbstractTableDataHolder;
import de.hybris.platform.print.jalo.table.AxisDataHolder;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.CellDataHolder;
import de.hybris.platform.print.jalo.table.CellEntry;
import de.hybris.platform.print.jalo.table.ColumnEntry;
import de.hybris.platform.print.jalo.table.RowEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.jalo.table.TableDataHolder;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.table.AxisDataProvider;
import de.hybris.platform.print.util.table.CellDataResolver;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.MediaUtil;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Provides a set of utility methods for generic tasks which are necessary during different kind of processes where
 * print data is involved. Some good examples are to receive the media mime type of some binary block or to
 * instantiate table data providers and resolvers.
 * 
 */
public class PrintTools
{

	private static final Logger log = Logger.getLogger(PrintTools.class.getName());

	/**
	 * These prefixes are compared against the trimmed, lower-cased header. Entries therefore have
	 * to be lower case and no longer than 20 characters, or they can never match.
	 */
	private static final String[] plainTextHeaders = {"method", "/*", "#include", "getlist", "int main"};

	/**
	 * Determines the mime type of a given byte []. Returns <code>null</code> if the mime type could not be detected.
	 * 
	 * @param data
	 *           binary representation of the media
	 * @return mime type or <code>null</code> if the type could not be determined
	 * 
	 */
	public static String guessMimeType(final byte[] data)
	{

		// An empty array returns null before any guessing. A null array throws
		// NullPointerException when data.length is read.
		if (data.length < 1)
		{
			return null;
		}

		// get the first bytes, which are sufficient to determine the type
		int extractLength = 20;
		// At most the first 20 bytes are inspected, so a 5-byte array yields a 5-byte header and a
		// 100-byte array yields a 20-byte header.
		if (data.length < extractLength)
		{
			extractLength = data.length;
		}
		final byte[] header = new byte[extractLength];
		System.arraycopy(data, 0, header, 0, extractLength);

		String mimeType = MediaUtil.guess(header);

		if (mimeType == null)
		{
			// fall back for unknown xml file headers
			String line = new String(header);
			line = line.trim();
			line = line.toLowerCase();

			if (line.startsWith("<?xml"))
			{
				mimeType = "text/xml"; //NOPMD
			}
		}

		// This runs only when neither MediaUtil nor the XML check found a type, so an XML header
		// is never reported as text/plain.
		if (mimeType == null)
		{
			// try to guess if the file is a plain text file
			String line = new String(header);
			line = line.trim();
			line = line.toLowerCase();
			for (int i = 0; i < plainTextHeaders.length; i++)
			{
				if (line.startsWith(plainTextHeaders[i]))
				{
					mimeType = "text/plain";
					break;
				}
			}
		}
		return mimeType;
	}

	/**
	 * Shallow export mechanism to export a complete CometConfiguration into a Zip file. It will package all available
	 * CometFile media instances of the corresponding configuration into a corresponding Zip archive, using the code of
	 * each CometFile as the entry name.
	 * 
	 * CAUTION**: The target Zip file must not exist yet, otherwise the export fails.
	 * 
	 * @param publicationCode
	 *           Code ({@link Publication#getCode()}) of the corresponding Publication
	 * 
	 * @param zipFileName
	 *           the name of the zip file which will be created. The file name needs to be a valid path in the
	 *           environment of the hybris server. The file must not be present yet when invoking the method, since an
	 *           error will be thrown.
	 * 
	 * @throws JaloInvalidParameterException
	 * @throws JaloBusinessException
	 * @throws JaloItemNotFoundException
	 */
	public void exportCometConfiguration(final String publicationCode, final String zipFileName)
			throws JaloInvalidParameterException, JaloItemNotFoundException, JaloBusinessException
	{
		if (publicationCode == null || publicationCode.trim().length() <= 0)
		{
			throw new JaloInvalidParameterException("Could not export Comet configuration, Publication is not specified.", 0);
		}
		if (zipFileName == null || zipFileName.trim().length() <= 0)
		{
			throw new JaloInvalidParameterException("Could not export Comet configuration, destination filename is not specified.",
					0);
		}

		final Publication publication = PrintManager.getInstance().getPublicationByCode(publicationCode);
		if (publication == null)
		{
			throw new JaloItemNotFoundException(new StringBuilder(
					"Could not export Comet configuration, could not find Publication for code [").append(publicationCode)
					.append("].")
					.toString(), 0);
		}

		final CometConfiguration cometConfig = publication.getConfiguration();
		if (cometConfig == null)
		{
			throw new JaloItemNotFoundException(new StringBuilder(
					"Could not export Comet configuration, could not find Comet configuration for publication [").append(
					publicationCode).append("].").toString(), 0);
		}

		final Collection<CometFile> cometConfigFiles = cometConfig.getConfigurationFiles();
		if (cometConfigFiles == null || cometConfigFiles.isEmpty())
		{
			throw new JaloItemNotFoundException(new StringBuilder(
					"Could not export Comet configuration, could not find any Comet configuration file for Publication [").append(
					publicationCode).append("].").toString(), 0);
		}

		ZipOutputStream zipOutput = null;
		final File outputFile = new File(zipFileName);
		// This check comes before any file is created. The target file is created further down, so
		// if the export fails after that point the file stays on disk and a repeated call stops
		// here.
		if (outputFile.exists())
		{
			throw new JaloInvalidParameterException(new StringBuilder(
					"Could not export Comet configuration, destination output file [").append(zipFileName).append(
					"] already exists.").toString(), 0);
		}

		try
		{
			final File outputDir = outputFile.getParentFile();
			if (outputDir != null)
			{
				// Missing parent directories are created. A bare file name has no parent and is
				// written relative to the working directory.
				outputDir.mkdirs(); // make sure path exists
			}
			outputFile.createNewFile();
			zipOutput = new ZipOutputStream(new FileOutputStream(outputFile));
			// Compression when storing
			zipOutput.setMethod(ZipOutputStream.DEFLATED);
			// Maximum compression
			zipOutput.setLevel(java.util.zip.Deflater.BEST_COMPRESSION);
			// Each CometFile code becomes the entry name. Two files with the same code make
			// putNextEntry throw a ZipException, which the catch below wraps in a
			// JaloBusinessException.
			for (final CometFile cometConfigFile : cometConfigFiles)
			{
				// write the media data into the zip file
				// during this operation, the content of the media is retrieved and persisted into the file.
				writeStreamToZipfile(zipOutput, cometConfigFile.getDataFromStream(), cometConfigFile.getCode());
			}
		}
		catch (final Exception e)
		{
			// Every failure while creating the file or writing entries, checked or not, is
			// reported as a JaloBusinessException with the cause attached.
			throw new JaloBusinessException(e, new StringBuilder("Error while exporting Comet configuration: ").append(e)
					.toString(), 0);
		}
		finally
		{
			if (zipOutput != null)
			{
				try
				{
					// Closing the stream also writes the zip central directory. Without it the
					// archive on disk would be incomplete.
					zipOutput.close();
				}
				catch (final IOException e)
				{
					log.fatal("Could not close zip output stream!");
					throw new JaloBusinessException(e,
							new StringBuilder("Error while exporting Comet configuration, could not close zip output stream!").append(
									e).toString(), 0);
				}
			}
		}
	}

	/**
	 * Import mechanism for the Comet configuration of a given Publication. The code of the Publication has to be
	 * passed. If an existing Comet configuration was found for the given Publication, then the import process will
	 * remove all existing Comet configuration files and replace them with the files extracted from the given Zip file.
	 * If the Publication has no Comet configuration yet, a Comet configuration will be created with default settings.
	 * The publication controller class of a newly created configuration is taken from the hybris property
	 * <i>print.comet.publicationcontroller</i>.
	 * 
	 * @param zipFileName
	 *           the name of the zip file which will be imported. The file needs to be a valid path in the environment of
	 *           the hybris server. The file needs to be present and must be a valid Zip archive, since an error will be
	 *           thrown otherwise.
	 * @param publicationCode
	 *           Code ({@link Publication#getCode()}) of the corresponding Publication
	 * 
	 * @throws JaloInvalidParameterException
	 * @throws JaloBusinessException
	 * @throws JaloItemNotFoundException
	 */
	public void importCometConfiguration(final String zipFileName, final String publicationCode)
			throws JaloInvalidParameterException, JaloItemNotFoundException, JaloBusinessException
	{
		if (publicationCode == null || publicationCode.trim().length() <= 0)
		{
			throw new JaloInvalidParameterException("Could not import Comet configuration, Publication is not specified.", 0);
		}
		if (zipFileName == null || zipFileName.trim().length() <= 0)
		{
			throw new JaloInvalidParameterException("Could not import Comet configuration, destination filename is not specified.",
					0);
		}

		final PrintManager printMan = PrintManager.getInstance();

		final Publication publication = printMan.getPublicationByCode(publicationCode);
		if (publication == null)
		{
			throw new JaloItemNotFoundException(new StringBuilder(
					"Could not import Comet configuration, could not find Publication for code [").append(publicationCode).append(
					"].").toString(), 0);
		}

		CometConfiguration cometConfig = publication.getConfiguration();
		// With an existing configuration, all of its CometFiles are removed so that only the zip
		// content remains afterwards. Without one, a configuration is created with the controller
		// class from print.comet.publicationcontroller, or the given default class name when the
		// property is not set.
		Collection<CometFile> cometConfigFiles = Collections.emptyList();
		if (cometConfig != null)
		{
			// existing CometFile files are removed once the zip file has been opened
			// all will be replaced by the zip file content
			cometConfigFiles = cometConfig.getConfigurationFiles();
		}
		else
		{
			// no CometConfiguration available yet -> create one before doing anything else
			final String publicationControllerClassName = Config.getString("print.comet.publicationcontroller",
					"de.hybris.platform.print.comet.DefaultPublicationController");
			cometConfig = printMan.createCometConfiguration("Hybris default CometConfiguration", publicationControllerClassName);
		}

		final File inputFile = new File(zipFileName);
		if (!inputFile.exists())
		{
			throw new JaloInvalidParameterException(new StringBuilder(
					"Could not import Comet configuration, destination output file [").append(zipFileName).append(
					"] could not be found.").toString(), 0);
		}

		ZipFile zipFile = null;

		final Map<String, Object> params = new HashMap<String, Object>();
		try
		{
			zipFile = new ZipFile(inputFile);
			for (final CometFile cometConfigFile : cometConfigFiles)
			{
				cometConfigFile.remove();
			}
			for (final Enumeration zipEntries = zipFile.entries(); zipEntries.hasMoreElements();)
			{
				final ZipEntry entry = (ZipEntry) zipEntries.nextElement();
				final String entryName = entry.getName();
				// Directory entries produce no media. Files inside directories still do, and keep
				// their full entry name such as "dir/a.txt" as the code.
				if (entry.isDirectory())
				{
					// directories are only logged, no media is created for them
					this.log.debug(new StringBuilder("Extracting directory: ").append(entryName).toString());
					continue;
				}

				// create a new media for the currently processed zip entry
				this.log.info(new StringBuilder("Extracting file: ").append(entryName).toString());

				// create and set the data of the new entry
				params.clear();
				params.put("configuration", cometConfig);
				params.put("code", entryName);
				final CometFile media = printMan.createCometFile(params);
				// The entry name is passed as the media file name. A null mime argument is passed
				// here as well.
				media.setData(new DataInputStream(zipFile.getInputStream(entry)), entryName, null);
			}
		}
		catch (final Exception e)
		{
			this.log.error(new StringBuilder("Error while importing comet configuration: ").append(e).toString());
			throw new JaloBusinessException(e, new StringBuilder("Error while importing comet configuration: ").append(e)
					.toString(), 0);
		}
		finally
		{
			if (zipFile != null)
			{
				try
				{
					// Closing ZipFile releases the file handle. A failure here is thrown even when
					// the loop completed normally.
					zipFile.close();
				}
				catch (final Exception e)
				{
					this.log.fatal("Could not close zip input stream!");
					throw new JaloBusinessException(e,
							new StringBuilder("Error while exporting Comet configuration, could not close zip input stream!").append(e)
									.toString(), 0);
				}
			}
		}
	}


	/**
	 * Reads the input stream into a zip output entry and then stores it as an entry in the given <code>ZipOutout</code>
	 * file archive.
	 * 
	 * @param zipOutput
	 *           output stream for the zip file
	 * @param input
	 *           the content to be transferred
	 * @param entryPathName
	 *           the name of the entry as it will be created within the archive
	 */
	private void writeStreamToZipfile(final ZipOutputStream zipOutput, final InputStream input, final String entryPathName)
			throws IOException
	{
		final byte[] data = new byte[2048];

		final ZipEntry zippedFile = new ZipEntry(entryPathName);
		zipOutput.putNextEntry(zippedFile);
		final BufferedInputStream bufferedInput = new BufferedInputStream(input, 2048);

		// read returns -1 at end of stream, and any non-negative count is written as is, so a
		// short last block of 300 bytes writes exactly 300 bytes.
		int count = bufferedInput.read(data, 0, 2048);
		while (count != -1)
		{
			zipOutput.write(data, 0, count);
			count = bufferedInput.read(data, 0, 2048);
		}

		// The entry has to be closed before the next putNextEntry. Only the input stream is closed
		// here, because the zip stream stays open for the remaining entries.
		zipOutput.closeEntry();
		bufferedInput.close();
	}

	/**
	 * Instantiates an {@link AxisDataProvider} using the <code>providerClass</code>.
	 * 
	 * @param providerClass
	 *           the implementation class for which an instance is desired
	 * @return an <code>AxisDataProvider</code> or <code>null</code> if no class was given
	 */
	public static AxisDataProvider instantiateAxisDataProvider(final Class providerClass)
	{
		if (providerClass == null)
		{
			return null;
		}
		AxisDataProvider provider;
		try
		{
			// newInstance needs an accessible no-argument constructor. Instantiation and access
			// failures are rethrown as IllegalArgumentException, and a class that does not
			// implement AxisDataProvider fails with ClassCastException at the cast.
			provider = (AxisDataProvider) providerClass.newInstance();
		}
		catch (final InstantiationException e)
		{
			throw new IllegalArgumentException(e);
		}
		catch (final IllegalAccessException e)
		{
			throw new IllegalArgumentException(e);
		}
		return provider;
	}

	/**
	 * Creates and initializes the <code>AxisDataProvider</code> represented by <code>providerClass</code>.
	 * 
	 * @param table
	 *           the current table being processed
	 * @param axis
	 *           the axis the provider is initialized for
	 * @param providerClass
	 *           the implementation class for which an instance is desired
	 * @param globalParams
	 *           global parameters filled from the placeholder type table or <code>null</code> if none apply
	 * @param localParams
	 *           local parameter filled from the placeholder entry or <code>null</code> if none apply
	 * 
	 * @return an instance of the <code>AxisDataProvider</code> or <code>null</code> if none apply
	 * @throws IllegalArgumentException
	 *            if the resolver could not be instantiated
	 */
	public static AxisDataProvider instantiateAxisDataProvider(final TableBlock table, final AxisEntry axis,
			final Class providerClass, final Map<String, Object> globalParams, final Map<String, Object> localParams)
	{
		final AxisDataProvider provider = instantiateAxisDataProvider(providerClass);
		if (provider != null) //NOPMD
		{
			// init is called only when a class was given, and it always receives the merged
			// params, never null.
			provider.init(table, axis, mergeParams(globalParams, localParams));
		}
		return provider;
	}

	/**
	 * Instantiates an {@link CellDataResolver} using the <code>providerClass</code>.
	 * 
	 * @param providerClass
	 *           the implementation class for which an instance is desired
	 * 
	 * @return a <code>CellDataResolver</code> or <code>null</code> if no class was given
	 */
	public static CellDataResolver instantiateCellDataResolver(final Class providerClass)
	{
		if (providerClass == null)
		{
			return null;
		}
		CellDataResolver provider;
		try
		{
			// Same rules as for axis providers: an accessible no-argument constructor is required,
			// and the class must implement CellDataResolver or the cast throws ClassCastException.
			provider = (CellDataResolver) providerClass.newInstance();
		}
		catch (final InstantiationException e)
		{
			throw new IllegalArgumentException(e);
		}
		catch (final IllegalAccessException e)
		{
			throw new IllegalArgumentException(e);
		}
		return provider;
	}

	/**
	 * Creates and initializes the <code>CellDataResolver</code> represented by <code>resClass</code>.
	 * 
	 * @param table
	 *           the current table being processed
	 * @param cell
	 *           the cell the resolver is initialized for
	 * @param resClass
	 *           the implementation class for which an instance is desired
	 * @param globalParams
	 *           global parameters filled from the placeholder type table or <code>null</code> if none apply
	 * @param localParams
	 *           local parameter filled from the placeholder entry or <code>null</code> if none apply
	 * 
	 * @return an instance of the <code>CellDataResolver</code> or <code>null</code> if none apply
	 * @throws IllegalArgumentException
	 *            if the resolver could not be instantiated
	 */
	public static CellDataResolver instantiateCellDataResolver(final TableBlock table, final CellEntry cell,
			final Class resClass, final Map<String, Object> globalParams, final Map<String, Object> localParams)
	{
		final CellDataResolver resolver = instantiateCellDataResolver(resClass);
		if (resolver != null) //NOPMD
		{
			// init always receives a non-null map, with local params overriding global ones.
			resolver.init(table, cell, mergeParams(globalParams, localParams));
		}
		return resolver;
	}

	/**
	 * Merges the params into one map, with priorty to local params
	 * 
	 * @param globalParams
	 *           the parameter as they have been configured with the placeholder type
	 * @param localParams
	 *           additional parameters with priority over global ones.
	 * @return a merged map as described
	 */
	@SuppressWarnings("unchecked")
	protected static Map<String, Object> mergeParams(final Map<String, Object> globalParams,
			final Map<String, Object> localParams)
	{

		if ((globalParams == null || globalParams.isEmpty()) && (localParams == null || localParams.isEmpty()))
		{
			// When both inputs are null or empty, the shared immutable empty map is returned
			// instead of a new HashMap, so provider and resolver init methods must not write into
			// the map they receive.
			return Collections.EMPTY_MAP;
		}

		final Map<String, Object> merged = new HashMap<String, Object>();
		if (globalParams != null)
		{
			merged.putAll(globalParams);
		}
		if (localParams != null)
		{
			// Local params are copied after global ones, so on a shared key the local value wins:
			// global {a=1, b=2} with local {b=3} gives {a=1, b=3}. Swapping the two putAll calls
			// would reverse that priority.
			merged.putAll(localParams);
		}
		return merged;
	}

	/**
	 * Returns the corresponding <code>TableDataHolder</code> if it was found. <code>null</code> if no suitable item
	 * could be found for the given table.
	 * 
	 * @param table
	 *           existing table for which the <code>TableDataHolder</code> item is looked for
	 * @return the found <code>TableDataHolder</code> item or null
	 */
	public static TableDataHolder getDataHolder(final TableBlock table)
	{
		// build up the query conditions
		final List genericSearchConditions = new ArrayList();

		// first condition to check that we are really working on the table passed as the parameter
		genericSearchConditions.add(GenericCondition.equals(new GenericSearchField(TC.TABLEDATAHOLDER, "table"),
				table));

		// second condition to ensure that only items of exactly the TableDataHolder type are found -> check on its type
		genericSearchConditions.add(GenericCondition.equals(new GenericSearchField(TC.TABLEDATAHOLDER, Item.TYPE),
				TypeManager.getInstance().getComposedType(TC.TABLEDATAHOLDER)));

		final GenericQuery query = new GenericQuery(TC.TABLEDATAHOLDER, GenericCondition.createConditionList(
				genericSearchConditions, Operator.AND));

		final List result = JaloSession.getCurrentSession().search(query).getResult();

		// Only the first hit is returned. If several holders match the table, which one comes back
		// depends on the search result order.
		return result.isEmpty() ? null : (TableDataHolder) result.iterator().next();
	}

	/**
	 * Returns the corresponding <code>AxisDataHolder</code> for the specific table and a given axis if it was found.
	 * <code>null</code> if no suitable item could be found.
	 * 
	 * @param table
	 *           existing table for which the <code>AxisDataHolder</code> item is looked for
	 * @param axis
	 *           the axis on which the <code>AxisDataHolder</code> item is looked for
	 * @return the found <code>AxisDataHolder</code> item or null
	 */
	public static AxisDataHolder getDataHolder(final TableBlock table, final AxisEntry axis)
	{
		// build up the query conditions
		final List genericSearchConditions = new ArrayList();

		// first condition to check that we are really working on the table passed as the parameter
		genericSearchConditions.add(GenericCondition.equals(new GenericSearchField(TC.AXISDATAHOLDER, "table"),
				table));

		// second condition to restrict the search to the given axis
		genericSearchConditions.add(GenericCondition
				.equals(new GenericSearchField(TC.AXISDATAHOLDER, "axis"), axis));

		final GenericQuery query = new GenericQuery(TC.AXISDATAHOLDER, GenericCondition.createConditionList(
				genericSearchConditions, Operator.AND));

		final List result = JaloSession.getCurrentSession().search(query).getResult();
		return result.isEmpty() ? null : (AxisDataHolder) result.iterator().next();
	}

	/**
	 * Returns the corresponding CellDataHolder for the specific cell and table if it was found. <code>null</code> if no
	 * suitable item could be found.
	 * 
	 * @param table
	 *           the table of the cell
	 * @param cell
	 *           existing cell for which the <code>CellDataHolder</code> item is looked for
	 * @return the found <code>CellDataHolder</code> item or null
	 */
	public static CellDataHolder getDataHolder(final TableBlock table, final CellEntry cell)
	{
		// build up the query conditions
		final List genericSearchConditions = new ArrayList();

		// first condition to check that we are really working on the table passed as the parameter
		genericSearchConditions.add(GenericCondition.equals(new GenericSearchField(TC.CELLDATAHOLDER, "table"),
				table));

		// second condition to restrict the search to the given cell
		genericSearchConditions.add(GenericCondition
				.equals(new GenericSearchField(TC.CELLDATAHOLDER, "cell"), cell));

		final GenericQuery query = new GenericQuery(TC.CELLDATAHOLDER, GenericCondition.createConditionList(
				genericSearchConditions, Operator.AND));

		final List result = JaloSession.getCurrentSession().search(query).getResult();
		return result.isEmpty() ? null : (CellDataHolder) result.iterator().next();
	}

	/**
	 * Returns an existing <code>TableDataHolder</code> for the given table or creates a new one.
	 * 
	 * @param table
	 *           existing table for which the <code>TableDataHolder</code> item is looked for
	 * @return the found or created <code>TableDataHolder</code> item
	 */
	public static TableDataHolder createDataHolder(final TableBlock table)
	{
		TableDataHolder holder = getDataHolder(table);
		// A holder is created only when the lookup finds none, so repeated calls for the same
		// table return the same holder.
		if (holder == null)
		{
			final Map params = new HashMap();
			params.put("table", table);
			holder = PrintManager.getInstance().createTableDataHolder(params);
		}
		return holder;
	}

	/**
	 * Returns an existing <code>AxisDataHolder</code> for the given table and axis, or a new instance of one if there
	 * was none found.
	 * 
	 * @param table
	 *           table for which the dataHolder is looked for
	 * @param axis
	 *           the axis for which the dataHolder is looked for
	 * @return the found or created <code>AxisDataHolder</code> item
	 */
	public static AxisDataHolder createDataHolder(final TableBlock table, final AxisEntry axis)
	{
		AxisDataHolder holder = getDataHolder(table, axis);
		// The lookup matches table and axis together, so the same axis in another table gets its
		// own holder.
		if (holder == null)
		{
			final Map params = new HashMap();
			params.put("table", table);
			params.put("axis", axis);
			holder = PrintManager.getInstance().createAxisDataHolder(params);
		}
		return holder;
	}

	/**
	 * Returns an existing <code>CellDataHolder</code> for the given table and cell, or a new instance of one if there
	 * was none found.
	 * 
	 * @param table
	 *           table for which the dataHolder is looked for
	 * @param cell
	 *           the cell for which the dataHolder is looked for
	 * @return the found or created <code>CellDataHolder</code> item
	 */
	public static CellDataHolder createDataHolder(final TableBlock table, final CellEntry cell)
	{
		CellDataHolder holder = getDataHolder(table, cell);
		// The lookup matches table and cell together, and both are set on a newly created holder.
		if (holder == null)
		{
			final Map params = new HashMap();
			params.put("table", table);
			params.put("cell", cell);
			holder = PrintManager.getInstance().createCellDataHolder(params);
		}
		return holder;
	}

	/**
	 * Provides a list of all associated data holders for the given <code>table</code>.
	 * 
	 * @param table
	 *           a object for which all data holders are needed
	 * @return a list of <code>AbstractTableDataHolder</code> representing all data for the given table
	 */
	public static Collection<AbstractTableDataHolder> getAllDataHolders(final TableBlock table)
	{
		final Collection<ColumnEntry> columns = table.getColumns();
		final Collection<RowEntry> rows = table.getRows();
		final List<AbstractTableDataHolder> dataHolders = new ArrayList<AbstractTableDataHolder>();
		// Cell holders are collected only for column and row pairs where getCellEntry returns a
		// cell.
		for (final ColumnEntry column : columns)
		{
			dataHolders.addAll(getAllDataHolders(column));
			for (final RowEntry row : rows)
			{
				final CellEntry entry = TableBlock.getCellEntry(column, row);
				if (entry != null)
				{
					dataHolders.addAll(getAllDataHolders(entry));
				}
			}
		}
		for (final RowEntry row : rows)
		{
			dataHolders.addAll(getAllDataHolders(row));
		}
		return dataHolders;
	}

	/**
	 * Provides a list of all associated data holders for the given <code>axis</code>.
	 * 
	 * @param axis
	 *           a object for which all data holders are needed
	 * @return a list of <code>AxisDataHolder</code> representing all data for the given axis
	 */
	public static Collection<AxisDataHolder> getAllDataHolders(final AxisEntry axis)
	{
		// build up the query conditions
		final List genericSearchConditions = new ArrayList();

		// only condition: the data holder belongs to the axis passed as the parameter
		genericSearchConditions.add(GenericCondition.equals(new GenericSearchField(TC.AXISDATAHOLDER, "axis"), axis));

		final GenericQuery query = new GenericQuery(TC.AXISDATAHOLDER, GenericCondition.createConditionList(
				genericSearchConditions, Operator.AND));

		final List result = JaloSession.getCurrentSession().search(query).getResult();
		return result;
	}

	/**
	 * Provides a list of all associated data holders for the given <code>cell</code>.
	 * 
	 * @param cell
	 *           a object for which all data holders are needed
	 * @return a list of <code>CellDataHolder</code> representing all data for the given cell
	 */
	public static Collection<CellDataHolder> getAllDataHolders(final CellEntry cell)
	{
		// build up the query conditions
		final List genericSearchConditions = new ArrayList();

		// only condition: the data holder belongs to the cell passed as the parameter
		genericSearchConditions.add(GenericCondition.equals(new GenericSearchField(TC.CELLDATAHOLDER, "cell"), cell));

		final GenericQuery query = new GenericQuery(TC.CELLDATAHOLDER, GenericCondition.createConditionList(
				genericSearchConditions, Operator.AND));

		final List result = JaloSession.getCurrentSession().search(query).getResult();
		return result;
	}

	/**
	 * Provides a string representation of an error which occurred. To support client side exception handling the server
	 * has to return the error as simple string as part of the resolved value. This method converts an exception into the
	 * corresponding message string representation.
	 * 
	 * @param e
	 *           an exception which occurred
	 * @return a string representation
	 */
	public static String getErrorAsValueString(final Throwable e)
	{
		// Callers receive the error inside the resolved value and can detect it by the "##ERROR##
		// " prefix. An exception without a message yields "##ERROR## null", because StringBuilder
		// appends a null String as "null". A null argument throws NullPointerException.
		return new StringBuilder("##ERROR## ").append(e.getLocalizedMessage()).toString();
	}

	/**
	 * Adjust object data values. In order to make the media context available (see
	 * {@link Media#getForContext(MediaContext)}), an adjustment method needs to be
	 * called before the raw value gets returned to client layer or further used 
	 * in any way.
	 */
	public static Object adjustRawValue(final Object rawValue)
	{
		// Only Media values are replaced. Every other value, including null, is returned as
		// passed.
		if ((rawValue instanceof Media))
		{
			final Media tmpMedia = (Media) rawValue;
			return adjustMediaToContext(tmpMedia);
		}
		return rawValue;
	}

	/**
	 * Adjust media values to media context, if there is a media with
	 * the same media format as the raw value's media. Only gets executed
	 * if a active media context exists. 
	 * 
	 * @param media
	 *           the raw value of the current resolution step.
	 * 
	 * @return the media for the active media context, or the given media
	 * 		   if none is available for that context; <code>null</code> if
	 * 		   the given media is <code>null</code>.
	 */
	public static Media adjustMediaToContext(final Media media)
	{

		if (media == null)
		{
			return null;
		}

		Media adjustedMedia = media;
		final MediaContext context = PrintManager.getInstance().getSessionManager().getMediaContext();

		// Adjustment needs both an active media context and a media format on the media. Otherwise
		// the given media is returned unchanged.
		if (context != null && media.getMediaFormat() != null)
		{
			final Media mediaInFormat = media.getForContext(context);
			// When the context has no media for this format, the original media is kept and only a
			// warning is logged.
			if (mediaInFormat == null)
			{
				// no adjustment for contexts where media not available 
				log.warn("Media '" + media.getCode() + " (Format: " + media.getMediaFormat().getQualifier()
						+ ")' is not available for context '" + context.getQualifier() + "'");
			}
			else
			{
				// we got a media instance in matching context for current media format
				log.info("Media '" + media.getCode() + " (Format: " + media.getMediaFormat().getQualifier()
						+ ")' return in format '" + mediaInFormat.getMediaFormat().getQualifier() + "' / context '"
						+ context.getQualifier() + "'");
				adjustedMedia = mediaInFormat;
			}
		}

		return adjustedMedia;
	}

	/**
	 * Returns the code of the value type which corresponds to the raw value. If an explicit value type other than
	 * automatic is given, its code is returned; otherwise the type is derived from the raw value.
	 * 
	 * @return value type code of the resolved value
	 */
	public static String getValueTypeCode(final EnumerationValue valueType, final Object rawValue)
	{
		String valueTypeCode = null;
		// An explicit value type wins over the raw value unless its code is AUTOMATIC. A null
		// valueType is treated the same as AUTOMATIC.
		if (valueType != null
				&& (!GeneratedPrintConstants.Enumerations.PlaceholderValueType.AUTOMATIC.equals(valueType.getCode())))
		{
			valueTypeCode = valueType.getCode();
		}
		else
		// find out corresponding value type
		{
			// The checks run in a fixed order: Number, Date, Feature, Media, then TEXT. A null
			// rawValue matches none of the instanceof tests and therefore ends up as TEXT.
			if (rawValue instanceof Number)
			{
				valueTypeCode = GeneratedPrintConstants.Enumerations.PlaceholderValueType.NUMBER;
			}
			else
			{
				if (rawValue instanceof Date)
				{
					valueTypeCode = GeneratedPrintConstants.Enumerations.PlaceholderValueType.DATE;
				}
				else
				{
					if (rawValue instanceof Feature)
					{
						valueTypeCode = GeneratedPrintConstants.Enumerations.PlaceholderValueType.CLASSIFICATION;
					}
					else
					{
						if (rawValue instanceof Media)
						{
							valueTypeCode = GeneratedPrintConstants.Enumerations.PlaceholderValueType.MEDIA;
						}
						else
						{
							valueTypeCode = GeneratedPrintConstants.Enumerations.PlaceholderValueType.TEXT;
						}
					}
				}
			}
		}
		return valueTypeCode;
	}

	/**
	 * Returns the image name prefixed with the given path, using the path delimiter of the
	 * given operating system. If no operating system is given, Windows is assumed. If no path
	 * is provided, only the path delimiter is prepended to the image name.
	 * 
	 * @param path the relative path to the scource pdf file
	 * @param imageName the filename of the picture
	 * @param os the {@link OS} for which the pdf will be created
	 */
	public static String getImagePath(final String path, final String imageName, final OS os)
	{
		final StringBuffer localPath = new StringBuffer((path == null) ? "" : path);
		final OS localOS = (os == null) ? OS.WINDOWS : os;
		// The delimiter is added only if the path does not already end with it, so it is never
		// doubled. A null path gives the delimiter followed by imageName, and a null os falls back
		// to OS.WINDOWS.
		if (!localPath.toString().endsWith(localOS.getPathDelimiter()))
		{
			localPath.append(localOS.getPathDelimiter());
		}

		localPath.append(imageName);

		return localPath.toString();
	}

	/**
	 * Escaping of the given <code>text</code> to avoid conflicts with markup tags.
	 * 
	 * @param text the text which should be escaped. 
	 * @return The given text with escaping of special markup characters (e.g. '<').
	 */
	public static String escapeTaggedText(String text)
	{
		if ((text == null) || (text.length() == 0))
		{
			// Null and empty text are returned unchanged rather than converted to an empty string.
			return text;
		}

		final StringBuffer buffer = new StringBuffer();
		final int size = text.length();
		for (int i = 0; i < size; i++)
		{
			final char ch = text.charAt(i);
			switch (ch)
			{
				case '<':
					// Each of '<', '>' and '\' is prefixed with a backslash, so "a<b\c" becomes
					// "a\<b\\c". The backslash itself is escaped as well, so an existing backslash
					// in the text is not read as the escape of the next character.
					buffer.append('\\');
					buffer.append('<');
					break;
				case '>':
					buffer.append('\\');
					buffer.append('>');
					break;
				case '\\':
					buffer.append('\\');
					buffer.append('\\');
					break;

				default:
					buffer.append(ch);
			}
		}

		text = buffer.toString();
		return text;
	}

	/**
	 * Adds the utility objects to the expression context
	 * 
	 * @param context place to add tools to
	 * 
	 */
	public static void addToolsToContext(final ExpressionContext context)
	{
		// The keys are the names under which these objects are reachable in the context. Renaming
		// a key changes what a lookup by that name finds.
		context.put("FormatUtils", PrintManager.getInstance().getFormatUtils());
		context.put("VariantUtils", PrintManager.getInstance().getVariantUtils());
		context.put("ValueUtils", PrintManager.getInstance().getValueUtils());
		context.put("PriceUtils", PrintManager.getInstance().getPriceUtils());
		context.put("ClassificationUtils", PrintManager.getInstance().getClassificationUtils());
		context.put("PrintSessionManager", PrintManager.getInstance().getSessionManager());
	}

	/**
	 * Adds the cell related objects to the expression context
	 * 
	 * @param context place to add tools to
	 * @param table the table belonging to the cell
	 * @param cell to cell provided
	 * @param rowData the temporary row element processed
	 * @param rowDataIndex the index of the current row data starting with zero
	 * @param rowDataCount the number of available row data
	 * @param columnData the temporary column data
	 * @param colDataIndex the index of the current column access (0 <= x < colDataCount)
	 * @param colDataCount number of available data objects for the axis 
	 * 
	 */
	public static void addCellInfoToContext(final ExpressionContext context, final TableBlock table, final CellEntry cell,
			final Object rowData, final int rowDataIndex, final int rowDataCount, final Object columnData, final int colDataIndex,
			final int colDataCount)
	{
		context.put("table", table);
		context.put("cell", cell);
		context.put("rowData", rowData);
		context.put("columnData", columnData);
		// Indices arrive zero-based and are stored one-based, so a rowDataIndex of 0 is seen as 1
		// in the context. Counts are stored as given, so the last row of 5 has rowDataIndex 5,
		// equal to rowDataCount.
		context.put("rowDataIndex", rowDataIndex + 1);
		context.put("columnDataIndex", colDataIndex + 1);
		context.put("rowDataCount", rowDataCount);
		context.put("columnDataCount", colDataCount);
	}

	/**
	 * Adds the cell related objects to the expression context
	 * 
	 * @param context place to add tools to
	 * @param cellRawValue raw value for the cell to add to context
	 * @param cellValue raw value of the cell converted to string
	 * 
	 */
	public static void addCellValuesToContext(final ExpressionContext context, final Object cellRawValue, final String cellValue)
	{
		// rawValue is also written by addRawValueToContext, so whichever call runs last decides
		// the value in the context.
		context.put("rawValue", cellRawValue);
		context.put("value", cellValue);
	}

	/**
	 * Adds a raw value to the expression context
	 * 
	 * @param context place to add tools to
	 * @param rawValue raw value to add to context
	 * 
	 */
	public static void addRawValueToContext(final ExpressionContext context, final Object rawValue)
	{
		context.put("rawValue", rawValue);
	}

	/**
	 * Adds the column related objects to the expression context
	 * 
	 * @param context place to add tools to
	 * @param table the table belonging to the column
	 * @param column the column provided
	 * @param colDataIndex the index of the current column access
	 * @param colDataCount number of available data objects for the axis 
	 * 
	 */
	public static void addColumnInfoToContext(final ExpressionContext context, final TableBlock table, final ColumnEntry column,
			final int colDataIndex, final int colDataCount)
	{
		context.put("table", table);
		context.put("column", column);
		// The column index is stored exactly as passed, without the +1 that addCellInfoToContext
		// applies, so the same key can hold zero-based or one-based values depending on which
		// method filled the context.
		context.put("columnDataIndex", colDataIndex);
		context.put("columnDataCount", colDataCount);
	}

	/**
	 * Adds the column index and count information to the context 
	 * 
	 * @param context place to add tools to
	 * @param colIndex the index of the current column
	 * @param colCount number of available columns 
	 * 
	 */
	public static void addColumnIndexAndCountToContext(final ExpressionContext context, final int colIndex, final int colCount)
	{
		context.put("columnIndex", colIndex);
		context.put("columnCount", colCount);
	}

	/**
	 * Adds the row index and count information to the context 
	 * 
	 * @param context place to add tools to
	 * @param rowIndex the index of the current row
	 * @param rowCount number of available rows 
	 * 
	 */
	public static void addRowIndexAndCountToContext(final ExpressionContext context, final int rowIndex, final int rowCount)
	{
		context.put("rowIndex", rowIndex);
		context.put("rowCount", rowCount);
	}

}
