/*
 * Gives the service layer a price row's product, affected product offering, catalog version,
 * currency, price and unit, each read through the persistence context under its qualifier
 * constant. Only the catalog version and the unit can be set here.
 */
package de.hybris.platform.europe1.model;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PriceRow.
 */
public class PriceRowModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PriceRow";
	/**
	 * Each qualifier is the attribute name handed to the persistence context; the getters and
	 * setters of that attribute share it.
	 */
	public static final String PRODUCT = "product";
	public static final String AFFECTEDPRODUCTOFFERING = "affectedProductOffering";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String CURRENCY = "currency";
	public static final String PRICE = "price";
	public static final String UNIT = "unit";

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

	/**
	 * Refers to a product offering model of the b2ctelcoservices package, separate from the plain
	 * product reference above.
	 */
	public TmaProductOfferingModel getAffectedProductOffering()
	{
		return getPersistenceContext().getPropertyValue(AFFECTEDPRODUCTOFFERING);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	public CurrencyModel getCurrency()
	{
		return getPersistenceContext().getPropertyValue(CURRENCY);
	}

	/**
	 * Boxed Double: an unset price reads as null, not as 0.
	 */
	public Double getPrice()
	{
		return getPersistenceContext().getPropertyValue(PRICE);
	}

	public UnitModel getUnit()
	{
		return getPersistenceContext().getPropertyValue(UNIT);
	}

	/**
	 * Changes the unit only in the model, through the persistence context.
	 */
	public void setUnit(final UnitModel value)
	{
		getPersistenceContext().setPropertyValue(UNIT, value);
	}
}
