package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type UsageCharge.
 */
public class UsageChargeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "UsageCharge";

	public UsageChargeModel()
	{
		super();
	}

	public UsageChargeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
