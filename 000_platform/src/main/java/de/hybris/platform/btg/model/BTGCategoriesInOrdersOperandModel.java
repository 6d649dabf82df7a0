/*
 * Order history operand with two read-only options: an Integer count under lastOrders and the
 * withSupercategories flag, both returned boxed from the persistence context.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGCategoriesInOrdersOperand.
 */
public class BTGCategoriesInOrdersOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGCategoriesInOrdersOperand";
	public static final String LASTORDERS = "lastOrders";
	public static final String WITHSUPERCATEGORIES = "withSupercategories";

	public BTGCategoriesInOrdersOperandModel()
	{
		super();
	}

	public BTGCategoriesInOrdersOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * There is no range check here; a zero, negative or null count passes through unchanged to the
	 * caller.
	 */
	public Integer getLastOrders()
	{
		return getPersistenceContext().getPropertyValue(LASTORDERS);
	}

	public Boolean getWithSupercategories()
	{
		return getPersistenceContext().getPropertyValue(WITHSUPERCATEGORIES);
	}
}
