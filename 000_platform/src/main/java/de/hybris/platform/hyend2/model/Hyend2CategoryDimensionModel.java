/*
 * Extends the dimension model with a root category, stored under one more qualifier in the same
 * persistence context the inherited accessors use.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Hyend2CategoryDimension.
 */
public class Hyend2CategoryDimensionModel extends Hyend2DimensionModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides the parent's constant of the same name, so which type code a reference gives depends
	 * on the class it is read through.
	 */
	public static final String _TYPECODE = "Hyend2CategoryDimension";
	public static final String ROOTCATEGORY = "rootCategory";

	public Hyend2CategoryDimensionModel()
	{
		super();
	}

	public Hyend2CategoryDimensionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CategoryModel getRootCategory()
	{
		return getPersistenceContext().getPropertyValue(ROOTCATEGORY);
	}

	public void setRootCategory(final CategoryModel value)
	{
		getPersistenceContext().setPropertyValue(ROOTCATEGORY, value);
	}
}
