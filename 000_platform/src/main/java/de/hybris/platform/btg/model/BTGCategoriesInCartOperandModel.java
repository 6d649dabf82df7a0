/*
 * Cart operand with one Boolean option, withSupercategories, which this class can read but not
 * set.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGCategoriesInCartOperand.
 */
public class BTGCategoriesInCartOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGCategoriesInCartOperand";
	public static final String WITHSUPERCATEGORIES = "withSupercategories";

	public BTGCategoriesInCartOperandModel()
	{
		super();
	}

	public BTGCategoriesInCartOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The flag is a boxed Boolean, so it may be null and callers must pick their own default.
	 */
	public Boolean getWithSupercategories()
	{
		return getPersistenceContext().getPropertyValue(WITHSUPERCATEGORIES);
	}
}
