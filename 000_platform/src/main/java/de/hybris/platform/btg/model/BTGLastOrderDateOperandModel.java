/*
 * Operand type with no attributes of its own; it only contributes its type code and two
 * constructors that pass straight through to the generic operand model.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGLastOrderDateOperand.
 */
public class BTGLastOrderDateOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGLastOrderDateOperand";

	public BTGLastOrderDateOperandModel()
	{
		super();
	}

	public BTGLastOrderDateOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
