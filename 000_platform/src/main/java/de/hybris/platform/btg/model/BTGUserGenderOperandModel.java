/*
 * Model of the item type with type code BTGUserGenderOperand; it declares no attributes of its
 * own, and both constructors only delegate to BTGGenericOperandModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGUserGenderOperand.
 */
public class BTGUserGenderOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGUserGenderOperand";

	public BTGUserGenderOperandModel()
	{
		super();
	}

	public BTGUserGenderOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
