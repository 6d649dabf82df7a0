package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.core.PK;
import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.cronjob.jalo.RemoveItemsCronJob;
import de.hybris.platform.cronjob.jalo.RemoveItemsJob;
import de.hybris.platform.hmc.jalo.HMCContext;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.localization.Localization;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This action removes the selected items or all items of the search result.
 */
public class ExtendedRemoveAction extends SearchResultAction
{
	protected static final Logger LOG = Logger.getLogger(ExtendedRemoveAction.class.getName());
	private static final int MAX_ITEMS = 100;
	private final static String LOCALE_ITEMSDELETED = "type.removeitemscronjob.itemsdeleted.name";
	private final static String LOCALE_ITEMSREFUSED = "type.removeitemscronjob.itemsrefused.name";
	private final static String LOCALE_CONFIRMMSG = "action.removeitemaction.confirm";

	/**
	 * Streams the PKs of the given items, one per line.
	 */
	public class ItemListInputStream extends InputStream
	{
		/**
		 * Items are read lazily, and each one becomes a line only when the previous line's bytes
		 * are used up.
		 */
		private Iterator iter = null;
		private byte[] buffer = new byte[0];
		/**
		 * Starting at -1 with an empty buffer makes the first pre-increment reach 0 ==
		 * buffer.length and load the first item.
		 */
		private int pos = -1;
		/**
		 * Lines end with the platform separator, so the stream's bytes depend on the operating
		 * system.
		 */
		private final String newline = System.getProperty("line.separator");

		public ItemListInputStream(final List list)
		{
			iter = list.iterator();
		}

		@Override
		public int available() throws IOException
		{
			return (pos > buffer.length) ? 0 : 1;
		}

		@Override
		public int read() throws IOException
		{
			// Example: PK text "123" gives the buffer "123" plus the separator. Each call returns
			// one byte; then the next item is loaded, and -1 is returned once the iterator is
			// empty.
			if (++pos == buffer.length && iter.hasNext())
			{
				final Object item = iter.next();
				// Strings are taken as PK text, as returned by the search in removeAllItems;
				// anything else must be an Item.
				final String code = (item instanceof String) ? item.toString() : ((Item) item).getPK().toString();
				buffer = (code + newline).getBytes();
				pos = 0;
			}
			return (pos < buffer.length) ? (int) buffer[pos] : -1;
		}
	}



	@Override
	public String getConfirmationMessage()
	{
		final String msg = DisplayState.getCurrent().getLocalizedString(LOCALE_CONFIRMMSG);
		return msg;
	}

	@Override
	public boolean needConfirmation()
	{
		return true;
	}

	@Override
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		// Either only the selected rows or every row of the current search.
		return getUseSelectedOnly(actionEvent) ? removeSelectedItems(actionEvent) : removeAllItems(actionEvent);
	}

	/**
	 * Get selected items and start delete process.
	 * 
	 * @param actionEvent
	 * @return
	 */
	private ActionResult removeSelectedItems(final ActionEvent actionEvent)
	{
		return deleteItems(super.getSelectedItems(actionEvent), super.getHMCContext(actionEvent));
	}

	/**
	 * Perform a search, get the list items and start delete process.
	 * 
	 * @param actionEvent
	 * @return
	 */
	private ActionResult removeAllItems(final ActionEvent actionEvent)
	{
		/* perform the flexible search and get the result of the query */
		final SearchResult searchResult = FlexibleSearch.getInstance().search(super.getFlexibleSearchQuery(actionEvent),
				super.getFlexibleSearchParameters(actionEvent), Arrays.asList(new Class[]
		{ String.class }), true, true, 0, -1);

		/* get all pks */
		final List pkList = searchResult.getResult();
		// The search returns String rows, so pkList holds PK text that deleteItems resolves with
		// PK.parse.
		return deleteItems(pkList, super.getHMCContext(actionEvent));
	}

	/**
	 * Creates a new remove items cron job for the given items.
	 * 
	 * @param itemList
	 * @return new cron job
	 */
	private RemoveItemsCronJob createCronJob(final List itemList)
	{
		// looking for an existing job ...
		Job job = CronJobManager.getInstance().getJob("RemoveItemsJob");

		// create it
		if (job == null)
		{
			// The shared job with code RemoveItemsJob is created on first use and reused
			// afterwards.
			final Map attr = Collections.singletonMap("code", "RemoveItemsJob");
			job = CronJobManager.getInstance().createRemoveItemsJob(attr);
		}

		// fill the new cron job
		final HashMap attributes = new HashMap();
		// The code is the millisecond time followed by one random digit 0–9. For example, time
		// 1234 and digit 7 give DeleteItems(12347).
		attributes.put("code", "DeleteItems(" + System.currentTimeMillis() + (int) (10 * Math.random()) + ")");
		attributes.put("job", job);
		attributes.put("itemPKs", createMedia(itemList));

		// create the cron job
		final RemoveItemsCronJob result = CronJobManager.getInstance().createRemoveItemsCronJob(attributes);
		result.setLogToFile(false);
		result.setLogToDatabase(true);
		// File logging is off, and database logging is set to the job's error log level.
		result.setLogLevelDatabase(result.getErrorLogLevel());
		result.setActive(true);
		// Records the item count at creation time.
		result.setItemsFound(itemList.size());
		return result;
	}

	private Media createMedia(final List itemList)
	{
		final String mediaName = "Items2Remove(" + System.currentTimeMillis() + (int) (10 * Math.random()) + ")";
		final Map attr = Collections.singletonMap("code", mediaName);
		final Media media = CronJobManager.getInstance().createJobMedia(attr);
		// Stores the PK list, one per line, under the file name "<media code>.txt".
		media.setData(new DataInputStream(new ItemListInputStream(itemList)), media.getCode() + ".txt", "text/plain");
		return media;
	}

	/**
	 * Delete the items from list of items. If the amount is less or equal than the threshold then the action will be done
	 * immediately, otherwise a wizard to configure and schedule a {@link RemoveItemsCronJob} will occur.
	 * 
	 * @param itemList
	 *           list items which should be deleted
	 * @param hmcContext
	 * @return action result (status) which inform about success or error of the operation
	 */
	private ActionResult deleteItems(final List itemList, final HMCContext hmcContext)
	{
		int countOk = 0;
		int countErr = 0;
		ActionResult result = null;
		if (itemList != null)
		{
			// Default threshold is 100 when removeitemsjob.removethreshold is not configured.
			final int removeThreshold = Config.getInt("removeitemsjob.removethreshold", 100);
			// check the threshold
			if (itemList.size() <= removeThreshold)
			{
				final Iterator iter = itemList.iterator();
				while (iter.hasNext())
				{
					final Object item = iter.next();
					// Search rows arrive as PK text, while selected rows arrive as Item objects.
					final Item jaloItem = (item instanceof String) ? JaloSession.getCurrentSession().getItem(
							PK.parse(item.toString())) : (Item) item;

					try
					{
						// A false return counts as neither deleted nor refused; only an exception
						// counts as refused.
						if (RemoveItemsJob.deleteItem(jaloItem))
						{
							countOk++;
						}
					}
					catch (final Exception e)
					{
						countErr++;
					}
				}

				final String msg = Localization.getLocalizedString(LOCALE_ITEMSDELETED) + ": " + countOk + "\n"
						+ Localization.getLocalizedString(LOCALE_ITEMSREFUSED) + ": " + countErr;
				// Counts are reported only if something was refused. Otherwise the result is a
				// plain success without a message.
				result = countErr == 0 ? new ActionResult(0, true, false) : new ActionResult(1,
						msg, true, true);
			}
			else
			{
				// Above the threshold nothing is deleted here; the wizard receives the new cron
				// job under the key CRONJOB.
				final Map params = Collections.singletonMap("CRONJOB", createCronJob(itemList));
				hmcContext.openWizard("RemoveItemsWizard", params);
				result = new ActionResult(0, true, false);
			}
		}
		// A null item list yields a null result.
		return result;
	}
}
