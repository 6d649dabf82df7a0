/*
 * Model of a product specification characteristic with an id, a name and the set of values it may
 * take. The name and the value set can be replaced through setters, while the id is read-only
 * here. DefaultTmaProductSpecificationService collects these characteristics from a specification.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type TmaProductSpecCharacteristic.
 */
public class TmaProductSpecCharacteristicModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProductSpecCharacteristic";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String PRODUCTSPECCHARACTERISTICVALUES = "productSpecCharacteristicValues";

	public TmaProductSpecCharacteristicModel()
	{
		super();
	}

	public TmaProductSpecCharacteristicModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public String getName()
	{
		// The name is a plain attribute here, not localized like the name on
		// TmaProductOfferingGroupModel, so no locale is involved.
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public Set<TmaProductSpecCharacteristicValueModel> getProductSpecCharacteristicValues()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTSPECCHARACTERISTICVALUES);
	}

	public void setProductSpecCharacteristicValues(final Set<TmaProductSpecCharacteristicValueModel> value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTSPECCHARACTERISTICVALUES, value);
	}
}
