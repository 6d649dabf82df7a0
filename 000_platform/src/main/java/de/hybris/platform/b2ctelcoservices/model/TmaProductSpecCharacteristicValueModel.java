package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.subscriptionservices.model.UsageUnitModel;


/**
 * The model of a product specification characteristic value (type TmaProductSpecCharacteristicValue): its value, its
 * description and unit, and the characteristic it belongs to. Hand-written, as 094's flow handler reads the
 * characteristic through a method reference, which the models tool doesn't see.
 */
public class TmaProductSpecCharacteristicValueModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProductSpecCharacteristicValue";
	public static final String ID = "id";
	public static final String VALUE = "value";
	public static final String DESCRIPTION = "description";
	public static final String UNITOFMEASURE = "unitOfMeasure";
	public static final String PRODUCTSPECCHARACTERISTIC = "productSpecCharacteristic";

	public TmaProductSpecCharacteristicValueModel()
	{
		super();
	}

	public TmaProductSpecCharacteristicValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public String getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public UsageUnitModel getUnitOfMeasure()
	{
		return getPersistenceContext().getPropertyValue(UNITOFMEASURE);
	}

	public TmaProductSpecCharacteristicModel getProductSpecCharacteristic()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTSPECCHARACTERISTIC);
	}
}
