package de.hybris.platform.catalog.jalo;

import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.type.ComposedTypeRemote;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The jalo item of the type SyncItemJob: a job that copies catalog items from its source version to its target
 * version, the items of its root types (or of the default root types if it names none).
 */
public class SyncItemJob extends Job
{
	private static final long serialVersionUID = 1L;

	/** Counts the cron jobs created by {@link #newExecution()}, to make their codes unique. */
	private static final AtomicInteger EXECUTIONS = new AtomicInteger();

	public static final String SOURCEVERSION = "sourceVersion";
	public static final String TARGETVERSION = "targetVersion";
	public static final String ROOTTYPES = "rootTypes";
	public static final String CREATENEWITEMS = "createNewItems";
	public static final String REMOVEMISSINGITEMS = "removeMissingItems";

	/** The type properties that mark the default root types of a synchronization, and their order. */
	public static final String DEFAULT_ROOT_TYPE = "catalog.sync.default.root.type";
	public static final String DEFAULT_ROOT_TYPE_ORDER = "catalog.sync.default.root.type.order";

	/**
	 * @return the types marked as default root types of a synchronization (the topmost of each marked hierarchy), in
	 *         their order
	 */
	public static List<ComposedType> getDefaultRootTypes()
	{
		final List<ComposedType> result = new ArrayList<>();
		for (final ComposedTypeRemote remote : JaloSession.getCurrentSession().getTenant().getSystemEJB().getTypeManager()
				.getAllItemTypes())
		{
			final ComposedType type = (ComposedType) JaloConnection.wrap(remote);
			if (isDefaultRootType(type) && (type.getSuperType() == null || !isDefaultRootType(type.getSuperType())))
			{
				result.add(type);
			}
		}
		result.sort(Comparator.comparingInt(type -> ((Number) type.getProperty(DEFAULT_ROOT_TYPE_ORDER)).intValue()));
		return result;
	}

	private static boolean isDefaultRootType(final ComposedType type)
	{
		return Boolean.TRUE.equals(type.getProperty(DEFAULT_ROOT_TYPE)) && type.getProperty(DEFAULT_ROOT_TYPE_ORDER) != null;
	}

	/**
	 * How far a run of a synchronization got.
	 */
	public static class CompletionInfo implements Serializable
	{
		private static final long serialVersionUID = 1L;

		private final String currentTask;
		private final int percentage;
		private final int totalCount;
		private final int completedCount;
		private final int overallPercentage;

		/**
		 * @param currentTask
		 *           what the run does now
		 * @param percentage
		 *           how far the current task got
		 * @param totalCount
		 *           the number of items of the current task
		 * @param completedCount
		 *           the number of these items done
		 * @param overallPercentage
		 *           how far the whole run got
		 */
		public CompletionInfo(final String currentTask, final int percentage, final int totalCount, final int completedCount,
				final int overallPercentage)
		{
			this.currentTask = currentTask;
			this.percentage = percentage;
			this.totalCount = totalCount;
			this.completedCount = completedCount;
			this.overallPercentage = overallPercentage;
		}

		public String getCurrentTask()
		{
			return currentTask;
		}

		public int getPercentage()
		{
			return percentage;
		}

		public int getTotalCount()
		{
			return totalCount;
		}

		public int getCompletedCount()
		{
			return completedCount;
		}

		public int getOverallPercentage()
		{
			return overallPercentage;
		}
	}

	/**
	 * The context of one run of a synchronization: its job and cron job.
	 */
	public static class SyncItemCopyContext
	{
		private final SyncItemJob job;
		private final SyncItemCronJob cronJob;

		public SyncItemCopyContext(final SyncItemJob job, final SyncItemCronJob cronJob)
		{
			this.job = job;
			this.cronJob = cronJob;
		}

		public SyncItemJob getJob()
		{
			return job;
		}

		public SyncItemCronJob getCronJob()
		{
			return cronJob;
		}
	}

	/**
	 * @return the type code of the cron jobs that run this job
	 */
	protected String getExecutionTypeCode()
	{
		return "SyncItemCronJob";
	}

	/**
	 * Creates a new cron job of this job (not yet started).
	 */
	public SyncItemCronJob newExecution()
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("code", getCode() + "-" + System.currentTimeMillis() + "-" + EXECUTIONS.incrementAndGet());
		values.put("job", this);
		try
		{
			return (SyncItemCronJob) TypeManager.getInstance().getComposedType(getExecutionTypeCode()).newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create a cron job of " + getPK(), 0);
		}
	}

	/**
	 * Lets the cron job's run copy all items of the job's root types.
	 */
	public void configureFullVersionSync(final SyncItemCronJob cronJob)
	{
		cronJob.clearPendingItems();
	}

	/**
	 * Adds items of the source version to the ones the cron job's run copies.
	 */
	public void addCatalogItemsToSync(final SyncItemCronJob cronJob, final Collection<? extends Item> items)
	{
		cronJob.addPendingItems(items);
	}

	/**
	 * Adds categories to the ones the cron job's run copies, with their subcategories (all levels) and the products of
	 * all of these if asked.
	 */
	public void addCategoriesToSync(final SyncItemCronJob cronJob, final Collection<Category> categories,
			final boolean includingSubcategories, final boolean includingProducts)
	{
		final Set<Category> all = new LinkedHashSet<>();
		final Deque<Category> open = new ArrayDeque<>(categories);
		while (!open.isEmpty())
		{
			final Category category = open.poll();
			if (all.add(category) && includingSubcategories)
			{
				final Collection<Category> subcategories = (Collection<Category>) get(category, "categories");
				if (subcategories != null)
				{
					open.addAll(subcategories);
				}
			}
		}
		cronJob.addPendingItems(all);
		if (includingProducts)
		{
			for (final Category category : all)
			{
				cronJob.addPendingItems(category.getProducts());
			}
		}
	}

	/**
	 * Prepares the cron job's run by its configurator, if it has one.
	 */
	protected void configure(final SyncItemCronJob cronJob)
	{
		final SyncItemCronJob.Configurator configurator = cronJob.getConfigurator();
		if (configurator != null)
		{
			configurator.configureCronjob(cronJob, new SyncItemCopyContext(this, cronJob));
		}
	}

	/**
	 * @return how far the cron job's run got: its configurator's preparation while that runs, else the run's items
	 */
	public CompletionInfo getCompletionInfo(final SyncItemCronJob cronJob)
	{
		final int total = cronJob.getPendingDescriptorsCount();
		if (cronJob.isRunning())
		{
			final SyncItemCronJob.Configurator configurator = cronJob.getConfigurator();
			return configurator != null ? configurator.getCompletionInfo() : new CompletionInfo("copying items", 0, total, 0, 0);
		}
		return new CompletionInfo("finished", 100, total, total, 100);
	}

	public CatalogVersion getSourceVersion()
	{
		return (CatalogVersion) get(SOURCEVERSION);
	}

	public CatalogVersion getTargetVersion()
	{
		return (CatalogVersion) get(TARGETVERSION);
	}

	/**
	 * @return the types whose items the job copies, in their order; the default root types if the job names none
	 */
	public List<ComposedType> getRootTypes()
	{
		final Collection<ComposedType> types = (Collection<ComposedType>) get(ROOTTYPES);
		return types == null || types.isEmpty() ? getDefaultRootTypes() : new ArrayList<>(types);
	}

	/**
	 * @return whether the job creates the copies that the target version lacks (the default)
	 */
	public boolean isCreateNewItems()
	{
		return !Boolean.FALSE.equals(get(CREATENEWITEMS));
	}

	/**
	 * @return whether the job removes the copies whose source items are gone
	 */
	public boolean isRemoveMissingItems()
	{
		return Boolean.TRUE.equals(get(REMOVEMISSINGITEMS));
	}

	private Object get(final String qualifier)
	{
		return get(this, qualifier);
	}

	private static Object get(final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + item.getPK(), 0);
		}
	}

	/**
	 * @return the job's configuration of how the attribute is synchronized, in the session's context (see
	 *         {@link #getConfigFor(SessionContext, AttributeDescriptor, boolean)})
	 */
	public SyncAttributeDescriptorConfig getConfigFor(final AttributeDescriptor attribute, final boolean create)
	{
		return getConfigFor(getSession().getSessionContext(), attribute, create);
	}

	/**
	 * @return the attributes that the job has a configuration of, each with whether the job copies its values
	 *         (attribute <code>exportAttributeDescriptors</code>)
	 */
	public Map<AttributeDescriptor, Boolean> getExportAttributeDescriptors(final SessionContext ctx)
	{
		final Map<AttributeDescriptor, Boolean> attributes = new LinkedHashMap<>();
		for (final SyncAttributeDescriptorConfig config : FlexibleSearch.getInstance()
				.search(ctx, "SELECT {pk} FROM {SyncAttributeDescriptorConfig} WHERE {syncJob} = ?job ORDER BY {pk}",
						Collections.singletonMap("job", this), SyncAttributeDescriptorConfig.class)
				.getResult())
		{
			attributes.put((AttributeDescriptor) get(config, "attributeDescriptor"),
					Boolean.valueOf(Boolean.TRUE.equals(get(config, "includedInSync"))));
		}
		return attributes;
	}

	/**
	 * Sets for each attribute of the map whether the job copies its values (creating its configuration where the job
	 * has none); the attributes that the map leaves out keep theirs.
	 */
	public void setExportAttributeDescriptors(final SessionContext ctx, final Map<AttributeDescriptor, Boolean> attributes)
	{
		if (attributes != null)
		{
			for (final Map.Entry<AttributeDescriptor, Boolean> attribute : attributes.entrySet())
			{
				getConfigFor(ctx, attribute.getKey(), true).setIncludedInSync(Boolean.TRUE.equals(attribute.getValue()));
			}
		}
	}

	/**
	 * @return the job's configuration of how the attribute is synchronized; created (included in the synchronization)
	 *         if the job has none and create is true, else null
	 */
	public SyncAttributeDescriptorConfig getConfigFor(final SessionContext ctx, final AttributeDescriptor attribute,
			final boolean create)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("job", this);
		values.put("attribute", attribute);
		final List<SyncAttributeDescriptorConfig> configs = FlexibleSearch.getInstance()
				.search(ctx, "SELECT {pk} FROM {SyncAttributeDescriptorConfig} WHERE {syncJob} = ?job AND {attributeDescriptor} = ?attribute",
						values, SyncAttributeDescriptorConfig.class)
				.getResult();
		if (!configs.isEmpty() || !create)
		{
			return configs.isEmpty() ? null : configs.get(0);
		}
		final Map<String, Object> attributes = new HashMap<>();
		attributes.put("syncJob", this);
		attributes.put("attributeDescriptor", attribute);
		attributes.put("includedInSync", Boolean.TRUE);
		try
		{
			return (SyncAttributeDescriptorConfig) TypeManager.getInstance().getComposedType("SyncAttributeDescriptorConfig")
					.newInstance(ctx, attributes);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create the sync configuration of " + attribute.getQualifier(), 0);
		}
	}
}
