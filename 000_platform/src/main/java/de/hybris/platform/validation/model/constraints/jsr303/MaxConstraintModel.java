package de.hybris.platform.validation.model.constraints.jsr303;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;


/**
 * Model of the item type MaxConstraint, written by hand: the constraints extractor reads its bound by reflection.
 */
public class MaxConstraintModel extends AttributeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MaxConstraint";
	public static final String VALUE = "value";

	public MaxConstraintModel()
	{
		super();
	}

	public MaxConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Long getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public void setValue(final Long value)
	{
		getPersistenceContext().setPropertyValue(VALUE, value);
	}
}
