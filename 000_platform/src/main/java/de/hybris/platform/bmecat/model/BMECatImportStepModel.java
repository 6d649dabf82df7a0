/*
 * Models the BMECatImportStep item, the StepModel subtype under which every other BMECat step
 * model here sits, either directly or through BMECatArticlePriceStepModel; it adds only a type
 * code.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.StepModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatImportStep.
 */
public class BMECatImportStepModel extends StepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatImportStep";

	public BMECatImportStepModel()
	{
		super();
	}

	public BMECatImportStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
