/*
 * Model of a composite price that holds a set of child prices under the children attribute; the
 * set can be read here but has no setter.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type TmaCompositeProdOfferPrice.
 */
public class TmaCompositeProdOfferPriceModel extends TmaProductOfferingPriceModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaCompositeProdOfferPrice";
	public static final String CHILDREN = "children";

	public TmaCompositeProdOfferPriceModel()
	{
		super();
	}

	public TmaCompositeProdOfferPriceModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Set<TmaProductOfferingPriceModel> getChildren()
	{
		return getPersistenceContext().getPropertyValue(CHILDREN);
	}
}
