/*
 * Stand-in for the REST client of the availability export of the order management client library com.calvitro.oms
 * (not served by any public registry): it calls the in-memory stand-in of the server instead of the server over HTTP.
 */
package com.calvitro.oms.export.rest.client.ats;

import com.calvitro.oms.export.api.ats.ATSExportFacade;
import com.calvitro.oms.export.api.ats.AvailabilityToSellChanges;

import java.util.Date;

import org.springframework.beans.factory.annotation.Required;

import standin.oms.OrderManagementStandIn;


/**
 * The client of the export of the products whose quantities available to sell changed.
 */
public class ATSExportClient implements ATSExportFacade
{
	private OrderManagementStandIn server;

	/**
	 * @return at most as many of the products marked for the export as the limit, oldest change first
	 */
	public AvailabilityToSellChanges pollChanges(final int limit)
	{
		return getServer().pollChanges(limit);
	}

	@Override
	public void unmarkSkuForExport(final Date latestChange)
	{
		getServer().unmarkSkuForExport(latestChange);
	}

	protected OrderManagementStandIn getServer()
	{
		return server;
	}

	@Required
	public void setServer(final OrderManagementStandIn server)
	{
		this.server = server;
	}
}
