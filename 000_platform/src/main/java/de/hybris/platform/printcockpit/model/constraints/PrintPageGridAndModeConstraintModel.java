/*
 * A validation type constraint that supplies only its own type code and constructors; all
 * attributes and behaviour are inherited from TypeConstraintModel.
 */
package de.hybris.platform.printcockpit.model.constraints;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.TypeConstraintModel;


/**
 * The model of the type PrintPageGridAndModeConstraint.
 */
public class PrintPageGridAndModeConstraintModel extends TypeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PrintPageGridAndModeConstraint";

	public PrintPageGridAndModeConstraintModel()
	{
		super();
	}

	public PrintPageGridAndModeConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
