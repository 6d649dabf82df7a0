/*
 * Operand that carries a fixed Gender value as its literal, read from the persistence context
 * under the literal key; this class offers only read access, with no setter.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.enums.Gender;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGGenderEnumLiteralOperand.
 */
public class BTGGenderEnumLiteralOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGGenderEnumLiteralOperand";
	public static final String LITERAL = "literal";

	public BTGGenderEnumLiteralOperandModel()
	{
		super();
	}

	public BTGGenderEnumLiteralOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Gender getLiteral()
	{
		return getPersistenceContext().getPropertyValue(LITERAL);
	}
}
