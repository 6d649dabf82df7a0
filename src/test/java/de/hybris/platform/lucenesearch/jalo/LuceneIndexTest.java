/*
 * Exercises a Lucene index over the Title type directly, without the console. Before each test a
 * fresh index is created with an English language configuration and an index configuration on code
 * and name. Tests create titles, then rebuild the index, update or remove single items, or run the
 * rebuild and update cron jobs. They then compare the set of items a pattern finds. The last two
 * tests check that a duplicate language configuration and a duplicate index code are refused.
 */
package de.hybris.platform.lucenesearch.jalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;


public class LuceneIndexTest extends HybrisJUnit4TransactionalTest
{
	private ComposedType titleType;
	private SessionContext ctx;
	private LuceneIndex index;

	/**
	 * Runs before each test, so every test gets a new index with a unique code and the same
	 * two-attribute configuration.
	 */
	@Before
	public void setUpIndex() throws Exception
	{
		final Language english = getOrCreateLanguage("en");
		ctx = jaloSession.createSessionContext();
		ctx.setLanguage(english);
		titleType = TypeManager.getInstance().getComposedType("Title");
		index = LucenesearchManager.getInstance().createLuceneIndex("lucenetest-" + System.nanoTime());
		index.createLanguageConfiguration(english);
		index.createIndexConfiguration(titleType,
				Arrays.asList(titleType.getAttributeDescriptor("code"), titleType.getAttributeDescriptor("name")));
	}

	/**
	 * Writes the name through the English context, matching the language configured on the index.
	 */
	private Item title(final String code, final String name) throws Exception
	{
		final Item title = titleType.newInstance(ctx, Map.of("code", code));
		title.setAttribute(ctx, "name", name);
		return title;
	}

	/**
	 * Takes the first ten hits from offset zero and puts them in a set, so assertions ignore hit
	 * order.
	 */
	private Set<Object> search(final String pattern)
	{
		return new HashSet<>(index.searchItems(ctx, pattern, 0, 10).getResult());
	}

	@Test
	public void anIndexOfThreeItemsFindsOneByAWordAndRebuildsAfterAChange() throws Exception
	{
		final Item apple = title("lucenetest-1", "red apple");
		final Item pear = title("lucenetest-2", "green pear");
		title("lucenetest-3", "blue plum");
		index.rebuildIndex();

		assertEquals(Set.of(apple), search("apple"));

		// After the rename and rebuild, apple matches both items while pear matches nothing, so
		// the earlier text of the pear item is gone from the index.
		pear.setAttribute(ctx, "name", "green apple");
		index.rebuildIndex();

		assertEquals(Set.of(apple, pear), search("apple"));
		assertEquals(Set.of(), search("pear"));
	}

	@Test
	public void anUpdateForAnItemReindexesItAlone() throws Exception
	{
		final Item apple = title("lucenetest-1", "red apple");
		final Item pear = title("lucenetest-2", "green pear");
		index.rebuildIndex();

		pear.setAttribute(ctx, "name", "yellow pear");
		apple.setAttribute(ctx, "name", "yellow apple");
		// Only the pear item is reindexed, so the apple item stays indexed under red apple: yellow
		// finds the pear alone and red still finds the apple.
		index.updateIndexForItem(pear);

		assertEquals(Set.of(pear), search("yellow"));
		assertEquals(Set.of(apple), search("red"));
	}

	@Test
	public void anItemRemovedFromTheIndexIsNotFound() throws Exception
	{
		final Item apple = title("lucenetest-1", "red apple");
		final Item pear = title("lucenetest-2", "red pear");
		index.rebuildIndex();

		index.removeItemFromIndex(apple);

		assertEquals(Set.of(pear), search("red"));
	}

	@Test
	public void theRebuildCronJobRebuildsTheIndexes() throws Exception
	{
		final Item apple = title("lucenetest-1", "red apple");
		final RebuildIndexJob job = LucenesearchManager.getInstance().getRebuildIndexJob();

		// The index was never rebuilt in this test, so the hit for apple can only come from the
		// job's run on its first cron job.
		job.perform(job.getCronJobs().iterator().next(), true);

		assertEquals(Set.of(apple), search("apple"));
	}

	@Test
	public void anUpdateScheduledForAnItemIsDoneByTheUpdateCronJob() throws Exception
	{
		final Item apple = title("lucenetest-1", "red apple");
		index.rebuildIndex();
		apple.setAttribute(ctx, "name", "yellow apple");
		final UpdateIndexJob job = LucenesearchManager.getInstance().getUpdateIndexJob();

		// The update is only queued here; the index still holds red apple until the update job
		// runs.
		assertTrue(UpdateIndexJob.scheduleUpdate(List.of(apple), false));
		job.perform(job.getCronJobs().iterator().next(), true);

		assertEquals(Set.of(apple), search("yellow"));
		assertEquals(Set.of(), search("red"));
	}

	@Test
	public void anUpdateLeftByAnAbortedRunIsDoneByTheNextRun() throws Exception
	{
		final Item apple = title("lucenetest-1", "red apple");
		index.rebuildIndex();
		apple.setAttribute(ctx, "name", "yellow apple");
		final UpdateIndexJob job = LucenesearchManager.getInstance().getUpdateIndexJob();
		final CronJob cronJob = job.getCronJobs().iterator().next();
		assertTrue(UpdateIndexJob.scheduleUpdate(List.of(apple), false));

		// The first run is made with an abort requested, and the flag is cleared before the second
		// run, which must still apply the queued rename.
		cronJob.setRequestAbort(true);
		job.perform(cronJob, true);
		cronJob.setRequestAbort(false);
		job.perform(cronJob, true);

		assertEquals(Set.of(apple), search("yellow"));
	}

	@Test
	public void anIndexWithADateAttributeIsBuilt() throws Exception
	{
		final Item apple = title("lucenetest-1", "red apple");
		final AttributeDescriptor creationTime = titleType.getAttributeDescriptor("creationtime");
		// The forced flag lets the creation time be configured on the index; it is reset to null
		// in finally so it does not outlast the test even if the rebuild throws.
		LucenesearchManager.getInstance().setForceLuceneIndexable(creationTime, true);
		try
		{
			index.getIndexConfigurations().iterator().next().createAttributeConfiguration(creationTime);
			index.rebuildIndex();
		}
		finally
		{
			LucenesearchManager.getInstance().setForceLuceneIndexable(creationTime, null);
		}

		assertEquals(Set.of(apple), search("apple"));
	}

	@Test
	public void aPhraseOfAFieldFindsItsWordsWithinTheGivenSlop() throws Exception
	{
		final Item apple = title("lucenetest-1", "red green apple");
		title("lucenetest-2", "apple red");
		index.rebuildIndex();

		// With slop 1, red green apple matches red apple because one extra word lies between them,
		// while apple red does not match, since Lucene needs a slop of 2 to reverse the order of
		// two terms.
		assertEquals(Set.of(apple), search("Name:\"red apple\"~1"));
	}

	@Test(expected = JaloInvalidParameterException.class)
	public void aSecondConfigurationOfALanguageIsRefused() throws Exception
	{
		// English was already configured in setUp, so this is the second configuration of that
		// language.
		index.createLanguageConfiguration(getOrCreateLanguage("en"));
	}

	@Test(expected = JaloSystemException.class)
	public void aSecondIndexOfTheSameCodeIsRefused()
	{
		// Reuses the code of the index from setUp.
		LucenesearchManager.getInstance().createLuceneIndex(index.getCode());
	}
}
