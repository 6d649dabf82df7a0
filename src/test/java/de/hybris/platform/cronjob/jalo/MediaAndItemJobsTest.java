/*
 * Runs the jobs behind moving medias into a folder and removing items listed by their PKs,
 * directly on their cron jobs, and checks the results and counters. It also checks that a new cron
 * job takes the user, language and currency of the session that creates it. Items are made through
 * the create helper from alternating attribute names and values. Removal cron jobs read their PKs
 * from a media's data, as built by the removal helper.
 */
package de.hybris.platform.cronjob.jalo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaFolder;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;


/**
 * The jobs of the move media and remove items wizards.
 */
public class MediaAndItemJobsTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Reads the arguments as name, value pairs: create("Media", "code", "x") yields the map
	 * {code=x}. An odd count makes the read at i + 1 throw ArrayIndexOutOfBoundsException, and a
	 * repeated name keeps the later value.
	 */
	private static Item create(final String type, final Object... keysAndValues) throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			values.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return TypeManager.getInstance().getComposedType(type).newInstance(values);
	}

	/**
	 * The data is stored as the UTF-8 bytes of the text.
	 */
	private static Media media(final String code, final String data) throws Exception
	{
		final Media media = (Media) create("Media", "code", code);
		media.setData(data.getBytes(StandardCharsets.UTF_8));
		return media;
	}

	/**
	 * Creates a fresh removal job and cron job, each with a nanoTime code, and passes the PK text
	 * as the data of a new media set as itemPKs. An empty string gives a cron job with no PKs to
	 * read.
	 */
	private static RemoveItemsCronJob removal(final String pks) throws Exception
	{
		final Job job = (Job) create("RemoveItemsJob", "code", "removeItemsJob" + System.nanoTime());
		return (RemoveItemsCronJob) create("RemoveItemsCronJob", "code", "removeItems" + System.nanoTime(), "job", job, "itemPKs",
				media("pks" + System.nanoTime(), pks));
	}

	@Test
	public void theMovedMediasGoIntoTheFolderWithTheirData() throws Exception
	{
		final MediaFolder folder = (MediaFolder) create("MediaFolder", "qualifier", "moveTarget", "path", "movetarget");
		final Media first = media("moveFirst", "first");
		final Media second = media("moveSecond", "second");
		final Map<String, Object> values = new HashMap<>();
		// The move job is fetched or created by the cron job manager, so repeated runs share one
		// job.
		values.put("job", CronJobManager.getInstance().getOrCreateMoveMediaJob());
		values.put("medias", Arrays.asList(first, second));
		values.put("targetFolder", folder);
		final MoveMediaCronJob cronJob = CronJobManager.getInstance().createMoveMediaCronJob(values);

		// The job runs directly on this cron job, and the result and counters are then read back
		// from the cron job.
		cronJob.getJob().perform(cronJob, true);

		assertEquals(cronJob.getSuccessResult(), cronJob.getResult());
		assertEquals(2, cronJob.getMovedMediasCountAsPrimitive());
		assertEquals(folder, first.getAttribute("folder"));
		assertEquals(folder, second.getAttribute("folder"));
		// Moving keeps each media's data unchanged.
		assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), second.getData());
	}

	@Test
	public void aCronJobTakesTheUserLanguageAndCurrencyOfTheSessionThatCreatesIt() throws Exception
	{
		// The language and currency are set on the test's session before the cron job is created,
		// so the cron job can only get them from that session.
		final SessionContext ctx = jaloSession.getSessionContext();
		ctx.setLanguage(getOrCreateLanguage("en"));
		ctx.setCurrency((Currency) create("Currency", "isocode", "CJT", "symbol", "C"));

		final RemoveItemsCronJob cronJob = removal("");

		assertEquals(jaloSession.getUser(), cronJob.getSessionUser());
		assertEquals(ctx.getLanguage(), cronJob.getSessionLanguage());
		assertEquals(ctx.getCurrency(), cronJob.getSessionCurrency());
	}

	@Test
	public void aCronJobCreatedInAFreshSessionHasASessionUser() throws Exception
	{
		// Deactivating the test's session makes the cron job get created in a new session. The
		// finally block closes that session and reactivates the test's own session.
		JaloSession.deactivate();
		try
		{
			assertNotNull(removal("").getSessionUser());
		}
		finally
		{
			JaloSession.getCurrentSession().close();
			jaloSession.activate();
		}
	}

	@Test
	public void theListedItemsAreRemovedAndUnknownOnesRefused() throws Exception
	{
		final Item first = create("Media", "code", "removeFirst");
		final Item second = create("Media", "code", "removeSecond");
		final Item kept = create("Media", "code", "removeKept");
		// The PKs are separated by a line break and by a comma with a space. The last number
		// matches no item, which gives 3 found, 2 deleted and 1 refused.
		final RemoveItemsCronJob cronJob = removal(first.getPK() + "\n" + second.getPK() + ", 9999999999");
		// The counters are reset before the run, so the counts checked below come only from this
		// run.
		cronJob.resetItemsCounter();

		cronJob.getJob().perform(cronJob, true);

		assertFalse(first.isAlive());
		assertFalse(second.isAlive());
		assertTrue(kept.isAlive());
		assertEquals(3, cronJob.getItemsFoundAsPrimitive());
		assertEquals(2, cronJob.getItemsDeletedAsPrimitive());
		assertEquals(1, cronJob.getItemsRefusedAsPrimitive());
		// A refused PK ends the run with the finished result for false, not the success result.
		assertEquals(cronJob.getFinishedResult(false).getResult(), cronJob.getResult());
	}
}
