/*
 * Operand holding a fixed Integer literal, read-only here. The getter returns the boxed Integer,
 * so if the context holds null the caller gets null, and unboxing it would throw a
 * NullPointerException.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGIntegerLiteralOperand.
 */
public class BTGIntegerLiteralOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGIntegerLiteralOperand";
	public static final String LITERAL = "literal";

	public BTGIntegerLiteralOperandModel()
	{
		super();
	}

	public BTGIntegerLiteralOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getLiteral()
	{
		return getPersistenceContext().getPropertyValue(LITERAL);
	}
}
