/*
 * Link change descriptor for a product reference that adds an Integer quantity and a reference
 * type to the inherited source and target strings.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ProductReferenceChangeDescriptor.
 */
public class ProductReferenceChangeDescriptorModel extends LinkChangeDescriptorModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ProductReferenceChangeDescriptor";
	public static final String QUANTITY = "quantity";
	public static final String REFERENCETYPE = "referenceType";

	public ProductReferenceChangeDescriptorModel()
	{
		super();
	}

	public ProductReferenceChangeDescriptorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getQuantity()
	{
		return getPersistenceContext().getPropertyValue(QUANTITY);
	}

	public void setQuantity(final Integer value)
	{
		getPersistenceContext().setPropertyValue(QUANTITY, value);
	}

	/**
	 * The reference type is a plain string, not an enum value, so any text is accepted and nothing
	 * here checks it against known reference types.
	 */
	public String getReferenceType()
	{
		return getPersistenceContext().getPropertyValue(REFERENCETYPE);
	}

	public void setReferenceType(final String value)
	{
		getPersistenceContext().setPropertyValue(REFERENCETYPE, value);
	}
}
