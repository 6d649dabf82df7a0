/*
 * Model of a BMECat import step subtype that adds no attributes of its own, only a type code and
 * constructors that delegate to BMECatImportStepModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatInfoStep.
 */
public class BMECatInfoStepModel extends BMECatImportStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatInfoStep";

	public BMECatInfoStepModel()
	{
		super();
	}

	public BMECatInfoStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
