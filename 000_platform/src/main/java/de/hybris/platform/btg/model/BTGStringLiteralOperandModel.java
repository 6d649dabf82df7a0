/*
 * Operand holding a fixed String literal, read-only here. An empty string and null are both
 * returned as stored, with no trimming or other change, so callers must tell them apart
 * themselves.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGStringLiteralOperand.
 */
public class BTGStringLiteralOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGStringLiteralOperand";
	public static final String LITERAL = "literal";

	public BTGStringLiteralOperandModel()
	{
		super();
	}

	public BTGStringLiteralOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getLiteral()
	{
		return getPersistenceContext().getPropertyValue(LITERAL);
	}
}
