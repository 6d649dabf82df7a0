/*
 * Runs one slice of an indexing job on its own thread. First, initialize copies the item PKs,
 * user, catalog versions, configs, latch and parent session context out of a context map. Then run
 * rebuilds that session state, loads the items and hands them to performOperation, the only step
 * subclasses change. run refuses to start until initialize has succeeded. Every run that passes
 * that check closes its session and counts down the shared latch, so a thread waiting on the latch
 * sees each worker finish, whether it succeeded or failed.
 */
package de.hybris.platform.solrfacetsearch.indexer.workers.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Indexer;
import de.hybris.platform.solrfacetsearch.indexer.workers.SolrIndexWorker;
import de.hybris.platform.solrfacetsearch.indexer.workers.exceptions.SolrIndexWorkerException;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default {@link de.hybris.platform.solrfacetsearch.indexer.workers.SolrIndexWorker} Implementation.
 * 
 * 
 */
public class SolrUpdatingWorker implements SolrIndexWorker
{

	/**
	 * Keys under which initialize expects each value in the worker context map; callers building
	 * the map must use these names.
	 */
	public static final String ITEM_PKS = "workerItems";
	public static final String INDEXED_TYPE = "indexedType";
	public static final String INDEXED_CONFIG = "indexConfig";
	public static final String SOLR_CONFIG = "solrConfig";
	public static final String INDEX_USER = "user";
	public static final String INDEXED_CATALOGVERSIONS = "catalogVersion";
	public static final String WORKER_NUMBER = "workerNumber";
	public static final String COUNTER_LATCH = "countLatch";
	public static final String INDEX_LANG = "lang";
	public static final String INDEX_CURR = "curr";
	public static final String PARENT_SESSION_CTX = "sessionCtx";
	public static final String FACET_SEARCH_CONFIG_NAME = "facetSearchConfigName";

	private static final Logger log = Logger.getLogger(SolrUpdatingWorker.class);

	private String taskName;
	private SessionService sessionService;
	private UserService userService;
	private FlexibleSearchService flexibleSearchService;
	private CatalogVersionService catalogVersionService;
	private I18NService i18nService;
	private Indexer indexer;
	private FacetSearchConfigService facetSearchConfigService;

	private UserModel user;
	private List<PK> workersItems;
	private CountDownLatch latch;
	private Collection<CatalogVersionModel> catalogVersions;

	/**
	 * Protected so subclasses can pass them to the indexer in performOperation; run may replace
	 * indexConfig and solrConfig after initialize.
	 */
	protected IndexedType indexedType;
	protected IndexConfig indexConfig;
	protected SolrConfig solrConfig;
	private boolean initialized;
	private SessionContext parentProcessCtx;
	private String facetSearchConfigName;

	@Override
	public void run()
	{
		// cannot process if worker not intialized!
		if (!isInitialized())
		{
			// Thrown before the try block, so this path neither closes the session nor counts down
			// the latch.
			throw new SolrIndexWorkerException("Worker not initialized! Call initialize method first!");
		}

		// The language fallback setting comes from the indexConfig given to initialize, because
		// the reload from the named facet search configuration happens only after that call.
		try
		{
			// initialize ceontext from parent session.
			initializeFromParentSession(parentProcessCtx);

			// initialize current session.
			userService.setCurrentUser(user);
			catalogVersionService.setSessionCatalogVersions(catalogVersions);
			// Only an empty name keeps the configs passed to initialize. Any other value, null
			// included, is looked up through the facet search config service and replaces both
			// indexConfig and solrConfig.
			if("".equals(facetSearchConfigName)) {
				log.info("facetSearchConfigName is not specified. update cannot run correctly multi-threads.");
			}
			else {
				FacetSearchConfig facetSearchConfig = facetSearchConfigService.getConfiguration(facetSearchConfigName);
				indexConfig = facetSearchConfig.getIndexConfig();
				solrConfig = facetSearchConfig.getSolrConfig();
			}

			if (log.isDebugEnabled())
			{
				// Relies on the session language and currency that initializeFromParentSession set
				// earlier in this run.
				logWorkerStatus();
			}

			// fetch items to be processed
			final List<ItemModel> items = getItemsToProcess(workersItems);

			// Exceptions of the three checked types below are logged and swallowed. A runtime
			// exception still leaves run, but only after the finally block.
			performOperation(items);

		}
		catch (final FieldValueProviderException e)
		{
			log.error("Worker failed to prcess index items, due to " + e.getMessage(), e);
		}
		catch (final IndexerException e)
		{
			log.error("Worker failed to prcess index items, due to " + e.getMessage(), e);
		}
		catch (final FacetConfigServiceException e) {
			log.error("Worker failed to prcess index items, due to " + e.getMessage(), e);
		}
		finally
		{
			if (log.isDebugEnabled())
			{
				log.debug("[" + taskName + "]" + " completed.");
			}

			// Runs for every outcome inside the try, so the session is closed before the latch
			// releases any waiting thread.
			sessionService.closeCurrentSession();

			//always decrement/release latch irrespective to what happened above.
			latch.countDown();
		}

	}

	private void logWorkerStatus()
	{
		log.debug("[" + taskName + "] started. ");
		log.debug("[" + taskName + "] tenant :" + Registry.getCurrentTenant());
		log.debug("[" + taskName + "] currentUser : " + userService.getCurrentUser().getUid());
		log.debug("[" + taskName + "] catalogVersions : " + catalogVersions);
		log.debug("[" + taskName + "] language : " + JaloSession.getCurrentSession().getSessionContext().getLanguage().getIsocode());
		log.debug("[" + taskName + "] currency : " + JaloSession.getCurrentSession().getSessionContext().getCurrency().getIsocode());
		log.debug("[" + taskName + "] Items to process : " + workersItems.size());
		log.debug("[" + taskName + "] Worker Session ID : " + sessionService.getCurrentSession().getSessionId());
	}


	/**
	 * Loads all items with one flexible search over the PKs; a PK with no matching item of the
	 * indexed type yields no entry in the list.
	 */
	protected List<ItemModel> getItemsToProcess(final List<PK> workersItems)
	{
		final FlexibleSearchQuery flexibleSearchQuery = new FlexibleSearchQuery(getIndexingWorkerQuery(), Collections.singletonMap(
				"pks", workersItems));

		final SearchResult<ItemModel> itemsResult = flexibleSearchService.search(flexibleSearchQuery);

		return itemsResult.getResult();
	}

	protected String getIndexingWorkerQuery()
	{
		// For an indexed type whose code is Product this yields SELECT {pk} FROM {Product} where
		// {pk} in (?pks), with ?pks bound to the worker's PK list.
		return new StringBuilder("SELECT {pk} FROM {").append(indexedType.getCode()).append("} where {pk} in (?pks)").toString();
	}

	/**
	 * The default step sends the loaded items to the indexer with the current configs; subclasses
	 * replace it to act differently on the same items.
	 */
	protected void performOperation(final List<ItemModel> items) throws FieldValueProviderException, IndexerException
	{
		try
		{
			indexer.indexItems(items, indexConfig, indexedType, solrConfig);
		}
		catch (final InterruptedException e)
		{
			// the indexer stops when its thread is interrupted; the thread keeps the interrupt
			Thread.currentThread().interrupt();
			// Thrown as a checked indexer error so run logs it and releases the latch instead of
			// failing the thread.
			throw new IndexerException(e);
		}
	}

	/**
	 * Copies the parent session's language and currency into this thread's Jalo session context
	 * and sets localization fallback from indexConfig. Both parentProcessCtx and indexConfig are
	 * dereferenced, so both must be non-null.
	 */
	protected void initializeFromParentSession(final SessionContext parentProcessCtx)
	{
		i18nService.setLocalizationFallbackEnabled(indexConfig.isEnabledLanguageFallbackMechanism());
		JaloSession.getCurrentSession().getSessionContext().setLanguage(parentProcessCtx.getLanguage());
		JaloSession.getCurrentSession().getSessionContext().setCurrency(parentProcessCtx.getCurrency());
	}

	/**
	 * Every service setter here is required; run and its helpers use each service.
	 */
	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	@Required
	public void setIndexer(final Indexer indexer)
	{
		this.indexer = indexer;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	/**
	 * @param facetSearchConfigService the facetSearchConfigService to set
	 */
	@Required
	public void setFacetSearchConfigService(FacetSearchConfigService facetSearchConfigService) {
		this.facetSearchConfigService = facetSearchConfigService;
	}

	protected Indexer getIndexer()
	{
		return indexer;
	}

	@Override
	public void initialize(final Map<String, Object> indexWorkerContext)
	{

		ServicesUtil.validateParameterNotNull(indexWorkerContext, "indexWorkerContext must not be null");

		try
		{
			// A value not of the cast type throws ClassCastException, which the catch below turns
			// into a worker exception; a missing key only leaves the field null.
			workersItems = (List) indexWorkerContext.get(ITEM_PKS);
			user = (UserModel) indexWorkerContext.get(INDEX_USER);
			latch = (CountDownLatch) indexWorkerContext.get(COUNTER_LATCH);
			catalogVersions = (Collection<CatalogVersionModel>) indexWorkerContext.get(INDEXED_CATALOGVERSIONS);
			indexConfig = (IndexConfig) indexWorkerContext.get(INDEXED_CONFIG);
			indexedType = (IndexedType) indexWorkerContext.get(INDEXED_TYPE);
			solrConfig = (SolrConfig) indexWorkerContext.get(SOLR_CONFIG);
			// A worker number of 3 gives the name Index Worker 3; without the key the name becomes
			// Index Worker null.
			taskName = "Index Worker " + ((indexWorkerContext.get(WORKER_NUMBER)));
			parentProcessCtx = (SessionContext) indexWorkerContext.get(PARENT_SESSION_CTX);
			facetSearchConfigName = (String) indexWorkerContext.get(FACET_SEARCH_CONFIG_NAME);

			log.debug("[" + taskName + "] is initialized.");
			// Set last, so the worker counts as initialized only after every field was read.
			initialized = true;

		}
		catch (final Exception e)
		{
			// A failed re-initialize also clears the flag, so a later run refuses to start.
			initialized = false;
			throw new SolrIndexWorkerException("Error initializing solr index worker", e);
		}

	}

	@Override
	public boolean isInitialized()
	{
		return initialized;
	}

}
