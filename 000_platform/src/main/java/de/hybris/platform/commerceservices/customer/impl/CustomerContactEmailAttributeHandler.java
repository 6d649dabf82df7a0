package de.hybris.platform.commerceservices.customer.impl;

import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;


/**
 * The dynamic attribute <code>Customer.contactEmail</code> (bean <code>contactEmailAttribute</code>): the e-mail address
 * in the customer's uid, which is the address itself or, for a guest, <code>&lt;id&gt;|&lt;address&gt;</code>; null
 * where the uid holds no address.
 */
public class CustomerContactEmailAttributeHandler implements DynamicAttributeHandler<String, CustomerModel>
{
	private static final char SEPARATOR = '|';

	@Override
	public String get(final CustomerModel customer)
	{
		final String uid = customer.getUid();
		if (uid == null)
		{
			return null;
		}
		final String email = uid.substring(uid.lastIndexOf(SEPARATOR) + 1);
		return email.contains("@") ? email : null;
	}

	/**
	 * Writes the address into the uid: after the guest's id where the uid has one, else as the whole uid.
	 */
	@Override
	public void set(final CustomerModel customer, final String email)
	{
		final String uid = customer.getUid();
		final int separator = uid == null ? -1 : uid.lastIndexOf(SEPARATOR);
		customer.setUid(separator < 0 ? email : uid.substring(0, separator + 1) + email);
	}
}
