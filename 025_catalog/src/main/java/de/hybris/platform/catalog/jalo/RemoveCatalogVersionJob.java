package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.AbortCronJobException;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The jalo item of the type RemoveCatalogVersionJob: removes a {@link RemoveCatalogVersionCronJob}'s catalog version
 * with the items of every catalog item type that belong to it, or, without a version, every version of its catalog and
 * then the catalog. With dontRemoveObjects a version that still has items is kept. Items that refuse their removal are
 * listed in an ImpEx media of the cron job, and their version and catalog are kept.
 */
public class RemoveCatalogVersionJob extends Job
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return true: a run checks for a requested stop between two items
	 */
	@Override
	public boolean isAbortable(final CronJob cronJob)
	{
		return true;
	}

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		final RemoveCatalogVersionCronJob remove = (RemoveCatalogVersionCronJob) cronJob;
		final Catalog catalog = remove.getCatalog();
		final String catalogId = catalog == null ? null : catalog.getId();
		final boolean wholeCatalog = remove.getCatalogVersion() == null;
		final List<CatalogVersion> versions = new ArrayList<>();
		if (!wholeCatalog)
		{
			versions.add(remove.getCatalogVersion());
		}
		else if (catalog != null)
		{
			versions.addAll(catalog.getCatalogVersions(getSession().getSessionContext()));
		}
		final Map<CatalogVersion, List<Item>> items = new LinkedHashMap<>();
		int total = 0;
		for (final CatalogVersion version : versions)
		{
			items.put(version, itemsOf(version));
			total += items.get(version).size() + 1;
		}
		final List<String> notRemoved = new ArrayList<>();
		int done = 0;
		remove.setProgress(0, total);
		for (final Map.Entry<CatalogVersion, List<Item>> entry : items.entrySet())
		{
			final String name = catalogId + "/" + entry.getKey().getVersion();
			final int failedBefore = notRemoved.size();
			if (remove.isDontRemoveObjectsAsPrimitive())
			{
				for (final Item item : entry.getValue())
				{
					notRemoved.add(item.getComposedType().getCode() + ";" + item.getPK());
				}
				done += entry.getValue().size();
			}
			else
			{
				for (final Item item : entry.getValue())
				{
					if (remove.isRequestAbortAsPrimitive())
					{
						throw new AbortCronJobException("removal of " + name + " stopped");
					}
					remove.setCurrentProcess(item.getComposedType().getCode() + " " + item.getPK());
					removeItem(item, notRemoved);
					remove.setProgress(++done, total);
				}
			}
			if (notRemoved.size() == failedBefore)
			{
				remove.setCurrentProcess(name);
				removeItem(entry.getKey(), notRemoved);
				remove.appendLogText("removed " + name + " with " + entry.getValue().size() + " items");
			}
			else
			{
				remove.appendLogText("kept " + name + ": " + (notRemoved.size() - failedBefore) + " of its items were not removed");
			}
			remove.setProgress(++done, total);
		}
		if (notRemoved.isEmpty() && wholeCatalog && catalog != null)
		{
			removeItem(catalog, notRemoved);
			remove.appendLogText("removed catalog " + catalogId);
		}
		if (!notRemoved.isEmpty())
		{
			remove.setNotRemovedItems(listing(remove, notRemoved));
		}
		return remove.getFinishedResult(notRemoved.isEmpty());
	}

	/**
	 * @return the items of the catalog item types that belong to the version (each type counted once, from the topmost
	 *         catalog item type)
	 */
	private static List<Item> itemsOf(final CatalogVersion version)
	{
		final CatalogManager catalogManager = CatalogManager.getInstance();
		final List<Item> items = new ArrayList<>();
		for (final ComposedType type : TypeManager.getInstance().getAllComposedTypes())
		{
			final ComposedType superType = type.getSuperType();
			if (catalogManager.isCatalogItem(type) && (superType == null || !catalogManager.isCatalogItem(superType)))
			{
				items.addAll(FlexibleSearch.getInstance().search(
						"SELECT {pk} FROM {" + type.getCode() + "} WHERE {" + catalogManager.getCatalogVersionAttributeQualifier(type)
								+ "} = ?version ORDER BY {pk}", Collections.singletonMap("version", version), Item.class).getResult());
			}
		}
		return items;
	}

	private static void removeItem(final Item item, final List<String> notRemoved)
	{
		try
		{
			item.remove();
		}
		catch (final ConsistencyCheckException | RuntimeException e)
		{
			notRemoved.add(item.getComposedType().getCode() + ";" + item.getPK() + ";" + e.getMessage());
		}
	}

	private static ImpExMedia listing(final RemoveCatalogVersionCronJob cronJob, final List<String> lines)
	{
		try
		{
			final ImpExMedia media = (ImpExMedia) TypeManager.getInstance().getComposedType("ImpExMedia")
					.newInstance(Collections.singletonMap("code", "notRemovedItems_" + cronJob.getCode()));
			media.setData(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
			return media;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot list the items not removed", 0);
		}
	}
}
