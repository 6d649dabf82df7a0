/*
 * Reads a subscription's term of service: a frequency, a number, and a renewal kind. Frequency and
 * renewal come back as enum-value objects; TermOfServiceRenewal hands out one instance per code,
 * so its values compare with ==.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.subscriptionservices.enums.TermOfServiceFrequency;
import de.hybris.platform.subscriptionservices.enums.TermOfServiceRenewal;


/**
 * The model of the type SubscriptionTerm.
 */
public class SubscriptionTermModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SubscriptionTerm";
	public static final String TERMOFSERVICEFREQUENCY = "termOfServiceFrequency";
	public static final String TERMOFSERVICENUMBER = "termOfServiceNumber";
	public static final String TERMOFSERVICERENEWAL = "termOfServiceRenewal";

	public SubscriptionTermModel()
	{
		super();
	}

	public SubscriptionTermModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TermOfServiceFrequency getTermOfServiceFrequency()
	{
		return getPersistenceContext().getPropertyValue(TERMOFSERVICEFREQUENCY);
	}

	/**
	 * Null when unset, so check it before unboxing.
	 */
	public Integer getTermOfServiceNumber()
	{
		return getPersistenceContext().getPropertyValue(TERMOFSERVICENUMBER);
	}

	/**
	 * Null when unset; otherwise compare it with AUTO_RENEWING, NON_RENEWING or any other instance
	 * that valueOf returned.
	 */
	public TermOfServiceRenewal getTermOfServiceRenewal()
	{
		return getPersistenceContext().getPropertyValue(TERMOFSERVICERENEWAL);
	}
}
