/*
 * Model of an attribute constraint with a decimal upper bound and an inclusive flag, both kept in
 * the persistence context; the qualifier and languages come from AttributeConstraintModel.
 */
package de.hybris.platform.validation.model.constraints.jsr303;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;

import java.math.BigDecimal;


/**
 * Model of the item type DecimalMaxConstraint, written by hand: the constraints extractor reads its bound and inclusive flag by reflection.
 */
public class DecimalMaxConstraintModel extends AttributeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DecimalMaxConstraint";
	public static final String VALUE = "value";
	public static final String INCLUSIVE = "inclusive";

	public DecimalMaxConstraintModel()
	{
		super();
	}

	public DecimalMaxConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * BigDecimal keeps the bound exact, with no binary rounding.
	 */
	public BigDecimal getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	public void setValue(final BigDecimal value)
	{
		getPersistenceContext().setPropertyValue(VALUE, value);
	}

	/**
	 * A boxed Boolean, so an unset flag reads as null rather than false.
	 */
	public Boolean getInclusive()
	{
		return getPersistenceContext().getPropertyValue(INCLUSIVE);
	}

	public void setInclusive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INCLUSIVE, value);
	}
}
