package de.hybris.platform.cockpit.services.sync.impl;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.ItemSyncTimestamp;
import de.hybris.platform.catalog.jalo.SyncItemCronJob;
import de.hybris.platform.catalog.jalo.SyncItemJob;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * The catalog synchronization of the cockpits: copies chosen items of a catalog version to another version through
 * the catalog version sync jobs, and tells whether an item's copies are up to date (the item wasn't modified since
 * its last copy).
 */
public class SynchronizationServiceImpl
{
	/** the item and all its copies are up to date */
	public static final int SYNCHRONIZATION_OK = 0;
	/** the item has no copy yet, or was modified since its last copy */
	public static final int SYNCHRONIZATION_NOT_OK = 1;
	/** no sync job copies the item's catalog version (or the item is in none) */
	public static final int SYNCHRONIZATION_NOT_AVAILABLE = -1;

	private static final String DEFAULT_VERSION_QUALIFIER = "catalogVersion";

	private TypeService typeService;
	private ModelService modelService;

	/**
	 * Whether an item's copies are up to date, and the items that its synchronization touches.
	 */
	public static class SyncInfo
	{
		private int syncStatus = SYNCHRONIZATION_NOT_AVAILABLE;
		private Set<TypedObject> affectedItems;

		/**
		 * @return one of {@link SynchronizationServiceImpl#SYNCHRONIZATION_OK}, {@link #SYNCHRONIZATION_NOT_OK},
		 *         {@link #SYNCHRONIZATION_NOT_AVAILABLE}
		 */
		public int getSyncStatus()
		{
			return syncStatus;
		}

		public void setSyncStatus(final int syncStatus)
		{
			this.syncStatus = syncStatus;
		}

		public Set<TypedObject> getAffectedItems()
		{
			return affectedItems;
		}

		public void setAffectedItems(final Set<TypedObject> affectedItems)
		{
			this.affectedItems = affectedItems;
		}
	}

	/**
	 * Copies the items (typed objects or models) with the sync jobs of the PKs (all sync jobs from the items' catalog
	 * versions if none are given), only those into the target version if one is given. An item is copied by each job
	 * from its catalog version, the value of the attribute <code>qualifier</code> (<code>catalogVersion</code> if
	 * null).
	 *
	 * @return the items and their copies
	 */
	public Collection<TypedObject> performSynchronization(final Collection<? extends Object> items,
			final List<String> syncJobPkList, final CatalogVersionModel targetCatalogVersion, final String qualifier)
	{
		final Map<CatalogVersion, List<Item>> itemsByVersion = new LinkedHashMap<CatalogVersion, List<Item>>();
		for (final TypedObject object : getTypeService().wrapItems(items))
		{
			final CatalogVersion version = getCatalogVersion(object, qualifier);
			if (version != null)
			{
				itemsByVersion.computeIfAbsent(version, v -> new ArrayList<Item>()).add(toItem(object));
			}
		}
		final CatalogVersion target = targetCatalogVersion == null ? null
				: (CatalogVersion) getModelService().getSource(targetCatalogVersion);
		final Set<Item> affected = new LinkedHashSet<Item>();
		for (final Map.Entry<CatalogVersion, List<Item>> entry : itemsByVersion.entrySet())
		{
			for (final SyncItemJob job : getSyncJobs(entry.getKey(), syncJobPkList))
			{
				if (target == null || target.equals(job.getTargetVersion()))
				{
					final SyncItemCronJob cronJob = job.newExecution();
					job.addCatalogItemsToSync(cronJob, entry.getValue());
					job.perform(cronJob, true);
					for (final Item item : entry.getValue())
					{
						affected.add(item);
						affected.addAll(getCopies(item, job));
					}
				}
			}
		}
		return getTypeService().wrapItems(affected);
	}

	/**
	 * @return {@link #SYNCHRONIZATION_OK} if every sync job from the object's catalog version copied it after its last
	 *         modification, {@link #SYNCHRONIZATION_NOT_OK} if one didn't, {@link #SYNCHRONIZATION_NOT_AVAILABLE} if
	 *         no sync job copies its catalog version
	 */
	public int isObjectSynchronized(final TypedObject object)
	{
		final CatalogVersion version = getCatalogVersion(object, null);
		final List<SyncItemJob> jobs = version == null ? new ArrayList<SyncItemJob>() : getSyncJobs(version, null);
		if (jobs.isEmpty())
		{
			return SYNCHRONIZATION_NOT_AVAILABLE;
		}
		final Item item = toItem(object);
		for (final SyncItemJob job : jobs)
		{
			final ItemSyncTimestamp timestamp = getTimestamp(item, job);
			final Date lastCopied = timestamp == null ? null
					: (Date) get(timestamp, ItemSyncTimestamp.LASTSYNCSOURCEMODIFIEDTIME);
			if (lastCopied == null || item.getModificationTime().after(lastCopied))
			{
				return SYNCHRONIZATION_NOT_OK;
			}
		}
		return SYNCHRONIZATION_OK;
	}

	/**
	 * @return the object's status ({@link #isObjectSynchronized(TypedObject)}) and its copies as the affected items
	 */
	protected SyncInfo getSyncInfo(final TypedObject object)
	{
		final SyncInfo info = new SyncInfo();
		info.setSyncStatus(isObjectSynchronized(object));
		final Set<Item> copies = new LinkedHashSet<Item>();
		final CatalogVersion version = getCatalogVersion(object, null);
		if (version != null)
		{
			for (final SyncItemJob job : getSyncJobs(version, null))
			{
				copies.addAll(getCopies(toItem(object), job));
			}
		}
		info.setAffectedItems(new LinkedHashSet<TypedObject>(getTypeService().wrapItems(copies)));
		return info;
	}

	/**
	 * @return the sync jobs of the PKs whose source is the version, or all sync jobs from the version if no PKs are
	 *         given
	 */
	protected List<SyncItemJob> getSyncJobs(final CatalogVersion version, final List<String> syncJobPkList)
	{
		final List<SyncItemJob> jobs = new ArrayList<SyncItemJob>();
		if (syncJobPkList == null || syncJobPkList.isEmpty())
		{
			jobs.addAll(FlexibleSearch.getInstance()
					.search("SELECT {pk} FROM {SyncItemJob} WHERE {"
							+ SyncItemJob.SOURCEVERSION + "} = ?version ORDER BY {pk}", Map.of("version", version), SyncItemJob.class)
					.getResult());
		}
		else
		{
			for (final String pk : syncJobPkList)
			{
				final SyncItemJob job = (SyncItemJob) JaloSession.getCurrentSession().getItem(PK.parse(pk));
				if (version.equals(job.getSourceVersion()))
				{
					jobs.add(job);
				}
			}
		}
		return jobs;
	}

	private ItemSyncTimestamp getTimestamp(final Item item, final SyncItemJob job)
	{
		final List<ItemSyncTimestamp> timestamps = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {ItemSyncTimestamp} WHERE {" + ItemSyncTimestamp.SOURCEITEM + "} = ?item AND {"
						+ ItemSyncTimestamp.TARGETVERSION + "} = ?target", Map.of("item", item, "target", job.getTargetVersion()),
						ItemSyncTimestamp.class)
				.getResult();
		return timestamps.isEmpty() ? null : timestamps.get(0);
	}

	private Set<Item> getCopies(final Item item, final SyncItemJob job)
	{
		final Set<Item> copies = new LinkedHashSet<Item>();
		final ItemSyncTimestamp timestamp = getTimestamp(item, job);
		final Object copy = timestamp == null ? null : get(timestamp, ItemSyncTimestamp.TARGETITEM);
		if (copy instanceof Item)
		{
			copies.add((Item) copy);
		}
		return copies;
	}

	private CatalogVersion getCatalogVersion(final TypedObject object, final String qualifier)
	{
		final Object version = get(toItem(object), qualifier == null ? DEFAULT_VERSION_QUALIFIER : qualifier);
		return version instanceof CatalogVersion ? (CatalogVersion) version : null;
	}

	private static Object get(final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + item, 0);
		}
	}

	private Item toItem(final TypedObject object)
	{
		final Object wrapped = object.getObject();
		return wrapped instanceof Item ? (Item) wrapped : (Item) getModelService().getSource(wrapped);
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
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
}
