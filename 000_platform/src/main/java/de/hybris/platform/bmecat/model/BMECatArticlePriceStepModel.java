/*
 * Models the BMECatArticlePriceStep item with no attributes of its own; it declares its type code,
 * and both constructors pass straight to BMECatImportStepModel, which supplies all stored state.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatArticlePriceStep.
 */
public class BMECatArticlePriceStepModel extends BMECatImportStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatArticlePriceStep";

	public BMECatArticlePriceStepModel()
	{
		super();
	}

	public BMECatArticlePriceStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
