package de.hybris.platform.core.model.user;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Customer.
 */
public class CustomerModel extends UserModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Customer";

	public CustomerModel()
	{
		super();
	}

	public CustomerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
