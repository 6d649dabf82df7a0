/*
 * Model of the item type with type code BTGUserMemberOfGroupsOperand; it declares no attributes of
 * its own, and both constructors only delegate to BTGGenericOperandModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGUserMemberOfGroupsOperand.
 */
public class BTGUserMemberOfGroupsOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGUserMemberOfGroupsOperand";

	public BTGUserMemberOfGroupsOperandModel()
	{
		super();
	}

	public BTGUserMemberOfGroupsOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
