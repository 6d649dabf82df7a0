/*
 * Operand whose period is given as a count and an interval unit instead of fixed dates: value is
 * the Integer count and unit the IntervalResolution it is measured in, both read-only here.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.basecommerce.enums.IntervalResolution;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGNumberOfOrdersRelativeDateOperand.
 */
public class BTGNumberOfOrdersRelativeDateOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGNumberOfOrdersRelativeDateOperand";
	/**
	 * The two attributes only mean something together: a value of 3 paired with a unit stands for
	 * three of that unit, and nothing here rejects a negative or null count.
	 */
	public static final String VALUE = "value";
	public static final String UNIT = "unit";

	public BTGNumberOfOrdersRelativeDateOperandModel()
	{
		super();
	}

	public BTGNumberOfOrdersRelativeDateOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public IntervalResolution getUnit()
	{
		return getPersistenceContext().getPropertyValue(UNIT);
	}
}
