package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

/**
 * The hand-written model of the type BTGCartTotalSumOperand: its net flag reads an unset value as false.
 */
public class BTGCartTotalSumOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGCartTotalSumOperand";
	public static final String NET = "net";

	public BTGCartTotalSumOperandModel()
	{
		super();
	}

	public BTGCartTotalSumOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public boolean isNet()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(NET));
	}
}
