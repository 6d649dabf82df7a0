package de.hybris.platform.validation.model.constraints.jsr303;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;


/**
 * Model of the item type PatternConstraint, written by hand: the constraints extractor reads its expression by reflection.
 */
public class PatternConstraintModel extends AttributeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PatternConstraint";
	public static final String REGEXP = "regexp";

	public PatternConstraintModel()
	{
		super();
	}

	public PatternConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getRegexp()
	{
		return getPersistenceContext().getPropertyValue(REGEXP);
	}

	public void setRegexp(final String value)
	{
		getPersistenceContext().setPropertyValue(REGEXP, value);
	}
}
