package de.hybris.platform.commerceservices.impersonation;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;

import java.util.Collection;


/**
 * What a piece of work runs as (see {@link ImpersonationService}): the order whose customer, currency, language and
 * site it takes, and the catalog versions it sees.
 */
public class ImpersonationContext
{
	private AbstractOrderModel order;
	private Collection<CatalogVersionModel> catalogVersions;

	public AbstractOrderModel getOrder()
	{
		return order;
	}

	public void setOrder(final AbstractOrderModel order)
	{
		this.order = order;
	}

	public Collection<CatalogVersionModel> getCatalogVersions()
	{
		return catalogVersions;
	}

	public void setCatalogVersions(final Collection<CatalogVersionModel> catalogVersions)
	{
		this.catalogVersions = catalogVersions;
	}
}
