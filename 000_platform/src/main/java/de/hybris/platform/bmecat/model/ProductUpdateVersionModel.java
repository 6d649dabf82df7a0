/*
 * Item that points to a product twice, once as a ProductModel reference and once as a code string,
 * each kept in its own attribute.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ProductUpdateVersion.
 */
public class ProductUpdateVersionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ProductUpdateVersion";
	public static final String ORIGINALPRODUCT = "originalProduct";
	public static final String ORIGINALPRODUCTCODE = "originalProductCode";

	public ProductUpdateVersionModel()
	{
		super();
	}

	public ProductUpdateVersionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The reference and the code are set independently, and nothing in this class keeps them
	 * consistent. For example, setOriginalProduct does not update the code, so a caller that
	 * changes one must set the other as well.
	 */
	public ProductModel getOriginalProduct()
	{
		return getPersistenceContext().getPropertyValue(ORIGINALPRODUCT);
	}

	public void setOriginalProduct(final ProductModel value)
	{
		getPersistenceContext().setPropertyValue(ORIGINALPRODUCT, value);
	}

	public String getOriginalProductCode()
	{
		return getPersistenceContext().getPropertyValue(ORIGINALPRODUCTCODE);
	}

	public void setOriginalProductCode(final String value)
	{
		getPersistenceContext().setPropertyValue(ORIGINALPRODUCTCODE, value);
	}
}
