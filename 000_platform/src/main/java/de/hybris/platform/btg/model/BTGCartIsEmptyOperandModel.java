/*
 * Operand type with no attributes of its own; only its type code and class set it apart from other
 * generic operands.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGCartIsEmptyOperand.
 */
public class BTGCartIsEmptyOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGCartIsEmptyOperand";

	public BTGCartIsEmptyOperandModel()
	{
		super();
	}

	public BTGCartIsEmptyOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
