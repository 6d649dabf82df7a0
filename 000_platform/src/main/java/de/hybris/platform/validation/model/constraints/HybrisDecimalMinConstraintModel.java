package de.hybris.platform.validation.model.constraints;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.math.BigDecimal;


/**
 * Model of the item type HybrisDecimalMinConstraint, written by hand: the constraints extractor reads its bound by reflection.
 */
public class HybrisDecimalMinConstraintModel extends AttributeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "HybrisDecimalMinConstraint";
	public static final String VALUE = "value";

	public HybrisDecimalMinConstraintModel()
	{
		super();
	}

	public HybrisDecimalMinConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public BigDecimal getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public void setValue(final BigDecimal value)
	{
		getPersistenceContext().setPropertyValue(VALUE, value);
	}
}
