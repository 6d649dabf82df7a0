/*
 * Model of the item type with type code BTGVisitedContentpagesOperand; it declares no attributes
 * of its own, and both constructors only delegate to BTGGenericOperandModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGVisitedContentpagesOperand.
 */
public class BTGVisitedContentpagesOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGVisitedContentpagesOperand";

	public BTGVisitedContentpagesOperandModel()
	{
		super();
	}

	public BTGVisitedContentpagesOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
