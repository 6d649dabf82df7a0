/*
 * Model of an attribute constraint that limits digits: the number allowed in the integer part and
 * in the fraction part, each stored as an Integer attribute in the persistence context.
 */
package de.hybris.platform.validation.model.constraints.jsr303;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;


/**
 * Model of the item type DigitsConstraint, written by hand: the constraints extractor reads its digits by reflection.
 */
public class DigitsConstraintModel extends AttributeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DigitsConstraint";
	public static final String INTEGER = "integer";
	public static final String FRACTION = "fraction";

	public DigitsConstraintModel()
	{
		super();
	}

	public DigitsConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * A boxed Integer: an unset value reads as null, and unboxing it would throw.
	 */
	public Integer getInteger()
	{
		return getPersistenceContext().getPropertyValue(INTEGER);
	}

	public void setInteger(final Integer value)
	{
		getPersistenceContext().setPropertyValue(INTEGER, value);
	}

	/**
	 * Also boxed, so it is null when unset, just like the integer count.
	 */
	public Integer getFraction()
	{
		return getPersistenceContext().getPropertyValue(FRACTION);
	}

	public void setFraction(final Integer value)
	{
		getPersistenceContext().setPropertyValue(FRACTION, value);
	}
}
