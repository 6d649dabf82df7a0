package de.hybris.platform.integration.oms.ats.dataimport.adapter;

import com.calvitro.oms.export.rest.client.ats.ATSExportClient;

import de.hybris.platform.core.Initialization;
import de.hybris.platform.core.Registry;
import de.hybris.platform.integration.commons.constants.GarvatiaConstants;
import de.hybris.platform.integration.oms.ats.dataimport.batch.BatchAtsHeader;
import de.hybris.platform.servicelayer.cluster.ClusterService;
import de.hybris.platform.servicelayer.config.ConfigurationService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Inbound channel adapter to return a list of AvailabilityToSell incremental changes from the ATS Export Rest Client
 */
public class AtsInboundChannelAdapter
{
	private static final Logger LOG = Logger.getLogger(AtsInboundChannelAdapter.class);

	private int importLimit;
	private int importClusterId;
	private ClusterService clusterService;
	private ATSExportClient atsExportRestClient;
	private ConfigurationService configurationService;

	/**
	 * Executes method to get the ATS changes <br>
	 */
	public BatchAtsHeader execute()
	{
		final BatchAtsHeader header = new BatchAtsHeader();
		try {
			// Polling runs only on the master tenant, outside initialization, and only on the
			// cluster node whose id equals importClusterId. Every other node gets null, so no
			// batch is produced there.
			if (isCurrentTenantMaster() && !isCurrentTenantInitializing() && getImportClusterId() == getClusterService().getClusterId()) {
				// importLimit is passed unchanged to pollChanges for this single poll.
				header.setAtsChanges(getAtsExportRestClient().pollChanges(getImportLimit()));
				return header;
			} else {
				return null;
			}
		} catch (Exception exc) {
			// Any exception from the checks or the poll is logged and turned into a null result
			// rather than rethrown, so a failed poll yields no header.
			LOG.warn(String.format("Could not poll changes using the ATS Export Rest Client [%s]", exc.getLocalizedMessage()));
			if(LOG.isDebugEnabled()){
				LOG.debug("Could not poll changes polling changes using the ATS Export Rest Client", exc);
			}
		}
		return null;
	}

	protected boolean isCurrentTenantMaster()
	{
		return Registry.isCurrentTenant(Registry.getMasterTenant());
	}

	protected boolean isCurrentTenantInitializing()
	{
		// The tenant counts as initializing only when the platform reports it and the configured
		// property is also true, with false as its default. Either condition alone does not block
		// polling.
		if (Initialization.isCurrentTenantInitializing() && getConfigurationService().getConfiguration().getBoolean(
				GarvatiaConstants.HYBRIS_SYSTEM_ISINITIALIZING_PROPERTY_KEY, false))
		{
			return true;
		}
		return false;
	}

	/**
	 * @return the importLimit
	 */
	public int getImportLimit()
	{
		return importLimit;
	}

	/**
	 * @param importLimit
	 *           the importLimit to set
	 */
	@Required
	public void setImportLimit(final int importLimit)
	{
		this.importLimit = importLimit;
	}

	/**
	 * @return the importClusterId
	 */
	public int getImportClusterId()
	{
		return importClusterId;
	}

	/**
	 * @param importClusterId
	 *           the importClusterId to set
	 */
	@Required
	public void setImportClusterId(final int importClusterId)
	{
		this.importClusterId = importClusterId;
	}

	/**
	 * @return the clusterService
	 */
	public ClusterService getClusterService()
	{
		return clusterService;
	}

	/**
	 * @param clusterService
	 *           the clusterService to set
	 */
	@Required
	public void setClusterService(final ClusterService clusterService)
	{
		this.clusterService = clusterService;
	}

	/**
	 * @return the atsExportRestClient
	 */
	public ATSExportClient getAtsExportRestClient()
	{
		return atsExportRestClient;
	}

	/**
	 * @param atsExportRestClient
	 *           the atsExportRestClient to set
	 */
	@Required
	public void setAtsExportRestClient(final ATSExportClient atsExportRestClient)
	{
		this.atsExportRestClient = atsExportRestClient;
	}

	/**
	 * @return the configurationService
	 */
	protected ConfigurationService getConfigurationService()
	{
		return configurationService;
	}

	/**
	 * @param configurationService
	 *           the configurationService to set
	 */
	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}
}
