/*
 * Typed view of a Customer, a UserModel that adds two read-only attributes: a CustomerType from
 * commerceservices and a contact e-mail string, both read from the persistence context under the
 * keys below.
 */
package de.hybris.platform.core.model.user;

import de.hybris.platform.commerceservices.enums.CustomerType;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Customer.
 */
public class CustomerModel extends UserModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Customer";
	public static final String TYPE = "type";
	public static final String CONTACTEMAIL = "contactEmail";

	public CustomerModel()
	{
		super();
	}

	public CustomerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CustomerType getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public String getContactEmail()
	{
		return getPersistenceContext().getPropertyValue(CONTACTEMAIL);
	}
}
