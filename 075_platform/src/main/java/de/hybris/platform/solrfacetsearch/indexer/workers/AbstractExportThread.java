/*
 * Worker that processes one page of a flexible search query in batch export. The constructor
 * captures the creating thread's Jalo session and, if the FULL query names a user, sets that user
 * on it. run() binds the session's tenant and activates the session, fetches the page given by
 * start and pageSize, and passes the items to the subclass's performOperation. Cleanup always runs
 * afterwards, and the shared CountDownLatch is counted down in an inner finally, so a waiting
 * caller is released even if cleanup throws.
 */
package de.hybris.platform.solrfacetsearch.indexer.workers;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.IndexedTypeFlexibleSearchQuery;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Indexer;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.StopWatch;

/**
 * Uses for batch export. Processes one page of the query result per thread.
 */
@Deprecated
public abstract class AbstractExportThread implements Runnable
{
	protected static final Logger LOG = Logger.getLogger(AbstractExportThread.class.getName());

	protected Indexer indexer;
	/**
	 * Identifies the worker in the debug logs only.
	 */
	private final int number;
	protected final IndexConfig indexConfig;
	protected final IndexedType indexedType;
	protected final SolrConfig solrConfig;
	private final int start;
	private final int pageSize;
	private final FlexibleSearchQuery query;
	private FlexibleSearchService flexibleSearchService;
	private JaloSession localJaloSession;
	/**
	 * Shared with the caller and the other page workers. It is counted down exactly once per run.
	 */
	private final CountDownLatch done;

	public AbstractExportThread(final Indexer indexer, final int number, final IndexConfig indexConfig,
			final IndexedType indexedType, final SolrConfig solrConfig, final int start, final int pageSize,
			final FlexibleSearchQuery query, final FlexibleSearchService flexibleSearchService, final CountDownLatch done)

	{
		this.indexer = indexer;
		this.number = number;
		this.indexConfig = indexConfig;
		this.indexedType = indexedType;
		this.solrConfig = solrConfig;
		this.start = start;
		this.pageSize = pageSize;
		this.query = query;
		this.flexibleSearchService = flexibleSearchService;
		this.done = done;

		this.localJaloSession = JaloSession.getCurrentSession();
		// The user is always read from the FULL query, whatever the subclass does. The cast and
		// the getUserId call need that entry to exist and to be an IndexedTypeFlexibleSearchQuery.
		final String user = ((IndexedTypeFlexibleSearchQuery) indexedType.getFlexibleSearchQueries().get(IndexOperation.FULL))
				.getUserId();
		// With a null or empty user id, the session keeps its current user.
		if (!StringUtils.isEmpty(user))
		{
			this.localJaloSession.setUser(UserManager.getInstance().getUserByLogin(user));
		}
	}

	@Override
	public void run()
	{
		final StopWatch stopWatch = new StopWatch();
		SearchResult<ItemModel> itemsResult;
		try
		{
			stopWatch.start();

			LOG.debug("##### Thread [" + Thread.currentThread().getName() + "] no: " + this.number + ", start: " + this.start);

			// The tenant is set before activation so that the captured session works under its own
			// tenant on this worker thread.
			Registry.setCurrentTenant(this.localJaloSession.getTenant());

			this.localJaloSession.activate();

			// The page is rows start to start + pageSize - 1. For example, start 200 with pageSize
			// 100 fetches rows 200 to 299.
			this.query.setStart(this.start);
			this.query.setCount(this.pageSize);

			itemsResult = this.flexibleSearchService.<ItemModel> search(this.query);
			final List<ItemModel> items = itemsResult.getResult();


			performOperation(items);
		}
		catch (final FieldValueProviderException e)
		{
			LOG.error("Error during properties translation occured.");
			// Checked failures are rethrown unchecked. The finally block still runs, so the latch
			// is released before the exception leaves run().
			throw new RuntimeException(e);
		}
		catch (final IndexerException e)
		{
			LOG.error("Error during indexer call");
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				// References are cleared after the work, so calling run() a second time on the
				// same instance would fail on the null fields.
				this.flexibleSearchService = null;
				this.indexer = null;
				this.localJaloSession = null;
				JaloSession.deactivate();
				Registry.unsetCurrentTenant();
				stopWatch.stop();
				LOG.debug("===== Thread [" + Thread.currentThread().getName() + "] no: " + this.number + ", start: " + this.start
						+ " time: " + stopWatch.getTotalTimeSeconds() + " sec =======");
			}
			finally
			{
				this.done.countDown();
			}
		}
	}

	/**
	 * Method containing the operation to be performed by the Thread (remove or update).
	 */
	protected abstract void performOperation(final List<ItemModel> items) throws FieldValueProviderException, IndexerException;
}
