/*
 * Operand holding a constant Double literal, with a getter only. The value is boxed, so it may be
 * null, and unboxing it in arithmetic would throw a NullPointerException.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGDoubleLiteralOperand.
 */
public class BTGDoubleLiteralOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGDoubleLiteralOperand";
	public static final String LITERAL = "literal";

	public BTGDoubleLiteralOperandModel()
	{
		super();
	}

	public BTGDoubleLiteralOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Double getLiteral()
	{
		return getPersistenceContext().getPropertyValue(LITERAL);
	}
}
