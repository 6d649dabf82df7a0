/*
 * Operand bounded by two persisted dates, from and to, each exposed read-only as a java.util.Date.
 * Neither getter checks that from precedes to or that either is set; whatever the context holds,
 * including null, is returned as is.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type BTGNumberOfOrdersOperand.
 */
public class BTGNumberOfOrdersOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGNumberOfOrdersOperand";
	public static final String FROM = "from";
	public static final String TO = "to";

	public BTGNumberOfOrdersOperandModel()
	{
		super();
	}

	public BTGNumberOfOrdersOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Date getFrom()
	{
		return getPersistenceContext().getPropertyValue(FROM);
	}

	public Date getTo()
	{
		return getPersistenceContext().getPropertyValue(TO);
	}
}
