/*
 * Reference operand for a relative date: like the relative number-of-orders operand it pairs an
 * Integer value with an IntervalResolution unit under the same two keys, value and unit. Both are
 * read-only here, and this class does not turn them into a concrete date.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.basecommerce.enums.IntervalResolution;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGReferenceDateOperand.
 */
public class BTGReferenceDateOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceDateOperand";
	public static final String VALUE = "value";
	public static final String UNIT = "unit";

	public BTGReferenceDateOperandModel()
	{
		super();
	}

	public BTGReferenceDateOperandModel(final ItemModelContext ctx)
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
