package de.hybris.platform.validation.model.constraints.jsr303;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;


/**
 * Model of the item type MinConstraint, written by hand: the constraints extractor reads its bound by reflection.
 */
public class MinConstraintModel extends AttributeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MinConstraint";
	public static final String VALUE = "value";

	public MinConstraintModel()
	{
		super();
	}

	public MinConstraintModel(final ItemModelContext ctx)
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
