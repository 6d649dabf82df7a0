/*
 * Acts as the extension manager of the "print" extension. When essential data is created it
 * imports CSV/ImpEx resources, makes sure a global style container and a default Comet
 * configuration exist, and gives pages without a placement mode one. Comet configuration files are
 * read from a zip archive or a directory tree and stored as CometFile items, keyed by their path
 * relative to the archive or directory root. Most other methods are FlexibleSearch lookups for
 * publications, pages, placeholders, jobs and prefixes, plus getters that fetch named beans from
 * the application context. The item creation and removal hooks adjust new SyncItemJobs and delete
 * crossreferences that belong to a removed item.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.SyncItemJob;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.commons.jalo.CommonsManager;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.comet.SessionManager;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.PlacementMode;
import de.hybris.platform.print.jalo.link.Crossreference;
import de.hybris.platform.print.jalo.link.CrossreferenceManager;
import de.hybris.platform.print.jalo.table.AbstractTableDataHolder;
import de.hybris.platform.print.jalo.table.MapParameterValue;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.util.ClassificationUtils;
import de.hybris.platform.print.util.FormatUtils;
import de.hybris.platform.print.util.PagePreviewTools;
import de.hybris.platform.print.util.PriceUtils;
import de.hybris.platform.print.util.ValuePostProcessingService;
import de.hybris.platform.print.util.ValuePreProcessingService;
import de.hybris.platform.print.util.ValueUtils;
import de.hybris.platform.print.util.VariantUtils;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;
import de.hybris.platform.print.util.table.TableBuilder;
import de.hybris.platform.print.util.table.TableRenderer;
import de.hybris.platform.util.JspContext;
import de.hybris.platform.util.MediaUtil;
import de.hybris.platform.variants.jalo.VariantType;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

@SuppressWarnings(
{ "PMD", "deprecation" })
public class PrintManager extends GeneratedPrintManager
{
	private static final Logger LOG = Logger.getLogger(PrintManager.class.getName());


	// Name of the only creator parameter; createProjectData reads it back as a key of the params
	// map and compares its value with YES_OPTION.
	private static final String CREATE_COLLABORATION_WORKFLOW_TPL = "create collaboration workflow template ";

	// The two values offered for the creator parameter; NO_OPTION is the default, so the workflow
	// template import is off unless "yes" is chosen.
	private static final String NO_OPTION = "no";
	private static final String YES_OPTION = "yes";

	// Appended to the lowercased codes when generated file names and template paths are built,
	// e.g. code "Spring" gives "spring.indd".
	private static final String INDESIGN_FILE_EXT = ".indd";
	private static final String PATH_DELIMITER = "/";

	// Class lists filled only through their setters and handed back as the same list instances;
	// nothing in this class reads them.
	private List<Class> tableAxisDataProviders;
	private List<Class> tableCellDataResolvers;
	private List<Class> tableSortComparators;

	// Resolves the manager through the current JaloSession's extension registry under the key
	// "print", so a session must be active on the calling thread.
	public static PrintManager getInstance()
	{
		final JaloSession js = JaloSession.getCurrentSession();
		return (PrintManager) js.getExtensionManager().getExtension("print");
	}

	// Order matters: user rights and translator start data come first, then the style container
	// and the Comet configuration, and updatePages runs last so that pages created by the imports
	// also get a placement mode.
	@Override
	public void createEssentialData(final Map params, final JspContext jspc)
	{
		importCSVFromResources("/print/import/printuserrights.csv");

		// The translator data is read as a classpath resource and imported with the same settings
		// importCSVFromResources uses by default (UTF-8, ';' separator, '"' quote, code execution
		// on).
		final InputStream in = CommonsManager.class.getResourceAsStream("/print/translator/startData.csv");
		try
		{
			ImpExManager.getInstance().importData(in, "UTF-8", ';', '\"', true);
		}
		finally
		{
			// Closing happens in finally so that the stream is released even when the import
			// throws; a failure while closing is only logged.
			try
			{
				in.close();
			}
			catch (final IOException e)
			{
				LOG.error(new StringBuilder("IOException while closing stream to: ").append(in.toString()).toString());
			}
		}

		if (getStyleContainerByCode("GlobalStyleContainer") == null)
		{
			getOrCreateGlobalStyleContainer();
		}
		// getCometConfigurationByCode throws instead of returning null, so the catch turns "not
		// found" into a null config, which then triggers the import below.
		CometConfiguration config = null;
		try
		{
			config = getCometConfigurationByCode("DefaultConfiguration");
		}
		catch (final JaloItemNotFoundException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("CometConfiguration 'DefaultConfiguration' not found, importing new one");
			}
		}
		// Runs only on the first creation. If the CSV does not create "DefaultConfiguration", the
		// second lookup throws and the remaining steps of this method do not run.
		if (config == null)
		{
			importCSVFromResources("/print/import/Print_1_cometconfiguration.csv");
			config = getCometConfigurationByCode("DefaultConfiguration");

			// Files from the bundled zip are attached to the freshly imported configuration before
			// the dependent ImpEx data is loaded.
			loadCometConfigFromZip(config, PrintManager.class.getResource("/print/comet/DefaultConfiguration.zip"));

			// Imported only together with a new default configuration, so it is not imported again
			// when the configuration already exists.
			importCSVFromResources("/print/import/Print_0_import.impex");
		}
		importCSVFromResources("/print/import/validation_constraints.csv");

		updatePages();
	}


	@Override
	public void createProjectData(final Map params, final JspContext jspc) throws Exception
	{
		// params may be null; only the exact value "yes" imports the job workflow template, and
		// anything else, including a missing key, skips it.
		if (params != null && YES_OPTION.equals(params.get(CREATE_COLLABORATION_WORKFLOW_TPL)))
		{
			importCSVFromResources("/print/import/Print_8_jobworkflowtemplate.csv");
		}
	}

	// Pages are processed in batches of 1000, and the search always starts at offset 0. This works
	// because changePlacementMode fills placementMode, which removes the handled pages from the
	// next result.
	private void updatePages()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Updating placementMode of old pages");
		}
		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("}")
				.append(" FROM {").append(GeneratedPrintConstants.TC.PAGE).append(" as p}")
				.append(" WHERE {p.").append("placementMode").append("} IS null ORDER BY {")
				.append(Item.PK_2).append("}")
				.toString();

		// from stays 0 on purpose; the query's own filter moves on to the next batch. Example:
		// 2500 unset pages give batches of 1000, 1000, 500 and then an empty result, which ends
		// the loop.
		int from = 0;
		int count = -1;
		int iteration = 0;
		do
		{
			final SearchResult res = JaloSession.getCurrentSession().getFlexibleSearch().search(query, Collections.EMPTY_MAP,
					Collections.singletonList(Page.class), true, true, from, 1000);
			changePlacementMode(res.getResult());
			count = res.getCount();
			iteration++;
		}
		while (count > 0 && iteration < 100000);
	}

	// Any page with a gridId above 0 gets GRID; a null, zero or negative gridId gets FLOW.
	// Example: gridId 3 gives GRID, gridId 0 gives FLOW. Objects that are not Pages are ignored.
	private void changePlacementMode(final List result)
	{
		for (final Object object : result)
		{
			if (object instanceof Page)
			{
				final Page page = (Page) object;
				if (page.getGridId() != null && page.getGridId().intValue() > 0)
				{
					page.setPlacementMode(EnumerationManager.getInstance().getEnumerationValue(
							GeneratedPrintConstants.TC.PLACEMENTMODE, PlacementMode.GRID.toString()));
				}
				else
				{
					page
							.setPlacementMode(EnumerationManager.getInstance().getEnumerationValue(
									GeneratedPrintConstants.TC.PLACEMENTMODE, PlacementMode.FLOW.toString()));
				}
			}
		}

	}

	@Deprecated
	public void createUsersAndGroupsAndRights()
	{
	}

	// ZipFile needs a file on disk, so the URL's content is first copied to a temporary file,
	// which is deleted in finally. IOExceptions are logged, not thrown.
	public void loadCometConfigFromZip(final CometConfiguration config, final URL zip)
	{
		InputStream zipStream = null;
		FileOutputStream outputStream = null;
		File tmp = null;
		try
		{
			zipStream = zip.openStream();
			tmp = File.createTempFile("cometconfig", "zip");
			outputStream = new FileOutputStream(tmp);
			MediaUtil.copy(zipStream, outputStream);
			// The overload below closes the ZipFile; the temporary copy is removed afterwards in
			// this method's finally block.
			loadCometConfigFromZip(config, new ZipFile(tmp));
		}
		catch (final IOException e)
		{
			LOG.error(new StringBuilder("Error loading comet configuration form [").append(zip).append("].").toString(), e);
		}
		finally
		{
			IOUtils.closeQuietly(zipStream);
			IOUtils.closeQuietly(outputStream);

			if (tmp != null && tmp.exists())
			{
				tmp.delete();
			}
		}
	}

	// Every non-directory entry becomes a CometFile whose code is the entry name, including its
	// folder path. The zip is closed in finally, and syncConfigFiles runs even after a read error,
	// so the files loaded up to that point are still synced.
	public void loadCometConfigFromZip(final CometConfiguration config, final ZipFile zip)
	{
		try
		{
			final Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements())
			{
				final ZipEntry entry = entries.nextElement();
				if (!entry.isDirectory())
				{
					loadFileFromZip(config, zip, entry);
				}
			}
		}
		catch (final IOException e)
		{
			LOG.error(new StringBuilder("Error loading comet configuration form [").append(zip).append("].").toString(), e);
		}
		finally
		{
			if (zip != null)
			{
				try
				{
					zip.close();
				}
				catch (final IOException e)
				{
					LOG.error(e, e);
				}
			}
		}
		config.syncConfigFiles();
	}

	// The entry name is passed on unchanged as the CometFile code, so zip entries and directory
	// files map to the same codes when both use '/' paths.
	private void loadFileFromZip(final CometConfiguration config, final ZipFile zf, final ZipEntry entry) throws IOException
	{
		getOrCreateCometFile(config, zf.getInputStream(entry), entry.getName());
	}

	// A null or missing root directory is logged as an error but does not throw; syncConfigFiles
	// is still called on the configuration in either case.
	public void loadCometConfigFromDirectory(final CometConfiguration config, final File rootDir)
	{
		if (rootDir != null && rootDir.exists())
		{
			loadFilesFromDir(config, rootDir, rootDir);
		}
		else if (rootDir == null)
		{
			LOG.error("Could not import CometConfiguration files, did not find directory [ rootDir is null ]");
		}
		else
		{
			LOG.error(new StringBuilder("Could not import CometConfiguration files, did not find directory [").append(rootDir.getPath())
					.append("]").toString());
		}
		config.syncConfigFiles();
	}

	// Walks the tree depth first and passes the unchanged rootDir down so that every file gets a
	// name relative to the top directory. An IOException on one file is logged and that file is
	// skipped, leaving the rest of the walk intact.
	private void loadFilesFromDir(final CometConfiguration config, final File dir, final File rootDir)
	{
		final File[] subFiles = dir.listFiles();
		for (int i = 0; i < subFiles.length; i++)
		{
			final File subFile = subFiles[i];
			final String subFileName = subFile.getName();
			// Any entry whose name ends in ".svn", file or directory, is skipped together with
			// everything below it.
			if (subFileName.endsWith(".svn"))
			{
				LOG.debug(new StringBuilder("Skipping file [").append(subFileName).append("] while importing comet files").toString());
			}
			else if (subFile.isDirectory())
			{
				loadFilesFromDir(config, subFile, rootDir);
			}
			else
			{
				try
				{
					loadFileFromDir(config, subFile, rootDir);
				}
				catch (final IOException e)
				{
					LOG.error(
							new StringBuilder("Skipping file [").append(subFileName)
									.append("] while importing comet files due to IOException.").toString(), e);
				}

			}
		}
	}

	// Builds the code from the path relative to rootDir. Example: root /cfg and file
	// /cfg/xml/a.xml give "/xml/a.xml", then "xml/a.xml"; on Windows C:\cfg\xml\a.xml gives
	// "\xml\a.xml", then "xml/a.xml".
	private void loadFileFromDir(final CometConfiguration config, final File file, final File rootDir) throws FileNotFoundException
	{
		String name = file.getAbsolutePath().substring(rootDir.getAbsolutePath().length());
		if (name.charAt(0) == '/' || name.startsWith("\\"))
		{
			name = name.substring(1);
		}
		// Backslashes are turned into '/' so that codes from Windows directories match the zip
		// entry names.
		name = name.replace('\\', '/');
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Importing file [").append(name).append("]").toString());
		}
		getOrCreateCometFile(config, file, name);
	}

	// Owns the FileInputStream it opens and always closes it, whether or not a new CometFile was
	// created.
	private CometFile getOrCreateCometFile(final CometConfiguration config, final File file, final String name)
			throws FileNotFoundException
	{
		final InputStream fileStream = new FileInputStream(file);
		try
		{
			return getOrCreateCometFile(config, fileStream, name);
		}
		finally
		{
			IOUtils.closeQuietly(fileStream);
		}
	}

	// If a file with this code already exists in the configuration it is returned as is, and the
	// stream's data is not written to it. Only a new item receives the stream content, with the
	// name as file name and no mime type.
	private CometFile getOrCreateCometFile(final CometConfiguration config, final InputStream is, final String name)
			throws FileNotFoundException
	{
		CometFile media = getCometFileByCode(config, name);
		if (media == null)
		{
			final Map params = new HashMap();
			params.put("configuration", config);
			params.put("code", name);

			media = createCometFile(params);
			final DataInputStream dataInputStream = new DataInputStream(is);
			try
			{
				media.setData(dataInputStream, name, null);
			}
			finally
			{
				IOUtils.closeQuietly(dataInputStream);
			}
		}
		return media;
	}

	// Code lookup scoped to one configuration, so the same code may exist under different
	// configurations. At most one row is fetched, and null means none.
	public CometFile getCometFileByCode(final CometConfiguration config, final String code)
	{
		final Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("config", config);
		params.put("code", code);

		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} ")
				.append("FROM {").append(GeneratedPrintConstants.TC.COMETFILE).append("} ")
				.append("WHERE {").append("configuration").append("} = ?config ")
				.append("AND {").append("code").append("} = ?code ")
				.toString();
		final SearchResult result = getSession().getFlexibleSearch().search(query, params, Collections.singletonList(CometFile.class), true, true, 0, 1);
		if (result.getResult().size() > 0)
		{
			return (CometFile) result.getResult().iterator().next();
		}
		return null;
	}

	// A count of -1 in the search means no limit, so all files of the configuration are returned.
	@SuppressWarnings("unchecked")
	public Collection<CometFile> getCometFiles(final CometConfiguration config)
	{
		final Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("config", config);

		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} ")
				.append("FROM {").append(GeneratedPrintConstants.TC.COMETFILE).append("} ")
				.append("WHERE {").append("configuration").append("} = ?config ")
				.toString();
		final SearchResult result = getSession().getFlexibleSearch().search(query, params, Collections.singletonList(CometFile.class), true, true, 0, -1);
		return result.getResult();
	}

	// Shortcut using UTF-8, ';' as field separator, '"' as quote character and code execution
	// enabled.
	public void importCSVFromResources(final String csv)
	{
		importCSVFromResources(csv, "UTF-8", ';', '\"', true);
	}

	public void importCSVFromResources(final String csv, final String encoding, final char fieldseparator,
			final char quotecharacter, final boolean codeExecution)
	{
		LOG.info(new StringBuilder("importing resource ").append(csv).toString());
		// The path is resolved against PrintManager's class loader; a leading '/' makes it
		// absolute from the classpath root.
		final InputStream is = PrintManager.class.getResourceAsStream(csv);
		try
		{
			// A missing resource is only a warning, so essential data creation goes on with the
			// next import; finally still runs after the return, and closeQuietly accepts the null
			// stream.
			if (is == null)
			{
				LOG.warn(new StringBuilder("Import resource '").append(csv).append("' not found!").toString());
				return;
			}
			ImpExManager.getInstance().importData(is, encoding, fieldseparator, quotecharacter, codeExecution);
		}
		finally
		{
			IOUtils.closeQuietly(is);
		}
	}

	@Override
	public Collection getCreatorParameterNames()
	{
		final List<String> parameterNames = new ArrayList<String>();
		parameterNames.add(CREATE_COLLABORATION_WORKFLOW_TPL);
		return parameterNames;
	}

	// Only the workflow template parameter has a default ("no"); any other name gives null.
	@Override
	public String getCreatorParameterDefault(final String param)
	{
		if (param.equals(CREATE_COLLABORATION_WORKFLOW_TPL))
		{
			return NO_OPTION;

		}
		else
		{
			return null;
		}
	}

	// The same two options are returned whatever parameter is asked for.
	@Override
	public List getCreatorParameterPossibleValues(final String param)
	{
		final List<String> parameterNames = new ArrayList<String>();
		parameterNames.add(NO_OPTION);
		parameterNames.add(YES_OPTION);
		return parameterNames;
	}

	@Override
	public boolean isCreatorDisabled()
	{
		return false;
	}

	// Looks up by the fixed code "GlobalStyleContainer" and creates the container with only that
	// code when none exists, so repeated calls return the same item.
	public StyleContainer getOrCreateGlobalStyleContainer()
	{
		final PrintManager printMan = PrintManager.getInstance();
		StyleContainer styleContainer = printMan.getStyleContainerByCode("GlobalStyleContainer");
		if (styleContainer == null)
		{
			final Map<String, String> styleContainerParams = new HashMap<String, String>();
			styleContainerParams.put("code", "GlobalStyleContainer");

			styleContainer = createStyleContainer(styleContainerParams);
		}
		return styleContainer;
	}

	// The type code comes from the TypeManager instead of a constant, and at most the first
	// matching container is returned, or null.
	public StyleContainer getStyleContainerByCode(final String code)
	{
		final ComposedType itemType = getSession().getTypeManager().getComposedType(StyleContainer.class);

		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} ").append("FROM {")
				.append(itemType.getCode()).append("} ")
				.append("WHERE {").append("code").append("} = ?componentCode")
				.toString();
		final SearchResult result = getSession().getFlexibleSearch().search(query, Collections.singletonMap("componentCode", code),
				Collections.singletonList(StyleContainer.class), true, false, 0, 1);
		if (result.getResult().size() > 0)
		{
			return (StyleContainer) result.getResult().iterator().next();
		}

		return null;
	}

	public Publication getPublicationByCode(final String code)
	{
		final ComposedType itemType = getSession().getTypeManager().getComposedType(Publication.class);

		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} FROM {").append(itemType.getCode())
				.append("} WHERE {").append("code").append("} = ?componentCode")
				.toString();
		final SearchResult result = getSession().getFlexibleSearch().search(query, Collections.singletonMap("componentCode", code),
				Collections.singletonList(Publication.class), true, false, 0, 1);
		if (result.getResult().size() > 0)
		{
			return (Publication) result.getResult().iterator().next();
		}

		return null;
	}

	// Returns every publication bound to the configuration, sorted by code, with no limit on the
	// count.
	public List<Publication> getPublicationByConfiguration(final CometConfiguration config)
	{
		final ComposedType itemType = getSession().getTypeManager().getComposedType(Publication.class);

		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} FROM {").append(itemType.getCode())
				.append("} WHERE {").append("configuration")
				.append("} = ?configuration ORDER BY {code}").toString();
		final SearchResult result = getSession().getFlexibleSearch().search(query,
				Collections.singletonMap("configuration", config),
				Collections.singletonList(Publication.class), true, false, 0, -1);
		return result.getResult();
	}

	// start and count page through all publications sorted by code, and count -1 returns all. An
	// empty result returns the shared immutable empty list, so callers must not add to it.
	public List<Publication> getAllPublications(final int start, final int count)
	{
		final ComposedType itemType = getSession().getTypeManager().getComposedType(Publication.class);

		final Map map = Collections.EMPTY_MAP;
		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} FROM {").append(itemType.getCode())
				.append("} ORDER BY {").append("code").append("}").toString();

		final SearchResult result = getSession().getFlexibleSearch().search(query, map,
				Collections.singletonList(Publication.class), true, false, start, count);
		if (result.getResult().size() > 0)
		{
			return result.getResult();
		}
		else
		{
			return Collections.EMPTY_LIST;
		}
	}

	// Finds the products of one catalog version that are neither variants nor assigned to a plain
	// Category. Products that only belong to subtypes of Category still count as uncategorized.
	public List<Product> getUncategorizedProducts(final CatalogVersion catalogVersion)
	{
		final ComposedType itemType = getSession().getTypeManager().getComposedType(Product.class);
		final ComposedType categoryType = getSession().getTypeManager().getComposedType(Category.class);
		final ComposedType variantType = getSession().getTypeManager().getComposedType(VariantType.class);

		final Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("catalogVersion", catalogVersion);
		parameters.put("categoryType", categoryType);
		parameters.put("variantType", variantType);

		final StringBuilder query = new StringBuilder();

		query.append("SELECT {prod:").append(Item.PK_2).append("} ");
		query.append("FROM {").append(itemType.getCode())
				.append(" AS prod JOIN ComposedType AS ct ON {prod:itemtype}={ct:pk}} ");
		query.append("WHERE {prod:").append(GeneratedCatalogConstants.Attributes.Product.CATALOGVERSION)
				.append("}=?catalogVersion ");
		// {ct:itemtype} is the type of the product's own ComposedType; if that is VariantType, the
		// product is a variant and is excluded.
		query.append("AND {ct:").append(Product.TYPE).append("}!=?variantType ");
		query.append("AND {prod:").append(Product.PK).append("} NOT IN ");
		query.append("({{SELECT {c2p:").append("target")
				.append("} FROM {");
		// The '!' after the category type code restricts the join to exactly Category and excludes
		// its subtypes; the WHERE on cat's itemtype applies the same limit.
		query.append(GeneratedCatalogConstants.Relations.CATEGORYPRODUCTRELATION).append(" AS c2p JOIN ")
				.append(categoryType.getCode()).append("! AS cat ON {c2p:")
				.append("source").append("}={cat:")
				.append(Category.PK).append("}} ");
		query.append("WHERE {cat:").append(Category.TYPE).append("}=?categoryType}})");

		final SearchResult result = getSession().getFlexibleSearch().search(query.toString(), parameters,
				Collections.singletonList(Product.class), true, true, 0, -1);
		if (result.getResult().size() > 0)
		{
			return result.getResult();
		}
		else
		{
			return Collections.EMPTY_LIST;
		}
	}

	public List<Publication> getAllPublications()
	{
		return getAllPublications(0, -1);
	}

	// Selects jobs whose statusId is 1000 and returns the first by ascending priority, then
	// creation time, then PK. The PK makes the order total when both of the first keys are equal.
	// All matches are fetched, but only one is used.
	public AutoCometJob getNextAutoCometJob()
	{
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("statusId", Integer.valueOf(1000));

		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} ").append("FROM {")
				.append(GeneratedPrintConstants.TC.AUTOCOMETJOB).append("} ")
				.append("WHERE {").append("statusId")
				.append("}=?").append("statusId")
				.append(" ORDER BY {").append("priority")
				.append("}, {").append(AutoCometJob.CREATION_TIME)
				.append("}, {").append(AutoCometJob.PK_3).append("}")

				.toString();
		final SearchResult result = getSession().getFlexibleSearch().search(query, map,
				Collections.singletonList(AutoCometJob.class), true, true, 0, -1);
		final List jobs = result.getResult();

		if ((jobs != null) && (!jobs.isEmpty()))
		{
			return (AutoCometJob) jobs.iterator().next();
		}
		else
		{
			return null;
		}
	}

	// Looks a job up by its numeric id attribute; null when no job has it.
	public AutoCometJob getAutoCometJob(final int id)
	{
		final Map<String, Object> values = new HashMap<String, Object>();
		values.put("id", Integer.valueOf(id));

		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} ")
				.append("FROM {").append(GeneratedPrintConstants.TC.AUTOCOMETJOB).append("} ").append("WHERE {")
				.append("id").append("}=?")
				.append("id").toString();

		final SearchResult result = getSession().getFlexibleSearch().search(query, values,
				Collections.singletonList(AutoCometJob.class), true, true, 0, 1);
		final List jobs = result.getResult();

		if ((jobs != null) && (!jobs.isEmpty()))
		{
			return (AutoCometJob) jobs.iterator().next();
		}
		else
		{
			return null;
		}
	}

	public CometConfiguration createCometConfiguration(final String code, final String publicationController)
	{
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("code", code);
		params.put("publicationController", publicationController);
		return createCometConfiguration(params);
	}

	// Unlike the other lookups here, a missing configuration throws JaloItemNotFoundException
	// instead of returning null, which createEssentialData relies on.
	public CometConfiguration getCometConfigurationByCode(final String code) throws JaloItemNotFoundException
	{
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("code", code);

		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} ")
				.append("FROM {").append(GeneratedPrintConstants.TC.COMETCONFIGURATION).append("} ")
				.append("WHERE {").append("code")
				.append("}=?code ").toString();
		final SearchResult result = getSession().getFlexibleSearch().search(query, map,
				Collections.singletonList(CometConfiguration.class), true, true, 0, 1);
		if (result.getResult().size() > 0)
		{
			return (CometConfiguration) result.getResult().iterator().next();
		}
		else
		{
			throw new JaloItemNotFoundException(new StringBuilder("CometConfiguration with code '").append(code)
					.append("' not found!").toString(), 4456);
		}
	}

	// Media codes need not be unique, so the first hit of the MediaManager's result is taken. Any
	// exception is logged and turns into null.
	public Media getMediaByCode(final String code)
	{
		Media media = null;
		try
		{
			final Collection medias = MediaManager.getInstance().getMediaByCode(code);
			if (!medias.isEmpty())
			{
				media = (Media) medias.iterator().next();
			}
		}
		catch (final Exception e)
		{
			LOG.error(e, e);
		}
		return media;
	}


	// Each getter below fetches its bean by name from the application context on every call;
	// whether the same instance comes back depends on the bean's scope there.
	public SessionManager getSessionManager()
	{
		return (SessionManager) Registry.getApplicationContext().getBean("PrintSessionManager");
	}

	public TableBuilder getTableBuilder()
	{
		return (TableBuilder) Registry.getApplicationContext().getBean("TableBuilder");
	}

	public TableRenderer getTableToHTMLRenderer()
	{
		return (TableRenderer) Registry.getApplicationContext().getBean("TableToHTMLRenderer");
	}
	
	public TableRenderer getTableToHTMLPreviewRenderer()
	{
		return (TableRenderer) Registry.getApplicationContext().getBean("TableToHTMLPreviewRenderer");
	}

	public TableRenderer getTableToTaggedTextRenderer()
	{
		return (TableRenderer) Registry.getApplicationContext().getBean("TableToTaggedTextRenderer");
	}

	public ExpressionEvaluator getExpressionEvaluator()
	{
		return (ExpressionEvaluator) Registry.getApplicationContext().getBean("ExpressionEvaluator");
	}

	public PriceUtils getPriceUtils()
	{
		return (PriceUtils) Registry.getApplicationContext().getBean("PriceUtils");
	}

	public FormatUtils getFormatUtils()
	{
		return (FormatUtils) Registry.getApplicationContext().getBean("FormatUtils");
	}

	public VariantUtils getVariantUtils()
	{
		return (VariantUtils) Registry.getApplicationContext().getBean("VariantUtils");
	}

	public ValueUtils getValueUtils()
	{
		return (ValueUtils) Registry.getApplicationContext().getBean("ValueUtils");
	}

	public ClassificationUtils getClassificationUtils()
	{
		return (ClassificationUtils) Registry.getApplicationContext().getBean("ClassificationUtils");
	}

	public ValuePostProcessingService getValuePostProcessingService()
	{
		return (ValuePostProcessingService) Registry.getApplicationContext().getBean("ValuePostProcessingService");
	}

	public ValuePreProcessingService getValuePreProcessingService()
	{
		return (ValuePreProcessingService) Registry.getApplicationContext().getBean("ValuePreProcessingService");
	}

	public List<AbstractLayoutTemplate> getAbstractLayoutTemplates(final PlaceholderTemplate placeholderTemplate)
	{
		return getAbstractLayoutTemplates(JaloSession.getCurrentSession().getSessionContext(), placeholderTemplate);
	}

	// Delegates to the template's own layout template list with the given session context.
	public List<AbstractLayoutTemplate> getAbstractLayoutTemplates(final SessionContext ctx,
			final PlaceholderTemplate placeholderTemplate)
	{
		return placeholderTemplate.getLayoutTemplates(ctx);
	}

	public List<LayoutTemplate> getLayoutTemplates(final PlaceholderTemplate placeholderTemplate)
	{
		return getLayoutTemplates(JaloSession.getCurrentSession().getSessionContext(), placeholderTemplate);
	}

	// Keeps only the LayoutTemplate instances, in the order of the placeholder template's list;
	// getMasterPages below does the same for MasterPage.
	public List<LayoutTemplate> getLayoutTemplates(final SessionContext ctx, final PlaceholderTemplate placeholderTemplate)
	{
		final List<LayoutTemplate> layoutTemplates = new ArrayList<LayoutTemplate>();
		for (final AbstractLayoutTemplate template : getAbstractLayoutTemplates(ctx, placeholderTemplate))
		{
			if (template instanceof LayoutTemplate)
			{
				layoutTemplates.add((LayoutTemplate) template);
			}
		}
		return layoutTemplates;
	}

	public List<MasterPage> getMasterPages(final PlaceholderTemplate placeholderTemplate)
	{
		return getMasterPages(JaloSession.getCurrentSession().getSessionContext(), placeholderTemplate);
	}

	public List<MasterPage> getMasterPages(final SessionContext ctx, final PlaceholderTemplate placeholderTemplate)
	{
		final List<MasterPage> masterPages = new ArrayList<MasterPage>();
		for (final AbstractLayoutTemplate template : getAbstractLayoutTemplates(ctx, placeholderTemplate))
		{
			if (template instanceof MasterPage)
			{
				masterPages.add((MasterPage) template);
			}
		}
		return masterPages;
	}



	// Takes the first element the collected set yields; when several templates apply, the
	// HashSet's iteration order decides which one is returned, and there is no further ranking.
	public PlaceholderTemplate getDefaultPlaceholderTemplate(final ComposedType type)
	{
		final Collection<PlaceholderTemplate> pts = getAllPlaceholderTemplates(type);
		return pts.isEmpty() ? null : pts.iterator().next();
	}

	// Collects the templates registered for the type and for each of its supertypes by recursion
	// up to the root type; the Set removes templates found on more than one level.
	@SuppressWarnings("unchecked")
	public Collection<PlaceholderTemplate> getAllPlaceholderTemplates(final ComposedType type)
	{
		final Set<PlaceholderTemplate> templates = new HashSet<PlaceholderTemplate>();
		templates.addAll(getPlaceholderTemplates(type));
		final ComposedType superType = type.getSuperType();
		if (superType != null)
		{
			templates.addAll(getAllPlaceholderTemplates(superType));
		}
		return templates;
	}

	// Union of the master pages of every placeholder template that applies to the type or its
	// supertypes; duplicates collapse in the Set.
	public Collection<MasterPage> getAllMasterPages(final ComposedType type)
	{
		final Collection<PlaceholderTemplate> placeholderTemplates = getAllPlaceholderTemplates(type);
		final Set<MasterPage> masterPages = new HashSet<MasterPage>();
		for (final PlaceholderTemplate pt : placeholderTemplates)
		{
			masterPages.addAll(PrintManager.getInstance().getMasterPages(pt));
		}
		return masterPages;
	}

	public Collection<LayoutTemplate> getAllLayoutTemplates(final ComposedType type)
	{
		final Collection<PlaceholderTemplate> placeholderTemplates = getAllPlaceholderTemplates(type);
		final Set<LayoutTemplate> layoutTemplates = new HashSet<LayoutTemplate>();
		for (final PlaceholderTemplate pt : placeholderTemplates)
		{
			layoutTemplates.addAll(PrintManager.getInstance().getLayoutTemplates(pt));
		}
		return layoutTemplates;
	}

	// Searches the placeholderID attribute and returns the first hit, or null; all matches are
	// fetched.
	public Placeholder getPlaceholderById(final int id)
	{
		final Map values = new HashMap(1);
		values.put("id", Integer.valueOf(id));
		final List result = FlexibleSearch.getInstance().search(
				new StringBuilder("SELECT {").append(Placeholder.PK_3).append("} FROM {")
						.append(GeneratedPrintConstants.TC.PLACEHOLDER).append("} WHERE {")
						.append("placeholderID").append("} = ?id").toString(), values,
				Collections.singletonList(Item.class), true, true, 0, -1).getResult();
		return result.isEmpty() ? null : (Placeholder) result.iterator().next();
	}

	// One action id can match the load, sync or store action field; the first placeholder matching
	// any of them is returned.
	public Placeholder getPlaceholderByActionId(final int id)
	{
		final Map values = new HashMap(1);
		values.put("id", Integer.valueOf(id));
		final List result = FlexibleSearch.getInstance().search(
				new StringBuilder("SELECT {").append(Placeholder.PK_3).append("} FROM {")
						.append(GeneratedPrintConstants.TC.PLACEHOLDER).append("} WHERE ({")
						.append("loadActionID").append("} = ?id OR {")
						.append("syncActionID").append("} = ?id OR {")
						.append("storeActionID").append("} = ?id)").toString(), values,
				Collections.singletonList(Item.class), true, true, 0, -1).getResult();
		return result.isEmpty() ? null : (Placeholder) result.iterator().next();
	}

	public Page getPage(final String code)
	{
		final Map values = new HashMap(1);
		values.put("code", code);

		final List<Page> result = FlexibleSearch
				.getInstance()
				.search(
						new StringBuilder("SELECT {").append(Page.PK_3).append("} FROM {")
								.append(GeneratedPrintConstants.TC.PAGE).append("} WHERE {")
								.append("code").append("} = ?code").toString(), values,
						Collections.singletonList(Page.class), true, true, 0, -1).getResult();
		return result.isEmpty() ? null : (Page) result.iterator().next();
	}

	// Matches pages on the grid's id stored in gridId, not on a reference to the Grid item; an
	// empty result returns an immutable empty list.
	public List<Page> getPages(final Grid grid)
	{
		final Map values = new HashMap(1);
		values.put("gridid", grid.getId());

		final List<Page> result = FlexibleSearch.getInstance().search(
				new StringBuilder("SELECT {").append(Page.PK_3).append("} FROM {").append(GeneratedPrintConstants.TC.PAGE)
						.append("} WHERE {").append("gridId").append("} = ?gridid").toString(), values,
				Collections.singletonList(Page.class), true, true, 0, -1).getResult();
		return result.isEmpty() ? Collections.emptyList() : result;
	}

	public List<Placement> getPlacements(final LayoutTemplate layoutTemplate)
	{
		final Map values = new HashMap(1);
		values.put("layoutTemplate", layoutTemplate);

		final List<Placement> result = FlexibleSearch.getInstance().search(
				new StringBuilder("SELECT {").append(Placement.PK_3).append("} FROM {").append(GeneratedPrintConstants.TC.PLACEMENT)
						.append("} WHERE {").append("layoutTemplate").append("} = ?")
						.append("layoutTemplate").toString(), values,
				Collections.singletonList(Placement.class), true, true, 0, -1).getResult();
		return result.isEmpty() ? Collections.EMPTY_LIST : result;
	}

	// Only table blocks flagged as templates, sorted by code.
	public List<TableBlock> getAllTableTemplates()
	{
		final String query = new StringBuilder("SELECT {").append(Item.PK_2).append("} FROM {")
				.append(GeneratedPrintConstants.TC.TABLEBLOCK).append("} WHERE {")
				.append("isTemplate").append("} = ?isTemplate ORDER BY {")
				.append("code").append("}").toString();
		final SearchResult result = getSession().getFlexibleSearch().search(query,
				Collections.singletonMap("isTemplate", Boolean.TRUE),
				Collections.singletonList(Item.class), true, false, 0, -1);
		return result.getResult();
	}

	public PublicationComponent getPublicationComponentById(final String id)
	{
		final Map values = new HashMap(1);
		values.put("id", id);
		final List<PublicationComponent> result = FlexibleSearch.getInstance()
				.search(
						new StringBuilder("SELECT {").append(PublicationComponent.PK_3).append("} FROM {")
								.append(GeneratedPrintConstants.TC.PUBLICATIONCOMPONENT).append("} WHERE {")
								.append("id").append("} = ?id").toString(), values,
						Collections.singletonList(PublicationComponent.class), true, true, 0, -1).getResult();
		return result.isEmpty() ? null : result.iterator().next();
	}

	// Builds the id from a UUID-based PK with type code 0 and uses its string form as the
	// component id.
	public String generateUniqueComponentID()
	{
		return PK.createUUIDPK(0).toString();
	}

	public PathPrefix createPathPrefix(final String code, final String pathWindows, final String pathMac)
	{
		return createPathPrefix(JaloSession.getCurrentSession().getSessionContext(), code, pathWindows, pathMac);
	}

	// The ctx argument is not passed on; the item is created from the map of code and the Windows
	// and Mac prefixes.
	public PathPrefix createPathPrefix(final SessionContext ctx, final String code, final String pathWindows,
			final String pathMac)
	{
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("code", code);
		params.put("prefixMAC", pathMac);
		params.put("prefixWIN", pathWindows);
		return createPathPrefix(params);
	}

	// A prefix created here has empty Windows and Mac paths that still need to be filled in.
	public PathPrefix getOrCreatePathPrefix(final String code)
	{
		PathPrefix prefix = getPathPrefixByCode(code);
		if (prefix == null)
		{
			prefix = createPathPrefix(code, "", "");
		}
		return prefix;
	}

	// Fills only the null file attributes, so values that are already set are kept. Example: root
	// "/data" and code "Spring" give template "/data/templates/spring.indd", file path
	// "/data/documents/" and file name "spring.indd"; the chapters are then handled below.
	public void setFileHandlingAttributes(final Publication pub, final String root)
	{
		final String pubCode = pub.getCode().toLowerCase();
		final String documentPath = root + PATH_DELIMITER + "documents" + PATH_DELIMITER;
		final String templateFilePath = root + PATH_DELIMITER + "templates" + PATH_DELIMITER + pubCode + INDESIGN_FILE_EXT;

		if (pub.getDocumentTemplate() == null)
		{
			pub.setDocumentTemplate(templateFilePath);
		}
		if (pub.getFilePath() == null)
		{
			pub.setFilePath(documentPath);
		}
		if (pub.getFileName() == null)
		{
			pub.setFileName(pubCode + INDESIGN_FILE_EXT);
		}

		for (final Chapter chapter : pub.getRootChapters())
		{
			setFileHandlingAttributes(chapter, documentPath, templateFilePath);
		}
	}

	// Each chapter adds its lowercased code as a folder, e.g. "/data/documents/ch1/". Subchapters
	// nest one level deeper each time, pages use their chapter's folder, and every level keeps the
	// publication's template path.
	public void setFileHandlingAttributes(final Chapter chapter, final String documentPath, final String templateFilePath)
	{
		final String chapterCode = chapter.getCode().toLowerCase();
		final String chapterDocPath = documentPath + chapterCode + PATH_DELIMITER;

		if (chapter.getDocumentTemplate() == null)
		{
			chapter.setDocumentTemplate(templateFilePath);
		}
		if (chapter.getFilePath() == null)
		{
			chapter.setFilePath(chapterDocPath);
		}
		if (chapter.getFileName() == null)
		{
			chapter.setFileName(chapterCode + INDESIGN_FILE_EXT);
		}

		for (final Chapter subChapster : chapter.getSubChapters())
		{
			setFileHandlingAttributes(subChapster, chapterDocPath, templateFilePath);
		}

		for (final Page page : chapter.getPages())
		{
			setFileHandlingAttributes(page, chapterDocPath, templateFilePath);
		}
	}

	// Leaf of the recursion: the page gets its chapter's folder and a file name built from its
	// lowercased code, again only where the value is still null.
	public void setFileHandlingAttributes(final Page page, final String documentPath, final String templateFilePath)
	{
		final String pageCode = page.getCode().toLowerCase();
		if (page.getDocumentTemplate() == null)
		{
			page.setDocumentTemplate(templateFilePath);
		}
		if (page.getFilePath() == null)
		{
			page.setFilePath(documentPath);
		}
		if (page.getFileName() == null)
		{
			page.setFileName(pageCode + INDESIGN_FILE_EXT);
		}
	}

	// For each publication the root is the prefix's variable name plus "/" plus the publication
	// code, so the code appears both in the root and, lowercased, in the file names below it.
	public void setExampleFileHandlingAttributes(final PathPrefix pathPrefix)
	{
		final List<Publication> publications = PrintManager.getInstance().getAllPublications();
		for (final Publication p : publications)
		{
			setFileHandlingAttributes(p, pathPrefix.getVariableName() + PATH_DELIMITER + p.getCode());
		}
	}

	public List<Class> getTableAxisDataProviders()
	{
		return tableAxisDataProviders;
	}

	public void setTableAxisDataProviders(final List<Class> providers)
	{
		this.tableAxisDataProviders = providers;
	}

	public List<Class> getTableCellDataResolvers()
	{
		return tableCellDataResolvers;
	}

	public void setTableCellDataResolvers(final List<Class> resolvers)
	{
		this.tableCellDataResolvers = resolvers;
	}

	public List<Class> getTableSortComparators()
	{
		return tableSortComparators;
	}

	public void setTableSortComparators(final List<Class> comparators)
	{
		this.tableSortComparators = comparators;
	}

	// The configuration flagged defaultConfiguration; with none, null is returned, and with
	// several, the first of the result is used and an error is logged.
	@SuppressWarnings("unchecked")
	public CometConfiguration getDefaultCometConfiguration()
	{
		final List l = getSession()
				.getFlexibleSearch()
				.search(
						new StringBuilder("SELECT {").append(Item.PK_2).append("} FROM {")
								.append(GeneratedPrintConstants.TC.COMETCONFIGURATION).append("} ").append("WHERE {")
								.append("defaultConfiguration").append("} = ?c")
								.toString(), Collections.singletonMap("c", Boolean.TRUE),
						Collections.singletonList(CometConfiguration.class), true, true, 0, -1).getResult();

		if (l.isEmpty())
		{
			LOG.debug("no default comet configuration found ");
		}
		if (l.size() > 1)
		{
			LOG.error(new StringBuilder("multiple default comet configurations found ").append(l).append(" - choosing first one")
					.toString());
		}
		return l.isEmpty() ? null : (CometConfiguration) l.get(0);
	}

	public PathPrefix getPathPrefixByCode(final String code)
	{
		if (code == null)
		{
			LOG.info("No pathPrefixID specified");
			return null;
		}
		// accepts both plain codes and variable notation like "{prefix:code}"
		String searchcode = code.replace("{", "");
		searchcode = searchcode.replace("}", "");
		searchcode = searchcode.substring(searchcode.indexOf(':') + 1);

		final Map map = new HashMap();
		map.put("code", searchcode);

		final String query = new StringBuilder("SELECT {").append(PathPrefix.PK_3).append("} ")
				.append("FROM {").append(GeneratedPrintConstants.TC.PATHPREFIX).append("} ")
				.append("WHERE {").append("code")
				.append("}=?code ").toString();
		final SearchResult result = JaloSession.getCurrentSession().getFlexibleSearch().search(query, map,
				Collections.singletonList(PathPrefix.class), true, true, 0, 1);
		if (result.getResult().size() > 0)
		{
			return (PathPrefix) result.getResult().iterator().next();
		}
		return null;
	}

	// For every SyncItemJob type created without root types, ContentBlock and Crossreference are
	// put before the default root types. This must happen before super so that the filled
	// attribute map is the one used to create the job.
	@Override
	public void beforeItemCreation(final SessionContext ctx, final ComposedType type,
			final Item.ItemAttributeMap attributes) throws JaloBusinessException
	{
		if (SyncItemJob.class.isAssignableFrom(type.getJaloClass()))
		{
			final TypeManager tm = TypeManager.getInstance();
			// An explicitly given, non-empty rootTypes list is left as it is.
			if ((attributes.get("rootTypes") == null) || ((List) attributes.get("rootTypes")).isEmpty())
			{
				final List<ComposedType> coll = new LinkedList<ComposedType>();
				coll.add(tm.getComposedType(ContentBlock.class));
				coll.add(tm.getComposedType(Crossreference.class));
				coll.addAll(SyncItemJob.getDefaultRootTypes());
				attributes.put("rootTypes", coll);
			}
		}
		super.beforeItemCreation(ctx, type, attributes);
	}

	// Runs after super so that the job exists. Then the parameterMap of MapParameterValue and the
	// parameters of AbstractTableDataHolder are excluded from synchronization for every new sync
	// job.
	@Override
	public void afterItemCreation(final SessionContext ctx, final ComposedType type, final Item createdItem,
			final Item.ItemAttributeMap attributes) throws JaloBusinessException
	{
		super.afterItemCreation(ctx, type, createdItem, attributes);
		if (createdItem instanceof SyncItemJob && SyncItemJob.class.isAssignableFrom(type.getJaloClass()))
		{
			final TypeManager tm = TypeManager.getInstance();

			final SyncItemJob job = (SyncItemJob) createdItem;
			final AttributeDescriptor ad1 = tm.getComposedType(MapParameterValue.class).getAttributeDescriptor(
					"parameterMap");
			final AttributeDescriptor ad2 = tm.getComposedType(AbstractTableDataHolder.class).getAttributeDescriptor(
					"parameters");

			// getConfigFor with true creates the attribute's sync config when it does not exist
			// yet, so the exclusion can be set on it.
			job.getConfigFor(ctx, ad1, true).setIncludedInSync(false);
			job.getConfigFor(ctx, ad2, true).setIncludedInSync(false);
		}
	}

	@Deprecated
	public void createPreviewPageJob(final Page page)
	{
		PagePreviewTools.createPreviewPageJob(page);
	}

	// Delegates with the flag false and the three trailing arguments null; the overload below also
	// passes a null preview format.
	@Deprecated
	public void createPreviewPageJob(final Page pageToJump, final CometConstants.AutoCometJob previewType,
			final EnumerationValue previewFormat)
	{
		PagePreviewTools.createPreviewPageJob(pageToJump, previewType, previewFormat, false, null, null);
	}

	@Deprecated
	public void createPreviewPageJob(final Page pageToJump, final CometConstants.AutoCometJob previewType)
	{
		PagePreviewTools.createPreviewPageJob(pageToJump, previewType, null, false, null, null);
	}

	// Deletes the crossreferences that CrossreferenceManager reports for the removed item. Each
	// removal that fails the consistency check is logged, and the loop goes on with the rest.
	@Override
	protected void notifyItemRemoval(final SessionContext ctx, final Item item)
	{
		try
		{
			// throws JaloItemNotFoundException if the Crossreference type is not available
			TypeManager.getInstance().getComposedType(Crossreference.class);


			final Collection<Crossreference> toRemove = CrossreferenceManager.getInstance().getCrossreferencesForRemoving(item);

			for (final Crossreference crosref : toRemove)
			{
				try
				{
					crosref.remove();
				}
				catch (final ConsistencyCheckException e)
				{
					LOG.error("Could not remove Crossreference.", e);
				}
			}


		}
		catch (final JaloItemNotFoundException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Skipping Crossreference removal logic");
			}

		}
	}
}
