/*
 * Operand holding a constant Boolean literal, with a getter only. The value is boxed, so a caller
 * that unboxes it must handle null.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGBooleanLiteralOperand.
 */
public class BTGBooleanLiteralOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGBooleanLiteralOperand";
	public static final String LITERAL = "literal";

	public BTGBooleanLiteralOperandModel()
	{
		super();
	}

	public BTGBooleanLiteralOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getLiteral()
	{
		return getPersistenceContext().getPropertyValue(LITERAL);
	}
}
