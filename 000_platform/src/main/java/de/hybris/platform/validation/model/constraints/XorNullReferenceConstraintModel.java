/*
 * Model of a type constraint over two fields of its target, named by firstFieldName and
 * secondFieldName and stored as strings in the persistence context.
 */
package de.hybris.platform.validation.model.constraints;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * Model of the item type XorNullReferenceConstraint, written by hand: the constraints extractor reads its properties by reflection.
 */
public class XorNullReferenceConstraintModel extends TypeConstraintModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "XorNullReferenceConstraint";
	/**
	 * Attribute keys used by the accessors below.
	 */
	public static final String FIRSTFIELDNAME = "firstFieldName";
	public static final String SECONDFIELDNAME = "secondFieldName";

	public XorNullReferenceConstraintModel()
	{
		super();
	}

	public XorNullReferenceConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Names a field of the constrained type as text.
	 */
	public String getFirstFieldName()
	{
		return getPersistenceContext().getPropertyValue(FIRSTFIELDNAME);
	}

	public void setFirstFieldName(final String value)
	{
		getPersistenceContext().setPropertyValue(FIRSTFIELDNAME, value);
	}

	/**
	 * Names the other field, in the same way as the first.
	 */
	public String getSecondFieldName()
	{
		return getPersistenceContext().getPropertyValue(SECONDFIELDNAME);
	}

	public void setSecondFieldName(final String value)
	{
		getPersistenceContext().setPropertyValue(SECONDFIELDNAME, value);
	}
}
