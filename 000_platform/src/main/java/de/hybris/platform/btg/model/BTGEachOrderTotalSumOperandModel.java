package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

/**
 * The hand-written model of the type BTGEachOrderTotalSumOperand: its net flag reads an unset value as false.
 */
public class BTGEachOrderTotalSumOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGEachOrderTotalSumOperand";
	public static final String LASTORDERS = "lastOrders";
	public static final String NET = "net";

	public BTGEachOrderTotalSumOperandModel()
	{
		super();
	}

	public BTGEachOrderTotalSumOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getLastOrders()
	{
		return getPersistenceContext().getPropertyValue(LASTORDERS);
	}

	public boolean isNet()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(NET));
	}
}
