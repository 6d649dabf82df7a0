/*
 * Keeps one persisted SolrIndexedCoresRecord per Solr core, keyed by a core name made of the
 * tenant ID and the resolved original core name. All lookups go through getCoresRecords, a
 * FlexibleSearch query that filters by core name or, when given null, returns every record.
 * Creating, clearing and data-directory updates build on those lookups and save or remove through
 * the model service. Record creation and listing first check that the SolrIndexedCoresRecord type
 * exists, and return null or an empty list if it does not. After properties are set, a tenant
 * listener reloads embedded cores on start-up and clears them before shutdown.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.core.TenantListener;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.enums.SolrServerModes;
import de.hybris.platform.solrfacetsearch.indexer.SolrCoreNameResolver;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresService;
import de.hybris.platform.util.RedeployUtilities;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultSolrCoresService extends AbstractBusinessService implements SolrCoresService
{

	private FlexibleSearchService flexibleSearchService;
	private TypeService typeService;

	private final static Logger LOG = Logger.getLogger(DefaultSolrCoresService.class);

	private SolrCoreNameResolver solrCoreNameResolver;

	/* (non-Javadoc)
	 * @see de.hybris.platform.solrfacetsearch.solr.SolrCoresService#createOrUpdateRecord(de.hybris.platform.solrfacetsearch.config.IndexedType)
	 */
	@Override
	public synchronized SolrIndexedCoresRecordModel createOrUpdateRecord(final IndexedType indexedType)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Persisting index record for " + indexedType.getUniqueIndexedTypeCode());
		}

		if (!typeExists())
		{
			return null; // nothing to do
		}

		SolrIndexedCoresRecordModel currentRecord = getCoreRecordByIndexedType(indexedType);
		if (currentRecord == null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Index Core Record not found (index_name : " + indexedType.getIndexName() + "), creating new one...");
			}
			currentRecord = getModelService().create(SolrIndexedCoresRecordModel.class);
			currentRecord.setCoreName(getCoreName(indexedType));
			currentRecord.setIndexName(getIndexName(indexedType));
		}
		else if (LOG.isDebugEnabled())
		{
			LOG.debug("Index Core Record already exists (index_name : " + indexedType.getIndexName() + ")");
		}
		currentRecord.setIndexTime(new Date());
		getModelService().save(currentRecord);
		return currentRecord;
	}

	/**
	 * Records are keyed by the tenant-prefixed core name, not by the bare index name, so the
	 * lookup derives that name first.
	 */
	@Override
	public SolrIndexedCoresRecordModel getCoreRecordByIndexedType(final IndexedType indexedType)
	{
		final String coreName = getCoreName(indexedType);
		return getCoreRecordByCoreName(coreName);
	}

	@Override
	public SolrIndexedCoresRecordModel getCoreRecordByCoreName(final String coreName)
	{
		// A null core name would make getCoresRecords return every record, so it is rejected here
		// instead.
		if (coreName == null)
		{
			LOG.error("Parameter (coreName) is required");
			throw new IllegalArgumentException("coreName is required");
		}
		final List<SolrIndexedCoresRecordModel> results = getCoresRecords(coreName);

		if (results.isEmpty())
		{
			return null; // no record
		}
		// If several records share a core name, the first row of the unordered result is returned.
		return results.get(0);
	}

	@Override
	public boolean clearCoreRecord(final IndexedType indexedType)
	{
		// Returns true only when a record existed and was removed; a missing record gives false.
		final SolrIndexedCoresRecordModel record = getCoreRecordByIndexedType(indexedType);
		// returns false if no record has been found
		if (record == null)
		{
			// nothing to do
			return false;
		}
		getModelService().remove(record);
		return true;
	}

	@Override
	public Collection<SolrIndexedCoresRecordModel> getAllCoreRecords()
	{
		if (typeExists())
		{
			final List<SolrIndexedCoresRecordModel> results = getCoresRecords(null);
			// getCoresRecords already returns a non-null list; an empty one is replaced by the
			// shared immutable empty list.
			return !results.isEmpty() ? results : Collections.<SolrIndexedCoresRecordModel> emptyList();
		}
		return Collections.<SolrIndexedCoresRecordModel> emptyList();
	}

	/**
	 * @param flexibleSearchService
	 *           the flexibleSearchService to set
	 */
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected String getCoreName(final IndexedType indexedType)
	{
		final String identifier = getIndexName(indexedType);

		// Example: tenant ID master and original core name products give the core name
		// master_products.
		final String coreName = new StringBuilder().append(tenant.getTenantID()).append("_").append(identifier).toString();
		return coreName;

	}

	protected String getIndexName(final IndexedType indexedType)
	{
		return solrCoreNameResolver.getOriginalSolrCoreName(indexedType);
	}

	protected List<SolrIndexedCoresRecordModel> getCoresRecords(final String coreName)
	{
		// Builds SELECT {pk} FROM {SolrIndexedCoresRecord} and adds WHERE {coreName} = ?coreName
		// only for a non-null name. A null result list is mapped to an empty list, so callers
		// never receive null.
		final Map<String, Object> parameters = new HashedMap();
		final StringBuilder queryBuffer = new StringBuilder();
		queryBuffer.append("SELECT {pk} FROM {").append("SolrIndexedCoresRecord").append('}');
		if (coreName != null)
		{
			queryBuffer.append(" WHERE {").append("coreName").append("} = ?coreName");
			parameters.put("coreName", coreName);
		}

		final FlexibleSearchQuery query = new FlexibleSearchQuery(queryBuffer.toString());
		query.addQueryParameters(parameters);

		final SearchResult<SolrIndexedCoresRecordModel> results = flexibleSearchService.search(query);
		final List<SolrIndexedCoresRecordModel> resultRecords = results.getResult();
		return resultRecords != null ? resultRecords : Collections.<SolrIndexedCoresRecordModel> emptyList();
	}

	@Override
	public void clearAllCoreRecords()
	{
		for (final SolrIndexedCoresRecordModel record : getAllCoreRecords())
		{
			getModelService().remove(record);
		}
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	protected boolean typeExists()
	{
		// Looks up the type code in the type system. An UnknownIdentifierException means the code
		// is unknown; it is logged as a warning and reported as false.
		try
		{
			typeService.getTypeForCode("SolrIndexedCoresRecord");
			return true;
		}
		catch (final UnknownIdentifierException e)
		{
			LOG.warn("Type [SolrIndexedCoresRecord] does not exist.");
			return false;
		}
	}

	@Override
	public void updateCurrentIndexDir(final IndexedType original, final String indexDataDir)
	{
		SolrIndexedCoresRecordModel record = getCoreRecordByIndexedType(original);
		if (record == null)
		{
			// A missing record is created first so the data directory can be stored on it.
			record = createOrUpdateRecord(original);
		}
		record.setCurrentIndexDataSubDirectory(indexDataDir);
		getModelService().save(record);
	}

	@Required
	public void setSolrCoreNameResolver(final SolrCoreNameResolver solrCoreNameResolver)
	{
		this.solrCoreNameResolver = solrCoreNameResolver;
	}

	/**
	 * Waits briefly before a solr core gets registered during system start.
	 * 
	 * @param coreName
	 */
	protected void waitBeforeSolrCoreRegistration(final String coreName)
	{

		LOG.debug("Wait before solr core [" + coreName + "]  registration");
		try
		{
			// Pauses 500 ms. An interrupt ends the pause early and is only logged.
			Thread.sleep(500);
		}
		catch (final InterruptedException e)
		{
			LOG.warn(e.getMessage());
		}
	}

	@Override
	public void afterPropertiesSet() throws Exception
	{
		super.afterPropertiesSet();

		// The anonymous listener uses this service's record queries, model service and current
		// tenant in its callbacks.
		Registry.registerTenantListener(new TenantListener()
		{

			private boolean checkSystemOK()
			{
				// Start-up work is skipped while the system is uninitialised or shutting down. The
				// same check later decides whether a JaloSystemException is rethrown.
				if (!JaloConnection.getInstance().isSystemInitialized())
				{
					LOG.warn("System not initialized. Not initializing solr instances.");
					return false;
				}
				if (RedeployUtilities.isShutdownInProgress())
				{
					LOG.warn("System about to shutdown. Not initializing solr instances.");
					return false;
				}
				return true;
			}

			@Override
			public void afterSetActivateSession(final Tenant tenant)
			{
				// nothing to do
			}

			@Override
			public void afterTenantStartUp(final Tenant tenant)
			{
				// Start-ups of other tenants are ignored: the started tenant is compared with this
				// service's current tenant.
				if (!checkSystemOK() || !isTenantIdMatching(tenant))
				{
					return;
				}

				if (LOG.isDebugEnabled())
				{
					LOG.debug("TenantListener : afterTenantStartUp" + getCurrentTenant() + " given " + tenant);
				}

				try
				{
					for (final SolrIndexedCoresRecordModel persistedIndexRecord : getAllCoreRecords())
					{
						// Only records in EMBEDDED server mode are reloaded; records in other
						// modes are left untouched.
						if (SolrServerModes.EMBEDDED.equals(persistedIndexRecord.getServerMode()))
						{
							final String coreName = persistedIndexRecord.getCoreName();
							try
							{
								LOG.debug("Embedded Core [" + coreName + "] was earlier persisted");

								waitBeforeSolrCoreRegistration(coreName);
								// in case of persisted record, core will be loaded and registered
								SolrCoreRegistry.getInstance().getEmbeddedSolrServer(persistedIndexRecord);

								// After registration, the record is saved again with the data
								// directory the registry reports, so the stored directory matches
								// the core that was loaded.
								verifyIndexDataDir(persistedIndexRecord);

							}
							catch (final RuntimeException e)
							{
								// A failure on one core is logged, and the loop moves on to the
								// next record.
								LOG.warn("Could not register solr core [" + coreName + "] due to : " + e.getMessage(), e);
							}
						}
					}

				}
				catch (final JaloSystemException e) // NOPMD
				{
					// A JaloSystemException ends the whole loop. It is rethrown only while the
					// system is still up, and swallowed during shutdown or before initialisation.
					if (checkSystemOK()) // if system is shutting down, don't throw
					{
						throw e;
					}
					if (LOG.isDebugEnabled())
					{
						LOG.debug(e.getMessage(), e);
					}
					return;
				}
			}

			private boolean isTenantIdMatching(final Tenant tenant)
			{
				// Gives false when no current tenant is set, so the callbacks then do nothing.
				return getCurrentTenant() != null && tenant.getTenantID().equals(getCurrentTenant().getTenantID());
			}

			private void verifyIndexDataDir(final SolrIndexedCoresRecordModel persistedIndexRecord)
			{
				final String actualDataDir = SolrCoreRegistry.getInstance().getCoresDataDir(persistedIndexRecord.getCoreName());
				persistedIndexRecord.setCurrentIndexDataSubDirectory(actualDataDir);
				getModelService().save(persistedIndexRecord);
			}

			@Override
			public void beforeTenantShutDown(final Tenant tenant)
			{
				if (isTenantIdMatching(tenant))
				{
					// Drops the registry's embedded servers for this tenant before the tenant
					// shuts down.
					SolrCoreRegistry.clearEmbeddedServersForTenant(tenant.getTenantID());
				}
			}

			@Override
			public void beforeUnsetActivateSession(final Tenant tenant)
			{
				// nothing to do
			}
		});
	}
}
