/*
 * Models the BMECatArticleToCategoryStep item with no attributes of its own: a type code plus two
 * constructors that hand off unchanged to BMECatImportStepModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatArticleToCategoryStep.
 */
public class BMECatArticleToCategoryStepModel extends BMECatImportStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatArticleToCategoryStep";

	public BMECatArticleToCategoryStepModel()
	{
		super();
	}

	public BMECatArticleToCategoryStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
