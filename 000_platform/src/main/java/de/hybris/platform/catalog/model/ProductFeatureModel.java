package de.hybris.platform.catalog.model;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the product feature type (a product's value of a classification attribute), written by hand: the
 * catalog initializer names its attributes through variables, which the model tool doesn't read.
 */
public class ProductFeatureModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ProductFeature";
	public static final String CLASSIFICATIONATTRIBUTEASSIGNMENT = "classificationAttributeAssignment";
	public static final String VALUE = "value";
	public static final String RAWVALUE = "rawValue";

	public ProductFeatureModel()
	{
		super();
	}

	public ProductFeatureModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ClassAttributeAssignmentModel getClassificationAttributeAssignment()
	{
		return getPersistenceContext().getPropertyValue(CLASSIFICATIONATTRIBUTEASSIGNMENT);
	}

	/**
	 * @return the value: a string, number, boolean, date or classification attribute value
	 */
	public Object getValue()
	{
		return getPersistenceContext().getPropertyValue(VALUE);
	}

	/**
	 * @return the stored value behind {@link #getValue()}: a plain value, or the PK of an item
	 */
	public Object getRawValue()
	{
		return getPersistenceContext().getPropertyValue(RAWVALUE);
	}

	public void setRawValue(final Object value)
	{
		getPersistenceContext().setPropertyValue(RAWVALUE, value);
	}
}
