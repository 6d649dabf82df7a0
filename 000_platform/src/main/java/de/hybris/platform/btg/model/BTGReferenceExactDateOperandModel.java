/*
 * Reference operand holding one absolute java.util.Date, unlike the value and unit pair of the
 * relative date operand. The date is read-only here, and this getter makes no copy of the mutable
 * Date it returns.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type BTGReferenceExactDateOperand.
 */
public class BTGReferenceExactDateOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceExactDateOperand";
	public static final String REFERENCEDATE = "referenceDate";

	public BTGReferenceExactDateOperandModel()
	{
		super();
	}

	public BTGReferenceExactDateOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Date getReferenceDate()
	{
		return getPersistenceContext().getPropertyValue(REFERENCEDATE);
	}
}
