/*
 * Operator item, referenced by an expression; like the operand base it adds only a code attribute,
 * readable and writable, on top of the inherited uid and catalog version.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGOperator.
 */
public class BTGOperatorModel extends BTGItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGOperator";
	public static final String CODE = "code";

	public BTGOperatorModel()
	{
		super();
	}

	public BTGOperatorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}
}
