/*
 * Model of the item type with type code BTGUrlParameterOperand; it declares no attributes of its
 * own, and both constructors only delegate to BTGGenericOperandModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGUrlParameterOperand.
 */
public class BTGUrlParameterOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGUrlParameterOperand";

	public BTGUrlParameterOperandModel()
	{
		super();
	}

	public BTGUrlParameterOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
