/*
 * Cart line entry that narrows the inherited order link to CartModel over the same "order" key.
 */
package de.hybris.platform.core.model.order;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CartEntry.
 */
public class CartEntryModel extends AbstractOrderEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CartEntry";
	/**
	 * Same string as the inherited ORDER constant, so both names address one stored property.
	 */
	public static final String ORDER = "order";

	public CartEntryModel()
	{
		super();
	}

	public CartEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Narrows the return type to CartModel; setting still goes through the inherited setOrder.
	 */
	public CartModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}
}
