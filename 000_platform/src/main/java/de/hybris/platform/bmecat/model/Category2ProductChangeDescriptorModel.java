/*
 * Link change descriptor that adds an Integer position to the source and target strings it
 * inherits from LinkChangeDescriptorModel.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Category2ProductChangeDescriptor.
 */
public class Category2ProductChangeDescriptorModel extends LinkChangeDescriptorModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Category2ProductChangeDescriptor";
	public static final String POSITION = "position";

	public Category2ProductChangeDescriptorModel()
	{
		super();
	}

	public Category2ProductChangeDescriptorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns the boxed Integer as stored, with no default applied, so a caller that unboxes it
	 * must handle null.
	 */
	public Integer getPosition()
	{
		return getPersistenceContext().getPropertyValue(POSITION);
	}

	public void setPosition(final Integer value)
	{
		getPersistenceContext().setPropertyValue(POSITION, value);
	}
}
