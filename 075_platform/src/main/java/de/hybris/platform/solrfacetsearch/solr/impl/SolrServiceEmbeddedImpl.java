/*
 * Hands out SolrServer wrappers around embedded Solr servers kept in the SolrCoreRegistry
 * singleton. Each server is looked up by the current tenant id and a core name that
 * SolrCoreNameResolver derives from an IndexedType. Each wrapper's master flag is the cluster
 * config's isEmbeddedMaster, and master lookups are refused when that flag is false. For staged
 * types the master lookup also passes a data dir derived from the primary core's data dir.
 * Swapping exchanges the tenant-prefixed original and staged cores in the registry, then stores
 * the original core's new data dir through SolrCoresService, but only if the type attribute
 * canSwap probes exists.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.tenant.TenantService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.indexer.SolrCoreNameResolver;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresService;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresSwapper;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrCoresSwappingException;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.springframework.beans.factory.annotation.Required;

/**
 * One instance serves both the lookup and the swap contracts, so both read the same registry and
 * the same tenant id.
 */
public class SolrServiceEmbeddedImpl extends AbstractBusinessService implements SolrService, SolrCoresSwapper
{
	private static final Logger LOG = Logger.getLogger(SolrServiceEmbeddedImpl.class);
	private TenantService tenantService;
	private SolrCoresService solrCoresService;
	private TypeService typeService;
	/**
	 * Every IndexedType path goes through this resolver: getSolrCoreName for lookups and the
	 * staged side of a swap, getOriginalSolrCoreName for the primary core.
	 */
	private SolrCoreNameResolver solrCoreNameResolver;

	/**
	 * The validation calls run before the try, so a null solrConfig, cluster config or identifier
	 * escapes as the validator's own exception. Any failure inside the try, including the
	 * null-server check, is rethrown as SolrServiceException. A null dataDir is handed to the
	 * registry unchanged.
	 */
	private synchronized SolrServer getSolrServerInternal(final SolrConfig solrConfig, final String identifier,
			final String dataDir) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(solrConfig, "Parameter 'solrConfig' can not be null");
		ServicesUtil.validateParameterNotNull(solrConfig.getClusterConfig(), "ClusterConfig in Parameter 'solrConfig' can not be null!");
		ServicesUtil.validateParameterNotNull(identifier, "Parameter 'identifier' can not be null");
		try
		{
			final String tenantId = getTenantID();
			final EmbeddedSolrServer embeddedServer = SolrCoreRegistry.getInstance().getEmbeddedSolrServer(tenantId, identifier,
					dataDir);
			// Callers never receive a wrapper around null; this exception is caught just below and
			// rewrapped.
			if (embeddedServer == null)
			{
				throw new IllegalStateException("Embedded solr server cannot be null");
			}

			return new SolrServer(embeddedServer, solrConfig.getClusterConfig().isEmbeddedMaster());
		}
		catch (final Exception e)
		{
			throw new SolrServiceException(e);
		}
	}

	@Override
	public synchronized SolrServer getSolrServer(final SolrConfig solrConfig, final String identifier)
			throws SolrServiceException
	{
		// Plain lookups pass no data dir, so the registry alone decides where the core lives.
		return getSolrServerInternal(solrConfig, identifier, null);
	}

	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final String identifier) throws SolrServiceException
	{
		// A master request is allowed only when this node is configured as the embedded master,
		// and it then returns the same embedded server as a normal lookup.
		if (solrConfig.getClusterConfig().isEmbeddedMaster())
		{
			return getSolrServer(solrConfig, identifier);
		}
		else
		{
			throw new SolrServiceException(
					"When running in embedded mode, a call to getSolrServerMaster can only be made on the master server.");
		}
	}

	@Override
	public SolrServer getSolrServer(final SolrConfig solrConfig, final IndexedType indexedType) throws SolrServiceException
	{
		return getSolrServer(solrConfig, getIndexName(indexedType));
	}

	@Override
	public SolrServer getSolrServerMaster(final SolrConfig solrConfig, final IndexedType indexedType) throws SolrServiceException
	{
		// Only staged types need a derived data dir; non-staged types fall back to the name-based
		// master lookup, which repeats the embedded-master check.
		if (indexedType.isStaged())
		{
			if (solrConfig.getClusterConfig().isEmbeddedMaster())
			{
				// resolveStagedIndexDataDir may return null, and then this call behaves like a
				// lookup without a data dir.
				return getSolrServerInternal(solrConfig, getIndexName(indexedType), resolveStagedIndexDataDir(indexedType));
			}
			else
			{
				throw new SolrServiceException(
						"When running in embedded mode, a call to getSolrServerMaster can only be made on the master server.");
			}
		}
		else
		{
			return getSolrServerMaster(solrConfig, getIndexName(indexedType));
		}
	}

	/**
	 * Derives a data dir for the staged core from the data dir of the primary core, or returns null if the primary core's
	 * data dir does not end with the staged core name.
	 */
	private String resolveStagedIndexDataDir(final IndexedType indexedType)
	{
		final String primaryCoreName = solrCoreNameResolver.getOriginalSolrCoreName(indexedType);
		final String stagedCoreName = solrCoreNameResolver.getSolrCoreName(indexedType);
		final String primaryCoreDataDir = SolrCoreRegistry.getInstance().getCoresDataDir(getTenantID() + '_' + primaryCoreName);

		// substitution should be done only for last directory name
		if (primaryCoreDataDir.endsWith(stagedCoreName) || primaryCoreDataDir.endsWith(stagedCoreName + File.separator))
		{
			final int index = primaryCoreDataDir.lastIndexOf(stagedCoreName);
			return primaryCoreDataDir.substring(0, index) + primaryCoreName
					+ primaryCoreDataDir.substring(index + stagedCoreName.length());
		}
		return null;
	}

	private String getIndexName(final IndexedType indexedType)
	{
		return solrCoreNameResolver.getSolrCoreName(indexedType);
	}

	@Override
	public void swapSolrCores(final IndexedType staged, final SolrConfig solrConfig) throws SolrCoresSwappingException
	{
		// If canSwap is false, the swap is skipped with only a debug log and no exception. canSwap
		// runs outside the try, so its own failures are not wrapped.
		if (canSwap())
		{
			try
			{
				final String tenantId = getTenantID();

				// Solr index normal core which is in real use from runtime
				final String originalCoreName = tenantId + '_' + solrCoreNameResolver.getOriginalSolrCoreName(staged);
				// Solr index staged core which is working
				final String stagedCoreName = tenantId + '_' + solrCoreNameResolver.getSolrCoreName(staged);

				if (LOG.isDebugEnabled())
				{
					LOG.debug("Performing SWAP on embedded SOLR : " + stagedCoreName + " -> " + originalCoreName);
				}

				// data dir where index is stored
				final String originalDataDir = SolrCoreRegistry.getInstance().getCoresDataDir(originalCoreName);
				// data dir where index is stored
				final String stagedDataDir = SolrCoreRegistry.getInstance().getCoresDataDir(stagedCoreName);

				if (LOG.isDebugEnabled())
				{
					LOG.debug("Original index dir before swap : " + originalDataDir);
					LOG.debug("Staged index dir before swap : " + stagedDataDir);
				}

				SolrCoreRegistry.getInstance().swap(originalCoreName, stagedCoreName);

				final String originalDataDirAfter = SolrCoreRegistry.getInstance().getCoresDataDir(originalCoreName);
				final String stagedDataDirAfter = SolrCoreRegistry.getInstance().getCoresDataDir(stagedCoreName);

				if (LOG.isDebugEnabled())
				{
					LOG.debug("Original index dir after swap : " + originalDataDirAfter);
					LOG.debug("Staged index dir after swap : " + stagedDataDirAfter);
					LOG.debug("Current Index DIR : " + originalDataDirAfter);
				}

				// The data dir now registered under the original core name is recorded as the
				// current index dir for the staged type.
				solrCoresService.updateCurrentIndexDir(staged, originalDataDirAfter);
			}
			catch (final Exception e)
			{
				// Any failure from the registry swap or the persistence call is rethrown as
				// SolrCoresSwappingException carrying the staged type.
				throw new SolrCoresSwappingException(staged, e);
			}
		}
		else
		{
			LOG.debug("Cannot perform swap. Please perform system update!");
		}
	}

	/**
	 * Probes the type system for SolrIndexedCoresRecord.currentIndexDataSubDirectory, the
	 * attribute where the swap's result is recorded. Only UnknownIdentifierException maps to
	 * false; any other exception propagates.
	 */
	private boolean canSwap()
	{
		try
		{
			typeService.getAttributeDescriptor("SolrIndexedCoresRecord", "currentIndexDataSubDirectory");
			return true;
		}
		catch (final UnknownIdentifierException e)
		{
			return false;
		}
	}

	public void setTenantService(final TenantService tenantService)
	{
		this.tenantService = tenantService;
	}

	private String getTenantID()
	{
		// An injected TenantService takes precedence; otherwise the inherited tenant supplies the
		// id.
		return tenantService == null ? tenant.getTenantID() : tenantService.getCurrentTenantId();
	}

	@Required
	public void setSolrCoresService(final SolrCoresService solrCoresService)
	{
		this.solrCoresService = solrCoresService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	public void setSolrCoreNameResolver(final SolrCoreNameResolver solrCoreNameResolver)
	{
		this.solrCoreNameResolver = solrCoreNameResolver;
	}

	@Override
	public Set<SolrServer> getRegistredServersForFacetSearchConfig(final FacetSearchConfig config) throws SolrServiceException
	{
		ServicesUtil.validateParameterNotNull(config, "Parameter 'config' can not be null");

		// An IndexConfig with no indexed types yields an empty set.
		final Set<SolrServer> result = new HashSet<SolrServer>();

		// Get current tenant id
		final String tenantId = getTenantID();

		// Iterate through configuration to get list of embedded solr servers
		for (final IndexedType type : config.getIndexConfig().getIndexedTypes().values())
		{
			// Get solr core name
			final String coreName = solrCoreNameResolver.getSolrCoreName(type);

			// Get embedded solr server for core name
			final EmbeddedSolrServer solrServer = SolrCoreRegistry.getInstance().getEmbeddedSolrServer(tenantId, coreName);

			// Create SolrServer object
			final SolrServer server = new SolrServer(solrServer, config.getSolrConfig().getClusterConfig().isEmbeddedMaster());

			// Add to results
			result.add(server);
		}

		return result;
	}
}
