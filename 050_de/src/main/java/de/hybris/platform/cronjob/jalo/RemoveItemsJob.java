package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.media.Media;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;


/**
 * The jalo item of the type RemoveItemsJob: removes the items whose PKs a {@link RemoveItemsCronJob}'s media lists
 * (separated by white space, commas or semicolons), counting the items found, removed and refused (not found or not
 * removable); with createSavedValues each removal is logged with the item's values first.
 */
public class RemoveItemsJob extends Job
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
		final RemoveItemsCronJob removeCronJob = (RemoveItemsCronJob) cronJob;
		final List<PK> pks = readPKs(removeCronJob);
		if (pks == null)
		{
			return removeCronJob.getFinishedResult(false);
		}
		final boolean log = removeCronJob.isCreateSavedValues().booleanValue();
		int deleted = 0;
		int refused = 0;
		removeCronJob.setCounters(pks.size(), 0, 0);
		for (final PK pk : pks)
		{
			if (removeCronJob.isRequestAbortAsPrimitive())
			{
				throw new AbortCronJobException("removed " + deleted + " of " + pks.size() + " items");
			}
			try
			{
				final Item item = getSession().getItem(pk);
				if (log)
				{
					JaloConnection.getInstance().logItemRemoval(item, true);
				}
				item.remove();
				deleted++;
			}
			catch (final JaloItemNotFoundException e)
			{
				refused++;
				removeCronJob.appendLogText("no item " + pk);
			}
			catch (final JaloBusinessException | RuntimeException e)
			{
				refused++;
				removeCronJob.appendLogText("cannot remove " + pk + ": " + e.getMessage());
			}
			removeCronJob.setCounters(pks.size(), deleted, refused);
		}
		return removeCronJob.getFinishedResult(refused == 0);
	}

	/**
	 * Removes the item at once.
	 *
	 * @return whether it was removed: false for no item or one removed already
	 * @throws JaloBusinessException
	 *            if the item refuses its removal
	 */
	public static boolean deleteItem(final Item item) throws JaloBusinessException
	{
		if (item == null || !item.isAlive())
		{
			return false;
		}
		item.remove();
		return true;
	}

	private static List<PK> readPKs(final RemoveItemsCronJob cronJob)
	{
		final List<PK> pks = new ArrayList<>();
		final Media media = cronJob.getItemPKs();
		if (media == null || !media.hasData())
		{
			return pks;
		}
		try
		{
			for (final String each : new String(media.getData(), StandardCharsets.UTF_8).split("[\\s,;]+"))
			{
				if (!each.isEmpty())
				{
					pks.add(de.hybris.platform.core.PK.parse(each));
				}
			}
		}
		catch (final JaloBusinessException e)
		{
			cronJob.appendLogText("cannot read the PKs: " + e.getMessage());
			return null;
		}
		return pks;
	}
}
