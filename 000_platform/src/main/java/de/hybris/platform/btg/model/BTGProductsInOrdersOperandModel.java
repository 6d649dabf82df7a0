/*
 * Operand with a single read-only Integer attribute, lastOrders. The getter returns the boxed
 * value, so a stored null reaches the caller as null, and nothing here limits it to positive
 * numbers.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGProductsInOrdersOperand.
 */
public class BTGProductsInOrdersOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGProductsInOrdersOperand";
	public static final String LASTORDERS = "lastOrders";

	public BTGProductsInOrdersOperandModel()
	{
		super();
	}

	public BTGProductsInOrdersOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getLastOrders()
	{
		return getPersistenceContext().getPropertyValue(LASTORDERS);
	}
}
