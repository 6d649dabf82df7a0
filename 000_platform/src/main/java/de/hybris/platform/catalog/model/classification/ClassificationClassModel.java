/*
 * A classification class is a category: it inherits every CategoryModel accessor and adds read
 * access to the classification attributes it declares, stored under its own key.
 */
package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type ClassificationClass.
 */
public class ClassificationClassModel extends CategoryModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides CategoryModel's type code so this class reports its own.
	 */
	public static final String _TYPECODE = "ClassificationClass";
	public static final String DECLAREDCLASSIFICATIONATTRIBUTES = "declaredClassificationAttributes";

	public ClassificationClassModel()
	{
		super();
	}

	public ClassificationClassModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public List<ClassificationAttributeModel> getDeclaredClassificationAttributes()
	{
		return getPersistenceContext().getPropertyValue(DECLAREDCLASSIFICATIONATTRIBUTES);
	}
}
