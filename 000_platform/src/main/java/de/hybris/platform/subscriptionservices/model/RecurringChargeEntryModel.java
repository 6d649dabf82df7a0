package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type RecurringChargeEntry.
 */
public class RecurringChargeEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "RecurringChargeEntry";

	public RecurringChargeEntryModel()
	{
		super();
	}

	public RecurringChargeEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
