/*
 * Gives the CoverageConstraintGroup type its own model class. It adds no attributes and inherits
 * every accessor from ConstraintGroupModel.
 */
package de.hybris.platform.cockpit.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;


/**
 * The model of the type CoverageConstraintGroup.
 */
public class CoverageConstraintGroupModel extends ConstraintGroupModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Names the type this model stands for, which is distinct from the parent's type code.
	 */
	public static final String _TYPECODE = "CoverageConstraintGroup";

	public CoverageConstraintGroupModel()
	{
		super();
	}

	public CoverageConstraintGroupModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
