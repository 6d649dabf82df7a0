/*
 * Model of a stock level: how many units of a product a warehouse holds as available and how many
 * are reserved. The product is kept both as a code string and as a product reference. The
 * reference has a setter but no getter, so readers use getProductCode. Each accessor goes through
 * the persistence context by the string keys.
 */
package de.hybris.platform.ordersplitting.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type StockLevel.
 */
public class StockLevelModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "StockLevel";
	public static final String PRODUCTCODE = "productCode";
	public static final String WAREHOUSE = "warehouse";
	public static final String PRODUCT = "product";
	public static final String AVAILABLE = "available";
	public static final String RESERVED = "reserved";

	public StockLevelModel()
	{
		super();
	}

	public StockLevelModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getProductCode()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTCODE);
	}

	public void setProductCode(final String value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTCODE, value);
	}

	public WarehouseModel getWarehouse()
	{
		return getPersistenceContext().getPropertyValue(WAREHOUSE);
	}

	public void setWarehouse(final WarehouseModel value)
	{
		getPersistenceContext().setPropertyValue(WAREHOUSE, value);
	}

	/**
	 * The product reference is write-only: it can be set here, but only the product code can be
	 * read back through this model.
	 */
	public void setProduct(final ProductModel value)
	{
		getPersistenceContext().setPropertyValue(PRODUCT, value);
	}

	/**
	 * Both counts are Integer objects that may be null when unset. The model keeps them apart and
	 * computes nothing from them.
	 */
	public Integer getAvailable()
	{
		return getPersistenceContext().getPropertyValue(AVAILABLE);
	}

	public void setAvailable(final Integer value)
	{
		getPersistenceContext().setPropertyValue(AVAILABLE, value);
	}

	public Integer getReserved()
	{
		return getPersistenceContext().getPropertyValue(RESERVED);
	}

	public void setReserved(final Integer value)
	{
		getPersistenceContext().setPropertyValue(RESERVED, value);
	}
}
