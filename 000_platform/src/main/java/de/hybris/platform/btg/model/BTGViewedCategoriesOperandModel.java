/*
 * Model of the item type with type code BTGViewedCategoriesOperand; it declares no attributes of
 * its own, and both constructors only delegate to BTGGenericOperandModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGViewedCategoriesOperand.
 */
public class BTGViewedCategoriesOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGViewedCategoriesOperand";

	public BTGViewedCategoriesOperandModel()
	{
		super();
	}

	public BTGViewedCategoriesOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
