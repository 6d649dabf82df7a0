/*
 * Operand type with no attributes of its own; it contributes only its type code and two
 * constructors, which delegate unchanged to the generic operand model.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGProductsInCartOperand.
 */
public class BTGProductsInCartOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGProductsInCartOperand";

	public BTGProductsInCartOperandModel()
	{
		super();
	}

	public BTGProductsInCartOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
