package de.hybris.platform.core.model.order;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OrderEntry.
 */
public class OrderEntryModel extends AbstractOrderEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderEntry";

	public OrderEntryModel()
	{
		super();
	}

	public OrderEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
