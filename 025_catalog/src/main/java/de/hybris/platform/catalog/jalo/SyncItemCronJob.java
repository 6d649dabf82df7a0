package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The jalo item of the type SyncItemCronJob: one run of a synchronization job.
 */
public class SyncItemCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	public static final String FORCEUPDATE = "forceUpdate";

	/** Prepares a run before it copies: what it copies and how far the preparation got. */
	private transient Configurator configurator;
	/** The items the run copies, null for all items of the job's root types. */
	private transient Set<Item> pendingItems;

	/**
	 * Prepares a run of a synchronization before it copies, choosing the items to copy.
	 */
	public interface Configurator
	{
		/**
		 * Chooses the items the cron job's run copies.
		 */
		void configureCronjob(SyncItemCronJob cronJob, SyncItemJob.SyncItemCopyContext context);

		/**
		 * @return how far the preparation got
		 */
		SyncItemJob.CompletionInfo getCompletionInfo();
	}

	public Configurator getConfigurator()
	{
		return configurator;
	}

	/**
	 * Sets what prepares the next run of this cron job (the job calls it when the run starts).
	 */
	public void setConfigurator(final Configurator configurator)
	{
		this.configurator = configurator;
	}

	/**
	 * @return the items the run copies, null if it copies all items of the job's root types
	 */
	public Set<Item> getPendingItems()
	{
		return pendingItems;
	}

	/**
	 * Adds items the run copies; the run copies only the items added (and no longer all of the root types).
	 */
	void addPendingItems(final Collection<? extends Item> items)
	{
		if (pendingItems == null)
		{
			pendingItems = new LinkedHashSet<>();
		}
		pendingItems.addAll(items);
	}

	/**
	 * Lets the run copy all items of the job's root types.
	 */
	void clearPendingItems()
	{
		pendingItems = null;
	}

	/**
	 * @return the number of items chosen for the run so far
	 */
	public int getPendingDescriptorsCount()
	{
		return pendingItems == null ? 0 : pendingItems.size();
	}

	public void setForceUpdate(final boolean forceUpdate)
	{
		set(FORCEUPDATE, Boolean.valueOf(forceUpdate));
	}

	public void setCreateSavedValues(final boolean createSavedValues)
	{
		set("createSavedValues", Boolean.valueOf(createSavedValues));
	}

	private void set(final String qualifier, final Object value)
	{
		try
		{
			setAttribute(qualifier, value);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set " + qualifier + " of " + getPK(), 0);
		}
	}

	/**
	 * @return whether the run copies the items whose copies are up to date too
	 */
	public boolean isForceUpdate()
	{
		try
		{
			return Boolean.TRUE.equals(getAttribute(FORCEUPDATE));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + FORCEUPDATE + " of " + getPK(), 0);
		}
	}
}
