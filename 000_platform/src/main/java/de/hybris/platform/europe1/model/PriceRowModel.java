package de.hybris.platform.europe1.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PriceRow.
 */
public class PriceRowModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PriceRow";
	public static final String PRODUCT = "product";

	public PriceRowModel()
	{
		super();
	}

	public PriceRowModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ProductModel getProduct()
	{
		return getPersistenceContext().getPropertyValue(PRODUCT);
	}
}
