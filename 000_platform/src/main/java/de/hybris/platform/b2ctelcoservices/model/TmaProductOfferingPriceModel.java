/*
 * Read-only model of an offering price with an optional usage specification and a set of
 * characteristic values. DefaultTmaPopService walks these prices, and for composite prices their
 * children, to gather usage specifications and to find price rows.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type TmaProductOfferingPrice.
 */
public class TmaProductOfferingPriceModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProductOfferingPrice";
	public static final String PRODUCTUSAGESPECIFICATION = "productUsageSpecification";
	public static final String PRODUCTSPECCHARACTERISTICVALUES = "productSpecCharacteristicValues";

	public TmaProductOfferingPriceModel()
	{
		super();
	}

	public TmaProductOfferingPriceModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * May return null; collectUsageSpecifications checks for that before adding.
	 */
	public TmaProductUsageSpecificationModel getProductUsageSpecification()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTUSAGESPECIFICATION);
	}

	public Set<TmaProductSpecCharacteristicValueModel> getProductSpecCharacteristicValues()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTSPECCHARACTERISTICVALUES);
	}
}
