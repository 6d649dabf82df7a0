/*
 * Holds the lower and upper size bounds of a constraint on an attribute as Longs in the item's
 * persistence context. Each getter and setter reads or writes that context directly under the
 * matching key, so a bound that was never set reads as null.
 */
package de.hybris.platform.validation.model.constraints.jsr303;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;


/**
 * Model of the item type SizeConstraint, written by hand: the constraints extractor reads its bounds by reflection.
 */
public class SizeConstraintModel extends AttributeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SizeConstraint";
	/**
	 * These keys are passed to the persistence context: getMin and setMin share MIN, and getMax
	 * and setMax share MAX.
	 */
	public static final String MIN = "min";
	public static final String MAX = "max";

	public SizeConstraintModel()
	{
		super();
	}

	public SizeConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Long getMin()
	{
		return getPersistenceContext().getPropertyValue(MIN);
	}

	public void setMin(final Long value)
	{
		getPersistenceContext().setPropertyValue(MIN, value);
	}

	public Long getMax()
	{
		return getPersistenceContext().getPropertyValue(MAX);
	}

	public void setMax(final Long value)
	{
		getPersistenceContext().setPropertyValue(MAX, value);
	}
}
