/*
 * Models the BMECatCategoryStep item and adds one attribute, categoryType, a ComposedTypeModel
 * kept in the persistence context inherited from BMECatImportStepModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BMECatCategoryStep.
 */
public class BMECatCategoryStepModel extends BMECatImportStepModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BMECatCategoryStep";
	public static final String CATEGORYTYPE = "categoryType";

	public BMECatCategoryStepModel()
	{
		super();
	}

	public BMECatCategoryStepModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ComposedTypeModel getCategoryType()
	{
		return getPersistenceContext().getPropertyValue(CATEGORYTYPE);
	}

	/**
	 * Writes under the same key that the getter reads, so both methods must keep using
	 * CATEGORYTYPE for a stored value to be found again.
	 */
	public void setCategoryType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(CATEGORYTYPE, value);
	}
}
