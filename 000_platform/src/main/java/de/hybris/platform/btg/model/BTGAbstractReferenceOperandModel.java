package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The hand-written model of the abstract type BTGAbstractReferenceOperand, the root of the literal and reference
 * operands that the expression service offers as right operands (by its composed type's sub types).
 */
public class BTGAbstractReferenceOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGAbstractReferenceOperand";

	public BTGAbstractReferenceOperandModel()
	{
		super();
	}

	public BTGAbstractReferenceOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
