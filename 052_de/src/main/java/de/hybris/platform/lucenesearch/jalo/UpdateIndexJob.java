/*
 * Keeps a queue of index-update records for each cron job and works through it in batches. The
 * static scheduling side works in three steps: getTypeSet collects the changed items' composed
 * types, getType2ConfigsMap finds the index configurations linked to those types, and
 * getIndexConfigurationsUpdateMap groups the items under each configuration. Each configuration
 * then records pending updates against the job's cron jobs. The run side, performCronJob, first
 * claims pending records with getAndMarkPendingUpdates, which flags them as in progress. For each
 * index it then collects removals and live items, deletes the records and writes the index. On
 * abort, releasePendingUpdates clears the flag on records that still exist, so a later run selects
 * them again.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.cronjob.jalo.AbortCronJobException;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants;
import de.hybris.platform.persistence.property.JDBCValueMappings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Cronjob used to update indexes.
 */
public class UpdateIndexJob extends GeneratedUpdateIndexJob
{

	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(UpdateIndexJob.class.getName());

	/**
	 * Registers items for update at the next execution of the {@link UpdateIndexJob}.
	 * 
	 * @param items
	 *           items to be updated
	 * @param remove
	 *           <code>true</code> if items should be marked for remove, <code>false</code> otherwise
	 * @return <code>true</code> if at least one index update registered
	 */
	public static boolean scheduleUpdate(final Collection<Item> items, final boolean remove)
	{
		// count sums the sizes of the collections the configurations return. With null or empty
		// items, or with no update job, it stays 0 and the method returns false.
		int count = 0;
		if (items != null && !items.isEmpty())
		{
			if (UpdateIndexJob.LOG.isDebugEnabled())
			{
				UpdateIndexJob.LOG.debug("Scheduling index updates for " + items.size() + " items ...");
			}
			final long start = System.currentTimeMillis();

			// The job's cron jobs are passed to every configuration's scheduling call, so without
			// an update job nothing is scheduled.
			final UpdateIndexJob updateJob = LucenesearchManager.getInstance().getUpdateIndexJob();

			if (updateJob != null)
			{
				final Collection performingCronJobs = updateJob.getCronJobs();
				// Each configuration receives only the items whose exact composed type it is
				// linked to. Example: three items all map to config A, and one of them also maps
				// to config B. A gets three items and B gets one; if those calls return 3 and 1
				// new updates, count is 4 and the result is true.
				for (final Map.Entry<IndexConfiguration, Set<Item>> entry : UpdateIndexJob.getIndexConfigurationsUpdateMap(items)
						.entrySet())
				{
					final Collection updates = entry.getKey().scheduleUpdate(performingCronJobs, entry.getValue(), remove);
					count += updates.size();
				}

				final long end = System.currentTimeMillis();
				if (UpdateIndexJob.LOG.isDebugEnabled())
				{
					UpdateIndexJob.LOG.debug("Scheduling index updates for " + items.size() + " items was done in " + (end - start)
							+ "ms (got " + count + " new pending updates)");
				}
			}
		}
		return count > 0 ? true : false;
	}

	/**
	 * Duplicate types collapse in the set, and null or empty input yields an immutable empty set.
	 */
	protected static Set<ComposedType> getTypeSet(final Collection<Item> items)
	{	
		if (items != null && !items.isEmpty())
		{
			final Set<ComposedType> ret = new HashSet<ComposedType>();
			for (final Item i : items)
			{
				ret.add(i.getComposedType());
			}
			return ret;
		}
		else
		{
			return Collections.emptySet();
		}
	}

	/**
	 * Inverts the type-to-configurations map into configuration-to-items. The lookup uses each
	 * item's own composed type with no walk up the supertypes, so an item whose type has no
	 * configuration row is skipped. An item linked to two configurations lands in both sets. An
	 * item listed twice in the input appears once per set. Returns an immutable empty map on null
	 * or empty input, or when no type has a configuration.
	 */
	protected static Map<IndexConfiguration, Set<Item>> getIndexConfigurationsUpdateMap(final Collection<Item> items)
	{
		if (items != null && !items.isEmpty())
		{
			final Map<ComposedType, Set<IndexConfiguration>> availableConfigs = getType2ConfigsMap(getTypeSet(items));

			if (availableConfigs.isEmpty())
			{
				return Collections.emptyMap();
			}
			else
			{
				final Map<IndexConfiguration, Set<Item>> ret = new HashMap<IndexConfiguration, Set<Item>>();
				for (final Item i : items)
				{
					final ComposedType ct = i.getComposedType();

					final Set<IndexConfiguration> typeCfgs = availableConfigs.get(ct);
					if (typeCfgs != null && !typeCfgs.isEmpty())
					{
						for (final IndexConfiguration cfg : typeCfgs)
						{
							Set<Item> itemSet = ret.get(cfg);
							if (itemSet == null)
							{
								ret.put(cfg, itemSet = new HashSet<Item>());
							}
							itemSet.add(i);

						}

					}

				}
				return ret;
			}
		}
		else
		{
			return Collections.emptyMap();
		}
	}


	/**
	 * Queries the relation between index configurations and composed types and groups the (type,
	 * configuration) rows by type. A null or empty filter means all types; otherwise the query is
	 * limited to the given types through the types parameter.
	 */
	@SuppressWarnings("unchecked")
	protected static Map<ComposedType, Set<IndexConfiguration>> getType2ConfigsMap(
			final Set<ComposedType> filterTypes)
	{
		final List<List> rows;
		if (filterTypes == null || filterTypes.isEmpty())
		{
			// The FROM clause opened with a brace is closed by the closing-brace append below, so
			// the whole join sits inside it. The configuration is the relation's source and the
			// composed type its target.
			final StringBuilder query = new StringBuilder("SELECT DISTINCT {type.");
			query.append(PK).append("}, ");
			query.append("{cfg.").append(PK).append("} ");
			query.append("FROM {").append(GeneratedLucenesearchConstants.TC.INDEXCONFIGURATION).append(" AS cfg ");
			query.append("JOIN ").append(GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION).append(" AS c2tRel ");
			query.append("ON {c2tRel.").append("source").append("}={cfg.").append(PK).append("} ");
			query.append("JOIN ").append(TypeManager.getInstance().getComposedType(ComposedType.class).getCode())
					.append(" AS type ");
			query.append("ON {c2tRel.").append("target").append("}={type.").append(PK).append("} ");
			query.append("} ");

			// The result classes turn the two selected PKs into ComposedType and
			// IndexConfiguration items, so each row is a two-element list in that order. Start 0
			// and count -1 fetch every row.
			rows = FlexibleSearch
					.getInstance()
					.search(query.toString(), Collections.emptyMap(),
							Arrays.asList(new Class<?>[]
							{ ComposedType.class, IndexConfiguration.class }), true, true, 0, -1).getResult();
		}
		else
		{
			final StringBuilder query = new StringBuilder("SELECT {type.");
			query.append(PK).append("}, ");
			query.append("{cfg.").append(PK).append("} ");
			query.append("FROM {").append(GeneratedLucenesearchConstants.TC.INDEXCONFIGURATION).append(" AS cfg ");
			query.append("JOIN ").append(GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION).append(" AS c2tRel ");
			query.append("ON {c2tRel.").append("source").append("}={cfg.").append(PK).append("} ");
			query.append("JOIN ").append(TypeManager.getInstance().getComposedType(ComposedType.class).getCode())
					.append(" AS type ");
			query.append("ON {c2tRel.").append("target").append("}={type.").append(PK).append("} ");
			query.append("} ");
			query.append("WHERE {type.").append(PK).append("} IN ( ?types )");

			rows = FlexibleSearch.getInstance()
					.search(query.toString(), Collections.singletonMap("types", filterTypes),
							Arrays.asList(new Class<?>[]
							{ ComposedType.class, IndexConfiguration.class }), true, true, 0, -1).getResult();
		}

		final Map<ComposedType, Set<IndexConfiguration>> ret = new HashMap<ComposedType, Set<IndexConfiguration>>();
		// Example: rows (Product, cfgA), (Product, cfgB) and (Category, cfgA) give Product ->
		// {cfgA, cfgB} and Category -> {cfgA}. A repeated row adds nothing to the set.
		for (final List row : rows)
		{
			final ComposedType ct = (ComposedType) row.get(0);
			final IndexConfiguration cfg = (IndexConfiguration) row.get(1);
			Set<IndexConfiguration> cfgSet = ret.get(ct);
			if (cfgSet == null)
			{
				ret.put(ct, cfgSet = new HashSet<IndexConfiguration>());
			}
			cfgSet.add(cfg);
		}
		return ret;
	}

	/**
	 * Returns true for every cron job, so an abort can be requested; performCronJob polls for it
	 * through isRequestAbortAsPrimitive.
	 */
	@Override
	public boolean isAbortable(final CronJob conJob)
	{
		return true;
	}

	/**
	 * Clears the in-progress flag on every claimed record that still exists, in every index, so
	 * the next run's query selects it again. Records already handled were deleted by
	 * update.remove() and fail isAlive, so only unhandled ones are released.
	 */
	private void releasePendingUpdates(final Map<LuceneIndex, Map<IndexConfiguration, Collection<IndexUpdate>>> updates)
	{
		for (final Map<IndexConfiguration, Collection<IndexUpdate>> cfgMap : updates.values())
		{
			for (final Collection<IndexUpdate> cfgUpdates : cfgMap.values())
			{
				for (final IndexUpdate update : cfgUpdates)
				{
					if (update.isAlive())
					{
						update.setInProgress(false);
					}
				}
			}
		}
	}


	/**
	 * Processes the claimed updates one index at a time. Abort is checked before each index,
	 * before each update, before removal and before reindexing. Claimed updates not yet handled at
	 * abort lose their in-progress mark again.
	 */
	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		// get Index Update items
		final Map<LuceneIndex, Map<IndexConfiguration, Collection<IndexUpdate>>> updates = getAndMarkPendingUpdates(cronJob);

		if (LOG.isInfoEnabled())
		{
			LOG.debug("Found " + updates.size() + " pending updates ...");
		}

		// Indexes are visited in HashMap order. Within one configuration, the records keep the
		// creation-time order of the query.
		for (final Map.Entry<LuceneIndex, Map<IndexConfiguration, Collection<IndexUpdate>>> entry : updates.entrySet())
		{
			if (cronJob.isRequestAbortAsPrimitive()){
				releasePendingUpdates(updates);
				return cronJob.getAbortResult();
			}
			final LuceneIndex idx = entry.getKey();
			if (LOG.isInfoEnabled())
			{
				LOG.info("Preparing update of index " + idx.getCode() + " ...");
			}
			int itemsCount = 0;
			// cfg2itemsMap collects the live items to reindex for each configuration. toRemove
			// collects the PKs of items to drop from the index, whatever their configuration.
			final Map<IndexConfiguration, Set<Item>> cfg2itemsMap = new HashMap<IndexConfiguration, Set<Item>>();
			final Set<PK> toRemove = new HashSet<PK>();

			for (final Map.Entry<IndexConfiguration, Collection<IndexUpdate>> cfgEntry : entry.getValue().entrySet())
			{
				final IndexConfiguration cfg = cfgEntry.getKey();

				Set<Item> items = cfg2itemsMap.get(cfg);
				if (items == null)
				{
					cfg2itemsMap.put(cfg, items = new HashSet<Item>());
				}

				for (final IndexUpdate update : cfgEntry.getValue())
				{
					if (cronJob.isRequestAbortAsPrimitive()){
						releasePendingUpdates(updates);
						return cronJob.getAbortResult();
					}
					if (update.isAlive())
					{
						if (update.isRemoveAsPrimitive())
						{
							// Removal needs only the PK, so the item is not loaded; it may no
							// longer exist.
							toRemove.add(update.getItemPK());
						}
						else
						{

							// An item that is not found or no longer alive is skipped. Its record
							// is still deleted below, but nothing is indexed for it.
							Item i = null;
							try
							{
								i = JaloSession.getCurrentSession().getItem(update.getItemPK());
								if (!i.isAlive())
								{
									i = null;
								}
							}
							catch (final JaloItemNotFoundException notFound)
							{
								i = null;
							}

							// itemsCount counts only items new to this configuration's set.
							// Example: one item has two update records under cfgA and one under
							// cfgB. It adds 1 for cfgA and 1 for cfgB, giving 2.
							if (i != null && items.add(i))
							{
								++itemsCount;
							}
						}
					}

				}
			}

			if (cronJob.isRequestAbortAsPrimitive()){
				releasePendingUpdates(updates);
				return cronJob.getAbortResult();
			}

			if (LOG.isInfoEnabled())
			{
				LOG.info("Updating index " + idx.getCode() + " (remove=" + toRemove.size() + ",update=" + itemsCount + ") ...");
			}

			// Removals run before the index write, so an item with both a remove record and an
			// update record in this batch is first removed and then passed to the update.
			if (!toRemove.isEmpty())
			{
				idx.removeItemFromIndex(toRemove);
			}

			if (cronJob.isRequestAbortAsPrimitive()){
				releasePendingUpdates(updates);
				return cronJob.getAbortResult();
			}

			// Every record of this index is deleted, including removal records and records whose
			// item was gone.
			for (final Collection<IndexUpdate> cfgUpdates : entry.getValue().values())
			{
				for (final IndexUpdate update : cfgUpdates)
				{
					try
					{
						// The records are deleted after the last abort check and before the index
						// is written, so a failing index write does not put them back in the queue.
						if (update.isAlive())
						{
							update.remove();
						}
					}
					catch (final ConsistencyCheckException ex)
					{
						ex.printStackTrace();
					}
				}
			}

			// The map holds an entry for every configuration of this index, even one whose item
			// set stayed empty. The write is therefore called whenever the index had claimed
			// records.
			if (!cfg2itemsMap.isEmpty())
			{
				idx.updateIndexForItem(cfg2itemsMap);
			}

			if (LOG.isInfoEnabled())
			{
				LOG.info("Done updating index " + idx.getCode() + ".");
			}

		}

		if (LOG.isInfoEnabled())
		{
			LOG.debug("Done " + updates.size() + " updates.");
		}
		// Reaching this point means no abort was seen at any of the checks.
		return cronJob.getFinishedResult(true);
	}


	/**
	 * Get all {@link IndexUpdate}s for given CronJob that are not marked as "in progress". Automatically marks all
	 * returned {@link IndexUpdate}s as "in progress" (by method {@link IndexUpdate#setInProgress(boolean) setInProgress(true)}.<br>
	 * <br>
	 * Returned updates should be ordered by creation time.
	 * 
	 * @param cj
	 *           Cron Job which {@link IndexUpdate#getUpdateIndexCronJob() registered Updates}
	 * @return a {@link Map} of {@link LuceneIndex} mapped to updates related to them (list of {@link IndexUpdate}s for
	 *         each {@link IndexConfiguration}).
	 */
	@SuppressWarnings("unchecked")
	protected Map<LuceneIndex, Map<IndexConfiguration, Collection<IndexUpdate>>> getAndMarkPendingUpdates(final CronJob cj)
	{

		// A limit of zero or below means no cap and becomes count -1 in the search. Otherwise at
		// most that many of the oldest records are claimed per run; for example, 500 claims the
		// 500 earliest-created unclaimed records.
		final int limit = getMaxUpdatesPerRunAsPrimitive();

		final StringBuilder query = new StringBuilder();
		query.append("SELECT {indexConfiguration},{").append(Item.PK_2).append("} ");
		query.append("FROM {").append(GeneratedLucenesearchConstants.TC.INDEXUPDATE).append("} ");
		query.append("WHERE ");
		// Only records not flagged as in progress are selected: those with a null flag or with the
		// false value from JDBCValueMappings.
		query.append("( {").append("inProgress").append("} IS NULL OR {").append("inProgress").append("} = ")
				.append(JDBCValueMappings.F).append(") AND ");
		// Restricting the query to the given cron job keeps records registered for other cron jobs
		// out of this run.
		query.append("{").append("updateIndexCronJob").append("}=?cronJob ");
		query.append("ORDER BY {").append(Item.CREATION_TIME).append("} ASC ");

		final List<List> matches = FlexibleSearch.getInstance()
				.search(query.toString(), Collections.singletonMap("cronJob", cj),
						Arrays.asList(new Class<?>[]
						{ IndexConfiguration.class, IndexUpdate.class }), true, true, 0, (limit > 0) ? limit : -1).getResult();

		// Records are grouped as index to configuration to records. Each record list is an
		// ArrayList filled in query order, so records stay oldest first within a configuration,
		// while the HashMap keys have no order.
		final Map<LuceneIndex, Map<IndexConfiguration, Collection<IndexUpdate>>> ret = new HashMap<LuceneIndex, Map<IndexConfiguration, Collection<IndexUpdate>>>();

		for (final List row : matches)
		{
			final IndexConfiguration cfg = (IndexConfiguration) row.get(0);
			// Configurations that share one LuceneIndex end up under the same key, so the run
			// writes that index once per batch.
			final LuceneIndex idx = cfg.getLuceneIndex();
			final IndexUpdate upd = (IndexUpdate) row.get(1);

			Map<IndexConfiguration, Collection<IndexUpdate>> cfgMap = ret.get(idx);
			if (cfgMap == null)
			{
				ret.put(idx, cfgMap = new HashMap<IndexConfiguration, Collection<IndexUpdate>>());
			}
			Collection<IndexUpdate> updates = cfgMap.get(cfg);
			if (updates == null)
			{
				cfgMap.put(cfg, updates = new ArrayList<IndexUpdate>());
			}
			updates.add(upd);
			// Every returned update is marked while grouping, so later runs skip it because the
			// query excludes rows in progress. An aborted run releases the updates it has not
			// handled.
			upd.setInProgress(true);
		}
		return ret;
	}

}
