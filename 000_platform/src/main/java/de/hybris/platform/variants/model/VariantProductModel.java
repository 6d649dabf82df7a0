/*
 * Models a product that is a variant of another product, and reads its base product from the
 * persistence context under the key baseProduct.
 */
package de.hybris.platform.variants.model;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type VariantProduct.
 */
public class VariantProductModel extends ProductModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "VariantProduct";
	public static final String BASEPRODUCT = "baseProduct";

	public VariantProductModel()
	{
		super();
	}

	public VariantProductModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The class declares no setter for this, so here the base product can only be read.
	 */
	public ProductModel getBaseProduct()
	{
		return getPersistenceContext().getPropertyValue(BASEPRODUCT);
	}
}
