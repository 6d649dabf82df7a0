/*
 * Model of a constraint on a whole type; it adds no attributes of its own, only a type code, and
 * is the base of the dynamic and XOR-null constraint models.
 */
package de.hybris.platform.validation.model.constraints;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TypeConstraint.
 */
public class TypeConstraintModel extends AbstractConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TypeConstraint";

	public TypeConstraintModel()
	{
		super();
	}

	public TypeConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
