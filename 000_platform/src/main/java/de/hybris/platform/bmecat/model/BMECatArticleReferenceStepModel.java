/*
 * Models the BMECatArticleReferenceStep item with no attributes of its own; it declares its type
 * code and forwards both constructors unchanged to BMECatImportStepModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatArticleReferenceStep.
 */
public class BMECatArticleReferenceStepModel extends BMECatImportStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatArticleReferenceStep";

	public BMECatArticleReferenceStepModel()
	{
		super();
	}

	public BMECatArticleReferenceStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
