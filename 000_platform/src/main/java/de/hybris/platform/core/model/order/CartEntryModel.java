package de.hybris.platform.core.model.order;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CartEntry.
 */
public class CartEntryModel extends AbstractOrderEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CartEntry";

	public CartEntryModel()
	{
		super();
	}

	public CartEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
