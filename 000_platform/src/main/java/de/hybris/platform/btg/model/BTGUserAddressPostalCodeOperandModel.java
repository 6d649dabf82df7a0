/*
 * Model of the item type with type code BTGUserAddressPostalCodeOperand; it declares no attributes
 * of its own, and both constructors only delegate to BTGGenericOperandModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGUserAddressPostalCodeOperand.
 */
public class BTGUserAddressPostalCodeOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGUserAddressPostalCodeOperand";

	public BTGUserAddressPostalCodeOperandModel()
	{
		super();
	}

	public BTGUserAddressPostalCodeOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
