/*
 * Read-only model of a usage specification carrying just an id; DefaultTmaPopService compares
 * these by set containment, checking that an offering has every usage specification a price uses.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaProductUsageSpecification.
 */
public class TmaProductUsageSpecificationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProductUsageSpecification";
	public static final String ID = "id";

	public TmaProductUsageSpecificationModel()
	{
		super();
	}

	public TmaProductUsageSpecificationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}
}
