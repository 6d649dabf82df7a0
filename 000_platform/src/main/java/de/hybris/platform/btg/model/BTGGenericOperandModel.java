/*
 * Adds no attributes of its own; it sits between the base operand model and the concrete operand
 * models in this package, such as the literal and reference operands, which extend it.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGGenericOperand.
 */
public class BTGGenericOperandModel extends BTGOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGGenericOperand";

	public BTGGenericOperandModel()
	{
		super();
	}

	public BTGGenericOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
