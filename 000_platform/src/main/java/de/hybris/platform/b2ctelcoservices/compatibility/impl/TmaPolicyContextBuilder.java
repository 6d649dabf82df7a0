/*
 * Collects the attributes of a policy context through chained with-methods, each of which sets one
 * field and returns the same builder; build then passes all fields to the TmaPolicyContext
 * constructor. Builders come only from newPolicyContextBuilder, since the constructor is private.
 * build can be called more than once, and each call creates a new context from the current fields.
 */
package de.hybris.platform.b2ctelcoservices.compatibility.impl;

import de.hybris.platform.b2ctelcoservices.compatibility.data.TmaPolicyContext;
import de.hybris.platform.b2ctelcoservices.enums.TmaProcessType;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingGroupModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;


/**
 * Builds a {@link TmaPolicyContext} step by step; what is not given stays empty (no offerings, no quantity, not
 * subscribed).
 */
public final class TmaPolicyContextBuilder
{
	/**
	 * Starts as an empty list, so build never passes a null offering list; the policy engine calls
	 * contains on it and iterates it without a null check.
	 */
	private List<TmaProductOfferingModel> productOfferings = Collections.emptyList();
	private Integer quantity;
	private CatalogVersionModel catalogVersion;
	private TmaProcessType processType;
	private TmaProductOfferingGroupModel group;
	private boolean subscribed;
	private Date subscriptionEndDate;

	private TmaPolicyContextBuilder()
	{
	}

	public static TmaPolicyContextBuilder newPolicyContextBuilder()
	{
		return new TmaPolicyContextBuilder();
	}

	public TmaPolicyContextBuilder withProductOfferings(final List<TmaProductOfferingModel> productOfferings)
	{
		// The given list is copied, so later changes to the caller's list do not reach the
		// builder. The argument must not be null.
		this.productOfferings = new ArrayList<>(productOfferings);
		return this;
	}

	public TmaPolicyContextBuilder withQuantity(final Integer quantity)
	{
		// A null quantity is allowed; the policy engine then treats it as 1.
		this.quantity = quantity;
		return this;
	}

	public TmaPolicyContextBuilder withCatalogVersion(final CatalogVersionModel catalogVersion)
	{
		this.catalogVersion = catalogVersion;
		return this;
	}

	public TmaPolicyContextBuilder withProcessType(final TmaProcessType processType)
	{
		this.processType = processType;
		return this;
	}

	public TmaPolicyContextBuilder withGroup(final TmaProductOfferingGroupModel group)
	{
		this.group = group;
		return this;
	}

	public TmaPolicyContextBuilder withSubscribed(final boolean subscribed)
	{
		this.subscribed = subscribed;
		return this;
	}

	public TmaPolicyContextBuilder withSubscriptionEndDate(final Date subscriptionEndDate)
	{
		this.subscriptionEndDate = subscriptionEndDate;
		return this;
	}

	public TmaPolicyContext build()
	{
		return new TmaPolicyContext(productOfferings, quantity, catalogVersion, processType, group, subscribed,
				subscriptionEndDate);
	}
}
