/*
 * Models the BMECatEurope1ArticlePriceStep item one level below BMECatArticlePriceStepModel; it
 * adds no attributes, only its own type code.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatEurope1ArticlePriceStep.
 */
public class BMECatEurope1ArticlePriceStepModel extends BMECatArticlePriceStepModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides the parent's _TYPECODE, so which string a caller gets depends on the class named in
	 * the access.
	 */
	public static final String _TYPECODE = "BMECatEurope1ArticlePriceStep";

	public BMECatEurope1ArticlePriceStepModel()
	{
		super();
	}

	public BMECatEurope1ArticlePriceStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
