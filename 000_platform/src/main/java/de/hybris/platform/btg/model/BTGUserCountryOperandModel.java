/*
 * Model of the item type with type code BTGUserCountryOperand; it declares no attributes of its
 * own, and both constructors only delegate to BTGGenericOperandModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGUserCountryOperand.
 */
public class BTGUserCountryOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGUserCountryOperand";

	public BTGUserCountryOperandModel()
	{
		super();
	}

	public BTGUserCountryOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
