/*
 * Holds the facts that compatibility policies are checked against, set once through the
 * constructor and only read afterwards. All seven fields are final, but the offering list and the
 * end date are stored and returned as the same objects, so any change a caller later makes to them
 * shows through.
 */
package de.hybris.platform.b2ctelcoservices.compatibility.data;

import de.hybris.platform.b2ctelcoservices.enums.TmaProcessType;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingGroupModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;

import java.util.Date;
import java.util.List;


/**
 * What the compatibility policies are evaluated against: the offerings asked for, in what quantity and catalog version,
 * in which process, with which offering group, and whether the customer is subscribed (until when). Built by
 * {@link de.hybris.platform.b2ctelcoservices.compatibility.impl.TmaPolicyContextBuilder}.
 */
public class TmaPolicyContext
{
	private final List<TmaProductOfferingModel> productOfferings;
	private final Integer quantity;
	private final CatalogVersionModel catalogVersion;
	private final TmaProcessType processType;
	private final TmaProductOfferingGroupModel group;
	/**
	 * A primitive, so it is false rather than null when not subscribed; the end date beside it is
	 * an object, and the constructor accepts null for it.
	 */
	private final boolean subscribed;
	private final Date subscriptionEndDate;

	/**
	 * Each of the seven parameters has a distinct type, so swapping two fails to compile; no
	 * argument is checked, so any object argument may be null.
	 */
	public TmaPolicyContext(final List<TmaProductOfferingModel> productOfferings, final Integer quantity,
			final CatalogVersionModel catalogVersion, final TmaProcessType processType, final TmaProductOfferingGroupModel group,
			final boolean subscribed, final Date subscriptionEndDate)
	{
		this.productOfferings = productOfferings;
		this.quantity = quantity;
		this.catalogVersion = catalogVersion;
		this.processType = processType;
		this.group = group;
		this.subscribed = subscribed;
		this.subscriptionEndDate = subscriptionEndDate;
	}

	public List<TmaProductOfferingModel> getProductOfferings()
	{
		return productOfferings;
	}

	public Integer getQuantity()
	{
		return quantity;
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return catalogVersion;
	}

	public TmaProcessType getProcessType()
	{
		return processType;
	}

	public TmaProductOfferingGroupModel getGroup()
	{
		return group;
	}

	public boolean isSubscribed()
	{
		return subscribed;
	}

	public Date getSubscriptionEndDate()
	{
		return subscriptionEndDate;
	}
}
