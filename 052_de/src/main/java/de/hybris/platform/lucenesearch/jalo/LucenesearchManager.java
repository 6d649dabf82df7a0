package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.MasterTenant;
import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.constants.GeneratedCronJobConstants;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.cronjob.jalo.JobLog;
import de.hybris.platform.cronjob.jalo.Trigger;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloOnlyItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.link.Link;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.order.Order;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.type.ViewType;
import de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.JspContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

@SuppressWarnings("deprecation")
public class LucenesearchManager extends GeneratedLucenesearchManager
{
	private final static String UPDATE_INDEX_CONF = "update.index.configuration";
	private final static String REBUILD_INDEXES = "rebuild.indexes";

	private static final Logger LOG = Logger.getLogger(LucenesearchManager.class.getName());

	public static LucenesearchManager getInstance()
	{
		return (LucenesearchManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension("lucenesearch");
	}

	@SuppressWarnings("unchecked")
	private <T extends Item> Collection<T> getItemsByAttribute(final String itemTypeCode, final String attrQualifier,
			final Object attrValue)
	{
		return LucenesearchHelper.getItemsByAttribute(getSession(), itemTypeCode, attrQualifier, attrValue);
	}

	@Override
	protected void checkBeforeItemRemoval(final SessionContext ctx, final Item item) throws ConsistencyCheckException
	{
		// default doing nothing
	}


	@Override
	protected void notifyItemRemoval(SessionContext ctx, Item item)
	{
		// Removing a language also removes its language configuration from every index. A
		// consistency failure there is rethrown unchecked and stops the removal.
		if (item instanceof Language)
		{
			for (final LuceneIndex idx : getLuceneIndexes())
			{
				LanguageConfiguration lcfg = idx.getLanguageConfiguration((Language) item);
				if (lcfg != null)
				{
					try
					{
						lcfg.remove(ctx);
					}
					catch (ConsistencyCheckException e)
					{
						throw new JaloSystemException(e);
					}
				}
			}
		}
		else if (!(item instanceof JaloOnlyItem) && !(item instanceof Link) && !(item instanceof AbstractLuceneItem)
				&& !(item instanceof JobLog))
		{
			// Every other removed item is handed to the update job. Jalo-only items, links, this
			// extension's own items and job logs are excluded.
			UpdateIndexJob.scheduleUpdate(Collections.singleton(item), true);
		}
	}

	public LuceneIndex createLuceneIndex(final String code)
	{
		return super.createLuceneIndex(Collections.singletonMap("code", code));
	}

	public LuceneIndex getLuceneIndex(final String code) throws JaloItemNotFoundException
	{
		final Collection<LuceneIndex> coll = getItemsByAttribute(GeneratedLucenesearchConstants.TC.LUCENEINDEX, "code",
				code);
		// Exactly one index must match the code. None gives a not-found exception, and more than
		// one gives a system exception.
		switch (coll.size())
		{
			case 0:
				throw new JaloItemNotFoundException("no LuceneIndex " + code + " found", 0);
			case 1:
				return coll.iterator().next();
			default:
				throw new JaloSystemException(null, "multiple LuceneIndexes " + code + " found", 0);
		}
	}

	public Set<LuceneIndex> getLuceneIndexes()
	{
		final ComposedType luceneIndexType = getSession().getTypeManager().getComposedType(
				GeneratedLucenesearchConstants.TC.LUCENEINDEX);
		return new LinkedHashSet<LuceneIndex>(luceneIndexType.getAllInstances());
	}

	/**
	 * Updates or removes changed items from all existing indexes
	 * 
	 * @param item
	 *           item to be updated in indexes
	 */
	public void updateAllIndexesForItem(final Item item)
	{
		updateAllIndexesForItem(item, false);
	}

	/**
	 * Updates or removes changed items from all existing indexes
	 * 
	 * @param item
	 *           item to be updated in indexes
	 * @param removeFromIndexesOnly
	 *           if set to <code>true</code> the item will be removed from all indexes only.
	 */
	public void updateAllIndexesForItem(final Item item, final boolean removeFromIndexesOnly)
	{
		// Each index handles the item separately, and a failure in one index stops the remaining
		// ones.
		final Iterator<LuceneIndex> iter = getLuceneIndexes().iterator();
		while (iter.hasNext())
		{
			final LuceneIndex nextLuceneIndex = iter.next();
			if (removeFromIndexesOnly)
			{
				nextLuceneIndex.removeItemFromIndex(item);
			}
			else
			{
				nextLuceneIndex.updateIndexForItem(item);
			}
		}
	}


	/**
	 * Tells all current running update index jobs to abort.
	 */
	protected void abortAllUpdateCronjobs(final boolean allNodes)
	{
		final UpdateIndexJob j = getUpdateIndexJob();

		if (j != null)
		{
			final int myNode = MasterTenant.getInstance().getClusterID();
			// request the running update cron jobs (of this cluster node unless allNodes is set) to abort
			final List<CronJob> jobs = new ArrayList<CronJob>();
			for (final CronJob cj : j.getCronJobs())
			{
				// A cron job that is running or in the running-restart state is asked to abort. When
				// allNodes is false, only jobs of this cluster node are affected.
				if ((allNodes || cj.getNodeIDAsPrimitive() == myNode) && (cj.isRunning() || cj.isRunningRestart()))
				{
					cj.setRequestAbort(true);
					jobs.add(cj);
				}
			}
			// wait for cronjobs to really finish
			boolean stillRunning;
			final long t1 = System.currentTimeMillis();
			// Polls once per second for about ten seconds at most. The first check comes only
			// after a one-second sleep, so even with no jobs to abort the call takes at least a
			// second. Jobs still running at the timeout are only logged, not stopped.
			do
			{
				try
				{
					Thread.sleep(1000);
				}
				catch (final InterruptedException e)
				{
				}
				stillRunning = false;
				for (final CronJob cj : jobs)
				{
					if (cj.isRunning() || cj.isRunningRestart())
					{
						stillRunning = true;
						break;
					}
				}
			}
			while (stillRunning && (System.currentTimeMillis() - t1) < 10000L);
			if (stillRunning)
			{
				LOG.warn("Could not abort all running lucene index update jobs.");
			}
		}
	}

	/**
	 * Removes all indexed items out of the indexes and adds all those items that have to be indexed by that index.
	 */
	public void rebuildAllIndexes()
	{
		// Update jobs on this node only (allNodes false) are asked to stop first, with a wait of
		// up to about ten seconds, before every index is rebuilt.
		abortAllUpdateCronjobs(false);

		for (final LuceneIndex idx : getLuceneIndexes())
		{
			idx.rebuildIndex();
		}
	}

	public RebuildIndexJob getRebuildIndexJob()
	{
		return (RebuildIndexJob) CronJobManager.getInstance().getJob("Lucenesearch-RebuildIndex-Job");
	}

	public UpdateIndexJob getUpdateIndexJob()
	{
		return (UpdateIndexJob) CronJobManager.getInstance().getJob("Lucenesearch-UpdateIndex-Job");
	}

	/**
	 * Gets existing cronjob with code Lucenesearch-RebuildIndex-CronJob.
	 * 
	 * @return existing instance of cronjob to rebuild index
	 * @throws JaloItemNotFoundException
	 *            if no such cronjob found
	 * @throws JaloSystemException
	 *            if multiple such cronjob found.
	 */
	public CronJob getRebuildIndexCronJob()
	{
		final Collection<CronJob> sr = LucenesearchHelper.getItemsByAttribute(getSession(),
				GeneratedCronJobConstants.TC.CRONJOB, "code", "Lucenesearch-RebuildIndex-CronJob");

		// Same rule as getLuceneIndex: exactly one cron job with this code must exist.
		switch (sr.size())
		{
			case 0:
				throw new JaloItemNotFoundException("RebuildIndexCronJob not found", 0);
			case 1:
				return sr.iterator().next();
			default:
				throw new JaloSystemException("Multiple RebuildIndexCronJob instance not found", 0);
		}
	}

	@Override
	public Collection getCreatorParameterNames()
	{
		return Arrays.<String> asList(new String[]
		{ REBUILD_INDEXES, UPDATE_INDEX_CONF });
	}

	@Override
	public String getCreatorParameterDefault(final String param)
	{
		if (REBUILD_INDEXES.equals(param))
		{
			return "true";
		}
		else if (UPDATE_INDEX_CONF.equals(param))
		{
			return "true";
		}
		else
		{
			// Unknown parameters are logged and get null.
			LOG.warn("Can not handle param " + param);
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List getCreatorParameterPossibleValues(final String param)
	{
		final List trueFalseOption = Arrays.<String> asList(new String[]
		{ "true", "false" });

		if (REBUILD_INDEXES.equals(param))
		{
			return trueFalseOption;
		}
		else if (UPDATE_INDEX_CONF.equals(param))
		{
			return trueFalseOption;
		}
		else
		{
			LOG.warn("Can not handle param " + param);
		}
		return null;
	}

	@Override
	public void createEssentialData(final Map values, final JspContext jspc) throws Exception
	{
		final boolean isInitForMaster = isInitForMaster(values);

		// The index directory on disk is wiped only when the master tenant is initialized with
		// init, not on an update.
		if (isInitForMaster)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Deleting indexes from disk ...");
			}
			// ensure that the indexes' directory is removed on disk
			final String indexRoot = Config.getParameter("lucenesearch.indexdir");
			// A missing or empty property skips deletion. A failed delete is only logged, and
			// initialization goes on.
			if (indexRoot != null && indexRoot.length() > 0)
			{
				final File root = new File(indexRoot.trim());
				if (root.isDirectory())
				{
					try
					{
						FileUtils.deleteDirectory(root);
					}
					catch (final IOException ioe)
					{
						LOG.warn("Could not delete all indexes from disk: " + ioe.getMessage());
					}
				}
			}
		}

		// Both create methods do nothing when their job already exists, so running this on every
		// call is harmless.
		createRebuildCronjob();
		createUpdateCronjob();

		// The hmc index is rebuilt on master init, or when update.index.configuration parses as
		// true.
		if (isInitForMaster || isUpdateIndexConfiguration(values))
		{
			createHMCIndex(values, jspc);
		}
		else
		{
			LOG.info("Skipping recreation of the HMC lucene index since update option was not given.");
		}
	}

	/**
	 * Tells whether the current call is an initialization of the master tenant.
	 */
	boolean isInitForMaster(final Map values)
	{
		// True only when initmethod is exactly "init" and the current tenant is the master tenant.
		if (values != null && values.containsKey("initmethod")
				&& (values.get("initmethod") != null && "init".equals(values.get("initmethod")))
				&& Registry.isCurrentTenant(Registry.getMasterTenant()))
			return true;
		else
			return false;
	}

	private boolean isUpdateIndexConfiguration(final Map params)
	{
		final String value = (String) params.get(UPDATE_INDEX_CONF);
		// Null or any value other than "true" (case ignored) gives false.
		return Boolean.parseBoolean(value);
	}

	protected boolean rebuildIndexesRequested(final Map params)
	{
		final String value = (String) params.get(REBUILD_INDEXES);
		return Boolean.parseBoolean(value);
	}

	@Override
	public void notifyInitializationEnd(final Map params, final JspContext ctx) throws Exception
	{
		super.notifyInitializationEnd(params, ctx);

		// A rebuild needs both the lucenesearch_sample request parameter and rebuild.indexes to be
		// true. Without a JSP context or its request the sample flag is false, so nothing is rebuilt.
		if (isLuceneProjectDataEnabled(ctx) && rebuildIndexesRequested(params))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Rebuilding all lucene indexes ...");
			}
			rebuildAllIndexes();

			if (LOG.isInfoEnabled())
			{
				LOG.info("Finished rebuilding all lucene indexes.");
			}
		}
	}

	private boolean isLuceneProjectDataEnabled(final JspContext ctx)
	{
		final String value = ctx != null && ctx.getServletRequest() != null ? ctx.getServletRequest().getParameter(
				"lucenesearch_sample") : null;
		return Boolean.parseBoolean(value);
	}

	protected void createRebuildCronjob()
	{
		final CronJobManager cronjobManager = (CronJobManager) getSession().getExtensionManager().getExtension(
				"processing");

		// create a rebuild cronjob for each cluster node
		final RebuildIndexJob rebuildJob;
		// Cron jobs are created only together with a new job. If the job already exists, later
		// cluster nodes get no cron job here. With a max cluster ID of 2, nodes 0, 1 and 2 each
		// get one, named for example "Cluster 0: Lucenesearch-RebuildIndex-Job".
		if (getRebuildIndexJob() == null)
		{
			rebuildJob = createRebuildIndexJob(Collections.singletonMap("code",
					"Lucenesearch-RebuildIndex-Job"));
			int max = MasterTenant.getInstance().getMaxClusterID();
			for (int node = 0; node <= max; node++)
			{
				final CronJob cronJob = cronjobManager.createCronJob(rebuildJob,
						"Cluster " + node + ": " + rebuildJob.getCode(), true, node);
				cronJob.setActive(true);
				cronJob.setLogToDatabase(true);
				cronJob.setLogToFile(false);
				cronJob.setLogLevelDatabase(EnumerationManager.getInstance().getEnumerationValue(
						GeneratedCronJobConstants.TC.JOBLOGLEVEL, GeneratedCronJobConstants.Enumerations.JobLogLevel.WARNING));
				cronJob.setLogLevelFile(EnumerationManager.getInstance().getEnumerationValue(
						GeneratedCronJobConstants.TC.JOBLOGLEVEL, GeneratedCronJobConstants.Enumerations.JobLogLevel.WARNING));
				final Trigger trigger = cronjobManager.createTrigger(cronJob, 0, 0, 0, 1, true);
				trigger.setActive(true);
			}
		}
	}

	protected void createUpdateCronjob()
	{
		final CronJobManager cronjobManager = CronJobManager.getInstance();

		// create an update index cronjob for each cluster node
		final UpdateIndexJob job;

		// Same scheme as the rebuild job: one cron job per cluster node from 0 to the max ID
		// inclusive, created only when the job itself is new.
		if (getUpdateIndexJob() == null)
		{
			job = createUpdateIndexJob(Collections.singletonMap("code",
					"Lucenesearch-UpdateIndex-Job"));
			int max = MasterTenant.getInstance().getMaxClusterID();
			for (int node = 0; node <= max; node++)
			{
				final CronJob cronJob = cronjobManager.createCronJob(job, "Cluster " + node + ": " + job.getCode(), true, node);
				cronJob.setActive(true);
				cronJob.setLogToDatabase(true);
				cronJob.setLogToFile(false);
				cronJob.setLogLevelDatabase(EnumerationManager.getInstance().getEnumerationValue(
						GeneratedCronJobConstants.TC.JOBLOGLEVEL, GeneratedCronJobConstants.Enumerations.JobLogLevel.WARNING));
				cronJob.setLogLevelFile(EnumerationManager.getInstance().getEnumerationValue(
						GeneratedCronJobConstants.TC.JOBLOGLEVEL, GeneratedCronJobConstants.Enumerations.JobLogLevel.WARNING));
				final Trigger trigger = cronjobManager.createTrigger(cronJob, 0, 1, true);
				trigger.setActive(true);
			}
		}
	}

	/**
	 * This method creates a minimal hmc based index. The predefined index covers only some basic types and attributes.
	 * If your application has some special types you can add more types and attributes.
	 * 
	 * This method is not used anymore by createEssentialData().
	 * 
	 * @param values
	 *           user data
	 * @param jspc
	 *           context
	 * @throws Exception
	 *            in case of any error
	 */
	public void createHMCIndexOld(final Map values, final JspContext jspc) throws Exception
	{
		final String hmcDefaultIndexName = Config.getParameter("hmc.lucenesearch.defaultindex");
		if (hmcDefaultIndexName != null)
		{
			try
			{
				// Lucene index already exists, do not create a new one
				getLuceneIndex(hmcDefaultIndexName);
				LOG.warn("Be sure to rebuild your existing lucene index '" + hmcDefaultIndexName + "'!");
			}
			catch (final JaloItemNotFoundException e)
			{
				// create language configurations for German and English
				Language de = null, en = null;
				try
				{
					en = getSession().getC2LManager().getLanguageByIsoCode("en");
				}
				catch (final JaloItemNotFoundException e1)
				{
					LOG.info("Could nod add Language 'en' to the default hmc index."); //$NON-NLS-1$
				}
				try
				{
					de = getSession().getC2LManager().getLanguageByIsoCode("de");
				}
				catch (final JaloItemNotFoundException e1)
				{
					LOG.info("Could nod add Language 'de' to the default hmc index."); //$NON-NLS-1$
				}

				final List indexedAttributes = new ArrayList();

				// create a hmc index
				final LuceneIndex index = createLuceneIndex(hmcDefaultIndexName);
				// A language that is missing is skipped, so the index may end up with no language
				// configuration.
				if (de != null)
				{
					index.createLanguageConfiguration(de, "new org.apache.lucene.analysis.de.GermanAnalyzer("
							+ "org.apache.lucene.util.Version.LUCENE_35, " + "org.apache.lucene.analysis.de.GermanAnalyzer"
							+ ".getDefaultStopSet());");
				}
				if (en != null)
				{
					index.createLanguageConfiguration(en, "new org.apache.lucene.analysis.en.EnglishAnalyzer("
							+ "org.apache.lucene.util.Version.LUCENE_35, " + "org.apache.lucene.analysis.en.EnglishAnalyzer"
							+ ".getDefaultStopSet());");
				}

				// let's index all products based on products code, name
				final ComposedType productType = getSession().getTypeManager().getComposedType(Product.class);
				indexedAttributes.add(productType.getAttributeDescriptor("code"));
				indexedAttributes.add(productType.getAttributeDescriptor("name"));
				index.createIndexConfiguration(productType, indexedAttributes);

				// let's index all principals based on their name and uid
				indexedAttributes.clear();
				final ComposedType principalType = getSession().getTypeManager().getComposedType(Principal.class);
				indexedAttributes.add(principalType.getAttributeDescriptor("name"));
				indexedAttributes.add(principalType.getAttributeDescriptor("uid"));
				// we want subtypes of that configuration as well (e.g. users and user groups)
				index.createIndexConfiguration(principalType, indexedAttributes);

				// let's index all categories (if installed) based on code and name
				if (ExtensionManager.getInstance().isExtensionInstalled("category"))
				{
					indexedAttributes.clear();
					final ComposedType categoryType = getSession().getTypeManager().getComposedType("Category");
					indexedAttributes.add(categoryType.getAttributeDescriptor("code"));
					indexedAttributes.add(categoryType.getAttributeDescriptor("name"));
					index.createIndexConfiguration(categoryType, indexedAttributes);
				}

				// let's index all variant types (if installed) based on code and name
				if (ExtensionManager.getInstance().isExtensionInstalled("variants"))
				{
					indexedAttributes.clear();
					final ComposedType variantProductType = getSession().getTypeManager().getComposedType("VariantType");
					indexedAttributes.add(variantProductType.getAttributeDescriptor("code"));
					indexedAttributes.add(variantProductType.getAttributeDescriptor("name"));
					index.createIndexConfiguration(variantProductType, indexedAttributes);
				}

				// let's index all medias based on code
				indexedAttributes.clear();
				final ComposedType mediaType = getSession().getTypeManager().getComposedType(Media.class);
				indexedAttributes.add(mediaType.getAttributeDescriptor("code"));
				index.createIndexConfiguration(mediaType, indexedAttributes);

				// let's index all orders based on code
				indexedAttributes.clear();
				final ComposedType orderType = getSession().getTypeManager().getComposedType(Order.class);
				indexedAttributes.add(orderType.getAttributeDescriptor("code"));
				index.createIndexConfiguration(orderType, indexedAttributes);

				// set query filter class name on lucene index, so that the filter will be used for all lucene HMC
				// searches
				index.setPostQueryFilterClassName(HMCPostQueryFilter.class.getName());
			}
		}
		else
		{
			LOG.warn("No default hmc lucenesearch index name found (missing property 'hmc.lucenesearch.defaultindex').");
		}

	}

	/**
	 * Recreates the default hmc index: a multi-language index covering all non-jalo-only, non-view item types (except
	 * Cart) that have attributes mapped to one of the configured hmc index fields.
	 * 
	 * @param values
	 *           user data
	 * @param jspc
	 *           context
	 * @throws Exception
	 *            in case of any error
	 * 
	 */

	@SuppressWarnings("unchecked")
	public void createHMCIndex(final Map values, final JspContext jspc) throws Exception
	{
		final String hmcDefaultIndexName = Config.getParameter("hmc.lucenesearch.defaultindex");
		final String hmcDefaultIndexFields = Config.getParameter("hmc.lucenesearch.defaultindex.fields");
		// Splits on any run of commas, semicolons or spaces; for example "code, name;uid" gives
		// {code, name, uid}. A leading separator adds an empty entry. A missing fields property
		// gives an empty set.
		final Set<String> fields = hmcDefaultIndexFields == null ? new HashSet<String>() : new HashSet<String>(
				Arrays.asList(hmcDefaultIndexFields.split("[,; ]+")));

		if (hmcDefaultIndexName != null)
		{
			try
			{
				final LuceneIndex index = getLuceneIndex(hmcDefaultIndexName);
				if (LOG.isDebugEnabled())
					LOG.debug("The lucene index [" + hmcDefaultIndexName + "] will be updated '!");

				// Any existing default index is dropped and rebuilt from scratch, so manual
				// changes to it are lost.
				index.remove();
			}
			catch (final JaloItemNotFoundException e)
			{
				if (LOG.isDebugEnabled())
					LOG.warn("The lucene index [" + hmcDefaultIndexName + "] doesn't exist - will be created '!");
			}

			final LuceneIndex index = createLuceneIndex(hmcDefaultIndexName);
			final Collection<Language> langs = C2LManager.getInstance().getAllLanguages();
			for (Language lang : langs)
			{
				// Iso codes are matched case-insensitively. Every language other than de and en
				// gets the standard analyzer.
				if (lang.getIsocode().equalsIgnoreCase("de"))
				{
					index.createLanguageConfiguration(lang,
							"return new org.apache.lucene.analysis.de.GermanAnalyzer("
									+ "org.apache.lucene.util.Version.LUCENE_35, org.apache.lucene.analysis.de.GermanAnalyzer.getDefaultStopSet() );");
				}
				else if (lang.getIsocode().equalsIgnoreCase("en"))
				{
					index.createLanguageConfiguration(lang,
							"return new org.apache.lucene.analysis.en.EnglishAnalyzer("
									+ "org.apache.lucene.util.Version.LUCENE_35, org.apache.lucene.analysis.en.EnglishAnalyzer.getDefaultStopSet() );");
				}
				else
				{
					index.createLanguageConfiguration(lang,
							"new org.apache.lucene.analysis.standard.StandardAnalyzer(org.apache.lucene.util.Version.LUCENE_35);");
				}
			}
			// collect the attributes mapped to hmc index fields for every type
			final Map<ComposedType, Map<AttributeDescriptor, String>> indexedAttributes = new HashMap<ComposedType, Map<AttributeDescriptor, String>>();
			for (final ComposedType type : TypeManager.getInstance().getAllComposedTypes())
			{
				// Jalo-only types, view types and Cart are never put in the hmc index.
				if (type.isJaloOnly() || type instanceof ViewType || type.getCode().equalsIgnoreCase("Cart"))
					continue;
				final Map<AttributeDescriptor, String> descriptors = new HashMap<AttributeDescriptor, String>();
				boolean gotDeclaredIndexedAttribute = false;
				for (final AttributeDescriptor att : type.getAttributeDescriptorsIncludingPrivate())
				{
					final String mappedFieldStr = getHmcIndexField(att);
					if (mappedFieldStr != null)
					{
						// An attribute may name several fields. Names that are not in the
						// configured field set are logged and skipped.
						for (final String mappedField : mappedFieldStr.split("[,; ]+"))
						{
							if (!fields.contains(mappedField))
							{
								if (LOG.isEnabledFor(Level.WARN))
									LOG.warn("Invalid hmc lucene index field '" + mappedField + "' for attribute "
											+ att.getEnclosingType().getCode() + "." + att.getQualifier() + " - allowed fields are: "
											+ fields);
								continue;
							}
							// A type is indexed in its own right only if at least one valid mapped
							// attribute is declared on it rather than inherited. Subtypes that
							// merely inherit mapped attributes get no entry of their own and are
							// covered through their supertype's configuration.
							gotDeclaredIndexedAttribute |= !att.isInherited();
							descriptors.put(att, mappedField);
						}
					}
				}

				if (gotDeclaredIndexedAttribute)
				{
					indexedAttributes.put(type, descriptors);
				}
			}

			if (LOG.isDebugEnabled())
				LOG.debug("Adding " + indexedAttributes.size() + " types to hmc lucene index ...");

			for (final Map.Entry<ComposedType, Map<AttributeDescriptor, String>> entry : indexedAttributes.entrySet())
			{
				final ComposedType indexed = entry.getKey();
				// any sub types created automatically need to be removed if they exist as we only need the concrete types in
				// our index
				final Set<ComposedType> concreteRootTypes = getConcreteTypes(indexed, indexedAttributes);
				for (final ComposedType concrete : concreteRootTypes)
				{
					// A type with its own entry is configured from its own attributes when that
					// entry is processed, never from a supertype's.
					if (indexed.equals(concrete) || !indexedAttributes.containsKey(concrete))
					{
						final IndexConfiguration cfg = index.createIndexConfiguration(concrete);
						for (final Map.Entry<AttributeDescriptor, String> e2 : entry.getValue().entrySet())
						{
							try
							{
								final AttributeConfiguration aCfg = cfg.createAttributeConfiguration(e2.getKey(), e2.getValue(),
										null, false);
								// do not store data (default setting will pollute your index)
								aCfg.setStoreData(false);
							}
							catch (final JaloInvalidParameterException ex)
							{
								LOG.error("Could not add attribute " + e2.getKey().getQualifier() + "->" + e2.getValue()
										+ " to index cfg " + cfg.getIndexedType().getCode() + " within "
										+ cfg.getLuceneIndex().getCode() + " due to '" + ex.getMessage() + "'");
							}
						}
						// exclude sub types that are indexed by their own configuration
						for (final ComposedType subType : concrete.getAllSubTypes())
						{
							// Subtypes that have their own entry, or that get their own
							// configuration in this pass, are taken out of this configuration's
							// included types. Each concrete type is then indexed by one
							// configuration only.
							if (indexedAttributes.containsKey(subType) || concreteRootTypes.contains(subType))
							{
								cfg.removeFromIncludedTypes(subType);
							}
						}
					}
				}
			}
			// set query filter class name on lucene index so that the filter will be used for all search requests
			index.setPostQueryFilterClassName(HMCPostQueryFilter.class.getName());
		}
		else
		{
			LOG.warn("No default hmc lucenesearch index name found (missing property 'hmc.lucenesearch.defaultindex').");
		}
	}

	/**
	 * Returns a filtered set of concrete types that should be listed as types in an index configuration.
	 * 
	 * @param indexedType
	 *           the root of the index search type
	 * @param indexedAttributes
	 *           map of all indexed attributes (that have been actually configured)
	 * @return set of types that should be configured to be indexed.
	 */
	protected Set<ComposedType> getConcreteTypes(final ComposedType indexedType,
			final Map<ComposedType, Map<AttributeDescriptor, String>> indexedAttributes)
	{
		// Keyed by item type code, so types sharing a code appear once, and the first type reached
		// in the walk keeps the slot. Because each level is held in a HashSet, which of several
		// same-level types is reached first is not fixed.
		final Map<Integer, ComposedType> tcMap = new LinkedHashMap<Integer, ComposedType>();
		// breadth-first walk over the sub type tree
		Collection<ComposedType> nextToProcess = null;
		// Breadth-first: each pass handles one level of subtypes. The loop ends when a level adds
		// no children, leaving nextToProcess null.
		for (Collection<ComposedType> toProcess = Collections.singleton(indexedType); toProcess != null && !toProcess.isEmpty(); toProcess = nextToProcess)
		{
			nextToProcess = null;
			for (final ComposedType t : toProcess)
			{
				if (!indexedType.equals(t) && indexedAttributes.containsKey(t))
					continue; // need to skip all types in the tree
				// already encoded as those will be added as subtypes anyway...
				// abstract types will be auto detected as neither storageTC
				// will match nor will they any of the concrete subs
				// intention is to get back all concrete type codes of the
				// sub type trees as the index expects data based on all concrete types codes

				final int tcInt = t.getItemTypeCode();

				final Integer tc = Integer.valueOf(tcInt);
				// Types without a positive item type code are left out, though their subtypes are
				// still walked. The abstract types mentioned above fall out here.
				if (tcInt > 0 && !tcMap.containsKey(tc))
				{
					tcMap.put(tc, t);
				}
				// add children for further processing
				final Set<ComposedType> subtypes = t.getSubTypes();
				if (!subtypes.isEmpty())
				{
					if (nextToProcess == null)
						nextToProcess = new HashSet<ComposedType>();
					nextToProcess.addAll(subtypes);
				}
			}
		}

		if (tcMap.isEmpty())
		{
			// The empty set returned here cannot be modified by the caller.
			return Collections.emptySet();
		}
		else
		{
			final Set<ComposedType> ret = new LinkedHashSet<ComposedType>(tcMap.size());
			for (final Map.Entry<Integer, ComposedType> entry : tcMap.entrySet())
			{
				ret.add(entry.getValue());
			}
			return ret;
		}
	}

	public void createProjectData(final Map params, final JspContext ctx)
	{
		// nothing to do here
	}

}
