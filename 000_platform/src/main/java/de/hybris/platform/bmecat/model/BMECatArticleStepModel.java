/*
 * Models the BMECatArticleStep item and adds one attribute, articleType, which is kept in the
 * persistence context inherited from BMECatImportStepModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatArticleStep.
 */
public class BMECatArticleStepModel extends BMECatImportStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatArticleStep";
	public static final String ARTICLETYPE = "articleType";

	public BMECatArticleStepModel()
	{
		super();
	}

	public BMECatArticleStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The generic result is cast to ComposedTypeModel at this return, so a value of any other type
	 * stored under articleType fails here with a ClassCastException.
	 */
	public ComposedTypeModel getArticleType()
	{
		return getPersistenceContext().getPropertyValue(ARTICLETYPE);
	}

	public void setArticleType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(ARTICLETYPE, value);
	}
}
