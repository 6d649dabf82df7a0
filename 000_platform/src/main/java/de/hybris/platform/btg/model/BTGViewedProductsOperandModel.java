/*
 * Model of the item type with type code BTGViewedProductsOperand; it declares no attributes of its
 * own, and both constructors only delegate to BTGGenericOperandModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGViewedProductsOperand.
 */
public class BTGViewedProductsOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGViewedProductsOperand";

	public BTGViewedProductsOperandModel()
	{
		super();
	}

	public BTGViewedProductsOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
