/*
 * Models the item type Restriction, which has no attributes of its own and only supplies its type
 * code and two constructors that pass through to ItemModel.
 */
package de.hybris.platform.voucher.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Restriction.
 */
public class RestrictionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Restriction";

	public RestrictionModel()
	{
		super();
	}

	public RestrictionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
