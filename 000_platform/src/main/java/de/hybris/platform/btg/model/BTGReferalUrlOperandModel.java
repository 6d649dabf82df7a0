/*
 * Operand type without attributes; besides its type code it only passes both constructors through
 * to the generic operand model.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGReferalUrlOperand.
 */
public class BTGReferalUrlOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferalUrlOperand";

	public BTGReferalUrlOperandModel()
	{
		super();
	}

	public BTGReferalUrlOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
