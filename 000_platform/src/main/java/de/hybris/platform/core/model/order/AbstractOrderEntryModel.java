package de.hybris.platform.core.model.order;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.util.TaxValue;

import java.util.Collection;


/**
 * The model of the type AbstractOrderEntry.
 */
public class AbstractOrderEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractOrderEntry";
	public static final String BASEPRICE = "basePrice";
	public static final String CALCULATED = "calculated";
	public static final String ENTRYNUMBER = "entryNumber";
	public static final String PRODUCT = "product";
	public static final String QUANTITY = "quantity";
	public static final String TOTALPRICE = "totalPrice";
	public static final String UNIT = "unit";
	public static final String TAXVALUES = "taxValues";
	public static final String ORDER = "order";

	public AbstractOrderEntryModel()
	{
		super();
	}

	public AbstractOrderEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Double getBasePrice()
	{
		return getPersistenceContext().getPropertyValue(BASEPRICE);
	}

	public Boolean getCalculated()
	{
		return getPersistenceContext().getPropertyValue(CALCULATED);
	}

	public Integer getEntryNumber()
	{
		return getPersistenceContext().getPropertyValue(ENTRYNUMBER);
	}

	public ProductModel getProduct()
	{
		return getPersistenceContext().getPropertyValue(PRODUCT);
	}

	public Long getQuantity()
	{
		return getPersistenceContext().getPropertyValue(QUANTITY);
	}

	public void setQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(QUANTITY, value);
	}

	public Double getTotalPrice()
	{
		return getPersistenceContext().getPropertyValue(TOTALPRICE);
	}

	public void setTotalPrice(final Double value)
	{
		getPersistenceContext().setPropertyValue(TOTALPRICE, value);
	}

	public ItemModel getUnit()
	{
		return getPersistenceContext().getPropertyValue(UNIT);
	}

	public Collection<TaxValue> getTaxValues()
	{
		return getPersistenceContext().getPropertyValue(TAXVALUES);
	}

	public AbstractOrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final AbstractOrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}
}
