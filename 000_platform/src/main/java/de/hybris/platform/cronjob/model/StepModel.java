/*
 * Model of Step items with a single property, the code, read and written through the persistence
 * context under the name code; StepDTO is its web service counterpart keyed by that code.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Step.
 */
public class StepModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Step";
	public static final String CODE = "code";

	public StepModel()
	{
		super();
	}

	public StepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}
}
