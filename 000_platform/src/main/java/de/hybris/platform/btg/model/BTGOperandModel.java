/*
 * Base operand: adds a readable and writable code to the uid and catalog version inherited from
 * the item model. Its CODE key has the same string as in the operator and rule models, but each
 * item stores its own.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGOperand.
 */
public class BTGOperandModel extends BTGItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGOperand";
	public static final String CODE = "code";

	public BTGOperandModel()
	{
		super();
	}

	public BTGOperandModel(final ItemModelContext ctx)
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
