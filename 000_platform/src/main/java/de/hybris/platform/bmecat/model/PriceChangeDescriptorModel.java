/*
 * Change descriptor that pairs a PriceRowModel with a separate PriceCopyModel item, which holds
 * price fields of its own, each stored in the persistence context under its key constant.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.cronjob.model.ChangeDescriptorModel;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PriceChangeDescriptor.
 */
public class PriceChangeDescriptorModel extends ChangeDescriptorModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PriceChangeDescriptor";
	public static final String PRICEROW = "priceRow";
	public static final String PRICECOPY = "priceCopy";

	public PriceChangeDescriptorModel()
	{
		super();
	}

	public PriceChangeDescriptorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public PriceRowModel getPriceRow()
	{
		return getPersistenceContext().getPropertyValue(PRICEROW);
	}

	public void setPriceRow(final PriceRowModel value)
	{
		getPersistenceContext().setPropertyValue(PRICEROW, value);
	}

	/**
	 * The price row and the price copy are independent attributes; setting one never changes the
	 * other, so a caller that needs both must set both.
	 */
	public PriceCopyModel getPriceCopy()
	{
		return getPersistenceContext().getPropertyValue(PRICECOPY);
	}

	public void setPriceCopy(final PriceCopyModel value)
	{
		getPersistenceContext().setPropertyValue(PRICECOPY, value);
	}
}
