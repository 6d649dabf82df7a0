/*
 * Model class for the PickUpDeliveryMode type, a kind of delivery mode; it adds only its type code
 * and constructors that defer to DeliveryModeModel.
 */
package de.hybris.platform.commerceservices.model;

import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PickUpDeliveryMode.
 */
public class PickUpDeliveryModeModel extends DeliveryModeModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PickUpDeliveryMode";

	public PickUpDeliveryModeModel()
	{
		super();
	}

	public PickUpDeliveryModeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
