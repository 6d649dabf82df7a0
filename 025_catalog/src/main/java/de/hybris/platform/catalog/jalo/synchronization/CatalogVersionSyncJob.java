package de.hybris.platform.catalog.jalo.synchronization;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.ItemSyncTimestamp;
import de.hybris.platform.catalog.jalo.SyncItemCronJob;
import de.hybris.platform.catalog.jalo.SyncItemJob;
import de.hybris.platform.catalog.jalo.copy.ItemCopyContext;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.type.AttributeDescriptorEJB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The jalo item of the type CatalogVersionSyncJob: copies the items of its root types from the source version to the
 * target version. The copy of an item is the item of the target version that an earlier run copied it to (its
 * {@link ItemSyncTimestamp}), else the one with the same unique key there, else a new item of the same type, unless
 * the job creates no new items. A run copies the items that have no copy yet, that were modified after their last
 * copy, or all if the cron job forces the update; then it records each copy in the item's sync timestamp (the source's
 * modification time and the time of the copy), so that a later run, and the query of the type ModifiedCatalogItemsView,
 * finds only what changed since. A cron job that names items to copy (its configurator chose them, see
 * {@link SyncItemCronJob#getPendingItems()}) has only these copied.
 * <p>
 * An item's attribute values are copied, those of all languages for localized attributes, except its own meta data
 * (those of the type Item), attributes without storage, those marked <code>dontCopy</code>, part-of values (owned by
 * the source item) and the collection ends of one-to-many relations (the copies of their parts name the copy). Values
 * that are items of the source version become their copies, the source version and its catalog the target version and
 * its catalog; an item of the source version without copy is left out of a collection, and a single value naming one
 * leaves the attribute of the copy as it is.
 */
public class CatalogVersionSyncJob extends SyncItemJob
{
	private static final long serialVersionUID = 1L;

	private static final Logger LOG = Logger.getLogger(CatalogVersionSyncJob.class.getName());

	private static final String DONT_COPY = "dontCopy";

	/**
	 * Runs the synchronization for the cron job, a {@link CatalogVersionSyncCronJob}.
	 *
	 * @return a successful end
	 */
	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob)
	{
		configure((CatalogVersionSyncCronJob) cronJob);
		synchronize((CatalogVersionSyncCronJob) cronJob);
		return cronJob.getFinishedResult(true);
	}

	/**
	 * @return the type of the cron jobs of this job, CatalogVersionSyncCronJob
	 */
	@Override
	protected String getExecutionTypeCode()
	{
		return "CatalogVersionSyncCronJob";
	}

	/**
	 * Runs the synchronization for the cron job and sets its status message.
	 *
	 * @return the number of items copied
	 */
	public int synchronize(final CatalogVersionSyncCronJob cronJob)
	{
		final Run run = new Run(cronJob);
		final int copied = run.copy();
		final int removed = isRemoveMissingItems() ? run.removeMissingItems() : 0;
		final String message = copied + " items copied from " + name(getSourceVersion()) + " to " + name(getTargetVersion())
				+ ", " + removed + " removed";
		cronJob.setStatusMessage(message);
		LOG.info(getPK() + ": " + message);
		return copied;
	}

	/**
	 * One synchronization of the job.
	 */
	private class Run
	{
		private final SyncItemCronJob cronJob;
		private final SessionContext ctx;
		private final CatalogManager catalogManager = CatalogManager.getInstance();
		private final CatalogVersion source = getSourceVersion();
		private final CatalogVersion target = getTargetVersion();
		private final Catalog sourceCatalog = source.getCatalog();
		private final Catalog targetCatalog = target.getCatalog();
		private final Map<Item, Item> copies = new LinkedHashMap<>();
		private final Map<ComposedType, String> versionQualifiers = new HashMap<>();
		private final Set<String> itemQualifiers = new HashSet<>();

		Run(final SyncItemCronJob cronJob)
		{
			this.cronJob = cronJob;
			ctx = JaloSession.getCurrentSession().createSessionContext();
			ctx.setLanguage(null);
			for (final AttributeDescriptor descriptor : TypeManager.getInstance().getComposedType("Item")
					.getAttributeDescriptorsIncludingPrivate())
			{
				itemQualifiers.add(descriptor.getQualifier().toLowerCase());
			}
		}

		/**
		 * Finds or creates the copies of the items of the root types, copies the values of the new and modified ones
		 * and records their timestamps.
		 */
		int copy()
		{
			final Map<Item, ItemSyncTimestamp> outdated = new LinkedHashMap<>();
			for (final ComposedType rootType : getRootTypes())
			{
				final String qualifier = versionQualifier(rootType);
				if (qualifier == null)
				{
					LOG.warn(rootType.getCode() + " is no catalog item type - not synchronized");
					continue;
				}
				final Set<Item> pending = cronJob.getPendingItems();
				for (final Item item : search("SELECT {pk} FROM {" + rootType.getCode() + "} WHERE {" + qualifier
						+ "} = ?version ORDER BY {pk}", Map.of("version", source)))
				{
					if (!copies.containsKey(item) && (pending == null || pending.contains(item)))
					{
						findOrCreateCopy(rootType, item, outdated);
					}
				}
			}
			for (final Map.Entry<Item, ItemSyncTimestamp> entry : outdated.entrySet())
			{
				copyValues(entry.getKey(), copies.get(entry.getKey()));
			}
			final Date now = new Date();
			for (final Map.Entry<Item, ItemSyncTimestamp> entry : outdated.entrySet())
			{
				record(entry.getKey(), copies.get(entry.getKey()), entry.getValue(), now);
			}
			return outdated.size();
		}

		private void findOrCreateCopy(final ComposedType rootType, final Item item, final Map<Item, ItemSyncTimestamp> outdated)
		{
			final ItemSyncTimestamp timestamp = findTimestamp(item);
			Item copy = timestamp == null ? null : (Item) get(timestamp, ItemSyncTimestamp.TARGETITEM, ctx);
			final Date lastSynchronized = timestamp == null ? null
					: (Date) get(timestamp, ItemSyncTimestamp.LASTSYNCSOURCEMODIFIEDTIME, ctx);
			final boolean upToDate = copy != null && lastSynchronized != null && !cronJob.isForceUpdate()
					&& !item.getModificationTime().after(lastSynchronized);
			if (copy == null)
			{
				copy = findByUniqueKey(rootType, item);
			}
			if (copy == null)
			{
				if (!isCreateNewItems())
				{
					return;
				}
				copy = create(item);
			}
			else if (!copy.getComposedType().equals(item.getComposedType()))
			{
				LOG.warn("the copy " + copy + " of " + item + " has another type - not synchronized");
				return;
			}
			copies.put(item, copy);
			if (!upToDate)
			{
				outdated.put(item, timestamp);
			}
		}

		private ItemSyncTimestamp findTimestamp(final Item item)
		{
			final List<Item> found = search("SELECT {pk} FROM {ItemSyncTimestamp} WHERE {sourceItem} = ?item AND {targetVersion} = "
					+ "?target ORDER BY {pk}", Map.of("item", item, "target", target));
			return found.isEmpty() ? null : (ItemSyncTimestamp) found.get(0);
		}

		/**
		 * @return the item of the target version whose unique key is the (translated) one of the item, or null
		 */
		private Item findByUniqueKey(final ComposedType rootType, final Item item)
		{
			final Set<AttributeDescriptor> keys = catalogManager.getUniqueKeyAttributes(item.getComposedType());
			if (keys.isEmpty())
			{
				return null;
			}
			final StringBuilder query = new StringBuilder("SELECT {pk} FROM {").append(rootType.getCode()).append("} WHERE {")
					.append(versionQualifier(rootType)).append("} = ?target");
			final Map<String, Object> values = new HashMap<>();
			values.put("target", target);
			for (final AttributeDescriptor key : keys)
			{
				final Object value = translate(get(item, key.getQualifier(), ctx));
				if (value == UNTRANSLATABLE)
				{
					return null;
				}
				if (value == null)
				{
					query.append(" AND {").append(key.getQualifier()).append("} IS NULL");
				}
				else
				{
					query.append(" AND {").append(key.getQualifier()).append("} = ?").append(key.getQualifier());
					values.put(key.getQualifier(), value);
				}
			}
			final List<Item> found = search(query.append(" ORDER BY {pk}").toString(), values);
			return found.isEmpty() ? null : found.get(0);
		}

		/**
		 * Creates the copy of the item in the target version, with the item's unique key.
		 */
		private Item create(final Item item)
		{
			final ComposedType type = item.getComposedType();
			final Map<String, Object> values = new HashMap<>();
			values.put(versionQualifier(type), target);
			for (final AttributeDescriptor key : catalogManager.getUniqueKeyAttributes(type))
			{
				final Object value = translate(get(item, key.getQualifier(), ctx));
				values.put(key.getQualifier(), value == UNTRANSLATABLE ? null : value);
			}
			try
			{
				return type.newInstance(ctx, values);
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e, "cannot create the copy of " + item + " in " + target, 0);
			}
		}

		private void copyValues(final Item item, final Item copy)
		{
			final String versionQualifier = versionQualifier(item.getComposedType());
			for (final AttributeDescriptor descriptor : item.getComposedType().getAttributeDescriptorsIncludingPrivate())
			{
				final String qualifier = descriptor.getQualifier();
				if (qualifier.equalsIgnoreCase(versionQualifier) || !isCopied(descriptor))
				{
					continue;
				}
				final Object value = translate(get(item, qualifier, ctx));
				if (value == UNTRANSLATABLE
						|| ItemCopyContext.isRelationEnd(descriptor) && sameItems(get(copy, qualifier, ctx), value))
				{
					continue;
				}
				try
				{
					copy.setAttribute(ctx, qualifier, value);
				}
				catch (final JaloBusinessException e)
				{
					throw new JaloSystemException(e, "cannot copy " + qualifier + " of " + item + " to " + copy, 0);
				}
			}
		}

		private boolean isCopied(final AttributeDescriptor descriptor)
		{
			final AttributeDescriptorEJB remote = (AttributeDescriptorEJB) descriptor.getEntity();
			final boolean stored = remote.getPersistenceQualifier() != null || remote.isProperty()
					|| ItemCopyContext.isRelationEnd(descriptor);
			return stored && !itemQualifiers.contains(descriptor.getQualifier().toLowerCase())
					&& !Boolean.TRUE.equals(descriptor.getProperty(DONT_COPY))
					&& (descriptor.getModifiers() & AttributeDescriptor.PARTOF_FLAG) == 0
					&& !ItemCopyContext.isOneToManyEnd(descriptor);
		}

		private boolean sameItems(final Object current, final Object value)
		{
			return current instanceof Collection && value instanceof Collection
					&& new HashSet<>((Collection<?>) current).equals(new HashSet<>((Collection<?>) value));
		}

		/**
		 * @return the value as the copy holds it: items of the source version as their copies, the source version and
		 *         catalog as the target ones; {@link #UNTRANSLATABLE} for an item of the source version without copy
		 */
		private Object translate(final Object value)
		{
			if (value instanceof Collection)
			{
				final Collection<Object> result = value instanceof Set ? new LinkedHashSet<>() : new ArrayList<>();
				for (final Object element : (Collection<?>) value)
				{
					final Object translated = translate(element);
					if (translated != UNTRANSLATABLE)
					{
						result.add(translated);
					}
				}
				return result;
			}
			if (value instanceof Map)
			{
				final Map<Object, Object> result = new LinkedHashMap<>();
				for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
				{
					final Object translated = translate(entry.getValue());
					result.put(entry.getKey(), translated == UNTRANSLATABLE ? null : translated);
				}
				return result;
			}
			if (value instanceof Item)
			{
				return translateItem((Item) value);
			}
			return value;
		}

		private Object translateItem(final Item item)
		{
			if (item.equals(source))
			{
				return target;
			}
			if (item.equals(sourceCatalog))
			{
				return targetCatalog;
			}
			final String qualifier = versionQualifier(item.getComposedType());
			if (qualifier == null || !source.equals(get(item, qualifier, ctx)))
			{
				return item;
			}
			Item copy = copies.get(item);
			if (copy == null)
			{
				final ItemSyncTimestamp timestamp = findTimestamp(item);
				copy = timestamp == null ? null : (Item) get(timestamp, ItemSyncTimestamp.TARGETITEM, ctx);
			}
			return copy == null ? UNTRANSLATABLE : copy;
		}

		private void record(final Item item, final Item copy, final ItemSyncTimestamp timestamp, final Date now)
		{
			final Map<String, Object> values = new HashMap<>();
			values.put(ItemSyncTimestamp.SYNCJOB, CatalogVersionSyncJob.this);
			values.put(ItemSyncTimestamp.SOURCEITEM, item);
			values.put(ItemSyncTimestamp.TARGETITEM, copy);
			values.put(ItemSyncTimestamp.SOURCEVERSION, source);
			values.put(ItemSyncTimestamp.TARGETVERSION, target);
			values.put(ItemSyncTimestamp.LASTSYNCSOURCEMODIFIEDTIME, item.getModificationTime());
			values.put(ItemSyncTimestamp.LASTSYNCTIME, now);
			try
			{
				if (timestamp == null)
				{
					TypeManager.getInstance().getComposedType(ItemSyncTimestamp.class).newInstance(ctx, values);
				}
				else
				{
					timestamp.setAllAttributes(ctx, values);
				}
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e, "cannot record the copy of " + item, 0);
			}
		}

		/**
		 * Removes the copies in the target version whose source items are gone, with their timestamps.
		 *
		 * @return the number of copies removed
		 */
		int removeMissingItems()
		{
			int removed = 0;
			for (final Item each : search("SELECT {pk} FROM {ItemSyncTimestamp} WHERE {sourceVersion} = ?source AND "
					+ "{targetVersion} = ?target ORDER BY {pk}", Map.of("source", source, "target", target)))
			{
				if (get(each, ItemSyncTimestamp.SOURCEITEM, ctx) == null)
				{
					final Item copy = (Item) get(each, ItemSyncTimestamp.TARGETITEM, ctx);
					try
					{
						if (copy != null)
						{
							copy.remove(ctx);
							removed++;
						}
						each.remove(ctx);
					}
					catch (final ConsistencyCheckException e)
					{
						throw new JaloSystemException(e, "cannot remove " + copy, 0);
					}
				}
			}
			return removed;
		}

		private String versionQualifier(final ComposedType type)
		{
			return versionQualifiers.computeIfAbsent(type,
					t -> catalogManager.isCatalogItem(t) ? catalogManager.getCatalogVersionAttributeQualifier(t) : null);
		}
	}

	private static String name(final CatalogVersion version)
	{
		return version.getCatalog().getId() + ":" + version.getVersion();
	}

	/** Stands for an item of the source version that has no copy. */
	private static final Object UNTRANSLATABLE = new Object();

	private static List<Item> search(final String query, final Map<String, ?> values)
	{
		return FlexibleSearch.getInstance().search(query, values, Item.class).getResult();
	}

	private static Object get(final Item item, final String qualifier, final SessionContext ctx)
	{
		try
		{
			return item.getAttribute(ctx, qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + item, 0);
		}
	}
}
