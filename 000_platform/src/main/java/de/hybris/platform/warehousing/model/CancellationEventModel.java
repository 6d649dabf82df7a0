/*
 * Marks an inventory event as a cancellation. OrderEntryQuantityHandler sums only these events,
 * skipping null quantities, into an order entry's cancelled quantity.
 */
package de.hybris.platform.warehousing.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CancellationEvent.
 */
public class CancellationEventModel extends InventoryEventModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CancellationEvent";

	public CancellationEventModel()
	{
		super();
	}

	public CancellationEventModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
